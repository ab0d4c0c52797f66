/* Stand-in for the UC game SDK (see UCGameSDK): the screen's orientation. */
package cn.uc.gamesdk;

public enum UCOrientation {
	LANDSCAPE
}
