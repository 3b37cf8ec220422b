package com.syrotix.futuxiaoyuan.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/** Lets Android's own TabActivity run under Robolectric, so that tabs start their activities. */
@Implements(TabActivity.class)
public class RealTabActivity extends ShadowActivityGroup {
}
