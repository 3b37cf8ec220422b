package com.syrotix.futuxiaoyuan.home.adapter;

import android.content.Intent;
import android.view.View;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.YEKPDetailsSPActivity;
import com.syrotix.futuxiaoyuan.home.YEKPDetailsYPActivity;
import com.syrotix.futuxiaoyuan.home.YEKPTWActivity;
import com.syrotix.futuxiaoyuan.home.model.CourseItem;

/**
 * Chooses a detail screen by comparing the item's type text with string resources.
 */
final class ResourceClickListener implements View.OnClickListener {
    private final int position;
    final ResourceListAdapter adapter;

    ResourceClickListener(ResourceListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The type has to equal the video-type string resource exactly, so server text and
        // resources must agree; a null type matches neither and opens the article list.
        if (adapter.context.getResources().getString(R.string.tv_video_type).equals(((CourseItem) adapter.items.get(position)).getType())) {
            // The video type opens the video player, YEKPDetailsSPActivity, with title, summary,
            // preview image, class and subclass.
            Intent videoIntent = new Intent(adapter.context, YEKPDetailsSPActivity.class);
            videoIntent.putExtra("title", ((CourseItem) adapter.items.get(position)).getTitle());
            videoIntent.putExtra("summary", ((CourseItem) adapter.items.get(position)).getSummary());
            videoIntent.putExtra("preimgurl", ((CourseItem) adapter.items.get(position)).getPreImgUrl());
            videoIntent.putExtra("resclass", ((CourseItem) adapter.items.get(position)).getResClass());
            videoIntent.putExtra("subclass", ((CourseItem) adapter.items.get(position)).getSubClass());
            adapter.context.startActivity(videoIntent);
        } else if (adapter.context.getResources().getString(R.string.tv_audio_type).equals(((CourseItem) adapter.items.get(position)).getType())) {
            // The audio type opens the audio list, YEKPDetailsYPActivity, with the same five extras
            // as the video branch.
            Intent audioIntent = new Intent(adapter.context, YEKPDetailsYPActivity.class);
            audioIntent.putExtra("title", ((CourseItem) adapter.items.get(position)).getTitle());
            audioIntent.putExtra("summary", ((CourseItem) adapter.items.get(position)).getSummary());
            audioIntent.putExtra("preimgurl", ((CourseItem) adapter.items.get(position)).getPreImgUrl());
            audioIntent.putExtra("resclass", ((CourseItem) adapter.items.get(position)).getResClass());
            audioIntent.putExtra("subclass", ((CourseItem) adapter.items.get(position)).getSubClass());
            adapter.context.startActivity(audioIntent);
        } else {
            // Any other type, including text that matches neither resource, opens YEKPTWActivity
            // with only class and subclass.
            Intent articleIntent = new Intent(adapter.context, YEKPTWActivity.class);
            articleIntent.putExtra("resclass", ((CourseItem) adapter.items.get(position)).getResClass());
            articleIntent.putExtra("subclass", ((CourseItem) adapter.items.get(position)).getSubClass());
            adapter.context.startActivity(articleIntent);
        }
         
    }
}
