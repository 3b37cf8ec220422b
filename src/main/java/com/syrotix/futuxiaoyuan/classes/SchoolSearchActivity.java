/*
 * Lets the user pick a region and lists its schools. onCreate starts the location client and
 * registers the screen under actionCode, but sends no request itself. Region requests go out from
 * reloadSchools (after the address picker answers) or from the "-2" branch of onResponse, which
 * fills blank region parts from the stored session. onResponse replaces the list on code "1" or
 * appends a page on "-1", then refreshes the adapter. Tapping a school saves its id and name and
 * opens ClassSearchActivity; a RESULT_OK from it finishes this screen too.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.syrotix.futuxiaoyuan.R;
import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.address.AddressPickerDialog;
import com.syrotix.futuxiaoyuan.address.AddressSelectionListener;
import com.syrotix.futuxiaoyuan.address.LocationApplication;
import com.syrotix.futuxiaoyuan.address.LocationUpdateListener;
import com.syrotix.futuxiaoyuan.address.model.City;
import com.syrotix.futuxiaoyuan.address.model.County;
import com.syrotix.futuxiaoyuan.address.model.Province;
import com.syrotix.futuxiaoyuan.address.model.Street;
import com.syrotix.futuxiaoyuan.classes.adapter.NamedImageAdapter;
import com.syrotix.futuxiaoyuan.classes.requests.RegionSchoolRequest;
import com.syrotix.futuxiaoyuan.classes.requests.SchoolParser;
import com.syrotix.futuxiaoyuan.classes.callbacks.StringPairCallback;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.net.RequestCallback;
import com.syrotix.futuxiaoyuan.pulltorefresh.PullToRefreshLayout;
import com.syrotix.futuxiaoyuan.util.ActivityUtil;
import com.syrotix.futuxiaoyuan.util.StringUtil;
import com.syrotix.futuxiaoyuan.util.UserSession;
import com.syrotix.futuxiaoyuan.view.TitleView;

import java.util.ArrayList;

public class SchoolSearchActivity extends BaseActivity implements View.OnClickListener, LocationUpdateListener,
        AddressSelectionListener, RequestCallback, StringPairCallback
{
    private TitleView					titleView;
    private LocationApplication			locationApp;
    private LocationClient				locationClient;
    /**
     * Guards the location setup, but it is set to false just before the check, so the setup runs
     * on every onCreate.
     */
    private boolean						locationStarted	= false;
    private TextView					addressText;
    private ImageView					locateButton;
    private PullToRefreshLayout			refreshLayout;
    private ListView					listView;
    private NamedImageAdapter			listAdapter;
    RegionSchoolRequest					schoolSearchRequest;
    String								actionCode;
    private SchoolParser				schoolParser;
    /**
     * Rows given to the adapter: replaced on code "1", appended to on "-1", cleared before each
     * new region request.
     */
    private ArrayList					schoolList		= new ArrayList();
    /**
     * Holds only the latest appended page until its items are copied into schoolList.
     */
    ArrayList							parsedSchools	= new ArrayList();
    /**
     * Region filter sent with each request; empty until the picker or the session fills it.
     */
    String								provinceName;
    String								cityName;
    String								countyName;
    /**
     * Private and not changed anywhere in this class, so every request here starts at offset "0".
     */
    private static int					startIndex		= 0;
    String								startIndexText;
    static int							pageSize		= 10;
    String								pageSizeText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_schoolsearch);

        ActivityUtil.setupActivity(this);
        this.titleView = (TitleView) this.findViewById(R.id.schoolsearch_titleview);
        this.addressText = (TextView) this.findViewById(R.id.text_loc);
        this.locateButton = (ImageView) this.findViewById(R.id.img_loc);
        this.refreshLayout = (PullToRefreshLayout) this.findViewById(R.id.refresh_view);
        this.listView = (ListView) this.findViewById(R.id.schoolsearch_list);

        System.out.println("定位地址这边进来了吗");

        titleView.backButton.setOnClickListener(this);
        titleView.actionText.setText(this.getResources().getString(R.string.schoolsearch_3));

        locationStarted = false;
        provinceName = "";
        cityName = "";
        countyName = "";
        // 定位init
        locationApp = (LocationApplication) this.getApplication();
        System.out.println("定位参数这里的值呢mLocationApplication=" + locationApp);
        // Registers this screen so the application can call onUpdated, which stops the client.
        locationApp.addListener(this);
        locationClient = locationApp.locationClient;
        locationApp.addressTextView = addressText;

        if (!locationStarted)
        {
            // High-accuracy mode, bd09ll coordinates, a 1000 ms scan span and address lookup
            // requested.
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            locationClient.start();
            locationStarted = true;
        }

        locateButton.setOnClickListener(this);

        // No divider, no selection highlight and no cache colour hint, so rows draw without list
        // styling.
        this.listView.setDividerHeight(0);
        this.listView.setSelector(new ColorDrawable(0));
        this.listView.setCacheColorHint(0);

        refreshLayout.setRefreshListener(new SchoolSearchRefreshListener(this));
        // 设置listview适配器
        listAdapter = new NamedImageAdapter(this);
        // A tapped school comes back through onResult.
        listAdapter.setListener(this);
        this.listView.setAdapter(listAdapter);

        System.out.println("textview参数=" + addressText.getText().toString());

        // Set before registerResponse, so onResponse is in place once this screen is registered.
        setCallback(this);

        // Offsets travel as strings, here "0" and "10".
        startIndexText = String.valueOf(startIndex);
        pageSizeText = String.valueOf(pageSize);

        this.actionCode = ActivityNames.schoolSearchActivity;
        this.schoolSearchRequest = new RegionSchoolRequest(this);
        this.schoolParser = new SchoolParser();
        this.registerResponse(actionCode);
        // The dialog stays up until a code "1" response dismisses it.
        this.dialog.show();

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.cancelBtn:
            this.finish();
            break;

        // The location icon opens the address picker; its choice returns through
        // onAddressSelected.
        case R.id.img_loc:
            AddressPickerDialog dialog = new AddressPickerDialog(this);
            dialog.setSelectionListener(this);
            dialog.show();
            break;
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        System.out.println("地址定位这边终止掉了？");
        // Location is started only in onCreate, so returning to this screen after onStop does not
        // restart it.
        locationClient.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
            // Request 1 is the ClassSearchActivity opened in onResult; on success it sets the
            // session's refreshed flag and closes this screen as well.
            case 1:
                helper.setRefreshed(true);
                // and finish itself(SchoolSearchActivity)
                this.finish();
                break;
            }
        }
    }

    @Override
    public final void onUpdated()
    {
        // After an update arrives the client is stopped, ending the 1000 ms scans.
        locationClient.stop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // unregister page
        try
        {
            // A failure while unregistering is only printed, so teardown goes on.
            this.unregisterResponse();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void refreshSchoolList()
    {

        // Called after every replace or append so the adapter shows the current schoolList.
        listAdapter.setItems(schoolList);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAddressSelected(Province province, City city, County county, Street street)
    {
        // Newline-joined summary, used only in the log line below.
        String text = province == null ? "" : province.name;
        text += city == null ? "" : "\n" + city.name;
        text += county == null ? "" : "\n" + county.name;
        text += street == null ? "" : "\n" + street.name;
        // 测试 显示到结果上
        String regionText = "";
        String cityText = "";
        String countyText = "";
        regionText = regionText + (province == null ? "" : province.name);
        cityText = cityText + (city == null ? "" : "" + city.name);
        countyText = countyText + (county == null ? "" : "" + county.name);
        // Parts are joined with no separator, e.g. province A, city B and county C show as "ABC";
        // a null part adds nothing.
        regionText = regionText + (city == null ? "" : "") + cityText + (county == null ? "" : "") + countyText;

        // A missing part or a blank name keeps the earlier value.
        if (province != null && !StringUtil.isEmpty(province.name))
        {
            provinceName = province.name;
        }
        if (city != null && !StringUtil.isEmpty(city.name))
        {
            cityName = city.name;
        }
        if (county != null && !StringUtil.isEmpty(county.name))
        {
            countyName = county.name;
        }

        this.addressText.setText(regionText);

        // 重新调接口
        System.out.println("地址选择器结果=" + text);

        // Empties the list and asks for the first page of the chosen region.
        reloadSchools();
    }

    @Override
    public final void onResult(String key, String value)
    {
        // key travels as the school id and value as the school name.
        Intent intent = new Intent(this, ClassSearchActivity.class);
        intent.putExtra("schoolid", key);
        intent.putExtra("schoolname", value);
        // Both values are also saved to the session preferences under class_select_schoolid and
        // class_select_schoolname, each with its own commit.
        helper.editor.putString("class_select_schoolid", key);
        helper.editor.commit();
        helper.editor.putString("class_select_schoolname", value);
        helper.editor.commit();
        // Request code 1 is what onActivityResult matches to close this screen.
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onResponse(String actionCode, String requestCode, String responseCode)
    {
        System.out.println("有返回值地址选择么=" + responseCode + "       " + actionCode + "   " + requestCode + "    ");

        // Code "1": the payload replaces the list; refresh and dismiss run even when actionCode is
        // not "2".
        if (responseCode.equals("1"))
        {
            if (actionCode.equals("2"))
            {
                schoolList = SchoolParser.parseSchools(requestCode);
            }
            refreshSchoolList();
            dialog.dismiss();
        }
        else if (responseCode.equals("-1"))
        {
            // Code "-1" appends, e.g. 10 rows plus a parsed page of 5 give 15; the dialog is left
            // as it is.
            if (actionCode.equals("2"))
            {
                parsedSchools = SchoolParser.parseSchools(requestCode);
                for (int i = 0; i < parsedSchools.size(); i++)
                {
                    schoolList.add(parsedSchools.get(i));
                }
                refreshSchoolList();

            }
        }
        else if (responseCode.equals("-2"))
        {
            // Code "-2": clear the list and resend the region request, filling each blank region
            // part from a new UserSession before sending.
            schoolList.clear();
            helper = new UserSession(this);
            System.out.println("选择地址服务器请求参数x=" + requestCode);
            System.out.println("选择地址服务器请求参数1=" + helper.getProvince() + "    " + helper.getCity() + "    "
                    + helper.getCounty());
            if (StringUtil.isEmpty(provinceName))
            {
                provinceName = helper.getProvince();
            }
            if (StringUtil.isEmpty(cityName))
            {
                cityName = helper.getCity();
            }
            if (StringUtil.isEmpty(countyName))
            {
                countyName = helper.getCounty();
            }
            System.out.println("选择地址服务器请求参数2=" + provinceName + "    " + cityName + "    " + countyName);
            // Sent with startIndexText as it stands; it is not reset here.
            this.schoolSearchRequest.requestRegionSchools(this.actionCode, "1", provinceName, cityName,
                    countyName, startIndexText, pageSizeText);
        }
    }

    /**
     * Starts a fresh query: empties the list, resets the offset text from startIndex and requests
     * the first page for the current region parts.
     */
    public final void reloadSchools()
    {
        this.schoolList.clear();

        startIndexText = String.valueOf(startIndex);
        System.out.println("选择地址服务器请求参数刷新=" + provinceName + "    " + cityName + "    " + countyName);
        this.schoolSearchRequest.requestRegionSchools(actionCode, "1", provinceName, cityName, countyName,
                startIndexText, pageSizeText);
    }
}
