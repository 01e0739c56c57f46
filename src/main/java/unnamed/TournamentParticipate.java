/*
 * Value holder for a tournament id and a ticket count, with equality, hash and text all built from
 * both fields.
 */
package unnamed;

public final class TournamentParticipate {
    public final String idTournament;
    public final int tickets;

    public TournamentParticipate(String idTournament, int tickets) {
        this.idTournament = idTournament;
        this.tickets = tickets;
    }

    /**
     * idTournament must not be null, because both equals and hashCode call methods on it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TournamentParticipate) {
                TournamentParticipate other = (TournamentParticipate) o;
                if (idTournament.equals(other.idTournament) && tickets == other.tickets) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so the result is idTournament.hashCode() *
        // 31 + tickets. For an id hashing to 2 and 5 tickets, the result is 67.
        int hash = idTournament.hashCode() * 31;
        return Integer.hashCode(tickets) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TournamentParticipate(idTournament=").append(idTournament).append(", tickets=").append(tickets).append(')').toString();
    }
}
