package com.torsano.domain.entities

/** The session that the user's interactions are sent under; [EMPTY] before one starts. */
internal data class InteractionSession(val id: String) {
    companion object {
        val EMPTY = InteractionSession("")
    }
}
