/*
 * Holds a single alignment setting and no other state.
 */
package com.selvario.pushsdk.datasource.network.entity

class ImageOptions(val alignment: OPTIONS)
