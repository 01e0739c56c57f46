/*
 * Lets a LaLiga360.User, including its main team and favourite team list, pass through an Android
 * Parcel as a Parcelable wrapper that org.parceler unwraps with getParcel. writeToParcel adds a
 * presence int, and then write lays out the user's fields one after another. The Parcel
 * constructor, via CREATOR, reads them back in the same fixed order. Nested teams use the same
 * four-field layout as the standalone team wrapper, but they are written and read by local helpers
 * rather than by that wrapper.
 */
package es.weldaria.sdk360.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class LaLiga360$User$$Parcelable
        implements Parcelable, ParcelWrapper<LaLiga360.User>
{

    private LaLiga360.User user;

    public static final Parcelable.Creator<LaLiga360$User$$Parcelable> CREATOR = new Parcelable.Creator<LaLiga360$User$$Parcelable>() {
        public LaLiga360$User$$Parcelable createFromParcel(Parcel parcel) {
            return new LaLiga360$User$$Parcelable(parcel);
        }

        public LaLiga360$User$$Parcelable[] newArray(int size) {
            return new LaLiga360$User$$Parcelable[size];
        }
    }
    ;

    public LaLiga360$User$$Parcelable(Parcel parcel) {
        // -1 marks a null user
        LaLiga360.User user = (parcel.readInt() == -1)?null:readSDK360User_5_13_User(parcel);
        this.user = user;
    }

    public LaLiga360$User$$Parcelable(LaLiga360.User user) {
        this.user = user;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if ((this.user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            write(this.user, parcel, flags);
        }
    }

    /**
     * The read order must mirror write exactly, field for field; inserting or moving a field on
     * one side shifts every read after it.
     */
    private LaLiga360.User readSDK360User_5_13_User(Parcel parcel) {
        LaLiga360.User user = new LaLiga360.User();
        user.birthday = (parcel.readString());
        user.country = (parcel.readString());
        user.gender = (parcel.readInt());
        user.postalCode = (parcel.readString());
        user.team = ((parcel.readInt()) == -1)?null:readSDK360Team_5_655(parcel);
        user.picture = (parcel.readString());
        // Booleans travel as ints: write stores 1 or 0, and here any value other than 1 reads back
        // as false.
        user.omit_team = ((parcel.readInt()) == 1);
        user.token = (parcel.readString());
        user.password = (parcel.readString());
        user.omit_profile = ((parcel.readInt()) == 1);
        user.name = (parcel.readString());
        user.id = (parcel.readInt());
        user.favouriteTeams = readSDK360Team_5_657(parcel);
        user.email = (parcel.readString());
        return user;
    }

    /**
     * Reads the main team's fields in the order write(Team) emits them.
     */
    private LaLiga360.Team readSDK360Team_5_655(Parcel parcel) {
        LaLiga360.Team team = new LaLiga360.Team();
        team.displayName = (parcel.readString());
        team.league = (parcel.readString());
        team.id = (parcel.readInt());
        team.picture = (parcel.readString());
        return team;
    }

    private void write(LaLiga360.User SDK360User, Parcel parcel, int SDK360User_flags) {
        parcel.writeString((SDK360User.birthday));
        parcel.writeString((SDK360User.country));
        parcel.writeInt(SDK360User.gender);
        parcel.writeString((SDK360User.postalCode));
        // A null main team is written as -1 with no fields, matching the -1 check in the reader.
        if ((SDK360User.team) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            write((SDK360User.team), parcel, SDK360User_flags);
        }
        parcel.writeString((SDK360User.picture));
        parcel.writeInt(SDK360User.omit_team?1:0);
        parcel.writeString((SDK360User.token));
        parcel.writeString((SDK360User.password));
        parcel.writeInt(SDK360User.omit_profile?1:0);
        parcel.writeString((SDK360User.name));
        parcel.writeInt(SDK360User.id);
        // The list carries its size in place of a presence flag: -1 for null, otherwise the count,
        // so an empty list writes 0 and reads back as an empty list rather than null. For example,
        // favourites [teamA, null] write 2, then 1 plus teamA's four fields, then -1.
        if ((SDK360User.favouriteTeams) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt((SDK360User.favouriteTeams).size());
            write((SDK360User.favouriteTeams), parcel, SDK360User_flags);
        }
        parcel.writeString((SDK360User.email));
    }

    /**
     * Each element gets its own presence flag, so null entries survive the round trip and the
     * reader's per-item loop stays aligned with the count written before.
     */
    private void write(ArrayList<LaLiga360.Team> SDK360Team, Parcel parcel, int SDK360Team_flags) {
        java.util.Iterator<LaLiga360.Team> iterator = SDK360Team.iterator();
        while (iterator .hasNext()) {
            LaLiga360.Team team = iterator .next();
            if (team == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                write((team), parcel, SDK360Team_flags);
            }
        }
    }

    private void write(LaLiga360.Team SDK360Team, Parcel parcel, int SDK360Team_flags) {
        parcel.writeString((SDK360Team.displayName));
        parcel.writeString((SDK360Team.league));
        parcel.writeInt(SDK360Team.id);
        parcel.writeString((SDK360Team.picture));
    }

    // Reads the list size (negative means null) followed by each team
    private ArrayList<LaLiga360.Team> readSDK360Team_5_657(Parcel parcel) {
        int size = parcel.readInt();
        ArrayList<LaLiga360.Team> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<LaLiga360.Team>();
            // Reads exactly size entries; each begins with a flag, and -1 yields a null element in
            // the list.
            for (int i = 0; i < size; i++) {
                LaLiga360.Team team = ((parcel.readInt()) == -1)?null:readSDK360Team_5_659(parcel);
                list .add((team));
            }
        }
        return list;
    }

    private LaLiga360.Team readSDK360Team_5_659(Parcel parcel) {
        LaLiga360.Team team = new LaLiga360.Team();
        team.displayName = (parcel.readString());
        team.league = (parcel.readString());
        team.id = (parcel.readInt());
        team.picture = (parcel.readString());
        return team;
    }

    public int describeContents() {
        return 0;
    }

    public LaLiga360.User getParcel() {
        return user;
    }
}
