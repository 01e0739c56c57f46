/*
 * Navigation-graph builder for the transfer filter screens. When it is invoked with a
 * GraphBuilder, it registers six composable destinations: main, competition, dates, signing type,
 * country, and a team route that takes an argument. Each destination's content object shares the
 * same mutable state, UI filters, filter state holder and navigator, so choices made on one screen
 * stay visible on the others.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransferFilterNavGraph implements Function1 {
    public final MutableState repository;
    public final PagesState viewModel;
    public final UiStateFilters navigator;
    public final Function0 onRetry;
    public final Holder3 filterState;
    public final Function0 onClose;
    public final Function0 onApply;
    public final Function0 onReset;
    public final Navigator2 filterArgs;
    public final List competitions;
    public final Function1 onCompetitionSelected;
    public final Function1 onDatesSelected;
    public final Function1 onSigningTypeSelected;
    public final List countries;
    public final Function1 onCountrySelected;
    public final List teams;
    public final Function2 onTeamSelected;
    public final List teamFilters;

    public TransferFilterNavGraph(MutableState repository, PagesState viewModel, UiStateFilters navigator, Function0 onRetry, Holder3 filterState, Function0 onClose, Function0 onApply, Function0 onReset, Navigator2 filterArgs, List competitions, Function1 onCompetitionSelected, Function1 onDatesSelected, Function1 onSigningTypeSelected, List countries, Function1 onCountrySelected, List teams, Function2 onTeamSelected, List teamFilters) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onRetry = onRetry;
        this.filterState = filterState;
        this.onClose = onClose;
        this.onApply = onApply;
        this.onReset = onReset;
        this.filterArgs = filterArgs;
        this.competitions = competitions;
        this.onCompetitionSelected = onCompetitionSelected;
        this.onDatesSelected = onDatesSelected;
        this.onSigningTypeSelected = onSigningTypeSelected;
        this.countries = countries;
        this.onCountrySelected = onCountrySelected;
        this.teams = teams;
        this.onTeamSelected = onTeamSelected;
        this.teamFilters = teamFilters;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphBuilder graphBuilder = (GraphBuilder) obj;
        // Calling getClass throws NullPointerException when a null builder is passed, before any
        // route is registered.
        graphBuilder.getClass();
        MutableState mutableState = this.repository;
        PagesState pagesState = this.viewModel;
        UiStateFilters uiStateFilters = this.navigator;
        Function0 onRetry = this.onRetry;
        Holder3 holder3 = this.filterState;
        Function0 onClose = this.onClose;
        Function0 onApply = this.onApply;
        Function0 onReset = this.onReset;
        Navigator2 navigator2 = this.filterArgs;
        // Only the main screen receives the retry, close, apply and reset callbacks.
        TransferFilterMainContent mainContent = new TransferFilterMainContent(mutableState, pagesState, uiStateFilters, onRetry, holder3, onClose, onApply, onReset, navigator2);
        Ac3Util.composable(graphBuilder, "transfer_filter_main", null, new ComposableLambda2(769277206, mainContent, true), 254);
        // The competition and country routes share one content class and differ only in their
        // list, their callback and the byte 0 or 1.
        TransferFilterListContent competitionContent = new TransferFilterListContent(mutableState, uiStateFilters, this.competitions, this.onCompetitionSelected, holder3, navigator2, (byte) 0);
        Ac3Util.composable(graphBuilder, "transfer_filter_competition", null, new ComposableLambda2(816162175, competitionContent, true), 254);
        // The dates and signing type routes share ResetAndShowAction and are told apart by the
        // bytes 0 and 1.
        ResetAndShowAction datesContent = new ResetAndShowAction(mutableState, uiStateFilters, this.onDatesSelected, holder3, navigator2, (byte) 0);
        Ac3Util.composable(graphBuilder, "transfer_filter_dates", null, new ComposableLambda2(867205790, datesContent, true), 254);
        ResetAndShowAction signingTypeContent = new ResetAndShowAction(mutableState, uiStateFilters, this.onSigningTypeSelected, holder3, navigator2, (byte) 1);
        Ac3Util.composable(graphBuilder, "transfer_filter_signing_type", null, new ComposableLambda2(918249405, signingTypeContent, true), 254);
        TransferFilterListContent countryContent = new TransferFilterListContent(mutableState, uiStateFilters, this.countries, this.onCountrySelected, holder3, navigator2, (byte) 1);
        Ac3Util.composable(graphBuilder, "transfer_filter_country", null, new ComposableLambda2(969293020, countryContent, true), 254);
        FilterRenderer teamContent = new FilterRenderer(mutableState, uiStateFilters, this.teams, this.onTeamSelected, holder3, navigator2, this.teamFilters);
        // The argument name must match the {filter_type_argument} placeholder in the team route
        // pattern.
        List arguments = kotlin.collections.a.c(MapUtils.namedArgument("filter_type_argument", new SwitchLambda2((byte) 7)));
        // This is the only call that passes an argument list, and it uses 252 instead of 254,
        // which clears the bit of value 2.
        Ac3Util.composable(graphBuilder, "transfer_filter_team/{filter_type_argument}", arguments, new ComposableLambda2(1020336635, teamContent, true), 252);
        return Unit.INSTANCE;
    }
}
