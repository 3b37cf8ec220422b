/*
 * Caches the title, image and button of one resource row. ResourceListAdapter keeps it in the
 * row's tag and rewrites all three on every bind.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

 final class ResourceViewHolder {
         TextView title;
     ImageView image;
     Button button;
    final ResourceListAdapter adapter;

     ResourceViewHolder(ResourceListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
