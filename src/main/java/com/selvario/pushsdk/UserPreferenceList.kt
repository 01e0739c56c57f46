/*
 * Wraps a list of UserPreferences name-value pairs in a single object.
 */
package com.selvario.pushsdk

data class UserPreferenceList(val preferences: List<UserPreferences>)
