/*
 * Adapts UCGameSDK to the SdkBase operations as a lazily created singleton. setActivity fills this
 * class's own _activity, which every SDK call and runOnUiThread post reads, so it has to be called
 * before anything else. initSdk registers logoutListener and posts SDK initialisation to the main
 * looper. Login, logout, float-button and exit flows then report results to Unity through
 * SdkCallbackManager using the CallBackType names. Requests from Unity are JSON objects keyed by
 * StringDef names; pay and submitExtendData print the stack trace and return when a key is
 * missing.
 */
package com.dalverex.dddmj.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UcSdkManager extends SdkBase{
	private static final String TAG = "dddmj uc";
	/**
	 * While this is null, login, showExit and the float-button methods throw at their
	 * runOnUiThread call.
	 */
	private Activity _activity;
	/**
	 * Set by the initSDK callback on code 0; other codes leave it unchanged.
	 */
	private boolean mInitSucceed = false;
	private int mCpId = 56522;
	private int mGameId= 556736;
	public static SdkBase getInstance(){
		return SingletonHolder.INSTANCE;
	}
	//Separate the creation and loading
	private static class SingletonHolder{
		/**
		 * The JVM initialises this holder once, on the first getInstance call, so the instance is
		 * built lazily and only once even across threads.
		 */
		static final UcSdkManager INSTANCE = new UcSdkManager();
	}
	@Override
	public void setActivity(Activity activity){
		_activity = activity;
	}
	@Override
	public void initSdk(){
		final GameParamInfo gpi = new GameParamInfo();
		gpi.setGameId(mGameId);
		gpi.setFeatureSwitch(new FeatureSwitch(true, true));
		// Orientation and login UI are set on the calling thread, before the posted initialisation
		// runs.
		UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);//横屏
        UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);//显示切换窗口
        
		try {
			// Registers logoutListener, which turns SDK logout status codes into Unity callbacks;
			// a UCCallbackListenerNullException is only printed.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutListener);
		} catch (UCCallbackListenerNullException e1) {
			e1.printStackTrace();
		}
		// initSDK runs on the main looper's thread because the caller may be on a different thread
		// than the UI; gpi is final so this task can capture it.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						UCGameSDK.defaultSDK().initSDK(_activity, UCLogLevel.DEBUG, false,
								gpi,new UCCallbackListener<String>() {
							
							@Override
							public void callback(int code, String msg) {
								switch (code) {
								case 0:
									//init success
									mInitSucceed = true;
									break;
								default:
									break;
								}
							}
						});
					} catch (UCCallbackListenerNullException e) {
						e.printStackTrace();
					}
				}
			});
		
	}
	
	@Override
	void exitSdk() {
		// Only destroys the float button; nothing is sent to Unity here.
		UCGameSDK.defaultSDK().destoryFloatButton(_activity);
	}

	@Override
	void pay(String json) {
		float price;
		String passtoken, rolename, extend_data, pay_callback_url;
		
		try {
			// A missing key throws JSONException and pay returns without paying; a non-numeric
			// PRODUCT_PRICE throws NumberFormatException, which this catch does not cover.
			JSONObject obj = new JSONObject(json);
			// Example: PRODUCT_PRICE "6.00" becomes an amount of 6.0f.
			price = Float.parseFloat(obj.getString(StringDef.PRODUCT_PRICE));
			passtoken = obj.getString(StringDef.PASSPORT_TOKEN);
			rolename = obj.getString(StringDef.USER_NAME);
			extend_data = obj.getString(StringDef.EXTEND_DATA);
			pay_callback_url = obj.getString(StringDef.PAY_CALLBACK_URL);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		}

		PaymentInfo payInfo = new PaymentInfo();
        payInfo.setAmount(price);// 设置金额
        // PASSPORT_TOKEN fills the role ID here, whereas submitExtendData sends UID as roleId.
        payInfo.setRoleId(passtoken);// 设置角色ID
        payInfo.setRoleName(rolename);// 设置角色名
        payInfo.setCustomInfo(extend_data);// 设置自定义参数
        payInfo.setNotifyUrl(pay_callback_url);// 设置支付结果回调地址
        try {
            // The SDK gets the application context here, while the other calls pass the activity
            // itself; any exception is logged and pay returns normally.
            UCGameSDK.defaultSDK().pay(_activity.getApplicationContext(), payInfo, new UCCallbackListener<OrderInfo>() {
                @Override
                public void callback(int statuscode, OrderInfo orderInfo) { 
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
	}

	@Override
	void switchPassport(String json) {
	}
	
	/**
	 * Maps logout status codes: -11 only notifies Unity; 0 notifies Unity, removes the float
	 * button and reopens login; -10 re-runs initialisation through SdkManager.
	 */
	UCCallbackListener<String> logoutListener = new UCCallbackListener<String>() {
	    @Override
	    //注销
	    public void callback(int statuscode, String data) {
	    	Log.d(TAG, "logoutListener msg:" + data);
	    	switch (statuscode) {
            case -11:
                SdkCallbackManager.callback(CallBackType.CALLBACK_TYPE_LOGOUT, null);
                break;
            case 0:
                //退出当前账号成功，显示SDK登录界面
                SdkCallbackManager.callback(CallBackType.CALLBACK_TYPE_LOGOUT, null);
                //隐藏UE
    			UCGameSDK.defaultSDK().destoryFloatButton(_activity);
                // login ignores its argument, so null is fine; this posts a fresh SDK login to the
                // UI thread.
                UcSdkManager.this.login(null);
                break;
            case -10:
                //未初始化成功
            	SdkManager.initSdk();
            	break;
            }
	    }
	};
	@Override
	void login(String json) {
		// The SDK login is posted to the UI thread, and results arrive in the listener below; a
		// UCCallbackListenerNullException from login is caught with no log.
		_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                	UCGameSDK.defaultSDK().login(_activity, new UCCallbackListener<String>() {
                         @Override
                         public void callback(int code, String msg) {
                             Log.d(TAG, "login msg:" + msg);
                             // Code 0, and code -600 when the SDK holds a non-empty session id,
                             // both count as success: Unity gets a login message carrying the sid,
                             // then the float button is created.
                             if(0 == code){// 登陆成功。
                            	 SdkCallbackManager.callback(CallBackType.CALLBACK_TYPE_LOGIN, makeLoginJson());
                            	 createFloatButton();
                             }
                             if(code == -600 && !"".equals(UCGameSDK.defaultSDK().getSid())){
                            	 SdkCallbackManager.callback(CallBackType.CALLBACK_TYPE_LOGIN, makeLoginJson());
                            	 createFloatButton();
                              }
                             // On -10, initialisation is started again, but login is not retried
                             // here.
                             if(code == -10){
                            	 initSdk();
                             }
                             
                         }
                     });
                } catch (UCCallbackListenerNullException e) {
                }
            }

		});
	}
	
	/**
	 * Builds {"ssid": sid}; SdkCallbackManager stores this text as the data string of the login
	 * message, so it arrives escaped rather than as a nested object.
	 */
	private String makeLoginJson(){
		JSONObject obj = new JSONObject();
		try {
			obj.put("ssid", UCGameSDK.defaultSDK().getSid());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}
	
	/**
     * 创建悬浮按钮(UE)
     */
    public void createFloatButton() {
        Log.d(TAG, "createFloatButton calling...");
        // Creation and showing happen in one UI-thread task; showFloatButton runs even when
        // creation threw, placing the button at (50, 100) and making it visible.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 创建悬浮窗按钮
                	UCGameSDK.defaultSDK().createFloatButton(_activity, new UCCallbackListener<String>() {
                        @Override
                        public void callback(int statuscode, String data) {
                            Log.e(TAG, "createFloatButton" + data);
                        }
                    });
                } catch (UCCallbackListenerNullException e) {
                    Log.e(TAG, e.getMessage(), e);
                } catch (UCFloatButtonCreateException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
                //设置悬浮按钮可见
                UcSdkManager.this.showFloatButton(50, 100, true);
            }
        });

    }

    /**
     * 设置UE在屏幕上的显示位置及是否可见
     *
     * @param x UE的 x 坐标
     * @param y UE的 y 坐标
     * @param windowShow true:显示  false:不显示
     */
    public void showFloatButton(float x, float y, boolean windowShow) {
        Log.d(TAG, "showFloatButton calling...");
        // Activity.runOnUiThread runs the task at once when already on the UI thread, as when
        // called from createFloatButton, and otherwise queues it.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                	UCGameSDK.defaultSDK().showFloatButton(_activity, x, y, windowShow);
                } catch (UCCallbackListenerNullException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        });
    }
	@Override
	void logout(String json) {
		try {
			// Sends nothing to Unity itself; Unity's logout message comes from logoutListener when
			// it receives -11 or 0.
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	void showExit(String json){
		// Replaces SdkBase's AlertDialog with the SDK's exit flow; the json argument is never
		// read.
		_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                	UCGameSDK.defaultSDK().exitSDK(_activity,new UCCallbackListener<String>() {
                        @Override
                        public void callback(int statuscode, String data) {
                        	Log.d(TAG, "exitSDK data = " + data);
                            // -702: 用户确认退出
                            if (-702 == statuscode) {
                            	exitGame();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage(), e);
                }

            }
        });
    }
	public void exitGame() {
		_activity.finish();
	}
	
	@Override
	void submitExtendData(String json){
		Log.d("Unity", "submitExtendData json = " + json);
		String type, roleId, roleName, roleLevel;
		int serverId;
		String serverName;
		
		
		try {
			// Missing keys end the call through the JSONException catch; a non-numeric SERVER_ID
			// throws NumberFormatException, which this catch does not cover.
			JSONObject obj = new JSONObject(json);
			type = obj.getString(StringDef.EXTEND_TYPE);
			roleId = obj.getString(StringDef.UID);
			roleName = obj.getString(StringDef.USER_NAME);
			roleLevel = obj.getString(StringDef.ROLE_LEVEL);
			// Parsed to int so zoneId is a JSON number: SERVER_ID "3" is sent as zoneId 3.
			serverId = Integer.parseInt(obj.getString(StringDef.SERVER_ID));
			serverName = obj.getString(StringDef.SERVER_NAME);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		}
		
		try{
			// EXTEND_TYPE is passed as the first argument of submitExtendData, and this object
			// carries the renamed role and server fields.
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", roleId);
			jsonExData.put("roleName", roleName);
			jsonExData.put("roleLevel", roleLevel);
			jsonExData.put("zoneId", serverId);
			jsonExData.put("zoneName", serverName);
			// A failure here is logged, so a dropped submission leaves a trace.
			UCGameSDK.defaultSDK().submitExtendData(type, jsonExData);
		}catch (Exception e){
			Log.e(TAG, e.getMessage(), e);
		}
	}
}
