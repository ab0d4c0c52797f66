/*
 * Channel numbers accepted by SdkFactory.getSdk and SdkManager.setActivity.
 */
package com.dalverex.dddmj.sdk;

public class SdkType {
	public static final int SDK_TYPE_UC = 1;
}
