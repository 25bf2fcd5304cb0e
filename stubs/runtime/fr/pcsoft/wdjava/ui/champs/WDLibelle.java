// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// a static text
public class WDLibelle extends qb
{
	public WDLibelle(WDFenetre fenetre) { super(fenetre); }
	@Override public View creerVue(Context contexte) { return new TextView(contexte); }
}
