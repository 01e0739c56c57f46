/*
 * Value object with final fields holding twelve Android device and app descriptors: SDK version,
 * hardware and build identity strings, locale, country, mccMnc and application build. equals,
 * hashCode and toString all walk the same twelve fields in declaration order, so any two objects
 * that compare equal also hash alike.
 */
package unnamed;

/** Client information for an Android client. */
public final class AndroidClientInfo extends ClientInfo {
    /**
     * Boxed, so equals compares it by value through Integer.equals rather than by reference.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given with no null check; equals and hashCode call methods on every
     * field, so all twelve must be non-null for those two methods to work.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country,
            String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Because the class is final, the instanceof test admits only AndroidClientInfo itself, which
     * keeps equals symmetric; fields are compared in declaration order and the chain stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The argument is cast to AndroidClientInfo after the instanceof AndroidClientInfo test.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo other = (AndroidClientInfo) o;
            return sdkVersion.equals(other.sdkVersion)
                    && model.equals(other.model)
                    && hardware.equals(other.hardware)
                    && device.equals(other.device)
                    && product.equals(other.product)
                    && osBuild.equals(other.osBuild)
                    && manufacturer.equals(other.manufacturer)
                    && fingerprint.equals(other.fingerprint)
                    && locale.equals(other.locale)
                    && country.equals(other.country)
                    && mccMnc.equals(other.mccMnc)
                    && applicationBuild.equals(other.applicationBuild);
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and then xors in each field's hash, one field at a time, letting int
     * overflow wrap; with sdkVersion 30 the first step gives 1000003 ^ 30 = 1000029.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= sdkVersion.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= hardware.hashCode();
        h *= 1000003;
        h ^= device.hashCode();
        h *= 1000003;
        h ^= product.hashCode();
        h *= 1000003;
        h ^= osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint.hashCode();
        h *= 1000003;
        h ^= locale.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= mccMnc.hashCode();
        h *= 1000003;
        h ^= applicationBuild.hashCode();
        return h;
    }

    /**
     * Appends every field except the last to the builder, then hands the builder, applicationBuild
     * and the closing brace to StringBuilders.build to produce the final text.
     */
    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("AndroidClientInfo{sdkVersion=").append(sdkVersion)
                .append(", model=").append(model)
                .append(", hardware=").append(hardware)
                .append(", device=").append(device)
                .append(", product=").append(product)
                .append(", osBuild=").append(osBuild)
                .append(", manufacturer=").append(manufacturer)
                .append(", fingerprint=").append(fingerprint)
                .append(", locale=").append(locale)
                .append(", country=").append(country)
                .append(", mccMnc=").append(mccMnc)
                .append(", applicationBuild="), applicationBuild, "}");
    }
}
