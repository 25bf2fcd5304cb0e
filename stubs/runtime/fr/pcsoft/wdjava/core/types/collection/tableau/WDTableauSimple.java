// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDTableauSimple extends WDObjet
{
	public final List<String> m_elements = new ArrayList<>();
	public WDTableauSimple(int nDimensions, int[] tailles, int nOptions, int nType) { }
	@Override public WDObjet get(int i) { return new WDChaineU(m_elements.get(i - 1)); }
}
