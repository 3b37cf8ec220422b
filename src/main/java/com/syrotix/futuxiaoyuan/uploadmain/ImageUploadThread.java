package com.syrotix.futuxiaoyuan.uploadmain;

import android.os.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Posts one multipart body. On HTTP 200 it sets firstUploaded and sends message 21, so the handler
 * starts the preview upload. Any other status or exception sends message 3, the failure.
 */
final class ImageUploadThread extends Thread {
    private final String url;
    private final MultipartEntity entity;
    final ImageUploadActivity activity;

    ImageUploadThread(ImageUploadActivity activity, String s, MultipartEntity uploadEntity) {
        super();
        this.activity = activity;
        url = s;
        entity = uploadEntity;
    }

    public final void run() {
        HttpPost httppost = new HttpPost(url);
        HttpResponse response;
        HttpClient client;
        try {
            httppost.setEntity(entity);
            client = new DefaultHttpClient();
            response = client.execute(httppost);
            if (response.getStatusLine().getStatusCode() == 200) {
                // Reads the response body fully; its content is not used.
                EntityUtils.toString(response.getEntity());
				System.out.println("有进来这里面上传正图");
                activity.firstUploaded=true;
                Message msg = new Message();
                msg.arg1 = 21;
                activity.uiHandler.sendMessage(msg);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any other status or an exception tells the handler that the upload failed.
        if (!activity.firstUploaded) {
            Message failed = new Message();
            failed.arg1 = 3;
            activity.uiHandler.sendMessage(failed);
        }
    }



}
