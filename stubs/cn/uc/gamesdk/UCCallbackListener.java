/* Stand-in for the UC game SDK (see UCGameSDK): the listener that its calls answer. */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
