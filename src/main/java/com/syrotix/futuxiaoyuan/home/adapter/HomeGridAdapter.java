/*
 * Builds the home screen list from HomeVo items, choosing one of seven layouts from each item's
 * type. Type 1 is an ad carousel, type 2 a four-button menu whose badges depend on stored
 * preferences, type 4 a single clickable photo, type 6 a recommendation with theme, summary and
 * image, and types 3, 5 and any other value fixed text rows. Each row keeps a BannerViewHolder in
 * its tag for recycling. Click listeners get this adapter, and for some rows the item and
 * position, so they can act on it. Images load through one ImageLoader, and the menu reads its
 * flags through one UserSession.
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
import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.home.model.HomeVo;
import com.syrotix.futuxiaoyuan.live.AdItem;
import com.syrotix.futuxiaoyuan.live.CycleItemListener;
import com.syrotix.futuxiaoyuan.live.ImageCycleView;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.UserSession;

import java.util.ArrayList;

public final class HomeGridAdapter extends BaseAdapter {
    Context context;
    private int menuType = 0;
    private long itemId = 0;
    private ArrayList items;

    /**
     * Shared by every type 1 row: cleared and refilled from the bound item's ad list each time
     * such a row is bound.
     */
    private ArrayList banners;
    private ImageLoader imageLoader;

    /**
     * A single carousel click handler, created with this adapter, is passed to every banner row.
     */
    private CycleItemListener cycleListener = new AdClickHandler(this);
    /**
     * Source of the homemenu_t1..t4 flags that decide which menu badges show.
     */
    private UserSession prefs;

    @Override
    public final Object getItem(int i) {
        return this.getMenuItem(i);
    }



    public HomeGridAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        this.imageLoader = new ImageLoader(this.context);
        this.prefs = new UserSession(context);
        this.banners = new ArrayList();
        this.banners.clear();
    }

    /**
     * Keeps the caller's list itself; a null list counts as empty in getCount.
     */
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
        this.notifyDataSetChanged();
    }

    public final int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    private HomeVo getMenuItem(int position) {
        return (HomeVo) this.items.get(position);
    }

    /**
     * The row id is the position, so ids shift when the list changes.
     */
    public final long getItemId(int n) {
        return n;
    }

    /**
     * Item types must lie in 0..6 for ListView recycling to work; 0 and any unmatched type fall to
     * the default text row.
     */
    public final int getViewTypeCount() {
        return 7;
    }

    public final int getItemViewType(int n) {
        return this.getMenuItem(n).getType();
    }

    /**
     * A view passed in was built for this position's type, so its tag holds the holder that layout
     * needs. Any exception, such as a missing sub-object on the item, is printed and logged, and
     * the view is returned as far as it got.
     */
    public final View getView(int n, View view, ViewGroup viewGroup) {
        BannerViewHolder viewHolder = null;
        try {
            HomeVo menu = this.getMenuItem(n);
            switch (menu.getType()) {
                case 1:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_adcarouse2, null);
                        viewHolder = new BannerViewHolder();
                        viewHolder.bannerView = (ImageCycleView) view.findViewById(R.id.ad_carouse);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (BannerViewHolder) view.getTag();
                    }
                    // Each AdVo becomes an AdItem with the same image and ad URLs, so an item with
                    // three ads yields three carousel entries. A null ad list throws inside the
                    // size check and lands in the catch.
                    int i = 0;
                    this.banners.clear();
                    while (i < menu.getAdVoList().size()) {
                        AdVo adVO = (AdVo) menu.getAdVoList().get(i);
                        AdItem adItem = new AdItem();
                        adItem.setImgUrl(adVO.getImgUrl());
                        adItem.setAdUrl(adVO.getAdUrl());
                        this.banners.add(adItem);
                        ++i;
                    }
                    viewHolder.bannerView.setData(this.banners, this.cycleListener);
                    // The carousel is given its data and started again on every bind of this row.
                    viewHolder.bannerView.startCycle();
                    break;
                case 2:
                    System.out.println("四个按钮的类型进来了吗");
                    if (view == null) {
                        viewHolder = new BannerViewHolder();
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_homemenu, null);
                        viewHolder.image1 = (ImageView) view.findViewById(R.id.img_yekp);
                        viewHolder.image2 = (ImageView) view.findViewById(R.id.img_jdgs);
                        viewHolder.image3 = (ImageView) view.findViewById(R.id.img_rmht);
                        viewHolder.image4 = (ImageView) view.findViewById(R.id.img_sbsp);
                        viewHolder.button1 = (Button) view.findViewById(R.id.topright_yekp_1);
                        viewHolder.button2 = (Button) view.findViewById(R.id.topright_jdgs_2);
                        viewHolder.button3 = (Button) view.findViewById(R.id.topright_rmht_3);
                        viewHolder.button4 = (Button) view.findViewById(R.id.topright_sbsp_4);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (BannerViewHolder) view.getTag();
                    }
                    // Listeners are replaced on every bind. Each one gets only the adapter, so it
                    // does not depend on which position reused the view.
                    viewHolder.image1.setOnClickListener(new YekpOrderOneListener(this));
                    viewHolder.image2.setOnClickListener(new YekpOrderTwoListener(this));
                    viewHolder.image3.setOnClickListener(new RmhtListener(this));
                    viewHolder.image4.setOnClickListener(new SbspListener(this));

                    // Each button shows until its homemenu_tN preference is true, then hides. A missing key counts as false.
                    if (!this.prefs.preferences.getBoolean("homemenu_t1", false)) {
                        viewHolder.button1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.button1.setVisibility(View.GONE);
                    }
                    if (!this.prefs.preferences.getBoolean("homemenu_t2", false)) {
                        viewHolder.button2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.button2.setVisibility(View.GONE);
                    }
                    if (!this.prefs.preferences.getBoolean("homemenu_t3", false)) {
                        viewHolder.button3.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.button3.setVisibility(View.GONE);
                    }
                    if (!this.prefs.preferences.getBoolean("homemenu_t4", false)) {
                        viewHolder.button4.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        viewHolder.button4.setVisibility(View.GONE);
                    }
                    break;
                // A static text header with an empty holder; nothing is bound.
                case 3:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_onlytext_jrrd, null);
                        view.setTag(new BannerViewHolder());
                        break;
                    } else {
                        view.getTag();
                        break;
                    }
                case 4:
                    if (view == null) {
                        viewHolder = new BannerViewHolder();
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_onlyphoto, null);
                        viewHolder.icon = (ImageView) view.findViewById(R.id.image_onlyphoto);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (BannerViewHolder) view.getTag();
                    }
                    // getHomeOnlyPhotoVo must be present; its image URL fills the photo.
                    this.imageLoader.loadImage((menu.getHomeOnlyPhotoVo()).getImgurl(), viewHolder.icon);
                    // The listener gets both the adapter and the bound item, so a tap acts on the
                    // row's current HomeVo.
                    viewHolder.icon.setOnClickListener(new ResourceWebListener(this, menu));
                    break;
                case 5:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_onlytext_tjht, null);
                        view.setTag(new BannerViewHolder());
                        break;
                    } else {
                        view.getTag();
                        break;
                    }
                case 6:
                    if (view == null) {
                        viewHolder = new BannerViewHolder();
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_hometuijian, null);
                        viewHolder.titleView = (TextView) view.findViewById(R.id.hometuijian_text);
                        viewHolder.subtitleView = (TextView) view.findViewById(R.id.hometuijian_time);
                        viewHolder.badge = (ImageView) view.findViewById(R.id.hometuijian_image);
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (BannerViewHolder) view.getTag();
                    }
                    viewHolder.titleView.setText(menu.getHomeTuijianVo().getTheme());
                    viewHolder.subtitleView.setText(menu.getHomeTuijianVo().getSummary());
                    this.imageLoader.loadImage(menu.getHomeTuijianVo().getPreimgurl(), viewHolder.badge);
                    // This listener also gets the position n along with the item.
                    viewHolder.badge.setOnClickListener(new RmhtDetailsListener(this, menu, n));
                    break;
                // Types 5 and unmatched types share the text-only layout used by type 5.
                default:
                    if (view == null) {
                        view = LayoutInflater.from(this.context).inflate(R.layout.listitem_onlytext_tjht, null);
                        view.setTag(new BannerViewHolder());
                        break;
                    } else {
                        view.getTag();
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("家园适配器报错=" + e.getMessage());
        }
        return view;
    }
}
