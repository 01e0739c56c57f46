/*
 * Gson type token preserving the List<List<String>> generic type for deserialization.
 */
package es.zenvivex.extensions

import com.google.gson.reflect.TypeToken

class CategoryListTypeToken: TypeToken<List<List<String>>>()
