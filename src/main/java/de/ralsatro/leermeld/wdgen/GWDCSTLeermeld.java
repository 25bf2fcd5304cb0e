/*
 * A record with six fields, nArtNr, sArtBez, nKisten, sVon, sZiel and nDurchl, that CheckArtikel
 * fills from the server reply and CreateStapAuf sends back. The overrides let the runtime reach
 * the fields by lower-case name or by index 0 to 5. Names and indexes it does not know are passed
 * to the superclass, with indexes shifted down by six.
 */
package de.ralsatro.leermeld.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Struktur für Leermeldung
 */
class GWDCSTLeermeld extends WDStructure
{
	/**
	 * Holds the status value that CheckArtikel read as the article number, not the number that was
	 * requested.
	 */
	public WDObjet mWD_nArtNr=new WDEntier4();

	public WDObjet mWD_sArtBez=new WDChaineU();

	public WDObjet mWD_nKisten=new WDEntier4();

	public WDObjet mWD_sVon=new WDChaineU();

	public WDObjet mWD_sZiel=new WDChaineU();

	public WDObjet mWD_nDurchl=new WDEntier4();

	public GWDCSTLeermeld()
	{
	}

	/**
	 * The comparison uses exact lower-case strings, so "nartnr" matches, while "nArtNr" falls
	 * through to the superclass.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return sNomMembre.equals("nartnr") ? mWD_nArtNr : sNomMembre.equals("sartbez") ? mWD_sArtBez : sNomMembre.equals("nkisten") 
        ? mWD_nKisten : sNomMembre.equals("svon") ? mWD_sVon : sNomMembre.equals("sziel") ? mWD_sZiel : sNomMembre.equals("ndurchl") 
        ? mWD_nDurchl : super.getMembreByName(sNomMembre);
	}

	/**
	 * Indexes 0 to 5 follow the field order above, and each entry records its name with and
	 * without the mWD_ prefix. Serialization is on, and the serialization name stays null.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean b=true;
		switch (nIndice)
		{
		case 0:
			membre.m_refMembre=mWD_nArtNr;
			membre.m_strNomMembre="mWD_nArtNr";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="nArtNr";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			break;
		case 1:
			membre.m_refMembre=mWD_sArtBez;
			membre.m_strNomMembre="mWD_sArtBez";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sArtBez";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			break;
		case 2:
			membre.m_refMembre=mWD_nKisten;
			membre.m_strNomMembre="mWD_nKisten";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="nKisten";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			break;
		case 3:
			membre.m_refMembre=mWD_sVon;
			membre.m_strNomMembre="mWD_sVon";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sVon";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			break;
		case 4:
			membre.m_refMembre=mWD_sZiel;
			membre.m_strNomMembre="mWD_sZiel";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sZiel";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			break;
		case 5:
			membre.m_refMembre=mWD_nDurchl;
			membre.m_strNomMembre="mWD_nDurchl";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="nDurchl";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			break;
		default:
			// Six is subtracted so the superclass counts its own members from 0; for example,
			// index 7 becomes superclass index 1.
			b=super.getMembreByIndex(nIndice-6,membre);
		}
		return b;
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because the structure declares no properties of its own.
		return super.getProprieteByIndex(nIndice+0);
	}
}
