/*
 * Receives location fixes and copies the province, city and district into the shared user session.
 * It builds a display address, saves it under class_location_address and shows it in the
 * application's address view when one is set. It then sends a broadcast under the school search
 * screen's action. The update listener is told before the address is saved or shown, so it sees
 * the new session fields but not the new saved text.
 */
package com.syrotix.futuxiaoyuan.address;

import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.syrotix.futuxiaoyuan.net.ActivityNames;
import com.syrotix.futuxiaoyuan.util.StringUtil;

public final class LocationReceiver implements
		BDLocationListener {
    final LocationApplication application;

    public LocationReceiver(LocationApplication application) {
        this.application = application;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        StringBuffer address = new StringBuffer(256);
        System.out.println("定位地址获取到的参数地址值=" + location.getAddrStr());
        // Location types 61 and 161 take identical steps; any other type leaves the buffer empty
        // and skips the session update.
        if (location.getLocType() == 61) {
        	System.out.println("定位地址有进入到这里面来吗");
        	// String.valueOf and string concatenation turn a null part into the text null, so the
        	// buffer is never empty after either branch runs.
        	address.append(String.valueOf(location.getProvince()) + location.getCity() + location.getDistrict());
        	// Only non-empty parts overwrite the session, so a fix without a district keeps the
        	// district stored earlier.
        	if(!StringUtil.isEmpty(location.getProvince())){
        		System.out.println("定位地址获取到的参数地址值Province=" + location.getProvince());
        		application.userSession.setProvince(location.getProvince());
        	}
        	if(!StringUtil.isEmpty(location.getCity())){
        		application.userSession.setCity(location.getCity());
        	}
        	if(!StringUtil.isEmpty(location.getDistrict())){
        		application.userSession.setDistrict(location.getDistrict());
        	}
        	
        } else if (location.getLocType() == 161) {
        	address.append(String.valueOf(location.getProvince()) + location.getCity() + location.getDistrict());
        	if(!StringUtil.isEmpty(location.getProvince())){
        		System.out.println("定位地址获取到的参数地址值Province=" + location.getProvince());
        		application.userSession.setProvince(location.getProvince());
        	}
        	if(!StringUtil.isEmpty(location.getCity())){
        		application.userSession.setCity(location.getCity());
        	}
        	if(!StringUtil.isEmpty(location.getDistrict())){
        		application.userSession.setDistrict(location.getDistrict());
        	}
        }
        // Called for every fix, including types that changed nothing in the session.
        application.locationUpdateListener.onUpdated();
        System.out.println("定位地址值=" + address.toString());
        // Reached only for other location types; the address is rebuilt from whatever the session
        // last stored.
        if(StringUtil.isEmpty(address.toString())){
        	System.out.println("定位地址值111111=" + address.toString());
            System.out.println("定位地址值22222=" + application.userSession.getProvince());
            address.append(String.valueOf(application.userSession.getProvince()) + application.userSession.getCity() + application.userSession.getDistrict());
            System.out.println("定位地址值22222=" + address.toString());
        }
        // commit writes the preference synchronously, before the view is touched.
        application.userSession.editor.putString("class_location_address", address.toString());
        application.userSession.editor.commit();
        String locationAddress = address.toString();
        // Failures while updating the view are printed and swallowed, so the broadcast below is
        // still sent.
        try {
            if (application.addressTextView != null) {
                application.addressTextView.setText(locationAddress);
            }
            // 文本为空时使用已保存的地址
            if (application.addressTextView != null && application.addressTextView.getText().toString().trim().equals("")) {
                application.addressTextView.setText(application.userSession.preferences.getString("class_location_address", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepareBroadcast();//在地理位置更新完后进行一个广播
    }
    
    /**
     * Uses the same extras as the request threads' result broadcasts: flag 2, an empty result and
     * class info -2.
     */
    private void prepareBroadcast(){
		Intent returnIntent = new Intent();
		returnIntent.setAction("futu.httpRequestThread." + ActivityNames.schoolSearchActivity);
		returnIntent.putExtra("returnFlag", "2");
		returnIntent.putExtra("returnStr", "");
		returnIntent.putExtra("classnoINFStr", "-2");
		application.sendBroadcast(returnIntent);
    }
}
