/*
 * Checks the share path end to end: the word screen writes its canvas as a PNG to a folder named
 * appTitle in external storage, confirms with a toast, asks the media scanner to index the file
 * and opens ShareActivity. The failure case blocks the folder and expects none of these steps
 * after the error toast. A second test checks ShareActivity alone: it shows the static bitmap and
 * sends it through a chooser.
 */
package com.quabelio.namekamatlabjane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Saving the canvas and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	@Test
	public void shareViewSavesPictureAndOpensShareScreen() throws Exception {
		SecondActivity second = AppFlowTest.openWordScreen("Al");
		second.findViewById(R.id.share).performClick();

		File[] saved = new File(Environment.getExternalStorageDirectory(), AppInfo.appTitle).listFiles();
		// Exactly one file means a single tap saves a single picture.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().startsWith(AppInfo.shortName));
		assertTrue(saved[0].getName().endsWith(".png"));
		byte[] head = new byte[4];
		try (FileInputStream in = new FileInputStream(saved[0])) {
			assertEquals(4, in.read(head));
		}
		// A PNG file starts with one non-text byte followed by the letters PNG, so bytes 1 to 3
		// prove the format, not only the name.
		assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
		assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());

		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The scan request must be the latest broadcast and point at the saved file.
		Intent scan = broadcasts.get(broadcasts.size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(saved[0]), scan.getData());
		assertEquals(ShareActivity.class.getName(),
				shadowOf(second).getNextStartedActivity().getComponent().getClassName());

		// A save that cannot be written neither reports success nor goes on to sharing.
		saved[0].delete();
		saved[0].getParentFile().delete();
		// A plain file now sits where the folder belongs, so neither the folder nor the picture
		// can be written.
		assertTrue(saved[0].getParentFile().createNewFile());
		int sent = broadcasts.size();
		second.findViewById(R.id.share).performClick();
		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		assertEquals(sent, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
		// getNextStartedActivity already took the earlier ShareActivity start off the queue, so
		// null means this tap started nothing.
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	@Test
	public void shareScreenShowsPictureAndSendsIt() {
		// The screen reads the static bitmap in onCreate, so it must be set before the build.
		AppInfo.bitmap = android.graphics.Bitmap.createBitmap(20, 30, android.graphics.Bitmap.Config.ARGB_8888);
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		ImageView picture = (ImageView) share.findViewById(R.id.picture);
		// assertSame shows the view holds this very bitmap object.
		assertSame(AppInfo.bitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());

		share.findViewById(R.id.share_button).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
