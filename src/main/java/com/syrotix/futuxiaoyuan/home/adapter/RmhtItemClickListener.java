/*
 * Builds an Intent for RMHTDetailsActivity from the RMHTVo at the stored position. It reads
 * owner.items and owner.context when tapped, not when created, so it sees the adapter's current
 * list.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.RMHTActivity;
import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;
import com.syrotix.futuxiaoyuan.home.model.RMHTVo;

/**
 * Opens the detail screen for one RmhtListAdapter row and copies its RMHTVo fields into extras.
 * owner.context must be an RMHTActivity, because the result is requested through it with code 4.
 */
final class RmhtItemClickListener implements android.view.View.OnClickListener
{

    private final int position;
    final RmhtListAdapter owner;

    RmhtItemClickListener(RmhtListAdapter adapter, int position)
    {
        owner = adapter;
        this.position = position;
        
    }

    public final void onClick(View view)
    {
        // Several extra keys differ from the getter names: summary goes in as title, theme as
        // comment, resurl as preimgurl, collection as shoucan, zans as zan, and readed as play.
        Intent intent = new Intent(owner.context, RMHTDetailsActivity.class);
        intent.putExtra("title", ((RMHTVo)owner.items.get(position)).getSummary());
        intent.putExtra("time", ((RMHTVo)owner.items.get(position)).getDatetime());
        intent.putExtra("comment", ((RMHTVo)owner.items.get(position)).getTheme());
        intent.putExtra("resid", ((RMHTVo)owner.items.get(position)).getResid());
        intent.putExtra("preimgurl", ((RMHTVo)owner.items.get(position)).getResurl());
        intent.putExtra("shoucan", ((RMHTVo)owner.items.get(position)).getCollection());
        intent.putExtra("zan", ((RMHTVo)owner.items.get(position)).getZans());
        intent.putExtra("play", ((RMHTVo)owner.items.get(position)).getReaded());
        intent.putExtra("restype", ((RMHTVo)owner.items.get(position)).getRestype());
        // index is sent as text, so position 7 arrives as the string 7, and flag is always the
        // string 1.
        intent.putExtra("index", String.valueOf(position));
        intent.putExtra("flag", "1");
        ((RMHTActivity)owner.context).startActivityForResult(intent, 4);
    }
}
