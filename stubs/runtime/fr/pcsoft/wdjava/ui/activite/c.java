// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

// the current activity
public class c
{
	private static Activity ms_activite;

	public static Activity a() { return ms_activite; }
	public static void a(Activity activite) { ms_activite = activite; }
}
