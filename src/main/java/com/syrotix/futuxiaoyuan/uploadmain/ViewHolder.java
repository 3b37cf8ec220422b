/*
 * Kept in a grid cell's tag so a recycled cell reuses its image view without another lookup.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.widget.ImageView;

public final class ViewHolder {
    final ThumbnailAdapter adapter;
    public ImageView image;

    public ViewHolder(ThumbnailAdapter adapter) {
        this.adapter = adapter;
    }
}
