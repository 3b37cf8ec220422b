/*
 * Keeps the single ReadingView of an audio row so recycled rows skip the lookup;
 * ReadingListAdapter stores the holder in the row's tag.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import com.syrotix.futuxiaoyuan.view.ReadingView;

final class ReadingViewHolder {
    ReadingView readingView;
    final ReadingListAdapter adapter;

     ReadingViewHolder(ReadingListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
