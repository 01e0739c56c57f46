/*
 * Compose content for a dropdown of ClueItem entries, with one class serving two roles chosen by
 * variant. Variant 0 draws a text field anchored in a DropdownFieldScope, showing the item at
 * dataSource's selected index, and wires click, key and semantics handling from the scope. It then
 * opens the scope's dropdown menu, whose content is a new variant 1 instance. Variant 1 draws one
 * ClueCard per item, each with an ItemClickAction bound to that item's index. Both variants share
 * items, colors, dataSource and state, and take the U() path instead of drawing when the R check
 * fails.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda4 implements ComposableFunction3 {
    // 0 renders the dropdown field with its menu, 1 renders the menu entries
    public final byte variant;

    public final AppColors colors;

    public final CompetitionRepository dataSource;

    public final ry6 state;

    public final List items;

    /**
     * Passing colors before dataSource selects variant 1, the menu-entries role. Both constructors
     * fill the same four fields.
     */
    public ComposeContentLambda4(List items, AppColors colors, CompetitionRepository dataSource, ry6 state) {
        this.variant = 1;
        this.items = items;
        this.colors = colors;
        this.dataSource = dataSource;
        this.state = state;
    }

    /**
     * Passing dataSource before colors selects variant 0, the field-plus-menu role.
     */
    public ComposeContentLambda4(List items, CompetitionRepository dataSource, AppColors colors, ry6 state) {
        this.variant = 0;
        this.items = items;
        this.dataSource = dataSource;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerEmpty empty = ComposerConstants.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0: {
                DropdownFieldScope scope = (DropdownFieldScope) obj;
                wg1 wg = (wg1) obj2;
                int i = (Integer) obj3;
                scope.getClass();
                // When bits 1 and 2 (mask 6) are clear, one of them is filled in: 4 if the check
                // on scope passes and 2 otherwise, with bit 3 (value 8) choosing between f and h.
                // Example: i = 0 becomes 4 or 2.
                if ((i & 6) == 0) {
                    i |= ((i & 8) == 0 ? ((fx3) wg).f(scope) : ((fx3) wg).h(scope)) ? 4 : 2;
                }
                // (i & 0x13) equals 18 only when bits 4 and 1 are set and bit 0 is clear. Example:
                // i = 18 gives false, while i = 19 or i = 20 gives true.
                boolean shouldRender = (i & 0x13) != 18;
                fx3 composerImpl = (fx3) wg;
                if (composerImpl.R(i & 1, shouldRender)) {
                    Modifier3 anchorModifier = FieldModifiers.anchor(scope.modifier);
                    ry6 expandedState = scope.expandedState;
                    // A click on the anchored field runs a StateLambda with tag 14 over the
                    // scope's expandedState. The same state, the change callback and the enabled
                    // flag feed one ExpandHandler, which the key handlers and semantics share.
                    StateLambda toggleMenu = new StateLambda(expandedState, (byte) 14);
                    Modifier3 clickableModifier = anchorModifier.then(new ClickElement(toggleMenu));
                    boolean enabled = scope.enabled;
                    Function1 onExpandedChange = scope.onExpandedChange;
                    ExpandHandler handler = new ExpandHandler(expandedState, onExpandedChange, enabled, (byte) 3);
                    ry6 selectionState = scope.selectionState;
                    String label = scope.label;
                    String placeholder = scope.placeholder;
                    String hint = scope.hint;
                    FieldStyle style = scope.style;
                    Modifier3 fieldModifier = clickableModifier.then(SemanticsModifiers.semantics(
                            LabelSource.onKeyEvent(
                                    KeyModifiers.onPreviewKey(companion, handler, new KeyAction(handler, (byte) 1)),
                                    new ToggleKeyAction(handler, enabled, selectionState)),
                            false,
                            new SemanticsAction(enabled, label, placeholder, hint, handler, style)));

                    // The item at the selected index is looked up twice, once for its name and
                    // once for its code. Each lookup gives null when items is null or S returns
                    // null, so the field can show nothing.
                    ClueItem selected;
                    String selectedName;
                    if (this.items != null
                            && (selected = (ClueItem) CollectionsKt.S(dataSource.selectedIndex(), this.items)) != null) {
                        selectedName = selected.name;
                    } else {
                        selectedName = null;
                    }
                    ClueItem selectedAgain;
                    String selectedCode;
                    if (this.items != null
                            && (selectedAgain = (ClueItem) CollectionsKt.S(dataSource.selectedIndex(), this.items)) != null) {
                        selectedCode = selectedAgain.code;
                    } else {
                        selectedCode = null;
                    }

                    Object onFieldClick = composerImpl.O();
                    if (onFieldClick == empty) {
                        onFieldClick = new StateLambda(state, (byte) 17);
                        composerImpl.l0(onFieldClick);
                    }
                    // The field shows the selected name and code. Its click action is a
                    // StateLambda with tag 17 over state, built only when the composer returns the
                    // EMPTY marker.
                    DropdownTextField.show(fieldModifier, selectedName, null, null, selectedCode, (Function0) onFieldClick,
                            null, null, composerImpl, 100663296, 1724);

                    Modifier3 menuModifier = Navigator.background(companion, colors.menuBackground, MenuColors.shape);
                    // state's value, cast to Boolean, decides whether the menu is expanded, so a
                    // null or non-Boolean value would fail here. The dismiss action is a
                    // StateLambda with tag 18 over the same state.
                    boolean expanded = (Boolean) state.getValue();
                    Object onDismiss = composerImpl.O();
                    if (onDismiss == empty) {
                        onDismiss = new StateLambda(state, (byte) 18);
                        composerImpl.l0(onDismiss);
                    }
                    // The menu content is a variant 1 instance over the same items, colors,
                    // dataSource and state, so its rows act on this field's state. The last
                    // argument is 6 | ((i << 3) & 0x70); for example, i = 6 gives 48 | 6 = 54.
                    scope.dropdownMenu(expanded, (Function0) onDismiss, menuModifier, null, false, null, 0L, 0.0F,
                            ComposableLambdas.rememberLambda(-1646542162,
                                    new ComposeContentLambda4(this.items, colors, dataSource, state), composerImpl),
                            composerImpl, 48, 6 | i << 3 & 0x70);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }
            default: {
                v81 lc = (v81) obj;
                wg1 wg = (wg1) obj2;
                int i = (Integer) obj3;
                lc.getClass();
                // (i & 17) equals 16 only when bit 4 is set and bit 0 is clear. Example: i = 16
                // gives false and i = 17 gives true.
                boolean shouldRender = (i & 17) != 16;
                fx3 composerImpl = (fx3) wg;
                if (composerImpl.R(i & 1, shouldRender)) {
                    // Both branches open with a different key for b0 and close with p(false). With
                    // null items no rows are drawn.
                    if (this.items == null) {
                        composerImpl.b0(684014650);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(684014651);
                        List clues = this.items;
                        AppColors appColors = this.colors;
                        CompetitionRepository dataSource = this.dataSource;
                        ry6 state = this.state;

                        int index = 0;
                        for (Object element : clues) {
                            int currentIndex = index++;
                            // index++ wraps negative only after more than Integer.MAX_VALUE items.
                            // That case goes to throwIndexOverflow, and the branch never continues
                            // into the row.
                            if (currentIndex < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            ClueItem clueItem = (ClueItem) element;

                            // Each row fills the full width with the menu background color and
                            // shape. Its content lambda gets the item, its index and the whole
                            // list.
                            Modifier3 modifier = DpSizeFactory.fillWidth(companion, 1.0F);
                            Modifier3 backgroundModifier = Navigator.background(modifier, appColors.menuBackground, MenuColors.shape);

                            if1 content = ComposableLambdas.rememberLambda(-650805121,
                                    new ClueRowLambda(clueItem, dataSource, currentIndex, clues), composerImpl);

                            // A new ItemClickAction is built when d reports the index changed or
                            // the composer returns EMPTY, so every row's action carries its own
                            // index.
                            boolean indexChanged = composerImpl.d(currentIndex);
                            Object keyState = composerImpl.O();
                            if (indexChanged || keyState == empty) {
                                keyState = new ItemClickAction(state, dataSource, currentIndex, (byte) 1);
                                composerImpl.l0(keyState);
                            }
                            ClueCard.render(content, (Function0) keyState, backgroundModifier, false, null, null, composerImpl, 6);
                        }
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }
        }
    }
}
