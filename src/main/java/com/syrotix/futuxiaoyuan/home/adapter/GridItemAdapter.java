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

/**
 * Adapter for GridItem rows. Tapping an image reports its position and result data to listener.
 */
public final class GridItemAdapter extends BaseAdapter
{
  private Context context;
  List items;
  private ImageLoader imageLoader;
  ResultListener listener;

  /**
   * The list must not be null, because getCount reads its size directly.
   */
  public GridItemAdapter(Context paramContext, List paramList)
  {
    this.context = paramContext;
    this.items = paramList;
    this.imageLoader = new ImageLoader(paramContext);
  }

  /**
   * Must be called before any image is tapped, since the click handler calls listener without a
   * null check.
   */
  public final void setListener(ResultListener listener)
  {
	  this.listener = listener;
  }
	public int getCount() {
		return items.size();
	}

	public final void setItems(ArrayList paramArrayList)
	{
		this.items = paramArrayList;
		notifyDataSetChanged();
	}

	/**
	 * Always returns null, and getItemId returns 0, so callers must use items.
	 */
	public Object getItem(int paramInt) {
		return null;
	}

	public long getItemId(int paramInt) {
		return 0L;
	}

	/**
	 * Inflates and caches the views once per row view, then rebinds text, image and click listener
	 * on every call.
	 */
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		GridItemViewHolder localGridItemViewHolder;
		if (paramView == null) {
			localGridItemViewHolder = new GridItemViewHolder(this);

			paramView = LayoutInflater.from(this.context).inflate(
					R.layout.layout_grid4_item_image, null);
			localGridItemViewHolder.image = ((ImageView) paramView
					.findViewById(R.id.list_image_item_img));
			localGridItemViewHolder.titleView = ((TextView) paramView
					.findViewById(R.id.list_image_item_title));
			localGridItemViewHolder.subtitleView = ((TextView) paramView
					.findViewById(R.id.comment_content));
			localGridItemViewHolder.extraView = ((TextView) paramView
					.findViewById(R.id.list_image_item_extra));
			paramView.setTag(localGridItemViewHolder);
		}
		else {
			localGridItemViewHolder = (GridItemViewHolder) paramView.getTag();
		}

	    localGridItemViewHolder.titleView.setText(((GridItem)this.items.get(paramInt)).getTitle());
	    localGridItemViewHolder.extraView.setText(((GridItem)this.items.get(paramInt)).getExtraText());
	    localGridItemViewHolder.subtitleView.setText(((GridItem)this.items.get(paramInt)).getSubtitle());
	    this.imageLoader.displayImage(((GridItem)this.items.get(paramInt)).getImageUrl(), localGridItemViewHolder.image);
	    localGridItemViewHolder.image.getId();
	    localGridItemViewHolder.image.setOnClickListener(new GridItemClickListener(this, paramInt));

	    this.imageLoader.displayImage(((GridItem)this.items.get(paramInt)).getImageUrl(), localGridItemViewHolder.image);
	    return paramView;
	}
}
