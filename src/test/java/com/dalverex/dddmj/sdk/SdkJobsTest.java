/*
 * Calls SdkManager's static entry points on a fully started launcher activity and checks two logs:
 * the UnityPlayer stub's record of messages sent to SdkCenter, and the UC SDK stub's record of its
 * own calls. Every test starts from startGame, so the SDK init that onCreate posts has already
 * run. The static helpers launch, log and sdkCenter are also used by UninitialisedSdkTest and
 * UnityCallsExample.
 */
package com.dalverex.dddmj.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.dalverex.dddmj.dddmjActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of ../shared/JOBS.md, called as Unity's scripts call them, on the activity that the
 * manifest launches; results are read from what SdkCenter receives and from the UC stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
	/**
	 * This matches the UnityPlayer stub's log format, gameObject + "." + method + " ", so what
	 * follows the prefix is the JSON message alone.
	 */
	private static final String CENTER = "SdkCenter.onCallbackMessage ";
	/**
	 * Single-quoted keys and values are accepted by org.json's lenient parser. The price '6' is
	 * logged by pay as amount=6.0, because PaymentInfo holds it as a float.
	 */
	private static final String PAY = "{PRODUCT_PRICE: '6', PASSPORT_TOKEN: 'role-1', USER_NAME: 'hero',"
			+ " EXTEND_DATA: 'order-9', PAY_CALLBACK_URL: 'http://localhost/notify'}";
	/**
	 * SERVER_ID '7' reaches submitExtendData as the integer 7 under zoneId, while ROLE_LEVEL stays
	 * the string "3".
	 */
	private static final String ROLE = "{EXTEND_TYPE: 'loginGameRole', UID: 'role-1', USER_NAME: 'hero',"
			+ " ROLE_LEVEL: '3', SERVER_ID: '7', SERVER_NAME: 'east'}";
	/**
	 * Set afresh by startGame before each test.
	 */
	private Activity activity;

	/** The manifest's launcher activity, created as Android creates it; setup() also lets the main looper run. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The class is resolved from the manifest's launcher entry, so the first test also checks
		// that the manifest names dddmjActivity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The activity is only built here; callers choose create() alone or the full setup().
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** What was logged under the tag. */
	static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The messages that Unity's object SdkCenter received. */
	static List<JSONObject> sdkCenter() throws Exception {
		List<JSONObject> messages = new ArrayList<>();
		for (String message : log("UnityPlayer")) {
			if (message.startsWith(CENTER)) {
				// Any SdkCenter message that is not a JSON object throws JSONException and fails
				// the test.
				messages.add(new JSONObject(message.substring(CENTER.length())));
			}
		}
		return messages;
	}

	@Before
	public void startGame() throws Exception {
		activity = launch().setup().get();
	}

	@Test
	public void startsGameWithUnityPlayerAndInitialisedSdk() {
		assertEquals(dddmjActivity.class, activity.getClass());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		// The numbers come from the stubs' toString formats: GameParamInfo gives gameId and
		// featureSwitch, FeatureSwitch gives "true,true", and -> 0 is the stub's success code.
		assertTrue(log("UCGameSDK").contains("initSDK gameId=556736 featureSwitch=true,true -> 0"));
	}

	@Test
	public void signsInAndAgainWhileSignedIn() throws Exception {
		SdkManager.login("{}");
		List<JSONObject> center = sdkCenter();
		assertEquals(1, center.size());
		assertEquals("login", center.get(0).getString("callbackType"));
		// "data" is itself a JSON string, so it is parsed a second time. The stub's sid is a
		// random UUID, so it is never empty after a successful login.
		String ssid = new JSONObject(center.get(0).getString("data")).getString("ssid");
		assertFalse(ssid.isEmpty());
		assertTrue(log("UCGameSDK").contains("showFloatButton 50.0,100.0 true"));

		// Answered -600 with the sid held: the same login message again.
		SdkManager.login("{}");
		center = sdkCenter();
		assertEquals(2, center.size());
		// The repeated login must give exactly the same message, ssid included.
		assertEquals(center.get(0).toString(), center.get(1).toString());
	}

	@Test
	public void signsOutAndOpensLoginAgain() throws Exception {
		SdkManager.login("{}");
		SdkManager.logout("{}");
		List<JSONObject> center = sdkCenter();
		// There are three messages: the login, the logout, and a login message from the login that
		// opens again after the logout.
		assertEquals(3, center.size());
		assertEquals("{\"callbackType\":\"logout\",\"data\":\"logout\"}", center.get(1).toString());
		assertEquals("login", center.get(2).getString("callbackType"));
		assertTrue(log("UCGameSDK").contains("destoryFloatButton"));
	}

	@Test
	public void signOutWithNobodySignedInOnlyTellsLogout() throws Exception {
		SdkManager.logout("{}");
		List<JSONObject> center = sdkCenter();
		assertEquals(1, center.size());
		assertEquals("logout", center.get(0).getString("callbackType"));
		// With no sid, the stub's logout answers -11. The test checks that no successful login was
		// started after that answer.
		assertFalse(log("UCGameSDK").contains("login -> 0"));
	}

	@Test
	public void paysTheOrder() {
		SdkManager.pay(PAY);
		// The log shows how the keys map: PRODUCT_PRICE to amount, PASSPORT_TOKEN to roleId,
		// USER_NAME to roleName, EXTEND_DATA to customInfo, PAY_CALLBACK_URL to notifyUrl. The -1
		// is the stub's fixed unpaid answer.
		assertTrue(log("UCGameSDK").contains("pay amount=6.0 roleId=role-1 roleName=hero customInfo=order-9"
				+ " notifyUrl=http://localhost/notify -> -1"));
	}

	@Test
	public void reportsTheRole() throws Exception {
		SdkManager.sendExtData(ROLE);
		String prefix = "submitExtendData loginGameRole ";
		List<String> sent = log("UCGameSDK");
		// Only the last UC line is read, so the role report must be the final call that
		// sendExtData makes.
		String line = sent.get(sent.size() - 1);
		assertTrue(line.startsWith(prefix));
		JSONObject data = new JSONObject(line.substring(prefix.length()));
		assertEquals("role-1", data.getString("roleId"));
		assertEquals("hero", data.getString("roleName"));
		assertEquals("3", data.getString("roleLevel"));
		// get() keeps the stored type, so this passes only if zoneId was put as an Integer, not as
		// a String or a Long.
		assertEquals(7, data.get("zoneId"));
		assertEquals("east", data.getString("zoneName"));
	}

	@Test
	public void payAndRoleReportWithAMissingKeySendNothing() throws Exception {
		JSONObject pay = new JSONObject(PAY);
		pay.remove(StringDef.PAY_CALLBACK_URL);
		JSONObject role = new JSONObject(ROLE);
		role.remove(StringDef.SERVER_NAME);
		SdkManager.pay(pay.toString());
		SdkManager.sendExtData(role.toString());
		for (String line : log("UCGameSDK")) {
			// Each offending line is passed as the assertion message, so a failure shows it.
			assertFalse(line, line.startsWith("pay") || line.startsWith("submitExtendData"));
		}
	}

	@Test
	public void exitsTheGame() {
		SdkManager.showExit("{}");
		// The stub's exitSDK answers -702, and showExit must then finish the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closesTheSdk() {
		SdkManager.exitSdk();
		assertTrue(log("UCGameSDK").contains("destoryFloatButton"));
	}
}
