/*
 * Gson deserializer for list-typed fields that turns a JSON array into a List of the declared
 * element type, skipping nested empty arrays. It returns null instead of a list when the target
 * type has no type arguments.
 */
package com.gi.lfp.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmptySublistDeserializer implements JsonDeserializer<List<?>>{

	@Override
	public List<?> deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
		List<Object> result = new ArrayList<Object>();
		boolean flag = false;
		
		JsonArray jArray = (JsonArray)je;
		// An array whose only element is an empty array means null. For example, [[]] yields null,
		// while [[], {"a":1}] yields a one-element list.
		if(jArray.size() == 1){
			JsonElement jAux = jArray.get(0);
			if(jAux.isJsonArray()){
				if(((JsonArray)jAux).size() == 0){ //Array vacío, asume nulo
					flag = true;
					result = null;
				}
			}
		}
		
		if(!flag){
			ParameterizedType parameterizedType = (ParameterizedType)type; //Que tipo no empaquetado (unwrapped) se ocupará en el array
			Type[] types = parameterizedType.getActualTypeArguments();
			if(types != null && types.length > 0){
				for (JsonElement element : jArray) {
					if(element instanceof JsonArray && ((JsonArray)element).size() == 0) continue; //Si es un array vacío se omite
					// Only the first type argument is used, and each kept element is deserialized
					// through the context as that type.
					result.add(jdc.deserialize(element, types[0]));
				}
			}else{
				result = null;
			}
		}
		
		return result;
	}

}
