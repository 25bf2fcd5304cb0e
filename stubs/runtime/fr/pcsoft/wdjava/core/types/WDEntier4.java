// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_n;
	public WDEntier4() { }
	public WDEntier4(int n) { m_n = n; }
	@Override public int getInt() { return m_n; }
	@Override public String getString() { return String.valueOf(m_n); }
	@Override public void setValeur(String s) { m_n = new WDChaineU(s).getInt(); }
	@Override public WDObjet opPlus(WDObjet o) { return new WDEntier4(m_n + o.getInt()); }
}
