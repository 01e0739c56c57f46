/*
 * A RemoteSource step that casts its item to Team and returns the result of FanDataRepository
 * removing that team's consent.
 */
package unnamed;

public final class RepositoryStep extends RemoteSource {
    public final FanDataRepository repository;

    public RepositoryStep(FanDataRepository fanDataRepository) {
        super((byte) 1);
        this.repository = fanDataRepository;
    }

    @Override // unnamed.RemoteSource
    public final Object process(Object item, SuspendLambda2 suspendLambda2) {
        // An item that is not a Team fails here with ClassCastException.
        Team team = (Team) item;
        return this.repository.removeTeamConsent(team, suspendLambda2);
    }
}
