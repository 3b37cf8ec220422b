/*
 * Runs the homework screen: an editable homework text at the top and a pull-to-refresh grid of
 * submitted work below. onCreate sends two requests, a detail load (flag "1") that fills the text
 * and a first list page (flag "3") that replaces the grid items. Users of type "10" get the edit
 * controls and submit text with flag "2". Other users get an upload button that opens
 * ImageUploadActivity, and its return reloads the first page. Pulling to load more sends flag "-1"
 * with the next offset, and onResponse appends that page to items. All responses for the key
 * homeworkName arrive in onResponse, which branches on the flag.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.adapter.JtzyAdapter;
import com.syrotix.futuxiaoyuan.classes.model.ClassWork;
import com.syrotix.futuxiaoyuan.classes.requests.ClassWorkListParser;
import com.syrotix.futuxiaoyuan.classes.requests.HomeworkRequest;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.uploadmain.ImageUploadActivity;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

/**
 * 家庭作业
 * 
 */
public class JTZYActivity extends BaseActivity implements OnClickListener,
		RequestCallback, PullCallback {

	private TitleView titleView;
	private EditText contentEdit;
	/**
	 * The upload button is shown only to users whose type is not "10", and the edit button only to
	 * type "10" users.
	 */
	private TextView uploadButton, editButton;
	private boolean editing;
	private HomeworkRequest homeworkRequest;
	private ClassWorkListParser homeworkListParser;
	private String homeworkName;

	private String[] classPathParts;
	private String userId;

	/**
	 * Static, so these defaults are shared by every instance; pageIndex is the first offset, and
	 * pageSize is both the page length and the step between offsets.
	 */
	private static int pageIndex = 0;
	private static int pageSize = 10;

	private PullToRefreshGridView refreshGrid;
	private GridView gridView;
	private JtzyAdapter adapter;
	/**
	 * Grid items, expected to hold ClassWork objects. A flag "3" response replaces the whole list,
	 * while a flag "-1" response adds to it.
	 */
	private ArrayList items;
	/**
	 * Holds one more page parsed from a flag "-1" response before its entries are copied into
	 * items.
	 */
	private ArrayList pendingItems = new ArrayList();
	/**
	 * Text forms of the paging values sent with list requests; pageIndexText is the offset of the
	 * last page asked for.
	 */
	private String pageIndexText, pageSizeText;
	/**
	 * Homework text last loaded or last submitted; cancel restores the field from it.
	 */
	private String savedContent = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework);
		ActivityUtil.addActivity(this);
		titleView = (TitleView) findViewById(R.id.title_view2);
		contentEdit = (EditText) findViewById(R.id.content_edittext2);

		refreshGrid = (PullToRefreshGridView) findViewById(R.id.refresh_grid);
		uploadButton = (TextView) findViewById(R.id.upload_homework_button);
		editButton = (TextView) findViewById(R.id.edit_homework_button);

		titleView.setLightStyle();
		titleView.actionText.setText(getStringRes(R.string.jtzy_title));
		titleView.backButton.setOnClickListener(this);
		titleView.subtitleText.setVisibility(View.VISIBLE);
		titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
		titleView.titleText.setText(getStringRes(R.string.jt_cancel));
		titleView.subtitleText.setOnClickListener(this);
		titleView.titleText.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		editing = false;
		contentEdit.setEnabled(false);
		items = new ArrayList();
		refreshGrid.setPullCallback(this);
		// The adapter shares the initial items list; refreshList hands it the current list because
		// a flag "3" response replaces items with a new object.
		gridView = (GridView) refreshGrid.getRefreshableView();
		adapter = new JtzyAdapter(this, items);
		gridView.setAdapter(adapter);

		userId = StringUtil.valueOf(helper.getUserId());

		pageIndexText = String.valueOf(pageIndex);
		pageSizeText = String.valueOf(pageSize);

		classPathParts = getClass().getName().split("\\.");
		System.out.println("类名组="+classPathParts.length);
		homeworkName = classPathParts[classPathParts.length - 1];
		homeworkRequest = new HomeworkRequest(this);
		homeworkListParser = new ClassWorkListParser();
		setCallback(this);
		// Type "10" gets the subtitle control and edit button but not the upload button; every
		// other type gets the reverse.
		if (StringUtil.valueOf(helper.getUserType()).toString().equals("10")) {
			titleView.subtitleText.setVisibility(View.VISIBLE);
			editButton.setVisibility(View.VISIBLE);

			uploadButton.setVisibility(View.GONE);
		} else {
			titleView.subtitleText.setVisibility(View.GONE);
			editButton.setVisibility(View.GONE);

			uploadButton.setVisibility(View.VISIBLE);
		}
		registerResponse(homeworkName);
		System.out.println("家庭作业布置作业参数="+ helper.getSchoolId()+"   "+helper.getClassId());
		// The detail text comes back under flag "1"; it is handled apart from the list reply.
		homeworkRequest.requestHomeworkDetail(homeworkName, "1",
				helper.getSchoolId(), helper.getClassId());
		// The progress dialog is dismissed when the flag "3" list response arrives, whichever code
		// it carries.
		dialog.show();
		System.out.println("家庭作业列表参数="+pageIndexText+"   "+pageSizeText);
		homeworkRequest.requestHomeworkList(homeworkName,
				"3", helper.getSchoolId(), helper.getClassId(), pageIndexText, pageSizeText);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancelBtn:
			finish();
			break;
		// Cancel restores savedContent, locks the field and flips editing, which turns true back
		// into false while editing.
		case R.id.headerTitle:
			titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
			titleView.titleText.setVisibility(View.GONE);
			contentEdit.setEnabled(false);
			editing = !editing;
			contentEdit.setText(savedContent);
			hideKeyboard();
			break;
		case R.id.headerSubtitle:
			if (!editing) {
				titleView.subtitleText.setText(getStringRes(R.string.jt_save));
				titleView.titleText.setVisibility(View.VISIBLE);
				contentEdit.setEnabled(true);
				contentEdit.setFocusableInTouchMode(true);
				editing = true;
				toggleKeyboard();
			} else {
				// Empty text only shows a toast and stays in edit mode. Non-empty text is
				// submitted with flag "2", saved into savedContent at once, and the field locks,
				// yet editing stays true until a successful reply.
				if (contentEdit == null || contentEdit.getText().toString().equals("")) {
					showToast(getStringRes(R.string.data_wrong));
				} else {
					homeworkRequest.submitHomework(
							homeworkName, "2",
							helper.getSchoolId(), helper.getClassId(), userId,
							contentEdit.getText().toString());
					savedContent = contentEdit.getText().toString();
					
					titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
					titleView.titleText.setVisibility(View.GONE);
					contentEdit.setEnabled(false);
				}

			
			}
			break;
		// Extras for the upload screen; request code 12 brings the result back to the case that
		// reloads the first page.
		case R.id.upload_homework_button:
			Intent intent=new Intent(this,ImageUploadActivity.class);
			intent.putExtra("selectMax", "1");
			intent.putExtra("flag", "3");
			intent.putExtra("flagtype", "2");
			startActivityForResult(intent, 12);
			break;
		// Enters edit mode exactly as the first subtitle tap does, setting editing to true
		// directly.
		case R.id.edit_homework_button:
			titleView.subtitleText.setText(getStringRes(R.string.jt_save));
			titleView.titleText.setVisibility(View.VISIBLE);
			contentEdit.setEnabled(true);
			contentEdit.setFocusableInTouchMode(true);
			editing = true;
			toggleKeyboard();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			System.out.println("切换界面了有进来吗");
			// Any exception from unregistering is printed instead of thrown, so destroying the
			// screen goes on regardless.
			unregisterResponse();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 刷新列表
	private void refreshList() {
		System.out.println("刷新没用吗");
		// Rebinds the adapter to the current items, which matters after a flag "3" reply swaps in
		// a new list, and then ends the pull gesture.
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
		refreshGrid.onRefreshComplete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 16: {
				Bundle b = data.getExtras();
				String index = b.getString("index");
				String playNum = b.getString("play");
				String zanNum = b.getString("zan");
				String collectNum = b.getString("shoucang");

				if (!StringUtil.isEmpty(index)) {
					// index is the item's position in items. Non-numeric text makes parseInt throw
					// NumberFormatException, and a position outside items makes get throw
					// IndexOutOfBoundsException.
					int i = Integer.parseInt(index.trim());
					((ClassWork) items.get(i)).setPlayCount(playNum);
					((ClassWork) items.get(i)).setLikeCount(zanNum);
					((ClassWork) items.get(i)).setCollectCount(collectNum);
					adapter.notifyDataSetChanged();
				}
				break;
			}
			// After a successful upload, resets the offset to pageIndex and sends flag "3", so the
			// reply replaces the grid with the first page.
			case 12:
				pageIndexText = String.valueOf(pageIndex);
				homeworkRequest.requestHomeworkList(homeworkName,
						"3", helper.getSchoolId(), helper.getClassId(), pageIndexText,
						pageSizeText);
				break;
			}
		}
	}

	@Override
	public final void onResponse(String code, String result, String flag) {
		System.out.println("有返回值么家庭作业="+flag+"       "+code+"   "+result+"    ");
		if(flag.equals("1")){//详情
			if (code.equals("2")) {
				contentEdit.setText(result);
				savedContent = result;
			} else {
				showToast(getStringRes(R.string.homework_load_failure));
			}
		}else if(flag.equals("2")){
			// Only success leaves edit mode. On any other code nothing changes and editing stays
			// true, so the next subtitle tap takes the save branch again.
			if (code.equals("2")) {
				titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
				titleView.titleText.setVisibility(View.GONE);
				contentEdit.setEnabled(false);
				editing = !editing;
				showToast(getStringRes(R.string.submit_success));
			}
		}else if(flag.equals("3")){

			// On failure the old items are kept; refreshList below still rebinds them and ends the
			// refresh, and the dialog is dismissed either way.
			if (code.equals("2")) {
				items=ClassWorkListParser.parseClassWorks(result);
				System.out.println("处理后的值="+items.toString());
			} else {
				refreshGrid.onRefreshComplete();
			}
			refreshList();
			dialog.dismiss();
			
		}else if(flag .equals("-1")){
			// Each entry of the extra page is appended in order, so pages requested with offsets
			// 0, 10 and 20 end up one after another in items.
			if (code.equals("2")) {
				pendingItems=ClassWorkListParser.parseClassWorks(result);
				for (int i = 0; i < pendingItems.size(); i++) {
					items.add(pendingItems.get(i));
				}
				refreshList();
			} else {
				refreshGrid.onRefreshComplete();
			}
		}
	}

	@Override
	public final void onRefresh() {
		// Refresh always goes back to the first offset and uses flag "3", so the reply replaces
		// items rather than extending them.
		pageIndexText = String.valueOf(pageIndex);
		homeworkRequest.requestHomeworkList(homeworkName,
				"3", helper.getSchoolId(), helper.getClassId(), pageIndexText, pageSizeText);
	}

	@Override
	public final void onLoadMore() {
		// Advances the offset by one page from the last one asked for, for example "0" to "10" and
		// then "20", after a refresh resets it to "0".
		pageIndexText = String.valueOf(Integer.parseInt(pageIndexText.trim())
				+ pageSize);
		pendingItems.clear();
		homeworkRequest.requestHomeworkList(homeworkName,
				"-1", helper.getSchoolId(), helper.getClassId(), pageIndexText, pageSizeText);
	}

}
