/*
 * Adapts a one-argument action into a two-argument callback whose byte code picks the behaviour.
 * Most codes turn the two arguments into a match, team, news or player route string and pass it to
 * action, some skipping the call when the id is 0. Code 3 forwards a placement input and returns
 * action's result. Code 7 emits a column of UI into a composer and hands action to a remembered
 * callback. Every branch except code 3 returns Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationInvoker implements Function2 {
    public final byte type;
    public final Function1 action;

    public NavigationInvoker(Function1 function1, byte b) {
        this.type = b;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            // Codes 0, 1, 2, 4, 10 and the default behave alike: (42, "abc") sends
            // "match_detail_screen/42/abc", while id 0 sends nothing. str.getClass() throws
            // NullPointerException for a null second argument before any route is built.
            case 0: {
                final int intValue = ((Integer) first).intValue();
                String str = (String) second;
                str.getClass();
                if (intValue != 0) {
                    this.action.invoke("match_detail_screen/" + intValue + "/" + str);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final int intValue2 = ((Integer) first).intValue();
                String str2 = (String) second;
                str2.getClass();
                if (intValue2 != 0) {
                    this.action.invoke("match_detail_screen/" + intValue2 + "/" + str2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final int intValue3 = ((Integer) first).intValue();
                String str3 = (String) second;
                str3.getClass();
                if (intValue3 != 0) {
                    this.action.invoke("match_detail_screen/" + intValue3 + "/" + str3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The second argument must be a non-null Integer even though only the first is
                // passed on. The action's return value is cast to PlacementResult and returned.
                PlacementInput placementInput = (PlacementInput) first;
                ((Integer) second).getClass();
                Function1 function1 = this.action;
                return (PlacementResult) function1.invoke(placementInput);
            }
            case 4: {
                final int intValue4 = ((Integer) first).intValue();
                String str4 = (String) second;
                str4.getClass();
                if (intValue4 != 0) {
                    this.action.invoke("match_detail_screen/" + intValue4 + "/" + str4);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue5 = ((Integer) first).intValue();
                int intValue6 = ((Integer) second).intValue();
                // Navigates to the team with the first id only when that id is nonzero and
                // MatchUiHelpers2.isEndedStatus accepts the second value.
                if (intValue5 != 0 && MatchUiHelpers2.isEndedStatus(intValue6)) {
                    BundleUtils.invokeWithPrefix("team_detail_screen/", intValue5, this.action);
                }
                return Unit.INSTANCE;
            }
            // Only the second value goes into the news route, with no zero check. The first must
            // still be a non-null Integer.
            case 6: {
                ((Integer) first).intValue();
                int intValue7 = ((Integer) second).intValue();
                BundleUtils.invokeWithPrefix("news_detail_screen/", intValue7, this.action);
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer uiComposer = (UiComposer) first;
                int intValue8 = ((Integer) second).intValue();
                // shouldRun is false only when the low two bits equal 2, for example 6.
                // shouldExecute decides from that and bit 0 whether to emit the body or skip to
                // the group end.
                boolean shouldRun = (intValue8 & 3) != 2;
                int changedBit = intValue8 & 1;
                UiComposerImpl composer = (UiComposerImpl) uiComposer;
                if (composer.shouldExecute(changedBit, shouldRun)) {
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalScopeMap currentLocalScope = composer.currentLocalScope();
                    UiModifier composed = ModifierFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    // A new layout node is created while the composer is inserting; otherwise the
                    // node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, local scope and key hash are written and the node update is
                    // committed; only then is the modifier set.
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, currentLocalScope, NodeSetters.SET_LOCAL_SCOPE);
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(composer, composed, NodeSetters.SET_MODIFIER);
                    // Upper-casing with Locale.ROOT keeps the label the same whatever the device
                    // locale.
                    String upperCase = JsonStreamUtils.stringResource(2131886969, composer).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    MiscUtils.LabeledText(upperCase, 0.0F, 0L, TextStyle3.of(((Typography2) composer.consume(LocalTypography.PROVIDER)).titleLarge, 0L, 0L, FontWeight2.DEFAULT_WEIGHT, null, 0L, 0L, null, 16777211), ((ColorPalette) composer.consume(LocalColors.PROVIDER)).contentColor, null, null, composer, 0, 206);
                    ComposableLambda2 rememberComposableLambda = ComposableLambdaFactory.rememberComposableLambda(-1544511643, new SwitchFunction2((byte) 26), composer);
                    // The callback wrapping action is rebuilt only when action changed or nothing
                    // was remembered yet, so recomposition with the same action reuses it.
                    boolean changed = composer.changed(this.action);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new ActionCallbackFunction(this.action, (byte) 9);
                        composer.updateRemembered(rememberedValue);
                    }
                    AppHelpers3.ErrorPlaceholder(rememberComposableLambda, (Function0) rememberedValue, composer, 6);
                    composer.setSkipping(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds a player route from both ids with no zero check. For example, (7, 3)
                // gives "player_detail_screen/7/3?scrollToTab=true".
                this.action.invoke("player_detail_screen/" + ((Integer) first).intValue() + "/" + ((Integer) second).intValue() + "?scrollToTab=true");
                return Unit.INSTANCE;
            }
            // Uses only the second id for the team route, and skips the call when that id is 0.
            case 9: {
                ((Integer) first).intValue();
                int intValue11 = ((Integer) second).intValue();
                if (intValue11 != 0) {
                    BundleUtils.invokeWithPrefix("team_detail_screen/", intValue11, this.action);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final int intValue12 = ((Integer) first).intValue();
                String str5 = (String) second;
                str5.getClass();
                if (intValue12 != 0) {
                    this.action.invoke("match_detail_screen/" + intValue12 + "/" + str5);
                }
                return Unit.INSTANCE;
            }
            default: {
                final int intValue13 = ((Integer) first).intValue();
                String str6 = (String) second;
                str6.getClass();
                if (intValue13 != 0) {
                    this.action.invoke("match_detail_screen/" + intValue13 + "/" + str6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
