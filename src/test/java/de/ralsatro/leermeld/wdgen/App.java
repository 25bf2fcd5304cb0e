/*
 * Base of the Robolectric tests. Each test gets a fresh LagerServer on a free port and records
 * every MediaPlayer created. The helpers drive the app as a user would: start from the launcher
 * intent, follow each started activity, type, click and read the last dialog. Every new window is
 * its own activity, so each step to a window goes through starten or folgen. P is the project
 * object, whose window fields the helpers reach into.
 */
package de.ralsatro.leermeld.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.ui.activite.b;
import fr.pcsoft.wdjava.ui.champs.WDBouton;
import fr.pcsoft.wdjava.ui.champs.WDChampSaisie;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.LagerServer;

// The app as a user has it: started from its launcher, typed into and clicked, against the
// warehouse server stand-in on a free port.
@RunWith(RobolectricTestRunner.class)
public abstract class App
{
	protected static final GWDPLeermeld P = GWDPLeermeld.ms_Project;
	protected HttpServer server;
	protected final List<ShadowMediaPlayer> sounds = new ArrayList<>();

	@Before
	public void serverStarten() throws Exception
	{
		// Port 0 lets the system pick a free port; adresse() reads the chosen one back.
		server = LagerServer.start(0);
		// Gives every media source a length of 200 ms with no preparation delay, so that
		// Robolectric's MediaPlayer accepts the bleeps. The listener keeps each player in creation
		// order, so tests can check getSourceResId.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> sounds.add(shadow));
	}

	@After
	public void serverStoppen()
	{
		server.stop(0);
	}

	protected String adresse()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@SuppressWarnings("unchecked")
	public static b starten() throws Exception
	{
		Context ctx = RuntimeEnvironment.getApplication();
		// Found through the package manager, as a device launcher finds it; setup() then takes the
		// activity through create, start and resume.
		Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		Class<Activity> lanceur = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		// The launcher finishes itself in onCreate after opening the first window, so the activity
		// that matters is the one it started.
		return folgen(Robolectric.buildActivity(lanceur, intent).setup().get());
	}

	// the activity that the given one started
	public static b folgen(Activity activity)
	{
		// getNextStartedActivity removes the intent it returns, so each started activity can be
		// followed only once.
		return Robolectric.buildActivity(b.class, shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	protected static void tippen(WDChampSaisie champ, String text)
	{
		((EditText) champ.getCompPrincipal()).setText(text);
	}

	protected static void klicken(WDBouton bouton)
	{
		bouton.getCompPrincipal().performClick();
		// Runs what the click posted to the main looper, so dialogs and started activities exist
		// when the test checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// the message of the last dialog, null when none was shown
	protected static String dialog()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Gives the most recent dialog shown in the test, even if later steps showed none.
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	// WIN_Haupt, reached through WIN_IPADRESS with the stand-in's address
	protected b haupt() throws Exception
	{
		// Clicking OK saves the address and pings LagerServer; folgen then picks up the main
		// window that the success opened.
		b ip = starten();
		tippen(P.mWD_WIN_IPADRESS.mWD_SAI_IPADRESS, adresse());
		klicken(P.mWD_WIN_IPADRESS.mWD_BTN_OK);
		return folgen(ip);
	}
}
