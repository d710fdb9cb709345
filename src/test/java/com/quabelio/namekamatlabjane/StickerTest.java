/*
 * Covers picking a sticker through the selector screen and editing it on StickerLayout with touch
 * events. down reports whether any view took the touch, and StickerLayout takes a down only when
 * the point hits a sticker or a control, so a hit or a miss at known coordinates shows where
 * stickers and controls sit. Each editing test starts from the same layout with one 64 by 64
 * sticker centred at 200, 200.
 */
package com.quabelio.namekamatlabjane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import sticker.StickerLayout;

/** Picking a sticker and editing it on the canvas. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

	private static boolean down(View view, float x, float y) {
		// dispatchTouchEvent returns true only if a view consumed the down.
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static void drag(View view, float fromX, float fromY, float toX, float toY) {
		// A drag counts only if the down was taken; later moves go to the selected sticker with
		// the mode that the down chose.
		assertTrue(down(view, fromX, fromY));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, toX, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void pickedStickerIsAddedToCanvasAndCancelAddsNone() throws Exception {
		SecondActivity second = AppFlowTest.openWordScreen("Al");
		View canvas = second.findViewById(R.id.sticker_layout);
		second.findViewById(R.id.iv_sticker).performClick();
		IntentForResult request = shadowOf(second).getNextStartedActivityForResult();
		// Request code 200 is what the word screen must see again to add the sticker.
		assertEquals(200, request.requestCode);
		assertEquals(StickerSelectorListActivity.class.getName(),
				request.intent.getComponent().getClassName());

		StickerSelectorListActivity selector = Robolectric
				.buildActivity(StickerSelectorListActivity.class, request.intent).setup().visible().get();
		ListView list = selector.getListView();
		// The selector is visible, so row 1 exists as a child and maps to sticker2.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertTrue(selector.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
		Intent picked = shadowOf(selector).getResultIntent();
		assertEquals(R.drawable.sticker2, picked.getIntExtra("res", 0));

		float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
		AppFlowTest.openWordScreen("Bo"); // a newer word screen keeps its own canvas
		// The result goes to the first screen, which must add the sticker to its own canvas even
		// though a newer word screen exists.
		shadowOf(second).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		// A cancelled pick adds nothing, so the centre is still empty.
		assertFalse(down(canvas, x, y));
		shadowOf(second).receiveResult(request.intent, Activity.RESULT_OK, picked);
		assertTrue(down(canvas, x, y));
	}

	/** A 64 by 64 sticker in the middle of a 400 by 400 layout: corners at 168 and 232; turned by
	 * 45 degrees, its top reaches 154.7. */
	private static StickerLayout layoutWithSticker() {
		StickerLayout layout = new StickerLayout(RuntimeEnvironment.getApplication(), null);
		// The layout needs its size before addSticker, which places the sticker at half the width
		// and height.
		layout.layout(0, 0, 400, 400);
		layout.setZoomRes(R.mipmap.ic_resize);
		// Control icons must be set before any touch, since hit tests read their sizes.
		layout.setRemoveRes(R.mipmap.ic_remove);
		layout.setRotateRes(R.mipmap.ic_rotate1);
		layout.addSticker(R.drawable.sticker1);
		return layout;
	}

	@Test
	public void dragMovesStickerAndRemoveControlDeletesIt() {
		StickerLayout layout = layoutWithSticker();
		// Moving by 100 along x puts the centre at 300, 200.
		drag(layout, 200, 200, 300, 200);
		assertFalse(down(layout, 200, 200));
		assertTrue(down(layout, 300, 200));
		// 268, 168 is the moved sticker's top-left corner, the remove control, so this tap deletes
		// it.
		assertTrue(down(layout, 268, 168));
		assertFalse(down(layout, 300, 200));
	}

	@Test
	public void zoomAndRotateControlsTurnAndScaleAboutCentre() {
		StickerLayout layout = layoutWithSticker();
		// The zoom corner moves from 45.25 to 90.5 away from the centre, so the scale doubles and
		// the 128-wide sticker spans 136 to 264.
		drag(layout, 232, 232, 264, 264);
		// getPreview clears the selection, so the next hit must come from the sticker body, not a
		// control.
		layout.getPreview();
		assertTrue(down(layout, 140, 140));

		StickerLayout turned = layoutWithSticker();
		// The rotate corner starts at minus 45 degrees from the centre and ends at 0 degrees, a
		// turn of plus 45.
		drag(turned, 232, 168, 245.25f, 200);
		turned.getPreview();
		// 200, 158 lies above the unturned top edge at 168 but inside the turned square, whose top
		// point reaches 154.75.
		assertTrue(down(turned, 200, 158));
	}

	@Test
	public void getPreviewHidesControls() {
		StickerLayout layout = layoutWithSticker();
		// 240, 240 is about 11 from the zoom corner at 232, 232, within that control's reach, and
		// outside the sticker body.
		assertTrue(down(layout, 240, 240));
		layout.getPreview();
		assertFalse(down(layout, 240, 240));
	}
}
