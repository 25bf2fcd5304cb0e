/*
 * Opens WIN_Haupt and WIN_Anmeldung with ouvrir() rather than through their buttons, so no ping or
 * login runs and no server is needed. Each window is followed to its activity before it is shown.
 */
package de.ralsatro.leermeld.wdgen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import fr.pcsoft.wdjava.ui.activite.b;
import fr.pcsoft.wdjava.ui.champs.qb;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The start example: mvn -q test -Dtest=Start launches the app from its launcher, prints each
// window with its fields' texts and saves its screenshot as target/<window>.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		b fenetre = App.starten();
		zeigen(fenetre);
		GWDPLeermeld.ms_Project.mWD_WIN_Haupt.ouvrir();
		zeigen(fenetre = App.folgen(fenetre));
		GWDPLeermeld.ms_Project.mWD_WIN_Anmeldung.ouvrir();
		zeigen(App.folgen(fenetre));
	}

	private static void zeigen(b fenetre) throws Exception
	{
		System.out.println(fenetre.i().getNom());
		for (qb champ : fenetre.i().m_champs) System.out.println("  " + champ.getString());
		View vue = fenetre.getWindow().getDecorView();
		// Drawing gives real pixels only under the NATIVE graphics mode above; createBitmap throws
		// if the decor has a width or height of 0.
		Bitmap bild = Bitmap.createBitmap(vue.getWidth(), vue.getHeight(), Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(bild));
		// target/ must already exist, as it does after a Maven build; the file takes the name that
		// ajouterFenetre gave the window.
		try (FileOutputStream datei = new FileOutputStream("target/" + fenetre.i().getNom() + ".png"))
		{
			bild.compress(Bitmap.CompressFormat.PNG, 100, datei);
		}
	}
}
