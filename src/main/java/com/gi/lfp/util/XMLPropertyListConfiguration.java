package com.gi.lfp.util;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;

/**
 * Clase Java para la lectura de ficheros de parámetros de configuración
 * basados en el estándar XML de Apple.
 */
public class XMLPropertyListConfiguration {

	private static final String BASE64_STRING = 
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
			"0123456789+/";


	private static final int TYPE_DICT = 0;
	private static final int TYPE_ARRAY = 1;

	static  String tag = "XMLPropertyListConfiguration";
	/** Estructura de datos donde se almacenan los valores leidos */
	protected HashMap<String, Object> mPlistHashMap = new HashMap<String, Object>();

	/**
	 * Constructor para la lectura de un fichero de configuración
	 * 
	 * @param filepath
	 *            El nombre del path completo del fichero
	 * @throws FileNotFoundException 
	 */
	public XMLPropertyListConfiguration(String filepath) throws FileNotFoundException {
		this(getInputStream(filepath));
	}

	/**
	 * Constructor para la lectura de un InputStream de configuración
	 * 
	 * @param inputStream
	 *            El InputStream del fichero de configuración
	 */
	public XMLPropertyListConfiguration(InputStream inputStream){
		parse(inputStream);
	}

	/**
	 * Returns null instead of throwing when the file is missing or unreadable.
	 */
	private static InputStream getInputStream(
			String filepath) throws FileNotFoundException {
		File inputFile = null;
		InputStream result = null;

		inputFile = new File(filepath);
		if( inputFile.exists() && inputFile.canRead() ) {
			FileInputStream inputStream = new FileInputStream(inputFile);
			result = inputStream;
		}
		else {
			Log.d(tag, "El fichero con ruta " + filepath + 
					" no existe o no puede ser leido");
		}
		return result;
	}

	/**
	 * Devuelve el valor asociado a un parámetro de configuración. Los
	 * niveles anidados se separan con puntos
	 * 
	 * @param namespace
	 *            El nombre del atributo
	 * @return El valor o null si el parámetro no existe
	 */
	public String getConfiguration(String namespace) {

		// Throws ClassCastException if the stored value is not a String.
		return (String)getConfigurationObject(namespace);
	}

	/**
	 * Devuelve el valor asociado a un parámetro de configuración. El valor
	 * tiene que estar en un espacio de nombres concreto
	 * 
	 * @param namespace
	 *            El nombre del atributo
	 * @param defaultValue
	 *            El valor a devolver si no existe un valor para este atributo
	 * @return El valor asociado al nombre del parámetro.
	 */
	public String getConfigurationWithDefault(String namespace,
			String defaultValue) {
		String result = null;

		result = getConfiguration(namespace);
		result = ( result != null ) ? result : defaultValue;

		return result;
	}

	/**
	 * Devuelve el valor asociado a un parámetro de configuración. El valor
	 * tiene que estar en un espacio de nombres concreto
	 * 
	 * @param namespace
	 *            El nombre del atributo
	 * @return El valor asociado al nombre del parámetro.
	 */
	public Integer getConfigurationInteger(String namespace) {

		// Throws ClassCastException if the stored value is not an Integer.
		return (Integer)getConfigurationObject(namespace);
	}

	/**
	 * Devuelve el valor asociado a un parámetro de configuración. El valor
	 * tiene que estar en un espacio de nombres concreto
	 * 
	 * @param namespace
	 *            El nombre del atributo
	 * @param defaultValue
	 *            El valor a devolver si no existe un valor para este atributo
	 * @return El valor asociado al nombre del parámetro.
	 */
	public Integer getConfigurationIntegerWithDefault(
			String namespace, Integer defaultValue) {
		Integer result = null;

		result = getConfigurationInteger(namespace);
		result = ( result != null ) ? result : defaultValue;

		return result;
	}

