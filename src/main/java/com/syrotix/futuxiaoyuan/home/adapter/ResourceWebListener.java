/*
 * Opens OnlyPhotoWebActivity from the adapter's context, passing the item's ad URL as the "webUrl"
 * extra. The click uses the HomeVo handed in at construction rather than looking anything up in
 * the adapter, so it opens that object's URL.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.OnlyPhotoWebActivity;
import com.syrotix.futuxiaoyuan.home.model.HomeVo;

final class ResourceWebListener implements View.OnClickListener {
    final HomeGridAdapter adapter;
    private final HomeVo item;

    ResourceWebListener(HomeGridAdapter navigator2, HomeVo item) {
        super();
        this.adapter = navigator2;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
    	Intent intent = new Intent(adapter.context, OnlyPhotoWebActivity.class);
        intent.putExtra("webUrl", item.getHomeOnlyPhotoVo().getAdurl());
        adapter.context.startActivity(intent);
    }
}
