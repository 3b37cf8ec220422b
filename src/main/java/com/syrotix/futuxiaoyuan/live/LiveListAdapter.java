/*
 * Binds LiveItem entries to list rows that show each item's title and a cover image loaded through
 * the app's ImageLoader. Rows are recycled with a LiveItemHolder kept in the view's tag.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.List;

public final class LiveListAdapter extends BaseAdapter {
    private LiveItem currentItem;
    private LayoutInflater inflater;
    private List items;
    public ImageLoader imageLoader;

    @Override
    public final Object getItem(int i) {
        return (LiveItem) items.get(i);
    }

    public LiveListAdapter(List items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the items, not from their positions.
        return ((LiveItem) items.get(position)).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LiveItemHolder itemHolder;
        // Only a new row is inflated and searched; recycled rows reuse their holder.
        if (convertView == null) {
            itemHolder = new LiveItemHolder();
            convertView = inflater.inflate(R.layout.listitem_live, null);
            itemHolder.icon = (ImageView) convertView.findViewById(R.id.imagelive_preimgurl);
            itemHolder.title = (TextView) convertView.findViewById(R.id.textlive_title);
            itemHolder.subtitle = (TextView) convertView.findViewById(R.id.textlive_status);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (LiveItemHolder) convertView.getTag();
        }
        currentItem = (LiveItem) items.get(position);
        // With a null item nothing is bound, so a recycled row keeps its last title and image.
        if (!(currentItem == null || currentItem.equals(""))) {
            itemHolder.title.setText(currentItem.title);
            // The cover is requested on each bind because the row may be reused for another item.
            imageLoader.displayImage(currentItem.cover, itemHolder.icon);
        }
        return convertView;
    }
}
