// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_b = new byte[0];
	public WDBuffer() { }
	public WDBuffer(byte[] b) { m_b = b; }
	@Override public byte[] getDonneeBinaire() { return m_b; }
	@Override public String getString() { return new String(m_b, StandardCharsets.UTF_8); }
	@Override public void setValeur(String s) { m_b = s.getBytes(StandardCharsets.UTF_8); }
	@Override public void setValeur(WDObjet o) { m_b = o.getDonneeBinaire(); }
	@Override public void setValeur(byte[] b) { m_b = b; }
}
