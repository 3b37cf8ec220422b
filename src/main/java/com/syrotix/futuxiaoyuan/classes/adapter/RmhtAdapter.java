/*
 * Binds a list of JyhdVo entries into list_item_buttons_first rows showing the summary as a
 * header, the date, three counters and a preview image. getView inflates each row once, caches its
 * children in an RmhtViewHolder kept as the view tag, and on every bind sets the text and image
 * and attaches new listeners: the image opens details through RmhtItemClickListener, and the
 * collect, like and read rows each get their own listener object. Click listeners read items and
 * context directly from the adapter, so both are package-private.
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

import java.util.ArrayList;
import java.util.List;

public final class RmhtAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are cast to JyhdVo on each read, here and in RmhtItemClickListener.
     */
    List items;
    private int selectedPosition = -1;
    Context context;
    private ImageLoader imageLoader;

    public RmhtAdapter(Context context, List items) {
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
     * The image listener reads entries from items by position rather than through getItem.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RmhtViewHolder holder = null;
        if (convertView == null) {
            holder = new RmhtViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_item_buttons_first, null);
            // View ids follow the shared button layout: thirdRow and praiseView hold collect,
            // secondRow and shareView hold like, firstRow and replyView hold read, matching how
            // HomeFeedAdapter uses these ids.
            holder.row = (LinearLayout) convertView.findViewById(R.id.rmhtRow);
            holder.titleView = (TextView) convertView.findViewById(R.id.headerView);
            holder.timeView = (TextView) convertView.findViewById(R.id.timeView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.rmhtImageView);
            
            holder.collectRow = (LinearLayout) convertView.findViewById(R.id.thirdRow);
            holder.collectView = (TextView) convertView.findViewById(R.id.praiseView);
            
            holder.likeRow = (LinearLayout) convertView.findViewById(R.id.secondRow);
            holder.likeView = (TextView) convertView.findViewById(R.id.shareView);

            holder.readRow = (LinearLayout) convertView.findViewById(R.id.firstRow);
            holder.readView = (TextView) convertView.findViewById(R.id.replyView);

            convertView.setTag(holder);
        } else {
            holder = (RmhtViewHolder) convertView.getTag();
        }
        
        // Each field fetches and casts items.get(position) again; the three counters come from
        // getCollection, getZans and getReaded.
        holder.titleView.setText(((JyhdVo)items.get(position)).getSummary());
        holder.timeView.setText(((JyhdVo)items.get(position)).getDateTime());
        holder.collectView.setText(((JyhdVo)items.get(position)).getCollection());
        holder.likeView.setText(((JyhdVo)items.get(position)).getZans());
        holder.readView.setText(((JyhdVo)items.get(position)).getReaded());
        imageLoader.display(((JyhdVo)items.get(position)).getPreImgUrl(), holder.imageView);

        // Listeners are recreated on every bind so a recycled row acts on its current position.
        holder.imageView.setOnClickListener(new RmhtItemClickListener(this, position));
        holder.collectRow.setOnClickListener(new RmhtCollectNoOpClickListener(this));
        holder.likeRow.setOnClickListener(new RmhtLikeNoOpClickListener(this));
        holder.readRow.setOnClickListener(new RmhtReadNoOpClickListener(this));
        
        return convertView;
    }

}
