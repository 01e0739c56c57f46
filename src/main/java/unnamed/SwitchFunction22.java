/*
 * Composable two-argument callback that takes a composer and an Integer of change flags; its
 * behaviour is fixed by kind at construction. Kinds 0, 7 and 11 emit UI directly: they are guarded
 * by shouldExecute, and they either run to their end or call skipToGroupEnd. Every other kind
 * casts first and second back to the types its target expects and forwards them, with flag, to one
 * composable along with a constant change mask built by ParcelHelper.changedFlags. first, second
 * and flag therefore mean different things per kind. If a constructor's kind does not match its
 * payloads, the casts in invoke throw ClassCastException.
 */
package unnamed;

import es.zenvivex.domain.model.widget.WidgetMatch;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction22 implements Function2 {
    /**
     * Selects the branch in invoke; 12 and any value without its own case go to the default
     * branch.
     */
    public final byte kind;
    /**
     * Picks the selected icon in kind 0 and the bold weight in kind 11; every other kind passes it
     * unchanged to its target composable.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Kind 0: first holds the ToggleState, second holds the help MutableState, and flag picks the
     * selected icon.
     */
    public SwitchFunction22(ContentOptions options, boolean selected, ToggleState cfg, MutableState helpVisible) {
        this.kind = 0;

        // flag = isSelected
        this.flag = selected;

        // first = ToggleState
        this.first = cfg;

        // second = MutableState<Boolean>
        this.second = helpVisible;
    }

    /**
     * Takes kind explicitly, so the caller must pair it with first and second of the types that
     * branch casts to.
     */
    public SwitchFunction22(byte kind, int dummy, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 11: flag chooses BOLD over NORMAL weight for the label.
     */
    public SwitchFunction22(JobStateHolder stateHolder, boolean resultFlag, TextStyle3 labelStyle) {
        this.kind = 11;

        // first = JobStateHolder
        this.first = stateHolder;

        // flag = bold label
        this.flag = resultFlag;

        // second = label text style
        this.second = labelStyle;
    }

    /**
     * Explicit-kind form whose second is a List, as needed by kinds that cast second to List, such
     * as 2 and 5.
     */
    public SwitchFunction22(Object first, List second, boolean flag, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {

            case 0: {
                ToggleState cfg = (ToggleState) this.first;
                MutableState helpVisible = (MutableState) this.second;

                Composer composer = (Composer) arg1;
                int inputFlags = ((Integer) arg2).intValue();

                // Composition may be skipped only when the low two bits equal 2. Example: flags 2
                // give false, while flags 0, 1 or 3 give true.
                boolean shouldCompose = (inputFlags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;

                // Bit 0 of the flags and that result go to shouldExecute; when it returns false,
                // the composer skips to the group end without emitting anything.
                if (impl.shouldExecute(inputFlags & 1, shouldCompose)) {
                    Modifier2 base = ModifierFactory.fill(Alignment.INSTANCE, 1.0f);
                    boolean checkedFlag = this.flag;
                    // horizontal padding only
                    Modifier2 padded = ComposeUtils2.paddingSymmetric(base, 16.0f, 0.0f, 2);

                    ImageBitmap360 bg = ItemDrawer.boxPolicy(ColorPalette3.contentAlignment, false);

                    // The compound key hash of the current position is folded to an int and later
                    // stored on the node.
                    long instId = impl.compoundKeyHash;
                    int hash = Long.hashCode(instId);

                    CompositionLocalMap locals = impl.currentLocals();
                    Modifier2 mergedModifier = AppUtils7.materialize(impl, padded);

                    RowLayout.companion.getClass();

                    // Opens a node: a new one is created from nodeFactory while inserting,
                    // otherwise the existing one is reused. endGroup(true) below closes it.
                    impl.startNode();

                    if (impl.inserting) {
                        impl.createNode(ContentAlignment.nodeFactory);
                    } else {
                        impl.useNode();
                    }

                    // Measure policy, locals, key hash and modifier are written in this order,
                    // with applyHash between the hash and the modifier.
                    Id3Utils.set(impl, bg, CompositeHelper.SET_MEASURE_POLICY);
                    Id3Utils.set(impl, locals, CompositeHelper.SET_LOCALS);
                    Id3Utils.set(impl, hash, CompositeHelper.SET_KEY_HASH);

                    Id3Utils.applyHash(impl);
                    Id3Utils.set(impl, mergedModifier, CompositeHelper.SET_MODIFIER);

                    // Example: a true flag shows cfg.selectedIconRes, a false flag shows
                    // cfg.iconRes.
                    int resId = checkedFlag ? cfg.selectedIconRes : cfg.iconRes;

                    // icon displayed here
                    IconRenderer.icon(
                            ComposeUiKt.painterResource(resId, 0, impl),
                            null,
                            BoxAligner.align(ModifierFactory.size(Alignment.INSTANCE, 28.0f), ColorPalette3.iconAlignment),
                            0L,
                            impl,
                            0x38, 8
                    );

                    // The small badge is drawn only for one specific titleRes and only while
                    // helpVisible holds true. The state must hold a non-null Boolean, because it
                    // is unboxed here.
                    if (cfg.titleRes == 2131886965 && (Boolean) helpVisible.getValue()) {
                        // Each branch opens a replace group with its own key, and the else branch
                        // emits an empty one, so both outcomes leave one group at this position.
                        impl.startReplaceGroup(-1649219180);

                        SharedUtils.ShowIconText(
                                ComposeUiKt.painterResource(2131231213, 0, impl),
                                null,
                                BoxAligner.align(ModifierFactory.size(Alignment.INSTANCE, 12.0f), ColorPalette3.badgeAlignment),
                                null,
                                null,
                                0.0f,
                                null,
                                impl,
                                0x38, 120
                        );
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1648892440);
                        impl.endGroup(false);
                    }

                    // Closes the node opened by startNode above.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            case 1: {
                ContentOptions options = (ContentOptions) this.first;
                ComposableLambda2 content = (ComposableLambda2) this.second;
                Composer composer2 = (Composer) arg1;

                ((Integer) arg2).intValue();

                boolean f = this.flag;
                // The constant mask 385 goes through changedFlags instead of the incoming flags,
                // which are only unboxed.
                int size = 385;

                InsertAdapter.optionsSection(f, options, content, composer2, ParcelHelper.changedFlags(size));
                return Unit.INSTANCE;
            }


            case 2: {
                List results = (List) this.first;
                List metadata = (List) this.second;

                Composer composer3 = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();

                boolean flag = this.flag;
                int constChanged = 1;

                // Forwards both lists and flag with a constant mask of 1.
                UiHelpers.listsSection(results, metadata, flag, composer3, ParcelHelper.changedFlags(constChanged));
                return Unit.INSTANCE;
            }


            case 3: {
                Function0 action = (Function0) this.first;
                Modifier2 modifier = (Modifier2) this.second;

                Composer composer4 = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();

                // Arguments go in a different order here: flags, composer, modifier and action,
                // then flag last.
                ComposeUiKt.actionButton(ParcelHelper.changedFlags(1), composer4, modifier, action, this.flag);
                return Unit.INSTANCE;
            }


            case 4: {
                MatchInfo matchInfo = (MatchInfo) this.first;
                Function1 onActionSelected = (Function1) this.second;

                Composer composer5 = (Composer) arg1;
                int composer6 = ((Integer) arg2).intValue();

                // Call dependent UI builder
                AppUtils7.matchItem(matchInfo, this.flag, onActionSelected, composer5, ParcelHelper.changedFlags(1));
                return Unit.INSTANCE;
            }


            case 5: {
                WidgetMatch match = (WidgetMatch) this.first;
                List statsList = (List) this.second;

                Composer target1 = (Composer) arg1;
                int changedFlag = ((Integer) arg2).intValue();

                boolean expanded = this.flag;

                // flag is passed as the third argument of matchWidget.
                AppUtils6.matchWidget(match, statsList, expanded, target1, ParcelHelper.changedFlags(1));
                return Unit.INSTANCE;
            }


            case 6: {
                Modifier2 baseModifier = (Modifier2) this.first;
                ComposableLambda2 lambdaContent = (ComposableLambda2) this.second;

                Composer composer7 = (Composer) arg1;
                int loadingFlag = ((Integer) arg2).intValue();

                boolean flagValue = this.flag;
                int errorCode = 385;

                // Same pattern as kind 1: flag comes first, and the constant mask is 385.
                ComposeKit.toggleContent(flagValue, baseModifier, lambdaContent, composer7, ParcelHelper.changedFlags(errorCode));
                return Unit.INSTANCE;
            }


            case 7: {
                Function1 callback = (Function1) this.first;
                Function0 confirm = (Function0) this.second;

                Composer target2 = (Composer) arg1;
                int index = ((Integer) arg2).intValue();

                // Check composition validity
                boolean canSkip = (index & 3) == 2;
                // canSkip is true only when the low two bits equal 2, and bit 0 is passed
                // separately to shouldExecute.
                int flag = index & 1;

                ComposerImpl composerImpl = (ComposerImpl) target2;
                boolean shouldRender = composerImpl.shouldExecute(flag, !canSkip);

                if (shouldRender) {
                    // Build a settings column with a title and a switch row

                    MeasurePolicy policy = LayoutFactory.columnPolicy(
                            ArrangementSpec.TOP,
                            ColorPalette3.columnAlignment,
                            composerImpl,
                            0
                    );

                    // Node setup matches kind 0, but uses a top-arranged column policy and an
                    // unpadded modifier.
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier2 modifier = AppUtils7.materialize(composerImpl, Alignment.INSTANCE);

                    RowLayout.companion.getClass();

                    composerImpl.startNode();

                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    Id3Utils.set(composerImpl, policy, CompositeHelper.SET_MEASURE_POLICY);
                    Id3Utils.set(composerImpl, locals, CompositeHelper.SET_LOCALS);
                    Id3Utils.set(composerImpl, hash, CompositeHelper.SET_KEY_HASH);
                    Id3Utils.applyHash(composerImpl);
                    Id3Utils.set(composerImpl, modifier, CompositeHelper.SET_MODIFIER);

                    // Text heading
                    String title = JsonStreamUtils.stringResource(2131886506, composerImpl).toUpperCase(Locale.ROOT);
                    // The heading was upper-cased with Locale.ROOT, so its letters do not depend
                    // on the device locale.
                    title.getClass();

                    // Typography and colors are read from composition locals at this point.
                    Typography2 typo = (Typography2) composerImpl.consume(LocalTypography.local);
                    TextStyle3 base = typo.titleStyle;

                    // Copies the title style with SEMI_BOLD weight.
                    TextStyle3 bold = TextStyle3.copy(base, 0L, 0L, FontWeight2.SEMI_BOLD, null, 0L, 0L, null, 16777211);

                    ColorPalette colors = (ColorPalette) composerImpl.consume(LocalColors.local);
                    long color = colors.titleColor;

                    MiscUtils.sectionTitle(title, 0.0f, 0L, bold, color, null, null, composerImpl, 0, 206);

                    // Settings row with title/subtitle/toggle
                    ComposeUiKt.switchRow(
                            JsonStreamUtils.stringResource(2131886988, composerImpl),
                            JsonStreamUtils.stringResource(2131886987, composerImpl),
                            JsonStreamUtils.stringResource(2131886986, composerImpl),
                            this.flag,
                            null,
                            null,
                            callback,
                            confirm,
                            composerImpl,
                            0, 48
                    );

                    // Closes the column node opened by startNode.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }


            case 8: {
                Function1 onFirstChanged = (Function1) this.first;
                Function1 onSecondChanged = (Function1) this.second;

                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();

                // flag comes first, followed by the two change callbacks, with the constant mask
                // 433.
                SwitchPanels.panel(this.flag, onFirstChanged, onSecondChanged, composer8, ParcelHelper.changedFlags(433));
                return Unit.INSTANCE;
            }


            case 9: {
                ItemModel item = (ItemModel) this.first;
                Function0 onClick = (Function0) this.second;

                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();

                // flag sits between the item and its click callback.
                Closeables.quizItem(item, this.flag, onClick, composer9, ParcelHelper.changedFlags(1));
                return Unit.INSTANCE;
            }


            case 10: {
                OptionModel option = (OptionModel) this.first;
                Function0 onClick = (Function0) this.second;

                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).getClass();

                // Same argument layout as kind 9, but with the constant mask 385.
                AppUtils7.optionItem(option, this.flag, onClick, composer10, ParcelHelper.changedFlags(385));
                return Unit.INSTANCE;
            }


            case 11: {
                JobStateHolder stateHolder = (JobStateHolder) this.first;
                TextStyle3 labelStyle = (TextStyle3) this.second;

                Composer composer11 = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();

                // Same skip rule as kind 0, but no node is opened here, so no endGroup follows.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer11;

                if (impl.shouldExecute(changed & 1, shouldCompose)) {
                    // Shows stateHolder.getLabel() in labelStyle; flag picks BOLD or NORMAL, and
                    // the other arguments are fixed.
                    TextComposable.text(stateHolder.getLabel(), null, 0L, 0L,
                            this.flag ? FontWeight2.BOLD : FontWeight2.NORMAL, 0L, null, 0L, 2, false, 1, 0, null,
                            labelStyle, impl, 0, 24960, 110526);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            // Handles kind 12 and every other unmatched kind, and casts both payloads to
            // Modifier2.
            default: {
                Modifier2 firstModifier = (Modifier2) this.first;
                Modifier2 secondModifier = (Modifier2) this.second;

                Composer composer12 = (Composer) arg1;
                ((Integer) arg2).getClass();

                // flag is turned back into 1 or 0 for the last argument, the reverse of what the
                // kind 12 constructor does.
                PairedLayouts.render(firstModifier, secondModifier, composer12, ParcelHelper.changedFlags(1),
                        this.flag ? 1 : 0);
                return Unit.INSTANCE;
            }

        }
    }

    /**
     * Kind 12: any non-zero flag becomes true, so 2 gives true and 0 gives false.
     */
    public SwitchFunction22(Modifier2 first, Modifier2 second, int unused, int flag) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.flag = flag != 0;
    }

    /**
     * Explicit-kind form with the same field meanings, but flag is given before second.
     */
    public SwitchFunction22(Object first, boolean flag, LambdaBase second, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Kind 7: invoke casts first to Function1 and second to Function0, and both go to the switch
     * row together with flag.
     */
    public SwitchFunction22(boolean flag, Function1 first, Function0 second) {
        this.kind = 7;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

}
