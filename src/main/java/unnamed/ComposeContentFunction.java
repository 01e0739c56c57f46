/*
 * Emits a composable section: a horizontally padded column holding a bordered, rounded row with an
 * icon and the formatted duration, an uppercase title, a settings sheet, and an expandable card.
 * The constructor supplies all captured values once. Each run of invoke reads visibleState and
 * titleState afresh. It also remembers one change callback for each of them in the composer's
 * slots, so the same callback instance survives recomposition. Node starts and ends must pair: the
 * row node closes before the title is emitted, and the column node closes last.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentFunction implements ComposableFunction3 {
   /**
    * Used only to build the content lambda of the expandable card.
    */
   public final ContentOptions navigator;
   public final ColorPalette colors;
   /**
    * Decides whether the settings sheet is shown, and the sheet's toggle callback writes back into
    * it.
    */
   public final MutableState visibleState;
   /**
    * Whole seconds. invoke multiplies this by 1000L before formatting, so 90 becomes 90000
    * milliseconds, and the long multiply keeps large values from wrapping as an int would.
    */
   public final int seconds;
   public final Context context;
   public final List items;
   public final CompetitionRepository callbacks;
   /**
    * Holds the text shown in the expandable card, and the card's change callback updates it.
    */
   public final MutableState titleState;

   public ComposeContentFunction(ContentOptions navigator, ColorPalette colors, MutableState visibleState, int seconds, Context context, List items, CompetitionRepository callbacks, MutableState titleState) {
      this.navigator = navigator;
      this.colors = colors;
      this.visibleState = visibleState;
      this.seconds = seconds;
      this.context = context;
      this.items = items;
      this.callbacks = callbacks;
      this.titleState = titleState;
   }

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      int changed = (Integer) changedObject;
      // Only bits 0 and 4 matter here: when changed is 16, (16 & 17) is 16, so shouldRun is false
      // and forceFlag is 0; when changed is 17 or 0, shouldRun is true.
      boolean shouldRun = (changed & 17) != 16;
      int forceFlag = changed & 1;
      ComposerImpl composer = (ComposerImpl) composerObject;
      // If shouldSkip returns false, the whole group is skipped and the earlier output stays;
      // otherwise the layout below is emitted.
      if (!composer.shouldSkip(forceFlag, shouldRun)) {
         composer.skipToGroupEnd();
      } else {
         Alignment base = Alignment.DEFAULT;

         // Outer column.
         Modifier2 columnModifier = ComposeUtils2.padSymmetricOrDefault(base, 12.0F, 0.0F, 2);
         ColumnMeasurePolicy columnPolicy = ColumnLayoutHelper.measurePolicy(ArrangementSpec.COLUMN_DEFAULT, ColorPalette3.COLUMN_ALIGNMENT, composer, 0);
         // The key hash, the composition locals and the materialized modifier are captured before
         // the node starts, then applied once the node exists.
         int columnKeyHash = Long.hashCode(composer.compositionKey);
         CompositionLocalMap columnLocals = composer.getCompositionLocalMap();
         Modifier2 columnMaterialized = ModifierHelper.composeModifierRestart(composer, columnModifier);
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = ContentAlignment.NODE_FACTORY;
         // On first composition a node is created from the factory; on recomposition the existing
         // node is reused, so the updates that follow apply to whichever node is current.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ActionInvoker5 setPolicy = CompositeHelper.SET_POLICY;
         // Each value is applied through its setter. The four setters are read once here and
         // reused for the row node below.
         Id3Utils.updateState(composer, columnPolicy, setPolicy);
         ActionInvoker5 setLocals = CompositeHelper.SET_LOCALS;
         Id3Utils.updateState(composer, columnLocals, setLocals);
         Integer columnKey = columnKeyHash;
         ActionInvoker5 setHash = CompositeHelper.SET_HASH;
         Id3Utils.updateState(composer, columnKey, setHash);
         // The column calls invalidate between the hash update and the modifier update, while the
         // row sets its hash through setCompositeKeyHash instead.
         Id3Utils.invalidate(composer);
         ActionInvoker5 setModifier = CompositeHelper.SET_MODIFIER;
         Id3Utils.updateState(composer, columnMaterialized, setModifier);

         // Bordered row with icon and duration.
         Modifier2 rowModifier = ModifierFactory.fillMaxWidth(ComposeUtils2.padFourSidesOrDefault(base, 0.0F, 28.0F, 8.0F, 8.0F, 1));
         ShapeHolder shape = CornerRadius.DEFAULT;
         // The row is clipped to the default corner shape, then filled with the background of the
         // palette read from LocalColors, not the captured colors field.
         rowModifier = AppHelpers2.withBackgroundColor(Ac3Util.clip(rowModifier, shape), ((ColorPalette) composer.consume(LocalColors.LOCAL_COLORS)).background, ColorScheme.SURFACE);
         // One accent colour is shared by the border, the icon tint and the duration text.
         long accentColor = ColorPalette2.colorSample31;
         rowModifier = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(rowModifier, 1.0F, accentColor, shape), 8.0F, 4.0F);
         AlignmentSpec rowAlignment = ColorPalette3.ROW_ALIGNMENT;
         RowMeasurePolicy rowPolicy = BoxLayoutHelper.measurePolicy(ArrangementSpec.ROW_DEFAULT, rowAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compositionKey);
         CompositionLocalMap rowLocals = composer.getCompositionLocalMap();
         Modifier2 rowMaterialized = ModifierHelper.composeModifierRestart(composer, rowModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Id3Utils.updateState(composer, rowPolicy, setPolicy);
         Id3Utils.updateState(composer, rowLocals, setLocals);
         CompositeKeyHelper.setCompositeKeyHash(rowKeyHash, composer, setHash, composer);
         Id3Utils.updateState(composer, rowMaterialized, setModifier);
         ImageVector icon = WidgetMappers.loadVectorResource(VectorResources.ICON_RES, composer);
         IconRenderer.render(icon, JsonStreamUtils.getString(2131886734, composer), ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(base, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), accentColor, composer, 0, 0);
         // The seconds are turned into milliseconds and formatted with the captured context.
         String duration = LayoutHelpers.formatDurationText(this.seconds * 1000L, this.context);
         TextStyle3 labelStyle = ((Typography2) composer.consume(LocalTypography.LOCAL)).labelSmall;
         FontWeight2 fontWeight = FontWeight2.REGULAR;
         // The text uses the small label style from LocalTypography, copied with the regular font
         // weight.
         TextComposable.renderText(duration, null, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle3.copy(labelStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
         // Closing the row node here makes the title and every later item children of the column.
         composer.endNode(true);

         Modifier2 titleModifier = ComposeUtils2.padSymmetricOrDefault(base, 0.0F, 12.0F, 1);
         // Upper-casing with Locale.ROOT keeps the result independent of the device locale, so for
         // example a Turkish locale does not change how "i" is converted.
         String title = JsonStreamUtils.getString(2131886526, composer).toUpperCase(Locale.ROOT);
         FontCollection fontFamily = FontFamilies.DEFAULT;
         long fontSize = SharedUtils2.packInt(16);
         TextStyle3 titleStyle = new TextStyle3(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
         ColorPalette palette = this.colors;
         TextComposable.renderText(title, titleModifier, palette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);

         MutableState visibility = this.visibleState;
         boolean visible = (Boolean) visibility.getValue();
         // nextSlot returns the remembered callback. A new VisibilityToggle is built and stored
         // only when the slot holds the EMPTY marker, so later recompositions reuse the same
         // instance.
         Object onVisibleChange = composer.nextSlot();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (onVisibleChange == empty) {
            onVisibleChange = new VisibilityToggle(visibility, (byte) 10);
            composer.updateRememberedValue(onVisibleChange);
         }

         // The sheet's content lambda is remembered under a fixed key and captures items,
         // callbacks, the palette and the visibility state.
         MatchUiHelpers.renderSettingsSheet(visible, (Function1) onVisibleChange, null, ComposeLambdaFactory.rememberLambda(301959980, new SettingsSheetContent(this.items, this.callbacks, palette, visibility), composer), composer, 3120);
         MutableState titleValue = this.titleState;
         String value = (String) titleValue.getValue();
         String label = JsonStreamUtils.getString(2131886527, composer);
         Object onValueChange = composer.nextSlot();
         if (onValueChange == empty) {
            // This follows the same remember pattern as the visibility callback, but with toggle
            // type 11 bound to titleState.
            onValueChange = new VisibilityToggle(titleValue, (byte) 11);
            composer.updateRememberedValue(onValueChange);
         }

         // The card receives the current title value, its label, the remembered change callback
         // and a content lambda built from navigator.
         AppUtils3.ExpandableCard(null, value, false, null, null, null, null, (Function1) onValueChange, label, false, ComposeLambdaFactory.rememberLambda(599925639, new SwitchFunction2(this.navigator, (byte) 3), composer), composer, 0, 24624, 10237);
         // Closes the outer column node opened at the start of this branch.
         composer.endNode(true);
      }

      return Unit.INSTANCE;
   }
}
