package com.gi.lfp.data.parser;

import com.gi.lfp.data.Gol3dData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for 3d goals. The xml with goals has a format like:
 * 
 * <goles> <fichero1>http://...</fichero1> URL of the video of the goal. <fichero2>http://...</fichero2> 
 * URL of the image of the goal. <minuto>12</minuto> The minute of the goal. <nombreJugador>Player</nombreJugador> 
 * The name of the player that scores. <resultado>1-1</resultado> The result of the current match. </goles>
 * 
 */
public class GolesComentariosParser extends BaseFeedParser {

	private static final String TAG_ROOT = "golesRoot";

	private static final String TAG_GOL = "goles";

	private static final String TAG_GOL_VIDEO = "fichero1";

	private static final String TAG_GOL_IMAGEN = "fichero2";

	private static final String TAG_GOL_MINUTO = "minuto";

	private static final String TAG_GOL_GOLEADOR = "nombreJugador";

	private static final String TAG_GOL_RESULTADO = "resultado";

	/**
	 * Parsed goals with the 3d videos
	 */
	private Map<Integer, Gol3dData> goles = new HashMap<Integer, Gol3dData>();

	/**
	 * The current goal
	 */
	private Gol3dData gol3dActual = null;

	public GolesComentariosParser(String feedUrl) {
		this(feedUrl, false);
	}

	public GolesComentariosParser(String feedUrl, boolean isString) {
		super(feedUrl, isString);
	}

	public Map<Integer, Gol3dData> getGolesMap() {
		if (goles == null) {
			goles = new HashMap<Integer, Gol3dData>();	
		}
		return goles;
	}

	/**
	 * Returns a new list each call, sorted by id, which is the goal count: "1-0", "2-0", "2-1"
	 * give 1, 2, 3.
	 */
	public List<Gol3dData> getGolesList() {
		List<Gol3dData> result = new ArrayList<Gol3dData>();
		if ((goles != null) && (goles.size() > 0)) {
			result = new ArrayList<Gol3dData>(goles.values());
			if ((result != null) && (result.size() > 1)) {
				// Sort the goals ascendant (result): 1-0 1-2 2-2 3-2
				Collections.sort(result, new Gol3dComparator());
			}
		}
		return result;
	}

	/**
	 * Always returns null; goals are read through getGolesMap or getGolesList. An error after at
	 * least one goal is printed and the partial map kept; with none it is rethrown.
	 */
	@Override
	public Object parse() throws Exception {
		XmlPullParser parser = getXmlPullParser();
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					inicializeTag(parser);
					break;
				case XmlPullParser.END_TAG:
					finalizeTag(parser);
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			if ((goles != null) && (goles.size() > 0)) {
				e.printStackTrace();
			} else {
				throw e;
			}
		}
		return null;
	}

	/**
	 * It makes the inicialization opening the tags of an object if its necessary and setting the data readed in the attributes of the object created.
	 * 
	 * @param parser Parser of a xml document
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException {
		String tagName = parser.getName();
		// Each opening golesRoot replaces the map, discarding goals parsed before it.
		if (tagName.equals(TAG_ROOT)) {
			goles = new HashMap<Integer, Gol3dData>();
		} else if ((goles != null) && tagName.equals(TAG_GOL)) {
			// The field tags below are read only while a goal is open; otherwise they are ignored.
			gol3dActual = new Gol3dData();
		} else if ((gol3dActual != null) && tagName.equals(TAG_GOL_VIDEO)) {
			String video = parser.nextText();
			gol3dActual.setVideoUrl(video);
		} else if ((gol3dActual != null) && tagName.equals(TAG_GOL_IMAGEN)) {
			String imagen = parser.nextText();
			gol3dActual.setImagenUrl(imagen);
		} else if ((gol3dActual != null) && tagName.equals(TAG_GOL_MINUTO)) {
			String minuto = parser.nextText();
			gol3dActual.setMinuto(minuto);
		} else if ((gol3dActual != null) && tagName.equals(TAG_GOL_GOLEADOR)) {
			String goleador = parser.nextText();
			gol3dActual.setGoleador(goleador);
		} else if ((gol3dActual != null) && tagName.equals(TAG_GOL_RESULTADO)) {
			String resultado = parser.nextText();
			gol3dActual.setResultado(resultado);
		}
	}

	/**
	 * It makes conclude the instance when one tag ends indicating that the abject is created
	 * 
	 * @param parser Parser of a xml document
	 */
	private void finalizeTag(XmlPullParser parser) {
		String name = parser.getName();
		if (name.equals(TAG_GOL)) {
			if ((goles != null) && (gol3dActual != null)) {

				// Extract the the id from the result, obtaing the key of the map
				int id = -1;
				String resultado = gol3dActual.getResultado();
				// A result needs at least three characters and a '-', e.g. "1-0".
				if (resultado != null && resultado.length() > 2 && resultado.contains("-")) {
					String parts[] = resultado.split("-");

					try {
						int resultHome = Integer.parseInt(parts[0]);
						int resultVisitor = Integer.parseInt(parts[1]);

						// The key is the total number of goals: "2-1" gives 3. A later goal with
						// the same total replaces the earlier entry.
						id = resultHome + resultVisitor;
					} catch (NumberFormatException e) {
						// Non-numeric scores such as "a-b" give -1, so the goal is dropped.
						id = -1;
					}
				}

				/*
				 * If there is a valid id for the result add it to the map.
				 */
				if (id > 0) {
					gol3dActual.setId(id);
					goles.put(id, gol3dActual);
				}

				// Cleared so field tags after this goal are ignored until the next goles opens.
				gol3dActual = null;
			}
		}
	}

	/**
	 * Comparator used to sort the 3d goals ascendant accoridng to the score. Goals like:
	 * 
	 * 0-1, 1-1, 2-1, 3-1.
	 * 
	 */
	public class Gol3dComparator implements Comparator<Gol3dData> {

		/**
		 * Compares by id; a null goal compares equal to anything.
		 */
		@Override
		public int compare(Gol3dData gol1, Gol3dData gol2) {
			int result = 0;

			if ((gol1 != null) && (gol2 != null)) {

				Integer id1 = gol1.getId();
				Integer id2 = gol2.getId();

				result = id1.compareTo(id2);
			}

			return result;
		}

	}

}
