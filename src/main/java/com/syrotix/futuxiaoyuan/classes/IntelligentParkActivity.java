/*
 * Park map with three monitor tiles; a tap on any tile opens CampusMonitoringActivity with a
 * "type" extra that tells which tile was tapped.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;

public class IntelligentParkActivity extends BaseActivity implements
		View.OnClickListener
{
	private LinearLayout monitorOneLayout;
	private LinearLayout monitorTwoLayout;
	private LinearLayout monitorThreeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intelligent_park);
		monitorOneLayout = (LinearLayout) findViewById(R.id.parkmap_layout_one);
		monitorTwoLayout = (LinearLayout) findViewById(R.id.parkmap_layout_two);
		monitorThreeLayout = (LinearLayout) findViewById(R.id.parkmap_layout_three);
		monitorOneLayout.setOnClickListener(this);
		monitorTwoLayout.setOnClickListener(this);
		monitorThreeLayout.setOnClickListener(this);

	}

	public void onClick(View v)
	{
		// One intent serves every tile; only the "type" extra differs.
		Intent intent = new Intent(this, CampusMonitoringActivity.class);
		// Tiles one, two and three send "1", "2" and "3"; any other clicked view falls through to
		// "4".
		if (v.getId() == R.id.parkmap_layout_one)
		{
			intent.putExtra("type", "1");
		}
		else if (v.getId() == R.id.parkmap_layout_two)
		{
			intent.putExtra("type", "2");
		}
		else if (v.getId() == R.id.parkmap_layout_three)
		{
			intent.putExtra("type", "3");
		}
		else
		{
			intent.putExtra("type", "4");
		}
		startActivity(intent);
	}
}
