/*
 * Typed engagement unit; type defaults to NONE, id and title required.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class EngagementUnit(
  val unitType: EngagementUnitType = EngagementUnitType.NONE,
  val id: String,
  val title: String,
)
