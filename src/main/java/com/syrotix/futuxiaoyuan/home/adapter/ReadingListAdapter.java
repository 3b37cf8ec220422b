/*
 * Drives the audio list: each row is a ReadingView bound to one AudioItem. A receiver registered
 * in the constructor sets currentPlayIndex and redraws the list. getView then resets every row
 * that is not playing, marks each item idle or not, and highlights the playing row. The first time
 * a given index becomes current, getView also bumps that item's play count and reports the play
 * through ResourceAction. lastReadIndex keeps that report to once until a different index becomes
 * current.
 */
package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.home.model.AudioItem;
import com.syrotix.futuxiaoyuan.view.ReadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 育儿科普音频播放详情页面适配器
 */
public final class ReadingListAdapter extends BaseAdapter {

    private Context context;//上下文对象
    private ResourceAction statisticsReporter;//统计分析接口
    private UserSession userSession;//用户会话信息
    public ReadingReceiver receiver;
    private List items;
    /**
     * ReadingReceiver writes this index; -1 means nothing is playing, so no row is highlighted or
     * counted.
     */
    int currentPlayIndex = -1;// current playing index

    /**
     * Copied from currentPlayIndex at the start of each getView and then used for the highlight
     * test.
     */
    private int previousPlayIndex = -1;// index of the highlighted item

    /**
     * This is the last index whose play was counted. For example, with current 2 and last -1,
     * index 2 is counted once, and later binds while current stays 2 skip it.
     */
    private int lastReadIndex = -1;// this helps us to set the reading count

    /**
     * 育儿科普音频播放详情页面适配器
     */
    public ReadingListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.statisticsReporter = new ResourceAction(context);
        this.userSession = new UserSession(context);
        // If registration fails, the error is printed and the list still works, but it never
        // receives play-index updates.
        try {
            receiver = new ReadingReceiver(this);
            IntentFilter filter = new IntentFilter();
            // This action string must match the one the broadcasting side sends, otherwise
            // onReceive never runs.
            filter.addAction("com.syrotix.futuxiaoyuan.view.ReadingView");
            this.context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("育儿科普音频详情页异常捕获="+e.getMessage());
        }
    }

    /**
     * 更新音频列表数据
     * @param items  ArrayList<AudioItem>
     */
    public final void updateItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ReadingViewHolder readingViewHolder = null;
        if(convertView==null){
             readingViewHolder = new ReadingViewHolder(this);
             convertView = LayoutInflater.from(context).inflate(R.layout.activity_readings1, null);
             readingViewHolder.readingView = (ReadingView) convertView.findViewById(R.id.id_reading1);
            convertView.setTag(readingViewHolder);
        }else{
            readingViewHolder = (ReadingViewHolder) convertView.getTag();
        }

        System.out.println("音频列表参数x="+currentPlayIndex);
        // set the previous playing item index
        previousPlayIndex = currentPlayIndex;

        // Every non-playing row is reset so a recycled ReadingView does not carry playback state
        // from another item.
        if (currentPlayIndex != position) {

            readingViewHolder.readingView.reset();

            ((AudioItem) items.get(position)).setIdle(true);

        } else {

            ((AudioItem) items
                    .get(position)).setIdle(false);

        }
        // 记录阅读量
        if (lastReadIndex != currentPlayIndex && currentPlayIndex >= 0) {
            System.out.println("音频列表阅读数前="+((AudioItem) items.get(currentPlayIndex)).getReadCount());
            // The counting runs in whichever row is bound first after the index changes. The
            // stored count must hold an integer, so " 12" is trimmed, parsed and stored back as
            // "13".
            int oldNum = Integer.parseInt(((AudioItem) items.get(currentPlayIndex)).getPlayCount().trim());
            ((AudioItem) items.get(currentPlayIndex)).setPlayCount(String.valueOf(oldNum+1));
            statisticsReporter.recommendResource(ActivityNames.yekpypActivity, "3",
                    ((AudioItem) items.get(currentPlayIndex)).getResId(), StringUtil.encode(userSession.getUserId()), "2",((AudioItem) items.get(currentPlayIndex)).getResClass(),
                    ((AudioItem) items.get(currentPlayIndex)).getSubClass(),
                    ((AudioItem) items.get(currentPlayIndex)).getResType());
            // Recorded after the report so that later getView calls on the same index do not count
            // it again.
            lastReadIndex = currentPlayIndex;
            System.out.println("音频列表阅读数后="+((AudioItem) items.get(currentPlayIndex)).getReadCount());
        }


        System.out.println("音频列表参数y="+position+"   "+previousPlayIndex);
        // provide the selection look
        if (previousPlayIndex == position) {
            // Both branches set a colour so a recycled row loses an earlier highlight.
            readingViewHolder.readingView.setBackgroundColor(context.getResources().getColor(R.color.list_item_bg_selected));

        } else {
            readingViewHolder.readingView.setBackgroundColor(Color.WHITE);
        }

        // initialize the item
        readingViewHolder.readingView.bindPlayParams((AudioItem) items.get(position), position);
        return convertView;
    }

}
