/*
 * Request that uses Gson to turn a successful response body into one entity of the Class given at
 * construction. Constructors hand the URL, parameters and cache flag to Request and keep the
 * Class. manageOkResponse parses response.data into object, which is read back through getObject,
 * and turns a JsonSyntaxException into ManageOkResponseException. Because object and type are
 * protected, subclasses can read or replace them.
 */
package com.gi.webservicelibrary.net;

import com.gi.lfp.util.LogUtility;
import com.gi.webservicelibrary.exception.ManageErrorResponseException;
import com.gi.webservicelibrary.exception.ManageOkResponseException;
import com.gi.webservicelibrary.model.AbstractEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.MalformedURLException;
import java.util.Map;

public class GsonRequest<T extends AbstractEntity> extends Request {

	private static final String TAG = "GsonRequest";

	/**
	 * Objeto solicitado
	 */
	protected T object;

	/**
	 * Clase a que el servicio solicitado devuelve los datos
	 */
	protected Class<T> type;

	/**
	 * Constructor sin invocación explícita al constructor de la clase base.
	 */

	public GsonRequest(Class<T> type) {
		this.type = type;
	}

	/**
	 * Constructores con invocación al constructor de la clase base.
	 */

	public GsonRequest(String url, Class<T> type) throws MalformedURLException {
		super(url);

		this.type = type;
	}

	public GsonRequest(String url, boolean useCache, Class<T> type) throws MalformedURLException {
		super(url, useCache);

		this.type = type;
	}

	public GsonRequest(String url, Map<String, String> parameters, Class<T> type) throws MalformedURLException {
		super(url, parameters);

		this.type = type;
	}

	public GsonRequest(String url, Map<String, String> parameters, boolean useCache, Class<T> type) throws MalformedURLException {
		super(url, parameters, useCache);

		this.type = type;
	}

	@Override
	protected void manageOkResponse(Response response) throws ManageOkResponseException {

		try {

			LogUtility.i(TAG, "Petición de lista de promociones realizada con éxito");

			// Unlike GsonListRequest, a plain Class is enough for a non-generic entity; for a null
			// or empty body Gson returns null.
			this.object = this.getGsonInstance().fromJson(response.data, type);

			LogUtility.i(TAG, "Extracción de información de la lista de promociones realizada con éxito");
		}
		catch (JsonSyntaxException e) {

			LogUtility.e(TAG, "Error al parsear la respuesta");

			throw new ManageOkResponseException();
		}
	}

	@Override
	protected void manageErrorResponse(Response response) throws ManageErrorResponseException {}

	/**
	 * Returns a new default Gson on each call; being protected, it can be overridden by subclasses
	 * to supply custom settings such as type adapters.
	 */
	protected Gson getGsonInstance() {
		return new Gson();
	}

	public T getObject() {
		return object;
	}

	public Class<T> getType() {
		return type;
	}
}
