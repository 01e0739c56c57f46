/*
 * Gives Gson a type token for reading a List of Schema, the same shape as ExistingSchemaTypeToken.
 */
package com.selvario.pushsdk.business

import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.datasource.network.entity.Schema

internal class LocalSchemaTypeToken: TypeToken<List<Schema>>()
