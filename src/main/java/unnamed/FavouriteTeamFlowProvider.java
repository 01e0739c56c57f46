/*
 * Supplies a flow of favourite-team data that is tied to changes in FavouriteTeamTable. The flow
 * is built through UiUtils2.createInvalidationFlow with a SwitchFunction and then wrapped in a
 * CombinedFlow.
 */
package unnamed;

public final class FavouriteTeamFlowProvider extends RemoteSource {
    public final FanDataRepository database;

    public FavouriteTeamFlowProvider(FanDataRepository favouriteTeamRepository) {
        super((byte) 0);
        this.database = favouriteTeamRepository;
    }

    @Override
    public final Object e(tq1 continuation) {
        // The continuation argument is not used. The flow is built on each call rather than
        // cached.
        return new CombinedFlow(UiUtils2.createInvalidationFlow(this.database.localDao.a.a, new String[]{"FavouriteTeamTable"}, new SwitchFunction((byte) 2)), (byte) 1);
    }
}
