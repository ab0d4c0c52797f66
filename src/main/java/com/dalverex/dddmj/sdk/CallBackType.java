package com.dalverex.dddmj.sdk;

/**
 * Callback type names sent to Unity as "callbackType".
 */
public class CallBackType {
	public static final String CALLBACK_TYPE_LOGIN = "login";
	public static final String CALLBACK_TYPE_LOGOUT = "logout";
	public static final String CALLBACK_TYPE_SWITCHPASSPORT = "switchPassport";
	public static final String CALLBACK_TYPE_PAY = "pay";
}
