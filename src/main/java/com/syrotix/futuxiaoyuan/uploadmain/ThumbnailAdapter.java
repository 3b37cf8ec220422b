/*
 * Grid adapter that shows the cached bitmaps followed by a camera cell. A background task fills
 * UploadCache and posts messages through handler, so the grid redraws as each image arrives.
 */
package com.syrotix.futuxiaoyuan.uploadmain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.uploadmain.util.UploadCache;

/**
 * Grid adapter over UploadCache.bitmaps plus one trailing add-photo cell.
 */
public final class ThumbnailAdapter extends BaseAdapter {
    final ImageUploadActivity activity;
    private LayoutInflater inflater;
    private int selected = -1;

    /**
     * Built together with the adapter, so it uses the Looper of the thread that creates the
     * adapter.
     */
    Handler handler = new RefreshHandler(this);

    public ThumbnailAdapter(ImageUploadActivity imageuploadactivity, Context context) {
        this.activity = imageuploadactivity;
        inflater = LayoutInflater.from(context);
    }

    public final void loadImages() {
        // Each call starts a new thread; ImageLoadTask resumes from UploadCache.index, so paths
        // already decoded are skipped.
        new Thread(new ImageLoadTask(this)).start();
    }

    @Override
    public final int getCount() {
        // One more than the bitmap count, for the trailing camera cell, e.g. three photos give
        // four cells.
        return UploadCache.bitmaps.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cameraalbum, parent, false);
            holder = new ViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.thumbnail_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled cell may have been the hidden add cell.
        holder.image.setVisibility(View.VISIBLE);
        //when it's last item, just show add item
        if (position == UploadCache.bitmaps.size()) {
            holder.image.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_upload_camera));
            // With a maxCount of 9 and nine bitmaps, position 9 is the camera cell and is hidden,
            // so no more photos can be added.
            if (position == activity.maxCount) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setImageBitmap((Bitmap) UploadCache.bitmaps.get(position));
        }

        return convertView;
    }
}
