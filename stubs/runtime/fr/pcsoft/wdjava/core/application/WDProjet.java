// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.core.application;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet
{
	private static WDProjet ms_instance;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, Integer> m_fichiers = new HashMap<>();

	protected WDProjet() { ms_instance = this; }
	public static WDProjet getInstance() { return ms_instance; }

	public abstract String getVersionApplication();
	public abstract String getNomSociete();
	public abstract String getAdresseEmail();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract int getIdIconeApplication();
	public abstract String getPackageRacine();
	public abstract boolean isAffectationTableauParCopie();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isUniteAffichageLogique();
	public abstract boolean isModeAnsi();
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
	public abstract String getFichierWDM();
	protected abstract void declarerRessources();
	public abstract void initProjet();

	public void setLangueProjet(int[] langues, int[] alphabets, int nLangueDefaut, boolean bUnicode) { }
	public void setNomCollectionProcedure(String[] noms) { }
	public void setPaletteCouleurGabarit(int[] couleurs) { }

	protected void ajouterFenetre(String sNom, WDFenetre fenetre)
	{
		fenetre.setNom(sNom);
		m_fenetres.put(sNom, fenetre);
	}

	// globals are only reached through their Java members in this project
	protected void ajouterVariableGlobale(String sNom, WDObjet variable) { }
	protected void ajouterFichierAssocie(String sNom, int nIdRessource, String sOptions) { m_fichiers.put(sNom, nIdRessource); }
	public int getIdFichier(String sNom) { return m_fichiers.getOrDefault(sNom, 0); }
	public WDFenetre getFenetre(String sNom) { return m_fenetres.get(sNom); }

	public void initialiserProjet(String sNom, String sType, String[] args)
	{
		declarerRessources();
		initProjet();
	}

	// the first window added is the first window
	public void lancerProjet() { m_fenetres.values().iterator().next().ouvrir(); }
}