	/**
	 * Realiza el análisis del fichero de configuración para la carga de 
	 * los parámetros de configuración
	 * 
	 * @param inputStream
	 */
	public void parse(InputStream inputStream)
	{

		XmlPullParser myxml = Xml.newPullParser();

		int eventType;

		HashMap<String, Object> pdict = null;
		ArrayList<Object> parray = null;

		String key = null;
		boolean finish = false;

		try {
			myxml.setInput(inputStream, null);

			eventType = myxml.getEventType();
			Stack<Object> stackObject = new Stack<Object>();
			Stack<Integer> stackTypeObject = new Stack<Integer>();

			while (eventType != XmlPullParser.END_DOCUMENT && !finish) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = myxml.getName();
					if (name.equalsIgnoreCase("dict"))
					{
						// A dict seen before any key is the root and resets the map. Every later
						// dict is inserted into its parent, chosen by the type on top of the
						// stack.
						if (key == null) // primer nivel
						{
							// Clearing here means a second root dict replaces everything read
							// before it.
							mPlistHashMap.clear();
							pdict = mPlistHashMap;
						}
						else if (!stackTypeObject.isEmpty())
						{
							HashMap<String, Object> pdict2 = new HashMap<String, Object>();
							if (stackTypeObject.peek() == TYPE_DICT)
								pdict.put(key, pdict2); // insertamos en hashMap
							else
								parray.add(pdict2); // insertamos en array
							pdict = pdict2;
						}
						stackObject.push(pdict);
						stackTypeObject.push(TYPE_DICT);
					}
					else if (name.equalsIgnoreCase("array"))
					{
						// The first array ever seen is always stored in pdict under the current
						// key. Later arrays check the stack top first. parray is not reset when an
						// array closes.
						if (parray == null) {
							parray = new ArrayList<Object>();
							pdict.put(key, parray); // insertamos en hashmap
						}
						else
						{
							ArrayList<Object> parray2 = new ArrayList<Object>();
							if (stackTypeObject.peek() == TYPE_DICT)
								pdict.put(key, parray2); // insertamos en hashmap
							else
								parray.add(parray2); // insertamos en array
							parray = parray2;
						}
						stackObject.push(parray);
						stackTypeObject.push(TYPE_ARRAY);
					}
					else if (name.equalsIgnoreCase("key"))
					{
						// The key stays set until the next key tag. Values inside arrays ignore
						// it.
						key = myxml.nextText();
					}
					else if (name.equalsIgnoreCase("integer"))
					{
						if (stackTypeObject.peek() == TYPE_DICT)
							pdict.put(key, new Integer(myxml.nextText())); // insertamos en hashmap
						else
							parray.add(new Integer(myxml.nextText())); // insertamos en array
					}
					else if (name.equalsIgnoreCase("string"))
					{
						if (stackTypeObject.peek() == TYPE_DICT)
							pdict.put(key, myxml.nextText()); // insertamos en hashmap
						else
							parray.add(myxml.nextText()); // insertamos en array
					}
					else if (name.equalsIgnoreCase("true"))
					{
						if (stackTypeObject.peek() == TYPE_DICT)
							pdict.put(key, new Boolean(true)); // insertamos en hashmap
						else
							parray.add(new Boolean(true)); // insertamos en array
					}
					else if (name.equalsIgnoreCase("false"))
					{
						if (stackTypeObject.peek() == TYPE_DICT)
							pdict.put(key, new Boolean(false)); // insertamos en hashmap
						else
							parray.add(new Boolean(false)); // insertamos en array
					}
					else if (name.equalsIgnoreCase("real"))
					{
						if (stackTypeObject.peek() == TYPE_DICT)
							pdict.put(key, new Double(myxml.nextText())); // insertamos en hashmap
						else
							parray.add(new Double(myxml.nextText())); // insertamos en array
					}
					else if (name.equalsIgnoreCase("data"))
					{
						if (stackTypeObject.peek() == TYPE_DICT)
							pdict.put(key, base64decode(myxml.nextText())); // insertamos en hashmap
						else
							parray.add(base64decode(myxml.nextText())); // insertamos en array
					}
					break;
				case XmlPullParser.END_TAG:
					name = myxml.getName();
					if (name.equalsIgnoreCase("dict") || name.equalsIgnoreCase("array"))
					{	
						if (!stackTypeObject.empty())
						{
							// After the pop, the reference for the new top is restored. The other
							// reference may stay stale, which is harmless because inserts follow
							// the stack top type.
							stackTypeObject.pop();
							stackObject.pop();
							if (!stackTypeObject.empty())
							{
							    if (stackTypeObject.peek() == TYPE_DICT) {
	                                pdict = (HashMap<String, Object>)stackObject.peek();
							    }
								else {
								    parray = (ArrayList<Object>)stackObject.peek();
								}
							}
						}
					}
					else if (name.equalsIgnoreCase("plist"))
					{
						// Parsing stops at the closing plist tag without reading on to
						// END_DOCUMENT.
						finish = true;
					}
					break;
				}
				// Get the next event
				eventType = myxml.next();

			}
		} catch (Exception ex) {
			// Any parse error keeps whatever was loaded so far in the map.
			ex.printStackTrace();
		}
	}

	static byte[] base64decode(String src)
	{
		byte[] bt = null;
		int filesize = 0;
		src = src.replaceAll("\\s", "");
		// The output holds three bytes per four characters, minus one per '='. For example, "TWE="
		// gives 4/4*3-1 = 2 bytes.
		if (src.trim().endsWith("=="))
		{
			filesize = src.trim().length() / 4 * 3 - 2;
		}
		else if (src.trim().endsWith("="))
		{
			filesize = src.trim().length() / 4 * 3 - 1;
		}
		else
		{
			filesize = src.trim().length() / 4 * 3;
		}
		bt = new byte[filesize];
		// Padding becomes 'A' (index 0) so it adds only zero bits. Once whitespace and line breaks
		// are removed, the input must be a multiple of four characters.
		src = src.trim().replace('=', 'A');

		int j = 0;
		int len = src.length();

		for (int i = 0; i < len; i += 4) {
			byte six3 = (byte) ((BASE64_STRING.indexOf(src.charAt(i)) << 2) | (BASE64_STRING.indexOf(src.charAt(i + 1)) >> 4));
			byte six4 = (byte) (((BASE64_STRING.indexOf(src.charAt(i + 1)) << 4) & 0xFF) | (BASE64_STRING.indexOf(src.charAt(i + 2)) >> 2));
			byte six5 = (byte) (((BASE64_STRING.indexOf(src.charAt(i + 2)) << 6) & 0xFF) | (BASE64_STRING.indexOf(src.charAt(i+3))));
			bt[j++] = six3;
			// These length checks keep the bytes that come from padding out of the array.
			if( j<filesize )
				bt[j++] = six4;
			if( j<filesize )
				bt[j++] = six5;
		}
		return bt;
	}

	/**
	 * Resuelve claves con puntos recorriendo los diccionarios anidados; si el
	 * último nivel es también un diccionario se busca la clave completa en el
	 * nivel principal
	 */
	private Object getConfigurationObject(String namespace)
	{
		String[] parts = namespace.split("\\.");

		Object result = null;

		// Walks nested dicts and returns the first non-dict value, even before the last part, or
		// null on a missing step. Only when every part is a dict does it fall back to the whole
		// string as a flat key.
		if( parts.length > 1 ) {
			HashMap<?, ?> hashMap = mPlistHashMap;
			for( int i=0; i<parts.length; i++ ) {
				result = hashMap.get( parts[i] );
				if( result instanceof HashMap ) {
					hashMap = (HashMap<?,?>) result;
				}
				else {
					return result;
				}
			}
		}
		result = mPlistHashMap.get(namespace);
		return result;
	}


	/**
	 * Returns the live map, so changes made by the caller affect later lookups.
	 */
	public HashMap<String, Object> getmPlistHashMap() {
		return mPlistHashMap;
	}

}
