/*
 * Opens RMHTDetailsActivity for one recommended item. On click it copies fields of the item's
 * HomeTuijianVo into extras and starts the screen for result with request code 14 from the hosting
 * HomeActivity. The item and position are fixed when the listener is built.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.home.HomeActivity;
import com.syrotix.futuxiaoyuan.home.RMHTDetailsActivity;
import com.syrotix.futuxiaoyuan.home.model.HomeVo;

final class RmhtDetailsListener implements View.OnClickListener {
    final HomeGridAdapter adapter;
    private final HomeVo item;
    private final int position;

    RmhtDetailsListener(HomeGridAdapter adapter, HomeVo item, int position) {
        super();
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, RMHTDetailsActivity.class);
        // The keys match the article detail extras. The summary goes out as "comment" and the read
        // count as "play".
        intent.putExtra("title", item.getHomeTuijianVo().getTheme());
        intent.putExtra("time", item.getHomeTuijianVo().getTime());
        intent.putExtra("comment", item.getHomeTuijianVo().getSummary());
        intent.putExtra("resid", item.getHomeTuijianVo().getResid());
        intent.putExtra("preimgurl", item.getHomeTuijianVo().getPreimgurl());
        intent.putExtra("shoucan", item.getHomeTuijianVo().getCollection());
        intent.putExtra("zan", item.getHomeTuijianVo().getZans());
        intent.putExtra("play", item.getHomeTuijianVo().getReaded());
        intent.putExtra("restype", item.getHomeTuijianVo().getRestype());
        // The position is sent as a string, so 7 becomes "7", and flag is always "1".
        intent.putExtra("index", String.valueOf(position));
        intent.putExtra("flag", "1");
        // The context must be a HomeActivity, or this cast throws ClassCastException.
        HomeActivity home = (HomeActivity) adapter.context;
        home.startActivityForResult(intent, 14);
    }
}
