package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.home.feed.CompleteListener;
import com.syrotix.futuxiaoyuan.home.feed.ErrorListener;
import com.syrotix.futuxiaoyuan.home.model.CommentItem;
import com.syrotix.futuxiaoyuan.util.ImageCache;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.util.ArrayList;

/**
 * Adapter for CommentItem rows. Type 1 binds title, subtitle, image and content, type 2 the like
 * and collect icons, and type 3 the author card. Any other type gets a blank layout. A recycled
 * view is cast to EduViewHolder.
 */
public final class EduInfoAdapter extends BaseAdapter {
    /**
     * bannerCallback gets taps on the right layout of a type 2 row and footerCallback taps on the
     * left. Both must be set before such a tap, since the listeners call them unchecked.
     */
    CompleteListener bannerCallback;
    ErrorListener footerCallback;
    private Context context;
    private int viewType = 0;
    private long itemId = 0;
    private ArrayList items;
    private ImageCache imageLoader;

    public final void setFooterCallback(final ErrorListener footerCallback) {
        this.footerCallback = footerCallback;
    }

    public final void setBannerCallback(final CompleteListener bannerCallback) {
        this.bannerCallback = bannerCallback;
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

    public final long getItemId(int n) {
        return n;
    }

    /**
     * Types 1 to 3 and 0 must stay below this count, or ListView rejects the view type.
     */
    public final int getViewTypeCount() {
        return 4;
    }

    public final int getItemViewType(int n) {
        return this.getEduItem(n).getType();
    }

    public final View getView(int n, View view, ViewGroup viewGroup) {
        EduViewHolder viewHolder = null;
        // Any binding exception is printed, and the view as built so far is returned.
        try {
            CommentItem eduInfo = this.getEduItem(n);
            switch (eduInfo.getType()) {
                case 1:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(2130903134, null);
                        viewHolder = new EduViewHolder();
                        viewHolder.titleView = (TextView) view.findViewById(2131427725);
                        viewHolder.subtitleView = (TextView) view.findViewById(2131427726);
                        viewHolder.imageView = (ImageView) view.findViewById(2131427727);
                        viewHolder.contentView = (TextView) view.findViewById(2131427728);
                        viewHolder.titleView = (TextView) view.findViewById(2131427725);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (EduViewHolder) view.getTag();
                    }
                    viewHolder.titleView.setText(eduInfo.getTitle());
                    viewHolder.subtitleView.setText(eduInfo.getSubtitle());
                    imageLoader.loadImage(eduInfo.getImageUrl(), viewHolder.imageView);
                    // Two ideographic spaces (U+3000) indent the first line of content.
                    viewHolder.contentView.setText("\u3000\u3000" + eduInfo.getContent());
                    break;
                case 2:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(2130903109, null);
                        viewHolder = new EduViewHolder();
                        viewHolder.nameView = (TextView) view.findViewById(2131427643);
                        viewHolder.ageView = (TextView) view.findViewById(2131427646);
                        viewHolder.dateView = (TextView) view.findViewById(2131427649);
                        viewHolder.imageRight = (ImageView) view.findViewById(2131427645);
                        viewHolder.imageLeft = (ImageView) view.findViewById(2131427616);
                        viewHolder.imageBottom = (ImageView) view.findViewById(2131427648);
                        viewHolder.containerView = (LinearLayout) view.findViewById(2131427615);
                        viewHolder.leftLayout = (LinearLayout) view.findViewById(2131427644);
                        viewHolder.rightLayout = (LinearLayout) view.findViewById(2131427647);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (EduViewHolder) view.getTag();
                    }
                    // The flags are reloaded from the item on every bind, so a recycled row never
                    // keeps another row's state.
                    viewHolder.liked = eduInfo.isLiked();
                    viewHolder.collected = eduInfo.isCollected();
                    viewHolder.nameView.setText(eduInfo.getName());
                    viewHolder.ageView.setText(eduInfo.getAge());
                    viewHolder.dateView.setText(eduInfo.getDate());
                    // These listeners carry no position, so the callbacks cannot tell which row
                    // was tapped.
                    viewHolder.rightLayout.setOnClickListener(new EduBannerClickListener(this));
                    viewHolder.leftLayout.setOnClickListener(new EduFooterClickListener(this));

                    System.out.println("图文适配器参数=" + n + "    " + viewHolder.liked + "     " + viewHolder.collected);

                    // liked picks the right icon and collected the bottom one. Each state has its
                    // own drawable.
                    if (!viewHolder.liked) {
                        StringUtil.setImageRes(this.context, viewHolder.imageRight, 2130837642);
                    } else {
                        StringUtil.setImageRes(this.context, viewHolder.imageRight, 2130837645);
                    }
                    if (!viewHolder.collected) {
                        StringUtil.setImageRes(this.context, viewHolder.imageBottom, 2130837636);
                        break;
                    } else {
                        StringUtil.setImageRes(this.context, viewHolder.imageBottom, 2130837637);
                    }
                    break;
                case 3:
                    if (view == null) {
                        viewHolder = new EduViewHolder();
                        view = LayoutInflater.from(this.context).inflate(2130903120, null);
                        viewHolder.avatar = (CircleImageView) view.findViewById(2131427394);
                        viewHolder.authorName = (TextView) view.findViewById(2131427393);
                        viewHolder.authorTitle = (TextView) view.findViewById(2131427398);
                        viewHolder.authorLayout = (LinearLayout) view.findViewById(2131427365);
                        viewHolder.authorDesc = (TextView) view.findViewById(2131427400);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (EduViewHolder) view.getTag();
                    }
                    // getAuthor() must not be null; a failure here is caught and printed below.
                    viewHolder.authorName.setText((eduInfo.getAuthor()).getName());
                    viewHolder.authorTitle.setText((eduInfo.getAuthor()).getTitle());
                    viewHolder.authorDesc.setText((eduInfo.getAuthor()).getDesc());
                    this.imageLoader.loadCircleImage((eduInfo.getAuthor()).getAvatarUrl(), viewHolder.avatar);
                    viewHolder.authorLayout.setOnClickListener(new EduHeaderClickListener(this));
                    break;

                default:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(2130903132, null);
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
