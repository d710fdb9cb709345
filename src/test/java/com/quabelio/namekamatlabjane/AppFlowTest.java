/*
 * Drives the app through its screens under Robolectric: each step clicks a real button, takes the
 * intent that the activity recorded and builds the next activity from it, so extras pass exactly
 * as they would on a device. openWordScreen is shared with the save and sticker tests. The tests
 * cover the launcher, splitting the name into letters, choosing one word per letter, the back
 * routes with their clear-top flag, and switching background frames on the word screen.
 */
package com.quabelio.namekamatlabjane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start, name entry and the word screen. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

	/** Opens the activity that the manifest marks as launcher, resolved as Android resolves it. */
	private static Activity openLauncher() throws Exception {
		// The launch intent comes from the package manager, so the test follows whichever activity
		// the manifest declares as launcher instead of naming a class.
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The component's class name is loaded by reflection and must be an Activity subclass;
		// otherwise asSubclass throws.
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
	}

	/** Opens the app from its launcher, enters the name and goes on. */
	static SecondActivity openWordScreen(String name) throws Exception {
		Activity start = openLauncher();
		start.findViewById(R.id.start).performClick();
		Intent toMain = shadowOf(start).getNextStartedActivity();
		// MainActivity is built from the recorded intent, as the start button would open it.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
		((EditText) main.findViewById(R.id.name)).setText(name);
		main.findViewById(R.id.go).performClick();
		Intent toSecond = shadowOf(main).getNextStartedActivity();
		// visible() attaches the window and lays out the views, so list rows and the sticker
		// canvas have real children and sizes.
		return Robolectric.buildActivity(SecondActivity.class, toSecond).setup().visible().get();
	}

	@Test
	public void launcherLeadsToMainActivity() throws Exception {
		Activity start = openLauncher();
		assertEquals(StartActivity.class, start.getClass());
		start.findViewById(R.id.start).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nameGoesToWordScreenWithItsLetters() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.name)).setText("Ab 1");
		main.findViewById(R.id.go).performClick();
		Intent sent = shadowOf(main).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals("Ab 1", sent.getStringExtra("EdiTtEXTvALUE"));
		// The space and the digit stay as pieces of their own, so the array matches the name char
		// for char.
		assertArrayEquals(new String[] { "A", "b", " ", "1" }, sent.getStringArrayExtra("your"));
	}

	@Test
	public void wordScreenShowsNameAndOneWordPerLetter() throws Exception {
		SecondActivity second = openWordScreen("Ab 1");
		assertEquals("Ab 1", ((TextView) second.findViewById(R.id.displayname)).getText().toString());
		ListView list = (ListView) second.findViewById(R.id.listView1);
		// One row per char of "Ab 1", including the space and the digit.
		assertEquals(4, list.getAdapter().getCount());
		assertTrue(Arrays.asList(second.getResources().getStringArray(R.array.A))
				.contains(list.getAdapter().getItem(0)));
		// A lower-case b must also draw from array B, so letters match regardless of case.
		assertTrue(Arrays.asList(second.getResources().getStringArray(R.array.B))
				.contains(list.getAdapter().getItem(1)));
		// A space and a digit have no word array, so their slots stay null.
		assertNull(list.getAdapter().getItem(2));
		assertNull(list.getAdapter().getItem(3));
		TextView emptyRow = (TextView) list.getAdapter().getView(2, null, list);
		assertEquals("", emptyRow.getText().toString());
	}

	@Test
	public void checkPicksNewWordsEvenAfterNext() throws Exception {
		SecondActivity second = openWordScreen("Zed");
		String[] before = SecondActivity.selectedWords;
		second.findViewById(R.id.next).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(second).getNextStartedActivity().getComponent().getClassName());
		second.findViewById(R.id.check).performClick();
		// assertNotSame checks identity, so check must install a new array even if it happens to
		// draw the same words; pressing next first shows that the screen still works after
		// leaving.
		assertNotSame(before, SecondActivity.selectedWords);
		assertEquals(3, SecondActivity.selectedWords.length);
		assertTrue(Arrays.asList(second.getResources().getStringArray(R.array.Z))
				.contains(SecondActivity.selectedWords[0]));
	}

	@Test
	public void backArrowAndBackKeyClearTop() throws Exception {
		SecondActivity second = openWordScreen("Al");
		second.findViewById(R.id.back).performClick();
		Intent arrow = shadowOf(second).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), arrow.getComponent().getClassName());
		// The mask checks only the clear-top bit, so any other flags on the intent do not matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, arrow.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(second.isFinishing());

		// A fresh word screen is needed because the first one is already finishing.
		SecondActivity other = openWordScreen("Al");
		other.onBackPressed();
		Intent key = shadowOf(other).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), key.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, key.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void bgTogglesFramesAndEachFrameShowsItsBackground() throws Exception {
		SecondActivity second = openWordScreen("Al");
		View frames = second.findViewById(R.id.listFrames);
		assertEquals(View.GONE, frames.getVisibility());
		second.findViewById(R.id.bg).performClick();
		assertEquals(View.VISIBLE, frames.getVisibility());
		second.findViewById(R.id.bg).performClick();
		assertEquals(View.GONE, frames.getVisibility());

		ImageView upper = (ImageView) second.findViewById(R.id.upperframe);
		String pkg = second.getPackageName();
		// Every frame id from 1 to 33 must exist; a missing name makes getIdentifier return 0,
		// findViewById return null and the test fail, with the message naming the frame.
		for (int n = 1; n <= 33; n++) {
			second.findViewById(second.getResources().getIdentifier("frame" + n, "id", pkg)).performClick();
			assertEquals("frame" + n,
					second.getResources().getIdentifier("background" + n, "mipmap", pkg),
					shadowOf(upper.getDrawable()).getCreatedFromResId());
		}
	}
}
