/*
 * Supplies one row view per TopicItem in the held list to a list widget, filling the row's text
 * fields and handing its preview image to ImageLoader. The first time a row is built, getView
 * inflates the item layout, looks up its six child views once and stores them in an
 * ArticleViewHolder as the row's tag; recycled rows read that tag back instead of searching again.
 * The adapter keeps the caller's list object itself, so count, items and ids always reflect that
 * list's current contents.
 */
package com.syrotix.futuxiaoyuan.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.my.model.TopicItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.List;

//LV的数据适配器
public final class ArticleListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Raw list whose elements are cast to TopicItem in getItemId and getView, so any other element
	 * type throws ClassCastException there.
	 */
	private List items;
	public ImageLoader imageLoader;
	private TopicItem currentItem;

	public ArticleListAdapter(List topicItems, Context context) {
		items = topicItems;
		inflater = LayoutInflater.from(context);
		// A single loader serves every row's preview image.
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
		// The row id comes from the item's own id field, not from its position.
		return ((TopicItem) items.get(position)).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleViewHolder holder;
		// A null convertView means no row is available for reuse, so one is inflated and its child
		// views are cached in the tag.
		if (convertView == null) {
			holder = new ArticleViewHolder();
			convertView = inflater.inflate(R.layout.my_articlelist_item, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.my_articlelist_image);
			holder.title = (TextView) convertView
					.findViewById(R.id.my_articlelist_title);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.my_articlelist_subtitle);
			holder.date = (TextView) convertView
					.findViewById(R.id.my_articlelist_date);
			holder.comments = (TextView) convertView
					.findViewById(R.id.my_articlelist_comments);
			holder.views = (TextView) convertView
					.findViewById(R.id.my_articlelist_pageviews);

			convertView.setTag(holder);
		} else {
			// A reused row already carries the holder set when it was inflated.
			holder = (ArticleViewHolder) convertView.getTag();
		}
		currentItem = (TopicItem) items.get(position);
		// For a null item nothing is set, so a reused row keeps the text and image of the position
		// it showed before.
		if (currentItem != null && !currentItem.equals("")) {
			holder.title.setText(currentItem.theme); // 文章标题
			holder.subtitle.setText(currentItem.summary); // 子标题
			holder.date.setText(currentItem.datetime); // 时间
			holder.views.setText(currentItem.readed); // 浏览
			holder.comments.setText(currentItem.zans); // 评论
			imageLoader.displayImage(currentItem.preimgurl, holder.icon); // 图片
		}
		return convertView;
	}
}
