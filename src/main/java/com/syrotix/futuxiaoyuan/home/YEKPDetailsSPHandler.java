/*
 * UI handler for the YEKP video details screen: code 202 updates the list, and code 122 picks the
 * video view's background and dismisses the loading dialog.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Handler;
import android.os.Message;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.model.YEKPDeatailsSPVo;
import com.syrotix.futuxiaoyuan.util.StringUtil;

final class YEKPDetailsSPHandler extends Handler
{

	final YEKPDetailsSPActivity activity;

	YEKPDetailsSPHandler(YEKPDetailsSPActivity yekpDetailsSPActivity)
	{
		activity = yekpDetailsSPActivity;
	}

	@Override
	public final void handleMessage(Message msg)
	{

		switch (msg.what)
		{

		case 202:
			activity.updateList();
			break;
		case 122:
			// Needs a non-empty items list; a preview URL on the first item means the preview
			// image view's drawable is reused, otherwise a bundled default picture is used.
			if (!StringUtil.isEmpty(((YEKPDeatailsSPVo) activity.items.get(0)).getPreimgurl()))
			{
				activity.videoView.videoView.setBackgroundDrawable(activity.previewImage.getDrawable());
			}
			else
			{
				activity.videoView.videoView.setBackgroundDrawable(activity.getBaseContext().getResources().getDrawable(R.drawable.video_defaultpic_yy));
			}
			activity.dialog.dismiss();
			break;
		default:
			break;
		}

	}

}
