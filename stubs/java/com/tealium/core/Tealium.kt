// Stand-in for the Tealium analytics SDK, which no registry here serves: named instances that
// take tracked events and write each one to the log, sending nothing anywhere.
package com.tealium.core

import android.util.Log
import com.tealium.dispatcher.TealiumEvent
import java.util.concurrent.ConcurrentHashMap

class Tealium private constructor(val name: String, val config: TealiumConfig) {

    fun track(event: TealiumEvent) {
        Log.d("Tealium", "$name ${config.accountName}/${config.profileName}: ${event.eventName} ${event.data}")
    }

    companion object {
        private val instances = ConcurrentHashMap<String, Tealium>()

        fun create(name: String, config: TealiumConfig): Tealium =
            Tealium(name, config).also { instances[name] = it }

        operator fun get(name: String): Tealium? = instances[name]
    }
}
