/*
 * Binds a List of GridItem objects to rows of layout_grid4_item_image. Each row gets the zans,
 * resource name and collection values on three text views, and its preview image url is loaded
 * through ImageLoader. A GridItemViewHolder kept in each row's tag lets recycled rows skip
 * findViewById. Tapping the image sends the row's position and resource url to the ResultListener
 * through GridItemClickListener.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.feed.ResultListener;
import com.syrotix.futuxiaoyuan.home.model.GridItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class GridItemAdapter extends BaseAdapter
{
  private Context context;
  List items;
  private ImageLoader imageLoader;
  /**
   * GridItemClickListener reads this at tap time, not at bind time, so it must be set before the
   * first tap but may be set after binding.
   */
  ResultListener listener;

  public GridItemAdapter(Context context, List items)
  {
    this.context = context;
    this.items = items;
    this.imageLoader = new ImageLoader(context);
  }

  public final void setListener(ResultListener listener)
  {
	  this.listener = listener;
  }
	public int getCount() {
		return items.size();
	}

	public final void setItems(ArrayList items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Always null, and getItemId always 0. Rows are read from items directly, both here in getView
	 * and in GridItemClickListener.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new GridItemViewHolder(this);

			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.layout_grid4_item_image, null);
			viewHolder.image = ((ImageView) convertView
					.findViewById(R.id.list_image_item_img));
			viewHolder.titleView = ((TextView) convertView
					.findViewById(R.id.list_image_item_title));
			viewHolder.subtitleView = ((TextView) convertView
					.findViewById(R.id.comment_content));
			viewHolder.extraView = ((TextView) convertView
					.findViewById(R.id.list_image_item_extra));
			convertView.setTag(viewHolder);
		}
		else {
			viewHolder = (GridItemViewHolder) convertView.getTag();
		}

	    viewHolder.titleView.setText(((GridItem)this.items.get(position)).getZans());
	    viewHolder.extraView.setText(((GridItem)this.items.get(position)).getResName());
	    viewHolder.subtitleView.setText(((GridItem)this.items.get(position)).getCollection());
	    this.imageLoader.displayImage(((GridItem)this.items.get(position)).getPreImgUrl(), viewHolder.image);
	    // A new listener carrying this position is set on every bind, so a recycled row's image
	    // reports its current index, not the one it had before.
	    viewHolder.image.setOnClickListener(new GridItemClickListener(this, position));

	    this.imageLoader.displayImage(((GridItem)this.items.get(position)).getPreImgUrl(), viewHolder.image);
	    return convertView;
	}
}
