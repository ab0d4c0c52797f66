package com.dalverex.dddmj.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Calls made before the UC SDK has been initialised: surefire gives this class a JVM of its own, and
 * the activity is only created, so the init that onCreate posts has not run yet.
 */
@RunWith(RobolectricTestRunner.class)
public class UninitialisedSdkTest {
	@Test
	public void loginAndLogoutAnsweredMinus10InitAgain() throws Exception {
		SdkJobsTest.launch().create();
		SdkManager.login("{}");
		SdkManager.logout("{}");
		// A -10 answer sends nothing to SdkCenter.
		assertTrue(SdkJobsTest.sdkCenter().isEmpty());
		List<String> sdk = SdkJobsTest.log("UCGameSDK");
		// Each call still reaches the stub, which answers -10 because inited is false.
		assertTrue(sdk.contains("login -> -10"));
		assertTrue(sdk.contains("logout -> -10"));
		// onCreate's init, then one for each -10
		assertEquals(3, Collections.frequency(sdk, "setOrientation LANDSCAPE"));
	}
}
