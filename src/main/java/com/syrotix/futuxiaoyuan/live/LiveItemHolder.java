/*
 * Caches one live-list row's views so LiveListAdapter looks them up only once per inflation.
 */
package com.syrotix.futuxiaoyuan.live;

import android.widget.ImageView;
import android.widget.TextView;

public final class LiveItemHolder {
    ImageView icon;
    TextView subtitle;
    TextView title;
}
