/*
 * Turns the play-index broadcast into adapter state. The "flag" extra is parsed as an integer, and
 * only a value from 0 to getCount()-1 is stored as the adapter's currentPlayIndex before the list
 * redraws. Null, empty, non-numeric or out-of-range flags are ignored; for example, "5" with four
 * items changes nothing.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReadingReceiver extends BroadcastReceiver {
    final ReadingListAdapter adapter;

    ReadingReceiver(ReadingListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String flagText = intent.getStringExtra("flag");
        if(flagText!=null&&!flagText.equals("")){
            int flag;
            try {
                flag = Integer.parseInt(flagText.trim());
            } catch (NumberFormatException e) {
                return;
            }
            if (flag < 0 || flag >= adapter.getCount()) {
                return;
            }
            adapter.currentPlayIndex = flag; // set the index of current play
            adapter.notifyDataSetChanged(); // refresh the list
        }
    }
}
