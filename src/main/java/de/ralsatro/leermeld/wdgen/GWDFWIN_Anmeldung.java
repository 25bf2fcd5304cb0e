/*
 * Login window: Anmelden passes the user ID field and the PIN field to fWD_anmeld and closes the
 * window only when that procedure answers true.
 */
package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.ui.champs.WDBouton;
import fr.pcsoft.wdjava.ui.champs.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Anmeldung extends WDFenetre
{
	public WDChampSaisie mWD_SAI_UserID = new WDChampSaisie(this, GWDFWIN_Haupt.GABARIT_SAISIE, false);

	public WDChampSaisie mWD_SAI_PIN = new WDChampSaisie(this, GWDFWIN_Haupt.GABARIT_SAISIE, true);

	public WDBouton mWD_BTN_Anmelden = new WDBouton(this, "Anmelden", "D:\\MY MOBILE PROJECTS\\LEERMELD\\LOGIN.PNG", GWDFWIN_Haupt.GABARIT_BOUTON)
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// A false answer leaves the window open with the typed values, so the user can try
			// again.
			if(GWDCPSET_GlobalProcedures.fWD_anmeld(mWD_SAI_UserID, mWD_SAI_PIN).getBoolean())
			{
				fermer();
			}
		}
	};
}
