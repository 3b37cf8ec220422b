/*
 * Opens a detail screen for a tapped play record. It passes the record's resname as "title", along
 * with its summary, preview image url, resclass and subclass.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.home.YEKPDetailsSPActivity;
import com.syrotix.futuxiaoyuan.home.YEKPDetailsYPActivity;
import com.syrotix.futuxiaoyuan.my.model.ImageTextCollectionItem;

final class PlayRecordsItemClickListener implements
		AdapterView.OnItemClickListener {

	final MyPlayRecordsActivity activity;

	PlayRecordsItemClickListener(MyPlayRecordsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent();
		// records is indexed by the clicked position, so it must hold the entries in adapter
		// order.
		intent.putExtra("title", ((ImageTextCollectionItem) activity.records.get(position)).resname);
		intent.putExtra("summary", ((ImageTextCollectionItem) activity.records.get(position)).summary);
		intent.putExtra("preimgurl", ((ImageTextCollectionItem) activity.records.get(position)).preimgurl);
		intent.putExtra("resclass", ((ImageTextCollectionItem) activity.records.get(position)).resclass);
		intent.putExtra("subclass", ((ImageTextCollectionItem) activity.records.get(position)).subclass);
		// restype "1" picks YEKPDetailsSPActivity and "2" picks YEKPDetailsYPActivity as the
		// target class.
		if (((ImageTextCollectionItem) activity.records.get(position)).restype.equals("1"))
			intent.setClass(activity, YEKPDetailsSPActivity.class);
		else if (((ImageTextCollectionItem) activity.records.get(position)).restype.equals("2"))
			intent.setClass(activity, YEKPDetailsYPActivity.class);
		activity.startActivity(intent);
	}
}
