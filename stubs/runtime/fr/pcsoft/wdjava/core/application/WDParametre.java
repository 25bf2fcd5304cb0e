// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

// parameters pass by reference: the procedure works on the caller's object
public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet valeur, int nIndice, boolean bLocal, int nType) { return valeur; }
	public static WDObjet traiterParametreClasse(WDObjet valeur, int nIndice, boolean bLocal, Class<?> classe, int nOptions) { return valeur; }
}
