/*
 * Maps transition kinds to integer codes; BOTH's 3 equals ENTRY|EXIT.
 */
package com.selvario.pushsdk.datasource.network.entity

enum class GeofenceTrigger(val transitionType: Int) {
    ENTRY(1),
    EXIT(2),
    BOTH(3),
}
