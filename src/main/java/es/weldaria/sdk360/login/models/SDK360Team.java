/*
 * Holds a team's id, display name, picture and league as public fields, with a toString that
 * prints all four.
 */
package es.weldaria.sdk360.login.models;

public abstract class SDK360Team {

    public int id;
    public String displayName;
    public String picture;
    public String league;

    /**
     * Returned as stored and may be null; sortTeams calls contains on it.
     */
    public String getLeague(){
        return this.league;
    }

    @Override
    public String toString() {
        return "SDK360Team{" +
                "id=" + id +
                ", displayName='" + displayName + '\'' +
                ", picture='" + picture + '\'' +
                ", league='" + league + '\'' +
                '}';
    }
}
