/*
 * Lists a school's classes and records the one the user picks. onCreate takes the school id and
 * name from the intent, registers for the classSearchActivity channel and requests the first page.
 * onResponse fills classes and preselects the first entry, or appends further pages, and the radio
 * adapter reports taps through onResult. On select, a user whose type is "2" or "10" and whose
 * role school matches the login school has the class saved at once. Any other user must pass
 * ClassPasswordActivity, whose RESULT_OK comes back in onActivityResult before the class is saved.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.classes.adapter.RadioListAdapter;
import com.syrotix.futuxiaoyuan.classes.callbacks.IntCallback;
import com.syrotix.futuxiaoyuan.classes.model.ClassSearchVo;
import com.syrotix.futuxiaoyuan.classes.requests.ClassListParser;
import com.syrotix.futuxiaoyuan.classes.requests.SchoolListRequest;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class ClassSearchActivity extends BaseActivity implements
		View.OnClickListener, RequestCallback, IntCallback
{

	/**
	 * Static and shared by all instances; this class never changes it, so each request sends page
	 * "0" and size "10".
	 */
	private static int pageIndex = 0;
	static int pageSize = 10;
	/**
	 * Cleared by an errorCode "1" reply whose action is not "2"; once it is false, the select
	 * button does nothing.
	 */
	private boolean hasMore = true;
	/**
	 * Set when the user's role allows choosing without the password; it then stays true for the
	 * rest of this activity's life.
	 */
	private boolean hasPermission = false;

	private TitleView titleView;
	private PullToRefreshLayout refreshLayout;
	private ListView classList;
	private RadioListAdapter classAdapter;
	private Button selectButton;
	private TextView schoolNameText;
	SchoolListRequest classRequester;
	private ClassListParser classResponseParser;
	String serviceUrl;
	String pageIndexText;
	String pageSizeText;
	String schoolId;
	private String schoolName;
	private ArrayList classes = new ArrayList();
	/**
	 * Holds the page parsed from an errorCode "-1" reply until its items are appended to classes.
	 */
	ArrayList newClasses = new ArrayList();
	/**
	 * The three selected fields default to the first parsed class and are replaced by onResult;
	 * selectedPassword is the value ClassPasswordActivity compares the entry against.
	 */
	private String selectedClassId;
	private String selectedClassName;
	private String selectedPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class_search);
		ActivityUtil.setupActivity(this);
		titleView = (TitleView) findViewById(R.id.schoolsearch_titleview);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.class_refresh_view);
		classList = (ListView) findViewById(R.id.class_list);
		selectButton = (Button) findViewById(R.id.classsearch_btn_selected);
		schoolNameText = (TextView) findViewById(R.id.classsearch_text_schoolname);
		titleView.backButton.setOnClickListener(this);
		Resources resources = getResources();
		titleView.actionText.setText(resources
				.getString(R.string.login_button_class));
		selectButton.setOnClickListener(this);
		classList.setDividerHeight(0);
		classList.setSelector(new ColorDrawable(Color.TRANSPARENT));
		classList.setCacheColorHint(Color.TRANSPARENT);

		refreshLayout.setOnRefreshListener(new ClassSearchRefreshListener(this));

		classAdapter = new RadioListAdapter(this);
		// The adapter calls onResult with the tapped position, which keeps the three selected
		// fields in step with the list.
		classAdapter.setSelectListener(this);
		classList.setAdapter(classAdapter);

		schoolId = StringUtil.nullToEmpty(getIntent().getStringExtra("schoolid"));
		schoolName = StringUtil.nullToEmpty(getIntent().getStringExtra("schoolname"));
		schoolNameText.setText(schoolName);
		setCallback(this);
		pageIndexText = String.valueOf(pageIndex);
		pageSizeText = String.valueOf(pageSize);
		classRequester = new SchoolListRequest(this);
		classResponseParser = new ClassListParser();
		serviceUrl = ActivityNames.classSearchActivity;
		// Registered before the request so that its reply reaches onResponse, which dismisses the
		// dialog on errorCode "1".
		registerResponse(serviceUrl);
		dialog.show();
		classes.clear();
		System.out.println("班级接口参数schoolid=" + schoolId + "    " + pageIndexText
				+ "    " + pageSizeText);
		// The reply replaces the whole list on errorCode "1" and is appended to it on "-1".
		classRequester.requestSchoolList(serviceUrl, "1", schoolId,
				pageIndexText, pageSizeText);

	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.cancelBtn:
				finish();
				break;
			case R.id.classsearch_btn_selected:
				System.out.println("班级界面schoolid对比=" + helper.getLoginSchoolId()
						+ "     " + helper.getRoleSchoolId());
				if (hasMore)
				{
					// Java binds && before ||, so this reduces to: user type "2" or "10", and the
					// role school id equals the login school id. For example, type "2" with
					// matching ids saves the class without a password, while type "2" with
					// different ids opens the password screen.
					if ((StringUtil.nullToEmpty(helper.getUserType()).toString()
							.equals("2") && StringUtil.nullToEmpty(
							helper.getRoleSchoolId()).toString()
							.equals(helper.getLoginSchoolId()))
							|| ((StringUtil.nullToEmpty(helper.getUserType())
									.toString().equals("10")))
							&& StringUtil.nullToEmpty(helper.getRoleSchoolId())
									.toString().equals(
											helper.getLoginSchoolId()))
					{
						if (StringUtil.nullToEmpty(helper.getUserType())
								.toString().equals("2"))
						{
							System.out.println("有领导的权限");
							hasPermission = true;
							returnToSchool();
						}
						if (StringUtil.nullToEmpty(helper.getUserType())
								.toString().equals("10"))
						{
							System.out.println("有管理员的权限");
							hasPermission = true;
							returnToSchool();
						}
					}
					// Without permission, the chosen class's password is sent in "ps", and request
					// code 2 links the reply to onActivityResult.
					if (!hasPermission)
					{
						System.out.println("没有改权限需要输密码");
						Intent intent = new Intent(this,
								ClassPasswordActivity.class);
						intent.putExtra("ps", selectedPassword);
						startActivityForResult(intent, 2);
					}
				}
				break;
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful password check under request code 2 saves the class; a cancelled or
		// failed check leaves the choice unsaved and this screen open.
		if (resultCode == Activity.RESULT_OK)
		{
			switch (requestCode)
			{
				case 2:
					saveChosenClass();
					setResult(Activity.RESULT_OK,
							new Intent(this, SchoolSearchActivity.class));
					finish();
					break;
			}
		}
	}

	/** The chosen class is kept only once a role or the class password allows it. */
	private void saveChosenClass()
	{
		helper.editor.putString("class_select_classid", selectedClassId);
		helper.editor.commit();
		helper.editor.putString("class_select_classname", selectedClassName);
		helper.editor.commit();
	}

	/**
	 * Exit for users allowed by their role: it saves the class, shows the authorised toast and
	 * closes with RESULT_OK, as the password path does.
	 */
	private void returnToSchool()
	{
		saveChosenClass();
		setResult(Activity.RESULT_OK,
				new Intent(this, SchoolSearchActivity.class));
		showToast(getStringRes(R.string.uac_authorize_success));
		finish();
	}

	protected void onDestroy()
	{
		super.onDestroy();
		try
		{
			unregisterResponse();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	private void refreshAdapter()
	{
		classAdapter.setItems(classes);
		classAdapter.notifyDataSetChanged();
	}

	public final void onResponse(String action, String data, String errorCode)
	{
		System.out.println("有返回值班级选择么=" + errorCode + "       " + action + "   "
				+ data + "    ");
		if (errorCode.equals("1"))
		{
			if (action.equals("2"))
			{
				// A first-page reply replaces the whole list and drops anything appended earlier.
				classes = ClassListParser.parseClasses(data, true);
				// A list that parses to no class selects nothing.
				if (!classes.isEmpty())
				{
					selectedClassId = StringUtil.asText(((ClassSearchVo) classes
							.get(0)).getClassId());
					selectedClassName = StringUtil.asText(((ClassSearchVo) classes
							.get(0)).getClassName());
					selectedPassword = StringUtil.asText(((ClassSearchVo) classes
							.get(0)).getNote());
				}
			}
			else
			{
				hasMore = false;
			}
			refreshAdapter();
			dialog.dismiss();
		}
		else if (errorCode.equals("-1"))
		{
			if (action.equals("2"))
			{
				// Later pages are appended in order; a page with no classes leaves the list
				// unchanged but still refreshes the adapter.
				newClasses = ClassListParser.parseClasses(data, false);
				for (int i = 0; i < newClasses.size(); i++)
				{
					classes.add((ClassSearchVo) newClasses.get(i));
				}
				refreshAdapter();
			}
		}

	}

	/**
	 * Clears the list and asks again for page pageIndex with the same school and size; onResponse
	 * then rebuilds the list from the reply.
	 */
	public final void reloadClasses()
	{

		classes.clear();
		pageIndexText = String.valueOf(pageIndex);
		classRequester.requestSchoolList(serviceUrl, "1", schoolId,
				pageIndexText, pageSizeText);

	}

	/**
	 * position indexes classes directly, so it must match the adapter's order; the note field
	 * becomes the password required for this class.
	 */
	public final void onResult(int position)
	{
		System.out.println("选中的参数p=" + position + "    "
				+ ((ClassSearchVo) classes.get(position)).toString());
		selectedClassId = StringUtil.asText(((ClassSearchVo) classes.get(position))
				.getClassId());
		selectedClassName = StringUtil.asText(((ClassSearchVo) classes.get(position))
				.getClassName());
		selectedPassword = StringUtil.asText(((ClassSearchVo) classes.get(position))
				.getNote());
	}

}
