/*
 * Runs on the looper of the thread that built it. It turns the bytes that BBJZImageLoader stored
 * on the activity into a bitmap for avatarImage.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

/** Decodes the downloaded image bytes and shows them once loading is done. */
final class BBJZImageHandler extends Handler {
  final BBJZDetailsActivity activity;

  BBJZImageHandler(BBJZDetailsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // A what of 1 is the value BBJZImageLoader sends after it sets imageBytes. The null check
    // skips decoding when no bytes were stored.
    if (msg.what == 1 && activity.imageBytes != null) {
      Bitmap bitmap = BitmapFactory.decodeByteArray(activity.imageBytes, 0, activity.imageBytes.length);
      // decodeByteArray returns null for data it cannot decode, and setImageBitmap(null) then
      // clears the view.
      activity.avatarImage.setImageBitmap(bitmap);
    }
  }
}
