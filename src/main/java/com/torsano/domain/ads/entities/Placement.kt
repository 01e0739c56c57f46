/*
 * An ad placement with a title and a code, both empty by default.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
data class Placement(
    val title: String = "",
    val code: String = "",
)
