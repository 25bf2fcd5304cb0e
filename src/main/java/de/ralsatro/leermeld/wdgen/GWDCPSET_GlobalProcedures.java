/*
 * Talks to a web server by posting HTTP forms to the address in GWDPLeermeld.vWD_SERVER_ADRESS and
 * reading back a text reply. Each request procedure creates a form, adds parameters, sends it, and
 * reads HTTPDonneResultat only after a successful send; problems are shown in error dialogs,
 * sometimes with a sound. CheckArtikel and Anmeld pass the reply through HTML2Text before parsing
 * it. Anmeld stores the user ID and name in GWDPLeermeld globals, and CreateStapAuf later sends
 * that user ID together with the fields of a GWDCSTLeermeld record of the kind CheckArtikel fills.
 * Every procedure wraps its body in initExecProcGlobale and finExecProcGlobale using try/finally.
 */
package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCPSET_GlobalProcedures extends WDCollProcAndroid
{
	/**
	 * Asks the server about an article and returns a new GWDCSTLeermeld, reporting the outcome
	 * through vWD_bOK. The reply is split into values: the first is a status, and the record is
	 * filled only when that status is positive and exactly six values arrived. If the send fails
	 * or the reply is empty, vWD_bOK is not set and the structure keeps its default values.
	 */
	public static WDObjet fWD_checkArtikel(WDObjet vWD_nArtikel, WDObjet vWD_bOK)
	{
		initExecProcGlobale("CheckArtikel");
		WDObjet vWD_ResStruct=null;
		try
		{
			WDObjet vWD_sForm=new WDChaineU();
			WDObjet vWD_bufResult=new WDBuffer();
			WDObjet vWD_sArtikel=new WDChaineU();
			WDObjet vWD_sLine=new WDChaineU();
			WDObjet vWD_nLine=new WDEntier4();
			WDObjet vWD_sResult=new WDChaineU();
			WDObjet vWD_bWeiter=new WDBooleen();
			WDObjet vWD_bufArtikel=new WDBuffer();

			// Both arguments go through traiterParametre, so the code below works on the processed
			// objects rather than on the raw arguments.
			vWD_nArtikel=WDParametre.traiterParametre(vWD_nArtikel,1,false,8);
			vWD_bOK=WDParametre.traiterParametre(vWD_bOK,2,false,1);
			vWD_sForm.setValeur("CHECKARTIKEL");
			vWD_ResStruct=new GWDCSTLeermeld();

			// The array starts empty and chaineVersTableau fills it from the reply; elements are
			// read 1-based below, with 1 as the status and 2 to 6 as the record fields.
			WDObjet vWD_arrValues=new WDTableauSimple(1,new int[]{0},0,16);

			// The number is sent as the bytes of its string form, so the article 4711 travels as
			// the text "4711".
			vWD_sArtikel.setValeur(WDAPINum.numeriqueVersChaine(vWD_nArtikel));
			vWD_bufArtikel.setValeur(vWD_sArtikel.getDonneeBinaire());
			WDAPIHttp.HTTPCreeFormulaire(vWD_sForm.getString());
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"le_checkartikel",vWD_bufArtikel);
			// The hourglass stays visible while the request runs; each branch hides it again
			// before any dialog appears.
			WDAPIDivers.sablier((new WDBooleen(true)).getInt());
			if(WDAPIHttp.HTTPEnvoieFormulaire(vWD_sForm.getString(),GWDPLeermeld.vWD_SERVER_ADRESS.getString(),1).getBoolean())
			{
				vWD_bufResult.setValeur(WDAPIHttp.HTTPDonneResultat().getDonneeBinaire());
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());
				vWD_bWeiter.setValeur(new WDBooleen(true));
			}
			else
			{
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());
				WDAPIDialogue.erreur("Keine Verbindung zum Server, bitte Server-Adresse prüfen.");
				vWD_bWeiter.setValeur(new WDBooleen(false));
			}
			if(vWD_bWeiter.getBoolean())
			{
				// The reply is decoded from ANSI and its entities are replaced before it is split,
				// so umlauts in the article text arrive as real characters.
				vWD_sResult.setValeur(GWDCPSET_GlobalProcedures.fWD_hTML2Text( WDAPIChaine.ansiVersUnicode(vWD_bufResult)));
				// An empty reply skips all checks, which leaves vWD_bOK unchanged and returns the
				// default structure.
				if(vWD_sResult.opDiff(""))
				{
					WDAPITableau.chaineVersTableau(vWD_sResult,vWD_arrValues);
					vWD_sLine.setValeur(vWD_arrValues.get(1));
					vWD_nLine.setValeur(WDAPIChaine.val(vWD_sLine));
					// 0 and negative values are error codes from the server, otherwise the article number
					if(vWD_nLine.opEgal(0))
					{
						WDAPIMedia.son("BLEEP26.WAV");
						WDAPIDialogue.erreur(((new WDChaineU("Artikel ")).opPlus(vWD_nArtikel)).opPlus(" nicht gefunden!").getString());
						vWD_bOK.setValeur(new WDBooleen(false));
					}
					else if(vWD_nLine.opEgal(-1))
					{
						WDAPIMedia.son("BLEEP26.WAV");
						WDAPIDialogue.erreur("Leermeldung bereits vorhanden!");
						vWD_bOK.setValeur(new WDBooleen(false));
					}
					else if(vWD_nLine.opEgal(-2))
					{
						WDAPIMedia.son("BLEEP26.WAV");
						WDAPIDialogue.erreur("Datensatz ist gesperrt");
						vWD_bOK.setValeur(new WDBooleen(false));
					}
					else if(vWD_nLine.opEgal(-3))
					{
						WDAPIMedia.son("BLEEP26.WAV");
						WDAPIDialogue.erreur("keine Palette vorhanden!");
						vWD_bOK.setValeur(new WDBooleen(false));
					}
					else if(vWD_nLine.opInf(-3))
					{
						WDAPIDialogue.erreur("Unbekannter Fehler");
						vWD_bOK.setValeur(new WDBooleen(false));
					}
					else if(WDAPITableau.tableauOccurrence(vWD_arrValues).opEgal(6))
					{
						vWD_ResStruct.checkType(GWDCSTLeermeld.class).mWD_nArtNr.setValeur(vWD_nLine);
						vWD_ResStruct.checkType(GWDCSTLeermeld.class).mWD_sArtBez.setValeur(vWD_arrValues.get(2));
						vWD_ResStruct.checkType(GWDCSTLeermeld.class).mWD_nKisten.setValeur(WDAPIChaine.val(vWD_arrValues.get(3)));
						vWD_ResStruct.checkType(GWDCSTLeermeld.class).mWD_sVon.setValeur(vWD_arrValues.get(4));
						vWD_ResStruct.checkType(GWDCSTLeermeld.class).mWD_sZiel.setValeur(vWD_arrValues.get(5));
						vWD_ResStruct.checkType(GWDCSTLeermeld.class).mWD_nDurchl.setValeur(WDAPIChaine.val(vWD_arrValues.get(6)));
						vWD_bOK.setValeur(new WDBooleen(true));
					}
					else
					{
						WDAPIDialogue.erreur("Interner Fehler in CheckArtikel()");
						vWD_bOK.setValeur(new WDBooleen(false));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		// The structure is returned on every path, including errors, so callers must check vWD_bOK
		// instead of the structure's contents.
		return vWD_ResStruct;
	}

	/**
	 * Senden eines Ping-Signals an den WebServer. Wenn dieser eine nicht leere Antwort liefert, ist die
	 * Serververbindung in Ordnung.
	 * 
	 * @wd.name SendPing
	 * @wd.signature PROCEDURE SendPing( ) : boolean
	 * @return Un booléen<br>
	 *         Flag ob Ping-Signal erfolgreich gesendet werden konnte.
	 */
	public static WDObjet fWD_sendPing()
	{
		initExecProcGlobale("SendPing");
		WDObjet vWD_bResult=null;
		try
		{
			WDObjet vWD_sForm=new WDChaineU();
			WDObjet vWD_bufResult=new WDBuffer();

			// The result starts as false, so a failed send returns false without reading any
			// reply.
			vWD_bResult=new WDBooleen();
			vWD_bResult.setValeur(new WDBooleen(false));

			WDAPIHttp.HTTPCreeFormulaire(vWD_sForm.getString());
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"ping",new WDChaineU(""));
			// The send result is stored first; on success it is then replaced by whether the reply
			// body is non-empty.
			vWD_bResult.setValeur(WDAPIHttp.HTTPEnvoieFormulaire(vWD_sForm.getString(),GWDPLeermeld.vWD_SERVER_ADRESS.getString(),1));
			if(vWD_bResult.getBoolean())
			{
				vWD_bufResult.setValeur(WDAPIHttp.HTTPDonneResultat().getDonneeBinaire());
				// A send that succeeds but returns an empty body still yields false.
				if(WDAPIChaine.taille(vWD_bufResult).opSup(0))
				{
					vWD_bResult.setValeur(new WDBooleen(true));
				}
				else
				{
					vWD_bResult.setValeur(new WDBooleen(false));
				}
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_bResult;
	}

	/**
	 * Buchung der Leermeldung
	 * 
	 * @wd.name CreateStapAuf
	 * @wd.locals
	 *       Une chaîne vWD_sForm, Un buffer vWD_bufResult, Un buffer vWD_bufArtNr, Un buffer vWD_bufZiel,
	 *       
	 *       Un buffer vWD_bufDurchl, Un buffer vWD_bufVon, Un buffer vWD_bufMenge, Un buffer vWD_bufUserID
	 */
	public static void fWD_createStapAuf(WDObjet vWD_MyLeermeld)
	{
		initExecProcGlobale("CreateStapAuf");
		try
		{
			WDObjet vWD_sForm=new WDChaineU();
			WDObjet vWD_bufResult=new WDBuffer();
			WDObjet vWD_bufArtNr=new WDBuffer();
			WDObjet vWD_bufZiel=new WDBuffer();
			WDObjet vWD_bufDurchl=new WDBuffer();
			WDObjet vWD_bufVon=new WDBuffer();
			WDObjet vWD_bufMenge=new WDBuffer();
			WDObjet vWD_bufUserID=new WDBuffer();

			// The argument is processed as a GWDCSTLeermeld, which the checkType calls below rely
			// on.
			vWD_MyLeermeld=WDParametre.traiterParametreClasse(vWD_MyLeermeld,1,false,GWDCSTLeermeld.class,0x24);
			vWD_sForm.setValeur("CREATESTAPAUF");
			// The numeric fields are turned into strings, and every field is converted from
			// Unicode to ANSI before its bytes go into the form.
			vWD_bufArtNr.setValeur(WDAPIChaine.UnicodeVersAnsi(WDAPINum.numeriqueVersChaine(vWD_MyLeermeld.checkType(GWDCSTLeermeld.class).mWD_nArtNr),0).getDonneeBinaire());
			vWD_bufDurchl.setValeur(WDAPIChaine.UnicodeVersAnsi(WDAPINum.numeriqueVersChaine(vWD_MyLeermeld.checkType(GWDCSTLeermeld.class).mWD_nDurchl),0).getDonneeBinaire());
			vWD_bufVon.setValeur(WDAPIChaine.UnicodeVersAnsi(vWD_MyLeermeld.checkType(GWDCSTLeermeld.class).mWD_sVon,0).getDonneeBinaire());
			vWD_bufZiel.setValeur(WDAPIChaine.UnicodeVersAnsi(vWD_MyLeermeld.checkType(GWDCSTLeermeld.class).mWD_sZiel,0).getDonneeBinaire());
			vWD_bufMenge.setValeur(WDAPIChaine.UnicodeVersAnsi(WDAPINum.numeriqueVersChaine(vWD_MyLeermeld.checkType(GWDCSTLeermeld.class).mWD_nKisten),0).getDonneeBinaire());
			// The user ID is the global that Anmeld sets after a successful login.
			vWD_bufUserID.setValeur(WDAPINum.numeriqueVersChaine(GWDPLeermeld.vWD_gnUserID).getDonneeBinaire());
			WDAPIHttp.HTTPCreeFormulaire(vWD_sForm.getString());
			// As in SendPing and Anmeld, a marker parameter with an empty value comes before the
			// data fields.
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"le_createstapauf",new WDChaineU(""));
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"artnr",vWD_bufArtNr);
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"durchl",vWD_bufDurchl);
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"von",vWD_bufVon);
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"ziel",vWD_bufZiel);
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"menge",vWD_bufMenge);
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"userid",vWD_bufUserID);
			// When the send fails, vWD_bufResult stays empty, so the OK check below also fails and
			// a second error dialog follows.
			if(!WDAPIHttp.HTTPEnvoieFormulaire(vWD_sForm.getString(),GWDPLeermeld.vWD_SERVER_ADRESS.getString(),1).getBoolean())
			{
				WDAPIDialogue.erreur("Verbindung zum Server fehlgeschlagen",new String[]{"Bitte Server-Einstellung prüfen"});
			}
			else if(WDAPIVM.enModeTest().getBoolean())
			{
				vWD_bufResult.setValeur(WDAPIHttp.HTTPDonneResultat().getDonneeBinaire());
			}
			else
			{
				vWD_bufResult.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat(),0).getDonneeBinaire());
			}
			// majuscule makes the match case-insensitive, so "ok" or "Ok" counts as success. Any
			// other text, including an empty reply, is shown in the error dialog.
			if(WDAPIChaine.majuscule(vWD_bufResult).opEgal("OK"))
			{
				WDAPIMedia.son("BLEEP18.WAV");
			}
			else
			{
				WDAPIMedia.son("BLEEP26.WAV");
				WDAPIDialogue.erreur("Fehler: ",new String[]{vWD_bufResult.getString()});
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Stornieren der Leermeldung
	 * 
	 * @wd.name CancelStapAuf
	 * @wd.locals Une chaîne vWD_sForm, Un buffer vWD_bufResult, Un buffer vWD_bufArtikel
	 */
	public static void fWD_cancelStapAuf(WDObjet vWD_nArtikel)
	{
		initExecProcGlobale("CancelStapAuf");
		try
		{
			WDObjet vWD_sForm=new WDChaineU();
			WDObjet vWD_bufResult=new WDBuffer();
			WDObjet vWD_bufArtikel=new WDBuffer();

			vWD_nArtikel=WDParametre.traiterParametre(vWD_nArtikel,1,false,8);
			vWD_sForm.setValeur("CANCELSTAPAUF");
			// The article number is converted to its string form and then to ANSI bytes.
			vWD_bufArtikel.setValeur(WDAPIChaine.UnicodeVersAnsi(WDAPINum.numeriqueVersChaine(vWD_nArtikel)).getDonneeBinaire());
			WDAPIHttp.HTTPCreeFormulaire(vWD_sForm.getString());
			// Unlike CreateStapAuf, the article number is sent as the value of the marker
			// parameter itself.
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"le_cancelstapauf",vWD_bufArtikel);
			if(!WDAPIHttp.HTTPEnvoieFormulaire(vWD_sForm.getString(),GWDPLeermeld.vWD_SERVER_ADRESS.getString(),1).getBoolean())
			{
				WDAPIDialogue.erreur("Verbindung zum Server fehlgeschlagen",new String[]{"Bitte Server-Einstellung prüfen"});
			}
			else
			{
				vWD_bufResult.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat(),0).getDonneeBinaire());
			}
			// The error appears for any reply other than a case-insensitive "OK", including the
			// empty buffer left behind when the send failed.
			if(WDAPIChaine.majuscule(vWD_bufResult).opDiff("OK"))
			{
				WDAPIDialogue.erreur("Fehler: ",new String[]{vWD_bufResult.getString()});
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * @wd.name Anmeld
	 * @wd.signature PROCEDURE Anmeld( sUserID, sUserPIN ) : boolean
	 * @wd.locals
	 *       Une chaîne vWD_sForm, Une chaîne vWD_sResult, Un buffer vWD_bufResult, Un entier4 vWD_nPos, 
	 *       
	 *       Un buffer vWD_bufUserID, Un buffer vWD_bufUserPIN
	 */
	public static WDObjet fWD_anmeld(WDObjet vWD_sUserID, WDObjet vWD_sUserPIN)
	{
		initExecProcGlobale("Anmeld");
		WDObjet vWD_bResult=null;
		try
		{
			WDObjet vWD_sForm=new WDChaineU();
			WDObjet vWD_sResult=new WDChaineU();
			WDObjet vWD_bufResult=new WDBuffer();
			WDObjet vWD_nPos=new WDEntier4();
			vWD_bResult=new WDBooleen();
			WDObjet vWD_bufUserID=new WDBuffer();
			WDObjet vWD_bufUserPIN=new WDBuffer();

			vWD_sForm.setValeur("ANMELD");
			// ID and PIN go into the form as given, with no conversion.
			vWD_bufUserID.setValeur(vWD_sUserID);
			vWD_bufUserPIN.setValeur(vWD_sUserPIN);
			WDAPIHttp.HTTPCreeFormulaire(vWD_sForm.getString());
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"anmeld",new WDChaineU(""));
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"userid",vWD_bufUserID);
			WDAPIHttp.HTTPAjouteParametre(vWD_sForm.getString(),"userpw",vWD_bufUserPIN);
			// bResult holds the send outcome; if the send fails it stays false, parsing is skipped
			// and false is returned.
			vWD_bResult.setValeur(WDAPIHttp.HTTPEnvoieFormulaire(vWD_sForm.getString(),GWDPLeermeld.vWD_SERVER_ADRESS.getString(),1));
			if(vWD_bResult.getBoolean())
			{
				vWD_bufResult.setValeur(WDAPIHttp.HTTPDonneResultat().getDonneeBinaire());
				vWD_sResult.setValeur(WDAPIChaine.ansiVersUnicode(vWD_bufResult));
			}
			else
			{
				WDAPIDialogue.erreur("Verbindung zum Server fehlgeschlagen",new String[]{"Bitte Server-Einstellung prüfen"});
			}
			if(vWD_bResult.getBoolean())
			{
				vWD_sResult.setValeur(fWD_hTML2Text(vWD_sResult));
				// position returns 0 when "OK:" does not occur, so any greater value means a
				// successful login wherever the marker appears.
				vWD_nPos.setValeur(WDAPIChaine.position(vWD_sResult,new WDChaineU("OK:")));
				if(vWD_nPos.opSup(0))
				{
					// The numeric user ID is taken from the string the caller supplied, not from
					// the server reply.
					GWDPLeermeld.vWD_gnUserID.setValeur(WDAPIChaine.val(vWD_sUserID));
					// the user name follows the "OK:" marker
					GWDPLeermeld.vWD_gsUserName.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.milieu(vWD_sResult,vWD_nPos.opPlus(4).getInt())));
					// The name is also shown in the username label of the main window.
					GWDPLeermeld.ms_Project.getWIN_Haupt().mWD_STC_Username.setValeur(GWDPLeermeld.vWD_gsUserName);
					vWD_bResult.setValeur(new WDBooleen(true));
				}
				else
				{
					// The full decoded reply is shown so the user can see why the login failed.
					WDAPIDialogue.erreur("Fehler bei Anmeldung",new String[]{"Antwort vom Server:",vWD_sResult.getString()});
					vWD_bResult.setValeur(new WDBooleen(false));
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_bResult;
	}

	/**
	 * @wd.name HTML2Text
	 */
	public static WDObjet fWD_hTML2Text(WDObjet vWD_sText)
	{
		initExecProcGlobale("HTML2Text");
		try
		{
			// Empty input returns a new empty string right away without running any replacements.
			if(vWD_sText.opEgal(""))
			{
				vWD_sText=new WDChaineU("");
				return vWD_sText;
			}
			// Only the entities listed here are decoded. For example, "&Uuml;ber &quot;X&quot;"
			// becomes Über "X" with real quote characters (code 34). Others, such as &amp;, stay
			// as they are.
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&quot;"),WDAPIChaine.caract(34)));
			// Only these entities are decoded; markup tags are not removed, so a reply that
			// contains tags keeps them.
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&lt;"),(new WDChaineU("<"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&gt;"),(new WDChaineU(">"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&auml;"),(new WDChaineU("ä"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&Auml;"),(new WDChaineU("Ä"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&ouml;"),(new WDChaineU("ö"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&Ouml;"),(new WDChaineU("Ö"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&uuml;"),(new WDChaineU("ü"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&Uuml;"),(new WDChaineU("Ü"))));
			vWD_sText.setValeur(WDAPIChaine.remplace(vWD_sText,new WDChaineU("&szlig;"),(new WDChaineU("ß"))));

		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_sText;
	}

}
