/*
 * Gson type token preserving the List<String> generic type for deserialization.
 */
package es.zenvivex.extensions

import com.google.gson.reflect.TypeToken

class LabelsPriorityTypeToken: TypeToken<List<String>>()
