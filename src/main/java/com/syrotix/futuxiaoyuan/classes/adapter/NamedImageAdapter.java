/*
 * Binds a list of ClassItem entries into list_item_named_image rows showing a title, a subtitle
 * and an image loaded through ImageLoader. getView inflates each row once, caches its children in
 * a ListViewHolder kept as the view tag, and on every bind sets the text, starts the image load
 * and attaches an AdapterItemClickListener that receives this adapter and the row position. The
 * StringPairCallback is stored by setListener and is package-private, like the item list.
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
import com.syrotix.futuxiaoyuan.classes.callbacks.StringPairCallback;
import com.syrotix.futuxiaoyuan.classes.model.ClassItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;

public final class NamedImageAdapter extends BaseAdapter {
    /**
     * Null until setListener runs.
     */
    StringPairCallback listener;
    
    /**
     * Raw list whose elements are cast to ClassItem on each read in getView.
     */
    ArrayList items;
    private Context context;
    
    private ImageLoader imageLoader;
    
    private int defaultType = 0;
    private long defaultId = 0;

    public NamedImageAdapter(Context context) {
        super();
        
        this.context = context;
        // Starts empty so getCount returns 0 before setItems.
        this.items = new ArrayList();
        imageLoader = new ImageLoader(this.context);
    }
    
    public void setListener(StringPairCallback listener) {
        this.listener = listener;
    }
    
    /**
     * Keeps the caller's list by reference and redraws; may be null, which getCount treats as
     * empty.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Returns the raw element, with no cast, so callers see whatever object the list holds.
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The position doubles as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder = null;
    
        if (convertView == null) {
            holder = new ListViewHolder(this);
            convertView = (View) LayoutInflater.from(context).inflate(
                    R.layout.list_item_named_image, null);
            holder.image = (ImageView) convertView.findViewById(R.id.avatarView);
            holder.title = (TextView) convertView.findViewById(R.id.subjectView);
            holder.subtitle = (TextView) convertView.findViewById(R.id.measureView);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.imageRow);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }

        holder.title.setText(((ClassItem)items.get(position)).getTitle());
        holder.subtitle.setText(((ClassItem)items.get(position)).getSubtitle());
        imageLoader.display(((ClassItem)items.get(position)).getImageUrl(), holder.image);
        // A new listener per bind ties a recycled row's tap area to its current position.
        holder.layout.setOnClickListener(new AdapterItemClickListener(this, position));

        return convertView;
    }
}
