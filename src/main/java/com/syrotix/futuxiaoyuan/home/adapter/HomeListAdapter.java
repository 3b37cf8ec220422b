/*
 * Builds one row layout per item, with image, title and fixed label, from a list of
 * YEKPDeatailsSPVo objects. Tapping a row's image passes the row's position and resource URL to
 * the ResultListener set through setCallback. getItem and getItemId carry no data, so the click
 * listener reads the list directly.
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
import com.syrotix.futuxiaoyuan.home.feed.ResultListener;
import com.syrotix.futuxiaoyuan.home.model.YEKPDeatailsSPVo;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;


public final class HomeListAdapter extends BaseAdapter {
    List items;
    ResultListener callback;
    private ImageLoader imageLoader;
    private Context context;


    /**
     * The list is kept as given, not copied. getCount calls size() on it with no null check, so a
     * null list fails as soon as the list asks for its count.
     */
    public HomeListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        imageLoader = new ImageLoader(context);
    }

    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
        this.notifyDataSetChanged();
    }

    /**
     * Must be set before any image is tapped, because the click listener calls it without a check.
     */
    public final void setCallback(final ResultListener callback) {
        this.callback = callback;
    }

    public final int getCount() {
        return this.items.size();
    }

    /**
     * Always null and always 0: row data is reached only through items and the position passed to
     * the click listener.
     */
    public final Object getItem(int n) {
        return null;
    }

    public final long getItemId(int n) {
        return 0;
    }

    /**
     * All rows share one layout, so a recycled view's tag always holds a HomeListViewHolder.
     */
    public final View getView(int position, View view, final ViewGroup viewGroup) {
        HomeListViewHolder viewHolder;
        if (view == null) {
            viewHolder = new HomeListViewHolder(this);
            view = LayoutInflater.from(this.context).inflate(R.layout.listitem_yekpdetails_sp, null);
            viewHolder.image = (ImageView) view.findViewById(R.id.yekpsp_image);
            viewHolder.title = (TextView) view.findViewById(R.id.yekpsp_title);
            viewHolder.button = (Button) view.findViewById(R.id.yekpsp_type);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HomeListViewHolder) view.getTag();
        }
        // When resname is null the title is left as it is, so a recycled row keeps the text from
        // its previous use.
        if (((YEKPDeatailsSPVo) this.items.get(position)).getResname() != null) {
            viewHolder.title.setText(((YEKPDeatailsSPVo) this.items.get(position)).getResname());
        }
        // Every row shows the same yekp_type2 string on its button.
        viewHolder.button.setText(this.context.getResources().getString(R.string.yekp_type2));
        viewHolder.image.getId();
        // A new listener bound to this position replaces the one from the view's last use.
        viewHolder.image.setOnClickListener(new HomeListClickListener(this, position));
        // The image for a row comes from the item's preimgurl and loads through the shared
        // ImageLoader.
        this.imageLoader.loadImage(((YEKPDeatailsSPVo) this.items.get(position)).getPreimgurl(), viewHolder.image);
        return view;
    }
}
