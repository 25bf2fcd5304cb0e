/*
 * Checks i's transitions. Named kinds end in no animation when the app lacks their resources, and
 * a window opened normally keeps its activity's defaults. It also checks the capture overlay's
 * size, clamping and removal, and the rule that an area must be prepared once before it is played.
 */
package de.ralsatro.leermeld.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.a.i;
import fr.pcsoft.wdjava.ui.activite.b;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

// Window transitions and the area animation of fr.pcsoft.wdjava.ui.a.i.
public class UebergangTest extends App
{
	@Test
	public void namedTransitionsSetOpeningAndClosingTransition() throws Exception
	{
		for (int transition : new int[]{i.e, i.h, i.c, i.r})
		{
			b fenetre = starten();
			ShadowActivity shadow = shadowOf(fenetre);
			i.a(fenetre, transition);
			// the kinds' resources are not in this app: no animation
			assertEquals(0, shadow.getPendingTransitionEnterAnimationResourceId());
			// Resets the recorded transition to -1, so a later 0 can only come from finish()
			// applying the kind's transition.
			fenetre.overridePendingTransition(-1, -1);
			fenetre.finish();
			assertEquals(0, shadow.getPendingTransitionExitAnimationResourceId());
		}
	}

	@Test
	public void automaticTransitionLeavesActivityAsItIs() throws Exception
	{
		b haupt = haupt();
		klicken(P.mWD_WIN_Haupt.mWD_BTN_Anmeldung);
		b anmeldung = folgen(haupt);
		anmeldung.finish();
		// -1 is what Robolectric reports when overridePendingTransition was never called.
		assertEquals(-1, shadowOf(anmeldung).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void overlayCoversCapturedAreaWhilePlaying() throws Exception
	{
		ViewGroup decor = (ViewGroup) haupt().getWindow().getDecorView();
		int nVues = decor.getChildCount();
		View bouton = P.mWD_WIN_Haupt.mWD_BTN_Storno.getCompPrincipal();
		// -1 for all four values takes the field's own area, so the overlay gets the button's
		// width and height.
		i.a(P.mWD_WIN_Haupt.mWD_BTN_Storno, -1, -1, -1, -1);
		ViewGroup.LayoutParams place = decor.getChildAt(nVues).getLayoutParams();
		assertEquals(bouton.getWidth() + "x" + bouton.getHeight(), place.width + "x" + place.height);
		i.a(1, 50);
		// Playing removed the overlay again, so the decor is back to its earlier child count.
		assertEquals(nVues, decor.getChildCount());
		// a window area is kept inside the window
		i.a(P.mWD_WIN_Haupt, 10, 10, 100000, 20);
		// An area starting at x = 10 with width 100000 is cut to the window's width minus 10.
		assertEquals(P.mWD_WIN_Haupt.getCompConteneur().getWidth() - 10, decor.getChildAt(nVues).getLayoutParams().width);
		i.a(2, 50);
		assertEquals(nVues, decor.getChildCount());
	}

	@Test
	public void playingNothingOrPreparingTwiceRaises() throws Exception
	{
		haupt();
		// Playing with nothing prepared raises, and so does a second prepare; the last call plays,
		// so no overlay stays behind.
		assertThrows(IllegalStateException.class, () -> i.a(1, 50));
		i.a(P.mWD_WIN_Haupt, -1, -1, -1, -1);
		assertThrows(IllegalStateException.class, () -> i.a(P.mWD_WIN_Haupt, -1, -1, -1, -1));
		i.a(1, 50);
	}
}
