/*
 * Pairs a name with its list of Modifiers in a network entity.
 */
package com.selvario.pushsdk.datasource.network.entity

class Variable constructor(val name: String, val modifiers: List<Modifiers>)
