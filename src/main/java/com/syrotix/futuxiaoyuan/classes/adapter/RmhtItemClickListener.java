/*
 * Opens RMHTDetailsActivity for the tapped row with the same extras keys and values that
 * JyhdImageClickListener sends, read from the adapter's list at click time by the captured
 * position. The adapter's context is cast to JYHDUserActivity, which starts the activity for a
 * result with request code 15, so the adapter must be built with a JYHDUserActivity context.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.classes.JYHDUserActivity;
import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;
import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;

final class RmhtItemClickListener implements View.OnClickListener {
    final RmhtAdapter owner;
    private final int position;
    
    RmhtItemClickListener(final RmhtAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, RMHTDetailsActivity.class);
        // As in JyhdImageClickListener, title carries getSummary, comment getTheme, preimgurl
        // getResUrl, and shoucan, zan and play carry getCollection, getZans and getReaded.
        intent.putExtra("title", ((JyhdVo)owner.items.get(position)).getSummary());
        intent.putExtra("time", ((JyhdVo)owner.items.get(position)).getDateTime());
        intent.putExtra("comment", ((JyhdVo)owner.items.get(position)).getTheme());
        intent.putExtra("resid", ((JyhdVo)owner.items.get(position)).getResId());
        intent.putExtra("preimgurl", ((JyhdVo)owner.items.get(position)).getResUrl());
        intent.putExtra("shoucan", ((JyhdVo)owner.items.get(position)).getCollection());
        intent.putExtra("zan", ((JyhdVo)owner.items.get(position)).getZans());
        intent.putExtra("play", ((JyhdVo)owner.items.get(position)).getReaded());
        intent.putExtra("restype", ((JyhdVo)owner.items.get(position)).getResType());
        // index is the row position as a String, and flag is always the string 1.
        intent.putExtra("index", position + "");
        intent.putExtra("flag", "1");
        ((JYHDUserActivity) owner.context).startActivityForResult(intent, 15);
    }
}
