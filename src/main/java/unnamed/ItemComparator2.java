/*
 * Comparator over Team objects that orders teams whose teamId equals desiredCommander's before all
 * others. Mode 0 and the default mode compare negated match flags. Mode 1 compares plain match
 * flags with the arguments swapped, which gives the same order.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator2 implements Comparator {
    public final byte cIdType;
    /**
     * When null, no team matches, so every pair compares as 0.
     */
    public final Team desiredCommander;

    public ItemComparator2(Team team, byte b) {
        this.cIdType = b;
        this.desiredCommander = team;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.cIdType) {
            case 0:
                Team team = (Team) obj;
                // Negation turns a match into false, and false sorts before true: a matching team
                // a against a non-matching b gives -1.
                Comparable valueOf = Boolean.valueOf(!(this.desiredCommander != null && team.teamId == this.desiredCommander.teamId));
                Team team2 = (Team) obj2;
                return valueOf.compareTo(Boolean.valueOf(!(this.desiredCommander != null && team2.teamId == this.desiredCommander.teamId)));
            case 1:
                // Reading obj2 first without negation reverses the Boolean order back, so a
                // matching obj still sorts first.
                Team team3 = (Team) obj2;
                Comparable valueOf2 = Boolean.valueOf(this.desiredCommander != null && this.desiredCommander.teamId == team3.teamId);
                Team team4 = (Team) obj;
                return valueOf2.compareTo(Boolean.valueOf(this.desiredCommander != null && this.desiredCommander.teamId == team4.teamId));
            default:
                Team team5 = (Team) obj;
                Comparable valueOf3 = Boolean.valueOf(!(this.desiredCommander != null && team5.teamId == this.desiredCommander.teamId));
                Team team6 = (Team) obj2;
                return valueOf3.compareTo(Boolean.valueOf(!(this.desiredCommander != null && team6.teamId == this.desiredCommander.teamId)));
        }
    }
}
