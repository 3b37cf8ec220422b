/*
 * UI handler for the video details screen: code 202 reloads the grid, while code 122, the code the
 * load thread passes to postMessage, sets the video background and closes the dialog.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.GridItem;
import com.syrotix.futuxiaoyuan.util.StringUtil;

final class SBSPDetailsSPHandler extends Handler
{

	final SBSPDetailsSPActivity activity;

	SBSPDetailsSPHandler(SBSPDetailsSPActivity sbspDetailsSPActivity)
	{
		activity = sbspDetailsSPActivity;
	}

	@Override
	public final void handleMessage(Message msg)
	{

		switch (msg.what)
		{

		case 202:
			activity.refreshGridData();
			break;
		case 122:
			// Reads the first item, so items must be non-empty; a non-empty preview URL reuses the
			// cover image view's drawable, otherwise a bundled default picture is used.
			if (!StringUtil.isEmpty(((GridItem) activity.items.get(0)).getPreImgUrl()))
			{
				activity.videoView.videoView.setBackgroundDrawable(activity.coverImage.getDrawable());
			}
			else
			{
				activity.videoView.videoView.setBackgroundDrawable(activity.getBaseContext().getResources().getDrawable(R.drawable.video_defaultpic_yy));
			}
			// The dialog is dismissed on both branches.
			activity.dialog.dismiss();
			break;
		default:
			break;
		}

	}

}
