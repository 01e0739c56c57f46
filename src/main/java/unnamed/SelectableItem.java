/*
 * Renders one team row of a lazy list. It finds the team at the given index in items, looks up
 * that team's player entries in the shared selection state, and passes them with remembered click
 * and select callbacks to ParcelHelper.ForecastBlock. The items, selection state, view state and
 * width come from the constructor and are shared by every row; only the scope and index change per
 * call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableItem
        implements us3 {
    public final List items;
    public final Function1 onClick;
    public final VotingCoordinator viewState;
    public final ry6 selectedState;
    public final float selectionWidth;

    public SelectableItem(List list, Function1 function1, VotingCoordinator votingCoordinator, ry6 mutableState, float f) {
        this.items = list;
        this.onClick = function1;
        this.viewState = votingCoordinator;
        this.selectedState = mutableState;
        this.selectionWidth = f;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        on5 itemScope = (on5) obj;
        int itemIndex = ((Number) obj2).intValue();
        wg1 composer = (wg1) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 of changedFlags cover the scope and bits 48 cover the index. When the caller left
        // them empty, the composer is asked, giving 4 or 32 for changed and 2 or 16 for unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (((fx3) composer).f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((fx3) composer).d(itemIndex) ? 32 : 16;
        }
        fx3 composerImpl = (fx3) composer;
        // The body runs unless R allows a skip. With the scope unchanged (2) and the index changed
        // (32), dirty is 34; 34 & 147 is 2, not 146, so the second argument is true.
        if (composerImpl.R(dirty & 1, (dirty & 147) != 146)) {

            TeamRef teamInfo = (TeamRef) items.get(itemIndex);
            composerImpl.b0(2033263515);
            final ry6 selectedState = this.selectedState;
            PlayerListState players = ((SelectionState) selectedState.getValue()).players;
            PlayerEntry selectedPlayer = null;
            PlayerEntry teamEntry;
            Iterable list;
            // First entry of the same team, whatever its width.
            if (players != null && (list = players.entries) != null) {
                Iterator iterator = list.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    TeamRef team = ((PlayerEntry) next).team;
                    if (team != null && team.id == teamInfo.id) {
                        found = next;
                        break;
                    }
                }
                // teamEntry stays null when players or its entries are null, or when no entry's
                // team has this id; entries with a null team are passed over.
                teamEntry = (PlayerEntry) found;
            } else {
                teamEntry = null;
            }
            PlayerListState players2 = ((SelectionState) selectedState.getValue()).players;
            // Entry of the same team that also has this item's width.
            if (!(players2 == null || (list = players2.entries) == null)) {
                for (Object next : list) {
                    PlayerEntry s = (PlayerEntry) next;
                    if (s.width != selectionWidth) {
                        continue;
                    }
                    TeamRef team = s.team;
                    if (team != null && team.id == teamInfo.id) {
                        selectedPlayer = s;
                        break;
                    }
                }
            }
            // isSelected needs both the team id and selectionWidth to match, so a team chosen at
            // another width shows as not selected in this row.
            final boolean isSelected = selectedPlayer != null;
            final PlayerListState playerListState = ((SelectionState) selectedState.getValue()).players;
            // A null player list counts as not loading.
            final boolean isLoading = playerListState != null ? playerListState.loading : false;
            Function1 onClick = this.onClick;
            boolean changed = composerImpl.f(onClick) | composerImpl.h(teamInfo);
            Object itemClick = composerImpl.O();
            f5h emptyMarker = vg1.a;
            // The click lambda lives in the slot and is rebuilt only when onClick or the team
            // changes, or when the slot still holds the vg1.a marker.
            if (changed || itemClick == emptyMarker) {
                itemClick = new k9b(onClick, teamInfo, (byte) 1);
                composerImpl.l0(itemClick);
            }
            final Function0 onItemClicked = (Function0) itemClick;
            boolean changed1 = composerImpl.f(selectedState);
            final VotingCoordinator viewState = this.viewState;
            boolean changed2 = changed1 | composerImpl.h(viewState) | composerImpl.h(teamInfo);
            Object selectAction = composerImpl.O();
            // selectAction is rebuilt the same way, when the selection state, view state or team
            // changes.
            if (changed2 || selectAction == emptyMarker) {
                selectAction = new jab(viewState, teamInfo, selectedState, (byte) 1);
                composerImpl.l0(selectAction);
            }
            ParcelHelper.ForecastBlock(null, teamInfo, teamEntry, isSelected, isLoading, onItemClicked, (Function0) selectAction, composerImpl, 0);
            // Closes the group opened by b0 above.
            composerImpl.p(false);
        } else {
            composerImpl.U();
        }
        return Unit.a;
    }
}
