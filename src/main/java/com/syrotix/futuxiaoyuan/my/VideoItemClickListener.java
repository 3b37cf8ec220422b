/*
 * Opens BBJZDetailsActivity for the tapped collected photo item. The PhotoItem fields at that grid
 * position are copied into extras, together with a fixed flag of "1".
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.classes.BBJZDetailsActivity;
import com.syrotix.futuxiaoyuan.my.model.PhotoItem;

final class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoCollectionFragment fragment;

    VideoItemClickListener(VideoCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The fragment's activity must be MyCollectionActivity or this cast throws. position
        // indexes items directly, and this matches the grid because the adapter was built from
        // that same list.
        Intent intent = new Intent((MyCollectionActivity) fragment.getActivity(), BBJZDetailsActivity.class);
        // The "preimgurl" extra carries worksurl, not the item's preimgurl field, which is never
        // sent.
        intent.putExtra("preimgurl", ((PhotoItem) fragment.items.get(position)).worksurl);
        intent.putExtra("author", ((PhotoItem) fragment.items.get(position)).author);
        intent.putExtra("schoolid", ((PhotoItem) fragment.items.get(position)).schoolid);
        intent.putExtra("zans", ((PhotoItem) fragment.items.get(position)).zans);
        intent.putExtra("collection", ((PhotoItem) fragment.items.get(position)).collection);
        intent.putExtra("readed", ((PhotoItem) fragment.items.get(position)).readed);
        intent.putExtra("date", ((PhotoItem) fragment.items.get(position)).date);
        intent.putExtra("classid", ((PhotoItem) fragment.items.get(position)).classid);
        intent.putExtra("resid", ((PhotoItem) fragment.items.get(position)).resid);
        intent.putExtra("restype", ((PhotoItem) fragment.items.get(position)).restype);
        intent.putExtra("flag", "1");
        fragment.startActivity(intent);
    }
}
