/*
 * Four-argument callback whose kind selects one of several unrelated jobs, each using the single
 * captured payload. The jobs are: resolving a Typeface through a font loader, creating an
 * SQLiteCursor after binding a query's arguments, guarding composable content with change-flag
 * checks, drawing upper-cased header or group labels, placing a spacer with a remembered row
 * callback, and launching a zoom coroutine. The four parameters mean different things per kind, so
 * payload and kind must match what invoke casts them to. The composable kinds follow one pattern:
 * fill in unknown change bits, decide whether anything changed, then either emit content or call
 * skipToGroupEnd.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction4 implements QuadFunction {
    /**
     * 0 is font, 1 cursor, 2 and 3 content wrappers, 4 to 6 labels, 7 row spacer, and anything
     * else zoom.
     */
    public final byte kind;
    /**
     * The one captured value for each kind, cast back in invoke; for kind 6 it is the label text.
     */
    public final Object payload;

    /**
     * Fixes kind 6, whose branch draws the text as a player-group heading.
     */
    public SwitchFunction4(ContentOptions options, String text) {
        this.kind = (byte) 6;
        this.payload = text;
    }

    @Override
    public final Object invoke(Object param1, Object second, Object composer, Object param4) {
        Map.Entry entry;
        FontLoadResult resultPair;
        // Only kinds 2 and 3 set this, when their flags show something may have changed.
        boolean isComposing = false;

        switch (this.kind) {
            case 0: {
                FontResolverState self = (FontResolverState) this.payload;

                // cast inputs
                FontFamily family = (FontFamily) param1;
                FontWeight2 weightRequest = (FontWeight2) second;
                WeightData weightData = (WeightData) composer;
                StyleData styleData = (StyleData) param4;

                FontFamilyResolver familyResolver = self.resolver;
                int weightValue = weightData.value;
                int styleValue = styleData.value;

                FontLoader fontLoader = (FontLoader) familyResolver;
                // Loads with the family and requested weight, plus the raw weight and style ints
                // taken from their holders.
                resultPair = fontLoader.load(family, weightRequest, weightValue, styleValue);

                Typeface typeface;
                // A result that is not a FontResult is wrapped in a PendingResult built from it
                // and the current pendingResults. That wrapper becomes the new pendingResults, and
                // its result is used as the typeface.
                if (!(resultPair instanceof FontResult)) {
                    PendingResult pending = new PendingResult(resultPair, self.pendingResults);
                    self.pendingResults = pending;
                    Object pendingValue = pending.result;
                    pendingValue.getClass();
                    typeface = (Typeface) pendingValue;
                } else {
                    FontResult fr = (FontResult) resultPair;
                    Object value = fr.value;
                    // getClass throws NullPointerException if the loaded value is null, so only a
                    // non-null value is returned.
                    value.getClass();
                    typeface = (Typeface) value;
                }

                return typeface;
            }

            case 1: {
                // Parameters arrive in the order database, cursor driver, edit table, query.
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.payload;

                SQLiteDatabase db = (SQLiteDatabase) param1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;

                String editTable = (String) composer;
                SQLiteQuery sqLiteQuery = (SQLiteQuery) param4;

                // Throws NullPointerException before any binding when the SQLiteQuery is null.
                SQLiteQuery nonNullQuery = (SQLiteQuery) Objects.requireNonNull(sqLiteQuery);

                QueryBinder queryBinder = new QueryBinder(nonNullQuery);
                // The support query's arguments are bound onto the SQLiteQuery through QueryBinder
                // before the cursor is built around that same query.
                query.bindTo(queryBinder);

                return new SQLiteCursor(driver, editTable, sqLiteQuery);
            }

            case 2: {
                ComposableLambda2 content = (ComposableLambda2) this.payload;
                BoxScope boxScope = (BoxScope) param1;

                // second is unused
                ((Integer) second).getClass();

                Composer composerImpl = (Composer) composer;
                // param4 is unboxed from Integer, so a null value here throws.
                int paramParam4 = (int) param4;

                // When bits 1 and 2 are both clear, the scope's change state is unknown, so the
                // composer is asked: changed sets 4, unchanged sets 2.
                if ((paramParam4 & 6) == 0) {
                    boolean isThisComposable = ((ComposerImpl) composerImpl).changed(boxScope);
                    paramParam4 |= isThisComposable ? 4 : 2;
                }

                // Skipping is possible only when the masked value is exactly 130. Example: an
                // incoming 128 with an unchanged scope becomes 130 and isComposing stays false,
                // while 4 or 2 without bit 7 compose.
                if ((paramParam4 & 131) != 130) {
                    isComposing = true;
                }

                int paramMasked = paramParam4 & 1;
                ComposerImpl implComposer = (ComposerImpl) composerImpl;
                boolean shouldCompose = implComposer.shouldExecute(paramMasked, isComposing);

                if (shouldCompose) {
                    // Only the bits under mask 14 are handed to the content, so bit 0 and the
                    // higher bits are not forwarded.
                    Integer paramInt = Integer.valueOf(paramParam4 & 14);
                    content.invoke(boxScope, composerImpl, paramInt);
                } else {
                    implComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ComposableFunction3 composable = (ComposableFunction3) this.payload;
                ContentScope contentScope = (ContentScope) param1;

                // second is unused
                ((Integer) second).intValue();

                Composer composerInner = (Composer) composer;
                int paramBits = (int) param4;

                // Same flag resolution as kind 2, here for a ContentScope and a
                // ComposableFunction3.
                if ((paramBits & 6) == 0) {
                    boolean isThisComposable = ((ComposerImpl) composerInner).changed(contentScope);
                    paramBits |= isThisComposable ? 4 : 2;
                }

                if ((paramBits & 131) != 130) {
                    isComposing = true;
                }

                int flag = paramBits & 1;
                ComposerImpl implInner = (ComposerImpl) composerInner;
                boolean shouldBuild = implInner.shouldExecute(flag, isComposing);

                if (shouldBuild) {
                    int paramVal = paramBits & 14;
                    composable.invoke(contentScope, composerInner, paramVal);
                } else {
                    ((ComposerImpl) composerInner).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                entry = (Map.Entry) this.payload;
                ContentScope contentScope4 = (ContentScope) param1;

                // second is unused
                ((Integer) second).getClass();

                Composer composerEntry = (Composer) composer;
                int paramParam4Entry = (int) param4;

                // Throws if the scope is null.
                contentScope4.getClass();

                // No scope bits are filled in here: rendering can be skipped only when the masked
                // value is 128. Example: flags 128 may skip, while 129 or 0 render.
                boolean paramTest = (paramParam4Entry & 129) != 128;
                int paramTestMask = paramParam4Entry & 1;

                ComposerImpl implEntry = (ComposerImpl) composerEntry;

                boolean shouldRender = implEntry.shouldExecute(paramTestMask, paramTest);

                if (shouldRender) {
                    Modifier2 baseModifier = ModifierFactory.fill(Alignment.INSTANCE, 1.0f);

                    DefaultHandler bgColors = LocalColors.local;
                    ColorPalette palette = (ColorPalette) implEntry.consume(bgColors);
                    Modifier2 withBg = AppHelpers2.withBackgroundColor(baseModifier,
                            palette.headerBackground,
                            ColorScheme.rectangle);

                    // The entry key must be a String. It is shown upper-cased with Locale.ROOT on
                    // a full-width header background.
                    String key = (String) entry.getKey();
                    String upper = key.toUpperCase(Locale.ROOT);
                    upper.getClass();

                    Typography2 typo = (Typography2) implEntry.consume(LocalTypography.local);
                    TextStyle3 headlineSmall = typo.headlineSmall;

                    // The same colors local is read twice, once for the background and once for
                    // the text color.
                    ColorPalette textColorPalette = (ColorPalette) implEntry.consume(bgColors);
                    long textColor = textColorPalette.headerText;

                    TextComposable.text(
                            upper,
                            withBg,
                            textColor,
                            0L,
                            null,
                            0L,
                            new TextOverflowPolicy(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            headlineSmall,
                            implEntry,
                            0,
                            0,
                            130040
                    );
                } else {
                    implEntry.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 5: {
                // The payload is read as a state holding a Selection2, whose color tints the
                // header label.
                ReadOnlyState stateHolder = (MutableState) this.payload;
                ContentScope scope = (ContentScope) param1;

                // second is unused
                ((Integer) second).getClass();

                Composer compose = (Composer) composer;
                int paramTest = (int) param4;

                scope.getClass();

                boolean paramCheck = (paramTest & 129) != 128;
                int paramFlag = paramTest & 1;

                ComposerImpl composerImpl5 = (ComposerImpl) compose;
                boolean shouldCompose = composerImpl5.shouldExecute(paramFlag, paramCheck);

                if (shouldCompose) {
                    // The label text is a string resource, upper-cased with Locale.ROOT.
                    String raw = JsonStreamUtils.stringResource(2131887200, composerImpl5);
                    String upper = raw.toUpperCase(Locale.ROOT);
                    upper.getClass();

                    Selection2 value = (Selection2) stateHolder.getValue();

                    ComposeHelpers2.headerLabel(upper, value.color, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 6: {
                String label = (String) this.payload;
                ContentScope contentScope6 = (ContentScope) param1;

                ((Integer) second).getClass();

                Composer composer6 = (Composer) composer;
                int paramParamInt = (int) param4;

                contentScope6.getClass();

                // Same 129/128 rule as kinds 4 and 5.
                boolean needsCompose = (paramParamInt & 129) != 128;
                int flag = paramParamInt & 1;

                ComposerImpl impl6 = (ComposerImpl) composer6;
                boolean shouldCompose6 = impl6.shouldExecute(flag, needsCompose);

                if (shouldCompose6) {
                    Modifier2 base = ModifierFactory.fill(Alignment.INSTANCE, 1.0f);

                    DefaultHandler colorLocal = LocalColors.local;
                    ColorPalette palette = (ColorPalette) impl6.consume(colorLocal);
                    long bg = palette.groupBackground;

                    Modifier2 withBg = AppHelpers2.withBackgroundColor(base, bg, ColorScheme.rectangle);
                    // The background, then padding of 8, then the test tag are chained onto the
                    // full-width base.
                    Modifier2 padded = ComposeUtils2.padding(withBg, 8.0f);
                    Modifier2 finalNode = ComposeKit.testTag(padded, "team_details_players_group_position");

                    Typography2 typo = (Typography2) impl6.consume(LocalTypography.local);
                    TextStyle3 base2 = typo.captionStyle;

                    FontWeight2 heavyWeight = FontWeight2.BOLD;
                    // Copies the caption style with BOLD weight.
                    TextStyle3 textStyle = TextStyle3.copy(base2, 0L, 0L, heavyWeight, null, 0L, 0L, null, 16777211);

                    ColorPalette textPalette = (ColorPalette) impl6.consume(colorLocal);
                    long textColor = textPalette.headerText;

                    TextComposable.text(label, finalNode, textColor, 0L, null, 0L,
                            new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null,
                            textStyle, impl6, 0, 0, 130040);
                } else {
                    impl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                FlowSource flow = (FlowSource) this.payload;
                ScrollableHolder holder = (ScrollableHolder) param1;

                // In this kind, second carries the row index.
                int rowIndex = ((Integer) second).intValue();
                Composer composerRow = (Composer) composer;
                int paramParam4Row = (int) param4;

                holder.getClass();

                // When bits 4 and 5 are clear, the composer checks the row index: changed sets 32,
                // unchanged sets 16.
                if ((paramParam4Row & 48) == 0) {
                    boolean isThisComposable = ((ComposerImpl) composerRow).changedInt(rowIndex);
                    paramParam4Row |= isThisComposable ? 32 : 16;
                }

                // Rendering may be skipped only when the masked value is 144. Example: flags 128
                // with an unchanged index become 144 and may skip, whereas 128 with a changed
                // index become 160 and render.
                boolean compose = (paramParam4Row & 145) != 144;
                int flag = paramParam4Row & 1;

                ComposerImpl implRow = (ComposerImpl) composerRow;
                boolean shouldRender = implRow.shouldExecute(flag, compose);

                if (shouldRender) {
                    boolean ctx = implRow.changed(flow);
                    // pred is true when the index bits record a change, so a new index rebuilds
                    // the callback even when flow is unchanged.
                    boolean pred = (paramParam4Row & 112) == 32;
                    boolean trigger = ctx | pred;

                    // Reuse the remembered callback unless its inputs changed
                    Object action = implRow.rememberedValue();
                    if (trigger || action == ComposerConstants.EMPTY) {
                        // The new callback captures flow and the row index.
                        action = new ScaleTransformLambda(flow, rowIndex, (byte) 6);
                        implRow.updateRememberedValue(action);
                    }

                    Modifier2 withCallback = CodecNalUtil.withCallback(Alignment.INSTANCE, (Function1) action);

                    // Emits a spacer that carries the callback modifier.
                    DelayKt.spacer(0, 0, implRow, withCallback);
                } else {
                    implRow.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                ZoomController controller = (ZoomController) this.payload;
                FloatPacker p1 = (FloatPacker) param1;
                FloatPacker p2 = (FloatPacker) second;
                // composer and param4 are unboxed here as a Float and a Long; any other wrapper
                // type throws ClassCastException.
                float floatParam = (float) composer;
                long longParam = (long) param4;

                // Nothing is launched while the controller is not attached.
                if (controller.isAttached) {
                    // The two packers go in crossed order: p2 before the float, p1 after it.
                    UiHelpers2.launch(controller.getCoroutineScope(), null, null,
                            new ZoomCoroutine(controller, p2, floatParam, p1, longParam, null),
                            3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; kind must match the payload type its branch casts to.
     */
    public SwitchFunction4(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
