/* Stand-in for the UC game SDK (see UCGameSDK): the float button could not be created. */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}
