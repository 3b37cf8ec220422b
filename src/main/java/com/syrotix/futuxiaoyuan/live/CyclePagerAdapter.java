/*
 * Supplies ImageView pages for a carousel from a list of AdItem entries and reuses views.
 * destroyItem parks a removed view in a pool, and instantiateItem takes from that pool before it
 * creates a new view. Each page's image load and tap go to the CycleItemListener.
 */
package com.syrotix.futuxiaoyuan.live;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

final class CyclePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList recycled;
    final ImageCycleView owner;
    ArrayList items = new ArrayList();
    CycleItemListener listener;

    public CyclePagerAdapter(ImageCycleView owner, Context context, ArrayList items, CycleItemListener listener) {
        this.owner = owner;
        this.context = context;
        this.items = items;
        this.listener = listener;
        recycled = new ArrayList();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = ((AdItem) items.get(position)).imageUrl;
        ImageView view;
        // A new view wraps its content and stretches its image; a recycled view keeps those
        // settings.
        if (recycled.isEmpty()) {
            view = new ImageView(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Pooled views are taken oldest first.
            view = (ImageView) recycled.remove(0);
        }
        // A new click listener is set each time, since a reused view may now show a different
        // position.
        view.setOnClickListener(new ItemClickListener(this, position));
        view.setTag(imageUrl);
        container.addView(view);
        // The image load starts only after the view is in the container and tagged with its URL.
        listener.loadImage(imageUrl, view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ImageView view = (ImageView) object;
        container.removeView(view);
        recycled.add(view);
    }
}
