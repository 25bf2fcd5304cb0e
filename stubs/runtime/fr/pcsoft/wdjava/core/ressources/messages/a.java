// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.ressources.messages;

public class a
{
	// %1, %2 ... take the parameters
	public static String a(String sMessage, String[] parametres)
	{
		for (int i = parametres.length; i > 0; i--) sMessage = sMessage.replace("%" + i, parametres[i - 1]);
		return sMessage;
	}
}
