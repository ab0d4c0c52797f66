/*
 * Maps a channel number to its SDK singleton; only SdkType.SDK_TYPE_UC is mapped, and other values
 * yield null.
 */
package com.dalverex.dddmj.sdk;

public class SdkFactory {
	public static SdkBase getSdk(int channel){
		SdkBase base = null;
		switch(channel){
		case SdkType.SDK_TYPE_UC:
			base = UcSdkManager.getInstance();
			break;
		default:
			break;
			
		}
		return base;
	}
}
