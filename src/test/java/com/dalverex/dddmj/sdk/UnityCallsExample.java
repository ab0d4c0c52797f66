package com.dalverex.dddmj.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays Unity's scripts: starts the game, then makes the SdkManager calls of the file named by
 * -Dcalls (one a line: the method's name, then a space and its JSON argument where it takes one),
 * printing all that is logged, so that what SdkCenter receives and what the UC SDK did show.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCallsExample {
	@Test
	public void playCalls() throws Exception {
		// Sends every log line to stdout, so the run shows what happened.
		ShadowLog.stream = System.out;
		Activity activity = SdkJobsTest.launch().setup().get();
		String calls = System.getProperty("calls", "src/test/java/com/dalverex/dddmj/sdk/calls.txt");
		for (String line : Files.readAllLines(Paths.get(calls))) {
			if (line.isBlank()) {
				continue;
			}
			System.out.println("> " + line);
			// The limit of 2 keeps a JSON argument with spaces whole: "pay {A: 1, B: 2}" gives
			// "pay" and "{A: 1, B: 2}".
			String[] call = line.trim().split(" ", 2);
			if (call.length == 1) {
				// Only public methods are found; an unknown name throws and stops the run.
				SdkManager.class.getMethod(call[0]).invoke(null);
			} else {
				SdkManager.class.getMethod(call[0], String.class).invoke(null, call[1]);
			}
			// Runs the work that the call posted before the next line is read.
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("activity finishing: " + activity.isFinishing());
	}
}
