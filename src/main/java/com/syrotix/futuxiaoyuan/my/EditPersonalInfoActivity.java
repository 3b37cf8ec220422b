/*
 * Lets a user edit nickname, sex and avatar, starting from values passed in the launching intent's
 * extras. Choosing an avatar runs a chain of activity results: onItemClick starts the camera
 * (request 2) or the gallery (request 1), either result goes through cropImage to the system crop
 * screen (request 3), and the cropped bitmap is shown, saved to external storage and announced to
 * the handler with arg1 = 2. uploadAvatar sends a given file with userId and the encoded password,
 * both read in onCreate, so onCreate must run first.
 */
package com.syrotix.futuxiaoyuan.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.date.widget.BitmapSaver;
import com.syrotix.futuxiaoyuan.main.BottomMenuActivity;
import com.syrotix.futuxiaoyuan.upload.FilePart;
import com.syrotix.futuxiaoyuan.upload.HttpUploader;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.PasswordEncoder;
import com.syrotix.futuxiaoyuan.view.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EditPersonalInfoActivity extends BaseActivity implements OnItemClickListener  {
	private ImageView backButton; // 返回按钮
	private TextView headerText; // 保存资料
	private RelativeLayout avatarLayout; // 上传头像栏
	private CircleImageView avatarImage; // 用户头像
	EditText nicknameInput ; // 昵称输入框
	private RadioGroup sexGroup; // 性别复选框
	String userId; // 用户id
	private String username; // 用户名称
	String sex ; // 性别
	private String headImageUrl;
	String newUsername;
	RadioButton maleButton; //男
	RadioButton femaleButton;    //女
	public ImageLoader imageLoader; // 图片加载器
	/**
	 * sendMessage on this handler only enqueues; after a crop result it receives arg1 = 2.
	 */
	Handler handler = new PersonalInfoHandler(EditPersonalInfoActivity.this);
	String password;
	// The label of the checked sex button.
	String selectedSex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_person_info);
		imageLoader = new ImageLoader(getBaseContext());
		
		backButton = (ImageView) findViewById(R.id.personalinfo_back_button);
		headerText = (TextView) findViewById(R.id.personalinfo_header);
		avatarLayout = (RelativeLayout) findViewById(R.id.personalinfo_avatar_layout);
		avatarImage = (CircleImageView) findViewById(R.id.personalinfo_avatar_image);
		nicknameInput = (EditText) findViewById(R.id.personalinfo_nickname_input);
		maleButton = (RadioButton) findViewById(R.id.radio_male);
		femaleButton = (RadioButton) findViewById(R.id.radio_female);
		
		sexGroup = (RadioGroup) findViewById(R.id.personalinfo_sex_group);
		Intent intent = getIntent();
		userId = intent.getStringExtra("userid");
		username = intent.getStringExtra("username");
		sex = intent.getStringExtra("sex");
		headImageUrl = intent.getStringExtra("headimgurl");
		password = intent.getStringExtra("password");
		// The extra can arrive as the literal text "null", which is treated like a missing value,
		// and both fall back to the default avatar background.
		if (headImageUrl == null || headImageUrl.equals("null")) {
			avatarImage.setBackgroundResource(R.drawable.avatar_bg_login);
		} else {
			imageLoader.displayImage(headImageUrl, avatarImage);
		}
		
		// The same rule applies to the name: null or the text "null" leaves the box empty.
		if (username == null || username.equals("null")) {
			nicknameInput.setText("");
		} else {
			nicknameInput.setText(username);
		}
		nicknameInput.requestFocus();
		
		backButton.setOnClickListener(new PersonalInfoClickListener(EditPersonalInfoActivity.this));
		headerText.setOnClickListener(new PersonalInfoClickListener(EditPersonalInfoActivity.this));
		avatarLayout.setOnClickListener(new PersonalInfoClickListener(EditPersonalInfoActivity.this));
		
		// Sex is coded as "1" for male and "2" for female; any other value, null included, leaves
		// both buttons unchecked.
		if ("1".equals(sex)) {
			maleButton.setChecked(true);
		} else if ("2".equals(sex)) {
			femaleButton.setChecked(true);
		}
		
		// The listener is attached after the saved sex is checked, so restoring it does not fire
		// the listener.
		sexGroup.setOnCheckedChangeListener(new SexCheckedListener(EditPersonalInfoActivity.this));
		
	}

	/**
	 * 上传用户头像
	 * 
	 * @param avatarFile
	 *            需要上传的头像文件
	 */
	public final void uploadAvatar(File avatarFile) {
		try {
			// The host comes from the futu.server system property, with a fixed host and port 8888
			// when it is unset, and /server/upheadimg is appended.
			String urlString = "http://" + System.getProperty("futu.server", "campus.example" 
					+ ":" + "8888") + "/server/upheadimg";
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("userid", userId);
			// The password is sent through PasswordEncoder.encode, not as the plain extra.
			parameters.put("password", PasswordEncoder.encode(password));
			
			// The file goes out as one part named image, with its own file name and a generic
			// binary type.
			FilePart part = new FilePart("image", avatarFile, avatarFile.getName(), "application/octet-stream"); 
			HttpUploader.upload(urlString, parameters, new FilePart[]{part}); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onItemClick(int position) {
		Intent intent;
		
		// 拍照
		if (position == 0) {
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The camera writes its output to test.jpg in external storage, the same path that
			// request code 2 reads back in onActivityResult.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
					Environment.getExternalStorageDirectory(), "test.jpg")));
			startActivityForResult(intent, 2);
		} else if (position == 1) {
			// 从相册选择
			intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			startActivityForResult(intent, 1);
		}
	}
	
	Bitmap avatarBitmap; 
	File imageFile; 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		

		// Request codes: 1 is a gallery pick, 2 a camera shot and 3 a crop result. The first two
		// both feed cropImage, which comes back as 3.
		switch (requestCode) {
		// 如果是直接从相册获取
		case 1:
			// A pick can return without data, so only a returned URI is passed on to crop.
			if (data != null) {
				cropImage(data.getData());
			}
			break;
		// 如果是调用相机拍照时
		case 2:
			switch (resultCode) {
			case RESULT_OK:

				File temp = new File(Environment.getExternalStorageDirectory()
						+ "/test.jpg");
				// The photo is found by the same fixed path given as EXTRA_OUTPUT and is cropped
				// only if that file exists.
				if (temp.exists()) {
					cropImage(Uri.fromFile(temp));
				}
				break;
			default:
				break;
			}
			break;
		// 取得裁剪后的图片
		case 3:
			// 放弃裁剪时 data 可能为空，需要先判断
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
				 //使用Bundle获得了一个经过处理的Bitmap对象
				avatarBitmap = extras.getParcelable("data");
				// 设置头像图片
				avatarImage.setImageBitmap(avatarBitmap);
				
				// The file is named by the current time in milliseconds, so each crop writes a new
				// file instead of replacing the last one.
				String filePath = BitmapSaver.saveBitmap(avatarBitmap, 
						Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
				//获得了文件的路径
				imageFile = new File("", filePath);
				// The message is posted only after avatarBitmap and imageFile are set, so the
				// handler sees the new values.
				Message msg = new Message();
				msg.arg1 = 2;
				handler.sendMessage(msg);
				}
			}
			break;
		default:
			break;
		}
	
	}
	/**
	 * 调用系统的裁剪功能
	 * @param uri 要裁剪的图片
	 */
	private void cropImage(Uri uri) {
		// Asks the system crop screen for a 1:1 square scaled to 150 by 150 pixels. return-data
		// makes it hand back the bitmap itself in the extras under data, which case 3 reads.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}
	/**
	 *  重写返回键监听事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event counts (repeat count 0). It opens BottomMenuActivity with
		// status "10", and super then still handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// 返回主菜单页面
			Intent intent = new Intent();
			intent.putExtra("status", "10");
			intent.setClass(EditPersonalInfoActivity.this, BottomMenuActivity.class);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}
}
