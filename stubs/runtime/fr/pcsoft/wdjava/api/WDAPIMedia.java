// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import android.media.MediaPlayer;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.c;

public class WDAPIMedia
{
	public static void son(String sFichier)
	{
		// null where the device cannot play it
		MediaPlayer mp = MediaPlayer.create(c.a(), WDProjet.getInstance().getIdFichier(sFichier));
		if (mp != null)
		{
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
		}
	}
}
