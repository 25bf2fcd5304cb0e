// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;

import fr.pcsoft.wdjava.ui.activite.c;

// The launcher activity: initialises the project, opens its first window and steps aside.
public abstract class WDAbstractLanceur extends Activity
{
	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// the procedures call the server from the window's thread
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
		c.a(this);
		init();
		run();
		finish();
	}

	public abstract void init();
	public abstract void run();
}
