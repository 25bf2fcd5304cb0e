/*
 * Server-address window: init puts the current GWDPLeermeld.vWD_SERVER_ADRESS into the field. OK
 * stores the typed address in that global and as the persistent parameter SERVER_ADRESS, then
 * pings. On success the main window opens; otherwise an error dialog shows and this window stays
 * open.
 */
package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.ui.champs.WDBouton;
import fr.pcsoft.wdjava.ui.champs.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_IPADRESS extends WDFenetre
{
	public WDChampSaisie mWD_SAI_IPADRESS = new WDChampSaisie(this, GWDFWIN_Haupt.GABARIT_SAISIE, false);

	public WDBouton mWD_BTN_OK = new WDBouton(this, "OK", "D:\\MY MOBILE PROJECTS\\LEERMELD\\CONFIGURATION.PNG", GWDFWIN_Haupt.GABARIT_BOUTON)
	{
		@Override
		public void clicSurBoutonGauche()
		{
			GWDPLeermeld.vWD_SERVER_ADRESS.setValeur(mWD_SAI_IPADRESS);
			// Saved before the ping, so an address that fails is still kept for the next start.
			WDAPIPersist.sauveParametre("SERVER_ADRESS", GWDPLeermeld.vWD_SERVER_ADRESS);
			if(GWDCPSET_GlobalProcedures.fWD_sendPing().getBoolean())
			{
				GWDPLeermeld.ms_Project.mWD_WIN_Haupt.ouvrir();
			}
			else
			{
				WDAPIDialogue.erreur("Keine Verbindung zum Server, bitte Server-Adresse prüfen.");
			}
		}
	};

	@Override
	public void init()
	{
		mWD_SAI_IPADRESS.setValeur(GWDPLeermeld.vWD_SERVER_ADRESS);
	}
}
