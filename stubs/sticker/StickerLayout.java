/*
 * Small working replacement for the sticker library that the app uses (no registry serves it),
 * written from the app's calls alone. See README.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows stickers over the views beneath it. The selected sticker shows three controls at its
 * corners: remove (top left, a tap deletes it), rotate (top right) and zoom (bottom right), both
 * dragged to turn or scale the sticker about its centre. Dragging a sticker selects and moves it.
 * A touch that hits no sticker or control is left to the views beneath.
 */
public class StickerLayout extends View {
	private static final int REMOVE = 0, ROTATE = 1, ZOOM = 2, MOVE = 3;
	/** Each control's corner, as fractions of the sticker's width and height. */
	private static final float[][] CORNERS = { { 0, 0 }, { 1, 0 }, { 1, 1 } };

	private final Bitmap[] controlIcons = new Bitmap[3];
	private final List<Sticker> stickers = new ArrayList<Sticker>();
	private Sticker selected;
	private int mode;
	private float downX, downY, downScale, downAngle;

	public StickerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRemoveRes(int res) {
		controlIcons[REMOVE] = BitmapFactory.decodeResource(getResources(), res);
	}

	public void setRotateRes(int res) {
		controlIcons[ROTATE] = BitmapFactory.decodeResource(getResources(), res);
	}

	public void setZoomRes(int res) {
		controlIcons[ZOOM] = BitmapFactory.decodeResource(getResources(), res);
	}

	/** Adds the drawable as a sticker in the middle, selected. */
	public void addSticker(int res) {
		selected = new Sticker(BitmapFactory.decodeResource(getResources(), res), getWidth() / 2f,
				getHeight() / 2f);
		stickers.add(selected);
		invalidate();
	}

	/** Hides every control, so that a snapshot shows the stickers alone. */
	public void getPreview() {
		selected = null;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Sticker sticker : stickers)
			canvas.drawBitmap(sticker.bitmap, sticker.matrix(), null);
		if (selected == null)
			return;
		for (int control = REMOVE; control <= ZOOM; control++) {
			Bitmap icon = controlIcons[control];
			float[] at = selected.corner(control);
			canvas.drawBitmap(icon, at[0] - icon.getWidth() / 2f, at[1] - icon.getHeight() / 2f, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mode = controlAt(x, y);
			if (mode == REMOVE) {
				stickers.remove(selected);
				selected = null;
			} else if (mode < 0) {
				selected = stickerAt(x, y);
				if (selected == null) {
					invalidate();
					return false;
				}
				mode = MOVE;
			}
			if (selected != null) {
				downScale = selected.scale;
				downAngle = selected.angle;
			}
			downX = x;
			downY = y;
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected != null) {
			if (mode == MOVE) {
				selected.x += x - downX;
				selected.y += y - downY;
				downX = x;
				downY = y;
			} else if (mode == ZOOM) {
				selected.scale = downScale * selected.distance(x, y) / selected.distance(downX, downY);
			} else if (mode == ROTATE) {
				selected.angle = downAngle + selected.angle(x, y) - selected.angle(downX, downY);
			}
		}
		invalidate();
		return true;
	}

	/** The selected sticker's control under the point, or -1. */
	private int controlAt(float x, float y) {
		if (selected != null)
			for (int control = REMOVE; control <= ZOOM; control++) {
				float[] at = selected.corner(control);
				Bitmap icon = controlIcons[control];
				if (Math.hypot(x - at[0], y - at[1]) <= Math.max(icon.getWidth(), icon.getHeight()) / 2f)
					return control;
			}
		return -1;
	}

	/** The topmost sticker under the point, or null. */
	private Sticker stickerAt(float x, float y) {
		for (int i = stickers.size() - 1; i >= 0; i--) {
			Matrix inverse = new Matrix();
			stickers.get(i).matrix().invert(inverse);
			float[] point = { x, y };
			inverse.mapPoints(point);
			Bitmap bitmap = stickers.get(i).bitmap;
			if (point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth()
					&& point[1] <= bitmap.getHeight())
				return stickers.get(i);
		}
		return null;
	}

	private static class Sticker {
		final Bitmap bitmap;
		float x, y, scale = 1, angle;

		Sticker(Bitmap bitmap, float x, float y) {
			this.bitmap = bitmap;
			this.x = x;
			this.y = y;
		}

		/** Places the picture's centre at (x, y), scaled and turned by angle degrees. */
		Matrix matrix() {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
			matrix.postScale(scale, scale);
			matrix.postRotate(angle);
			matrix.postTranslate(x, y);
			return matrix;
		}

		float[] corner(int control) {
			float[] point = { CORNERS[control][0] * bitmap.getWidth(),
					CORNERS[control][1] * bitmap.getHeight() };
			matrix().mapPoints(point);
			return point;
		}

		float distance(float px, float py) {
			return (float) Math.hypot(px - x, py - y);
		}

		float angle(float px, float py) {
			return (float) Math.toDegrees(Math.atan2(py - y, px - x));
		}
	}
}
