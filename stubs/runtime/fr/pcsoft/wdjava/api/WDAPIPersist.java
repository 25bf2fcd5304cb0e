// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.c;

public class WDAPIPersist
{
	private static SharedPreferences ms_parametres;

	public static void initParametre(int nMode) { ms_parametres = c.a().getSharedPreferences("parametres", Context.MODE_PRIVATE); }
	public static WDObjet chargeParametre(String sNom, String sDefaut) { return new WDChaineU(ms_parametres.getString(sNom, sDefaut)); }
	public static void sauveParametre(String sNom, WDObjet valeur) { ms_parametres.edit().putString(sNom, valeur.getString()).apply(); }
}
