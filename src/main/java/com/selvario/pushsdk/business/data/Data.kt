/*
 * Holds an optional tag name and button id, both null by default.
 */
package com.selvario.pushsdk.business.data

class Data(val tagName: String? = null, val buttonId: String? = null)
