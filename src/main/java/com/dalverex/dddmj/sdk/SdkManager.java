/*
 * Static front end that forwards each Unity request to the SdkBase chosen by the stored channel
 * type. setActivity must run first: it records the type and hands the activity to that SDK. Every
 * later call looks the SDK up again through SdkFactory, which for the UC type returns the same
 * singleton.
 */
package com.dalverex.dddmj.sdk;

import android.app.Activity;

import com.dalverex.dddmj.dddmjActivity;

//WARNING THIS OBJECT MIGHT BE CALLED FROM A DIFFERENT THREAD THAN THE UNITY MAIN THREAD
public class SdkManager {
	private static dddmjActivity _activity;
	private static int _type;
	
	public static void setActivity(dddmjActivity activity, int type) {
		_type = type;
		_activity = activity;
		SdkFactory.getSdk(_type).setActivity(_activity);
	}
	public Activity getActivity() {
		return _activity;
	}
	
	public static void initSdk(){
		SdkFactory.getSdk(_type).initSdk();
	}
	
	public static void exitSdk(){
		SdkFactory.getSdk(_type).exitSdk();
	}
	
	public static void login(String json) {
		SdkFactory.getSdk(_type).login(json);
	}
	
	public static void logout(String json) {
		SdkFactory.getSdk(_type).logout(json);
	}
	
	public static void pay(String json) {
		SdkFactory.getSdk(_type).pay(json);
	}
	
	public static void switchPassport(String json) {
		SdkFactory.getSdk(_type).switchPassport(json);
	}
	
	public static void sendExtData(String json) {
		SdkFactory.getSdk(_type).submitExtendData(json);
	}
	public static void showExit(String json) {
		// The json argument is dropped; showExit receives null.
		SdkFactory.getSdk(_type).showExit(null);
	}
}
