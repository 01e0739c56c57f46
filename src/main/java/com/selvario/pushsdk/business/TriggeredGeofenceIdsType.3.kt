package com.selvario.pushsdk.business

import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic List<String> type for Gson, which erasure would otherwise lose.
 */
class TriggeredGeofenceIdsType : TypeToken<List<String>>() {
}
