/*
 * Shows the cached images full screen in a ViewPager, starting at the grid position passed as the
 * ID extra. onCreate copies UploadCache's bitmaps and paths into local lists, builds one ImageView
 * per bitmap and hands them to PhotoPagerAdapter. The close, delete and confirm buttons and the
 * page listener each receive this activity, so they can reach its lists and currentIndex.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends Activity {

    PhotoPagerAdapter pagerAdapter;
    ViewPager viewPager;
    RelativeLayout rootLayout;
    ArrayList<ImageView> imageViews = null;
    public List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public List<String> imagePaths = new ArrayList<String>();
    public List pendingItems = new ArrayList();
    int position;
public int currentIndex;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity);

        rootLayout = (RelativeLayout) findViewById(R.id.photorootlayout);
        rootLayout.setBackgroundColor(0x70000000);


        // These are new lists holding the same Bitmap and String objects, so removing from them
        // leaves UploadCache's lists unchanged.
        for (int i = 0; i < UploadCache.bitmaps.size(); i++) {
            bitmaps.add((Bitmap) UploadCache.bitmaps.get(i));
        }
		for(int i = 0; i < UploadCache.paths.size(); i++) {
			imagePaths.add((String) UploadCache.paths.get(i));
		}

        // Starts from the shared index in UploadCache, not from the ID extra used for the pager
        // below.
        currentIndex = UploadCache.index;


        Button buttonClose = (Button) findViewById(R.id.buttonClose);
        buttonClose.setOnClickListener(new PhotoCloseListener(this));
        Button deleteButton = (Button) findViewById(R.id.deletebutton);
        deleteButton.setOnClickListener(new DeletePhotoListener(this));

        Button confirmButton = (Button) findViewById(R.id.completeButton);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setOnPageChangeListener(pageChangeListener);
        for(int i=0; i<bitmaps.size(); i++){
            Bitmap mbitmap = bitmaps.get(i);
            // The list is created lazily, so it stays null when the cache has no bitmaps.
            if(imageViews == null){
                imageViews = new ArrayList<ImageView>();
            }
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundColor(0xff000000);
            imageView.setImageBitmap(mbitmap);
            imageView.setLayoutParams(new LayoutParams
                    (LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            imageViews.add(imageView);
        }

        pagerAdapter = new PhotoPagerAdapter(this, imageViews);

        viewPager.setAdapter(pagerAdapter);
        Intent it=this.getIntent();
        int viewID = it.getIntExtra("ID", 0);
        // ID defaults to 0; GridItemClickListener sends the tapped grid position.
        viewPager.setCurrentItem(viewID);
    }
    /**
     * Field initializers run before onCreate, so this listener already exists when onCreate
     * registers it.
     */
    private OnPageChangeListener pageChangeListener = new PageChangeListener(this);

}
