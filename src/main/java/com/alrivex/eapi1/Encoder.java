/*
 * Wraps a native video encoder that streams to a center server and a relay. The constructor reads
 * the telephony device ID and scans the network interfaces for a host address and MAC. The setters
 * only store endpoints, video size, rates and user info, and init hands those current fields to
 * nativeInit and nativeSetInfo, so configure first and call init afterwards. After init, encode
 * feeds raw frame bytes to the native side, and onStart, onStop and close drive the native
 * lifecycle.
 */
package com.alrivex.eapi1;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class Encoder {
	
	private final String tag="ClassEncoder";
	
	/**
	 * Gates onStart, which calls nativeStart only while this is false; onStop resets it to false.
	 */
	private boolean bActive=false;
	private boolean bLiving=false;
	private int iRecordSize=0;
	
	private String sNetwork=null;	
	private String sHostIp=null;
	private byte[] mac=null;
	/**
	 * These defaults reach nativeInit unless setNetwork runs before init.
	 */
	private String sCenterIp="203.0.113.34";
	private int iCenterPort=5050;
	
	private int iRelayPort=7070;
	private String sRelayIp="192.168.2.43";
	
	private String sUserName=null;
	private String sPassword=null;
	private String sDeviceID=null;
	private String sDeviceName=null;
	
	/**
	 * Size code derived from the width in setVideo and passed to nativeInit as videosize.
	 */
	private int iSize=1;
	private int iVideoWidth=320;
	private int iVideoHeight=240;
	private int iFrameRate=15;
	private int iBitRate=200000;
	private int iCores=1;

	private Context owner=null;
	
	public Encoder(Context owner){
		
		this.owner=owner;
		
		sDeviceID=((TelephonyManager) owner.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		// Keeps the 12 characters at indexes 2 to 13; an ID shorter than 14 characters makes
		// substring throw StringIndexOutOfBoundsException.
		sDeviceID=sDeviceID.substring(2, 14);
		
		// A failed interface scan is only logged, leaving sHostIp, sNetwork and mac as they were.
		try{
			getNetwork();
		}
		catch(Exception e){
			Log.i(tag,"getNetwork false");
		}
	}
	
	public void setNetwork(String Server,int ServerPort,String Relay,int RelayPort){
		sCenterIp=Server;
		iCenterPort=ServerPort;
		
		sRelayIp=Relay;
		iRelayPort=RelayPort;
	}
	
	public void setVideo(int width,int height,int fps,int bps){
		
		iVideoWidth=width;
		iVideoHeight=height;
		
		// Maps the width to a size code, for example 1280x720 gives 4; any other width leaves
		// iSize at its previous value, starting at 1.
		switch(iVideoWidth){
			
			case 320:
				iSize=1;
				break;
				
			case 640:
				iSize=2;
				break;
				
			case 720:
				iSize=3;
				break;
				
			case 1280:
				iSize=4;
				break;
				
			case 1920:
				iSize=5;
				break;
		}
		
		iFrameRate=fps;
		iBitRate=bps;
	}
	
	public void setUser(String username,String device){
		
		sUserName=username;
		sDeviceName=device;
	}
	
	/**
	 * Unlike setVideo, this pushes the new rate to the native encoder immediately.
	 */
	public void setFPS(int fps){
		
		iFrameRate=fps;
		nativeSetVideoFramesRate(fps);
	}
	
	public void setBPS(int bps){
		
		iBitRate=bps;
		nativeSetVideoBitsRate(bps);
	}
	
	public void init(){	
        
        Log.i(tag,"JEncoder:hostip="+sHostIp);
        nativeInit("eth0",
        		"127.0.0.1",
        		sDeviceID,
        		sCenterIp,
        		iCenterPort,
        		sRelayIp, 
        		iRelayPort,
        		iSize,
				iFrameRate,
				iBitRate,
				iCores);
        
        nativeSetInfo(sUserName,sDeviceName);  
    }

	public void encode(byte[] data){
    	// Sends the whole array, so its length must be exactly one frame's bytes.
    	nativeRenderVideo(data, data.length);
	}
    
	public void onDestroy(){

		// Stops, then sleeps 100 ms; an interrupt is only printed.
		onStop(true);
    	try {
			Thread.sleep(100);
		} catch (InterruptedException e) {		
			e.printStackTrace();
		}
    }
	
	public void onStart(){
		
		if(bActive==false){
				
			Log.i("Encoder", "onStart");
			nativeStart();
		}
	}
	
	public void onStop(boolean destroy){
	
		if(bActive==true){
			bActive=false;
		}
		
		// nativeStop runs whether or not bActive was set.
		nativeStop();
	}
	
	public void close(){

		nativeExit();
	}
	
	/**
	 * Walks every interface; the last non-null hardware address becomes mac, and the last
	 * non-loopback address seen sets sHostIp and sNetwork.
	 */
	private void getNetwork() throws SocketException{
		
		Enumeration<NetworkInterface> networkInterfaces=NetworkInterface.getNetworkInterfaces();
		if(networkInterfaces!=null){
			while (networkInterfaces.hasMoreElements()){

				NetworkInterface networkInterface=networkInterfaces.nextElement();				
				Enumeration<InetAddress> inetAddresses=networkInterface.getInetAddresses();
				byte[] address=networkInterface.getHardwareAddress();

				if(address!=null){
					mac=address;
				}
				
				while (inetAddresses.hasMoreElements()){
					
					InetAddress inetAddress = inetAddresses.nextElement();
					Log.i(tag,inetAddress.getHostAddress());					
					if (!inetAddress.isLoopbackAddress()){						
						sNetwork=networkInterface.getName();
						sHostIp=inetAddress.getHostAddress();
					}
				}
			}
			
			if(mac==null){
				
				// When no interface reports a hardware address, mac becomes the bytes 0,1,2,3,4,5.
				mac=new byte[6];
				for (byte i=0;i<6;i++){
					mac[i]=i;
				}
			}
		}
	}
	
	private native void nativeInit(String eth,String sourceip,String sourceid,String centerip,int centerport,String relayip,int relayport,int videosize,int videoframerate,int videobitrate,int cores);
	private native void nativeSetVideoFramesRate(int vfr);
	private native void nativeSetVideoBitsRate(int vbr);
	private native void nativeRenderVideo(byte[] video, int len);
	private native void nativeSetInfo(String username,String devicename);
	private native void nativeStart();
	private native void nativeStop();
	private native void nativeExit();
}
