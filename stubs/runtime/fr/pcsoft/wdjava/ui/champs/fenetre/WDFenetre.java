// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.activite.b;
import fr.pcsoft.wdjava.ui.activite.c;
import fr.pcsoft.wdjava.ui.champs.qb;

// A window: its fields in order; it opens in its own activity and closes with it.
public class WDFenetre extends qb
{
	public final List<qb> m_champs = new ArrayList<>();
	private final List<Runnable> m_ecouteurs = new ArrayList<>();
	private String m_sNom;
	private b m_activite;

	public String getNom() { return m_sNom; }
	public void setNom(String sNom) { m_sNom = sNom; }

	// the window's initialisation code, when it opens
	public void init() { }

	public boolean isMaximisee() { return true; }
	public View getCompConteneur() { return m_vue; }
	public void ajouterEcouteurActivite(Runnable ecouteur) { m_ecouteurs.add(ecouteur); }

	public void verifierOuverte()
	{
		if (m_activite == null || m_activite.isFinishing()) WDErreurManager.a("La fenêtre " + m_sNom + " n'est pas ouverte.");
	}

	public void ouvrir()
	{
		Activity courante = c.a();
		courante.startActivity(new Intent(courante, b.class).putExtra(b.FENETRE, m_sNom));
	}

	public void fermer() { m_activite.finish(); }

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		for (qb champ : m_champs)
		{
			champ.ouvrirVue(contexte);
			vue.addView(champ.getCompPrincipal());
		}
		return vue;
	}

	public void ouverture(b activite)
	{
		m_activite = activite;
		ouvrirVue(activite);
		init();
		activite.setContentView(m_vue);
	}

	public void fermeture()
	{
		for (Runnable ecouteur : m_ecouteurs) ecouteur.run();
		m_ecouteurs.clear();
	}
}
