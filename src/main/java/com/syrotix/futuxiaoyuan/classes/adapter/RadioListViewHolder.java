/*
 * Caches the radio button, title and container views of one radio_list_item row for reuse by
 * RadioListAdapter.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

final class RadioListViewHolder {

	LinearLayout layout;
	RadioButton radioButton;
	TextView title;
	final RadioListAdapter adapter;

	RadioListViewHolder(RadioListAdapter adapter) {
		super();
		this.adapter = adapter;

	}
}
