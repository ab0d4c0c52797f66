/* Stand-in for the UC game SDK (see cn.uc.gamesdk.UCGameSDK): a paid order; the stand-in makes none. */
package cn.uc.gamesdk.info;

public class OrderInfo {
}
