/*
 * Lets the user compose a post from a title, a text and cached images, then sends it to one of
 * several endpoints chosen by the launching intent's flag extra. onCreate wires the grid, the text
 * fields and the button listeners. The publish listener checks input with validateInput, writes
 * the images to files and signals uiHandler. uploadImage builds two multipart bodies that share
 * one id, starts the first on a thread, and parks the second in pendingUrl and secondEntity so the
 * handler can send it once the first succeeds. The selection itself lives in the static
 * UploadCache, which the preview and picker screens share and clearSelection resets.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.net.ApiClient;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class ImageUploadActivity extends BaseActivity {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private String uniqueId;
    /**
     * Path of the file the camera was last asked to write; onActivityResult adds it to
     * UploadCache.paths.
     */
    private String photoPath = "";

	GridView imageGrid;
    ThumbnailAdapter adapter;
    /**
     * Upper limit on cached paths; it is 9 only until onCreate overwrites it from the selectMax
     * extra.
     */
    int maxCount = 9;
    EditText titleEdit;
    EditText contentEdit;

    /**
     * The flag extra as text. Parsed as 1 to 4, it chooses the hints, the required fields, the
     * endpoint and the result target.
     */
    String uploadType;

    public String schoolId;
    public String classId;
    public String userId;
    /**
     * URL and body of the preview part, stored by uploadImage so that the handler's message 21 can
     * send them after the first part succeeds.
     */
    String pendingUrl;
    MultipartEntity secondEntity;

    /**
     * Set by the upload threads when their part gets through. The handler finishes only when both
     * are true, and it resets both on success or failure.
     */
    boolean firstUploaded;
    boolean secondUploaded;
    /**
     * Written by UploadClickListener just before it signals uiHandler; both point to the same
     * saved JPEG.
     */
    File previewFile;
    File imageFile;

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views and the dialog.
     */
    Handler uiHandler = new UploadMessageHandler(this);
    private TextView submitView;
    private TextView cancelView;
    SharedPreferences userPrefs;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myupdate_sixactivity);
        imageGrid = (GridView) findViewById(R.id.upGridView);
        titleEdit = (EditText) findViewById(R.id.et_title);
        contentEdit = (EditText) findViewById(R.id.et_jianjie);
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ThumbnailAdapter(this, this);
        adapter.loadImages();
        imageGrid.setAdapter(adapter);

        userPrefs = getSharedPreferences("userInfo", MODE_PRIVATE);
        userId = StringUtil.trim(helper.getUserId());
      uniqueId = StringUtil.trim(helper.getUserId());
        schoolId = helper.getSchoolId();
        classId = helper.getClassId();

        // Both extras must hold integer strings. A missing one becomes empty, and parseInt then
        // throws NumberFormatException and ends onCreate.
        maxCount = Integer.parseInt(StringUtil.nullToEmpty(getIntent().getStringExtra("selectMax")));
        uploadType = StringUtil.nullToEmpty(getIntent().getStringExtra("flag"));
        titleEdit.setText("");
        contentEdit.setText("");

        firstUploaded = false;
        secondUploaded = false;

        // Flags 1 and 4 use both the title and the text; 2 and 3 hide the title and keep only the
        // text field. Any other value keeps the layout's own hints.
        switch(Integer.parseInt(StringUtil.nullToEmpty(uploadType).trim())) {
            case 1:
                contentEdit.setHint(getStringRes(R.string.get_up_image_description));
                titleEdit.setHint(getStringRes(R.string.get_up_image_type));
                break;
            case 2:
                contentEdit.setHint(getStringRes(R.string.get_up_image_common));
                titleEdit.setVisibility(View.GONE);
                break;
            case 3:
                contentEdit.setHint(getStringRes(R.string.get_up_image_common));
                titleEdit.setVisibility(View.GONE);
                break;
            case 4:
                contentEdit.setHint(getStringRes(R.string.upload_8));
                titleEdit.setHint(getStringRes(R.string.get_up_image_theme));
                break;
        }
        imageGrid.setOnItemClickListener(new GridItemClickListener(this));

        submitView = (TextView) findViewById(R.id.publish_button);
        submitView.setOnClickListener(new UploadClickListener(this));
        cancelView = (TextView) findViewById(R.id.cancel_button);
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

	/**
	 * Writes the bitmap as a quality-100 JPEG, named by the current millis, into the Boohee folder
	 * on external storage, and returns the folder rather than the file. Write errors are only
	 * printed, so the file may be missing after return.
	 */
	public static File saveBitmap(Bitmap bm) {
		File tmpDir = new File(Environment.getExternalStorageDirectory(),
				"Boohee");
		if (!tmpDir.exists()) {
			// mkdir creates only this last level, and its result is ignored.
			tmpDir.mkdir();
		}

		File img = new File(tmpDir.getAbsolutePath(), System
				.currentTimeMillis()
				+ ".jpg");
		try {
			FileOutputStream fos = new FileOutputStream(img);
			// The inner finally closes the stream even when compress or flush throws.
			try {
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tmpDir;
	}

	@Override
	protected void onRestart() {
		// Reloads the grid from UploadCache, which other screens may change while this activity is
		// stopped.
		adapter.loadImages();
		super.onRestart();
	}

    /**
     * Starts the camera with a target file under myimage on external storage and remembers its
     * path; the result arrives in onActivityResult with request code 0.
     */
    public final void takePhoto() {
        Intent openCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        File photoFile = new File(Environment.getExternalStorageDirectory() + "/myimage/",
                String.valueOf(System.currentTimeMillis()) + ".jpg");
        photoPath = photoFile.getPath();
        photoFile.getParentFile().mkdirs();
        // The key "output" is the value of MediaStore.EXTRA_OUTPUT, which tells the camera where
        // to write the full image.
        openCameraIntent.putExtra("output", Uri.fromFile(photoFile));
        startActivityForResult(openCameraIntent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // The path is added only if the photo was taken and the cache is below maxCount.
                // With maxCount 9 and 9 paths, a tenth photo is dropped. Other request codes are
                // ignored.
                if (UploadCache.paths.size()<maxCount && resultCode == RESULT_OK) {
                    UploadCache.paths.add(photoPath);
                }
                break;
        }

    }


    /**
     * Returns the MD5 of the string as 32 lowercase hex digits, or an empty string if no MD5
     * digest is available.
     */
    private static String md5(String string) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        char[] charArray = string.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            // Each char keeps only its low 8 bits, so characters above U+00FF do not hash as their
            // UTF-8 bytes would.
            byteArray[i] = (byte) charArray[i];
        }
        byte[] md5Bytes = md.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking turns the signed byte into 0 to 255. Byte -1 becomes 255, written "ff", and
            // 10 becomes "a", which is padded to "0a" below.
            int val = ((int) md5Bytes[i]) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    /**
     * Builds the two bodies for the chosen flag, starts the first and stores the second for
     * message 21. Each body carries the same id, the md5 of "image" plus the user id plus the
     * formatted date. Any exception, including a non-numeric flag, is printed and nothing is sent.
     */
    public final void uploadImage(File mImageFile){
        // The typed texts go as UTF-8; the parts' default charset is ASCII.
        String postUrl;
        MultipartEntity firstPart;
        MultipartEntity secondPart;
        try {
            int type =Integer.parseInt(StringUtil.nullToEmpty(uploadType).trim());
            // The pattern comes from a string resource, so how often the generated id changes
            // depends on that pattern's resolution.
            SimpleDateFormat sDateFormat = new SimpleDateFormat(getStringRes(R.string.get_up_image_date));
            String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
            switch (type) {
                case 1:
                    postUrl = ApiClient.schoolNewsUrl;
                    String newsId = md5("image" + userId+ date);
                    firstPart = new MultipartEntity();
                    if(mImageFile!=null&&!mImageFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(mImageFile);
                        firstPart.addPart("mPicture", imageBody);
                    }
                    // newsid ties this body to the preview body built below.
                    firstPart.addPart("newsid", new StringBody(newsId));
                    firstPart.addPart("summary", new StringBody(contentEdit.getText().toString(), UTF_8));
                    firstPart.addPart("news", new StringBody(titleEdit.getText().toString(), UTF_8));
                    // preimgurl "0" marks the main body; the second body sends "1" together with
                    // the previewFile image.
                    firstPart.addPart("preimgurl", new StringBody("0"));
                    firstPart.addPart("schoolid", new StringBody(schoolId));
                    firstPart.addPart("classid", new StringBody(classId));
                    firstPart.addPart("userid", new StringBody(userId));
                    secondPart = new MultipartEntity();
                    if (previewFile != null && !previewFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(previewFile);
                        secondPart.addPart("mPicture", imageBody);
                    }
                    secondPart.addPart("newsid", new StringBody(newsId));
                    secondPart.addPart("preimgurl", new StringBody("1"));
                    secondPart.addPart("schoolid", new StringBody(schoolId));
                    secondPart.addPart("classid", new StringBody(classId));
                    secondPart.addPart("userid", new StringBody(userId));

                    // Only the first body goes now. ImageUploadThread reports success as message
                    // 21, and the handler then posts secondEntity to pendingUrl.
                    startUpload(postUrl, firstPart);
                    pendingUrl = postUrl;
                    secondEntity = secondPart;

                    break;
                // Flag 2 posts the text as author to ApiClient.babyWorksUrl; flag 3 below sends
                // the same fields to the same URL.
                case 2:
                    postUrl = ApiClient.babyWorksUrl;
                    String resId = md5("image" + userId + date);
                    firstPart = new MultipartEntity();
                    if (mImageFile != null && !mImageFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(mImageFile);
                        firstPart.addPart("mPicture", imageBody);
                    }
                    firstPart.addPart("resid", new StringBody(resId));
                    firstPart.addPart("author", new StringBody(contentEdit.getText().toString(), UTF_8));
                    firstPart.addPart("preimgurl", new StringBody("0"));
                    firstPart.addPart("schoolid", new StringBody(schoolId));
                    firstPart.addPart("classid", new StringBody(classId));
                    firstPart.addPart("userid", new StringBody(userId));

                    secondPart = new MultipartEntity();
                    if (previewFile != null && !previewFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(previewFile);
                        secondPart.addPart("mPicture", imageBody);
                    }
                    secondPart.addPart("resid", new StringBody(resId));
                    secondPart.addPart("preimgurl", new StringBody("1"));
                    secondPart.addPart("schoolid", new StringBody(schoolId));
                    secondPart.addPart("classid", new StringBody(classId));
                    secondPart.addPart("userid", new StringBody(userId));

                    startUpload(postUrl, firstPart);
                    pendingUrl = postUrl;
                    secondEntity = secondPart;
                    break;
                case 3:
                    postUrl = ApiClient.babyWorksUrl;
                    String resId3 = md5("image"+userId+date);
                    firstPart = new MultipartEntity();
                    if(mImageFile!=null&&!mImageFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(mImageFile);
                        firstPart.addPart("mPicture", imageBody);
                    }

                    firstPart.addPart("resid", new StringBody(resId3));
                    firstPart.addPart("author", new StringBody(contentEdit.getText().toString(), UTF_8));
                    firstPart.addPart("preimgurl", new StringBody("0"));
                    firstPart.addPart("schoolid", new StringBody(schoolId));
                    firstPart.addPart("classid", new StringBody(classId));
                    firstPart.addPart("userid", new StringBody(userId));

                    secondPart = new MultipartEntity();
                    if (previewFile != null&&!previewFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(previewFile);
                        secondPart.addPart("mPicture", imageBody);
                    }
                    secondPart.addPart("resid", new StringBody(resId3));
                    secondPart.addPart("preimgurl", new StringBody("1"));
                    secondPart.addPart("schoolid", new StringBody(schoolId));
                    secondPart.addPart("classid", new StringBody(classId));
                    secondPart.addPart("userid", new StringBody(userId));

                    startUpload(postUrl, firstPart);
                    pendingUrl = postUrl;
                    secondEntity = secondPart;

                    break;
                // Flag 4 sends summary and theme to the interact URL and names the user authorid
                // in the first body; its second body carries no user field.
                case 4:
                    postUrl = ApiClient.interactUrl;
                    String resId4 = md5("image" + userId+ date);
                    firstPart = new MultipartEntity();
                    if(mImageFile!=null&&!mImageFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(mImageFile);
                        firstPart.addPart("mPicture", imageBody);
                    }

                    firstPart.addPart("resid", new StringBody(resId4));
                    firstPart.addPart("summary", new StringBody(contentEdit.getText().toString(), UTF_8));
                    firstPart.addPart("theme", new StringBody(titleEdit.getText().toString(), UTF_8));
                    firstPart.addPart("preimgurl", new StringBody("0"));
                    firstPart.addPart("schoolid", new StringBody(schoolId));
                    firstPart.addPart("classid", new StringBody(classId));
                    firstPart.addPart("authorid", new StringBody(userId));

                    secondPart = new MultipartEntity();
                    if (previewFile != null&&!previewFile.getAbsoluteFile().equals("")) {
                        FileBody imageBody = new FileBody(previewFile);
                        secondPart.addPart("mPicture", imageBody);
                    }
                    secondPart.addPart("resid", new StringBody(resId4));
                    secondPart.addPart("preimgurl", new StringBody("1"));
                    secondPart.addPart("schoolid", new StringBody(schoolId));
                    secondPart.addPart("classid", new StringBody(classId));

                    startUpload(postUrl, firstPart);
                    pendingUrl = postUrl;
                    secondEntity = secondPart;

                    break;

            }


        } catch (Exception e) {
           e.printStackTrace();
		   System.out.println("上传崩溃异常=" + e.getMessage());
        }
    }

    /**
     * Each call starts a new ImageUploadThread, and the thread, not the caller, reports the result
     * to uiHandler.
     */
    private void startUpload(String postUrl, MultipartEntity entity) {
        Thread imageThread = new ImageUploadThread(this, postUrl, entity);
        imageThread.start();
    }

    /** Returns true when required input is missing; a hint is shown in that case. */
    public final boolean validateInput() {
        System.out.println("图片的长度=" + UploadCache.bitmaps.size());
        // The flag decides which fields are required; a flag outside 1 to 4 skips the text checks.
        switch(Integer.parseInt(StringUtil.nullToEmpty(uploadType).trim())) {
            // Flags 1 and 4 need both the text and the title after trimming; 2 and 3 need only the
            // text.
            case 1:
                System.out.println("有到这里吗");
                if(contentEdit.getText()==null||StringUtil.trim(contentEdit.getText().toString()).equals("")
                        ||titleEdit.getText()==null||StringUtil.trim(titleEdit.getText().toString()).equals("")) {
                    System.out.println("有到这里吗2");

                    showToast(getString(R.string.get_up_image_conno));
                    return true;
                }
                break;
            case 2:
                if(contentEdit.getText()==null||StringUtil.trim(contentEdit.getText().toString()).equals("")) {
                    System.out.println("有到这里吗2");
                    showToast(getString(R.string.get_up_image_conno));
                    return true;
                }
                break;
            case 3:
                if(contentEdit.getText()==null||StringUtil.trim(contentEdit.getText().toString()).equals("")) {
                    System.out.println("有到这里吗2");
                    showToast(getString(R.string.get_up_image_conno));
                    return true;
                }
                break;
            case 4:
                if(contentEdit.getText()==null||StringUtil.trim(contentEdit.getText().toString()).equals("")
                        ||titleEdit.getText()==null||StringUtil.trim(titleEdit.getText().toString()).equals("")) {
                    System.out.println("有到这里吗2");
                    showToast(getString(R.string.get_up_image_conno));
                    return true;
                }
                break;
        }

        // At least one cached bitmap is needed whatever the flag. UploadClickListener relies on
        // this when it reads bitmaps.get(0).
        if (UploadCache.bitmaps == null||UploadCache.bitmaps.size() == 0) {
            showToast(getString(R.string.get_up_image_No));
            return true;
        }
        return false;
    }

    /**
     * Resets the shared selection by setting the index to 0 and emptying both lists. It is called
     * on cancel and after a fully successful upload.
     */
    public static void clearSelection() {
        UploadCache.index = 0;
        UploadCache.bitmaps.clear();
		UploadCache.paths.clear();
	}

}
