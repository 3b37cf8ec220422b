/*
 * Binds a list of JyhdVo entries into list_item_jyhd rows showing user name, summary, date, a
 * preview image and an avatar. getView inflates the layout once per recycled view, caches its
 * children in a JyhdViewHolder, and on each bind sets text, starts image loads through ImageLoader
 * and attaches new click listeners that capture the row position. Those listeners read items and
 * context straight from the adapter when tapped, which is why both fields are package-private.
 */
package com.syrotix.futuxiaoyuan.classes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.model.JyhdVo;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class JyhdAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are cast to JyhdVo on every read, both here and in the click
     * listeners.
     */
    List items;
    private int selectedPosition = -1;
    Context context;
    private ImageLoader imageLoader;

    public JyhdAdapter(Context context, List items) {
        super();
        this.context = context;
        this.items = items;
        imageLoader = new ImageLoader(context);
    }
    
    /**
     * Replaces the list by reference and redraws; listeners already attached index into the new
     * list on their next tap.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * The click listeners read entries from items by position rather than through getItem.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        JyhdViewHolder holder = null;
        // A null convertView means no recycled row: inflate, look up children once and store them
        // as the tag.
        if (convertView == null) {
            holder = new JyhdViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_item_jyhd, null);
            holder.row = (LinearLayout) convertView.findViewById(R.id.row);
            holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
            holder.titleView = (TextView) convertView.findViewById(R.id.titleView);
            holder.timeView = (TextView) convertView.findViewById(R.id.timeView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.avatarView);
            convertView.setTag(holder);
        } else {
            holder = (JyhdViewHolder) convertView.getTag();
        }
        
        // Each field fetches and casts items.get(position) again.
        holder.nameView.setText(((JyhdVo)items.get(position)).getUsername());
        holder.titleView.setText(((JyhdVo)items.get(position)).getSummary());
        holder.timeView.setText(((JyhdVo)items.get(position)).getDateTime());
        imageLoader.display(((JyhdVo)items.get(position)).getPreImgUrl(), holder.imageView);
        imageLoader.display(((JyhdVo)items.get(position)).getHeadImgUrl(), holder.avatarView);
        // New listeners are set on every bind so a recycled view's image and avatar act on its
        // current position, not the one it was first built for.
        holder.imageView.setOnClickListener(new JyhdImageClickListener(this, position));
        holder.avatarView.setOnClickListener(new JyhdAvatarClickListener(this, position));
        
        return convertView;
    }

}
