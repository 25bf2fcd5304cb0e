// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.p;

public class WDAppelContexte
{
	private static final WDAppelContexte ms_contexte = new WDAppelContexte();
	// the field whose event runs now
	public p m_champ;

	public static WDAppelContexte getContexte() { return ms_contexte; }
	public p w() { return m_champ; }
}
