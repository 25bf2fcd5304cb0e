/*
 * run() gets the Activity through e() on its b and passes overridePendingTransition the entering
 * and leaving resource ids that i.a gives for kind a; an id of 0 means no animation.
 */
package fr.pcsoft.wdjava.ui.a;

import android.app.Activity;
import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.activite.b;

// The activity listener that i registers on a window: when the window's activity finishes,
// it sets the closing transition of its kind.
class g implements Runnable {
	private final int a;
	private final b b;

	g(int kind, b activity) {
		a = kind;
		b = activity;
	}

	@Override
	public void run() {
		Activity activity = b.e();
		Resources resources = activity.getResources();
		activity.overridePendingTransition(i.a(resources, a, true), i.a(resources, a, false));
	}
}
