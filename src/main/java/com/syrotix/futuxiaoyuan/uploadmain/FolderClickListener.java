/*
 * Opens the picture grid for a tapped folder and carries the post's school, class, user, title and
 * text along, so the grid and later screens keep them.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.uploadmain.util.ImageFolder;
import com.syrotix.futuxiaoyuan.uploadmain.util.ImageGridActivity;

import java.io.Serializable;

/**
 * 相册图片监听
 *
 */
final class FolderClickListener implements AdapterView.OnItemClickListener {

    /**
     * Supplies the extras; position indexes its images list, which must be in the same order as
     * the folder grid.
     */
    final TestPicActivity activity;
    
    FolderClickListener(TestPicActivity activity) {
    	this.activity=activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Passes the chosen folder's image list and the upload extras on. This screen stays open
        // for the grid's result (request code 8).
        Intent intent = new Intent(activity, ImageGridActivity.class);
		// The folder's list is an ArrayList, which is Serializable, so the cast lets it travel as
		// an extra.
		intent.putExtra("imagelist", (Serializable) ((ImageFolder) activity.images.get(position)).images);
		intent.putExtra("schoolid", activity.schoolId);
		intent.putExtra("classid", activity.classId);
		intent.putExtra("userid", activity.userId);
		// titleText goes under upimageTitle and contentText under upimageEdit, mirroring how they
		// arrived.
		intent.putExtra("upimageTitle", activity.titleText);
		intent.putExtra("upimageEdit", activity.contentText);
		// Sent as text because ImageGridActivity reads it with getStringExtra and parses it, so it
		// must hold a number.
		intent.putExtra("selectMax", activity.maxCount+"");
		activity.startActivityForResult(intent, 8);
    }

}
