// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import android.app.ProgressDialog;

import fr.pcsoft.wdjava.ui.activite.c;

public class WDAPIDivers
{
	private static ProgressDialog ms_sablier;

	public static void sablier(int nActive)
	{
		if (ms_sablier != null) ms_sablier.dismiss();
		ms_sablier = nActive != 0 ? ProgressDialog.show(c.a(), null, null, true) : null;
	}
}
