// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.application;

public class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String sNom) { }
	protected static void finExecProcGlobale() { }
}
