/*
 * Bundles many unrelated two-argument callbacks into one Function2 whose caseId, fixed at
 * construction, picks the branch that invoke runs. Most branches are UI callbacks taking a
 * composer and an Integer change mask that either draw a composable or end the restart group.
 * Others set fields on an ItemState, fold or partition item lists, forward uncaught exceptions to
 * Crashlytics, or build the navigation controller's saved-state Bundle. The instance keeps no
 * state besides caseId. Arguments are cast without checks, so callers must pass the types their
 * case expects or get a ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.datastore.core.okio.OkioStorage;

import es.zenvivex.app.LaLigaOficialApp;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds several two-argument lambdas in one class; {@link #caseId} selects which one runs.
 */
public final class SwitchFunction2 implements Function2 {

    /**
     * Selects the branch of invoke; values 0 to 28 each have a case, and every other value,
     * negatives included, falls to the default maxSize branch.
     */
    public final byte caseId;

    /**
     * Returns Unit for side-effecting branches and a computed value for the rest, or null where
     * case 14 finds no Crashlytics component, case 20 sees an empty snapshot, or case 22 has
     * nothing to save.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            // The change mask is only null-checked through getClass; its value is ignored and the
            // composable always receives spreadBits(1) with the composer.
            case 0: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                UiUtils2.renderCompetitionInfo(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            // Both arguments are touched only to fail on null; the result is the same PackedValue
            // of spanToLong(2) for any scope and index.
            case 1: {
                ((Integer) obj2).intValue();
                SizeScope sizeScope = (SizeScope) obj;
                sizeScope.getClass();
                return new PackedValue(SharedUtils.spanToLong(2));
            }
            // Same pattern as case 0, calling ButtonRow.render.
            case 2: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                ButtonRow.render(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = (Integer) obj2;
                UiComposer composer = (UiComposer) obj;
                boolean shouldRender = true;
                // Low two bits equal to 2, as for changed = 2 or 6, mark the call as skippable and
                // set shouldRender to false; masks 0, 1 or 3 keep it true.
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                // Bit 0 is passed separately; for changed = 3, forced is 1 and shouldRender stays
                // true.
                int forced = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forced, shouldRender)) {
                    IconRenderer.draw(ComposeUiKt.loadDrawableResource(IconSet.search, 0, composerImpl), "Search Player", ModifierFactory.sized(ModifierBase.NONE, 24.0f), 0L, composerImpl, 56, 8);
                } else {
                    // When the composer declines, the restart group is ended instead of drawing
                    // the icon.
                    composerImpl.endRestartGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 4 to 8 follow case 0's pattern, each calling a different composable with
            // spreadBits(1).
            case 4: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                InsertAdapter.VerticalSpacer(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                ComposeUtilsKt.SkeletonPlaceholder(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                SectionPreview.Content(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                LoadingViews.ProgressSpinner(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                AppHelpers2.HandleBackPress(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            // Cases 9 to 13 store into one field of the ItemState and return Unit; case 11 ignores
            // its second argument and sets flag to 1.
            case 9:
                ((ItemState) obj).callback = (Callback) obj2;
                return Unit.INSTANCE;
            case 10:
                ((ItemState) obj).mapper = (ItemMapper) obj2;
                return Unit.INSTANCE;
            case 11:
                ((ItemState) obj).flag = 1;
                return Unit.INSTANCE;
            case 12: {
                // A null Wrapper clears inner rather than throwing.
                Wrapper wrapper = (Wrapper) obj2;
                ((ItemState) obj).inner = wrapper != null ? wrapper.value : null;
                return Unit.INSTANCE;
            }
            case 13:
                ((ItemState) obj).scale = (Float) obj2;
                return Unit.INSTANCE;
            // Uncaught-exception handler: the thread and throwable are null-checked, logged as a
            // warning with the thread name, and handed to Crashlytics on its core executor.
            case 14: {
                Thread thread = (Thread) obj;
                Throwable throwable = (Throwable) obj2;
                // Reading the field makes sure the application class is initialised.
                int initMarker = LaLigaOficialApp.clinitMarker;
                thread.getClass();
                throwable.getClass();
                Log2.logger.w(throwable, "Uncaught exception ignored on thread " + thread.getName());
                CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseAppHandle.getInstance().get(CrashlyticsComponent.class);
                // Only a present component gets a TaskRunnable3 carrying the reporter and
                // throwable queued; otherwise nothing is queued and Checks.fail is called.
                if (crashlyticsComponent != null) {
                    Reporter reporter = crashlyticsComponent.reporter;
                    Map customKeys = Collections.EMPTY_MAP;
                    ((CrashTaskQueue) reporter.core.executor).execute(new TaskRunnable3(reporter, throwable));
                } else {
                    Checks.fail("FirebaseCrashlytics component is not present.");
                }
                // If Checks.fail returns, the missing component shows up as a null result instead
                // of Unit.
                return crashlyticsComponent != null ? Unit.INSTANCE : null;
            }
            // Cases 15 and 16 follow case 0's pattern with the error placeholder and success icon.
            case 15: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                AppUtils3.ErrorPlaceholder(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                AppUtils3.SuccessIcon(ParcelHelper.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            // Like case 1, but the packed value comes from spanToLong(1) and the first argument is
            // not touched.
            case 17:
                ((Integer) obj2).intValue();
                return new PackedValue(SharedUtils.spanToLong(1));
            case 18: {
                // Returns [width, height] from the pair's sizes; a 320 by 200 size gives [320,
                // 200].
                SizePair sizePair = (SizePair) obj2;
                return ListUtils.toList(new Integer[]{sizePair.sizes.width.value(), sizePair.sizes.height.value()});
            }
            case 19: {
                // Same shape as case 18, read straight from the view state.
                ViewState viewState = (ViewState) obj2;
                return ListUtils.toList(new Integer[]{viewState.getWidth(), viewState.getHeight()});
            }
            case 20: {
                SnapshotSource store = (SnapshotSource) obj2;
                Map snapshot = store.snapshot();
                // An empty snapshot becomes null, so a non-null result is always a non-empty map.
                if (snapshot.isEmpty()) {
                    return null;
                }
                return snapshot;
            }
            case 21: {
                int changed = (Integer) obj2;
                UiComposer composer = (UiComposer) obj;
                boolean shouldRender = true;
                // Same skip test as case 3.
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                int forced = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forced, shouldRender)) {
                    // The modifier is built inside out: 16-unit size, then 4-unit padding, then
                    // onBackgroundColor with the palette's primary colour and the default
                    // indicator shape, then the test tag.
                    ItemDrawer.draw(TagModifiers.testTag(AppHelpers2.onBackgroundColor(ComposeUtils2.padding(ModifierFactory.sized(ModifierBase.NONE, 16.0f), 4.0f), ((ColorPalette) composerImpl.consume(LocalColors.current)).primary, IndicatorShapes.DEFAULT), "competitions_match_live_indicator"), composerImpl, 0);
                } else {
                    composerImpl.endRestartGroup();
                }
                return Unit.INSTANCE;
            }
            // Serialises the navigation controller's state into one Bundle; every section is
            // optional, and a controller with nothing to save yields null.
            case 22: {
                Holder3 holder = (Holder3) obj2;
                Context2 context = holder.context;
                LinkedHashMap childStates = context.childStates;
                EntryDeque backStack = context.backStack;
                LinkedHashMap destIds = context.destIds;
                ArrayList navigatorNames = new ArrayList();
                BundleFactory.INSTANCE.getClass();
                Bundle navigatorState = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                Bundle savedState = context.savedState;
                // Navigator states are copied only for names listed in the previously saved state
                // whose key is present; a listed key without a Bundle value goes to
                // throwMissingSavedState, and the following throw null ends the branch even if
                // that call returns.
                if (savedState != null && savedState.containsKey("android-support-nav:controller:navigatorState:names")) {
                    List stringArrayList = savedState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                    if (stringArrayList == null) {
                        CodecUtils.throwMissingSavedState("android-support-nav:controller:navigatorState:names");
                        throw null;
                    }
                    for (String name : (List<String>) stringArrayList) {
                        if (WidgetUtils2.bundleHasKey(name, savedState)) {
                            Bundle navigatorBundle = savedState.getBundle(name);
                            if (navigatorBundle == null) {
                                CodecUtils.throwMissingSavedState(name);
                                throw null;
                            }
                            navigatorNames.add(name);
                            navigatorState.putBundle(name, navigatorBundle);
                        }
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(context.graphProvider.graph).entrySet()) {
                    String key = (String) entry.getKey();
                    ((Attachment) entry.getValue()).getClass();
                }
                // result stays null until the first section with data creates it, and each later
                // section reuses that Bundle.
                Bundle result = null;
                if (!navigatorNames.isEmpty()) {
                    BundleFactory.INSTANCE.getClass();
                    result = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    SdkInternalUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backStack.isEmpty()) {
                    if (result == null) {
                        BundleFactory.INSTANCE.getClass();
                        result = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    ArrayList backStackBundles = new ArrayList();
                    // Each live back-stack entry becomes a Bundle of its id, destination id,
                    // arguments (an empty Bundle when null) and a state freshly saved through its
                    // savedStateController.
                    for (StackEntry stackEntry : (Iterable<StackEntry>) backStack) {
                        stackEntry.getClass();
                        int destinationId = stackEntry.destination.destination.id;
                        String entryId = stackEntry.id;
                        Bundle arguments = stackEntry.getArguments();
                        BundleFactory.INSTANCE.getClass();
                        Bundle entrySavedState = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                        stackEntry.savedStateController.performSave(entrySavedState);
                        Bundle entryBundle = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                        entryBundle.putString("nav-entry-state:id", entryId);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        if (arguments == null) {
                            arguments = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                        }
                        entryBundle.putBundle("nav-entry-state:args", arguments);
                        entryBundle.putBundle("nav-entry-state:saved-state", entrySavedState);
                        backStackBundles.add(entryBundle);
                    }
                    SdkInternalUtils.putParcelableList(result, "android-support-nav:controller:backStack", backStackBundles);
                } else if (context.restoredBackStack != null) {
                    if (result == null) {
                        BundleFactory.INSTANCE.getClass();
                        result = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    SdkInternalUtils.putParcelableList(result, "android-support-nav:controller:backStack", ArrayHelper.asList(context.restoredBackStack));
                }
                if (!destIds.isEmpty()) {
                    if (result == null) {
                        BundleFactory.INSTANCE.getClass();
                        result = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    // Entries become two parallel lists in map iteration order: destIds {5 to "a",
                    // 7 to null} gives backStackDestIds [5, 7] and backStackIds ["a", ""].
                    int[] destIdArray = new int[destIds.size()];
                    ArrayList backStackIds = new ArrayList();
                    int index = 0;
                    for (Map.Entry destEntry : (Set<Map.Entry>) destIds.entrySet()) {
                        int destId = ((Number) destEntry.getKey()).intValue();
                        String backStackId = (String) destEntry.getValue();
                        int nextIndex = index + 1;
                        destIdArray[index] = destId;
                        if (backStackId == null) {
                            // The string list cannot carry a null here, so a missing id is stored
                            // as an empty string.
                            backStackId = "";
                        }
                        backStackIds.add(backStackId);
                        index = nextIndex;
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", destIdArray);
                    SdkInternalUtils.putStringList(result, "android-support-nav:controller:backStackIds", backStackIds);
                }
                if (!childStates.isEmpty()) {
                    if (result == null) {
                        BundleFactory.INSTANCE.getClass();
                        result = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    ArrayList stateKeys = new ArrayList();
                    // Each key's entries go under backStackStates:<key>, and the key list itself
                    // is stored under backStackStates so a reader can locate each list.
                    for (Map.Entry stateEntry : (Set<Map.Entry>) childStates.entrySet()) {
                        String stateKey = (String) stateEntry.getKey();
                        EntryDeque states = (EntryDeque) stateEntry.getValue();
                        stateKeys.add(stateKey);
                        ArrayList stateBundles = new ArrayList();
                        for (BackStackItem backStackItem : (AbstractList<BackStackItem>) states) {
                            TrackSink trackSink = backStackItem.state;
                            BundleFactory.INSTANCE.getClass();
                            Bundle itemBundle = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                            itemBundle.putString("nav-entry-state:id", (String) trackSink.id);
                            itemBundle.putInt("nav-entry-state:destination-id", trackSink.destinationId);
                            // Stored entries reuse their saved arguments and state as they are,
                            // unlike live entries, whose state is saved anew.
                            Bundle itemArgs = (Bundle) trackSink.args;
                            if (itemArgs == null) {
                                itemArgs = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                            }
                            itemBundle.putBundle("nav-entry-state:args", itemArgs);
                            itemBundle.putBundle("nav-entry-state:saved-state", (Bundle) trackSink.savedState);
                            stateBundles.add(itemBundle);
                        }
                        SdkInternalUtils.putParcelableList(result, "android-support-nav:controller:backStackStates:" + stateKey, stateBundles);
                    }
                    SdkInternalUtils.putStringList(result, "android-support-nav:controller:backStackStates", stateKeys);
                }
                // Only a true flag is written; false leaves the key absent.
                if (holder.deepLinkHandled) {
                    if (result == null) {
                        BundleFactory.INSTANCE.getClass();
                        result = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", holder.deepLinkHandled);
                }
                return result;
            }
            case 23: {
                // Counting fold step: adds one per MarkedItem, so folding [MarkedItem, other,
                // MarkedItem] from 0 gives 2.
                int count = (Integer) obj;
                ItemRef itemType = (ItemRef) obj2;
                return Integer.valueOf(itemType instanceof MarkedItem ? count + 1 : count);
            }
            case 24: {
                ItemPair pair = (ItemPair) obj;
                ItemRef itemType = (ItemRef) obj2;
                // Partition step: pinned, fixed, sticky and anchored items are mapped into the
                // first half of the pair and all others into the second, each step returning a new
                // ItemPair.
                if ((itemType instanceof PinnedItem) || (itemType instanceof FixedItem) || (itemType instanceof StickyItem) || (itemType instanceof AnchoredItem)) {
                    return new ItemPair(pair.first.map(itemType), pair.second);
                }
                return new ItemPair(pair.first, pair.second.map(itemType));
            }
            case 25: {
                ((Integer) obj).intValue();
                // The index is ignored and the item is keyed by its Team's hashCode; a null team
                // throws NullPointerException.
                Team team = (Team) obj2;
                team.getClass();
                return Integer.valueOf(team.hashCode());
            }
            case 26: {
                int changed = (Integer) obj2;
                UiComposer composer = (UiComposer) obj;
                boolean shouldRender = true;
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                int forced = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forced, shouldRender)) {
                    ModifierChain withWeight = ModifierFactory2.withWeight(ModifierBase.NONE);
                    String string = LinkInvitation.getString(2131886994, composerImpl);
                    TextStyle3 textStyle = ((Typography2) composerImpl.consume(LocalTypography.current)).titleMedium;
                    long surfaceColor = ((ColorPalette) composerImpl.consume(LocalColors.current)).surface;
                    TextComposable.drawText(string, withWeight, surfaceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064);
                } else {
                    composerImpl.endRestartGroup();
                }
                return Unit.INSTANCE;
            }
            case 27:
                return OkioStorage.c((StoragePath) obj, (StorageFileSystem) obj2);
            // Case 28 and the default ask the measurer for a minimum or maximum size at the given
            // Integer.
            case 28:
                return ((SizeMeasurer) obj).minSize((Integer) obj2);
            // Any caseId outside 0 to 28 lands here.
            default:
                return ((SizeMeasurer) obj).maxSize((Integer) obj2);
        }
    }

    public SwitchFunction2(byte b) {
        caseId = b;
    }

    /**
     * Each constructor stores only the case id; the extra ContentOptions or int argument is
     * ignored.
     */
    public SwitchFunction2(ContentOptions contentOptions, byte b) {
        caseId = b;
    }

    public SwitchFunction2(int i, byte b) {
        caseId = b;
    }
}
