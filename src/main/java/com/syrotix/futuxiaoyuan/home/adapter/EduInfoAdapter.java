/*
 * Builds list rows for CommentItem objects and picks the layout from each item's type. Type 1 is a
 * row with title, time, image and indented text; type 2 a bar of play, like and collect counts
 * with state icons; type 3 an author card; any other type a fixed text-only row. Each row keeps an
 * EduViewHolder in its tag, so a recycled view skips findViewById. getItemViewType returns the
 * same type, so ListView only hands back views built for that layout. Images load through one
 * ImageCache per adapter, and taps on type 2 rows go to the callbacks set from outside.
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
import com.syrotix.futuxiaoyuan.home.model.CommentItem;
import com.syrotix.futuxiaoyuan.util.ImageCache;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.util.ArrayList;

public final class EduInfoAdapter extends BaseAdapter {
    /**
     * collectCallback gets taps on the collect layout of a type 2 row and likeCallback taps on the
     * like layout. Both must be set before such a tap, since the listeners call them unchecked.
     */
    CompleteListener collectCallback;
    ErrorListener likeCallback;
    private Context context;
    private int viewType = 0;
    private long itemId = 0;
    /**
     * Holds CommentItem objects in a raw list. getEduItem casts each one, so any other element
     * type throws ClassCastException.
     */
    private ArrayList items;
    /**
     * One ImageCache, made in the constructor, serves every row this adapter binds.
     */
    private ImageCache imageLoader;

    public final void setLikeCallback(final ErrorListener likeCallback) {
        this.likeCallback = likeCallback;
    }

    public final void setCollectCallback(final CompleteListener collectCallback) {
        this.collectCallback = collectCallback;
    }

    @Override
    public final Object getItem(int i) {
        return this.getEduItem(i);
    }

    public EduInfoAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        imageLoader = new ImageCache(context);
    }

    /**
     * Keeps the caller's list itself, so later changes to it show after the next
     * notifyDataSetChanged. A null list is allowed and counts as empty in getCount.
     */
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
        this.notifyDataSetChanged();
    }

    public final int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    private CommentItem getEduItem(int position) {
        return (CommentItem) this.items.get(position);
    }

    /**
     * The row id is just the position, so ids move when items are added or removed.
     */
    public final long getItemId(int n) {
        return n;
    }

    /**
     * ListView requires every getItemViewType result to lie in 0..getViewTypeCount()-1. Item types
     * here must therefore stay within 0 to 3, and type 0 uses the default layout.
     */
    public final int getViewTypeCount() {
        return 4;
    }

    public final int getItemViewType(int n) {
        return this.getEduItem(n).getType();
    }

    /**
     * A view passed in was built for this position's type, because ListView recycles by view type,
     * so its tag holds the matching holder. A null view gets a new layout inflated and a holder
     * attached to it. Any exception is printed and logged, and the view is returned in whatever
     * state it had reached, which can still be null.
     */
    public final View getView(int n, View view, ViewGroup viewGroup) {
        EduViewHolder viewHolder = null;
        try {
            CommentItem eduInfo = this.getEduItem(n);
            switch (eduInfo.getType()) {
                case 1:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_rmht_comment, null);
                        viewHolder = new EduViewHolder();
                        viewHolder.titleView = (TextView) view.findViewById(R.id.rmhtdetails_title);
                        viewHolder.subtitleView = (TextView) view.findViewById(R.id.rmhtdetails_time);
                        viewHolder.imageView = (ImageView) view.findViewById(R.id.rmhtdetails_image);
                        viewHolder.contentView = (TextView) view.findViewById(R.id.rmhtdetails_comment);
                        viewHolder.titleView = (TextView) view.findViewById(R.id.rmhtdetails_title);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (EduViewHolder) view.getTag();
                    }
                    viewHolder.titleView.setText(eduInfo.getTitle());
                    viewHolder.subtitleView.setText(eduInfo.getTime());
                    imageLoader.loadImage(eduInfo.getImageUrl(), viewHolder.imageView);
                    // Two ideographic spaces (U+3000) go in front of the content to indent its
                    // first line.
                    viewHolder.contentView.setText("\u3000\u3000" + eduInfo.getContent());
                    break;
                case 2:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.layout_video_data3, null);
                        viewHolder = new EduViewHolder();
                        viewHolder.playCountView = (TextView) view.findViewById(R.id.play_text);
                        viewHolder.likeCountView = (TextView) view.findViewById(R.id.click_text);
                        viewHolder.collectCountView = (TextView) view.findViewById(R.id.shoucan_text);
                        viewHolder.likeIcon = (ImageView) view.findViewById(R.id.click_num);
                        viewHolder.playIcon = (ImageView) view.findViewById(R.id.play_num);
                        viewHolder.collectIcon = (ImageView) view.findViewById(R.id.shoucan_num);
                        viewHolder.playLayout = (LinearLayout) view.findViewById(R.id.play_layout);
                        viewHolder.likeLayout = (LinearLayout) view.findViewById(R.id.click_layout);
                        viewHolder.collectLayout = (LinearLayout) view.findViewById(R.id.shoucan_layout);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (EduViewHolder) view.getTag();
                    }
                    // The holder is reused across items, so liked and collected are copied from
                    // the current item on every bind before the icons are chosen.
                    viewHolder.liked = eduInfo.isLiked();
                    viewHolder.collected = eduInfo.isCollected();
                    viewHolder.playCountView.setText(eduInfo.getPlayCount());
                    viewHolder.likeCountView.setText(eduInfo.getLikeCount());
                    viewHolder.collectCountView.setText(eduInfo.getCollectCount());
                    // Fresh listeners are made on every bind and replace those from the view's
                    // last use. They are built with only the adapter and no position.
                    viewHolder.collectLayout.setOnClickListener(new EduCollectClickListener(this));
                    viewHolder.likeLayout.setOnClickListener(new EduLikeClickListener(this));

                    System.out.println("图文适配器参数=" + n + "    " + viewHolder.liked + "     " + viewHolder.collected);

                    // liked picks the like icon and collected the collect icon. Each state has its
                    // own drawable.
                    if (!viewHolder.liked) {
                        StringUtil.setImageRes(this.context, viewHolder.likeIcon, R.drawable.image_zan);
                    } else {
                        StringUtil.setImageRes(this.context, viewHolder.likeIcon, R.drawable.image_zan_select);
                    }
                    if (!viewHolder.collected) {
                        StringUtil.setImageRes(this.context, viewHolder.collectIcon, R.drawable.image_shoucang);
                        break;
                    } else {
                        StringUtil.setImageRes(this.context, viewHolder.collectIcon, R.drawable.image_shoucang_select);
                    }
                    break;
                case 3:
                    if (view == null) {
                        viewHolder = new EduViewHolder();
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_comment, null);
                        viewHolder.avatar = (CircleImageView) view.findViewById(R.id.image_1_1);
                        viewHolder.authorName = (TextView) view.findViewById(R.id.text_1_1);
                        viewHolder.authorTitle = (TextView) view.findViewById(R.id.text_1_3);
                        viewHolder.authorLayout = (LinearLayout) view.findViewById(R.id.layout_2);
                        viewHolder.authorDesc = (TextView) view.findViewById(R.id.text_2_1);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (EduViewHolder) view.getTag();
                    }
                    // getAuthor must return an author here. A null author throws
                    // NullPointerException, which the catch below logs, leaving the row half
                    // bound.
                    viewHolder.authorName.setText((eduInfo.getAuthor()).getName());
                    viewHolder.authorTitle.setText((eduInfo.getAuthor()).getTitle());
                    viewHolder.authorDesc.setText((eduInfo.getAuthor()).getDesc());
                    this.imageLoader.loadCircleImage((eduInfo.getAuthor()).getAvatarUrl(), viewHolder.avatar);
                    // The header listener's onClick is empty, so this makes the author layout
                    // clickable without any action.
                    viewHolder.authorLayout.setOnClickListener(new EduHeaderClickListener(this));
                    break;

                // Type 0 and any type not matched above get the text-only layout with an empty
                // holder; nothing on it is bound.
                default:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_onlytext_tjht, null);
                        view.setTag(new EduViewHolder());
                        break;
                    } else {
                        view.getTag();
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("育儿科普图文适配器报错=" + ex.getMessage());
        }
        return view;
    }
}
