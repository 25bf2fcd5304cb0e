// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.a.i;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// The activity that shows one window, named in its intent.
public class b extends Activity
{
	public static final String FENETRE = "fenetre";
	private WDFenetre m_fenetre;

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		c.a(this);
		m_fenetre = WDProjet.getInstance().getFenetre(getIntent().getStringExtra(FENETRE));
		m_fenetre.ouverture(this);
		i.a(this, i.w);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		c.a(this);
	}

	@Override
	public void finish()
	{
		super.finish();
		m_fenetre.fermeture();
	}

	public WDFenetre i() { return m_fenetre; }
	public Activity e() { return this; }
}
