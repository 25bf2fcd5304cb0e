// Stand-in for the warehouse server that Leermeld talks to: one URL, POST form fields, answers
// in windows-1252. Articles and users come from lager.txt; open reports live in memory.
// Start: java stubs/server/LagerServer.java [port]   (from the project's folder; port 8080 if none)
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LagerServer
{
	static final Charset ANSI = Charset.forName("windows-1252");
	static final Map<String, String[]> artikel = new HashMap<>(), benutzer = new HashMap<>();
	// open reports: article number -> the booking as printed
	public static final Map<String, String> meldungen = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException
	{
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort();
		System.out.println("Lager-Server auf http://127.0.0.1:" + port + "/");
	}

	public static HttpServer start(int port) throws IOException
	{
		artikel.clear();
		benutzer.clear();
		meldungen.clear();
		for (String zeile : Files.readAllLines(Path.of("stubs/server/lager.txt")))
		{
			String[] f = zeile.split("\\|", -1);
			if (f[0].equals("A")) artikel.put(f[1], f);
			if (f[0].equals("U")) benutzer.put(f[1], f);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", t -> {
			byte[] antwort = antwort(formular(new String(t.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1))).getBytes(ANSI);
			t.sendResponseHeaders(200, antwort.length);
			try (OutputStream os = t.getResponseBody()) { os.write(antwort); }
		});
		server.start();
		return server;
	}

	static Map<String, String> formular(String body)
	{
		Map<String, String> felder = new HashMap<>();
		for (String paar : body.split("&"))
		{
			String[] f = paar.split("=", 2);
			felder.put(f[0], f.length > 1 ? URLDecoder.decode(f[1], ANSI) : "");
		}
		return felder;
	}

	static String antwort(Map<String, String> f)
	{
		if (f.containsKey("ping")) return "PONG";
		if (f.containsKey("anmeld"))
		{
			String[] u = benutzer.get(f.get("userid"));
			return u != null && u[2].equals(f.get("userpw")) ? "OK: " + u[3] : "Benutzer oder PIN falsch";
		}
		if (f.containsKey("le_checkartikel"))
		{
			String nr = f.get("le_checkartikel");
			String[] a = artikel.get(nr);
			if (a == null) return "0";
			if (meldungen.containsKey(nr)) return "-1";
			if (a[7].contains("G")) return "-2";
			if (a[7].contains("P")) return "-3";
			return String.join("\r\n", Arrays.copyOfRange(a, 1, 7));
		}
		if (f.containsKey("le_createstapauf"))
		{
			String nr = f.get("artnr");
			if (!artikel.containsKey(nr)) return "Artikel " + nr + " unbekannt";
			String buchung = "Leermeldung Artikel " + nr + ": " + f.get("menge") + " Kisten von " + f.get("von") + " nach " + f.get("ziel") + ", Durchlauf " + f.get("durchl") + ", Benutzer " + f.get("userid");
			if (meldungen.putIfAbsent(nr, buchung) != null) return "Leermeldung f\u00fcr Artikel " + nr + " ist bereits offen";
			System.out.println(buchung);
			return "OK";
		}
		if (f.containsKey("le_cancelstapauf"))
		{
			String nr = f.get("le_cancelstapauf");
			if (meldungen.remove(nr) == null) return "Keine offene Leermeldung f\u00fcr Artikel " + nr;
			System.out.println("Storno Artikel " + nr);
			return "OK";
		}
		return "Unbekannte Anfrage";
	}
}
