/*
 * Feeds a ListView from a list of JyhdDetailsVo items, choosing one of four row layouts per item
 * and binding it through a HomeFeedViewHolder kept as each row view's tag. getItemViewType and
 * getView both branch on the item's getType(), so the ListView hands back recycled views of the
 * layout the switch expects. Images load through one ImageCache: plain for text rows and circular
 * for message avatars. The like and collect callbacks are plain fields set by their setters and
 * may stay null.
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
import com.syrotix.futuxiaoyuan.classes.model.JyhdDetailsVo;
import com.syrotix.futuxiaoyuan.home.feed.CompleteListener;
import com.syrotix.futuxiaoyuan.home.feed.ErrorListener;
import com.syrotix.futuxiaoyuan.util.ImageCache;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.util.ArrayList;

/**
 * Feed adapter for JyhdDetailsVo items. Each item's getType() picks the layout: 1 is text, 2
 * is action buttons, 3 is a comment message, and any other value is an empty filler row.
 */
public final class HomeFeedAdapter extends BaseAdapter {
    /**
     * Raw list whose elements getItemAt casts to JyhdDetailsVo; setItems may make it null, which
     * getCount reports as zero rows.
     */
    private ArrayList items;
    private Context context;
    
    /**
     * One ImageCache per adapter, built from the constructor's context and used for every row
     * image.
     */
    private ImageCache imageLoader;
    
    private int defaultType = 0;
    private long defaultId = 0;
    
    /**
     * Package-private and null until the matching setter runs; getView hands the adapter itself,
     * not these callbacks, to each button row's tap handler.
     */
    ErrorListener collectListener;
    CompleteListener likeListener;

    public HomeFeedAdapter(Context context) {
        super();
        
        this.context = context;
        // Starts empty so getCount returns 0 before the first setItems.
        this.items = new ArrayList();
        imageLoader = new ImageCache(context);
    }
    
    public void setCollectListener(ErrorListener listener) {
        collectListener = listener;
    }
    
    public void setLikeListener(CompleteListener listener) {
        likeListener = listener;
    }
    
    /**
     * Keeps the caller's list by reference rather than copying it, then asks the ListView to
     * redraw.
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
     * Throws ClassCastException for an element that is not a JyhdDetailsVo and
     * IndexOutOfBoundsException for a position outside the list.
     */
    private JyhdDetailsVo getItemAt(int position) {
        return (JyhdDetailsVo) items.get(position);
    }

    public Object getItem(int position) {
        return getItemAt(position);
    }

