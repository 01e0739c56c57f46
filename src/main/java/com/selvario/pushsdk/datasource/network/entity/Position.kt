/*
 * Holds four integer edge values, and nothing checks that top lies above bottom.
 */
package com.selvario.pushsdk.datasource.network.entity

data class Position (
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int
)
