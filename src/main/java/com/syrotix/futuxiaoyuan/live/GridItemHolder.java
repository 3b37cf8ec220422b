/*
 * Caches one grid row's views so LiveGridAdapter looks them up only once per inflation.
 */
package com.syrotix.futuxiaoyuan.live;

import android.widget.ImageView;
import android.widget.TextView;

public final class GridItemHolder {
    ImageView icon;
    TextView subtitle;
    TextView title;
}
