/*
 * Opens LiveDetailActivity for a tapped live item and passes its title, device serial and live id
 * as extras. When the item has no device on air, it shows an offline toast instead.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class LiveItemClickListener implements AdapterView.OnItemClickListener {
    final LiveActivity activity;

    LiveItemClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A device serial of "null" means the stream is offline.
        if (((LiveItem) activity.liveItems.get(position)).devsn.equals("null")) {
            Toast.makeText(activity.getApplicationContext(), "当前直播不在线", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // position indexes activity.liveItems, so that list has to be in the same order as the
        // rows shown; the title travels under the key summary.
        intent.putExtra("summary", ((LiveItem) activity.liveItems.get(position)).title);
        intent.putExtra("devsn", ((LiveItem) activity.liveItems.get(position)).devsn);
        intent.putExtra("liveid", ((LiveItem) activity.liveItems.get(position)).liveId);
        intent.setClass(activity, LiveDetailActivity.class);
        activity.startActivity(intent);
    }
}
