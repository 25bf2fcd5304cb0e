// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager
{
	public static void a(String sMessage) { throw new IllegalStateException(sMessage); }
}
