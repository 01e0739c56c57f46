/*
 * Emits one of five pieces of list or grid item UI from a single invoke call, picked by kind: 0 a
 * daily quiz step row, 1 a row of three team cells, 2 a column entry row, 3 a group title, and any
 * other value a full-width surface. The constructor stores two captured values in first and
 * second, and each branch casts them to the types it needs. Every branch works out change bits,
 * then asks the composer whether to run; when it declines, skipToGroupEnd keeps the previous
 * output.
 */
package unnamed;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Composable item content; {@link #kind} selects which content is emitted. */
public final class ComposeContentLambda2 implements QuadFunction {

  public final Object first;

  public final Object second;

  public final byte kind;

  /**
   * Kind picks the branch, and first and second are read as a different pair of types in each
   * branch; for example, kind 1 reads a list of team rows and a mutable state holding the selected
   * Team.
   */
  public ComposeContentLambda2(Object name, Object value, byte flags) {
    this.kind = flags;
    this.first = name;
    this.second = value;
  }

  @Override
  public final Object invoke(Object scope, Object index, Object composerArg, Object changedFlags) {
    // config is the factory passed to every createNode call; root is the base modifier each branch
    // builds on.
    KindLambda config = NodeFactories.CONSTRUCTOR;
    UiModifierRoot root = UiModifierRoot.INSTANCE;
    switch (kind) {
      case 0:
        {
          List items = (List) first;
          DailyQuizState quizState = (DailyQuizState) second;
          ContentAlignment alignmentScope = (ContentAlignment) scope;
          int position = (Integer) index;
          UiComposer uiComposer = (UiComposer) composerArg;
          int changed = (Integer) changedFlags;
          // getClass() throws NullPointerException on a null scope, so it serves only as a
          // non-null check; the other bare getClass calls do the same.
          alignmentScope.getClass();
          // When neither bit 0x10 nor bit 0x20 is set, the index's change state is unknown, so the
          // composer is asked and 32 (changed) or 16 (unchanged) is merged in.
          if ((changed & 0x30) == 0) {
            changed |= ((UiComposerImpl) uiComposer).changed(position) ? 32 : 16;
          }
          // 0x91 masks bits 0x80, 0x10 and 0x1, and only the exact value 0x90 (144) gives false:
          // changed 0x90 skips, while 0x91 or 0xA0 runs.
          boolean shouldRun = (changed & 0x91) != 144;
          UiComposerImpl composer = (UiComposerImpl) uiComposer;
          if (composer.shouldExecute(changed & 1, shouldRun)) {
            DailyQuizStep item = (DailyQuizStep) items.get(position);
            MeasureMode mode = MeasureMode.Min;
            UiModifier rowModifier = CollectionHelper.minWidth(root);
            VerticalAlignment rowAlignment = ColorPalette3.VERTICAL_CENTER;
            HorizontalArrangement arrangement = ArrangementSpec.START;
            // Outer row: children centred vertically, with minWidth applied to the base modifier.
            RowMeasurePolicy rowPolicy = BoxLayoutHelper.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = AppUtils7.composeModifierRestart(composer, rowModifier);
            NodeEmitter.Companion.getClass();
            // Each node is built in the same order: startNode, then createNode when inserting or
            // useNode when reusing, then the property setters, and finally end(true) to close it.
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(config);
            } else {
              composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositeHelper.SET_MEASURE_POLICY;
            Id3Utils.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = CompositeHelper.SET_LOCALS;
            Id3Utils.update(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = CompositeHelper.SET_KEY_HASH;
            Id3Utils.update(composer, boxedKeyHash, setKeyHash);
            // initNode runs between the key-hash setter and the modifier setter.
            Id3Utils.initNode(composer);
            NodeSetter setModifier = CompositeHelper.SET_MODIFIER;
            Id3Utils.update(composer, materialized, setModifier);

            // Inner row: top-aligned and given weight 1.0 inside the outer row; it holds the quiz
            // option followed by a divider.
            RowMeasurePolicy innerPolicy = BoxLayoutHelper.rowMeasurePolicy(arrangement, ColorPalette3.VERTICAL_TOP, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentLocals();
            UiModifier innerMaterialized = AppUtils7.composeModifierRestart(composer, root);
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(config);
            } else {
              composer.useNode();
            }
            Id3Utils.update(composer, innerPolicy, setMeasurePolicy);
            Id3Utils.update(composer, innerLocals, setLocals);
            KeyHashSetter.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
            WeightedModifier weighted = RowWeightHelper.weightedModifier(composer, innerMaterialized, setModifier, 1.0F, true);
            DailyQuizProgress progress = quizState.progress;
            // A null progress passes index 0 to the option.
            AppUtils6.dailyQuizOption(false, weighted, item, progress != null ? progress.index : 0,
                quizState.selection, composer, 0, 1);
            UiHelpers4.divider(null, 4.0F, ThemeColors.DIVIDER, composer, 432, 1);
            // The first end closes the inner row, and the second closes the outer row.
            composer.end(true);
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          NodeSetter setModifier = CompositeHelper.SET_MODIFIER;
          NodeSetter setKeyHash = CompositeHelper.SET_KEY_HASH;
          NodeSetter setLocals = CompositeHelper.SET_LOCALS;
          NodeSetter setMeasurePolicy = CompositeHelper.SET_MEASURE_POLICY;
          List rows = (List) first;
          ValueState teamSelectionObserver = (MutableValueState) second;
          ContentScope contentScope = (ContentScope) scope;
          int rowIndex = (Integer) index;
          UiComposer uiComposer = (UiComposer) composerArg;
          int changed = (Integer) changedFlags;
          contentScope.getClass();
          // Same change-bit merge as kind 0, but the result is kept in dirty and changed is left
          // as it is.
          int dirty = (changed & 0x30) == 0
              ? changed | (((UiComposerImpl) uiComposer).changed(rowIndex) ? 32 : 16)
              : changed;
          boolean shouldRun = (dirty & 0x91) != 144;
          int forceFlag = dirty & 1;
          UiComposerImpl composer = (UiComposerImpl) uiComposer;
          if (composer.shouldExecute(forceFlag, shouldRun)) {
            UiModifier rowModifier = SizeModifiers.fillWidth(root, 1.0F);
            VerticalAlignment rowAlignment = ColorPalette3.VERTICAL_TOP;
            // A full-width row that spaces its cells evenly.
            RowMeasurePolicy rowPolicy = BoxLayoutHelper.rowMeasurePolicy(ArrangementSpec.SPACE_EVENLY, rowAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = AppUtils7.composeModifierRestart(composer, rowModifier);
            NodeEmitter.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(config);
            } else {
              composer.useNode();
            }
            Id3Utils.update(composer, rowPolicy, setMeasurePolicy);
            Id3Utils.update(composer, locals, setLocals);
            Id3Utils.update(composer, keyHash, setKeyHash);
            Id3Utils.initNode(composer);
            Id3Utils.update(composer, materialized, setModifier);
            composer.startGroup(-459941712);
            // Three cells per row; missing teams are filled with spacers.
            for (int column = 0; column < 3; column++) {
              // The row is looked up again for each column. A row of two teams gives team cells at
              // columns 0 and 1 and a spacer at column 2, so every row keeps three equal-weight
              // slots.
              int size = ((List) rows.get(rowIndex)).size();
              RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
              if (size > column) {
                // The cell and spacer branches use different group keys, so the composer can tell
                // them apart when a slot switches between them.
                composer.startGroup(-1373220285);
                Team team = (Team) ((List) rows.get(rowIndex)).get(column);
                UiModifier cellModifier = RowScopeInstance.weight(rowScope, root, 1.0F);
                ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(ArrangementSpec.TOP,
                    ColorPalette3.HORIZONTAL_CENTER, composer, 0);
                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cellLocals = composer.currentLocals();
                UiModifier cellMaterialized = AppUtils7.composeModifierRestart(composer, cellModifier);
                NodeEmitter.Companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                  composer.createNode(config);
                } else {
                  composer.useNode();
                }
                Id3Utils.update(composer, columnPolicy, setMeasurePolicy);
                Id3Utils.update(composer, cellLocals, setLocals);
                Id3Utils.update(composer, cellKeyHash, setKeyHash);
                Id3Utils.initNode(composer);
                Id3Utils.update(composer, cellMaterialized, setModifier);
                LaLigaImage shield = team.shield;
                ImageResizes resizes;
                String imageUrl;
                // A null shield, null resizes or null low-resolution URL each give an empty URL
                // instead.
                if (shield == null || (resizes = shield.getResizes()) == null
                    || (imageUrl = resizes.proportionalLowUrl) == null) {
                  imageUrl = "";
                }
                String name = team.displayName;
                Team selected = (Team) teamSelectionObserver.getValue();
                // Selection compares ldeId with the team held in the state, so a different Team
                // object with the same id still counts as selected; a null state value means
                // unselected.
                boolean isSelected = selected != null && team.ldeId == selected.ldeId;
                boolean teamChanged = composer.changedInstance(team);
                Object onClick = composer.rememberedValue();
                // The click handler is rebuilt only when the team instance changed or nothing was
                // remembered yet; otherwise the remembered handler is reused across
                // recompositions.
                if (teamChanged || onClick == ComposerConstants.EMPTY) {
                  onClick = new DispatchFunction0(team, teamSelectionObserver, (byte) 12);
                  composer.updateRememberedValue(onClick);
                }
                TeamImageViews.teamImageWithName(imageUrl, name, (Function0) onClick, isSelected, composer, 0);
                // end(true) closes the cell's node, and end(false) closes its group.
                composer.end(true);
                composer.end(false);
              } else {
                composer.startGroup(-1372070681);
                UiUtils3.spacer(composer, RowScopeInstance.weight(rowScope, root, 1.0F));
                composer.end(false);
              }
            }
            // Closes the -459941712 group, then the row node.
            composer.end(false);
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          List columns = (List) first;
          Function0 onSelectionChanged = (Function0) second;
          GridCellScope cellScope = (GridCellScope) scope;
          int position = (Integer) index;
          UiComposer uiComposer = (UiComposer) composerArg;
          int changed = (Integer) changedFlags;
          cellScope.getClass();
          if ((changed & 0x30) == 0) {
            changed |= ((UiComposerImpl) uiComposer).changed(position) ? 32 : 16;
          }
          boolean shouldRun = (changed & 0x91) != 144;
          int forceFlag = changed & 1;
          UiComposerImpl composer = (UiComposerImpl) uiComposer;
          if (composer.shouldExecute(forceFlag, shouldRun)) {
            // The second argument is true only for the final entry: with 4 columns, position 3
            // passes true.
            ColumnRows.columnRow((ColumnEntry) columns.get(position), position == columns.size() - 1,
                onSelectionChanged, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          List model = (List) first;
          Group group = (Group) second;
          ContentScope contentScope = (ContentScope) scope;
          ((Integer) index).getClass();
          UiComposer uiComposer = (UiComposer) composerArg;
          int changed = (Integer) changedFlags;
          contentScope.getClass();
          // No index bits are merged here; under mask 0x81, only the exact value 0x80 (128) gives
          // false.
          boolean shouldRun = (changed & 0x81) != 128;
          int forceFlag = changed & 1;
          UiComposerImpl composer = (UiComposerImpl) uiComposer;
          if (composer.shouldExecute(forceFlag, shouldRun)) {
            // An empty model emits an empty group under its own key instead of a title.
            if (!model.isEmpty()) {
              composer.startGroup(1316621125);
              String title;
              if (group != null) {
                title = group.title;
              } else {
                title = null;
              }
              // With no group title, the string resource call receives key -96072802; with a
              // title, an empty group with key -96073267 is opened and closed instead.
              if (title == null) {
                title = BundleUtils.stringResource(composer, -96072802, 2131887229, composer, false);
              } else {
                composer.startGroup(-96073267);
                composer.end(false);
              }
              GroupViews.groupTitle(title, (GroupItem) CollectionsKt.Q(model), composer, 0);
              composer.end(false);
            } else {
              composer.startGroup(1316883478);
              composer.end(false);
            }
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          ContentOptions background = (ContentOptions) first;
          CompetitionTeams stroke = (CompetitionTeams) second;
          ContentScope contentScope = (ContentScope) scope;
          ((Integer) index).getClass();
          UiComposer uiComposer = (UiComposer) composerArg;
          int changed = (Integer) changedFlags;
          contentScope.getClass();
          // Same 0x81 test as kind 3.
          boolean shouldRun = (changed & 0x81) != 128;
          int forceFlag = changed & 1;
          UiComposerImpl composer = (UiComposerImpl) uiComposer;
          if (composer.shouldExecute(forceFlag, shouldRun)) {
            UiModifier modifier = SizeModifiers.fillWidth(root, 1.0F);
            background.getClass();
            // A full-width surface with corner radii 8, 8, 0, 0 in the palette's surface colour,
            // whose content is a composable lambda built over stroke.
            SurfaceContainer.show(modifier, TextAlignmentBookmarker.roundedCorners(8.0F, 8.0F, 0.0F, 0.0F),
                ((ColorPalette) composer.consume(LocalColors.KEY)).surface, 0L, 0.0F, 0.0F,
                ComposeLambdaFactory.composableLambda(2051123676, new DispatchingLambda3(stroke, (byte) 14), composer),
                composer, 12582918, 120);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
