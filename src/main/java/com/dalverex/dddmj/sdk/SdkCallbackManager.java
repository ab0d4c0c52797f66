/*
 * Wraps an SDK event as a JSON message and sends it to Unity's SdkCenter object, method
 * onCallbackMessage.
 */
package com.dalverex.dddmj.sdk;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkCallbackManager {
	public static void callback(String callback_type, String json_str){
		String json = "";
		try {
			JSONObject obj = new JSONObject();
			obj.put("callbackType", callback_type);
			
			if (json_str != null) {
				obj.put("data", json_str);	
			} else {
				// With no payload, data repeats the type: callback("logout", null) sends
				// callbackType and data both "logout".
				obj.put("data", callback_type);
			}
			
			json = obj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		UnityPlayer.UnitySendMessage("SdkCenter", "onCallbackMessage", json);
	}
}
