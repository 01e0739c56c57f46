package com.gi.webservicelibrary.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.gi.lfp.util.LogUtility;
import com.gi.webservicelibrary.WebService;
import com.gi.webservicelibrary.exception.CacheException;
import com.gi.webservicelibrary.net.Response;

/**
 * Singleton cache of responses, kept in private SharedPreferences. Each key stores three entries:
 * key+"status", key+"data" and key+"time".
 */
public class Cache {

	private static final String LOG_PREFIX = "Cache";

	private static final String SHARED_PREFERENCES = "rfy_cache";

	/**
	 * Claves de la información guardada
	 */
	private static final String TIME = "time";
	private static final String STATUS = "status";
	private static final String DATA = "data";

	/**
	 * Valor por defecto para aquellas opciones no encontradas
	 */
	private static final long DEFAULT_TIME = -1;
	/**
	 * A real stored status of -1 cannot be told apart from a missing one.
	 */
	private static final int DEFAULT_STATUS = -1;

	/**
	 * Tiempo de vida máximo para la información guardada (en milisegundos)
	 */
	private static final long CACHE_DURATION = 35 * 60 * 1000;

	private static Cache cache;

	private Context context;
	private SharedPreferences sharedPreferences;

	/**
	 * Constructor del singleton
	 */
	private Cache() {
	}
	
	/**
	 * Throws CacheException on any of four cases: no time stored, entry expired, no status stored,
	 * or no data stored. Otherwise it builds a new Response from the stored status and data.
	 */
	public Response getValueFromCache(String key) throws CacheException {
		
		// Se comprueba que existe guardada en caché información para la clave indicada
		// y que dicha información esté dentro del plazo de validez.

		// En caso de que esté fuera de plazo o no se encuentre nada guardado, se lanza CacheException.
		
		long time = sharedPreferences.getLong(key + TIME, DEFAULT_TIME);
		
		if (time == DEFAULT_TIME) {
		
			LogUtility.i(WebService.TAG, LOG_PREFIX, "No existe información de tiempo");
			
			throw new CacheException();
		}
		
		// Entries live 35 min (35*60*1000 = 2,100,000 ms) from the write. Reaching exactly that
		// age already counts as expired.
		if ( (time + CACHE_DURATION) <= System.currentTimeMillis() ) {
			
			LogUtility.i(WebService.TAG, LOG_PREFIX, "La cache para esta petición ha caducado");
			
			throw new CacheException();
		}
		
		int status = sharedPreferences.getInt(key + STATUS, DEFAULT_STATUS);
		
		if (status == DEFAULT_STATUS) {
			
			LogUtility.i(WebService.TAG, LOG_PREFIX, "El estado almacenado no es correcto");
			
			throw new CacheException();
		}
		
		String data = sharedPreferences.getString(key + DATA, null);
		
		if (data == null) {
			
			LogUtility.i(WebService.TAG, LOG_PREFIX, "No existian datos guardados");
			
			throw new CacheException();
		}
		
		LogUtility.i(WebService.TAG, LOG_PREFIX, "Datos obtenidos con exito");
		
		Response response = new Response(status, data);
		
		return response;
	}
	
	/**
	 * Requires createInstance to have run first, or sharedPreferences is null. The write time is
	 * taken now, so each rewrite restarts the expiry.
	 */
	public void setValueIntoCache(String key, Response response) {
		
		// Se guarda el estado, la información adicional y el tiempo actual en milisegundos,
		// sobrescribiendo el registro anterior si existe.
		
		Editor editor = sharedPreferences.edit();
		
		editor.putInt(key + STATUS, response.status);
		editor.putString(key + DATA, response.data);
		editor.putLong(key + TIME, System.currentTimeMillis());
		
		// commit() writes synchronously, so this call blocks on disk.
		editor.commit();
	}
	
	/**
	 * Creates the instance only once. Every call still rebinds the context and preferences to the
	 * given context.
	 */
	public static Cache createInstance(Context context) {
		
		if (cache == null) {
			
			cache = new Cache();
		}
		
		cache.setContext(context);
		cache.setSharedPreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE));
	
		return cache;
	}
	
	/**
	 * Throws CacheException until createInstance has run at least once.
	 */
	public static Cache getInstance() throws CacheException {
		
		if (cache == null) {
			
			throw new CacheException();
		}
		
		return cache;
	}
	
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	public void setSharedPreferences(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}
}
