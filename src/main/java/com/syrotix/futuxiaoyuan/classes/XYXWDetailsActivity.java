/*
 * Shows one news item and its like state. onCreate reads the newsid and restype extras, registers
 * the screen under its simple class name and requests the detail. A code "1" response fills the
 * views, sends a read-count request tagged "2" and, for a signed-in user, a request tagged "3";
 * code "3" answers set the like icon. Tapping the like area sends a request tagged "5" whose code
 * "5" answer toggles the like state and count on screen. A signed-out tap opens LoginActivity
 * instead, and onResume reloads the user and the detail on return.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.classes.requests.NewsDetailRequest;
import com.syrotix.futuxiaoyuan.classes.requests.NewsDetailParser;
import com.syrotix.futuxiaoyuan.classes.model.NewsDetail;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

public class XYXWDetailsActivity extends BaseActivity implements View.OnClickListener, RequestCallback
{

    /**
     * Empty when no user is signed in; the like tap and the code "1" branch test for that.
     */
    private String					userId;
    private String					newsId;
    /**
     * Passed on only in the read-count request.
     */
    private String					resType;
    private TitleView				titleView;
    private TextView				titleText;
    private TextView				authorText;
    private TextView				dateText;
    private ImageView				coverImage;
    private TextView				extraText;

    private ImageLoader				imageLoader;
    private NewsDetailRequest		detailRequest;
    private NewsDetailParser				detailParser;

    private ResourceAction			actionRequest;

    private NewsDetail				newsDetail;
    private ImageView				favoriteIcon;
    private LinearLayout			replyLayout;
    private TextView				praiseCountText;
    private ImageView				praiseIcon;
    private LinearLayout			praiseLayout;
    private TextView				commentCountText;
    private ImageView				commentIcon;
    private LinearLayout			commentLayout;

    /**
     * Mirrors the like icon: set from code "3" answers and flipped by code "5" answers.
     */
    private boolean					praised			= false;
    /**
     * Set alongside the favorite icon on code "4" answers.
     */
    private boolean					favorited		= false;
    private String					placeholderText	= "";
    private String					tempText		= "";
    private String					simpleClassName;
    private String[]				classNameParts;

    /**
     * Set when a signed-out like tap sends the user to LoginActivity; onResume acts on it once and
     * clears it.
     */
    private boolean					returnedFromLogin	= false;
    private Handler					messageHandler		= new XYXWDetailsMessageHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xyxwdetails);

        ActivityUtil.setupActivity(this);
        titleView = (TitleView) findViewById(R.id.xyxwdetails_titleview);
        titleText = (TextView) findViewById(R.id.xyxwdetails_title);
        // Field names follow their roles in onResponse, not the view ids: authorText sits in
        // xyxwdetails_time and dateText in xyxwdetails_comment.
        authorText = (TextView) findViewById(R.id.xyxwdetails_time);
        coverImage = (ImageView) findViewById(R.id.xyxwdetails_image);
        dateText = (TextView) findViewById(R.id.xyxwdetails_comment);
        // The shoucan views hold the favorite controls, click the like controls and play the
        // comment controls.
        extraText = (TextView) findViewById(R.id.shoucan_text);
        favoriteIcon = (ImageView) findViewById(R.id.shoucan_num);
        replyLayout = (LinearLayout) findViewById(R.id.shoucan_layout);
        praiseCountText = (TextView) findViewById(R.id.click_text);
        praiseIcon = (ImageView) findViewById(R.id.click_num);
        praiseLayout = (LinearLayout) findViewById(R.id.click_layout);
        commentCountText = (TextView) findViewById(R.id.play_text);
        commentIcon = (ImageView) findViewById(R.id.play_num);
        commentLayout = (LinearLayout) findViewById(R.id.play_layout);

        // Any exception here is printed and logged, and the steps after it, up to the detail
        // request, do not run.
        try
        {
            titleView.setLightStyle();
            imageLoader = new ImageLoader(this);
            titleView.backButton.setOnClickListener(this);
            detailRequest = new NewsDetailRequest(this);
            detailParser = new NewsDetailParser();
            actionRequest = new ResourceAction(this);
            this.setCallback(this);

            titleView.actionText.setText(this.getResources().getString(R.string.rmht_details_xiangqing));

            // Missing extras pass through nullToEmpty before use.
            this.newsId = StringUtil.nullToEmpty(this.getIntent().getStringExtra("newsid"));
            this.resType = StringUtil.nullToEmpty(this.getIntent().getStringExtra("restype"));
            this.userId = StringUtil.nullToEmpty(helper.getUserId());

            classNameParts = this.getClass().getName().split("\\.");
            System.out.println("类名组=" + classNameParts.length);
            simpleClassName = classNameParts[classNameParts.length - 1];

            praiseLayout.setOnClickListener(this);
            commentLayout.setOnClickListener(this);
            replyLayout.setOnClickListener(this);

            // The favorite group is hidden, so its click listener cannot fire.
            replyLayout.setVisibility(View.GONE);

            this.registerResponse(simpleClassName);
            this.dialog.show();

            System.out.println("校园新闻详情页参数=" + newsId);
            // The answer arrives as response code "1".
            detailRequest.requestNewsDetail(simpleClassName, "1", newsId);
        }
        catch (Exception e)
        {
            // stackTrace用于一场日志记录
            e.printStackTrace();
            System.out.println("RMHTDetailsActivity异常抛出=" + e.getMessage());
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.cancelBtn:
            this.finish();
            break;
        case R.id.click_layout:
            // Signed out: open LoginActivity instead of sending the like request.
            if (StringUtil.isEmpty(userId))
            {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("flagtype", "1");
                returnedFromLogin = true;
                // Started without a result code, so the return is caught in onResume through
                // returnedFromLogin.
                this.startActivity(intent);
            }
            else
            {
                // The answer arrives as response code "5", which toggles the shown state.
                actionRequest.likeResource(simpleClassName, "5", newsId, userId, "2");
            }
            break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        try
        {
            System.out.println("切换界面了有进来吗");
            this.unregisterResponse();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs only after a login detour: reloads the session so the user id may now be set,
        // clears the flag so later resumes skip this, and requests the detail again, which also
        // resends the like-state query.
        if (returnedFromLogin)
        {
            helper = new UserSession(this);
            this.userId = StringUtil.nullToEmpty(helper.getUserId());
            returnedFromLogin = false;

            detailRequest.requestNewsDetail(simpleClassName, "1", newsId);
        }
    }

    @Override
    public final void onResponse(String actionCode, String requestCode, String responseCode)
    {


        System.out.println("有返回值么校园新闻详情评论=" + responseCode + "       " + actionCode + "   " + requestCode + "    ");
        if (responseCode.equals("1"))
        {
            if (actionCode.equals("2"))
            {
                // If parsing yields null the views keep their earlier text.
                newsDetail = NewsDetailParser.parseFirst(requestCode);
                if (newsDetail != null)
                {
                    titleText.setText(StringUtil.nullToEmpty(newsDetail.getTitle()));
                    authorText.setText(StringUtil.nullToEmpty(newsDetail.getAuthor()));
                    dateText.setText(StringUtil.nullToEmpty(newsDetail.getDate()));
                    commentCountText.setText(StringUtil.nullToEmpty(newsDetail.getCommentCount()));
                    praiseCountText.setText(StringUtil.nullToEmpty(newsDetail.getPraiseCount()));

                    imageLoader.display(StringUtil.nullToEmpty(newsDetail.getCoverUrl()), coverImage);
                }

                System.out.println("新闻详情页面阅读数接口调用参数=" + newsId + "     " + resType);
                // Tagged "2" with type "3" and resType; sent even when no detail was parsed.
                actionRequest.recommendResource(simpleClassName, "2", newsId, userId, "3", "", "", resType);
            }
            // Dismissed for every code "1" response, whatever the actionCode.
            dialog.dismiss();

            if (!StringUtil.isEmpty(userId))
            {
                // Sent on each code "1" response while signed in, even when actionCode is not "2".
                actionRequest.unlikeResource(simpleClassName, "3", newsId, userId);
            }

        }
        else if (responseCode.equals("3"))
        {
            if (actionCode.equals("2"))
            {
                // Only the exact text "true" selects the liked icon; anything else shows the
                // unliked one.
                if (requestCode.equals("true"))
                {
                    this.setImageRes(praiseIcon, R.drawable.image_zan_select);
                    praised = true;
                }
                else
                {
                    this.setImageRes(praiseIcon, R.drawable.image_zan);
                    praised = false;
                }
            }
        }
        else if (responseCode.equals("4"))
        {
            if (actionCode.equals("2"))
            {
                // Same rule for the favorite icon: only "true" selects it.
                if (requestCode.equals("true"))
                {
                    this.setImageRes(this.favoriteIcon, R.drawable.image_shoucang_select);
                    favorited = true;
                }
                else
                {
                    this.setImageRes(this.favoriteIcon, R.drawable.image_shoucang);
                    favorited = false;
                }
            }
        }
        else if (responseCode.equals("5"))
        {
            if (actionCode.equals("2"))
            {
                // The new count is derived from the text on screen. If the text is empty, e.g.
                // before the detail arrived, or no detail was parsed, the toggle is skipped
                // entirely.
                String _praiseCountText = this.praiseCountText.getText().toString().trim();
                if (!StringUtil.nullToEmpty(_praiseCountText).equals("") && newsDetail != null)
                {
                    if (!praised)
                    {
                        // The same value goes to the label and to newsDetail so both stay in step.
                        this.praiseCountText.setText(StringUtil.increment(_praiseCountText));
                        this.newsDetail.setPraiseCount(StringUtil.increment(_praiseCountText));
                        this.setImageRes(praiseIcon, R.drawable.image_zan_select);
                        // praised flips only after the label and icon change, ready for the next
                        // toggle in the other direction.
                        praised = !praised;
                        showToast(getStringRes(R.string.main_3));
                    }
                    else
                    {
                        // Unliking runs the mirror steps, lowering the shown count and restoring
                        // the plain icon.
                        this.praiseCountText.setText(StringUtil.decrement(_praiseCountText));
                        this.newsDetail.setPraiseCount(StringUtil.decrement(_praiseCountText));
                        this.setImageRes(praiseIcon, R.drawable.image_zan);
                        praised = !praised;
                        showToast(getStringRes(R.string.main_4));
                    }
                }
            }
        }
    }
}
