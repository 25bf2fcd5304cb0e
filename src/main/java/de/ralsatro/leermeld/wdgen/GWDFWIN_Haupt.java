/*
 * Main window: a label for the user name, a button that opens the login window, and an article
 * field that drives booking and cancelling. Leermeldung checks the article through
 * fWD_checkArtikel, which reports success in the WDBooleen it is handed. Only when that flag is
 * true does it show the article's name and book the structure with fWD_createStapAuf. Storno
 * passes the same field to fWD_cancelStapAuf. The two template constants are shared with the
 * fields of the other windows.
 */
package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDBouton;
import fr.pcsoft.wdjava.ui.champs.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Haupt extends WDFenetre
{
	// the template's images, as declarerRessources registers them
	static final String GABARIT_SAISIE = "D:\\MY MOBILE PROJECTS\\LEERMELD\\TEMPLATES\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT.PNG?E5_3NP_8_8_8_8";
	static final String GABARIT_BOUTON = "D:\\MY MOBILE PROJECTS\\LEERMELD\\TEMPLATES\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_STD.PNG?E5_3NP_10_10_10_10";

	public WDLibelle mWD_STC_Username = new WDLibelle(this);

	public WDBouton mWD_BTN_Anmeldung = new WDBouton(this, "Anmeldung", "D:\\MY MOBILE PROJECTS\\LEERMELD\\USER.PNG", GABARIT_BOUTON)
	{
		@Override
		public void clicSurBoutonGauche()
		{
			GWDPLeermeld.ms_Project.mWD_WIN_Anmeldung.ouvrir();
		}
	};

	public WDChampSaisie mWD_SAI_Artikel = new WDChampSaisie(this, GABARIT_SAISIE, false);

	public WDLibelle mWD_STC_Artikel = new WDLibelle(this);

	public WDBouton mWD_BTN_Leermeldung = new WDBouton(this, "Leermeldung", "D:\\MY MOBILE PROJECTS\\LEERMELD\\PALETTE.PNG", GABARIT_BOUTON)
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// Starts false, and fWD_checkArtikel sets it through the reference, because the
			// procedure's return value is the Leermeld structure rather than the success.
			WDObjet vWD_bOK = new WDBooleen();
			WDObjet vWD_MyLeermeld = GWDCPSET_GlobalProcedures.fWD_checkArtikel(mWD_SAI_Artikel, vWD_bOK);
			if(vWD_bOK.getBoolean())
			{
				// The label is filled before booking, so it keeps the article's name even when
				// fWD_createStapAuf then reports an error, as FensterTest's second click shows.
				mWD_STC_Artikel.setValeur(vWD_MyLeermeld.checkType(GWDCSTLeermeld.class).mWD_sArtBez);
				GWDCPSET_GlobalProcedures.fWD_createStapAuf(vWD_MyLeermeld);
			}
		}
	};

	public WDBouton mWD_BTN_Storno = new WDBouton(this, "Storno", "D:\\MY MOBILE PROJECTS\\LEERMELD\\CANCEL.PNG?E5", GABARIT_BOUTON)
	{
		@Override
		public void clicSurBoutonGauche()
		{
			GWDCPSET_GlobalProcedures.fWD_cancelStapAuf(mWD_SAI_Artikel);
		}
	};
}
