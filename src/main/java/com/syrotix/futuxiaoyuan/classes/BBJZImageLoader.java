/*
 * Runs on a background thread. It GETs activity.previewImageUrl, buffers the whole body in memory
 * and passes it to the UI through activity.dismissHandler. imageBytes is set before the message is
 * sent, so the handler that reads it sees the finished array.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the preview image into the activity and notifies its handler. */
final class BBJZImageLoader implements Runnable {
  final BBJZDetailsActivity activity;

  BBJZImageLoader(BBJZDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      URL url = new URL(activity.previewImageUrl);
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setRequestMethod("GET");
      // Only the read timeout of 10 seconds is set; connecting uses the connection's default
      // timeout.
      conn.setReadTimeout(10000);
      // Any status other than 200 stores nothing and sends no message.
      if (conn.getResponseCode() == 200) {
        InputStream is = conn.getInputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Copies the body in 1024-byte chunks until read returns -1. A 2500-byte body, for
        // example, arrives as reads of 1024, 1024 and 452 bytes.
        while (true) {
          int length = is.read(buffer);
          if (length == -1) break;
          baos.write(buffer, 0, length);
        }
        activity.imageBytes = baos.toByteArray();
        baos.close();
        is.close();
        Message msg = new Message();
        msg.what = 1;
        // Sends what 1, the only value the image handler acts on.
        activity.dismissHandler.sendMessage(msg);
      }
    } catch (IOException e) {
      // A network or read failure is only logged, and no message follows.
      e.printStackTrace();
    }
  }
}
