/* Stand-in for the UC game SDK (see cn.uc.gamesdk.UCGameSDK): two features that the game turns on. */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private final boolean first, second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		return first + "," + second;
	}
}
