/*
 * Shows one folder's picture paths in a grid; the two listeners read the package-visible fields to
 * choose pictures and to confirm them.
 */
package com.syrotix.futuxiaoyuan.uploadmain.util;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.util.List;

/**
 * The pictures of one folder ("imagelist"): taps choose pictures, up to "selectMax" in all with
 * those already chosen, and the confirm button adds them to the post's pictures.
 */
public class ImageGridActivity extends BaseActivity {
	/**
	 * Picture paths from the intent, in grid order.
	 */
	List images;
	ImageGridAdapter adapter;
	int maxCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testpic_activity);
		images = (List) getIntent().getSerializableExtra("imagelist");
		// A missing selectMax becomes "" and parseInt throws, so every caller must send it as
		// text.
		maxCount = Integer.parseInt(StringUtil.nullToEmpty(getIntent().getStringExtra("selectMax")));
		adapter = new ImageGridAdapter(this, images);
		GridView grid = (GridView) findViewById(R.id.uploadGridView);
		grid.setAdapter(adapter);
		// Taps and the confirm button share this activity's adapter, whose selected list holds the
		// choices.
		grid.setOnItemClickListener(new PickClickListener(this));
		((TextView) findViewById(R.id.headEnsureTxt)).setOnClickListener(new PickConfirmListener(this));
	}
}
