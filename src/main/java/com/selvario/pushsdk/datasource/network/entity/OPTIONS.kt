/*
 * Declares four constants, FULLSCREEN, BOTTOM, TOP and CENTER, whose ordinals follow this order.
 */
package com.selvario.pushsdk.datasource.network.entity

enum class OPTIONS {
    FULLSCREEN, BOTTOM, TOP, CENTER
}
