/*
 * Shows one class's course text for today in a single EditText that starts read-only, loads it
 * from the server when created, and lets users of type "10" switch into edit mode and submit the
 * text. onCreate sends a detail request with flag "1", and onResponse fills the field and
 * savedContent from it. The subtitle control alternates between entering edit mode and saving, and
 * the title control cancels. The editing field records which of these the next subtitle tap does.
 * A submit (flag "2") leaves edit mode only when its response arrives.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.requests.CurriculumRequest;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

/**
 * 今日课程详情
 * 
 */
public class JRKCActivity extends BaseActivity implements OnClickListener,
		RequestCallback {

	/**
	 * Header whose subtitle text is wired below as the edit/save control and whose title text as
	 * the cancel control.
	 */
	private TitleView titleView;
	private EditText contentEdit;

	private boolean editing;
	private CurriculumRequest courseRequest;
	private String courseName;

	private String[] classPathParts;
	private String userId;
	/**
	 * Text last loaded from the server or last submitted; cancel puts it back in the field. It
	 * starts as "", so a cancel before the load answers empties the field.
	 */
	private String savedContent = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_with_edit);
		ActivityUtil.addActivity(this);
		titleView = (TitleView) findViewById(R.id.title_view);
		contentEdit = (EditText) findViewById(R.id.content_edittext);
		titleView.setLightStyle();
		titleView.actionText.setText(getStringRes(R.string.jrkc_title));
		titleView.backButton.setOnClickListener(this);
		titleView.subtitleText.setVisibility(View.VISIBLE);
		titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
		titleView.titleText.setText(getStringRes(R.string.jt_cancel));
		titleView.subtitleText.setOnClickListener(this);
		titleView.titleText.setOnClickListener(this);
		// While false, the next subtitle tap enters edit mode; while true, it submits the field's
		// text.
		editing = false;
		contentEdit.setEnabled(false);
		userId = StringUtil.valueOf(helper.getUserId());

		// The simple class name is the request key. For example,
		// "com.syrotix.futuxiaoyuan.classes.JRKCActivity" splits into 5 parts, and the last one is
		// "JRKCActivity". Renaming the class changes the key.
		classPathParts = getClass().getName().split("\\.");
		System.out.println("类名组="+classPathParts.length);
		courseName = classPathParts[classPathParts.length - 1];

		courseRequest = new CurriculumRequest(this);
		setCallback(this);

		// 只有用户类型为 "10" 时显示编辑按钮
		if (StringUtil.valueOf(helper.getUserType()).toString().equals("10")) {
			titleView.subtitleText.setVisibility(View.VISIBLE);
		} else {
			titleView.subtitleText.setVisibility(View.GONE);
		}
		registerResponse(courseName);
		// Flag "1" marks this as the detail load, and onResponse branches on the same value.
		courseRequest.requestClassDetail(courseName, "1", helper.getSchoolId(),
				helper.getClassId());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancelBtn:
			finish();
			break;
		// Cancel flips editing, which turns true back into false while editing, and overwrites the
		// field with savedContent, discarding unsaved edits.
		case R.id.headerTitle:
			titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
			titleView.titleText.setVisibility(View.GONE);
			contentEdit.setEnabled(false);
			editing = !editing;
			contentEdit.setText(savedContent);
			hideKeyboard();
			break;
		case R.id.headerSubtitle:
			System.out.println("编辑框的按钮="+editing);
			if (!editing) {
				titleView.subtitleText.setText(getStringRes(R.string.jt_save));
				titleView.titleText.setVisibility(View.VISIBLE);
				contentEdit.setEnabled(true);
				contentEdit.setFocusableInTouchMode(true);
				editing = !editing;
				toggleKeyboard();
			} else {
				// Empty text is only met with a toast, and edit mode stays on. After a submit the
				// field stays enabled and editing stays true until the flag "2" response arrives.
				if (contentEdit == null || contentEdit.getText().toString().equals("")) {
					showToast(getStringRes(R.string.data_wrong));
				} else {
					courseRequest.submitCurriculum(courseName,
							"2", helper.getSchoolId(),
							helper.getClassId(), userId, contentEdit.getText()
									.toString());
					// savedContent takes the submitted text at once, before the server answers, so
					// a later cancel shows this text even if the submit failed.
					savedContent = contentEdit.getText().toString();
				}

			}
			break;
		}
	}

	@Override
	public final void onResponse(String code, String result, String flag) {
		System.out.println("有返回值么今日课程="+flag+"       "+code+"   "+result+"    ");
		// For both flags, only code "2" counts as success; any other code just shows a failure
		// toast.
		if(flag.equals("1")){
			if (code.equals("2")) {
				contentEdit.setText(result);
				savedContent = result;
			} else {
				showToast(getStringRes(R.string.load_failure));
			}
		}else if(flag.equals("2")){
			if (code.equals("2")) {
				showToast(getStringRes(R.string.submit_success));
			} else {
				showToast(getStringRes(R.string.submit_failure));
			}

			// Edit mode ends whichever way the submit went: the header goes back to "edit", the
			// field locks, and editing flips from true to false.
			titleView.subtitleText.setText(getStringRes(R.string.jt_edit));
			titleView.titleText.setVisibility(View.GONE);
			contentEdit.setEnabled(false);
			editing = !editing;
		}
	}

}
