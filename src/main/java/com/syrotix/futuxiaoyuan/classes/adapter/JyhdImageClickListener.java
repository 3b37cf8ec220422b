/*
 * Opens JYHDDetailsActivity for the tapped row, copying the entry's summary, date, theme, resource
 * id and URL, counters and resource type into extras. The entry is read from the adapter's list at
 * click time by the captured position. The adapter's context is cast to JYHDActivity, which starts
 * the activity for a result with request code 6, so the adapter must be built with a JYHDActivity
 * context.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.classes.JYHDActivity;
import com.syrotix.futuxiaoyuan.classes.JYHDDetailsActivity;
import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;

final class JyhdImageClickListener implements View.OnClickListener {
    final JyhdAdapter owner;
    private final int position;
    
    JyhdImageClickListener(final JyhdAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, JYHDDetailsActivity.class);
        // Keys differ from getter names: title carries getSummary, comment getTheme, preimgurl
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
        // index is the row position turned into a String, and flag is always the string 1.
        intent.putExtra("index", position + "");
        intent.putExtra("flag", "1");
        ((JYHDActivity) owner.context).startActivityForResult(intent, 6);
    }
}
