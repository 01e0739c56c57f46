package com.selvario.pushsdk.datasource.local.datastore

/**
 * Storage name for the local preferences; values saved under another name are not read back.
 */
private const val USER_PREFERENCES_NAME = "push_local_preferences"
