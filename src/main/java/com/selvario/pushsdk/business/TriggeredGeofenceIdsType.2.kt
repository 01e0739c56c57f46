package com.selvario.pushsdk.business

import com.google.gson.reflect.TypeToken

/**
 * Captures List<String> as a runtime Type so the element type survives erasure.
 */
internal class TriggeredGeofenceIdsType : TypeToken<List<String>>()
