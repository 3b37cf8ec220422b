/*
 * Renders RMHTDetailsVo items whose count value selects one of four row layouts: 1 is a large
 * image with title, time and comment; 2 is a stats bar with play, like and collect counts and two
 * state icons; 3 is a user comment with a round avatar; any other value is an empty placeholder.
 * getItemViewType returns the same choice, so ListView only hands getView a recycled row of the
 * matching layout, and the MixedViewHolder read from its tag has that layout's views filled. One
 * ImageCache loads both plain and circular images.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.feed.CompleteListener;
import com.syrotix.futuxiaoyuan.home.feed.ErrorListener;
import com.syrotix.futuxiaoyuan.home.model.RMHTDetailsVo;
import com.syrotix.futuxiaoyuan.util.ImageCache;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.util.ArrayList;

public final class HomeMixedAdapter extends BaseAdapter
{

    CompleteListener collectListener;
    private Context context;
    /**
     * setItems may store null here; getCount treats that as an empty list, so getView is not
     * called for it.
     */
    private ArrayList items;
    private ImageCache imageLoader;
    private int lastType;
    private long lastId;
    ErrorListener likeListener;
    

    /**
     * Returns the RMHTDetailsVo at position i, unlike the other adapters in this package, which
     * return null.
     */
    public final Object getItem(int i)
    {
        return getItemAt(i);
    }

    public HomeMixedAdapter(Context context)
    {
    	lastType = 0;
    	lastId = 0L;
        this.context = context;
        items = new ArrayList();
        imageLoader = new ImageCache(context);
    }

    public final void setLikeListener(ErrorListener listener)
    {
        likeListener = listener;
    }
    
    public final void setCollectListener(CompleteListener listener)
    {
        collectListener = listener;
    }
    
    /**
     * The list is stored without copying, so later changes to it appear after the next
     * notifyDataSetChanged.
     */
    public final void setItems(ArrayList items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public final int getCount()
    {
        if(items == null)
            return 0;
        else
            return items.size();
    }

    private RMHTDetailsVo getItemAt(int i)
    {
        return (RMHTDetailsVo)items.get(i);
    }

    /**
     * The position doubles as the id, so an id names a different item after setItems changes the
     * order.
     */
    public final long getItemId(int i)
    {
        return i;
    }

    /**
     * Must cover every value getItemViewType returns, 0 to 3, because ListView keeps one recycle
     * pool per type.
     */
    public final int getViewTypeCount()
    {
        return 4;
    }

    public final int getItemViewType(int i)
    {
        // An empty row of any other count takes type 0.
        int count = getItemAt(i).getCount();
        // For count 2 the type is 2. For count 0 or 5 the type is 0, which matches getView's
        // default branch and its placeholder layout.
        return count >= 1 && count <= 3 ? count : 0;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        MixedViewHolder viewHolder;
        int j;
        viewHolder = null;
        // Any exception while binding is caught below, so one bad item is logged and its row is
        // returned as it stands instead of the exception leaving getView.
        try {
			RMHTDetailsVo item = getItemAt(i);
			j = item.getCount();
			// This switch must agree with getItemViewType: both key on getCount, with 1 to 3
			// choosing a layout and every other value the placeholder.
			switch (j)
			{
			case 1:
				viewHolder = null;
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_image, null);
					viewHolder = new MixedViewHolder();
					viewHolder.titleView = (TextView) view
							.findViewById(R.id.large_image_item_title);
					viewHolder.subtitleView = (TextView) view
							.findViewById(R.id.large_image_item_subtitle);
					viewHolder.imageView = (ImageView) view
							.findViewById(R.id.large_image_item_image);
					viewHolder.descView = (TextView) view
							.findViewById(R.id.large_image_item_desc);
					viewHolder.titleView = (TextView) view
							.findViewById(R.id.large_image_item_title);
					view.setTag(viewHolder);
				} else
				{
					viewHolder = (MixedViewHolder) view.getTag();
				}
				viewHolder.titleView.setText(item.getTitle());
				viewHolder.subtitleView.setText(item.getTime());
				imageLoader.displayImage(item.getPreimgurl(),
						viewHolder.imageView);
				// Prefixes the comment with a fixed leading string before showing it.
				viewHolder.descView.setText("　　"
						+ item.getComment());
				break;
			case 2:
				viewHolder = null;
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_view, null);
					viewHolder = new MixedViewHolder();
					viewHolder.viewCountView = (TextView) view
							.findViewById(R.id.viewcount);
					viewHolder.zanCountView = (TextView) view
							.findViewById(R.id.dianzancount);
					viewHolder.shoucanCountView = (TextView) view
							.findViewById(R.id.shoucancount);
					viewHolder.firstIcon = (ImageView) view
							.findViewById(R.id.icon_1);
					viewHolder.secondIcon = (ImageView) view
							.findViewById(R.id.icon_2);
					viewHolder.thirdIcon = (ImageView) view
							.findViewById(R.id.icon_3);
					viewHolder.layoutTwo = (LinearLayout) view
							.findViewById(R.id.layout_er);
					viewHolder.layoutThree = (LinearLayout) view
							.findViewById(R.id.layout_sa);
					viewHolder.layoutFour = (LinearLayout) view
							.findViewById(R.id.layout_si);
					view.setTag(viewHolder);
				} else
				{
					viewHolder = (MixedViewHolder) view.getTag();
				}
				// The item's flags pick the icons below: selected true puts round_2041_ on the
				// first icon, otherwise round_176_; checked true puts round_17_ on the third icon,
				// otherwise round_16_.
				viewHolder.selected = item.isSelected();
				viewHolder.checked = item.isChecked();
				viewHolder.viewCountView.setText(item.getPlay());
				viewHolder.zanCountView.setText(item.getZanValue());
				viewHolder.shoucanCountView.setText(item.getShoucanValue());
				// New listeners are attached on each bind. They call the listeners given through
				// setLikeListener and setCollectListener, which must be set before a tap.
				viewHolder.layoutThree
						.setOnClickListener(new MixedLikeClickListener(this));
				viewHolder.layoutFour
						.setOnClickListener(new MixedCollectClickListener(this));
				if (!viewHolder.selected)
				{
					StringUtil.setImage(context, viewHolder.firstIcon,
							R.drawable.round_176_);
				} else
				{
					StringUtil.setImage(context, viewHolder.firstIcon,
							R.drawable.round_2041_);
				}
				if (!viewHolder.checked)
				{
					StringUtil.setImage(context, viewHolder.thirdIcon,
							R.drawable.round_16_);
				} else
				{
					StringUtil.setImage(context, viewHolder.thirdIcon,
							R.drawable.round_17_);
				}
				break;
			case 3:
				viewHolder = null;
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_comment, null);
					viewHolder = new MixedViewHolder();
					viewHolder.circleImage = (CircleImageView) view
							.findViewById(R.id.comment_user_image);
					viewHolder.nameView = (TextView) view
							.findViewById(R.id.comment_user_name);
					viewHolder.roleView = (TextView) view
							.findViewById(R.id.comment_user_role);
					viewHolder.commentLayout = (LinearLayout) view
							.findViewById(R.id.layou_n);
					viewHolder.commentContentView = (TextView) view
							.findViewById(R.id.comment_content);
					view.setTag(viewHolder);
				} else
				{
					viewHolder = (MixedViewHolder) view.getTag();
				}
				// Name, role, text and avatar url all come from the object returned by
				// getCommentList.
				viewHolder.nameView.setText(item.getCommentList()
						.getName());
				viewHolder.roleView.setText(item.getCommentList()
						.getRole());
				viewHolder.commentContentView.setText(item.getCommentList()
						.getContent());
				imageLoader.displayCircleImage(item.getCommentList().getAvatarUrl(),
						viewHolder.circleImage);
				// Setting a listener whose onClick is empty still makes the comment block
				// clickable, with no action on tap.
				viewHolder.commentLayout
						.setOnClickListener(new MixedNoOpClickListener(this));
				break;
			default:
				// Placeholder rows store an empty holder too, so a recycled placeholder still has
				// a tag to read back.
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_null, null);
					viewHolder = new MixedViewHolder();
					view.setTag(viewHolder);
				} else
				{
					viewHolder = (MixedViewHolder) view.getTag();
				}
				break;
			}
			return view;
		} catch (Exception e)
		{
			// Logs the stack trace, then the message with a fixed prefix. The returned view is
			// either the passed convertView or a row inflated before the error.
			e.printStackTrace();
			System.out.println("\u5bb6\u56ed\u9002\u914d\u5668\u62a5\u9519=" + e.getMessage());
			return view;
		}
        
    }

}
