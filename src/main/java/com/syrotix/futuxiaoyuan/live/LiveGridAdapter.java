/*
 * Binds a list of LiveProgram entries to grid rows that show a title and subtitle, and marks the
 * row at selectedPosition with a play icon. Rows are recycled through a GridItemHolder stored as
 * the view's tag.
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

public final class LiveGridAdapter extends BaseAdapter {
    private LiveProgram selectedItem;
    /**
     * Starts far past any normal row index, so no row shows the play icon until a real position is
     * set.
     */
    int selectedPosition = 10000;
    private LayoutInflater inflater;
    private List items;
    public ImageLoader imageLoader;

    @Override
    public final Object getItem(int i) {
        return (LiveProgram) items.get(i);
    }

    public LiveGridAdapter(List items, Context context) {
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
        // Row ids are the programs' own ids, not their positions.
        return ((LiveProgram) items.get(position)).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder itemHolder;
        // A new row is inflated and its views are looked up once; a recycled row gets them back
        // from its tag.
        if (convertView == null) {
            itemHolder = new GridItemHolder();
            convertView = inflater.inflate(R.layout.listitem_historyvideo, null);
            itemHolder.icon = (ImageView) convertView.findViewById(R.id.imagehistory_status);
            itemHolder.title = (TextView) convertView.findViewById(R.id.texthis_title);
            itemHolder.subtitle = (TextView) convertView.findViewById(R.id.texthis_time);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (GridItemHolder) convertView.getTag();
        }
        selectedItem = (LiveProgram) items.get(position);
        // A null item leaves a recycled row's earlier text in place.
        if (!(selectedItem == null || selectedItem.equals(""))) {
            itemHolder.title.setText(selectedItem.title);
            itemHolder.subtitle.setText(selectedItem.subtitle);
        }
        // The icon is set on every call because a recycled row may have been the selected one.
        if (selectedPosition == position) {
            itemHolder.icon.setBackgroundResource(R.drawable.icon_reading_play);
        } else {
            itemHolder.icon.setBackgroundResource(R.drawable.image_history1);
        }
        return convertView;
    }
}
