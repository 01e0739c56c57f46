package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.utils.BlazeParcelable
import com.ixsafen.blazesdk.widgets.contracts.BlazeWidgetTimeElementStyle
import com.ixsafen.blazesdk.widgets.contracts.TimeElementIconStyle
import unnamed.UiUtils

/**
 * A class that represents the style of the widget's item duration element.
 *
 * @property position The position of the element.
 * @property isVisible Whether the element is visible.
 * @property margins The margins surrounding the element.
 * @property padding The padding inside the element.
 * @property icon The icon styling for the element.
 * @property liveUnreadState The style for the live and unread state.
 * @property liveReadState The style for the live and read state.
 * @property unreadState The style for the unread state.
 * @property readState The style for the read state.
 */
public data class BlazeWidgetItemDurationElementStyle
    @JvmOverloads
    public constructor(
        override var isVisible: Boolean,
        override var position: BlazeObjectPositioning,
        override var margins: BlazeInsets,
        override var padding: BlazeInsets,
        override var icon: BlazeWidgetItemDurationElementIconStyle?,
        public var liveUnreadState: BlazeWidgetItemDurationElementStateStyle,
        public var liveReadState: BlazeWidgetItemDurationElementStateStyle,
        public var unreadState: BlazeWidgetItemDurationElementStateStyle,
        public var readState: BlazeWidgetItemDurationElementStateStyle,
    ) : BlazeParcelable, BlazeWidgetTimeElementStyle {
        /**
         * A class that represents the style of the widget's item duration element icon.
         *
         * @property iconResId The resource ID of the icon.
         * @property iconTint The tint color of the icon (optional).
         * @property iconPositioning The positioning of the icon.
         */
        public data class BlazeWidgetItemDurationElementIconStyle
            @JvmOverloads
            public constructor(
                override var iconResId: Int,

                public var iconPositioning: BlazeIconPositioning,

                override var iconTint: Int?,
            ) : BlazeParcelable, TimeElementIconStyle {
                /**
                 * The positioning of the icon.
                 */
                public enum class BlazeIconPositioning {
                    /** Places the icon at the start of the element. */
                    START,
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int,
                ) {
                    with(dest) {
                        writeInt(iconResId)
                        // The enum is written by name rather than ordinal, so adding constants
                        // does not shift stored values. Renaming START makes valueOf throw
                        // IllegalArgumentException when reading.
                        writeString(iconPositioning.name)
                        iconTint
                            ?.let { it ->
                                UiUtils.writeNullableInt(dest, it)
                            } ?: writeInt(0)
                    }
                }

                public companion object {
                    @JvmField
                    public val CREATOR: Parcelable.Creator<BlazeWidgetItemDurationElementIconStyle> = BlazeWidgetItemDurationElementIconStyleCreator()
                }

                /**
                 * A [Parcelable.Creator] implementation for [BlazeWidgetItemDurationElementIconStyle].
                 */
                public class BlazeWidgetItemDurationElementIconStyleCreator : Parcelable.Creator<BlazeWidgetItemDurationElementIconStyle> {
                    override fun createFromParcel(parcel: Parcel): BlazeWidgetItemDurationElementIconStyle =
                        with(parcel) {
                            // Reads the resource ID, then the positioning name, then a flag int
                            // where 0 gives a null tint and any other value means the next int is
                            // the tint. readString()!! throws if the name is null.
                            BlazeWidgetItemDurationElementIconStyle(
                                readInt(),
                                BlazeWidgetItemDurationElementIconStyle.BlazeIconPositioning
                                    .valueOf(readString()!!),
                                if (readInt() == 0) null else readInt(),
                            )
                        }

                    override fun newArray(size: Int): Array<BlazeWidgetItemDurationElementIconStyle?> = arrayOfNulls(size)
                }
            }

        // Nothing written here is a file descriptor, so no content flags are reported.
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            with(dest) {
                // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
                writeInt(if (isVisible) 1 else 0)
                position.writeToParcel(dest, flags)
                margins.writeToParcel(dest, flags)
                padding.writeToParcel(dest, flags)
                // A marker int comes before the optional icon. 0 means null and nothing follows. 1
                // means the icon's fields follow. The reader reads the icon only when the marker
                // is nonzero.
                icon
                    ?.let { it ->
                        writeInt(1)
                        // The icon writes its fields directly into this parcel, so the reader
                        // calls the icon's CREATOR on the same parcel.
                        it.writeToParcel(dest, flags)
                    } ?: writeInt(0)
                // These four writes must stay in the same order as the constructor arguments read
                // back: liveUnread, liveRead, unread, read.
                liveUnreadState.writeToParcel(dest, flags)
                liveReadState.writeToParcel(dest, flags)
                unreadState.writeToParcel(dest, flags)
                readState.writeToParcel(dest, flags)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<BlazeWidgetItemDurationElementStyle> = BlazeWidgetItemDurationElementStyleCreator()
        }

        /**
         * A [Parcelable.Creator] implementation for [BlazeWidgetItemDurationElementStyle].
         */
        public class BlazeWidgetItemDurationElementStyleCreator : Parcelable.Creator<BlazeWidgetItemDurationElementStyle> {
            /**
             * Reads values in exactly the order writeToParcel writes them: visibility flag,
             * position, margins, padding, icon marker and icon, then the four state styles.
             * Changing the order on either side misaligns every read that follows.
             */
            override fun createFromParcel(parcel: Parcel): BlazeWidgetItemDurationElementStyle =
                with(parcel) {
                    BlazeWidgetItemDurationElementStyle(
                        readInt() != 0,
                        BlazeObjectPositioning.CREATOR.createFromParcel(this),
                        BlazeInsets.CREATOR.createFromParcel(this),
                        BlazeInsets.CREATOR.createFromParcel(this),
                        readInt().takeIf { it != 0 }?.let { _ ->
                            BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle
                                .CREATOR
                                .createFromParcel(this)
                        },
                        BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                        BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                        BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                        BlazeWidgetItemDurationElementStateStyle.CREATOR.createFromParcel(this),
                    )
                }

            override fun newArray(size: Int): Array<BlazeWidgetItemDurationElementStyle?> = arrayOfNulls(size)
        }
    }
