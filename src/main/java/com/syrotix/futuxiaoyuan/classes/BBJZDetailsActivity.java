/*
 * Shows one work's detail page from values passed in the starting Intent, and lets the user like
 * or collect it through ResourceAction. Every request carries simpleClassName as its key and a
 * type tag that onResponse switches on. Tag "1" is the recommend call, "2" and "3" read the
 * current like and collect state, and "4" and "5" are the like and collect taps; flag "2" means
 * success. zanChecked and collectionChecked hold the state read back from "2" and "3" and decide
 * whether a tap's success adds one to the shown count or takes one away. Without a token a tap
 * opens LoginActivity, and on return onResume reloads the token and repeats the first three
 * requests. finishWithResult hands the counts back to BBJZActivity.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

/**
 * 宝宝杰作点击详情页面
 */
public class BBJZDetailsActivity extends BaseActivity implements View.OnClickListener,
        RequestCallback {
    
    /** 标题布局 */
    private TitleView titleView;
    
    /** 阅读数 */
    private TextView readText;
    
    /** 点赞 */
    private TextView zanText;
    
    /** 点赞图片 */
    private ImageView zanIcon;
    
    /** 点赞布局 */
    private LinearLayout zanLayout;
    
    /** 收藏数 */
    private TextView collectionText;
    
    /** 收藏图片 */
    private ImageView collectionIcon;
    
    /** 收藏布局 */
    private LinearLayout collectionLayout;
    
    /** 上传者姓名 */
    private TextView authorText;
    
    /** 日期 */
    private TextView dateText;
    
    /** 头像图片 */
    ImageView avatarImage;
    
    /** 预览图链接 */
    String previewImageUrl;
    
    /** 上传者姓名 */
    private String authorName;
    
    /** 赞数量 */
    private String zanCount;
    
    /** 收藏数量 */
    private String collectionCount;
    
    /** 阅读数量 */
    private String readCount;
    
    /** 学校id */
    private String schoolId;
    
    /** 时间 */
    private String publishDate;
    
    /** 班级id */
    private String classId;
    
    /** 资源Id */
    private String resourceId;
    
    /** 资源类型 */
    private String resourceType;
    
    /** 资源阅读 索引 */
    private String itemIndex;
    
    /** 跳转标识 */
    private String sourceFlag;
    
    private String flagType = "";
    
    /** 点赞按钮判断 */
    private boolean zanChecked = false;
    
    /** 收藏按钮判断 */
    private boolean collectionChecked = false;
    
    /** 登录用户标识，为空表示未登录 */
    private String userToken;
    
    /** 网络请求声明 */
    private ResourceAction presenter;
    
    /** 获取类名称 */
    private String[] classNameParts;
    
    private String simpleClassName;
    
    /** 头像二进制图片 */
    byte[] imageBytes;
    
    /**
     * Set just before LoginActivity opens so that the next onResume reloads the token and
     * refreshes the like and collect state; onResume clears it, so later resumes skip that work.
     */
    private boolean loginAction = false;
    
    private Handler detailsHandler = new BBJZDetailsMessageHandler(this);
    
    private LinearLayout footerLayout;
    
    private ImageView footerIcon;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbjz_click);
        ActivityUtil.init(this);
        titleView = (TitleView) findViewById(R.id.TitleView_live);
        avatarImage = (ImageView) findViewById(R.id.ImageView_avatar);
        authorText = (TextView) findViewById(R.id.TextView_author);
        dateText = (TextView) findViewById(R.id.TextView_date);
        collectionText = (TextView) findViewById(R.id.TextView_collectionNum);
        collectionIcon = (ImageView) findViewById(R.id.ImageView_collectionIcon);
        collectionLayout = (LinearLayout) findViewById(R.id.LinearLayout_collection);
        zanText = (TextView) findViewById(R.id.TextView_zanNum);
        zanIcon = (ImageView) findViewById(R.id.ImageView_zanIcon);
        zanLayout = (LinearLayout) findViewById(R.id.LinearLayout_zan);
        readText = (TextView) findViewById(R.id.TextView_readNum);
        footerIcon = (ImageView) findViewById(R.id.ImageView_footerIcon);
        footerLayout = (LinearLayout) findViewById(R.id.LinearLayout_Footer_Button);
        
        titleView.setLightStyle();
        
        titleView.actionText.setText(getResources().getString(R.string.add_bbjz_list));
        // 注册左侧按钮事件
        titleView.backButton.setOnClickListener(this);
        
        // 预览图片路径
        previewImageUrl = StringUtil.nullToEmpty(getIntent().getStringExtra("preimgurl"));
        authorName = StringUtil.nullToEmpty(getIntent().getStringExtra("author"));
        zanCount = StringUtil.nullToEmpty(getIntent().getStringExtra("zans"));
        collectionCount = StringUtil.nullToEmpty(getIntent().getStringExtra("collection"));
        readCount = StringUtil.nullToEmpty(getIntent().getStringExtra("readed"));
        schoolId = StringUtil.nullToEmpty(getIntent().getStringExtra("schoolid"));
        publishDate = StringUtil.nullToEmpty(getIntent().getStringExtra("date"));
        // resid and restype identify the work in every ResourceAction call; index is returned
        // unchanged by finishWithResult, where BBJZActivity uses it to find the list item.
        classId = StringUtil.nullToEmpty(getIntent().getStringExtra("classid"));
        resourceId = StringUtil.nullToEmpty(getIntent().getStringExtra("resid"));
        resourceType = StringUtil.nullToEmpty(getIntent().getStringExtra("restype"));
        itemIndex = StringUtil.nullToEmpty(getIntent().getStringExtra("index"));
        // Read by finishWithResult, which returns a result only when this is "1".
        sourceFlag = StringUtil.nullToEmpty(getIntent().getStringExtra("flag"));
        
        authorText.setText(authorName);
        dateText.setText(publishDate);
        
        // Read here and again in onResume after a login; the like and collect taps check it to
        // choose between sending a request and opening the login screen.
        userToken = StringUtil.nullToEmpty(this.helper.getToken());
        
        zanLayout.setOnClickListener(this);
        footerLayout.setOnClickListener(this);
        collectionLayout.setOnClickListener(this);
        
        // 设置阅读数
        readCount = StringUtil.plusOne(readCount);
        readText.setText(readCount);
        zanText.setText(zanCount);
        collectionText.setText(collectionCount);
        
        classNameParts = this.getClass().getName().split("\\.");
        // Takes the last dot-separated segment of the class name, e.g.
        // "com.syrotix.futuxiaoyuan.classes.BBJZDetailsActivity" gives "BBJZDetailsActivity". The
        // same key goes to registerResponse and to every presenter call.
        simpleClassName = classNameParts[classNameParts.length - 1];
        
        presenter = new ResourceAction(this);
        // setCallback and registerResponse come before the first presenter call, and registration
        // uses simpleClassName, the key each request passes.
        setCallback(this);
        registerResponse(simpleClassName);
        
        System.out.println("宝宝杰作详情页=" + resourceId + "   " + resourceType);
        
        // Type "1" with the fixed arguments "5", "", "" and resourceType; onResponse changes no
        // view for this reply.
        presenter.recommendResource(simpleClassName, "1", resourceId, userToken, "5", "",
                "", resourceType);
        // 获取是否点赞
        presenter.unlikeResource(simpleClassName, "2", resourceId, userToken);
        // 获取是否收藏
        presenter.uncollectResource(simpleClassName, "3", resourceId, userToken);
        
        // fetchTask, a BBJZImageLoader, runs on a new thread rather than the main thread.
        new Thread(fetchTask).start();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // The title's back button and the hardware back key both end in finishWithResult, so
        // either way the updated counts go back to the list.
        case R.id.cancelBtn:
            // 返回列表
            finishWithResult();
            break;
        case R.id.LinearLayout_zan:// 点赞
            // An empty token opens LoginActivity and sends no like request; after returning, the
            // user has to tap again.
            if (StringUtil.isEmpty(userToken)) { // 未登录
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("flagtype", "1");
                loginAction = true;
                startActivity(intent);
            } else { // 已经登录
                // Type "4"; the icon and count change only when onResponse receives a success, not
                // at the moment of the tap.
                presenter.likeResource(simpleClassName, "4", resourceId, userToken, resourceType);
            }
            
            break;
        case R.id.LinearLayout_collection:// 收藏
            if (StringUtil.isEmpty(userToken)) { // 未登录
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("flagtype", "1");
                loginAction = true;
                startActivity(intent);
            } else {
                // Type "5"; as with the like tap, nothing changes on screen until its reply
                // arrives.
                presenter.collectResource(simpleClassName, "5", resourceId, userToken,
                        resourceType);
                
            }
            break;
        default:
            break;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (loginAction) {
            // A new UserSession is built so the token is read again, and only a resume that
            // follows a login attempt from this page does this work.
            this.helper = new UserSession(this);
            userToken = StringUtil.nullToEmpty(this.helper.getToken());
            loginAction = false;
            // The same three requests as in onCreate, now with the new token, so the icons reflect
            // this user's like and collect state.
            presenter.recommendResource(simpleClassName, "1", resourceId, userToken, "5", "",
                    "", resourceType);
            // 获取是否点赞
            presenter.unlikeResource(simpleClassName, "2", resourceId, userToken);
            // 获取是否收藏
            presenter.uncollectResource(simpleClassName, "3", resourceId, userToken);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            System.out.println("切换界面了有进来吗");
            unregisterResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts, not auto-repeat; back ends through finishWithResult, menu
        // is consumed by returning true, and every other key returns false without calling the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finishWithResult();
        } else if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0)) {
            
            return true;
        }
        return false;
    }
    
    Handler dismissHandler = new BBJZImageHandler(this);
    
    /** 线程加载 */
    Runnable fetchTask = new BBJZImageLoader(this);
    
    @Override
    public final void onResponse(String flag, String message, String type) {
        
        System.out.println("有返回值么宝宝杰作详情页=" + type + "       " + flag + "   " + message + "    ");
        if (type.equals("1")) {// 刷新
            
            if (flag.equals("2")) {
                
            }
            
        } else if (type.equals("2")) {
            
            // 获取点赞资源
            if (flag.equals("2")) {
                
                // Only the exact reply "true" marks the work as liked; any other text shows the
                // unliked icon and clears zanChecked.
                if (message.equals("true")) {
                    setImageRes(zanIcon, R.drawable.btn_find_dianzan_y);
                    zanChecked = true;
                } else {
                    setImageRes(zanIcon, R.drawable.btn_find_dianzan_n);
                    zanChecked = false;
                }
            }
        } else if (type.equals("3")) {
            
            // 获取收藏资源
            if (flag.equals("2")) {
                
                if (message.equals("true")) {
                    setImageRes(collectionIcon, R.drawable.btn_find_shoucang_y);
                    collectionChecked = true;
                } else {
                    setImageRes(collectionIcon, R.drawable.btn_find_shoucang_n);
                    collectionChecked = false;
                }
            }
        } else if (type.equals("4")) {
            
            // 点赞
            if (flag.equals("2")) {
                
                // The count is read from the screen, not from zanCount; empty text skips the count
                // change, the icon flip and the toast.
                String praiseCount = zanText.getText().toString().trim();
                if (!StringUtil.nullToEmpty(praiseCount).equals("")) {
                    // zanChecked shows which way the tap went: false means it was a like, so one
                    // is added, and true means an unlike, so one is removed. zanCount is kept
                    // equal to the text so finishWithResult returns it.
                    if (!zanChecked) {
                        zanText.setText(StringUtil.plusOne(praiseCount));
                        zanCount = StringUtil.plusOne(praiseCount);
                        setImageRes(zanIcon, R.drawable.btn_find_dianzan_y);
                        zanChecked = !zanChecked;
                        // 赞成功
                        showToast(getStringRes(R.string.praise_succeed));
                    } else {
                        zanText.setText(StringUtil.minusOne(praiseCount));
                        zanCount = StringUtil.minusOne(praiseCount);
                        setImageRes(zanIcon, R.drawable.btn_find_dianzan_n);
                        zanChecked = !zanChecked;
                        // 取消赞成功
                        showToast(getStringRes(R.string.praise_desucceed));
                    }
                }
            }
        } else if (type.equals("5")) {
            // 收藏
            if (flag.equals("2")) {
                
                // Works like the like branch, using collectionChecked, the collect icons and
                // collectionCount.
                String collectionValue = collectionText.getText().toString().trim();
                if (!StringUtil.nullToEmpty(collectionValue).equals("")) {
                    if (!collectionChecked) {
                        collectionText.setText(StringUtil.plusOne(collectionValue));
                        collectionCount = StringUtil.plusOne(collectionValue);
                        setImageRes(collectionIcon, R.drawable.btn_find_shoucang_y);
                        collectionChecked = !collectionChecked;
                        // 收藏成功
                        showToast(getStringRes(R.string.collect_succeed));
                    } else {
                        collectionText.setText(StringUtil.minusOne(collectionValue));
                        collectionCount = StringUtil.minusOne(collectionValue);
                        setImageRes(collectionIcon, R.drawable.btn_find_shoucang_n);
                        collectionChecked = !collectionChecked;
                        // 取消收藏成功
                        showToast(getStringRes(R.string.collect_desucceed));
                    }
                }
            }
        }
        
    }
    
    /***
     * 返回更新
     * */
    private void finishWithResult() {
        // A result is set only when the caller passed flag "1"; otherwise the caller gets
        // RESULT_CANCELED, which BBJZActivity ignores.
        if (StringUtil.nullToEmpty(sourceFlag).equals("1")) {
            // This Intent is never started; it only carries the extras that BBJZActivity reads
            // under request code 5.
            Intent intent = new Intent(this, BBJZActivity.class);
            intent.putExtra("index", itemIndex);
            intent.putExtra("play", readCount);
            intent.putExtra("zan", zanCount);
            intent.putExtra("shoucang", collectionCount);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
