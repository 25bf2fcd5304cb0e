// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_s = "";
	public WDChaineU() { }
	public WDChaineU(String s) { m_s = s; }
	@Override public String getString() { return m_s; }
	@Override public void setValeur(String s) { m_s = s; }
}
