/*
 * Window tests: each starts the app anew through App, types into the real fields and clicks the
 * real buttons. It then checks labels, dialogs, started activities and LagerServer's bookings.
 */
package de.ralsatro.leermeld.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import de.ralsatro.leermeld.R;
import fr.pcsoft.wdjava.ui.activite.b;

import org.junit.Test;

import server.LagerServer;

// The windows, typed into and clicked as a user does.
public class FensterTest extends App
{
	@Test
	public void startOpensFirstWindowWithSavedAddress() throws Exception
	{
		// The first haupt() saves the address as SERVER_ADRESS, so a second launch finds it again
		// in WIN_IPADRESS's field; the saved parameter survives a new start.
		assertSame(P.mWD_WIN_Haupt, haupt().i());
		b ip = starten();
		assertSame(P.mWD_WIN_IPADRESS, ip.i());
		assertEquals(adresse(), P.mWD_WIN_IPADRESS.mWD_SAI_IPADRESS.getString());
	}

	@Test
	public void emptyOrDeadAddressShowsErrorAndStays() throws Exception
	{
		// An empty address and port 1, where nothing listens, both make the ping fail; in each
		// case no activity follows.
		for (String adresse : new String[]{"", "http://127.0.0.1:1/"})
		{
			b ip = starten();
			tippen(P.mWD_WIN_IPADRESS.mWD_SAI_IPADRESS, adresse);
			klicken(P.mWD_WIN_IPADRESS.mWD_BTN_OK);
			assertEquals("Keine Verbindung zum Server, bitte Server-Adresse prüfen.", dialog());
			assertNull(shadowOf(ip).getNextStartedActivity());
		}
	}

	@Test
	public void loginShowsUserNameOnMainWindow() throws Exception
	{
		b haupt = haupt();
		klicken(P.mWD_WIN_Haupt.mWD_BTN_Anmeldung);
		b anmeldung = folgen(haupt);
		// User 8 with PIN 4321 is expected to be accepted; the name that comes back lands in
		// WIN_Haupt's label, and fermer() finishes the login activity.
		tippen(P.mWD_WIN_Anmeldung.mWD_SAI_UserID, "8");
		tippen(P.mWD_WIN_Anmeldung.mWD_SAI_PIN, "4321");
		klicken(P.mWD_WIN_Anmeldung.mWD_BTN_Anmelden);
		assertEquals("Anna Schmidt", P.mWD_WIN_Haupt.mWD_STC_Username.getString());
		assertTrue(anmeldung.isFinishing());
	}

	@Test
	public void articleIsCheckedBookedAndCancelled() throws Exception
	{
		haupt();
		tippen(P.mWD_WIN_Haupt.mWD_SAI_Artikel, "4712");
		// The first click books 4712 with bleep18_2. The second is refused with the already-exists
		// dialog and bleep26_1. After Storno clears the booking, the same article can be booked
		// again.
		klicken(P.mWD_WIN_Haupt.mWD_BTN_Leermeldung);
		assertEquals("Grüne \"Bohnen\" 1 kg", P.mWD_WIN_Haupt.mWD_STC_Artikel.getString());
		assertTrue(LagerServer.meldungen.containsKey("4712"));
		assertEquals(R.raw.bleep18_2, sounds.get(0).getSourceResId());
		klicken(P.mWD_WIN_Haupt.mWD_BTN_Leermeldung);
		assertEquals("Leermeldung bereits vorhanden!", dialog());
		assertEquals(R.raw.bleep26_1, sounds.get(1).getSourceResId());
		klicken(P.mWD_WIN_Haupt.mWD_BTN_Storno);
		assertTrue(LagerServer.meldungen.isEmpty());
		klicken(P.mWD_WIN_Haupt.mWD_BTN_Leermeldung);
		assertTrue(LagerServer.meldungen.containsKey("4712"));
	}

	@Test
	public void emptyWindowsOpen() throws Exception
	{
		b haupt = haupt();
		// ouvrir() on a window without fields still starts an activity that shows it.
		P.mWD_WIN_test.ouvrir();
		assertSame(P.mWD_WIN_test, folgen(haupt).i());
		P.mWD_WIN_Test2.ouvrir();
		assertSame(P.mWD_WIN_Test2, folgen(haupt).i());
	}
}
