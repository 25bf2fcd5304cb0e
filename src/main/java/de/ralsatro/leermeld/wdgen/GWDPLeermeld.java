/*
 * Describes the Leermeld Android project to the WDProjet base class: fixed metadata, reference
 * screen metrics, packaged resources, five windows and three global variables. One static
 * instance, ms_Project, is built when the class loads and is then configured by the static block.
 * The nested launcher calls init, which runs initialiserProjet, and then run, which calls
 * lancerProjet. Window objects are created with each instance and registered by name in the
 * constructor. The globals start unallocated and are only created in initProjet, where
 * SERVER_ADRESS is also reloaded from persisted parameters.
 */
package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDPLeermeld extends WDProjet
{
	// Info projet
	@Override
	public String getVersionApplication()
	{
		return "1.0.13.0";
	}
	@Override
	public String getNomSociete()
	{
		return "Example Company";
	}
	@Override
	public String getAdresseEmail()
	{
		return "";
	}
	@Override
	public String getNomAPK()
	{
		return "Leermeld";
	}
	@Override
	public	int getIdNomApplication()
	{
		return de.ralsatro.leermeld.R.string.app_name;
	}
	@Override
	public	int getIdIconeApplication()
	{
		return de.ralsatro.leermeld.R.drawable.i_c_o_n_e________0;
	}
	@Override
	public String getPackageRacine()
	{
		return "de.ralsatro.leermeld";
	}
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}
	
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	
	/**
	 * Returns fixed reference screen metrics for each listed platform value, such as a 320 by 480
	 * screen at 160 dpi with a 48 high action bar; any value not listed leaves the switch and
	 * yields 0.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme vNumeroInfoPlateforme)
	{
		switch(vNumeroInfoPlateforme)
		{
			case LARGEUR_ECRAN:
				return 320;
			case HAUTEUR_ECRAN:
				return 480;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case DPI_ECRAN:
				return 160;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
		}
		return 0;
	}
	
	
	/**
	 * Binds each source file name, some carrying a suffix after a question mark, to the Android
	 * drawable or raw resource id packaged for it; the third argument is empty for every entry.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\HELP.PNG", de.ralsatro.leermeld.R.drawable.help_11, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\USER.PNG", de.ralsatro.leermeld.R.drawable.user_10, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\PALETTE.PNG", de.ralsatro.leermeld.R.drawable.palette_9, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\CANCEL.PNG?E5", de.ralsatro.leermeld.R.drawable.cancel_8_selector, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\BARCODE.PNG", de.ralsatro.leermeld.R.drawable.barcode_7, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\TEMPLATES\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT.PNG?E5_3NP_8_8_8_8", de.ralsatro.leermeld.R.drawable.material_design_green_edt_6_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\TEMPLATES\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_STD.PNG?E5_3NP_10_10_10_10", de.ralsatro.leermeld.R.drawable.material_design_green_btn_std_5_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\LOGIN.PNG", de.ralsatro.leermeld.R.drawable.login_4, "");
		super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\LEERMELD\\CONFIGURATION.PNG", de.ralsatro.leermeld.R.drawable.configuration_3, "");
		super.ajouterFichierAssocie("BLEEP18.WAV", de.ralsatro.leermeld.R.raw.bleep18_2, "");
		super.ajouterFichierAssocie("BLEEP26.WAV", de.ralsatro.leermeld.R.raw.bleep26_1, "");
	}
	
	/**
	 * Nom du fichier WinDev contenant l'exécutable
	 * @return String
	 */
	@Override
	public  String getFichierWDM()
	{
		// No separate executable file is named, so callers receive null.
		return null;
	}
	
	// $REGION<Globales>
	// Variables globales
	public static WDObjet	vWD_SERVER_ADRESS											= WDVarNonAllouee.ref;
	/**
	 * Like SERVER_ADRESS above, these globals hold the shared WDVarNonAllouee.ref marker until
	 * initProjet replaces each with a fresh typed object, so code reading them earlier sees that
	 * marker.
	 */
	public static WDObjet	vWD_gnUserID													= WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsUserName													= WDVarNonAllouee.ref;
	
	// $REGION<InstancesGlobales>
	// Instances principales
	public GWDFWIN_IPADRESS mWD_WIN_IPADRESS = new GWDFWIN_IPADRESS();
	/**
	 * Like WIN_IPADRESS above, each window object is created with the project instance, before the
	 * constructor body runs.
	 */
	public GWDFWIN_Haupt mWD_WIN_Haupt = new GWDFWIN_Haupt();
	public GWDFWIN_Anmeldung mWD_WIN_Anmeldung = new GWDFWIN_Anmeldung();
	public GWDFWIN_test mWD_WIN_test = new GWDFWIN_test();
	public GWDFWIN_Test2 mWD_WIN_Test2 = new GWDFWIN_Test2();
	// $ENDREGION<InstancesGlobales>
	// $ENDREGION<Globales>
	
	// instance du projet
	public static GWDPLeermeld ms_Project = new GWDPLeermeld();
	
	// point d'entrée Java des fenêtre, groupes, classes, ...
	public GWDFWIN_IPADRESS getWIN_IPADRESS()
	{
		// Each getter runs verifierOuverte on its window before handing back the shared instance,
		// so callers never receive it without that check.
		mWD_WIN_IPADRESS.verifierOuverte();
		return mWD_WIN_IPADRESS;
	}
	public GWDFWIN_Haupt getWIN_Haupt()
	{
		mWD_WIN_Haupt.verifierOuverte();
		return mWD_WIN_Haupt;
	}
	public GWDFWIN_Anmeldung getWIN_Anmeldung()
	{
		mWD_WIN_Anmeldung.verifierOuverte();
		return mWD_WIN_Anmeldung;
	}
	public GWDFWIN_test getWIN_test()
	{
		mWD_WIN_test.verifierOuverte();
		return mWD_WIN_test;
	}
	public GWDFWIN_Test2 getWIN_Test2()
	{
		mWD_WIN_Test2.verifierOuverte();
		return mWD_WIN_Test2;
	}
	
	// Constructeur
	public GWDPLeermeld()
	{
		// The field initializers have already run, so every window passed to ajouterFenetre here
		// is a live object.
		super();
		ajouterFenetre("WIN_IPADRESS", mWD_WIN_IPADRESS);
		ajouterFenetre("WIN_Haupt", mWD_WIN_Haupt);
		ajouterFenetre("WIN_Anmeldung", mWD_WIN_Anmeldung);
		ajouterFenetre("WIN_test", mWD_WIN_test);
		ajouterFenetre("WIN_Test2", mWD_WIN_Test2);
	}
	
	// Initialisation des globales (valeur par défaut)
	@Override
	public void initProjet()
	{
		// Each global is created as WDChaineU or WDEntier4 and registered under its project name,
		// replacing the unallocated marker held until now.
		vWD_SERVER_ADRESS = new WDChaineU();
		super.ajouterVariableGlobale("SERVER_ADRESS", vWD_SERVER_ADRESS);
		vWD_gnUserID = new WDEntier4();
		super.ajouterVariableGlobale("gnUserID", vWD_gnUserID);
		vWD_gsUserName = new WDChaineU();
		super.ajouterVariableGlobale("gsUserName", vWD_gsUserName);
		// The parameter store is initialised before loading, and SERVER_ADRESS must already be
		// allocated because setValeur acts on the new object; when no parameter is stored, the
		// default given as second argument is used.
		WDAPIPersist.initParametre(0);
		vWD_SERVER_ADRESS.setValeur(WDAPIPersist.chargeParametre("SERVER_ADRESS", ""));
	}
	
	
	static void GWDPLeermeld_InitProjet(String[] args)
	{
		// Passes the application name, a fixed description and the launch arguments, which the
		// launcher supplies as null.
		ms_Project.initialiserProjet("Leermeld", "Android application", args);
	}
	
	protected static void GWDPLeermeld_TermineProjet()
	{
		// Drops the static reference to the project instance.
		ms_Project = null;
	}
	
	static
	{
		// Runs after the ms_Project initializer because static initializers execute in textual
		// order, so the instance exists here; it sets the language settings, the global procedure
		// set name and an empty template palette.
		ms_Project.setLangueProjet(new int[]{3}, new int[]{0},3,false);
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPSET_GlobalProcedures"});
		ms_Project.setPaletteCouleurGabarit(new int[]{});
	}
	
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			// init prepares the project before run starts it; run dereferences ms_Project, so it
			// relies on init having run and on GWDPLeermeld_TermineProjet not having cleared it.
			GWDPLeermeld.GWDPLeermeld_InitProjet(null);
		}
		
		@Override
		public void run()
		{
			GWDPLeermeld.ms_Project.lancerProjet();
		}
	}
	
}
