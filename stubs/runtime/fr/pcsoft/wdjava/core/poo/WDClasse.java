// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDClasse
{
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre, m_strNomMembreWL, m_strNomSerialisation;
		public boolean m_bStatique, m_bSerialisable;
	}
}
