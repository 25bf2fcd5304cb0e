// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class a
{
	public static void a(String sMessage) { Log.d("WD", sMessage); }
}
