/*
 * Holds a user's profile fields, chosen teams, skip flags and token as public fields, with getters
 * that convert the stored birthday and gender and a toString that masks password and token.
 */
package es.weldaria.sdk360.login.models;

import es.weldaria.sdk360.sdk.LaLiga360;

import java.util.ArrayList;

public abstract class SDK360User {

    // User
    public int id;
    /**
     * Defaults to empty strings, so a freshly created user counts as not registered, and isGuest
     * does not hit null on email.
     */
    public String name = "";
    public String email = "";
    public String password = "";
    public String picture = "";
    public String country = "";
    public String postalCode = "";
    /**
     * Kept as a base-10 number in string form; getBirthday parses it.
     */
    public String birthday;
    /**
     * Index into GENDER: 0 is MAN and 1 is WOMAN.
     */
    public int gender;
    public LaLiga360.Team team;
    public ArrayList<LaLiga360.Team> favouriteTeams;
    public boolean omit_team = false;
    /**
     * When true, showPerfilComplete and showPerfilCompleteCancel skip the register-complete screen
     * even if the name is blank.
     */
    public boolean omit_profile = false;
    public String token;

    public enum GENDER {
        MAN,
        WOMAN
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() { return password; }

    public String getPicture() {
        return picture;
    }

    public String getCountry() {
        return country;
    }

    public boolean isOmmit_team() {
        return omit_team;
    }

    public boolean isOmmit_profile() {
        return omit_profile;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public long getBirthday() {
        // Null or empty gives 0, "123" gives 123L, and a non-numeric string throws
        // NumberFormatException.
        return birthday != null && !birthday.isEmpty() ? Long.parseLong(birthday, 10) : 0;
    }

    public GENDER getGender() {
        // Any index at or past the enum size falls back to MAN, for example 5 gives MAN; a
        // negative index throws ArrayIndexOutOfBoundsException.
        return GENDER.values()[this.gender < GENDER.values().length ? this.gender : 0];
    }

    public LaLiga360.Team getTeam() {
        return team;
    }

    public ArrayList<LaLiga360.Team> getFavouriteTeams() { return favouriteTeams; }

    public boolean isRegisterCompleted() {
        // A name made only of spaces, such as "  ", counts as not completed.
        return name != null && !name.trim().isEmpty();
    }

    public boolean hasTeam() {
        return getTeam() != null && getTeam().equals(null) != true;
    }

    public boolean isGuest() {
        // A guest is a user with an empty email; a null email would throw here.
        return email.isEmpty();
    }

    public boolean isInvitado() {
        return email.equals("invitado@guest.example");
    }

    public String getToken() { return token;}

    @Override
    public String toString() {
        return "SDK360User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", password='" + (password == null || password.isEmpty() ? "" : "***") + '\'' +
                ", picture='" + picture + '\'' +
                ", country='" + country + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", birthday='" + birthday + '\'' +
                ", gender=" + gender +
                ", team=" + team +
                ", favouriteTeams=" + favouriteTeams +
                ", omit_team=" + omit_team +
                ", omit_profile=" + omit_profile +
                ", token='" + (token == null ? "null" : "***") + '\'' +
                '}';
    }
}
