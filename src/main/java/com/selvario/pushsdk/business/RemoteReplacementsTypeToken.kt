/*
 * Gives Gson a type token for deserializing a List of Personalisation entries.
 */
package com.selvario.pushsdk.business

import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.datasource.network.entity.Personalisation

internal class RemoteReplacementsTypeToken: TypeToken<List<Personalisation>>()
