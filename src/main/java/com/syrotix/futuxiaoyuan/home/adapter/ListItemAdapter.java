/*
 * Binds a List of VideoClassItem objects to rows of layout_grid_item_image. Each row gets its
 * title, extra text and subtitle, and its preview image url is loaded with ImageLoader. A
 * ListItemViewHolder is created once per inflated row and kept in its tag, so recycled rows reuse
 * the looked-up views. Each bind attaches a SbspDetailClickListener holding the row's position.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.VideoClassItem;
import com.syrotix.futuxiaoyuan.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

  /**
   * Adapter for VideoClassItem rows. Tapping a row's image opens its detail screen.
   */
  public final class ListItemAdapter extends BaseAdapter
  {

      /**
       * Package-visible so SbspDetailClickListener can start activities from this context and read
       * the tapped row from items.
       */
      Context context;
      List items;
      private ImageLoader imageLoader;

      public ListItemAdapter(Context context, List items)
      {
          this.context = context;
          this.items = items;
          imageLoader = new ImageLoader(context);
      }

    public final int getCount()
    {
        return items.size();
    }

    /**
     * Always null, and getItemId always 0. Code that needs a row reads items directly.
     */
    public final Object getItem(int i)
    {
        return null;
    }

    public final long getItemId(int i)
    {
        return 0L;
    }

    /**
     * Stores the given list without copying, then asks the attached view to rebuild its rows.
     */
    public final void setItems(ArrayList items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public final View getView(int position, View view, ViewGroup parent)
    {
        ListItemViewHolder viewHolder;
        if(view == null)
        {
            viewHolder = new ListItemViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.layout_grid_item_image, null);
            viewHolder.image = (ImageView)view.findViewById(R.id.list_image_item_img);
            viewHolder.titleView = (TextView)view.findViewById(R.id.list_image_item_title);
            viewHolder.subtitleView = (TextView)view.findViewById(R.id.comment_content);
            viewHolder.extraView = (TextView)view.findViewById(R.id.list_image_item_extra);
            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ListItemViewHolder)view.getTag();
        }
        viewHolder.titleView.setText(((VideoClassItem)items.get(position)).getTitle());
        viewHolder.extraView.setText(((VideoClassItem)items.get(position)).getExtraText());
        viewHolder.subtitleView.setText(((VideoClassItem)items.get(position)).getSubtitle());
        imageLoader.displayImage(((VideoClassItem)items.get(position)).getPreimgurl(), viewHolder.image);
        // A fresh listener per bind keeps the captured position current when this row is recycled
        // for another index.
        viewHolder.image.setOnClickListener(new SbspDetailClickListener(this, position));

        return view;
    }
}
