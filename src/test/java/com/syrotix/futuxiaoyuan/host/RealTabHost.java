package com.syrotix.futuxiaoyuan.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets Android's own TabHost run under Robolectric, in place of its simplified shadow. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	/** The same for the tab specs, so that their indicators and contents are built. */
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
