// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.ui.champs.zml;

import fr.pcsoft.wdjava.ui.champs.qb;

// a kind of field that Leermeld does not use
public abstract class c extends qb
{
}
