package com.syrotix.futuxiaoyuan.uploadmain;

import android.os.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 缩略图上传线程
 *
 */
final class UploadThread extends Thread {
    final ImageUploadActivity activity;
    private final String url;
    private final MultipartEntity entity;

    UploadThread(ImageUploadActivity imageuploadactivity, String string,
            MultipartEntity multipartentity) {
        this.activity = imageuploadactivity;
        this.url = string;
        this.entity = multipartentity;
    }

    /**
     * Posts the multipart entity to url on this thread. Only a 200 reply sets
     * activity.secondUploaded and sends arg1 = 2 to the UI handler. Any other status or any
     * exception leaves the flag unset and sends arg1 = 3, the failure.
     */
    @Override
    public final void run() {
        HttpClient httpclient;
        HttpPost httppost;
        httppost = new HttpPost(url);
        try {
            httppost.setEntity(entity);
            httpclient = new DefaultHttpClient();
            HttpResponse response = httpclient.execute(httppost);
           if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
               // Reads the response body to the end; the text itself is not kept.
               EntityUtils.toString(response.getEntity());
               System.out.println("有进来这里面上传预览图");
               activity.secondUploaded = true;
               Message msg = new Message();
               // arg1 = 2 marks this message for activity.uiHandler; what stays 0.
               msg.arg1 = 2;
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
        if (!activity.secondUploaded) {
            Message failed = new Message();
            failed.arg1 = 3;
            activity.uiHandler.sendMessage(failed);
        }
    }
}
