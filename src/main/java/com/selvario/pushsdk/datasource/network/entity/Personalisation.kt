/*
 * Pairs a required uuid with a nullable Variable, and uses identity equality because it is a plain
 * class.
 */
package com.selvario.pushsdk.datasource.network.entity

class Personalisation(
    val uuid: String,
    val variable: Variable? )
