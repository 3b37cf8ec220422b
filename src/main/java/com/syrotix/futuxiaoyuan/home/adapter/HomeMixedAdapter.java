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

/**
 * Adapter with four row layouts, chosen by each RMHTDetailsVo's getCount(): 1 is image and text, 2
 * is counters and action icons, 3 is a comment, and any other value is an empty row.
 */
public final class HomeMixedAdapter extends BaseAdapter
{

    CompleteListener actionListener;
    private Context context;
    private ArrayList items;
    private ImageCache imageLoader;
    private int lastType;
    private long lastId;
    ErrorListener secondaryListener;
    

    public final Object getItem(int i)
    {
        return getItemAt(i);
    }

    public HomeMixedAdapter(Context context1)
    {
    	lastType = 0;
    	lastId = 0L;
        context = context1;
        items = new ArrayList();
        imageLoader = new ImageCache(context1);
    }

    public final void setSecondaryListener(ErrorListener erroListener)
    {
        secondaryListener = erroListener;
    }
    
    public final void setActionListener(CompleteListener completeListener)
    {
        actionListener = completeListener;
    }
    
    /**
     * Keeps the given list reference without copying it. A null list is allowed, and getCount then
     * reports zero rows.
     */
    public final void setItems(ArrayList arraylist)
    {
        items = arraylist;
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
     * The id is just the position, so ids shift whenever the list changes.
     */
    public final long getItemId(int i)
    {
        return i;
    }

    /**
     * Has to cover every value getItemViewType can return.
     */
    public final int getViewTypeCount()
    {
        return 4;
    }

    /**
     * The same value selects the layout in getView, so a recycled view always has the layout of
     * its type. Android requires the value to fall in 0..3, matching getViewTypeCount.
     */
    public final int getItemViewType(int i)
    {
        // An empty row of any other count takes type 0.
        int count = getItemAt(i).getCount();
        return count >= 1 && count <= 3 ? count : 0;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        MixedViewHolder mixedviewholder;
        int j;
        mixedviewholder = null;
        // Any exception during binding is printed, and the view passed in or built so far is
        // returned so the list keeps drawing.
        try {
			RMHTDetailsVo rmhtdetailsvo = getItemAt(i);
			j = rmhtdetailsvo.getCount();
			switch (j)
			{
			case 1: // '\001'
				mixedviewholder = null;
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_image, null);
					mixedviewholder = new MixedViewHolder();
					mixedviewholder.titleView = (TextView) view
							.findViewById(R.id.large_image_item_title);
					mixedviewholder.subtitleView = (TextView) view
							.findViewById(R.id.large_image_item_subtitle);
					mixedviewholder.imageView = (ImageView) view
							.findViewById(R.id.large_image_item_image);
					mixedviewholder.descView = (TextView) view
							.findViewById(R.id.large_image_item_desc);
					mixedviewholder.titleView = (TextView) view
							.findViewById(R.id.large_image_item_title);
					view.setTag(mixedviewholder);
				} else
				{
					mixedviewholder = (MixedViewHolder) view.getTag();
				}
				// These fields are set on every call, for new and recycled views alike, so no
				// earlier item's text stays behind.
				mixedviewholder.titleView.setText(rmhtdetailsvo.getTitle());
				mixedviewholder.subtitleView.setText(rmhtdetailsvo.getTime());
				imageLoader.displayImage(rmhtdetailsvo.getPreimgurl(),
						mixedviewholder.imageView);
				// Two full-width spaces indent the start of the description.
				mixedviewholder.descView.setText("　　"
						+ rmhtdetailsvo.getComment());
				break;
			case 2: // '\002'
				mixedviewholder = null;
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_view, null);
					mixedviewholder = new MixedViewHolder();
					mixedviewholder.viewCountView = (TextView) view
							.findViewById(R.id.viewcount);
					mixedviewholder.zanCountView = (TextView) view
							.findViewById(R.id.dianzancount);
					mixedviewholder.shoucanCountView = (TextView) view
							.findViewById(R.id.shoucancount);
					mixedviewholder.firstIcon = (ImageView) view
							.findViewById(R.id.icon_1);
					mixedviewholder.secondIcon = (ImageView) view
							.findViewById(R.id.icon_2);
					mixedviewholder.thirdIcon = (ImageView) view
							.findViewById(R.id.icon_3);
					mixedviewholder.layoutTwo = (LinearLayout) view
							.findViewById(R.id.layout_er);
					mixedviewholder.layoutThree = (LinearLayout) view
							.findViewById(R.id.layout_sa);
					mixedviewholder.layoutFour = (LinearLayout) view
							.findViewById(R.id.layout_si);
					view.setTag(mixedviewholder);
				} else
				{
					mixedviewholder = (MixedViewHolder) view.getTag();
				}
				// The flags are copied into the holder and then decide which icon each one shows.
				mixedviewholder.selected = rmhtdetailsvo.isSelected();
				mixedviewholder.checked = rmhtdetailsvo.isChecked();
				mixedviewholder.viewCountView.setText(rmhtdetailsvo.getPlay());
				mixedviewholder.zanCountView.setText(rmhtdetailsvo.getZanValue());
				mixedviewholder.shoucanCountView.setText(rmhtdetailsvo.getShoucanValue());
				// New listeners are attached on each bind. They call the listeners given through
				// setSecondaryListener and setActionListener, which must be set before a tap.
				mixedviewholder.layoutThree
						.setOnClickListener(new ItemActionClickListener(this));
				mixedviewholder.layoutFour
						.setOnClickListener(new ItemActionClickListenerTwo(this));
				// Both branches set the icon, so a recycled row never keeps the previous item's
				// state.
				if (!mixedviewholder.selected)
				{
					StringUtil.setImage(context, mixedviewholder.firstIcon,
							R.drawable.round_176_);
				} else
				{
					StringUtil.setImage(context, mixedviewholder.firstIcon,
							R.drawable.round_2041_);
				}
				if (!mixedviewholder.checked)
				{
					StringUtil.setImage(context, mixedviewholder.thirdIcon,
							R.drawable.round_16_);
				} else
				{
					StringUtil.setImage(context, mixedviewholder.thirdIcon,
							R.drawable.round_17_);
				}
				break;
			case 3: // '\003'
				mixedviewholder = null;
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_comment, null);
					mixedviewholder = new MixedViewHolder();
					mixedviewholder.circleImage = (CircleImageView) view
							.findViewById(R.id.comment_user_image);
					mixedviewholder.nameView = (TextView) view
							.findViewById(R.id.comment_user_name);
					mixedviewholder.roleView = (TextView) view
							.findViewById(R.id.comment_user_role);
					mixedviewholder.commentLayout = (LinearLayout) view
							.findViewById(R.id.layou_n);
					mixedviewholder.commentContentView = (TextView) view
							.findViewById(R.id.comment_content);
					view.setTag(mixedviewholder);
				} else
				{
					mixedviewholder = (MixedViewHolder) view.getTag();
				}
				mixedviewholder.nameView.setText(rmhtdetailsvo.getCommentList()
						.getName());
				mixedviewholder.roleView.setText(rmhtdetailsvo.getCommentList()
						.getRole());
				mixedviewholder.commentContentView.setText(rmhtdetailsvo.getCommentList()
						.getContent());
				imageLoader.displayCircleImage(rmhtdetailsvo.getCommentList().getAvatarUrl(),
						mixedviewholder.circleImage);
				// The empty listener makes the comment area take its own taps.
				mixedviewholder.commentLayout
						.setOnClickListener(new MixedNoOpClickListener(this));
				break;
			default:
				// Placeholder layout with nothing to bind. Its holder keeps every field null.
				if (view == null)
				{
					view = LayoutInflater.from(context).inflate(
							R.layout.layout_mixed_item_null, null);
					mixedviewholder = new MixedViewHolder();
					view.setTag(mixedviewholder);
				} else
				{
					mixedviewholder = (MixedViewHolder) view.getTag();
				}
				break;
			}
			return view;
		} catch (Exception e)
		{
			e.printStackTrace();
			String message = "\u5bb6\u56ed\u9002\u914d\u5668\u62a5\u9519=" + e.getMessage();
			System.out.println(message);
			return view;
		}
        
    }

}
