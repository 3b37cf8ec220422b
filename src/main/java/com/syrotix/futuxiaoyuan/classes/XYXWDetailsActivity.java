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
import com.syrotix.futuxiaoyuan.classes.requests.NewsParser2;
import com.syrotix.futuxiaoyuan.classes.model.NewsDetail;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.ImageLoader;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

/**
 * Shows one news item given by the "newsid" extra. After the detail loads, it records a read and,
 * for a logged-in user, asks for the praise state. Praise taps toggle a like or open login.
 */
public class XYXWDetailsActivity extends BaseActivity implements View.OnClickListener, RequestCallback
{

    private String					userId;
    private String					newsId;
    private String					resType;
    private TitleView				titleView;
    private TextView				titleText;
    private TextView				authorText;
    private TextView				dateText;
    private ImageView				coverImage;
    private TextView				extraText;

    private ImageLoader				imageLoader;
    private NewsDetailRequest		detailRequest;
    private NewsParser2				detailParser;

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

    private boolean					praised			= false;
    private boolean					favorited		= false;
    private String					placeholderText	= "";
    private String					tempText		= "";
    private String					simpleClassName;
    private String[]				classNameParts;

    /**
     * Set when login is launched. onResume then re-reads the user id and reloads the detail.
     */
    private boolean					returnedFromLogin	= false;
    private Handler					messageHandler		= new XYXWDetailsMessageHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(2130903085);

        ActivityUtil.setupActivity(this);
        titleView = (TitleView) findViewById(2131427555);
        titleText = (TextView) findViewById(2131427556);
        authorText = (TextView) findViewById(2131427557);
        coverImage = (ImageView) findViewById(2131427558);
        dateText = (TextView) findViewById(2131427559);
        extraText = (TextView) findViewById(2131427649);
        favoriteIcon = (ImageView) findViewById(2131427648);
        replyLayout = (LinearLayout) findViewById(2131427647);
        praiseCountText = (TextView) findViewById(2131427646);
        praiseIcon = (ImageView) findViewById(2131427645);
        praiseLayout = (LinearLayout) findViewById(2131427644);
        commentCountText = (TextView) findViewById(2131427643);
        commentIcon = (ImageView) findViewById(2131427616);
        commentLayout = (LinearLayout) findViewById(2131427615);

        // Any setup failure is logged. The screen then stays without data and no request is sent.
        try
        {
            titleView.setLightStyle();
            imageLoader = new ImageLoader(this);
            titleView.backButton.setOnClickListener(this);
            detailRequest = new NewsDetailRequest(this);
            detailParser = new NewsParser2();
            actionRequest = new ResourceAction(this);
            this.setCallback(this);

            titleView.actionText.setText(this.getResources().getString(2131165391));

            // Missing extras become "", so later string use does not throw.
            this.newsId = StringUtil.nullToEmpty(this.getIntent().getStringExtra("newsid"));
            this.resType = StringUtil.nullToEmpty(this.getIntent().getStringExtra("restype"));
            this.userId = StringUtil.nullToEmpty(helper.getUserId());

            classNameParts = this.getClass().getName().split("\\.");
            String asd = "类名组=" + classNameParts.length;
            System.out.println(asd);
            // Key used for registerResponse and every request from this screen.
            simpleClassName = classNameParts[classNameParts.length - 1];

            praiseLayout.setOnClickListener(this);
            commentLayout.setOnClickListener(this);
            replyLayout.setOnClickListener(this);

            replyLayout.setVisibility(View.GONE);

            // Registered before the first request so its response is delivered here.
            this.registerResponse(simpleClassName);
            this.dialog.show();

            String asdfgfdfg = "校园新闻详情页参数=" + newsId;
            System.out.println(asdfgfdfg);
            detailRequest.requestNewsDetail(simpleClassName, "1", newsId);
        }
        catch (Exception e)
        {
            // stackTrace用于一场日志记录
            e.printStackTrace();
            String azxcz = "RMHTDetailsActivity异常抛出=" + e.getMessage();
            System.out.println(azxcz);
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
        case 2131427644:
            // With no user id, praise opens login instead of sending a request.
            if (StringUtil.isEmpty(userId))
            {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("flagtype", "1");
                returnedFromLogin = true;
                this.startActivity(intent);
            }
            else
            {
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

        // onResume also runs right after onCreate. The flag is false then, so the detail is
        // requested only once.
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

        String asdf = "有返回值么校园新闻详情评论=" + responseCode + "       " + actionCode + "   " + requestCode + "    ";

        System.out.println(asdf);
        // "1" carries the detail payload. The read is recorded even when parsing returns null.
        if (responseCode.equals("1"))
        {
            if (actionCode.equals("2"))
            {
                newsDetail = NewsParser2.parseFirst(requestCode);
                if (newsDetail != null)
                {
                    titleText.setText(StringUtil.nullToEmpty(newsDetail.getTitle()));
                    authorText.setText(StringUtil.nullToEmpty(newsDetail.getAuthor()));
                    dateText.setText(StringUtil.nullToEmpty(newsDetail.getDate()));
                    commentCountText.setText(StringUtil.nullToEmpty(newsDetail.getCommentCount()));
                    praiseCountText.setText(StringUtil.nullToEmpty(newsDetail.getPraiseCount()));

                    imageLoader.display(StringUtil.nullToEmpty(newsDetail.getCoverUrl()), coverImage);
                }

                String asdfg = "新闻详情页面阅读数接口调用参数=" + newsId + "     " + resType;
                System.out.println(asdfg);
                actionRequest.recommendResource(simpleClassName, "2", newsId, userId, "3", "", "", resType);
            }
            dialog.dismiss();

            // The praise-state query goes out only for a logged-in user. The "3" branch sets the
            // icon from its reply.
            if (!StringUtil.isEmpty(userId))
            {
                actionRequest.unlikeResource(simpleClassName, "3", newsId, userId);
            }

        }
        else if (responseCode.equals("3"))
        {
            if (actionCode.equals("2"))
            {
                // Only the exact string "true" counts as praised. Any other reply shows the
                // unpraised icon.
                if (requestCode.equals("true"))
                {
                    this.setImageRes(praiseIcon, 2130837645);
                    praised = true;
                }
                else
                {
                    this.setImageRes(praiseIcon, 2130837642);
                    praised = false;
                }
            }
        }
        else if (responseCode.equals("4"))
        {
            if (actionCode.equals("2"))
            {
                // Same rule for the favorite icon: only "true" marks it favorited.
                if (requestCode.equals("true"))
                {
                    this.setImageRes(this.favoriteIcon, 2130837637);
                    favorited = true;
                }
                else
                {
                    this.setImageRes(this.favoriteIcon, 2130837636);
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
                    // praised decides the direction. The count, model, icon and flag change
                    // together, so the next tap reverses them.
                    if (!praised)
                    {
                        this.praiseCountText.setText(StringUtil.increment(_praiseCountText));
                        this.newsDetail.setPraiseCount(StringUtil.increment(_praiseCountText));
                        this.setImageRes(praiseIcon, 2130837645);
                        praised = !praised;
                        showToast(getStringRes(2131165312));
                    }
                    else
                    {
                        this.praiseCountText.setText(StringUtil.decrement(_praiseCountText));
                        this.newsDetail.setPraiseCount(StringUtil.decrement(_praiseCountText));
                        this.setImageRes(praiseIcon, 2130837642);
                        praised = !praised;
                        showToast(getStringRes(2131165313));
                    }
                }
            }
        }
    }
}
