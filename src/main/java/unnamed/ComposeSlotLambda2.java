/*
 * Renders one entry of a lazily built list per call: the caller passes a scope, an item index, a
 * composer and change flags, and the kind byte fixed at construction picks one of three entry
 * layouts. Each branch merges the caller's change bits with its own comparisons of scope and
 * index, then either draws the entry inside a replaceable group or skips to the group end. The
 * click callback of each entry is stored in the composer's remembered slot and rebuilt only when
 * its inputs change or the slot is still empty. The target field is cast to a different type in
 * each branch, so kind and target must match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSlotLambda2 implements ComposableFunction4
{
    /**
     * 0 draws filter cards, 1 draws labelled stat lists, and any other value draws icon-and-label
     * rows.
     */
    public final byte kind;
    public final List items;
    /**
     * Read as a mutable state holding the selected id for kind 0, a shared list of visibility
     * flags for kind 1, and a one-argument function otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public ComposeSlotLambda2(List items, Object target, byte kind) {
        this.kind = kind;
        this.items = items;
        this.target = target;
    }

    /**
     * p2 must be a Number that indexes items and p3 a ComposerImpl; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        // The composer returns this value for a remembered slot that was never filled, which
        // forces the first callback to be created.
        ComposerEmpty ce = ComposerConstants.EMPTY;
        List items = this.items;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope)p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer)p3;
                int changed = ((Number) p4).intValue();
                MutableState filter = (SnapshotMutableState)this.target;
                // When bits 6 of changed are clear, the scope is compared here and 4 (changed) or
                // 2 (same) is set; bits 48 work the same way for the index, with 32 or 16.
                int param = (changed & 6) == 0 ? (changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2)) : changed;
                if ((changed & 48) == 0) {
                    param |= (((ComposerImpl) composer).changed(index) ? 32 : 16);
                }
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // skips the item when none of its inputs changed
                if (composerImpl.shouldExecute(param & 1, (param & 147) != 146)) {
                    final PlayerItem filterItem = (PlayerItem) items.get(index);
                    composerImpl.startReplaceGroup(2044378096);
                    final Integer value = (Integer) filter.getValue();
                    // A null state counts as no selection: with state 3 and item id 3 this is
                    // true, and with state null it is false.
                    final boolean selected = value != null && filterItem.id == value.intValue();
                    final boolean b = composerImpl.changed(filter) | composerImpl.changedInstance(filterItem);
                    Object o = composerImpl.rememberedValue();
                    // The stored callback is kept while the state object and item instance stay
                    // the same, so the card receives the same lambda across recompositions.
                    if (b || o == ce) {
                        o = new ComposeSlotLambda(filter, filterItem, false, (byte) 3);
                        composerImpl.updateRememberedValue(o);
                    }
                    ComposeUtilsKt.FilterItemCard(null, filterItem, selected, (Function0) o, composerImpl, 0);
                    // Closes the group that startReplaceGroup opened, so the two calls must stay
                    // paired.
                    composerImpl.end(false);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope)p1;
                int index = ((Number)p2).intValue();
                Composer composer = (Composer)p3;
                int changed = ((Number) p4).intValue();
                SharedList visibleStats = (SharedList)this.target;
                int param = (changed & 6) == 0 ? (changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2)) : changed;
                if ((changed & 48) == 0) {
                    param |= (((ComposerImpl) composer).changed(index) ? 32 : 16);
                }
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(param & 1, (param & 147) != 146)) {
                    final DetailStats statItem = (DetailStats) items.get(index);
                    composerImpl.startReplaceGroup(-1327407318);
                    // The visibility flags run parallel to items, so visibleStats needs an entry
                    // at every index that items has.
                    final boolean visible = (Boolean) visibleStats.get(index);
                    final String name = statItem.name;
                    final List values = statItem.stats;
                    // The middle term compares the index only when the caller's index bits are not
                    // already settled, and counts bit 32 as a change.
                    final boolean b = composerImpl.changed(visibleStats)
                            | ((((param & 0x70) ^ 0x30) > 32 && composerImpl.changed(index)) || (param & 0x30) == 32)
                            | composerImpl.changed(visible);
                    Object o = composerImpl.rememberedValue();
                    if (b || o == ce) {
                        o = new ComposeSlotLambda11(visibleStats, index, visible);
                        composerImpl.updateRememberedValue(o);
                    }
                    CommonUtils.renderLabelledList(name, values, (Function0)o, (Boolean) visibleStats.get(index), composerImpl, 0);
                    composerImpl.end(false);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope)p1;
                int index = ((Number)p2).intValue();
                Composer composer = (Composer)p3;
                int changed = ((Number)p4).intValue();
                Function1 onSelect = (Function1)this.target;
                int param = (changed & 6) == 0 ? (changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2)) : changed;
                if ((changed & 48) == 0) {
                    param |= (((ComposerImpl) composer).changed(index) ? 32 : 16);
                }
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(param & 1, (param & 147) != 146)) {
                    // Unlike the other branches, this one requires items to be an ArrayList.
                    final LabeledItem item = (LabeledItem) ((ArrayList) items).get(index);
                    composerImpl.startReplaceGroup(93329445);
                    // The painter is loaded on every composition instead of being kept in the
                    // remembered slot.
                    final Painter painter = ComposeUiKt.loadDrawableResource(item.iconRes, 0, composerImpl);
                    final boolean b = composerImpl.changed(onSelect) | composerImpl.changedInstance(item);
                    Object o = composerImpl.rememberedValue();
                    if (b || o == ce) {
                        o = new ComposeSlotLambda(onSelect, item, false, (byte) 5);
                        composerImpl.updateRememberedValue(o);
                    }
                    // Wraps the remembered callback in a click modifier, so a tap on the row calls
                    // it.
                    Modifier modifier = ComposeHelpers2.withClickAction(ModifierCompanion.INSTANCE, false, null, (Function0)o, 15);
                    SharedUtils.ShowIconText(painter, item.label, modifier, null, null, 0.0f, null, composerImpl, 8, 120);
                    composerImpl.end(false);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
