// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	// the language's default separator is CR+LF
	public static void chaineVersTableau(WDObjet s, WDObjet tableau)
	{
		WDTableauSimple t = tableau.checkType(WDTableauSimple.class);
		t.m_elements.clear();
		t.m_elements.addAll(Arrays.asList(s.getString().split("\r\n")));
	}

	public static WDObjet tableauOccurrence(WDObjet tableau) { return new WDEntier4(tableau.checkType(WDTableauSimple.class).m_elements.size()); }
}
