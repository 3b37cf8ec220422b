/*
 * Backs the resource grid. Each fragment_resource_yeke_keys row shows a CourseItem's title, its
 * type as button text, and its preview image loaded through the app's ImageLoader. Only the image
 * is clickable: its ResourceClickListener reads context and items from this adapter at click time
 * and picks the target screen by type. updateItems swaps the list and redraws.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.CourseItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 育儿科普资源列表适配器
 */
public final class ResourceListAdapter extends BaseAdapter {

	/**
	 * These fields are package-visible so ResourceClickListener can reach the context and the
	 * current list.
	 */
	Context context;//上下文对象
	List items;//资源数据列表
	private ImageLoader imageLoader;

	/**
	 * 育儿科普资源列表适配器
	 * @param context
	 * @param items
     */
	public ResourceListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		this.imageLoader = new ImageLoader(context);
	}


	/**
	 * 更新资源列表数据
	 * @param items ArrayList<CourseItem>
     */
	public final void updateItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * The count follows whichever list updateItems last set, so that list must be non-null.
	 */
	public final int getCount() {
		return items.size();
	}

	/**
	 * No item or id is exposed; the click listener indexes items directly by position.
	 */
	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
        ResourceViewHolder holder;
		// Views are inflated and looked up only for a new row; recycled rows reuse the holder from
		// the tag.
		if(convertView==null){
			holder =  new ResourceViewHolder(this);
			LayoutInflater inflater= LayoutInflater.from(context);
        	convertView=inflater.inflate(R.layout.fragment_resource_yeke_keys,null);
			holder.image=(ImageView) convertView.findViewById(R.id.image_icon);
			holder.title = (TextView) convertView.findViewById(R.id.tv_resource_title);
			holder.button = (Button) convertView.findViewById(R.id.button_video);
			convertView.setTag(holder);
		} else {
			holder = (ResourceViewHolder) convertView.getTag();
		}
		// A null title or type shows empty, so a recycled row drops the text of the item it
		// showed before.
		if (((CourseItem) items.get(position)).getTitle() != null) {
			holder.title.setText(((CourseItem) items.get(position)).getTitle());
		} else {
			holder.title.setText("");
		}
		if(((CourseItem) items.get(position)).getType()!=null){
            holder.button.setText(((CourseItem) items.get(position)).getType());
        } else {
            holder.button.setText("");
        }
        holder.image.getId();
        // The listener is rebuilt on every bind so a recycled row follows its new position.
        holder.image.setOnClickListener(new ResourceClickListener(this, position));
	    // The same preview URL is also sent as the "preimgurl" extra when the video or audio
	    // screen opens.
	    imageLoader.displayImage(((CourseItem) items.get(position)).getPreImgUrl(), holder.image);
		return convertView;
	}

    
    
}
