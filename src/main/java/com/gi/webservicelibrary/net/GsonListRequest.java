/*
 * Request that decodes a successful response body with Gson as a JSON list of entities, using a
 * runtime Type because a List's element type is erased. Each constructor forwards whichever URL,
 * parameters and cache flag it takes to Request, then stores the Type. manageOkResponse parses
 * response.data into object, which getObject then returns, and maps JSON syntax errors to
 * ManageOkResponseException.
 */
package com.gi.webservicelibrary.net;

import com.gi.lfp.util.LogUtility;
import com.gi.webservicelibrary.exception.ManageErrorResponseException;
import com.gi.webservicelibrary.exception.ManageOkResponseException;
import com.gi.webservicelibrary.model.AbstractEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.util.List;
import java.util.Map;

public class GsonListRequest<T extends List<? extends AbstractEntity>> extends Request {

	private static final String TAG = "GsonListRequest";

	/**
	 * Objeto solicitado que contiene la lista de objetos
	 */
	private T object;

	/**
	 * Must describe the same list as T, e.g. new TypeToken<List<Item>>(){}.getType(); Gson builds
	 * the list from it, and a wrong Type is only noticed when elements are used.
	 */
	private Type type;

	public GsonListRequest(String url, Type type) throws MalformedURLException {
		super(url);

		this.type = type;
	}

	public GsonListRequest(String url, Map<String, String> parameters, Type type) throws MalformedURLException {
		super(url, parameters);

		this.type = type;
	}

	public GsonListRequest(Type type) {
		this.type = type;
	}

	public GsonListRequest(String url, boolean useCache, Type type) throws MalformedURLException {
		super(url, useCache);

		this.type = type;
	}

	public GsonListRequest(String url, Map<String, String> parameters, boolean useCache, Type type) throws MalformedURLException {
		super(url, parameters, useCache);

		this.type = type;
	}

	@Override
	protected void manageOkResponse(Response response) throws ManageOkResponseException {

		try {

			LogUtility.i(TAG, "Petición de lista de promociones realizada con éxito");

			// Gson returns null for a null or empty body, so object can end up null without an
			// exception.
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

	protected Gson getGsonInstance() {
		return new Gson();
	}

	public T getObject() {
		return object;
	}

	public Type getType() {
		return type;
	}
}
