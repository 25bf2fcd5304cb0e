package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

// no content of this window is known
public class GWDFWIN_test extends WDFenetre
{
}
