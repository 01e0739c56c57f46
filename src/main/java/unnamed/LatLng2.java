package unnamed;

/**
 * A pair of latitude and longitude.
 *
 */
public final class LatLng2 implements lp6 {

    /**
     * Latitude in degrees.
     *
     * MUST BE between -90 and 90.
     */
    public final float latitude;

    /**
     * Longitude in degrees.
     *
     * MUST BE between -180 and 180.
     */
    public final float longitude;

    /**
     * Constructor. Checks that the latitude lies in [-90, 90] and the longitude in [-180, 180].
     *
     * @param latitude
     *            A latitude in degrees.
     * @param longitude
     *            A longitude in degrees.
     */
    public LatLng2(final float latitude, final float longitude) {
      // Both bounds are inclusive, so (90, -180) is accepted and (90.5, 0) is rejected. NaN fails
      // every comparison and is rejected as well.
      Preconditions.checkArgument("Invalid latitude or longitude",
          latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (LatLng2.class != other.getClass()) {
            return false;
        }

        final LatLng2 that = (LatLng2) other;

        return (this.latitude == that.latitude) && (this.longitude == that.longitude);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = 17;
        // Latitude is mixed in first, so swapping two different coordinates changes the hash. This
        // must stay consistent with the fields compared in equals.
        hash = (hash * 31) + Float.valueOf(latitude).hashCode();
        hash = (hash * 31) + Float.valueOf(longitude).hashCode();
        return hash;
    }

    /**
     * Returns a representation of the values. The format will be <i>xyz: latitude=14.3, longitude=23.2</i>
     * @return A string containing a representation of the values.
     */
    @Override
    public String toString() {
        return "xyz: latitude=" + latitude + ", longitude=" + longitude;
    }
}
