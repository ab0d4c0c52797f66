package com.dalverex.dddmj;

import android.os.Bundle;

import com.dalverex.dddmj.sdk.SdkManager;
import com.dalverex.dddmj.sdk.SdkType;

/**
 * The launcher activity: the Unity player, bound to the UC channel.
 */
public class dddmjActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the SDK binds to a created activity, and initSdk comes only
		// after binding.
		SdkManager.setActivity(this, SdkType.SDK_TYPE_UC);
		SdkManager.initSdk();
	}
}
