/*
 * Opens YEKPDetailsTWActivity for the tapped image-text item. The item's fields are copied from
 * the fragment's items list into extras, together with a fixed flag of "6" and an empty index.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.home.YEKPDetailsTWActivity;
import com.syrotix.futuxiaoyuan.my.model.ImageTextCollectionItem;

final class ImageTextItemClickListener implements AdapterView.OnItemClickListener {
    final ImageTextCollectionFragment fragment;

    ImageTextItemClickListener(ImageTextCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The fragment's activity must be MyCollectionActivity or this cast throws.
        Intent intent = new Intent((MyCollectionActivity) fragment.getActivity(), YEKPDetailsTWActivity.class);
        // position indexes items directly, and this matches the grid because the adapter was built
        // from that same list. Several keys differ from the field names: resname goes out as
        // "title", timestamp as "time", detail as "comment", collection as "shoucan", zans as
        // "zan" and plays as "play".
        intent.putExtra("title", ((ImageTextCollectionItem) fragment.items.get(position)).resname);
        intent.putExtra("time", ((ImageTextCollectionItem) fragment.items.get(position)).timestamp);
        intent.putExtra("comment", ((ImageTextCollectionItem) fragment.items.get(position)).detail);
        intent.putExtra("resid", ((ImageTextCollectionItem) fragment.items.get(position)).resid);
        intent.putExtra("preimgurl", ((ImageTextCollectionItem) fragment.items.get(position)).preimgurl);
        intent.putExtra("shoucan", ((ImageTextCollectionItem) fragment.items.get(position)).collection);
        intent.putExtra("zan", ((ImageTextCollectionItem) fragment.items.get(position)).zans);
        intent.putExtra("play", ((ImageTextCollectionItem) fragment.items.get(position)).plays);
        intent.putExtra("restype", ((ImageTextCollectionItem) fragment.items.get(position)).restype);
        intent.putExtra("index", "");
        intent.putExtra("flag", "6");
        fragment.startActivity(intent);
    }
}
