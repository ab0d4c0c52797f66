/* Stand-in for the UC game SDK (see UCGameSDK): the SDK's log level. */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
