/*
 * Opens YEKPDetailsSPActivity for a tapped collected resource. The item's resname goes as "title",
 * along with its summary, preview image url, resclass and subclass as string extras.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.home.YEKPDetailsSPActivity;
import com.syrotix.futuxiaoyuan.my.model.ImageTextCollectionItem;

final class CollectionResourceItemClickListener implements
		AdapterView.OnItemClickListener {

	final CollectionResourceFragment fragment;
	
	CollectionResourceItemClickListener(CollectionResourceFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 获取点击条目中的数据
		Intent intent = new Intent((MyCollectionActivity) fragment.getActivity(),
				YEKPDetailsSPActivity.class);
		// position indexes fragment.items directly, so items must hold the entries in the same
		// order as the adapter's rows.
		intent.putExtra("title", ((ImageTextCollectionItem)fragment.items.get(position)).resname);
		intent.putExtra("summary", ((ImageTextCollectionItem)fragment.items.get(position)).summary);
		intent.putExtra("preimgurl", ((ImageTextCollectionItem)fragment.items.get(position)).preimgurl);
		intent.putExtra("resclass", ((ImageTextCollectionItem)fragment.items.get(position)).resclass);
		intent.putExtra("subclass", ((ImageTextCollectionItem)fragment.items.get(position)).subclass);
		fragment.startActivity(intent);
	}
}
