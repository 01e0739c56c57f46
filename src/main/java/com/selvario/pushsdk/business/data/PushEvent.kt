/*
 * Holds one push event, mostly as nullable strings.
 */
package com.selvario.pushsdk.business.data

/**
 * Only eventType defaults to null; five fields are var and may change after construction.
 */
data class PushEvent (var id: String, var eventType: EventType? = null, val title: String?, val description: String?, var replacements: String?
					  , val message: String?, var clientMetadata: String?, val type: String?, var targetUrl: String?)
