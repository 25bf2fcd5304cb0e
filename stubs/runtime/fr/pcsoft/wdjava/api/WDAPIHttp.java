// Stand-in for the app's mobile runtime: only what Leermeld calls.
package fr.pcsoft.wdjava.api;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHttp
{
	private static final Map<String, StringBuilder> ms_formulaires = new HashMap<>();
	private static byte[] ms_resultat = new byte[0];

	public static void HTTPCreeFormulaire(String sNom) { ms_formulaires.put(sNom, new StringBuilder()); }

	public static void HTTPAjouteParametre(String sNom, String sParametre, WDObjet valeur)
	{
		StringBuilder f = ms_formulaires.get(sNom);
		// one char a byte, so that the value's own bytes are percent-encoded
		String octets = new String(valeur.getDonneeBinaire(), StandardCharsets.ISO_8859_1);
		f.append(f.length() > 0 ? "&" : "").append(sParametre).append('=').append(URLEncoder.encode(octets, StandardCharsets.ISO_8859_1));
	}

	/**
	 * nMethode is ignored, and setDoOutput makes the request a POST every time, while HTTPSendForm
	 * sends with the method it is given.
	 */
	public static WDObjet HTTPEnvoieFormulaire(String sNom, String sURL, int nMethode)
	{
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(sURL).openConnection();
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			c.getOutputStream().write(ms_formulaires.get(sNom).toString().getBytes(StandardCharsets.ISO_8859_1));
			ms_resultat = c.getInputStream().readAllBytes();
			return new WDBooleen(true);
		}
		catch (Exception e)
		{
			return new WDBooleen(false);
		}
	}

	public static WDObjet HTTPDonneResultat() { return new WDBuffer(ms_resultat); }
}
