package com.dalverex.dddmj.uc;

/**
 * Adds no members; all behaviour comes from UnityPlayerNativeActivity.
 */
public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
