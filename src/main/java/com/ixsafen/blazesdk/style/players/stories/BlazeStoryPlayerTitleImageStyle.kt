package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * A data class that defines the style of the title image in a story player.
 * This class implements [BlazeParcelable] to support serialization.
 *
 * The [BlazeStoryPlayerTitleImageStyle] class includes properties such as visibility,
 * size, and image source which can be customized to fit specific design requirements.
 *
 * @property isVisible Indicates whether the title image is visible.
 * @property size The size of the image.
 * @property source The source of the image, defined by [BlazeStoryPlayerTitleImageSource].
 */
public data class BlazeStoryPlayerTitleImageStyle(
    var isVisible: Boolean,
    var size: BlazeDp,
    var source: BlazeStoryPlayerTitleImageSource
) : BlazeParcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: visibility int, inline size,
     * then the tagged source. Any change to one side must be mirrored in the other. A parcel whose
     * source slot holds null throws NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        isVisible = parcel.readInt() != 0,
        size = BlazeDp.CREATOR.createFromParcel(parcel),
        source = parcel.readParcelable(BlazeStoryPlayerTitleImageStyle::class.java.classLoader)!!,
    )

    /**
     * Describes the sealed options of the [BlazeStoryPlayerTitleImageStyle]'s image source type.
     */
    public sealed class BlazeStoryPlayerTitleImageSource : BlazeParcelable {
        /**
         * Describes a dynamic imageUrl to a story title image.
         *
         * @param fallback The static image used as a fallback.
         */
        public data class Dynamic(val fallback: Static? = null) : BlazeStoryPlayerTitleImageSource() {

            /**
             * A null fallback written by writeParcelable comes back as null, matching the
             * constructor default.
             */
            private constructor(parcel: Parcel) : this(
                fallback = parcel.readParcelable(Dynamic::class.java.classLoader),
            )

            /**
             * Writes the Dynamic data to a Parcel.
             *
             * @param dest The Parcel to which the data will be written.
             * @param flags Additional flags about how the object should be written.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeParcelable records the concrete class name before the fields, so ResId or
                // Url is restored as its own subtype.
                dest.writeParcelable(fallback, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Dynamic> = DynamicSourceCreator()
            }

            /**
             * Creator for the [Dynamic] class that handles parcelable serialization.
             */
            class DynamicSourceCreator : Parcelable.Creator<Dynamic> {
                /**
                 * Declared nullable, but this creator always returns an instance.
                 */
                override fun createFromParcel(parcel: Parcel): Dynamic? {
                    return Dynamic(parcel)
                }

                override fun newArray(size: Int): Array<Dynamic?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Describes a sealed options of a static image to a story title image type.
         */
        public sealed class Static : BlazeStoryPlayerTitleImageSource() {

            /**
             * Describes a resource from the host app to be shown as the story title image.
             */
            public data class ResId(val resourceId: Int) : Static() {

                private constructor(parcel: Parcel) : this(
                    resourceId = parcel.readInt()
                )

                /**
                 * Writes the ResId data to a Parcel.
                 *
                 * @param dest The Parcel to which the data will be written.
                 * @param flags Additional flags about how the object should be written.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // The resource id is written as a raw int, so it only identifies the same
                    // resource inside the app build that produced it.
                    dest.writeInt(resourceId)
                }

                override fun describeContents(): Int {
                    return 0
                }

                public companion object {
                    @JvmField
                    public val CREATOR: Parcelable.Creator<ResId> = ResIdSourceCreator()
                }

                /**
                 * Creator for the [ResId] class that handles parcelable serialization.
                 */
                class ResIdSourceCreator : Parcelable.Creator<ResId> {
                    override fun createFromParcel(parcel: Parcel): ResId? {
                        return ResId(parcel)
                    }

                    override fun newArray(size: Int): Array<ResId?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            /**
             * Describes a URL to a story title image.
             */
            public data class Url(val imageUrl: String) : Static() {

                /**
                 * imageUrl is non-null, so writeString always writes a string here. A parcel
                 * holding a null string in this slot throws NullPointerException.
                 */
                private constructor(parcel: Parcel) : this(
                    imageUrl = parcel.readString()!!
                )

                /**
                 * Writes the Url data to a Parcel.
                 *
                 * @param dest The Parcel to which the data will be written.
                 * @param flags Additional flags about how the object should be written.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(imageUrl)
                }

                override fun describeContents(): Int {
                    return 0
                }

                public companion object {

                    @JvmField
                    public val CREATOR: Parcelable.Creator<Url> = UrlSourceCreator()
                }
                /**
                 * Creator for the [Url] class that handles parcelable serialization.
                 */
                class UrlSourceCreator : Parcelable.Creator<Url> {
                    override fun createFromParcel(parcel: Parcel): Url? {
                        return Url(parcel)
                    }

                    override fun newArray(size: Int): Array<Url?> {
                        return arrayOfNulls(size)
                    }
                }

            }
        }
    }

    /**
     * maxSize is 32 dp. Neither the constructor nor the parcel reader checks size against it.
     */
    public companion object {

        /**
         * The maximum size allowed for the image.
         */
        @JvmField
        public val maxSize: BlazeDp = BlazeDp(32)

        /**
         * A [Parcelable.Creator] to be used by instances of the [BlazeStoryPlayerTitleImageStyle]
         * class, allowing it to be used in Parcelable contexts (e.g., passing style between
         * Android components).
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeStoryPlayerTitleImageStyle> = ImageStyleCreator()
    }

    /**
     * Describes the contents of a Parcelable. This method is typically used to
     * return flags describing the special objects contained in a Parcelable.
     * This method is required by the [Parcelable] interface and is usually set to 0.
     *
     * @return A bitmask describing the contents of the Parcelable (usually 0).
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Writes the properties of this image style to a Parcel.
     *
     * @param dest The Parcel to which the image style data will be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is stored as an int, 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (isVisible) 1 else 0)
        // size is written inline without a class name, so the reader must call BlazeDp.CREATOR
        // directly at the same position.
        size.writeToParcel(dest, flags)
        // The source is tagged with its concrete class name because it is a sealed hierarchy
        // (Dynamic, ResId or Url). The reader needs the tag to pick the subtype.
        dest.writeParcelable(source, flags)
    }

    /**
     * Creator for the [BlazeStoryPlayerTitleImageStyle] class.
     * Implements [Parcelable.Creator] to handle parcelable serialization and deserialization.
     */
    class ImageStyleCreator : Parcelable.Creator<BlazeStoryPlayerTitleImageStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeStoryPlayerTitleImageStyle {
            return BlazeStoryPlayerTitleImageStyle(parcel)
        }

        override fun newArray(size: Int): Array<BlazeStoryPlayerTitleImageStyle?> {
            return arrayOfNulls(size)
        }
    }

}
