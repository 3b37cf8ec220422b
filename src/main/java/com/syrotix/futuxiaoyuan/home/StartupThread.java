/*
 * Sleeps one second on its own thread, then calls the activity's postMessage with an empty string
 * and 122; an interrupt skips that call.
 */
package com.syrotix.futuxiaoyuan.home;


final class StartupThread extends Thread {
    final YEKPDetailsSPActivity activity;

    StartupThread(YEKPDetailsSPActivity activity) {
        this.activity = activity;
    }
    public final void run() {
        try {
            sleep(1000);
            this.activity.postMessage("", 122);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
