package com.ixsafen.blazesdk.style.players

import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Interface defining the necessary properties for first-time slide instructions.
 * This interface extends [BlazeParcelable] for serialization purposes.
 *
 * @property [customs] A list of [BlazeFirstTimeSlideInstructionStyle] instances representing
 *           custom first-time slide instructions.
 */
interface IPlayerFirstTimeSlideInstructions : BlazeParcelable {
    /**
     * Implementations must allow replacing the whole list, since List itself has no mutating
     * methods.
     */
    var customs: List<BlazeFirstTimeSlideInstructionStyle>
}
