/*
 * Wraps a single alignment value, typed OPTIONS, for network entities.
 */
package com.selvario.pushsdk.datasource.network.entity

class VideoOptions constructor(val alignment: OPTIONS)
