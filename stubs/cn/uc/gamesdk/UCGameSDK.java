/*
 * Stand-in for the UC game SDK, a sign-in and billing service that can't be had here: only the
 * members that UcSdkManager calls. It logs what it does (tag "UCGameSDK") and answers from its own
 * state: a session that initSDK starts and the sid that login makes. pay always answers unpaid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.UUID;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final int SUCCESS = 0, NOT_INITED = -10, NOT_LOGGED_IN = -11, LOGGED_IN = -600;
	private static final int UNPAID = -1, EXIT_CONFIRMED = -702;
	private static final UCGameSDK INSTANCE = new UCGameSDK();

	private boolean inited;
	private String sid = "";
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return INSTANCE;
	}

	private static <T> T need(T listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("no listener");
		}
		return listener;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
		Log.d(TAG, "setLoginUISwitch " + faceType);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logoutListener = need(listener);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		inited = true;
		sid = "";
		Log.d(TAG, "initSDK " + info + " -> " + SUCCESS);
		listener.callback(SUCCESS, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		int code = SUCCESS;
		if (!inited) {
			code = NOT_INITED;
		} else if (!sid.isEmpty()) {
			code = LOGGED_IN;
		} else {
			sid = UUID.randomUUID().toString();
		}
		Log.d(TAG, "login -> " + code);
		listener.callback(code, "login");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		need(logoutListener);
		int code = SUCCESS;
		if (!inited) {
			code = NOT_INITED;
		} else if (sid.isEmpty()) {
			code = NOT_LOGGED_IN;
		} else {
			sid = "";
		}
		Log.d(TAG, "logout -> " + code);
		logoutListener.callback(code, "logout");
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		need(listener);
		Log.d(TAG, "pay " + info + " -> " + UNPAID);
		listener.callback(UNPAID, null);
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.d(TAG, "submitExtendData " + type + " " + data);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		need(listener);
		Log.d(TAG, "exitSDK -> " + EXIT_CONFIRMED);
		listener.callback(EXIT_CONFIRMED, "exit");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		need(listener);
		Log.d(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, float x, float y, boolean show)
			throws UCCallbackListenerNullException {
		Log.d(TAG, "showFloatButton " + x + "," + y + " " + show);
	}

	public void destoryFloatButton(Activity activity) {
		Log.d(TAG, "destoryFloatButton");
	}
}
