/*
 * Shows the campus camera screen: a full-width video view added at run time, up to four named
 * camera slots, and an AAC audio decoder opened at start. onCreate binds the views, sizes the
 * video view, attaches listener objects that each get this activity, and sends a message with arg1
 * set to 1 to messageHandler. parseResponse reads responseJson, and a "success" result hands its
 * "list" to parseDeviceList. parseDeviceList builds ChannelInfo entries, stores a value from each
 * devsn into devSn1 to devSn4, and shows one slot per device. When the activity is really
 * finishing, onDestroy stops the video decoder.
 */
package com.syrotix.futuxiaoyuan.classes;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivex.api.Decoder;
import com.syrotix.futuxiaoyuan.BaseActivity;
import com.syrotix.futuxiaoyuan.R;
import com.hanahwa.aacdecoder.AacDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampusMonitoringActivity extends BaseActivity {
    LinearLayout devicesContainer;
    private LinearLayout slot1Layout;
    private LinearLayout slot2Layout;
    private LinearLayout slot3Layout;
    private LinearLayout slot4Layout;
    ImageView slot1Image;
    ImageView slot2Image;
    ImageView slot3Image;
    ImageView slot4Image;
    ImageView previewImage;
    RelativeLayout slot0Container;
    private ImageView playButtonIcon;
    RelativeLayout slot1Container;
    private TextView slot1Name;
    private TextView slot2Name;
    private TextView slot3Name;
    private TextView slot4Name;
    TextView titleText;
    private TextView fullscreenText;
    String devSn1;
    String devSn2;
    String devSn3;
    String devSn4;
    String devSnPrefix;
    /**
     * Raw JSON text that parseResponse reads; its "message" object holds "result" and, on success,
     * "list".
     */
    public String responseJson;
    public String deviceListJson;
    /**
     * Reused by parseDeviceList for the entry being built, so after parsing it refers to the last
     * device in the list.
     */
    public ChannelInfo currentDevice;
    public ArrayList deviceList;
    public String schoolId;
    public String userName;
    public String campusType;
    
    /**
     * Matches the 16000 passed to AACDecoderOpen in onCreate.
     */
    private int sampleRate = 16000;
    
    byte[] audioBuffer = null;
    
    byte[] audioBuffer2 = null;
    
    private boolean playing = false;
    
    private AacDecoder aacDecoder = null;
    
    private AudioTrack audioTrack = null;
    
    /**
     * Filled in onCreate from the default display's metrics; both are 0 until then.
     */
    public int screenWidth = 0;
    
    public int screenHeight = 0;
    
    public Decoder videoDecoder = null;
    
    int bufferSize = 4096;
    
    public int slotIndex = 0;
    
    public int orientation = 0;
    
    static {
        // Loads the native library named "API" once, when the class is first initialized, before
        // any onCreate runs.
        System.loadLibrary("API");
    }
    
    /**
     * Returns without changing anything when responseJson does not parse; a JSONException thrown
     * by parseDeviceList is caught here and ends the parsing.
     */
    public final void parseResponse() {
        JSONObject response = null;
        try {
            response = new JSONObject(responseJson);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        if (response == null) {
            return;
        }
        JSONObject message = response.optJSONObject("message");
        if (message != null) {
            // "success" parses the list, "success_empty" hides all four slots, and any other
            // result clears deviceListJson but leaves the slots as they were.
            String result = message.optString("result");
            if (result.equals("success")) {// 正常
                deviceListJson = message.optString("list");
                // 解析设备列表
                try {
                    parseDeviceList();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else if (result.equals("success_empty")) {// 正常但是无数据
                deviceListJson = "";
                slot1Layout.setVisibility(View.GONE);
                slot2Layout.setVisibility(View.GONE);
                slot3Layout.setVisibility(View.GONE);
                slot4Layout.setVisibility(View.GONE);
            } else { // 其他结果
                deviceListJson = "";
            }
        }
    }
    
    /**
     * Builds deviceList with one ChannelInfo per array item, taken from its devsn and devname,
     * then fills slot names and visibility according to the count.
     */
    private void parseDeviceList() throws JSONException {
        try {
            // A malformed item ends the loop and keeps the entries already added, so the count
            // checks below run on that shorter list.
            JSONArray devices = new JSONArray(deviceListJson);
            deviceList = new ArrayList();
            for (int i = 0; i < devices.length(); i++) {
                JSONObject device = devices.getJSONObject(i);
                currentDevice = new ChannelInfo();
                currentDevice.channelCode = device.getString("devsn");
                currentDevice.channelName = device.getString("devname");
                
                deviceList.add(currentDevice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        if (deviceList.size() != 0) {
            
            // Slots fill in order, with device i going to slot i. Each devsn value is itself JSON
            // text whose "1D1FUTURA" field is stored. If that text does not parse or lacks the
            // field, the JSONException leaves this method before the visibility step.
            if (deviceList.size() == 1) {// 只有一个摄像头
                
                String id1 = ((ChannelInfo) deviceList.get(0)).channelCode;
                
                JSONObject jsonObj1 = new JSONObject(id1);
                
                devSn1 = jsonObj1.getString("1D1FUTURA");
                
                slot1Name.setText(((ChannelInfo) deviceList.get(0)).channelName);
                
            } else if (deviceList.size() == 2) {// 有两个摄像头
                
                String id1 = ((ChannelInfo) deviceList.get(0)).channelCode;
                String id2 = ((ChannelInfo) deviceList.get(1)).channelCode;
                
                JSONObject jsonObj1 = new JSONObject(id1);
                JSONObject jsonObj2 = new JSONObject(id2);
                
                devSn1 = jsonObj1.getString("1D1FUTURA");
                devSn2 = jsonObj2.getString("1D1FUTURA");
                
                slot1Name.setText(((ChannelInfo) deviceList.get(0)).channelName);
                slot2Name.setText(((ChannelInfo) deviceList.get(1)).channelName);
                
            } else if (deviceList.size() == 3) {// 有三个摄像头
                
                String id1 = ((ChannelInfo) deviceList.get(0)).channelCode;
                String id2 = ((ChannelInfo) deviceList.get(1)).channelCode;
                String id3 = ((ChannelInfo) deviceList.get(2)).channelCode;
                
                JSONObject jsonObj1 = new JSONObject(id1);
                JSONObject jsonObj2 = new JSONObject(id2);
                JSONObject jsonObj3 = new JSONObject(id3);
                
                devSn1 = jsonObj1.getString("1D1FUTURA");
                devSn2 = jsonObj2.getString("1D1FUTURA");
                devSn3 = jsonObj3.getString("1D1FUTURA");
                
                slot1Name.setText(((ChannelInfo) deviceList.get(0)).channelName);
                slot2Name.setText(((ChannelInfo) deviceList.get(1)).channelName);
                slot3Name.setText(((ChannelInfo) deviceList.get(2)).channelName);
                
            } else if (deviceList.size() == 4) {// 有四个摄像头
                
                String id1 = ((ChannelInfo) deviceList.get(0)).channelCode;
                String id2 = ((ChannelInfo) deviceList.get(1)).channelCode;
                String id3 = ((ChannelInfo) deviceList.get(2)).channelCode;
                String id4 = ((ChannelInfo) deviceList.get(3)).channelCode;
                
                JSONObject jsonObj1 = new JSONObject(id1);
                JSONObject jsonObj2 = new JSONObject(id2);
                JSONObject jsonObj3 = new JSONObject(id3);
                JSONObject jsonObj4 = new JSONObject(id4);
                
                devSn1 = jsonObj1.getString("1D1FUTURA");
                devSn2 = jsonObj2.getString("1D1FUTURA");
                devSn3 = jsonObj3.getString("1D1FUTURA");
                devSn4 = jsonObj4.getString("1D1FUTURA");
                
                slot1Name.setText(((ChannelInfo) deviceList.get(0)).channelName);
                slot2Name.setText(((ChannelInfo) deviceList.get(1)).channelName);
                slot3Name.setText(((ChannelInfo) deviceList.get(2)).channelName);
                slot4Name.setText(((ChannelInfo) deviceList.get(3)).channelName);
            }
            
        }
        // Hides the slots beyond the device count, and with four devices makes all visible; with
        // five or more no branch runs, so no names are set and visibility stays as the layout has
        // it.
        if (deviceList.size() == 1) { // 设备数量为1
            slot2Layout.setVisibility(View.GONE);
            slot3Layout.setVisibility(View.GONE);
            slot4Layout.setVisibility(View.GONE);
        } else if (deviceList.size() == 2) {
            slot3Layout.setVisibility(View.GONE);
            slot4Layout.setVisibility(View.GONE);
        } else if (deviceList.size() == 3) {
            slot4Layout.setVisibility(View.GONE);
        } else if (deviceList.size() == 0) {
            slot1Layout.setVisibility(View.GONE);
            slot2Layout.setVisibility(View.GONE);
            slot3Layout.setVisibility(View.GONE);
            slot4Layout.setVisibility(View.GONE);
        } else if (deviceList.size() == 4) {// 设备数量为4
            slot1Layout.setVisibility(View.VISIBLE);
            slot2Layout.setVisibility(View.VISIBLE);
            slot3Layout.setVisibility(View.VISIBLE);
            slot4Layout.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 屏幕常亮
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        setContentView(R.layout.activity_campus_monitoring);
        
        this.schoolId = helper.getSchoolId();
        this.userName = helper.getUserName();
        // Null when the starting Intent has no "type" extra.
        this.campusType = getIntent().getStringExtra("type");
        
        devicesContainer = (LinearLayout) findViewById(R.id.LinearLayout_container);
        slot1Layout = (LinearLayout) findViewById(R.id.LinearLayout_monitoring1);
        slot2Layout = (LinearLayout) findViewById(R.id.LinearLayout_monitoring2);
        slot3Layout = (LinearLayout) findViewById(R.id.LinearLayout_monitoring3);
        slot4Layout = (LinearLayout) findViewById(R.id.LinearLayout_monitoring4);
        slot1Image = (ImageView) findViewById(R.id.ImageView_monitoring1);
        slot2Image = (ImageView) findViewById(R.id.ImageView_monitoring2);
        slot3Image = (ImageView) findViewById(R.id.ImageView_monitoring3);
        slot4Image = (ImageView) findViewById(R.id.ImageView_monitoring4);
        previewImage = (ImageView) findViewById(R.id.ImageView_preview);
        slot0Container = (RelativeLayout) findViewById(R.id.RelativeLayout_slot0);
        playButtonIcon = (ImageView) findViewById(R.id.ImageView_play);
        slot1Container = (RelativeLayout) findViewById(R.id.RelativeLayout_slot1);
        slot1Name = (TextView) findViewById(R.id.TextView_monitoring1);
        slot2Name = (TextView) findViewById(R.id.TextView_monitoring2);
        slot3Name = (TextView) findViewById(R.id.TextView_monitoring3);
        slot4Name = (TextView) findViewById(R.id.TextView_monitoring4);
        titleText = (TextView) findViewById(R.id.TextView_title);
        fullscreenText = (TextView) findViewById(R.id.TextView_fullScreen);
        
        aacDecoder = new AacDecoder();
        
        // Opened once per activity instance, with 16000 (matching sampleRate) and 2.
        aacDecoder.AACDecoderOpen(16000, 2);
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        
        // The video view is created in code and added to the container rather than inflated from
        // the layout.
        videoDecoder = new Decoder(this);
        // Width is the screen width and height is three quarters of it, in integer arithmetic; a
        // 1080-pixel-wide screen gives 810.
        ViewGroup.LayoutParams videoLayoutParams = new ViewGroup.LayoutParams(screenWidth,
                screenWidth * 3 / 4);
        videoDecoder.setLayoutParams(videoLayoutParams);
        
        devicesContainer.addView(videoDecoder);
        fullscreenText.setOnClickListener(new ExitFullscreenClickListener(this));
        playButtonIcon.setOnClickListener(new BackClickListener(this));
        devicesContainer.setOnClickListener(new ToggleControlsClickListener(this));
        slot1Container.setOnClickListener(new OrientationToggleClickListener(this));
        // messageHandler is assigned by its field initializer at construction, so it already
        // exists here even though it is declared below.
        Message msg = new Message();
        msg.arg1 = 1;
        messageHandler.sendMessage(msg);
        // Each slot gets its own listener instance, and each one holds this activity.
        slot1Layout.setOnClickListener(new MonitoringTabListener(this));
        slot2Layout.setOnClickListener(new MonitoringTabListener(this));
        slot3Layout.setOnClickListener(new MonitoringTabListener(this));
        slot4Layout.setOnClickListener(new MonitoringTabListener(this));
    }
    
    Handler messageHandler = new CampusMonitoringHandler(this);
    
    Runnable playTask = new StartFirstStreamRunnable(this);
    
    Runnable stopTask = new StartSecondStreamRunnable(this);
    
    Runnable audioTask = new StartThirdStreamRunnable(this);
    
    Runnable videoTask = new StartFourthStreamRunnable(this);
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断当前是返回键还是HOME键
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 关闭当前页面
            finish();
            // Returning true stops any default handling of the key after finish() has been called.
            return true;
        }
        // Other keys, such as volume, get the default handling.
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * 页面关闭时执行
     */
    @Override
    public void onDestroy() {
        // isFinishing is true only for a real close, not for a rebuild after a configuration
        // change, so a rebuild leaves the decoder running.
        super.onDestroy();
        // 若正在关闭，则执行下列动作
        if (this.isFinishing()) {
            // 停止播放
            videoDecoder.stop();
        }
    }
    
}
