/*
 * Renders one of twenty-two composable branches, chosen by the kind byte fixed at construction,
 * and hands each branch the stored onClick callback. invoke receives the composer and a boxed
 * Integer of change flags. Most kinds resolve a title string and draw a top bar, giving it a
 * wrapper object around onClick that is cached in the composer's remembered slot. That wrapper is
 * rebuilt only when onClick has changed or the slot is still empty. Kinds 0, 5, 11 and 18 pass
 * onClick straight to a single other composable, and kinds 4, 12 and 13 vary the top-bar pattern;
 * every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so one instance can be passed where a two-argument composable body is
 * expected; both fields are final, so the branch an instance runs never changes after
 * construction.
 */
public final class ActionLambda4 implements Function2 {
    /**
     * Read only by the switch in invoke: 0 through 20 each have their own case, and any other
     * value, including negatives and anything from 21 up, falls to the default branch.
     */
    public final byte kind;
    /**
     * Never called here: each branch passes it on, either unchanged (kinds 0, 4, 5, 11, 13 and 18)
     * or inside a wrapper object that is stored in the composer.
     */
    public final Function0 onClick;

    /**
     * Nothing is validated, so a kind outside 0 to 20 is accepted and only takes effect as the
     * default branch when invoke runs.
     */
    public ActionLambda4(Function0 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    public ActionLambda4(Function0 onClick, int i, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * obj must be a Composer, and for every branch except kinds 0, 5, 11 and 18 also a
     * ComposerImpl, or a ClassCastException is thrown; obj2 must be a non-null Integer, since a
     * null is dereferenced by the cast and unboxing or by getClass.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // Marker the remembered slot returns when nothing has been stored there yet; branches
        // compare against it by identity to decide whether a wrapper must be built.
        ComposerEmpty composerEmpty = ComposerConstants.empty;
        Function0 onClick = this.onClick;
        switch (kind) {
            case 0:
                // The cast of obj2 and the getClass call below only make a wrong type or a null
                // fail early; the flag value itself is not used by this branch.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0, 5, 11 and 18 each render through one call that takes onClick, the
                // composer and the result of ParcelHelper.spreadBits(1) in place of the flags that
                // were received.
                ComposeUiKt.ShowRetryDialog(onClick, composer, ParcelHelper.spreadBits(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Tests the low two flag bits, giving true unless they equal 2: flags 2 give
                // false, 3 give true, and 6 (binary 110) give false because 6 & 3 is 2.
                boolean z2 = (intValue & 3) != 2;
                // Lowest flag bit, handed to shouldUpdate together with the test above; flags 3
                // give 1 and flags 2 give 0.
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When shouldUpdate returns false, the branch emits nothing and calls
                // skipToGroupEnd, so the composer moves past this group and keeps what it had.
                if (composerImpl.shouldUpdate(i, z2)) {
                    String string = JsonStreamUtils.resolveString(R.string.permissions_consent_title, composerImpl);
                    // A new wrapper is built only when changed reports a different onClick or the
                    // slot is still empty; otherwise the stored wrapper is reused, so TopBar
                    // receives the same Function0 object from pass to pass. The calls run in the
                    // same order on every pass, because the composer matches slots by position.
                    boolean changed = composerImpl.changed(onClick);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        // The byte passed with onClick selects the wrapper's own branch, so
                        // different kinds here can share a wrapper class.
                        rememberedValue = new ActionLambda8(onClick, (byte) 22);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Only the title, the cached wrapper and the composer change between the
                    // TopBar branches of this switch; every other argument, including the trailing
                    // 4030, is the same constant in each of them.
                    UiHelpers4.TopBar(string, 0.0f, false, false, null, null, (Function0) rememberedValue, null, 0L, 0L, null, null, composerImpl, 0, 0, 4030);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 2, 3, 6 to 10, 14 to 17, 19, 20 and the default repeat kind 1's flow step for
            // step, differing only in the title resource and in which wrapper class and selector
            // byte get remembered.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z3 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldUpdate(i2, z3)) {
                    String string2 = JsonStreamUtils.resolveString(R.string.subscription_settings_title, composerImpl2);
                    boolean changed2 = composerImpl2.changed(onClick);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ActionLambda7(onClick, (byte) 18);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    UiHelpers4.TopBar(string2, 0.0f, false, false, null, null, (Function0) rememberedValue2, null, 0L, 0L, null, null, composerImpl2, 0, 0, 4030);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean z4 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldUpdate(i3, z4)) {
                    String string3 = JsonStreamUtils.resolveString(R.string.network_settings_title, composerImpl3);
                    boolean changed3 = composerImpl3.changed(onClick);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new ActionLambda6(onClick, (byte) 6);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    UiHelpers4.TopBar(string3, 0.0f, false, false, null, null, (Function0) rememberedValue3, null, 0L, 0L, null, null, composerImpl3, 0, 0, 4030);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 4 draws no top bar: it passes onClick unwrapped to renderTabs, and the
            // constants 805306368 and 510 are passed through unchanged.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean z5 = (intValue4 & 3) != 2;
                int i4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldUpdate(i4, z5)) {
                    // A prebuilt ComposableLambda read from a static field, so the same object
                    // arrives on every pass and is not put through a remember step the way the
                    // wrappers are.
                    ComposableLambda composableLambda = LayoutHelpers.secondaryCodec;
                    TeamTabsComposables.renderTabs(onClick, null, false, null, null, null, composableLambda, composerImpl4, 805306368, 510);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 5 uses the same single-call form as kind 0, with renderLegalLinks as the
            // target.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                MatchUiHelpers.renderLegalLinks(onClick, composer6, ParcelHelper.spreadBits(1));
                return Unit.INSTANCE;
            // Kinds 6 to 9 all use Reader2 as the wrapper class and are told apart only by its
            // selector byte: 2, 11, 13 and 28 respectively.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean z6 = (intValue5 & 3) != 2;
                int i5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer7;
                if (composerImpl5.shouldUpdate(i5, z6)) {
                    String string4 = JsonStreamUtils.resolveString(R.string.subscription_billing_title, composerImpl5);
                    boolean changed4 = composerImpl5.changed(onClick);
                    Object rememberedValue4 = composerImpl5.rememberedValue();
                    if (changed4 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new Reader2(onClick, (byte) 2);
                        composerImpl5.updateRememberedValue(rememberedValue4);
                    }
                    UiHelpers4.TopBar(string4, 0.0f, false, false, null, null, (Function0) rememberedValue4, null, 0L, 0L, null, null, composerImpl5, 0, 0, 4030);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                boolean z7 = (intValue6 & 3) != 2;
                int i6 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer8;
                if (composerImpl6.shouldUpdate(i6, z7)) {
                    String string5 = JsonStreamUtils.resolveString(R.string.data_connection_title, composerImpl6);
                    boolean changed5 = composerImpl6.changed(onClick);
                    Object rememberedValue5 = composerImpl6.rememberedValue();
                    if (changed5 || rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new Reader2(onClick, (byte) 11);
                        composerImpl6.updateRememberedValue(rememberedValue5);
                    }
                    UiHelpers4.TopBar(string5, 0.0f, false, false, null, null, (Function0) rememberedValue5, null, 0L, 0L, null, null, composerImpl6, 0, 0, 4030);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                boolean z8 = (intValue7 & 3) != 2;
                int i7 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer9;
                if (composerImpl7.shouldUpdate(i7, z8)) {
                    String string6 = JsonStreamUtils.resolveString(R.string.update_failed_message, composerImpl7);
                    boolean changed6 = composerImpl7.changed(onClick);
                    Object rememberedValue6 = composerImpl7.rememberedValue();
                    if (changed6 || rememberedValue6 == composerEmpty) {
                        rememberedValue6 = new Reader2(onClick, (byte) 13);
                        composerImpl7.updateRememberedValue(rememberedValue6);
                    }
                    UiHelpers4.TopBar(string6, 0.0f, false, false, null, null, (Function0) rememberedValue6, null, 0L, 0L, null, null, composerImpl7, 0, 0, 4030);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                boolean z9 = (intValue8 & 3) != 2;
                int i8 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer10;
                if (composerImpl8.shouldUpdate(i8, z9)) {
                    String string7 = JsonStreamUtils.resolveString(R.string.subscription_analytics_title, composerImpl8);
                    boolean changed7 = composerImpl8.changed(onClick);
                    Object rememberedValue7 = composerImpl8.rememberedValue();
                    if (changed7 || rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new Reader2(onClick, (byte) 28);
                        composerImpl8.updateRememberedValue(rememberedValue7);
                    }
                    UiHelpers4.TopBar(string7, 0.0f, false, false, null, null, (Function0) rememberedValue7, null, 0L, 0L, null, null, composerImpl8, 0, 0, 4030);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 10 and 17 resolve the same title resource but remember different wrapper
            // objects, ActionLambda9 with 2 here and ActionLambda5 with 11 there, so their bars
            // read alike while their callbacks are separate objects.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                boolean z10 = (intValue9 & 3) != 2;
                int i9 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer11;
                if (composerImpl9.shouldUpdate(i9, z10)) {
                    String string8 = JsonStreamUtils.resolveString(R.string.notifications_consent_title, composerImpl9);
                    boolean changed8 = composerImpl9.changed(onClick);
                    Object rememberedValue8 = composerImpl9.rememberedValue();
                    if (changed8 || rememberedValue8 == composerEmpty) {
                        rememberedValue8 = new ActionLambda9(onClick, (byte) 2);
                        composerImpl9.updateRememberedValue(rememberedValue8);
                    }
                    UiHelpers4.TopBar(string8, 0.0f, false, false, null, null, (Function0) rememberedValue8, null, 0L, 0L, null, null, composerImpl9, 0, 0, 4030);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 11 is another single-call branch like kind 0, rendering through
            // EmptyStateMessage.
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppHelpers3.EmptyStateMessage(onClick, composer12, ParcelHelper.spreadBits(1));
                return Unit.INSTANCE;
            // Kind 12 is the only branch that uses renderTopBar instead of TopBar, and the only
            // one that reads a color.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                boolean z11 = (intValue10 & 3) != 2;
                int i10 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer13;
                if (composerImpl10.shouldUpdate(i10, z11)) {
                    String string9 = JsonStreamUtils.resolveString(R.string.vpn_settings_title, composerImpl10);
                    // The accent color comes from the ColorPalette currently provided through
                    // LocalColors.defaultLocal, so the bar's color follows whichever palette the
                    // surrounding composition supplies.
                    long j = ((ColorPalette) composerImpl10.consume(LocalColors.defaultLocal)).accent;
                    boolean changed9 = composerImpl10.changed(onClick);
                    Object rememberedValue9 = composerImpl10.rememberedValue();
                    if (changed9 || rememberedValue9 == composerEmpty) {
                        rememberedValue9 = new ActionLambda9(onClick, (byte) 19);
                        composerImpl10.updateRememberedValue(rememberedValue9);
                    }
                    // renderTopBar takes a shorter argument list: the title, the color, the cached
                    // wrapper and the composer, with 0 and 44 as its trailing constants.
                    UiHelpers2.renderTopBar(string9, j, null, false, (Function0) rememberedValue9, null, composerImpl10, 0, 44);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 13 has no remember step: onClick itself goes to TopBar, so the bar receives
            // exactly the caller's function object and a new onClick reaches it directly on the
            // next pass.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                boolean z12 = (intValue11 & 3) != 2;
                int i11 = intValue11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer14;
                if (composerImpl11.shouldUpdate(i11, z12)) {
                    String string10 = JsonStreamUtils.resolveString(R.string.device_registration_title, composerImpl11);
                    UiHelpers4.TopBar(string10, 0.0f, false, false, null, null, onClick, null, 0L, 0L, null, null, composerImpl11, 0, 0, 4030);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                boolean z13 = (intValue12 & 3) != 2;
                int i12 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer15;
                if (composerImpl12.shouldUpdate(i12, z13)) {
                    String string11 = JsonStreamUtils.resolveString(R.string.observability_title, composerImpl12);
                    boolean changed10 = composerImpl12.changed(onClick);
                    Object rememberedValue10 = composerImpl12.rememberedValue();
                    if (changed10 || rememberedValue10 == composerEmpty) {
                        rememberedValue10 = new ActionLambda3(onClick, (byte) 13);
                        composerImpl12.updateRememberedValue(rememberedValue10);
                    }
                    UiHelpers4.TopBar(string11, 0.0f, false, false, null, null, (Function0) rememberedValue10, null, 0L, 0L, null, null, composerImpl12, 0, 0, 4030);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                boolean z14 = (intValue13 & 3) != 2;
                int i13 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer16;
                if (composerImpl13.shouldUpdate(i13, z14)) {
                    String string12 = JsonStreamUtils.resolveString(R.string.data_privacy_title, composerImpl13);
                    boolean changed11 = composerImpl13.changed(onClick);
                    Object rememberedValue11 = composerImpl13.rememberedValue();
                    if (changed11 || rememberedValue11 == composerEmpty) {
                        rememberedValue11 = new ActionLambda3(onClick, (byte) 26);
                        composerImpl13.updateRememberedValue(rememberedValue11);
                    }
                    UiHelpers4.TopBar(string12, 0.0f, false, false, null, null, (Function0) rememberedValue11, null, 0L, 0L, null, null, composerImpl13, 0, 0, 4030);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 16, 17 and 19 share ActionLambda5 as the wrapper class, with selectors 8, 11
            // and 29.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                boolean z15 = (intValue14 & 3) != 2;
                int i14 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer17;
                if (composerImpl14.shouldUpdate(i14, z15)) {
                    String string13 = JsonStreamUtils.resolveString(R.string.data_sync_history_title, composerImpl14);
                    boolean changed12 = composerImpl14.changed(onClick);
                    Object rememberedValue12 = composerImpl14.rememberedValue();
                    if (changed12 || rememberedValue12 == composerEmpty) {
                        rememberedValue12 = new ActionLambda5(onClick, (byte) 8);
                        composerImpl14.updateRememberedValue(rememberedValue12);
                    }
                    UiHelpers4.TopBar(string13, 0.0f, false, false, null, null, (Function0) rememberedValue12, null, 0L, 0L, null, null, composerImpl14, 0, 0, 4030);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                boolean z16 = (intValue15 & 3) != 2;
                int i15 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer18;
                if (composerImpl15.shouldUpdate(i15, z16)) {
                    String string14 = JsonStreamUtils.resolveString(R.string.notifications_consent_title, composerImpl15);
                    boolean changed13 = composerImpl15.changed(onClick);
                    Object rememberedValue13 = composerImpl15.rememberedValue();
                    if (changed13 || rememberedValue13 == composerEmpty) {
                        rememberedValue13 = new ActionLambda5(onClick, (byte) 11);
                        composerImpl15.updateRememberedValue(rememberedValue13);
                    }
                    UiHelpers4.TopBar(string14, 0.0f, false, false, null, null, (Function0) rememberedValue13, null, 0L, 0L, null, null, composerImpl15, 0, 0, 4030);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 18 is the last single-call branch, rendering through TermsAndConditions.
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                WireUtils.TermsAndConditions(onClick, composer19, ParcelHelper.spreadBits(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                boolean z17 = (intValue16 & 3) != 2;
                int i16 = intValue16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer20;
                if (composerImpl16.shouldUpdate(i16, z17)) {
                    String string15 = JsonStreamUtils.resolveString(R.string.subscription_features_title, composerImpl16);
                    boolean changed14 = composerImpl16.changed(onClick);
                    Object rememberedValue14 = composerImpl16.rememberedValue();
                    if (changed14 || rememberedValue14 == composerEmpty) {
                        rememberedValue14 = new ActionLambda5(onClick, (byte) 29);
                        composerImpl16.updateRememberedValue(rememberedValue14);
                    }
                    UiHelpers4.TopBar(string15, 0.0f, false, false, null, null, (Function0) rememberedValue14, null, 0L, 0L, null, null, composerImpl16, 0, 0, 4030);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 20 and the default branch both wrap onClick in DismissLambda2, with selectors 5
            // and 11.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                boolean z18 = (intValue17 & 3) != 2;
                int i17 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer21;
                if (composerImpl17.shouldUpdate(i17, z18)) {
                    String string16 = JsonStreamUtils.resolveString(R.string.training_menu_title, composerImpl17);
                    boolean changed15 = composerImpl17.changed(onClick);
                    Object rememberedValue15 = composerImpl17.rememberedValue();
                    if (changed15 || rememberedValue15 == composerEmpty) {
                        rememberedValue15 = new DismissLambda2(onClick, (byte) 5);
                        composerImpl17.updateRememberedValue(rememberedValue15);
                    }
                    UiHelpers4.TopBar(string16, 0.0f, false, false, null, null, (Function0) rememberedValue15, null, 0L, 0L, null, null, composerImpl17, 0, 0, 4030);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for 21 and for any unlisted byte, such as -1 or 100, all of which render the
            // same bar.
            default:
                Composer composer22 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                boolean z19 = (intValue18 & 3) != 2;
                int i18 = intValue18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer22;
                if (composerImpl18.shouldUpdate(i18, z19)) {
                    String string17 = JsonStreamUtils.resolveString(R.string.training_results_title, composerImpl18);
                    boolean changed16 = composerImpl18.changed(onClick);
                    Object rememberedValue16 = composerImpl18.rememberedValue();
                    if (changed16 || rememberedValue16 == composerEmpty) {
                        rememberedValue16 = new DismissLambda2(onClick, (byte) 11);
                        composerImpl18.updateRememberedValue(rememberedValue16);
                    }
                    UiHelpers4.TopBar(string17, 0.0f, false, false, null, null, (Function0) rememberedValue16, null, 0L, 0L, null, null, composerImpl18, 0, 0, 4030);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
