/*
 * Supplies grid cells for ImageTextCollectionItem entries, each with a square preview image, a
 * caption holding the resource name and a label naming the resource type. Like the photo grid, it
 * inflates my_grid_item once per cell, caches the image, caption and type-label views in a
 * VideoViewHolder tag, and sizes the image from the screen width read at construction. The type
 * label is picked from the item's restype code, and ImageLoader loads the preview.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.model.ImageTextCollectionItem;

import java.util.List;

// GridView的数据适配器
public final class VideoListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	public com.syrotix.futuxiaoyuan.util.ImageLoader imageLoader;
	private ImageTextCollectionItem currentItem;
	private List items;
	/**
	 * Screen width in pixels measured once in the constructor and used for every cell.
	 */
	public int screenWidth;

	public VideoListAdapter(List topicItems, Context context) {
		screenWidth = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getWidth(); // 屏幕宽度
		items = topicItems;
		inflater = LayoutInflater.from(context);
		imageLoader = new com.syrotix.futuxiaoyuan.util.ImageLoader(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Elements must be ImageTextCollectionItem; the row id is the item's id field.
		return ((ImageTextCollectionItem) items.get(position)).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder holder;
		if (convertView == null) {
			holder = new VideoViewHolder();
			convertView = inflater.inflate(R.layout.my_grid_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.ItemImage);
			holder.title = (TextView) convertView.findViewById(R.id.ItemText);
			// The type label view is looked up in my_grid_item as well, alongside the image and
			// caption.
			holder.typeLabel = (TextView) convertView
					.findViewById(R.id.typeLabel);

			convertView.setTag(holder);
		} else {
			holder = (VideoViewHolder) convertView.getTag();
		}
		// 重新设置图片高度*宽度
		ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
		// Square side is a third of the screen, for example 1080 / 3 = 360 px.
		params.height = screenWidth / 3;
		params.width = screenWidth / 3;
		holder.icon.setLayoutParams(params);

		currentItem = (ImageTextCollectionItem) items.get(position);
		if (currentItem != null && !currentItem.equals("")) {
			// Caption width is a fifth of the screen, 216 px on a 1080 px screen, narrower than in
			// the photo grid to leave room for the type label.
			holder.title.setWidth(screenWidth / 5);
			holder.title.setText(currentItem.resname); // 名字
			// 区分视频，音频，图文
			
			if(currentItem.restype.equals("1"))
			{
				holder.typeLabel.setText("视频");
				
			}
			else if(currentItem.restype.equals("2"))
			{
				holder.typeLabel.setText("音频");
			}
			else
			{
				holder.typeLabel.setText("图文");
			}
			imageLoader.displayImage(currentItem.preimgurl, holder.icon); // 图片
		}
		return convertView;
	}
}
