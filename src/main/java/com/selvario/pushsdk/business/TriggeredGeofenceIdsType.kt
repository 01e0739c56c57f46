/*
 * Keeps the generic type List<String> for Gson, which a plain class literal would lose to erasure.
 */
package com.selvario.pushsdk.business

import com.google.gson.reflect.TypeToken

class TriggeredGeofenceIdsType : TypeToken<List<String>>()
