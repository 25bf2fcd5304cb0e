// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	public static WDObjet numeriqueVersChaine(WDObjet n) { return new WDChaineU(String.valueOf(n.getInt())); }
}
