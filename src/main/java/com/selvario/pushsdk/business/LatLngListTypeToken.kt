/*
 * Gives Gson a reusable type token for deserializing a List of LatLng points.
 */
package com.selvario.pushsdk.business

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

internal class LatLngListTypeToken: TypeToken<List<LatLng>>()
