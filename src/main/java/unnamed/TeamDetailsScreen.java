/*
 * Draws a contest's team details screen when invoked with a content scope, a composer and change
 * flags. A header section and the tabbed team body sit inside a container tagged
 * team_details_contest. After them come a back-handled panel while visibleState is true and a
 * server-error dialog while showError is true. State holders are read with getValue on each pass,
 * and each callback passed down is kept in the composer and rebuilt only when one of its checked
 * inputs changes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each field is a value passed to the constructor and read in invoke; nothing is computed ahead of
 * time.
 */
public final class TeamDetailsScreen implements ComposableFunction3 {

    public final Modifier2 scope;
    public final ry6 visibleState;
    public final TrackerDeps navigator;
    public final CoroutineScope2 actions;
    public final Function0 onRetry;
    public final ry6 showError;
    /**
     * Declared as xp9 while the constructor passes a ry6, which must therefore be assignable to
     * xp9; only getValue is called on it.
     */
    public final xp9 badgesState;
    public final TeamDetails teamDetails;
    public final ClickHandler2 teamSize;
    public final PaymentStateWatcher viewModel;
    public final ry6 pendingInvite;
    public final ry6 detailsState;
    public final ry6 isRefreshing;
    public final xp9 teamState;
    public final ry6 membersState;
    public final xp9 eventsState;
    public final xp9 rewardsState;
    public final xp9 chatState;
    public final xp9 inviteState;
    public final xp9 bannerState;
    public final Team teamName;
    public final CompetitionScreen indexPicker;
    public final xp9 rankingState;
    public final List tabs;
    public final FilterState colors;
    public final String contestId;
    public final ViewState onJoinClick;
    public final ViewState onLeaveClick;
    public final ViewState onShareClick;
    public final ViewState onExtraClick;
    public final ViewState onInviteClick;
    public final Function1 onSelect;
    public final SizeProvider teamRef;
    public final ye2 userProfile;
    public final int tabIndex;
    public final boolean isEnabled;
    public final ry6 contentState;
    public final float alpha;
    public final Function0 onBack;
    public final ChatController dialogHost;
    public final xp9 itemsState;
    public final ry6 selectionState;
    public final ry6 resultState;

