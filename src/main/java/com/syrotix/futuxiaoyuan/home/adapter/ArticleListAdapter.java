/*
 * Backs the article list. It holds a raw List of ArticleItem objects, inflates one
 * activity_home_item row per position, fills in the title, time and three counts, and loads the
 * image through the app's own ImageLoader. Each bind attaches a fresh ArticleClickListener to the
 * image, and that listener reads the context and items fields directly. New data arrives through
 * updateItems, which swaps the list reference and asks the view to redraw.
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
import com.syrotix.futuxiaoyuan.home.model.ArticleItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 育儿科普图文列表适配器
 */
public final class ArticleListAdapter extends BaseAdapter {

	/**
	 * These fields are package-visible so ArticleClickListener can start activities and read rows
	 * by position.
	 */
	Context context;
	List items;
	private ImageLoader imageLoader;
	private int selectedPosition = -1;

	/**
	 * 育儿科普图文列表适配器
	 * @param context  上下文对象
     * @param items  ArrayList<ArticleItem>
     */
	public ArticleListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		imageLoader = new ImageLoader(context);
	}

	/**
	 * 更新图文列表数据
	 * @param items ArrayList<ArticleItem>
     */
	public final void updateItems(ArrayList items) {
		this.items = items;
		System.out.println("图文列表数据="+this.items.toString());
		notifyDataSetChanged();
	}

	/**
	 * The count follows the list most recently set, so updateItems must be given a non-null list.
	 */
	public final int getCount() {
		return items.size();
	}

	/**
	 * Neither the item nor its id is exposed; listeners index the items field by position instead.
	 */
	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		 ArticleViewHolder holder = null;
		// Inflation and view lookups happen only for new rows, and recycled rows reuse the holder
		// kept in the tag.
		if(convertView==null){
			holder = new ArticleViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.activity_home_item,null);
			holder.container = (LinearLayout)convertView.findViewById(R.id.ll_home_item);
			holder.titleView = (TextView) convertView.findViewById(R.id.id_home_activity_text);
			holder.timeView = (TextView) convertView.findViewById(R.id.id_home_activity_time);
			holder.imageView = (ImageView) convertView.findViewById(R.id.id_home_activity_image);
			holder.commentContainer = (LinearLayout) convertView.findViewById(R.id.ll_shoucang);
			holder.commentView = (TextView) convertView.findViewById(R.id.id_shoucang);
			holder.zanContainer = (LinearLayout) convertView.findViewById(R.id.ll_dianzan);
			holder.zanView = (TextView) convertView.findViewById(R.id.id_dianzan);
			holder.playContainer = (LinearLayout) convertView.findViewById(R.id.ll_liulan);
			holder.playView = (TextView) convertView.findViewById(R.id.id_liulan);
			convertView.setTag(holder);
		}else{
			holder = (ArticleViewHolder) convertView.getTag();
		}
		holder.titleView.setText(((ArticleItem) items.get(position)).getTitle());
		holder.timeView.setText(((ArticleItem) items.get(position)).getTime());
		// The view named commentView shows the collect count, not comment text.
		holder.commentView.setText(((ArticleItem) items.get(position)).getCollectCount());
		holder.zanView.setText(((ArticleItem) items.get(position)).getLikeCount());
		holder.playView.setText(((ArticleItem) items.get(position)).getPlayCount());
		imageLoader.displayImage(((ArticleItem) items.get(position)).getImageUrl(), holder.imageView);
		// A new listener is set on every bind so a recycled row opens the item now at its
		// position, not the one it showed before.
		holder.imageView.setOnClickListener(new ArticleClickListener(this, position));
		return convertView;
	}

}
