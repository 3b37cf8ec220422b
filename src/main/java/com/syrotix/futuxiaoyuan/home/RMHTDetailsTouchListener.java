package com.syrotix.futuxiaoyuan.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.util.StringUtil;

final class RMHTDetailsTouchListener implements View.OnTouchListener
{

	final RMHTDetailsActivity activity;

	RMHTDetailsTouchListener(RMHTDetailsActivity rmhtDetailsActivity)
	{
		activity = rmhtDetailsActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// Acts on ACTION_DOWN only. Returning false leaves the touch to the view as well.
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN :

				// Without a userId, needRefresh is set before LoginActivity opens
				// with flagtype "1". With a userId, the input text is emptied and action "4" is
				// sent.
				if (StringUtil.isEmpty(activity.userId))
				{
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.putExtra("flagtype", "1");
					activity.needRefresh = true;
					activity.startActivity(intent);
				}
				else
				{
					activity.inputDialog.inputText.setText("");
					activity.showDialog(activity.typeId, "4");
				}

				break;
		}

		return false;
	}
}
