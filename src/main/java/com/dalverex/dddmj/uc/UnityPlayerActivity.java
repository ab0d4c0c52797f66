/*
 * Exposes the inherited native Unity player activity under this package, adding no behaviour of
 * its own.
 */
package com.dalverex.dddmj.uc;

import com.dalverex.dddmj.UnityPlayerNativeActivity;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
