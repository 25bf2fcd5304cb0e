// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

// the base of a structure has no members or properties of its own
public class WDStructure extends WDObjet
{
	protected WDObjet getMembreByName(String sNomMembre) { return null; }
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) { return false; }
	protected WDPropriete getProprieteByName(String sNomPropriete) { return null; }
	protected WDPropriete getProprieteByIndex(int nIndice) { return null; }
}
