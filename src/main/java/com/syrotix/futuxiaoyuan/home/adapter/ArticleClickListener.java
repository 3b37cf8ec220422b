/*
 * Opens the detail screen for one article row. Each click reads the ArticleItem at the captured
 * position from the adapter's current items list and copies its fields into extras for
 * YEKPDetailsTWActivity. The position is fixed when getView builds the listener, but the list is
 * read at click time, so it indexes whatever list the adapter holds then.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.YEKPDetailsTWActivity;
import com.syrotix.futuxiaoyuan.home.YEKPTWActivity;
import com.syrotix.futuxiaoyuan.home.model.ArticleItem;

final class ArticleClickListener implements View.OnClickListener {
    final ArticleListAdapter adapter;
    private final int position;

    ArticleClickListener(ArticleListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The receiving screen reads these exact keys: "shoucan", "zan" and "play" carry the
        // collect, like and play counts.
        Intent details = new Intent(adapter.context, YEKPDetailsTWActivity.class);
        details.putExtra("title", ((ArticleItem) adapter.items.get(position)).getTitle());
        details.putExtra("time", ((ArticleItem) adapter.items.get(position)).getTime());
        details.putExtra("comment", ((ArticleItem) adapter.items.get(position)).getComment());
        details.putExtra("resid", ((ArticleItem) adapter.items.get(position)).getResId());
        details.putExtra("preimgurl", ((ArticleItem) adapter.items.get(position)).getPreImgUrl());
        details.putExtra("shoucan", ((ArticleItem) adapter.items.get(position)).getCollectCount());
        details.putExtra("zan", ((ArticleItem) adapter.items.get(position)).getLikeCount());
        details.putExtra("play", ((ArticleItem) adapter.items.get(position)).getPlayCount());
        details.putExtra("restype", ((ArticleItem) adapter.items.get(position)).getResType());
        // index and flag travel as strings; for example, position 4 becomes "4", and flag is
        // always "1" from this listener.
        details.putExtra("index", String.valueOf(position));
        details.putExtra("flag", "1");
        details.putExtra("subclass", ((ArticleItem) adapter.items.get(position)).getSubClass());// 子类型

        details.putExtra("resclass", ((ArticleItem) adapter.items.get(position)).getResClass());// 资源类别
        // The adapter's context must be a YEKPTWActivity or this cast throws ClassCastException;
        // request code 3 routes the result back to that activity.
        YEKPTWActivity tw = (YEKPTWActivity) adapter.context;
        tw.startActivityForResult(details, 3);
    }
}
