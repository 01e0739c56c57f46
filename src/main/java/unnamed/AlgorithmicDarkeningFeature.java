/*
 * Feature flag for algorithmic darkening. Below API 29 its support check adds a WebView package
 * version test; from API 29 the base check decides alone.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches the run of digits at the very start of a version name, that is, its leading
        // number.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override // unnamed.FeatureFlag
    public final boolean isSupported() {
        // A false base result is returned as it is, whatever the API level.
        boolean supported = super.isSupported();
        if (supported) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 29) {
                PackageInfo packageInfo;
                // API 26 to 28 read the package info directly. Older levels reach it through
                // reflection, and any reflective failure leaves it null.
                if (sdkInt >= 26) {
                    packageInfo = PackageHelper.getPackageInfo();
                } else {
                    packageInfo = null;
                    try {
                        packageInfo = WebViewPackageReflection.getLoadedPackageInfo();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // reflective lookup failed; treated as no package
                    }
                }
                // Without package info, support cannot be confirmed, so the answer is false.
                if (packageInfo == null) {
                    return false;
                }
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // A version name that does not start with a digit fails find and gives false.
                // Otherwise the leading number must be at least 105, so leading digits 104 fail
                // and 105 pass.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return supported;
    }
}
