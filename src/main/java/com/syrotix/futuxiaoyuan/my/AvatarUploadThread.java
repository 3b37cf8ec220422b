/*
 * Runs the activity's avatar upload on a separate thread, reading the activity's imageFile only
 * when run starts.
 */
package com.syrotix.futuxiaoyuan.my;

final class AvatarUploadThread extends Thread {
    final EditPersonalInfoActivity activity;

    AvatarUploadThread(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.uploadAvatar(activity.imageFile);
    }
}
