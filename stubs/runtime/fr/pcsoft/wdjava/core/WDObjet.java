// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDObjet
{
	public String getString() { return ""; }
	public int getInt() { return WDAPIChaine.val(this).getInt(); }
	public boolean getBoolean() { return getInt() != 0; }
	public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }
	public void setValeur(String s) { }
	public void setValeur(WDObjet o) { setValeur(o.getString()); }
	public void setValeur(byte[] b) { setValeur(new String(b, StandardCharsets.UTF_8)); }
	public boolean opEgal(int n) { return getInt() == n; }
	public boolean opEgal(String s) { return getString().equals(s); }
	public boolean opDiff(String s) { return !opEgal(s); }
	public boolean opInf(int n) { return getInt() < n; }
	public boolean opSup(int n) { return getInt() > n; }
	public WDObjet opPlus(WDObjet o) { return new WDChaineU(getString() + o.getString()); }
	public WDObjet opPlus(String s) { return opPlus(new WDChaineU(s)); }
	public WDObjet opPlus(int n) { return opPlus(new WDEntier4(n)); }
	public <T> T checkType(Class<T> c) { return c.isInstance(this) ? c.cast(this) : null; }
	public WDObjet get(int i) { return null; }
}
