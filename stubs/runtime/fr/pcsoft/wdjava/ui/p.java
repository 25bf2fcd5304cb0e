// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

// an element of the user interface
public abstract class p extends WDObjet
{
}
