package unnamed;

/** An enum for bitmap configuration preferences. */
public enum BitmapConfigPreference {

    PREFER_ARGB_8888,

    PREFER_RGB_565;

    /**
     * DEFAULT is an alias of PREFER_ARGB_8888, not a third value.
     */
    public static final BitmapConfigPreference DEFAULT = PREFER_ARGB_8888;
}
