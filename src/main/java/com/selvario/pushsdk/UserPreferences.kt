/*
 * One user preference, a name paired with a string value.
 */
package com.selvario.pushsdk

data class UserPreferences(val name: String, val value: String)
