package com.torsano.domain.entities

/** A record kept in a local store, told apart from the others by its [id]. */
interface DataStoreSerializableWithId {
    val id: Long
}
