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

/**
 * Adapter that shows JyhdVo items in list_item_buttons_first, with the summary, time, three counts
 * and a preview image.
 */
public final class RmhtAdapter extends BaseAdapter {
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
     * The list is stored by reference, not copied, and the whole list is redrawn.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The count is the list size, so items must be set before the list asks for rows.
     */
    public int getCount() {
        return items.size();
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RmhtViewHolder holder = null;
        if (convertView == null) {
            holder = new RmhtViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_item_buttons_first, null);
            
            // Holder names and view ids cross over. shareRow is thirdRow holding praiseView,
            // praiseRow is secondRow holding shareView, and commentRow is firstRow holding
            // replyView.
            holder.row = (LinearLayout) convertView.findViewById(R.id.rmhtRow);
            holder.titleView = (TextView) convertView.findViewById(R.id.headerView);
            holder.timeView = (TextView) convertView.findViewById(R.id.timeView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.rmhtImageView);
            
            holder.shareRow = (LinearLayout) convertView.findViewById(R.id.thirdRow);
            holder.shareView = (TextView) convertView.findViewById(R.id.praiseView);
            
            holder.praiseRow = (LinearLayout) convertView.findViewById(R.id.secondRow);
            holder.praiseView = (TextView) convertView.findViewById(R.id.shareView);

            holder.commentRow = (LinearLayout) convertView.findViewById(R.id.firstRow);
            holder.commentView = (TextView) convertView.findViewById(R.id.replyView);

            convertView.setTag(holder);
        } else {
            holder = (RmhtViewHolder) convertView.getTag();
        }
        
        holder.titleView.setText(((JyhdVo)items.get(position)).getSummary());
        holder.timeView.setText(((JyhdVo)items.get(position)).getDateTime());
        // The collection count goes in shareView, likes (getZans) in praiseView and reads in
        // commentView.
        holder.shareView.setText(((JyhdVo)items.get(position)).getCollection());
        holder.praiseView.setText(((JyhdVo)items.get(position)).getZans());
        holder.commentView.setText(((JyhdVo)items.get(position)).getReaded());
        imageLoader.display(((JyhdVo)items.get(position)).getPreImgUrl(), holder.imageView);

        // Only the image opens details. The three button rows get listeners that do nothing, so
        // taps there are taken and dropped.
        holder.imageView.setOnClickListener(new RmhtItemClickListener(this, position));
        holder.shareRow.setOnClickListener(new RmhtFirstNoOpClickListener(this));
        holder.praiseRow.setOnClickListener(new RmhtSecondNoOpClickListener(this));
        holder.commentRow.setOnClickListener(new RmhtThirdNoOpClickListener(this));
        
        return convertView;
    }

}
