// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.c;

public class WDAPIDialogue
{
	public static void erreur(String sMessage, String... lignes)
	{
		new AlertDialog.Builder(c.a()).setMessage(sMessage + (lignes.length > 0 ? "\n" : "") + String.join("\n", lignes)).setPositiveButton("OK", null).show();
	}
}
