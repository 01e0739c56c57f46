package com.selvario.pushsdk.datasource.network.entity

/** One modifier of a personalisation variable; its type names what is applied to the value. */
class Modifiers(val type: String?)
