/*
 * Responds to taps on the upload grid by hiding the soft keyboard, then either opening the
 * picture-source popup or previewing the tapped image in PhotoActivity.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

final class GridItemClickListener implements
        android.widget.AdapterView.OnItemClickListener
{
    final ImageUploadActivity activity;

    GridItemClickListener(ImageUploadActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        InputMethodManager manager= (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Positions run from 0 to bitmaps.size(), so with 3 cached bitmaps, taps on 0 to 2 preview
        // that image and a tap on 3 opens the popup.
        if(position==UploadCache.bitmaps.size()){
            new SelectPopupWindow(activity ,activity, activity.imageGrid);
        }
        else{
            Intent intent = new Intent(activity, PhotoActivity.class);
            intent.putExtra("ID", position);
            activity.startActivity(intent);
        }
    }

    }
