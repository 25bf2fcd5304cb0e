// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// a button with its caption, an image and a background by associated file name
public class WDBouton extends qb
{
	private final String m_sImage, m_sFond;

	public WDBouton(WDFenetre fenetre, String sLibelle, String sImage, String sFond)
	{
		super(fenetre);
		m_valeur = sLibelle;
		m_sImage = sImage;
		m_sFond = sFond;
	}

	public void clicSurBoutonGauche() { }

	@Override
	public View creerVue(Context contexte)
	{
		WDProjet projet = WDProjet.getInstance();
		Button bouton = new Button(contexte);
		bouton.setCompoundDrawablesWithIntrinsicBounds(projet.getIdFichier(m_sImage), 0, 0, 0);
		bouton.setBackgroundResource(projet.getIdFichier(m_sFond));
		bouton.setOnClickListener(v -> {
			WDAppelContexte.getContexte().m_champ = this;
			try { clicSurBoutonGauche(); }
			finally { WDAppelContexte.getContexte().m_champ = null; }
		});
		return bouton;
	}
}
