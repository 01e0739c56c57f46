/*
 * Holds one launcher app as Gson fills it, with the JSON key package mapped to packagePath, and
 * carries it across a Parcel; the Parcel constructor reads the four strings in the same order that
 * writeToParcel writes them, and reordering either side swaps fields on the receiving end.
 */
package es.weldaria.sdk360.launcher.models;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.weldaria.sdk360.sdk.LaLiga360;

/**
 * One app of the league's launcher, as the launcher list sends it. Category$$Parcelable writes it
 * as a Parcelable.
 */
public class App implements Parcelable {

    public String name;
    public String icon;
    public String link;
    @SerializedName("package")
    public String packagePath;

    public App() {
    }

    protected App(Parcel in) {
        name = in.readString();
        icon = in.readString();
        link = in.readString();
        packagePath = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        // getIcon and getPackagePath give empty for null, while getName and getLink return the raw
        // value, which may be null.
        return icon == null ? "" : icon;
    }

    public String getLink() {
        return link;
    }

    public String getPackagePath() {
        return packagePath == null ? "" : packagePath;
    }

    /**
     * True when the app's package is installed on this device.
     */
    public boolean isDownloaded() {
        try {
            // Asks the PackageManager for the package with no flags; only its existence matters,
            // so the PackageInfo is dropped and the lookup's NameNotFoundException becomes false.
            LaLiga360.Utils.getContext().getPackageManager().getPackageInfo(getPackagePath(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeString(packagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<App> CREATOR = new Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };
}
