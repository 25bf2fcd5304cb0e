/*
 * Calls the global procedures directly with WD values. @Before first goes through WIN_IPADRESS to
 * WIN_Haupt, so an activity and the saved address exist. The tests check return values, success
 * flags set by reference, the user globals, LagerServer's bookings, and the last dialog and bleep.
 */
package de.ralsatro.leermeld.wdgen;

import static de.ralsatro.leermeld.wdgen.GWDCPSET_GlobalProcedures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import de.ralsatro.leermeld.R;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;

import server.LagerServer;

// The rules and error paths of the procedures, called as the windows call them.
public class ProzedurenTest extends App
{
	@Before
	public void hauptFenster() throws Exception
	{
		haupt();
	}

	/**
	 * Passes the number as a WDEntier4 where the window passes its input field; both arrive as a
	 * WDObjet.
	 */
	private GWDCSTLeermeld check(int nArtikel, WDObjet bOK)
	{
		return fWD_checkArtikel(new WDEntier4(nArtikel), bOK).checkType(GWDCSTLeermeld.class);
	}

	@Test
	public void html2TextDecodesItsEntitiesOnly()
	{
		// Only the entities the procedure knows are decoded: &Uuml;, &quot; and &szlig; become Ü,
		// " and ß, while &amp; stays as it is.
		assertEquals("Über \"X\" &amp; ß", fWD_hTML2Text(new WDChaineU("&Uuml;ber &quot;X&quot; &amp; &szlig;")).getString());
		assertEquals("", fWD_hTML2Text(new WDChaineU("")).getString());
	}

	@Test
	public void checkArtikelFillsStructureFromAnsiAnswer()
	{
		WDObjet bOK = new WDBooleen();
		GWDCSTLeermeld s = check(4711, bOK);
		assertTrue(bOK.getBoolean());
		// Joined with | so that one assertion shows all six fields; the ä in Käse shows that the
		// ANSI answer was decoded correctly.
		assertEquals("4711|Käse Gouda 500 g|12|R01-03|K02|3", String.join("|", s.mWD_nArtNr.getString(), s.mWD_sArtBez.getString(),
			s.mWD_nKisten.getString(), s.mWD_sVon.getString(), s.mWD_sZiel.getString(), s.mWD_nDurchl.getString()));
		// The field adds as a number, 12 + 3 = 15, where WDObjet's default opPlus would join
		// strings into "123".
		assertEquals(15, s.mWD_nKisten.opPlus(3).getInt());
	}

	@Test
	public void checkArtikelCodesShowTheirDialogWithBleep()
	{
		// Article 9999 is unknown, 4713 is locked and 4714 has no pallet; each answer code must
		// give its own dialog, clear bOK and play bleep26_1.
		String[][] faelle = {{"9999", "Artikel 9999 nicht gefunden!"}, {"4713", "Datensatz ist gesperrt"}, {"4714", "keine Palette vorhanden!"}};
		for (String[] fall : faelle)
		{
			// Starts true, so the assertion proves the procedure cleared it.
			WDObjet bOK = new WDBooleen(true);
			check(Integer.parseInt(fall[0]), bOK);
			assertFalse(bOK.getBoolean());
			assertEquals(fall[1], dialog());
			assertEquals(R.raw.bleep26_1, sounds.get(sounds.size() - 1).getSourceResId());
		}
	}

	@Test
	public void checkArtikelRefusesOtherAnswers() throws Exception
	{
		String[] antwort = new String[1];
		// A second server on a free port answers whatever antwort[0] holds, feeding checkArtikel
		// answers that LagerServer never sends.
		HttpServer falsch = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		falsch.createContext("/", t -> {
			byte[] b = antwort[0].getBytes();
			t.sendResponseHeaders(200, b.length);
			t.getResponseBody().write(b);
			t.close();
		});
		falsch.start();
		GWDPLeermeld.vWD_SERVER_ADRESS.setValeur("http://127.0.0.1:" + falsch.getAddress().getPort() + "/");
		// -4 is a code with no message of its own. Five CR+LF lines are one short of the six
		// fields filled in checkArtikelFillsStructureFromAnsiAnswer, and they give the
		// internal-error dialog.
		String[][] faelle = {{"-4", "Unbekannter Fehler"}, {"4711\r\nKäse\r\n12\r\nR01\r\nK02", "Interner Fehler in CheckArtikel()"}};
		for (String[] fall : faelle)
		{
			antwort[0] = fall[0];
			WDObjet bOK = new WDBooleen(true);
			check(4711, bOK);
			assertFalse(bOK.getBoolean());
			assertEquals(fall[1], dialog());
		}
		falsch.stop(0);
	}

	@Test
	public void anmeldTakesUserAndRefusesWrongPin()
	{
		assertTrue(fWD_anmeld(new WDChaineU("7"), new WDChaineU("1234")).getBoolean());
		// A successful login sets the globals gnUserID and gsUserName; a wrong PIN then shows the
		// server's answer below the fixed error lines.
		assertEquals(7, GWDPLeermeld.vWD_gnUserID.getInt());
		assertEquals("Jürgen Weiß", GWDPLeermeld.vWD_gsUserName.getString());
		assertFalse(fWD_anmeld(new WDChaineU("7"), new WDChaineU("9999")).getBoolean());
		assertEquals("Fehler bei Anmeldung\nAntwort vom Server:\nBenutzer oder PIN falsch", dialog());
	}

	@Test
	public void bookingCarriesUserAndIsRefusedTwice()
	{
		fWD_anmeld(new WDChaineU("7"), new WDChaineU("1234"));
		GWDCSTLeermeld s = check(4711, new WDBooleen());
		fWD_createStapAuf(s);
		// The booking text carries user 7 from the login above, so the user reaches the server
		// with each booking.
		assertEquals("Leermeldung Artikel 4711: 12 Kisten von R01-03 nach K02, Durchlauf 3, Benutzer 7", LagerServer.meldungen.get("4711"));
		fWD_createStapAuf(s);
		assertEquals("Fehler: \nLeermeldung für Artikel 4711 ist bereits offen", dialog());
		// The first cancel removes the open booking; the second finds none and shows its error.
		fWD_cancelStapAuf(new WDEntier4(4711));
		fWD_cancelStapAuf(new WDEntier4(4711));
		assertEquals("Fehler: \nKeine offene Leermeldung für Artikel 4711", dialog());
	}

	@Test
	public void deadServerGivesConnectionDialogs()
	{
		// Port 1 has no listener; each procedure has its own connection message, and createStapAuf
		// shows only its prefix with nothing after it.
		GWDPLeermeld.vWD_SERVER_ADRESS.setValeur("http://127.0.0.1:1/");
		assertFalse(fWD_sendPing().getBoolean());
		check(4711, new WDBooleen());
		assertEquals("Keine Verbindung zum Server, bitte Server-Adresse prüfen.", dialog());
		fWD_anmeld(new WDChaineU("7"), new WDChaineU("1234"));
		assertEquals("Verbindung zum Server fehlgeschlagen\nBitte Server-Einstellung prüfen", dialog());
		fWD_createStapAuf(new GWDCSTLeermeld());
		assertEquals("Fehler: \n", dialog());
	}
}
