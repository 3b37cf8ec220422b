/*
 * Shows a pull-to-refresh grid of listed videos, loaded a page at a time. onCreate marks home tab
 * "4", stores true under "homemenu_t4", registers under typeId and requests the first page with
 * code "1". Pulling down repeats code "1" from offset startIndex, and pulling up requests the next
 * page with code "2". onResponse replaces gridItems for code "1" and appends to it for code "2",
 * then queues a handler message through postMessage.
 */
package com.syrotix.futuxiaoyuan.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.home.adapter.ListItemAdapter;
import com.syrotix.futuxiaoyuan.home.model.VideoClassItem;
import com.syrotix.futuxiaoyuan.home.request.ResourceListRequest;
import com.syrotix.futuxiaoyuan.home.request.ResourceParser;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshGridView;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 上榜视频
 */
public class SBSPActivity extends BaseActivity implements View.OnClickListener,RequestCallback,PullCallback
{
	/**
	 * Static, so shared by every instance; startText holds the current offset as text, starting at
	 * "0".
	 */
	private static int startIndex=0;
	private static int pageSize=10;
	private TitleView titleView;
	private List itemList;
	private PullToRefreshGridView gridView;
	private GridView grid;
	private ListItemAdapter adapter;
	/**
	 * Replaced by a new list on each successful code "1" reply, so the adapter's reference must be
	 * reset in refreshList.
	 */
	private ArrayList gridItems;
	/**
	 * Holds only the latest extra page before its entries are copied into gridItems.
	 */
	private ArrayList moreItems;
	private ResourceListRequest gridLoader;
	private ResourceParser gridParser;
	private String startText;
	private String sizeText;
	private String typeId;
	private Handler handler=new SBSPHandler(this);

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shusp);
        ActivityUtil.addActivity(this);
        titleView=(TitleView) findViewById(R.id.shusp_title);
        gridView=(PullToRefreshGridView) findViewById(R.id.top_grid);
		this.titleView.setLightStyle();
		this.titleView.backButton.setOnClickListener(this);//设置按钮点击事件，响应
		gridView.setPullCallback(this);
		gridLoader=new ResourceListRequest(SBSPActivity.this);
		gridParser=new ResourceParser();//用作进行最外体json的解析
		setCallback(this);//注册接口，获取解析后的json			
		typeId=ActivityNames.sbspActivity;
		itemList=new ArrayList();
		gridItems=new ArrayList();//用于存储针对adapter封装的item			
		moreItems=new ArrayList();
		startText=startIndex+"";
		sizeText=pageSize+"";
		grid=(GridView) gridView.getRefreshableView();
		adapter=new ListItemAdapter(SBSPActivity.this,gridItems);
		grid.setAdapter(adapter);
		titleView.actionText.setText(this.getResources().getString(R.string.action_project));
		helper.setTab("4");
		// The flag is stored through the editor and written by the commit on the next line.
		helper.editor.putBoolean("homemenu_t4", true);//去掉红点
		helper.editor.commit();
		registerResponse(typeId);//注册			
		dialog.show();		
		// The "3" and "0" arguments are the same in every request this screen sends; only the
		// request code and offset change.
		gridLoader.requestResources(typeId, "1", "3","0", startText, sizeText);	
    }
	
	/**
	 * 设置点击事件
	 */
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.cancelBtn://返回按钮
			finish();
			break;
		default:
			break;
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		try 
		{
			System.out.println("切换界面了有进来吗");
			unregisterResponse();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	private void postMessage(String message)
	{
		Message msg=Message.obtain();
		msg.obj=message;
		msg.what=202;
		handler.sendMessage(msg);
	}
	
	/*刷新列表*/
	public final void refreshList()
	{
		// setItems is needed because a code "1" reply swaps gridItems for a new list that the
		// adapter does not yet hold.
		adapter.setItems(gridItems);
		adapter.notifyDataSetChanged();
		// Ends the pull indicator after a refresh or load-more.
		gridView.onRefreshComplete();
	}
	
	@Override
	public final void onRefresh()
	{
		// Clears the old rows before the first page is requested again from startIndex.
		gridItems.clear();
		startText=startIndex+"";			
		gridLoader.requestResources(typeId,"1","3","0", startText, sizeText);
	}
	
	
	@Override
	public final void onLoadMore()
	{
		// The offset moves on when the request is sent, e.g. "0" becomes "10" and then "20", and
		// back when the page fails.
		startText=(Integer.parseInt(startText.trim())+pageSize)+"";//得到的是字符串，此处将字符串转为int，然后再转为String		
		moreItems.clear();
		gridLoader.requestResources(typeId,"2","3","0", startText, sizeText);
	}

	@Override
	public final void onResponse(String errorCode,String result,String requestCode)
	{
		System.out.println("有返回值么上榜视频="+requestCode+"       "+errorCode+"   "+result+"    ");
		if(requestCode.equals("1"))
		{
			if(errorCode.equals("2"))//刷新返回到界面
			{
				// The parsed first page replaces the list instead of being added to it.
				gridItems=ResourceParser.parseResources(result,SBSPActivity.this);
			}
			else//请求失败
			{
				// On failure the pull indicator is stopped here, and the message below still
				// redraws the current rows.
				gridView.onRefreshComplete();//解析失败也要刷新
			}
			postMessage("");
			// The loading dialog from onCreate is dismissed whether the request succeeded or
			// failed.
			dialog.dismiss();
		}
		else if(requestCode.equals("2"))//加载完毕
		{
			if(errorCode.equals("2"))
			{
				moreItems=ResourceParser.parseResources(result,SBSPActivity.this);
				for(int i=0;i<moreItems.size();i++)
				{
					// Each new item is appended after the pages already shown.
					gridItems.add((VideoClassItem)moreItems.get(i));
				}
				postMessage("");
			}
			else
			{
				// The page did not come, so the next load asks for it again.
				startText=(Integer.parseInt(startText.trim())-pageSize)+"";
				gridView.onRefreshComplete();
			}
		}
	}
}
