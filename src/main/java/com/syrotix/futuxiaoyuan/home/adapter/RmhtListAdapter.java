/*
 * Binds a list of RMHTVo topics to activity_home_item rows showing a title, a time, three counters
 * and a preview picture loaded by ImageLoader. Rows are recycled through a holder kept in each
 * view's tag. Every bind rebuilds the click listeners, so only the preview image acts on its
 * position, while the three counter areas just take taps. updateItems swaps the backing list and
 * redraws.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.RMHTVo;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话题
 */
public final class RmhtListAdapter extends BaseAdapter {

	Context context;
	/**
	 * Raw list that must not be null, since getCount reads its size; getView casts every element
	 * to RMHTVo, so any other element type throws ClassCastException on bind.
	 */
	List items;
	private ImageLoader imageLoader;
	private int selectedPosition = -1;

	public RmhtListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		// One loader per adapter, shared by every row it binds.
		imageLoader = new ImageLoader(context);
	}

	/**
	 * Replaces the list reference and redraws. Listeners created later read the new list by
	 * position.
	 */
	public final void updateItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		// Always null, and getItemId always returns 0; rows read their data from items by position
		// instead.
		return null;
	}

	public final long getItemId(int position) {
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		 RmhtViewHolder rmhtViewHolder = null;
		// Views are found only for new rows. Recycled rows take their holder from the tag.
		if(convertView==null){
			rmhtViewHolder = new RmhtViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated with a null parent, so the inflater does not apply the layout parameters
			// declared on the row's root.
			convertView = inflater.inflate(R.layout.activity_home_item,null);
			rmhtViewHolder.rootLayout = (LinearLayout)convertView.findViewById(R.id.ll_home_item);
			rmhtViewHolder.titleView = (TextView) convertView.findViewById(R.id.id_home_activity_text);
			rmhtViewHolder.timeView = (TextView) convertView.findViewById(R.id.id_home_activity_time);
			rmhtViewHolder.previewImage = (ImageView) convertView.findViewById(R.id.id_home_activity_image);
			//收藏
			rmhtViewHolder.collectLayout = (LinearLayout) convertView.findViewById(R.id.ll_shoucang);
			rmhtViewHolder.collectView = (TextView) convertView.findViewById(R.id.id_shoucang);
			//点赞
			rmhtViewHolder.likeLayout = (LinearLayout) convertView.findViewById(R.id.ll_dianzan);
			rmhtViewHolder.likeView = (TextView) convertView.findViewById(R.id.id_dianzan);
			//浏览
			rmhtViewHolder.browseLayout = (LinearLayout) convertView.findViewById(R.id.ll_liulan);
			rmhtViewHolder.browseView = (TextView) convertView.findViewById(R.id.id_liulan);

			convertView.setTag(rmhtViewHolder);
	     } else {
			rmhtViewHolder = (RmhtViewHolder) convertView.getTag();
		}
		// Each line reads and casts items.get(position) again; binding any position at or past the
		// list size throws IndexOutOfBoundsException.
		rmhtViewHolder.titleView.setText(((RMHTVo) items.get(position)).getTheme());
		rmhtViewHolder.timeView.setText(((RMHTVo) items.get(position)).getDatetime());
		rmhtViewHolder.collectView.setText(((RMHTVo) items.get(position)).getCollection());//收藏
		rmhtViewHolder.likeView.setText(((RMHTVo) items.get(position)).getZans());//点赞
		rmhtViewHolder.browseView.setText(((RMHTVo) items.get(position)).getReaded());//浏览

		// The image is requested on every bind, replacing the picture a recycled row was showing.
		imageLoader.displayImage(((RMHTVo) items.get(position)).getPreimgurl(), rmhtViewHolder.previewImage);
		// Only the preview image opens a topic. A new listener is made each bind so its position
		// tracks the current item.
		rmhtViewHolder.previewImage.setOnClickListener(new RmhtItemClickListener(this, position));
      	// Each of the three counter areas gets a listener of its own, recreated on every bind.
      	rmhtViewHolder.collectLayout.setOnClickListener(new CollectNoOpClickListener(this));
      	rmhtViewHolder.likeLayout.setOnClickListener(new LikeNoOpClickListener(this));
      	rmhtViewHolder.browseLayout.setOnClickListener(new BrowseNoOpClickListener(this));		
		// The same view is returned whether new or recycled, now showing this position's data and
		// listeners.
		return convertView;
	}

}
