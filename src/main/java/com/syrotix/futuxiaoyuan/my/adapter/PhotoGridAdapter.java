/*
 * Supplies grid cells for a list of PhotoItems, each showing a square preview image and the item's
 * author as caption. Cell sizes come from the screen width read once in the constructor: the image
 * side is a third of it and the caption width a quarter. Cells are inflated once with their views
 * cached in a PhotoViewHolder tag, and ImageLoader fills the image.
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
import com.syrotix.futuxiaoyuan.my.model.PhotoItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.List;

// GridView的数据适配器
public final class PhotoGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	public ImageLoader imageLoader;
	private PhotoItem currentItem;
	private List items;
	/**
	 * Screen width in pixels, read once at construction; every cell size derives from it.
	 */
	public int screenWidth;
	

	public PhotoGridAdapter(List topicItems, Context context) {
		// 屏幕宽度
		screenWidth = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getWidth();

		items = topicItems;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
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
		// Elements must be PhotoItem; the id is the item's own id field.
		return ((PhotoItem) items.get(position)).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoViewHolder holder;
		// A new cell is inflated only when no recycled one is offered; its views are then found
		// once and kept in the tag.
		if (convertView == null) {
			holder = new PhotoViewHolder();
			convertView = inflater.inflate(R.layout.my_grid_item, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.ItemImage);
			holder.title = (TextView) convertView
					.findViewById(R.id.ItemText);
			convertView.setTag(holder);
		} else {
			holder = (PhotoViewHolder) convertView.getTag();
		}
		// 重新设置图片宽度*高度(正方形)
		ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
		// Integer division sets the square side: on a 1080 px wide screen the image is 360 by 360;
		// on 1000 px it is 333 by 333.
		params.height = screenWidth / 3;
		params.width = screenWidth / 3;
		holder.icon.setLayoutParams(params);

		currentItem = (PhotoItem) items.get(position);
		if (currentItem != null && !currentItem.equals("")) {
			// Caption width is a quarter of the screen, 270 px on a 1080 px screen, narrower than
			// the 360 px image.
			holder.title.setWidth(screenWidth / 4);
			holder.title.setText(currentItem.author); // 名字
			// The loader receives the cell's current ImageView for this item's preview URL.
			imageLoader.displayImage(currentItem.preimgurl,
					holder.icon); // 图片
		}
		return convertView;
	}
}