    /**
     * The position doubles as the id, so ids shift when items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public int getViewTypeCount() {
        // Four types: 0 for filler rows and 1 to 3 for the typed layouts, matching the mapping in
        // getItemViewType.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is getType() for 1..3 and 0 for a filler row. ListView needs view types
        // below getViewTypeCount() for reuse to hand back a view of the same layout.
        int type = getItemAt(position).getType();
        // For example getType() 2 gives view type 2, while 0, 4 or -1 all give 0 and share the
        // filler layout.
        return type >= 1 && type <= 3 ? type : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            HomeFeedViewHolder holder = null;
            final JyhdDetailsVo vo = getItemAt(position);
                    
            // Branches on the raw getType() just as getItemViewType does, so any value outside 1
            // to 3 lands in default.
            switch (vo.getType()) {
                case 1:
                    // A null convertView means no recycled row: inflate the layout, look up its
                    // children once and store them as the tag. Otherwise reuse the tag stored when
                    // that view was inflated for this same type.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(R.layout.list_item_text, null);

                        holder = new HomeFeedViewHolder();
                        holder.titleView = (TextView) convertView.findViewById(R.id.textTitleView);
                        holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitleView);
                        holder.leftImageView = (ImageView) convertView.findViewById(R.id.leftImageView);
                        holder.footerView = (TextView) convertView.findViewById(R.id.footerView);
                        
                        holder.titleView = (TextView) convertView.findViewById(R.id.textTitleView);
                        convertView.setTag(holder);
                    } else {
                        holder = (HomeFeedViewHolder) convertView.getTag();
                    }
                    
                    holder.titleView.setText(vo.getTitle());
                    // The item's time is shown in the subtitle view.
                    holder.subtitleView.setText(vo.getTime());
                    imageLoader.display(vo.getPreImgUrl(), holder.leftImageView);
                    // The comment text is prefixed with two full-width spaces, indenting its first
                    // line.
                    holder.footerView.setText("　　" + vo.getComment());
                    
                    break;
                case 2:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(R.layout.list_item_buttons_full, null);

                        holder = new HomeFeedViewHolder();
                        // The reply, share and praise view ids hold the play, like and collection
                        // counts, and the share icon id holds the collect icon; RmhtAdapter uses
                        // the same ids the same way.
                        holder.playCountView = (TextView) convertView.findViewById(R.id.replyView);
                        holder.likeCountView = (TextView) convertView.findViewById(R.id.shareView);
                        holder.collectionCountView = (TextView) convertView.findViewById(R.id.praiseView);
                        
                        holder.likeIcon = (ImageView) convertView.findViewById(R.id.likeIcon);
                        holder.commentIcon = (ImageView) convertView.findViewById(R.id.commentIcon);
                        holder.collectIcon = (ImageView) convertView.findViewById(R.id.shareIcon);
                        
                        holder.firstRow = (LinearLayout) convertView.findViewById(R.id.firstRow);
                        holder.secondRow = (LinearLayout) convertView.findViewById(R.id.secondRow);
                        holder.thirdRow = (LinearLayout) convertView.findViewById(R.id.thirdRow);
                        
                        convertView.setTag(holder);
                    } else {
                        holder = (HomeFeedViewHolder) convertView.getTag();
                    }
                    
                    // Like and collect state is copied into the holder on every bind, so a reused
                    // view takes the current item's state before its icons are chosen below.
                    holder.liked = vo.isLiked();
                    holder.collected = vo.isCollected();
                    
                    holder.playCountView.setText(vo.getPlay());
                    holder.likeCountView.setText(vo.getLikeCount());
                    holder.collectionCountView.setText(vo.getCollectionCount());

                    // The second row forwards taps to likeListener and the third row to
                    // collectListener.
                    holder.secondRow.setOnClickListener(new HomeFeedLikeClickListener(this));
                    holder.thirdRow.setOnClickListener(new HomeFeedCollectClickListener(this));

                    // Gray icon when the state is off, red when on.
                    if (!holder.liked) {
                        StringUtil.setImageRes(context, holder.likeIcon, R.drawable.like_gray);
                    } else {
                        StringUtil.setImageRes(context, holder.likeIcon, R.drawable.like_red);
                    }
                    
                    if (!holder.collected) {
                        StringUtil.setImageRes(context, holder.collectIcon, R.drawable.share_gray);
                    } else {
                        StringUtil.setImageRes(context, holder.collectIcon, R.drawable.share_red);
                    }
                    
                    break;
                case 3:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(R.layout.list_item_message, null);

                        holder = new HomeFeedViewHolder();
                        holder.avatarView = (CircleImageView) convertView.findViewById(R.id.avatarView);
                        holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
                        holder.timeView = (TextView) convertView.findViewById(R.id.titleView);
                        holder.contentRow = (LinearLayout) convertView.findViewById(R.id.contentRow);
                        holder.contentView = (TextView) convertView.findViewById(R.id.contentView);
                        convertView.setTag(holder);
                    } else {
                        holder = (HomeFeedViewHolder) convertView.getTag();
                    }                

                    // Every field of a message row comes from the object returned by
                    // getCommentList(); if that is null, the exception is caught below and logged.
                    holder.nameView.setText(vo.getCommentList().getName());
                    holder.timeView.setText(vo.getCommentList().getTime());
                    holder.contentView.setText(vo.getCommentList().getContent());

                    imageLoader.displayCircle(vo.getCommentList().getAvatarUrl(), holder.avatarView);

                    // Setting a listener makes the row clickable, so taps on it go to a handler
                    // that does nothing.
                    holder.contentRow.setOnClickListener(new HomeFeedNoOpClickListener(this));
                    
                    break;
                default:
                    // Filler rows inflate a layout with an empty holder and bind nothing, so a
                    // reused filler view is returned unchanged.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(R.layout.list_item_home_junk, null);
                        
                        HomeFeedViewHolder junkHolder = new HomeFeedViewHolder();
                        convertView.setTag(junkHolder);
                    } else {
                        convertView.getTag();
                    }
                    
                    break;
            }
        } catch (Exception ex) {
            // Any exception while binding is printed and not rethrown.
            ex.printStackTrace();

            System.out.println("家园适配器报错=" + ex.getMessage());
        } 
        
        // Returns the inflated or recycled row; after a caught exception this is whatever
        // convertView held at that moment, which is null if the failure came before a new row was
        // inflated.
        return convertView;
    }
}
