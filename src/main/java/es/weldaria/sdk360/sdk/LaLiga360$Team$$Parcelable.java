/*
 * Lets a LaLiga360.Team travel through an Android Parcel by wrapping it as a Parcelable that
 * org.parceler can unwrap with getParcel. writeToParcel puts a presence int first, then
 * displayName, league, id and picture. The Parcel constructor, reached through CREATOR, reads the
 * same int and fields in the same order, so the two sides must change together.
 */
package es.weldaria.sdk360.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class LaLiga360$Team$$Parcelable
        implements Parcelable, ParcelWrapper<LaLiga360.Team>
{

    private LaLiga360.Team team;

    /**
     * Android looks up this static field by name to rebuild the wrapper, and each call hands the
     * parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<LaLiga360$Team$$Parcelable> CREATOR = new Parcelable.Creator<LaLiga360$Team$$Parcelable>() {
        public LaLiga360$Team$$Parcelable createFromParcel(Parcel parcel) {
            return new LaLiga360$Team$$Parcelable(parcel);
        }

        public LaLiga360$Team$$Parcelable[] newArray(int size) {
            return new LaLiga360$Team$$Parcelable[size];
        }
    }
    ;

    public LaLiga360$Team$$Parcelable(Parcel parcel) {
        // -1 marks a null team
        LaLiga360.Team team = (parcel.readInt() == -1)?null:readSDK360Team_3_13_Team(parcel);
        this.team = team;
    }

    public LaLiga360$Team$$Parcelable(LaLiga360.Team team) {
        this.team = team;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if ((this.team) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            write(this.team, parcel, flags);
        }
    }

    /**
     * Reads two strings, an int and a string, matching write; reordering either side misaligns
     * every later read from the parcel.
     */
    private LaLiga360.Team readSDK360Team_3_13_Team(Parcel parcel) {
        LaLiga360.Team team = new LaLiga360.Team();
        team.displayName = (parcel.readString());
        team.league = (parcel.readString());
        team.id = (parcel.readInt());
        team.picture = (parcel.readString());
        return team;
    }

    private void write(LaLiga360.Team SDK360Team, Parcel parcel, int SDK360Team_flags) {
        parcel.writeString((SDK360Team.displayName));
        parcel.writeString((SDK360Team.league));
        parcel.writeInt(SDK360Team.id);
        parcel.writeString((SDK360Team.picture));
    }

    public int describeContents() {
        return 0;
    }

    public LaLiga360.Team getParcel() {
        return team;
    }
}
