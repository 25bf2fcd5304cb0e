// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// an edit field, on the template's background image
public class WDChampSaisie extends qb
{
	private final String m_sFond;
	private final boolean m_bMotDePasse;

	public WDChampSaisie(WDFenetre fenetre, String sFond, boolean bMotDePasse)
	{
		super(fenetre);
		m_sFond = sFond;
		m_bMotDePasse = bMotDePasse;
	}

	@Override
	public View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setBackgroundResource(WDProjet.getInstance().getIdFichier(m_sFond));
		if (m_bMotDePasse) saisie.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		return saisie;
	}
}
