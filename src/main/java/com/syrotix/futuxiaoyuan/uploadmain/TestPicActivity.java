/*
 * Shows the list returned by ImageManager in a grid for picking images, and reads the school,
 * class, user, title, text and limit extras into fields. onCreate initializes the ImageManager
 * singleton with the application context before asking it for images. It also stores a static
 * placeholder bitmap that other classes can read. When a child started with request code 8 returns
 * OK, this screen also returns OK and closes, passing the result back toward ImageUploadActivity.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.uploadmain.util.ImageGridAdapter;
import com.syrotix.futuxiaoyuan.uploadmain.util.ImageManager;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.util.List;

public class TestPicActivity extends Activity {

            /**
             * Static so that other classes can reach it; it is decoded again from default_pic on
             * each onCreate.
             */
            public static Bitmap placeholderBitmap;
            private TextView confirmView;
            List images;
            ImageGridAdapter imageAdapter;
            GridView gridView;
            String schoolId;
            String classId;
            String userId;
            String contentText;
            String titleText;
            int maxCount = 9;
            /** Called when the activity is first created. */
            ImageManager imageManager;
             @Override
            protected void onCreate(Bundle savedInstanceState) {
                 super.onCreate(savedInstanceState);
                 setContentView(R.layout.testpic_activity);

                 imageManager = ImageManager.getInstance();
                 // init is called with the application context on every create, before getImages
                 // is asked for the list.
                 imageManager.init(getApplicationContext());
                 images = imageManager.getImages();
                 placeholderBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.default_pic);

                 gridView = (GridView) findViewById(R.id.uploadGridView);
                 confirmView = (TextView)findViewById(R.id.headEnsureTxt );
                 imageAdapter = new ImageGridAdapter(this, images);
                 gridView.setAdapter(imageAdapter);
                 Intent intent = this.getIntent();
                 schoolId = StringUtil.nullToEmpty(intent.getStringExtra("schoolid"));
                 classId = StringUtil.nullToEmpty(intent.getStringExtra("classid"));
                 userId = StringUtil.nullToEmpty(intent.getStringExtra("userid"));
                 titleText = StringUtil.nullToEmpty(intent.getStringExtra("upimageTitle"));
                 contentText = StringUtil.nullToEmpty(intent.getStringExtra("upimageEdit"));
                 // selectMax must be an integer string; a missing extra becomes empty, and
                 // parseInt then throws.
                 maxCount = Integer.parseInt(StringUtil.nullToEmpty(intent.getStringExtra("selectMax")));
                 confirmView.setOnClickListener(new TestPicCloseListener(this));
                 gridView.setOnItemClickListener(new FolderClickListener(this));


            }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 8:
                // The result intent names ImageUploadActivity as its component. Only an OK code is
                // relayed, and any other result leaves this screen open.
                if(resultCode == RESULT_OK){
                    Intent i = new Intent(this, ImageUploadActivity.class);
                setResult(RESULT_OK, i);
                finish();}
                break;
        }
    }
}
