// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.p;

// A field: keeps its value until its window opens and makes its view, then shows it there.
public abstract class qb extends p
{
	protected WDFenetre m_fenetre;
	protected View m_vue;
	protected String m_valeur = "";

	protected qb() { }
	protected qb(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
		fenetre.m_champs.add(this);
	}

	public abstract View creerVue(Context contexte);

	public View getCompPrincipal() { return m_vue; }
	public WDFenetre getFenetreMere() { return m_fenetre; }

	public qb getChampParent(Class<?> classe)
	{
		for (qb parent = m_fenetre; parent != null; parent = parent.m_fenetre) if (classe.isInstance(parent)) return parent;
		return null;
	}

	public void ouvrirVue(Context contexte)
	{
		m_vue = creerVue(contexte);
		if (m_vue instanceof TextView) ((TextView) m_vue).setText(m_valeur);
	}

	@Override public String getString() { return m_vue instanceof TextView ? ((TextView) m_vue).getText().toString() : m_valeur; }

	@Override
	public void setValeur(String s)
	{
		m_valeur = s;
		if (m_vue instanceof TextView) ((TextView) m_vue).setText(s);
	}
}