    /**
     * Stores each argument as given; no argument is checked.
     */
    public TeamDetailsScreen(Modifier2 scope, ry6 visibleState, TrackerDeps navigator, CoroutineScope2 actions, Function0 onRetry, ry6 showError, ry6 badgesState, TeamDetails teamDetails, ClickHandler2 teamSize, PaymentStateWatcher viewModel, ry6 pendingInvite, ry6 detailsState, ry6 isRefreshing, ry6 teamState, ry6 membersState, ry6 eventsState, ry6 rewardsState, ry6 chatState, ry6 inviteState, ry6 bannerState, Team teamName, CompetitionScreen indexPicker, ry6 rankingState, List tabs, FilterState colors, String contestId, ViewState onJoinClick, ViewState onLeaveClick, ViewState onShareClick, ViewState onExtraClick, ViewState onInviteClick, Function1 onSelect, SizeProvider teamRef, ye2 userProfile, int tabIndex, boolean isEnabled, ry6 contentState, float alpha, Function0 onBack, ChatController dialogHost, ry6 itemsState, ry6 selectionState, ry6 resultState) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.navigator = navigator;
        this.actions = actions;
        this.onRetry = onRetry;
        this.showError = showError;
        this.badgesState = badgesState;
        this.teamDetails = teamDetails;
        this.teamSize = teamSize;
        this.viewModel = viewModel;
        this.pendingInvite = pendingInvite;
        this.detailsState = detailsState;
        this.isRefreshing = isRefreshing;
        this.teamState = teamState;
        this.membersState = membersState;
        this.eventsState = eventsState;
        this.rewardsState = rewardsState;
        this.chatState = chatState;
        this.inviteState = inviteState;
        this.bannerState = bannerState;
        this.teamName = teamName;
        this.indexPicker = indexPicker;
        this.rankingState = rankingState;
        this.tabs = tabs;
        this.colors = colors;
        this.contestId = contestId;
        this.onJoinClick = onJoinClick;
        this.onLeaveClick = onLeaveClick;
        this.onShareClick = onShareClick;
        this.onExtraClick = onExtraClick;
        this.onInviteClick = onInviteClick;
        this.onSelect = onSelect;
        this.teamRef = teamRef;
        this.userProfile = userProfile;
        this.tabIndex = tabIndex;
        this.isEnabled = isEnabled;
        this.contentState = contentState;
        this.alpha = alpha;
        this.onBack = onBack;
        this.dialogHost = dialogHost;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        gi7 contentScope = (gi7) obj;
        wg1 composer = (wg1) obj2;
        int changed = (Integer) obj3;
        // getClass() serves only to fail with NullPointerException on a null scope.
        contentScope.getClass();
        // The body may be skipped only when the bits under 0x11 equal exactly 16. For changed =
        // 16, 16 & 17 = 16, so shouldRender is false. For changed = 17 the result is 17 and for
        // changed = 2 it is 0, so both give true.
        boolean shouldRender = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        fx3 composerImpl = (fx3) composer;
        // R decides whether the body runs, given the lowest flag bit and shouldRender; when it
        // returns false the else branch calls U instead.
        if (composerImpl.R(changedBit, shouldRender)) {
            gt6 modifierCompanion = gt6.b;
            Modifier2 scope = this.scope;
            jt6 scopedModifier = y54.B(modifierCompanion, scope, null);
            // The ActionHandler has no inputs, so it is built only when the stored slot holds the
            // vg1.a marker and is reused on later passes.
            Object obj4 = composerImpl.O();
            f5h empty = vg1.a;
            if (obj4 == empty) {
                obj4 = new ActionHandler((byte) 25);
                composerImpl.l0(obj4);
            }
            // The handler goes through g69.a with false, then z2d.J adds the literal
            // team_details_contest to the result.
            jt6 modifierWithTestTag = z2d.J(g69.a(scopedModifier, false, (Function1) obj4), "team_details_contest");
            t81 measurePolicy = s81.a(xw.c, zb8.T, composerImpl, 0);
            // Long.hashCode folds the 64-bit composerImpl.T into the int key hash.
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            bo7 localMap = composerImpl.l();
            jt6 materializedModifier = z91.I(composerImpl, modifierWithTestTag);
            og1.g.getClass();
            composerImpl.f0();
            // S chooses between k(il5.y0) and o0 right after f0; exactly one of the two runs.
            if (composerImpl.S) {
                composerImpl.k(il5.y0);
            } else {
                composerImpl.o0();
            }
            // These writes follow the same order on every pass: measure policy, local map, key
            // hash, then j, then the materialized modifier.
            iu8.l(composerImpl, measurePolicy, ybg.M);
            iu8.l(composerImpl, localMap, ybg.w);
            iu8.l(composerImpl, compoundKeyHash, ybg.N);
            iu8.j(composerImpl);
            iu8.l(composerImpl, materializedModifier, ybg.v);
            ry6 detailsState = this.detailsState;
            // The header shows only when both showHeader and ready are true; its content lambda
            // captures details, profile, alpha, team, back action, dialog host, team ref and error
            // state.
            AppUtils4.statsRankingHeaderSection(((DetailsState) detailsState.getValue()).showHeader && ((ListState) this.isRefreshing.getValue()).ready, uzg.C(-17798466, new HeaderContent(detailsState, this.userProfile, this.alpha, this.teamName, this.onBack, this.dialogHost, this.teamRef, this.showError), composerImpl), composerImpl, 48);
            DetailsState detailsValue = (DetailsState) detailsState.getValue();
            // Each getValue below reads the holder's value at this point in the pass; membersState
            // is read three times.
            TeamHighlightState teamHighlightState = (TeamHighlightState) this.teamState.getValue();
            xp9 membersState = this.membersState;
            TeamGamesState teamGamesState = (TeamGamesState) membersState.getValue();
            EventsState eventsState = (EventsState) this.eventsState.getValue();
            UiState uiState = (UiState) this.rewardsState.getValue();
            VideosState videosState = (VideosState) this.chatState.getValue();
            InviteState inviteState = (InviteState) this.inviteState.getValue();
            StateUpdate stateUpdate = (StateUpdate) this.bannerState.getValue();
            Team team = this.teamName;
            // A missing team gives an empty name instead of null.
            String str = team != null ? team.name : "";
            Competition competition = ((DetailsState) detailsState.getValue()).details.competition;
            // Null when the details carry no competition; otherwise the competition id, boxed.
            Integer numValueOf = competition != null ? Integer.valueOf(competition.id) : null;
            List list = ((TeamGamesState) membersState.getValue()).games;
            // indexPicker chooses the starting index from the current games list; the same list is
            // read again as list2 for the tabs.
            int initialIndex = this.indexPicker.pickInitialIndex(list);
            List list2 = ((TeamGamesState) membersState.getValue()).games;
            List list3 = (List) this.itemsState.getValue();
            List list4 = ((UiStateTeamPlayerTransfers) this.rankingState.getValue()).playerTransfers;
            PaymentStateWatcher viewModel = this.viewModel;
            // The four ViewModelCallback objects differ only in their byte tags 0 to 3, and each
            // is rebuilt when h reports viewModel changed or its slot holds the marker.
            boolean zChanged = composerImpl.h(viewModel);
            Object objRememberedValue = composerImpl.O();
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ViewModelCallback(viewModel, (byte) 0);
                composerImpl.l0(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean zChanged2 = composerImpl.h(viewModel);
            Object objRememberedValue2 = composerImpl.O();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ViewModelCallback(viewModel, (byte) 1);
                composerImpl.l0(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            boolean zChanged3 = composerImpl.h(viewModel);
            Object objRememberedValue3 = composerImpl.O();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ViewModelCallback(viewModel, (byte) 2);
                composerImpl.l0(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            boolean zChanged4 = composerImpl.h(viewModel);
            Object objRememberedValue4 = composerImpl.O();
            if (zChanged4 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ViewModelCallback(viewModel, (byte) 3);
                composerImpl.l0(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            // Checks are joined with | rather than ||, so every h, f and d call runs on each pass
            // even after an earlier one reports a change.
            boolean zChanged5 = composerImpl.h(scope) | composerImpl.f(this.teamRef) | composerImpl.f(this.userProfile);
            Object objRememberedValue5 = composerImpl.O();
            if (zChanged5 || objRememberedValue5 == empty) {
                // Its change checks cover scope, teamRef and userProfile; selectionState is
                // captured but not checked.
                LambdaContent lambdaContent = new LambdaContent(scope, this.teamRef, this.userProfile, this.selectionState, (byte) 8);
                composerImpl.l0(lambdaContent);
                objRememberedValue5 = lambdaContent;
            }
            ComposableFunction3 composableFunction3 = (ComposableFunction3) objRememberedValue5;
            int tabIndex = this.tabIndex;
            boolean zChanged6 = composerImpl.f(detailsState) | composerImpl.d(tabIndex);
            Object objRememberedValue6 = composerImpl.O();
            if (zChanged6 || objRememberedValue6 == empty) {
                // Rebuilt when detailsState or tabIndex changes; the int tabIndex is checked with
                // d, while object inputs use f or h.
                objRememberedValue6 = new MultiCaseAction(detailsState, tabIndex, (byte) 6);
                composerImpl.l0(objRememberedValue6);
            }
            Function1 function15 = (Function1) objRememberedValue6;
            boolean zChanged7 = composerImpl.h(viewModel) | composerImpl.d(tabIndex);
            Object objRememberedValue7 = composerImpl.O();
            if (zChanged7 || objRememberedValue7 == empty) {
                objRememberedValue7 = new IndexedViewModelAction(viewModel, tabIndex, (byte) 5);
                composerImpl.l0(objRememberedValue7);
            }
            Function0 function0 = (Function0) objRememberedValue7;
            CoroutineScope2 actions = this.actions;
            TrackerDeps navigator = this.navigator;
            boolean zChanged8 = composerImpl.f(detailsState) | composerImpl.d(tabIndex) | composerImpl.h(actions) | composerImpl.h(navigator);
            Object objRememberedValue8 = composerImpl.O();
            // visibleState is read once here, so the same holder goes into OnTabSelected and
            // decides the overlay below.
            ry6 visibleState = this.visibleState;
            if (zChanged8 || objRememberedValue8 == empty) {
                OnTabSelected onTabSelected = new OnTabSelected(detailsState, tabIndex, actions, navigator, visibleState, (byte) 1);
                composerImpl.l0(onTabSelected);
                objRememberedValue8 = onTabSelected;
            }
            Function1 function16 = (Function1) objRememberedValue8;
            TeamDetails teamDetails = this.teamDetails;
            // Receives the cached callbacks, the state values read above, initialIndex and the
            // three lists; true is always passed between actions and isEnabled.
            ApkSigUtil.drawTeamTabs(null, detailsValue, teamHighlightState, teamGamesState, eventsState, uiState, videosState, inviteState, stateUpdate, this.tabs, teamDetails, str, numValueOf, this.colors, this.contestId, this.onJoinClick, this.onLeaveClick, this.onShareClick, null, this.onExtraClick, this.onInviteClick, function1, function12, function13, function14, this.onSelect, composableFunction3, function15, actions, true, this.isEnabled, function0, function16, initialIndex, list2, list3, list4, this.contentState, composerImpl, 153387584);
            // Called once after the header and tabs, before either overlay branch.
            composerImpl.p(true);
            // Both branches call b0 with their own key and then p(false), so each pass makes one
            // b0 call and one p(false) call here whichever way it goes.
            if ((Boolean) visibleState.getValue()) {
                composerImpl.b0(-1068915901);
                Function0 onRetry = this.onRetry;
                boolean zChanged9 = composerImpl.h(navigator) | composerImpl.h(actions) | composerImpl.f(onRetry);
                Object objRememberedValue9 = composerImpl.O();
                if (zChanged9 || objRememberedValue9 == empty) {
                    // Rebuilt when navigator, actions or onRetry changes; resultState is captured
                    // but is not among the checks.
                    objRememberedValue9 = new NavigationTabAction(navigator, actions, onRetry, this.resultState, (byte) 5);
                    composerImpl.l0(objRememberedValue9);
                }
                Function0 function03 = (Function0) objRememberedValue9;
                Object objRememberedValue10 = composerImpl.O();
                if (objRememberedValue10 == empty) {
                    // Built once and then reused; it captures only visibleState.
                    objRememberedValue10 = new HideAction(visibleState, (byte) 0);
                    composerImpl.l0(objRememberedValue10);
                }
                AppUtils5.BackHandledContent(function03, (Function0) objRememberedValue10, actions, composerImpl, 560);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1068335457);
                composerImpl.p(false);
            }
            // Follows the same branch pattern as the overlay above, with the dialog shown only
            // while showError holds true.
            ry6 showError = this.showError;
            if ((Boolean) showError.getValue()) {
                composerImpl.b0(-1068261212);
                // Title and body are read from string resources on every pass that shows the
                // dialog.
                String string = cq8.o(R.string.server_error_title, composerImpl);
                String string2 = cq8.o(R.string.server_error_body, composerImpl);
                List list6 = ((BadgeListState) this.badgesState.getValue()).badges;
                ClickHandler2 clickHandler2 = this.teamSize;
                // The current selection comes from teamSize on each pass rather than from a cached
                // value.
                Integer numH = clickHandler2.currentSelection();
                ry6 pendingInvite = this.pendingInvite;
                boolean zChanged11 = composerImpl.f(pendingInvite) | composerImpl.h(viewModel);
                Object objRememberedValue11 = composerImpl.O();
                if (zChanged11 || objRememberedValue11 == empty) {
                    // Rebuilt when pendingInvite or viewModel changes; it also captures teamSize
                    // and showError, which are not checked.
                    objRememberedValue11 = new UiActionLambda(pendingInvite, clickHandler2, viewModel, showError, (byte) 17);
                    composerImpl.l0(objRememberedValue11);
                }
                Function1 function18 = (Function1) objRememberedValue11;
                Object objRememberedValue12 = composerImpl.O();
                if (objRememberedValue12 == empty) {
                    // DismissAction and StaticAction below have no change checks, so each is built
                    // only when its slot holds the marker and is reused after that.
                    objRememberedValue12 = new DismissAction(showError, (byte) 28);
                    composerImpl.l0(objRememberedValue12);
                }
                Function0 function04 = (Function0) objRememberedValue12;
                Object objRememberedValue13 = composerImpl.O();
                if (objRememberedValue13 == empty) {
                    objRememberedValue13 = new StaticAction((byte) 8);
                    composerImpl.l0(objRememberedValue13);
                }
                // Receives the strings, the badge list, teamDetails, the current selection and the
                // three callbacks; the remaining arguments are fixed.
                DialogComponents.showDialog(string, string2, list6, teamDetails, null, false, numH, function18, function04, (Function0) objRememberedValue13, null, composerImpl, 905969664, 1072);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1067404961);
                composerImpl.p(false);
            }
        } else {
            // Reached when R returns false; no state is read on this path.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
