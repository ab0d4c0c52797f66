/*
 * Subclasses UnityPlayerNativeActivity in this package without adding or overriding anything.
 */
package com.dalverex.dddmj;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
	
}
