/*
 * Shows a paged news list for the user's class. onCreate registers the screen under its simple
 * class name and requests the first page with offset "0" and size "10". onResponse replaces the
 * list on code "1" or appends a page on "-1", then posts a 202 message to XYXWMessageHandler
 * instead of touching the adapter directly. Users of type "10" see an upload button that opens
 * ImageUploadActivity; a RESULT_OK from it clears the list and reloads the first page.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.classes.adapter.XyxwAdapter;
import com.syrotix.futuxiaoyuan.classes.requests.ClassListRequest;
import com.syrotix.futuxiaoyuan.classes.requests.NewsParser;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.uploadmain.ImageUploadActivity;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class XYXWActivity extends BaseActivity implements View.OnClickListener, RequestCallback
{
    private TitleView					titleView;
    private PullToRefreshLayout			refreshLayout;
    private ListView					listView;
    private XyxwAdapter					adapter;
    ClassListRequest					newsRequest;
    private NewsParser					newsParser;
    /**
     * Rows given to the adapter: replaced on code "1", appended to on "-1", cleared before a
     * reload.
     */
    ArrayList							newsList		= new ArrayList();
    /**
     * Holds only the latest appended page until its items are copied into newsList.
     */
    ArrayList							parsedNews		= new ArrayList();
    /**
     * Static and not changed in this class, so requests sent here start at "0".
     */
    static int							startIndex		= 0;
    static int							pageSize		= 10;
    String								simpleClassName;
    private String[]					classNameParts;
    String								startIndexText;
    String								pageSizeText;
    private ImageView					uploadButton;
    /**
     * Receives the 202 messages built by postRefreshMessage.
     */
    private Handler						messageHandler	= new XYXWMessageHandler(this);

    /**
     * Create
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_xyxw);

        ActivityUtil.setupActivity(this);
        this.titleView = (TitleView) this.findViewById(R.id.xyxw_titleview);
        this.refreshLayout = (PullToRefreshLayout) this.findViewById(R.id.refresh_view);
        this.listView = (ListView) this.findViewById(R.id.xyxw_list);
        this.uploadButton = (ImageView) this.findViewById(R.id.imageview);

        titleView.backButton.setOnClickListener(this);
        titleView.actionText.setText(this.getResources().getString(R.string.xyxw_4));
        uploadButton.setOnClickListener(this);

        this.listView.setDividerHeight(0);
        this.listView.setSelector(new ColorDrawable(0));
        this.listView.setCacheColorHint(0);

        refreshLayout.setRefreshListener(new XYXWRefreshListener(this));

        adapter = new XyxwAdapter(this);
        this.listView.setAdapter(adapter);

        // Split on a literal dot; the escape is needed because a bare "." in a regex matches every
        // character.
        classNameParts = this.getClass().getName().split("\\.");
        System.out.println("类名组=" + classNameParts.length);
        // Last segment of the full class name, e.g. "com.syrotix.futuxiaoyuan.classes.XYXWActivity"
        // gives "XYXWActivity". It is the key for both registerResponse and requests.
        simpleClassName = classNameParts[classNameParts.length - 1];
        // 请求数据
        newsRequest = new ClassListRequest(this);
        newsParser = new NewsParser();
        this.setCallback(this);

        startIndexText = String.valueOf(startIndex);
        pageSizeText = String.valueOf(pageSize);

        // A missing user type is treated as empty, so only type "10" shows the upload button.
        if (StringUtil.nullToEmpty(helper.getUserType()).toString().equals("10"))
        {
            uploadButton.setVisibility(View.VISIBLE);
        }
        else
        {
            uploadButton.setVisibility(View.GONE);
        }

        // Registered before the first request goes out; the dialog stays until a code "1" response
        // dismisses it.
        registerResponse(simpleClassName);
        this.dialog.show();

        System.out.println("校园新闻接口参数=" + helper.getClassId());
        newsRequest.requestClasses(simpleClassName, "1", helper.getClassId(), startIndexText, pageSizeText);
    }

    /**
     * 按键点击事件
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.cancelBtn:
            this.finish();
            break;
        case R.id.imageview:
            // 跳转到发布
            Intent intent = new Intent(this, ImageUploadActivity.class);
            intent.putExtra("selectMax", "1");
            intent.putExtra("flag", "1");
            intent.putExtra("flagtype", "2");
            // Request code 10 is matched in onActivityResult to reload the list.
            startActivityForResult(intent, 10);
            break;
        case R.id.btn_next:

            // 绑定班级
            startActivityForResult(new Intent(this, ClassPasswordActivity.class), 2);
            break;
        }
    }

    /**
     * Destroy
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        try
        {
            System.out.println("切换界面了有进来吗");
            // A failure while unregistering is only printed, so teardown goes on.
            unregisterResponse();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Pushes newsList to the adapter and asks the list to redraw.
     */
    public final void refreshNewsList()
    {
        System.out.println("刷新没用吗");
        adapter.setItems(newsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
            // After an upload: clear, reset the offset to startIndex and fetch the first page
            // again.
            case 10:
                newsList.clear();
                startIndexText = String.valueOf(startIndex);
                newsRequest.requestClasses(simpleClassName, "1", helper.getClassId(), startIndexText, pageSizeText);
                break;
            }
        }
    }

    /**
     * Wraps the text in a message with what 202 and sends it to messageHandler; callers here pass
     * an empty string.
     */
    private void postRefreshMessage(String text)
    {
        Message message = Message.obtain();
        message.obj = text;
        message.what = 202;
        messageHandler.sendMessage(message);
    }

    @Override
    public final void onResponse(String actionCode, String requestCode, String responseCode)
    {
        System.out.println("有返回值么校园新闻=" + responseCode + "       " + actionCode + "   " + requestCode + "    ");

        // Code "1" replaces the list; the dialog is dismissed even when actionCode is not "2".
        if (responseCode.equals("1"))
        {
            if (actionCode.equals("2"))
            {
                newsList = NewsParser.parseNews(requestCode);
                System.out.println("处理后的值=" + newsList.toString());
                postRefreshMessage("");
            }

            dialog.dismiss();
        }
        else if (responseCode.equals("-1"))
        {
            // Code "-1" appends, e.g. 10 rows plus a parsed page of 10 give 20; the dialog is left
            // as it is.
            if (actionCode.equals("2"))
            {
                parsedNews = NewsParser.parseNews(requestCode);
                for (int i = 0; i < parsedNews.size(); i++)
                {
                    newsList.add(parsedNews.get(i));
                }
                postRefreshMessage("");
            }
        }
    }
}
