/*
 * Creating it adds it to the decor at once, so the capture covers the area before any animation
 * starts. a(kind, duration, entering) then animates it, and a() takes it off its parent. Nothing
 * here removes the overlay when the animation ends, so the caller must call a().
 */
package fr.pcsoft.wdjava.ui.a;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

// The overlay that i.a(field, x, y, width, height) creates: a capture of that area of the
// activity's window, shown at the same place, on which an animation is played.
class l extends ImageView {

	l(Activity activity, Rect area) {
		super(activity);
		View decor = activity.getWindow().getDecorView();
		// createBitmap rejects a width or height of 0, hence Math.max; an empty area still gives a
		// 1x1 bitmap, while the layout below keeps the area's own size of 0.
		Bitmap capture = Bitmap.createBitmap(Math.max(1, area.width()), Math.max(1, area.height()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(capture);
		// Moves the drawing so that the area's corner lands at (0,0) of the bitmap; for an area at
		// (20,40), decor pixel (20,40) becomes bitmap pixel (0,0).
		canvas.translate(-area.left, -area.top);
		decor.draw(canvas);
		setImageBitmap(capture);
		FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(area.width(), area.height());
		place.leftMargin = area.left;
		place.topMargin = area.top;
		((ViewGroup) decor).addView(this, place);
	}

	// plays the kind's animation for that time; none when the kind has no resource
	final void a(int kind, int duration, boolean entering) {
		int resource = i.a(getResources(), kind, entering);
		if(resource != 0) {
			Animation animation = AnimationUtils.loadAnimation(getContext(), resource);
			// Replaces whatever duration the animation resource declares.
			animation.setDuration(duration);
			startAnimation(animation);
		}
	}

	final void a() {
		((ViewGroup) getParent()).removeView(this);
	}
}
