/*
 * Shows one resource's detail page as a single list: a header row built from intent extras, then a
 * row with the collect flag and the praise and play counts, then pages of comments. Every request
 * carries activityId and a short flag string, and onResponse branches on those same flags to fill
 * or update dataList. Changes reach the adapter through a what=202 message posted to the handler.
 * Collect and like state is kept both in the collected and praised fields and on the row at index
 * 1 of dataList, so every branch that touches that row first checks that it exists. Collecting or
 * liking while logged out opens the login screen and sets needsRefresh, so onResume reloads the
 * session and the list; closing the screen can pass the updated counts back as a result.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.model.AllDataVo;
import com.syrotix.futuxiaoyuan.home.RMHTActivity;
import com.syrotix.futuxiaoyuan.home.feed.CompleteListener;
import com.syrotix.futuxiaoyuan.home.feed.ErrorListener;
import com.syrotix.futuxiaoyuan.home.model.RMHTCommentVo;
import com.syrotix.futuxiaoyuan.loginregister.LoginActivity;
import com.syrotix.futuxiaoyuan.classes.adapter.HomeFeedAdapter;
import com.syrotix.futuxiaoyuan.classes.model.JyhdDetailsVo;
import com.syrotix.futuxiaoyuan.classes.requests.CommentListRequest;
import com.syrotix.futuxiaoyuan.classes.requests.CommentParser;
import com.syrotix.futuxiaoyuan.main.resource.ResourceAction;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class JYHDDetailsActivity extends BaseActivity implements View.OnClickListener, RequestCallback, CompleteListener, ErrorListener {

    private PullToRefreshLayout refreshLayout;
    private EditText commentInput;
    private ImageView sendButton;
    private TitleView titleView;
    private ListView listView;
    private ResourceAction actionRequester;
    /**
     * Rows for the adapter, in a fixed order when filled from empty: index 0 is the type-1 header,
     * index 1 the type-2 button row, and any later rows are comments. Several branches read index
     * 1 directly.
     */
    ArrayList dataList = new ArrayList();
    /**
     * Holds the most recently parsed page of comments before they are copied into dataList.
     */
    ArrayList commentList = new ArrayList();
    private ArrayList allDataList = new ArrayList();
    String activityId;
    private HomeFeedAdapter adapter;
    private String title, time, comment, imageUrl;
    CommentListRequest requester;
    private CommentParser parser;
    /**
     * Static, so every instance of this activity shares the same page number and page size.
     */
    static int pageIndex = 0;
    String pageIndexText;
    static int pageSize = 3;
    String pageSizeText;
    private String commentText = "";
    /**
     * Whether the shown resource counts as collected by the current user. It is set by the flag 7
     * response and flipped by each successful flag 9 response, which uses it to choose between
     * adding and removing a count.
     */
    private boolean collected = false;
    /**
     * Same role as collected but for likes, set by flag 8 and flipped by flag 10.
     */
    private boolean praised = false;
    /**
     * Text of the comment being submitted, kept by the flag 4 branch so the flag 5 success branch
     * can add it as a local row.
     */
    private String replyText = "";
    private String collectFlag, praiseCount, playCount;
    private String index, flag;
    private String userId;
    /**
     * Set when a logged-out user is sent to the login screen, so the next onResume reloads the
     * user id and rebuilds the whole list.
     */
    private boolean needsRefresh = false;
    private String resType;
    String resId;

    /**
     * 消息处理
     */
    private Handler handler = new JYHDDetailsHandler(this);

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rmht_details);

        ActivityUtil.addActivity(this);

        titleView = (TitleView) findViewById(R.id.title_view);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        listView = (ListView) findViewById(R.id.list);
        commentInput = (EditText) findViewById(R.id.comment_input);
        sendButton = (ImageView) findViewById(R.id.send_button);

        try {
            titleView.setLightStyle();
            titleView.backButton.setOnClickListener(this);
            requester = new CommentListRequest(this);
            parser = new CommentParser();
            actionRequester = new ResourceAction(this);
            setCallback(this);
            listView.setDividerHeight(0);
            // A transparent selector and a zero cache color hint keep rows from being tinted on
            // press or while scrolling.
            listView.setSelector(new ColorDrawable(0));
            listView.setCacheColorHint(0);
            refreshLayout.setOnRefreshListener(new DetailsRefreshListener(this));
            adapter = new HomeFeedAdapter(this);
            allDataList = new ArrayList();
            listView.setAdapter(adapter);
            // This activity is given to the adapter as both its like listener and its collect
            // listener; the requests those callbacks send are in onComplete and onError.
            adapter.setLikeListener(JYHDDetailsActivity.this);
            adapter.setCollectListener(JYHDDetailsActivity.this);
            titleView.actionText.setText(this.getResources().getString(R.string.string_info33));
            activityId = ActivityNames.jyhdDetailsActivity;
            resId = StringUtil.nullToEmpty(this.getIntent().getStringExtra("resid"));
            title = StringUtil.nullToEmpty(this.getIntent().getStringExtra("title"));
            time = StringUtil.nullToEmpty(this.getIntent().getStringExtra("time"));
            comment = StringUtil.nullToEmpty(this.getIntent().getStringExtra("comment"));
            imageUrl = StringUtil.nullToEmpty(this.getIntent().getStringExtra("preimgurl"));
            collectFlag = StringUtil.nullToEmpty(this.getIntent().getStringExtra("shoucan"));
            praiseCount = StringUtil.nullToEmpty(this.getIntent().getStringExtra("zan"));
            playCount = StringUtil.nullToEmpty(this.getIntent().getStringExtra("play"));
            resType = StringUtil.nullToEmpty(this.getIntent().getStringExtra("restype"));
            // index and flag are only used when finishing: flag "1" decides whether a result is
            // returned, and index is sent back with it.
            index = StringUtil.nullToEmpty(this.getIntent().getStringExtra("index"));
            flag = StringUtil.nullToEmpty(this.getIntent().getStringExtra("flag"));
            userId = StringUtil.nullToEmpty(helper.getUserId());
            // Turns the static paging values into the strings the request takes; for example, 0
            // and 3 become "0" and "3".
            pageIndexText = pageIndex + "";
            pageSizeText = pageSize + "";
            commentInput.setOnTouchListener(new DetailsTouchListener(this));

            // The same activityId is given here and as the first argument of every request.
            registerResponse(activityId);

            // The progress dialog stays up until the flag 3 response arrives.
            dialog.show();

            // Flag "3" loads the first page of comments, and its response branch also builds the
            // two header rows.
            requester.requestComments(activityId, "3", resId, pageIndexText, pageSizeText);
            // Sent with flag "6"; its response is only recorded in allDataList.
            actionRequester.recommendResource(activityId, "6", resId, userId, resType, "", "", resType);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("JYHDDetailsActivity异常抛出=" + e.getMessage());
        }

    }

    @Override
    public void onClick(View view) {
        // Only clicks whose view id is cancelBtn are handled, and they leave through
        // finishWithResult so the counts can be returned.
        switch (view.getId()) {
            case R.id.cancelBtn:
                finishWithResult();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            System.out.println("切换界面了有进来吗");
            // Undoes the registerResponse from onCreate. Errors are only printed, so destruction
            // carries on.
            unregisterResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息
     *
     * @param result
     */
    private void postMessage(String result) {
        // Updates are handed to the handler as a what=202 message instead of changing the adapter
        // here. Every call site passes an empty string as obj.
        Message message = Message.obtain();
        message.obj = result;
        message.what = 202;
        handler.sendMessage(message);
    }

    /**
     * 刷新数据
     */
    public final void refreshData() {
        // Binds dataList again on each refresh, so the adapter shows the list's current contents.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called. A first back press therefore goes through
        // finishWithResult instead of the default handling, and a menu press is consumed by
        // returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithResult();
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs only after a login detour from onError or onComplete. helper is rebuilt to
        // read the new user id, and dataList is cleared so the flag "3" response can rebuild it
        // from the top.
        if (needsRefresh) {
            helper = new UserSession(this);
            userId = StringUtil.nullToEmpty(helper.getUserId());
            needsRefresh = false;
            dataList.clear();
            pageIndexText = pageIndex + "";
            requester.requestComments(activityId, "3", resId, pageIndexText, pageSizeText);
        }
    }

    @Override
    public final void onResponse(String result, String params, String flag) {
        System.out.println("有返回值么热门话题详情评论=" + flag + "       " + result + "   "
                + params + "    ");
        // Every response, whatever its flag, is appended to allDataList.
        allDataList.add(new AllDataVo(flag, params, result));
        // Each flag 3 response appends both header rows again, which is why onResume clears
        // dataList before asking again. playCount is incremented once per load.
        if (flag.equals("3")) {
            JyhdDetailsVo vo = new JyhdDetailsVo(title, time, comment, imageUrl);
            vo.setType(1);
            dataList.add(vo);
            playCount = StringUtil.increment(playCount);
            // The button row lands at index 1 when dataList started out empty, which the branches
            // for flags 7 to 10 rely on.
            JyhdDetailsVo btnVo = new JyhdDetailsVo(collectFlag, praiseCount, playCount);
            btnVo.setType(2);
            dataList.add(btnVo);
            commentList.clear();
            // Comments are parsed and appended only when result is "2"; the header rows are shown
            // either way.
            if (result.equals("2")) {
                commentList = CommentParser.parseComments(params); // 解析数据
                for (int i = 0; i < commentList.size(); i++) {
                    JyhdDetailsVo commentVo = (JyhdDetailsVo) commentList.get(i);
                    dataList.add(commentVo);
                }
            }
            postMessage("");
            // The dialog is dismissed after posting, whatever the result.
            dialog.dismiss();
            // For a logged-in user, flags 7 and 8 then fetch whether the resource is already
            // collected and liked. Logged-out users skip both requests.
            if (!StringUtil.isEmpty(userId)) {
                actionRequester.uncollectResource(activityId, "7", resId, userId);
                actionRequester.unlikeResource(activityId, "8", resId, userId);
            }
        } else if (flag.equals("4")) { // 4：评论话题
            // Keeps the text from params in replyText and sends it as a comment under flag "5".
            replyText = params;
            actionRequester.postComment(activityId, "5", resId, userId, params);
        } else if (flag.equals("5")) { // 5：提交评论
            // On success the comment is added to the end of dataList as a type-3 row built from
            // replyText and the session user, without reloading the list.
            if (result.equals("2")) {
                showToast(getStringRes(R.string.string_info17));
                RMHTCommentVo commentVo = new RMHTCommentVo("", replyText, userId, helper.getUserName());
                JyhdDetailsVo vo = new JyhdDetailsVo(commentVo);
                vo.setType(3);
                dataList.add(vo);
                postMessage("");
            }
        } else if (flag.equals("6")) {
            if (result.equals("2")) {
            }
        } else if (flag.equals("7")) { // 7: 话题是否已被收藏
            if (result.equals("2")) {
                // Guards index 1, the button row, so a response that arrives before the flag 3
                // rows exist returns instead of throwing.
                if (dataList == null || dataList.size() <= 1) {
                    return;
                }
                // The resource counts as collected only when params is exactly "true"; any other
                // value counts as not collected.
                if (params.equals("true")) {
                    ((JyhdDetailsVo) dataList.get(1)).setCollected(true);
                    collected = true;
                } else {
                    ((JyhdDetailsVo) dataList.get(1)).setCollected(false);
                    collected = false;
                }
                postMessage("");
            }
        } else if (flag.equals("8")) { // 8: 话题是否已被点赞
            if (result.equals("2")) {
                if (dataList == null || dataList.size() <= 1) {
                    return;
                }
                // As with collect, only the exact text "true" marks the resource as liked.
                if (params.equals("true")) {
                    ((JyhdDetailsVo) dataList.get(1)).setLiked(true);
                    praised = true;
                } else {
                    ((JyhdDetailsVo) dataList.get(1)).setLiked(false);
                    praised = false;
                }
                postMessage("");
            }
        } else if (flag.equals("9")) {
            if (result.equals("2")) {
                if (dataList == null || dataList.size() <= 1) {
                    return;
                }
                // Toggles based on the local collected flag. If it is not yet collected, the count
                // goes through StringUtil.increment and the row is marked collected; otherwise the
                // count goes through decrement. Each branch then flips collected and shows its own
                // toast.
                if (!collected) {
                    ((JyhdDetailsVo) dataList.get(1)).setCollection(
                            StringUtil.increment(((JyhdDetailsVo) dataList.get(1)).getCollectionCount()));
                    ((JyhdDetailsVo) dataList.get(1)).setCollected(true);
                    collected = !collected ? true : false;
                    showToast(getStringRes(R.string.string_info12));
                } else {
                    ((JyhdDetailsVo) dataList.get(1)).setCollection(
                            StringUtil.decrement(((JyhdDetailsVo) dataList.get(1)).getCollectionCount()));
                    ((JyhdDetailsVo) dataList.get(1)).setCollected(false);
                    collected = !collected ? true : false;
                    showToast(getStringRes(R.string.string_info13));
                }
                postMessage("");
            }
        } else if (flag.equals("10")) {
            if (result.equals("2")) {
                if (dataList == null || dataList.size() <= 1) {
                    return;
                }
                // Same toggle as flag 9, using praised and the like count.
                if (!praised) {
                    ((JyhdDetailsVo) dataList.get(1)).setZan(
                            StringUtil.increment(((JyhdDetailsVo) dataList.get(1)).getLikeCount()));
                    ((JyhdDetailsVo) dataList.get(1)).setLiked(true);
                    praised = !praised ? true : false;
                    showToast(getStringRes(R.string.string_info14));
                } else {
                    ((JyhdDetailsVo) dataList.get(1)).setZan(
                            StringUtil.decrement(((JyhdDetailsVo) dataList.get(1)).getLikeCount()));
                    ((JyhdDetailsVo) dataList.get(1)).setLiked(false);
                    praised = !praised ? true : false;
                    showToast(getStringRes(R.string.string_info15));
                }
                postMessage("");
            }
        } else if (flag.equals("-1")) {
            if (result.equals("2")) {
                commentList = CommentParser.parseComments(params);
                for (int i = 0; i < commentList.size(); i++) {
                    JyhdDetailsVo commentVo = (JyhdDetailsVo) commentList.get(i);
                    dataList.add(commentVo);
                }
                postMessage("");
            }
        }
    }

    /**
     * A result is set only when the flag extra is "1" and the button row exists. It carries index,
     * the play count, and the button row's zan and collection values, under the keys
     * JYHDUserActivity.onActivityResult reads. Otherwise the screen just closes.
     */
    private void finishWithResult() {
        // the header items are only there once the details have loaded
        if (StringUtil.nullToEmpty(flag).equals("1") && dataList.size() > 1) {
            Intent intent = new Intent(JYHDDetailsActivity.this, RMHTActivity.class);
            intent.putExtra("index", index);
            intent.putExtra("play", playCount);
            intent.putExtra("zan", ((JyhdDetailsVo) dataList.get(1)).getZan());
            intent.putExtra("shoucang", ((JyhdDetailsVo) dataList.get(1)).getCollection());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 话题收藏
     */
    @Override
    public final void onError() {
        // A logged-out user is sent to the login screen with needsRefresh set, so onResume reloads
        // afterwards. A logged-in user sends a collect request with flag "9", whose response
        // toggles the count.
        if (StringUtil.isEmpty(userId)) {
            Intent intent2 = new Intent(this, LoginActivity.class);
            intent2.putExtra("flagtype", "1");
            needsRefresh = true;
            startActivity(intent2);
            return;
        }
        actionRequester.collectResource(activityId, "9", resId, userId, resType);
    }

    /**
     * 话题点赞
     */
    @Override
    public final void onComplete() {
        // Same as onError, but sends a like request with flag "10".
        if (StringUtil.isEmpty(userId)) {
            Intent intent2 = new Intent(this, LoginActivity.class);
            intent2.putExtra("flagtype", "1");
            needsRefresh = true;
            startActivity(intent2);
            return;
        }
        actionRequester.likeResource(activityId, "10", resId, userId, resType);
    }

}
