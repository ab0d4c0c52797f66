package com.dalverex.dddmj.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

abstract public class SdkBase {
	/**
	 * Always returns null; each concrete SDK supplies its own static getInstance, which SdkFactory
	 * calls.
	 */
	static SdkBase getInstance(){
		return null;
	}
	protected Activity _activity;
	/**
	 * Only the positive button finishes the activity; any other button just closes the dialog.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
			case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
	            _activity.finish();
	            break;
			}
		}
	};
	/**
	 * UcSdkManager overrides this and keeps its own _activity, so this one stays unset there.
	 */
	void setActivity(Activity activity)
	{
		_activity = activity;
	}
	abstract void initSdk();
	abstract void exitSdk();
	abstract void login(String json);
	abstract void logout(String json);
	abstract void pay(String json);
	abstract void switchPassport(String json);
	abstract void submitExtendData(String json);
	/**
	 * Builds a two-button confirm dialog on _activity; it must run on the UI thread with
	 * _activity already set.
	 */
	void showExit(String json){
		AlertDialog exitDialog = new AlertDialog.Builder(_activity).create();
        // 设置对话框标题
        exitDialog.setTitle("\u934f\u62bd\u68f4\u5a13\u544a\u5799");
        // 设置对话框消息
        exitDialog.setMessage("\u7ead\ue1bc\u757e\u7455\u4f80\ufffd\ufffd\u9351\u70d8\u7236\u93b4\u5fd3\u60a7\u951b\ufffd");
        // 添加选择按钮并注册监听
        exitDialog.setButton("\u7ead\ue1bc\u757e", listener);
        exitDialog.setButton2("\u9359\u6828\u79f7", listener);
        // 显示对话框
        exitDialog.show();
	}
}
