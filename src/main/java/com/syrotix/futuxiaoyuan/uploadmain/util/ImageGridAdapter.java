/*
 * Feeds a grid from folders or picture paths, decoding each cell's picture as the cell is shown
 * and tinting the cells whose path is selected.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syrotix.futuxiaoyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures: folders (ImageFolder, shown by their first picture) or single pictures
 * (paths), the chosen ones framed.
 */
public class ImageGridAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Raw list: every entry must be an ImageFolder or a String path, or the cast in getView fails.
	 */
	private final List items;
	/**
	 * Chosen paths, filled by PickClickListener; getView compares each cell's path against this
	 * list.
	 */
	final List<String> selected = new ArrayList<String>();

	public ImageGridAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.cameraalbum, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.thumbnail_image);
		Object item = items.get(position);
		// A folder shows its first picture; ImageManager keeps only non-empty folders, so index 0
		// exists for them.
		String path = item instanceof ImageFolder ? ((ImageFolder) item).images.get(0) : (String) item;
		// Decoded anew at every call; no bitmap is cached here.
		image.setImageBitmap(UploadCache.loadBitmap(path));
		convertView.setBackgroundColor(selected.contains(path) ? Color.rgb(38, 166, 154) : Color.TRANSPARENT);
		return convertView;
	}
}
