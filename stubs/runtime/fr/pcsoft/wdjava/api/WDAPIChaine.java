// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	// ANSI is windows-1252
	private static final Charset ANSI = Charset.forName("windows-1252");
	private static final Pattern NOMBRE = Pattern.compile("^\\s*[+-]?\\d+");

	public static WDObjet ansiVersUnicode(WDObjet buffer) { return new WDChaineU(new String(buffer.getDonneeBinaire(), ANSI)); }
	/**
	 * nOption is ignored here and windows-1252 is always used, while WLanguage's AnsiToUnicode
	 * uses that parameter to choose the alphabet.
	 */
	public static WDObjet ansiVersUnicode(WDObjet buffer, int nOption) { return ansiVersUnicode(buffer); }
	public static WDObjet UnicodeVersAnsi(WDObjet s) { return new WDBuffer(s.getString().getBytes(ANSI)); }
	public static WDObjet UnicodeVersAnsi(WDObjet s, int nOption) { return UnicodeVersAnsi(s); }

	public static WDObjet val(WDObjet s)
	{
		// Only a leading whole number is read, so "12.5" gives 12 here, where WLanguage's Val
		// gives 12.5.
		Matcher m = NOMBRE.matcher(s.getString());
		return new WDEntier4(m.find() ? Integer.parseInt(m.group().trim()) : 0);
	}

	public static WDObjet position(WDObjet s, WDObjet recherche) { return new WDEntier4(s.getString().indexOf(recherche.getString()) + 1); }
	public static WDObjet milieu(WDObjet s, int nDebut) { String t = s.getString(); return new WDChaineU(t.substring(Math.min(Math.max(nDebut - 1, 0), t.length()))); }
	public static WDObjet sansEspace(WDObjet s) { return new WDChaineU(s.getString().trim()); }
	public static WDObjet remplace(WDObjet s, WDObjet ancien, WDObjet nouveau) { return new WDChaineU(s.getString().replace(ancien.getString(), nouveau.getString())); }
	public static WDObjet caract(int n) { return new WDChaineU(String.valueOf((char) n)); }
	public static WDObjet majuscule(WDObjet s) { return new WDChaineU(s.getString().toUpperCase()); }
	public static WDObjet taille(WDObjet o) { return new WDEntier4(o instanceof WDBuffer ? o.getDonneeBinaire().length : o.getString().length()); }
}
