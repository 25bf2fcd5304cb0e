// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_b;
	public WDBooleen() { }
	public WDBooleen(boolean b) { m_b = b; }
	@Override public int getInt() { return m_b ? 1 : 0; }
	@Override public String getString() { return m_b ? "1" : "0"; }
	@Override public void setValeur(String s) { m_b = new WDChaineU(s).getInt() != 0; }
}
