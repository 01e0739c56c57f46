/*
 * Declares a tag prefix constant that is private to this file.
 */
package com.selvario.pushsdk.common

private const val LOG_TAG_PREFIX = "PushSDK:"
