/*
 * Renders a quiz vote screen as a composable body inside a column scope, using that scope's top()
 * and bottom() values as insets. While state.isLoading it shows only a loading indicator.
 * Otherwise it shows a column with an optional segment image, a header holding a participant-count
 * chip and the segment description, and a grid of poll options laid out two per row. Each option
 * is marked selected when its id matches one in selectedOptions, and chosen when the answer's
 * selectedIds contain it. Clicks go through a remembered OptionClickAction. While
 * state.isSubmitting, a translucent overlay with a centred progress indicator covers the screen.
 * Every layout node is emitted with the same sequence of setters.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoteOptionContent implements ComposableFunction3 {
   public final DailyQuizState state;
   public final Context context;
   /**
    * Key for the remembered IndexLayoutAction that lays out the segment image; a new index
    * rebuilds that action.
    */
   public final int index;
   /**
    * Tints the chip border, the group icon and the participant text.
    */
   public final long color;
   /**
    * Formatted into the participant label and also captured by every option's click action, so a
    * change rebuilds those actions.
    */
   public final int count;
   /**
    * Searched linearly by id for each option to decide whether it is drawn as selected.
    */
   public final List<PollOption> selectedOptions;
   /**
    * Captured by each remembered OptionClickAction; a different function instance rebuilds them.
    */
   public final Function1 onOptionClick;

   public VoteOptionContent(DailyQuizState state, Context context, QuizHost host, int index, long color, int count, List<PollOption> selectedOptions, Function1 onOptionClick) {
      this.state = state;
      this.context = context;
      this.index = index;
      this.color = color;
      this.count = count;
      this.selectedOptions = selectedOptions;
      this.onOptionClick = onOptionClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ShapeSpec rectangle = Shapes.RECTANGLE;
      NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
      NodeSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
      NodeSetter setCompositionLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
      NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
      ColumnScopes contentPadding = (ColumnScopes) p1;
      Composer composerArg = (Composer) p2;
      int changed = (Integer) p3;
      ImmutableShape topStart = ColorPalette3.TOP_START;
      // When the caller reports nothing about p1 (bits 1 and 2 clear), the composer is asked
      // whether contentPadding changed, and 4 (changed) or 2 (same) is recorded.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl) composerArg).changed(contentPadding) ? 4 : 2;
      }
      // Bits 0, 1 and 4 are tested: changed = 18 (p1 and p2 reported the same, not forced) gives
      // 18 & 19 = 18, so rendering may be skipped; changed = 20 gives 20 & 19 = 16, so it renders.
      boolean shouldRender = (changed & 0x13) != 18;
      int forced = changed & 1;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.shouldExecute(forced, shouldRender)) {
         Modifier fillMaxSize = ModifierFactory.FILL_MAX_SIZE;
         LocalKey localColors = LocalColors.local;
         // Root box fills the available space, is painted with the palette background and is inset
         // from the top by the scope's top value.
         Modifier rootModifier = PaddingKt.paddingMasked(BackgroundHelper.background(fillMaxSize, ((ColorPalette) composer.consume(localColors)).background, rectangle), 0.0F, contentPadding.top(), 0.0F, 0.0F, 13);
         BoxMeasurePolicy rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
         int rootHash = Long.hashCode(composer.compoundKeyHash);
         LayoutNode rootLocals = composer.currentLocalMap();
         Modifier rootMaterialized = ModifierHelper.materialize(composer, rootModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
         // On first composition at this spot a new layout node is created; later passes reuse the
         // existing node and only update it.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // Measure policy, composition locals, key hash and the materialized modifier are applied
         // in this order; every node below repeats the same sequence.
         Id3Utils.set(composer, rootPolicy, setMeasurePolicy);
         Id3Utils.set(composer, rootLocals, setCompositionLocals);
         NodeUpdater.updateCompositeKeyHash(rootHash, composer, setCompositeKeyHash, composer);
         Id3Utils.set(composer, rootMaterialized, setModifier);
         DailyQuizState state = this.state;
         boolean isLoading = state.isLoading;
         DailyQuizPlay play = state.play;
         if (isLoading) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // loading and content swaps out the other branch's nodes.
            composer.startReplaceGroup(545857618);
            DividerTool.showLoading(0, composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(546111384);
            DensityValue density = (DensityValue) composer.consume(CompositionLocals.LOCAL_DENSITY);
            Arrangement start = ColorPalette3.START;
            Alignment top = AlignmentHolder.TOP;
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LayoutNode columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierHelper.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Id3Utils.set(composer, columnPolicy, setMeasurePolicy);
            Id3Utils.set(composer, columnLocals, setCompositionLocals);
            NodeUpdater.updateCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            Id3Utils.set(composer, columnMaterialized, setModifier);
            SegmentState segment;
            String imageUrl;
            // Null-safe read: a missing play or segment yields no image URL.
            if (play != null && (segment = play.segment) != null) {
               imageUrl = segment.imageUrl;
            } else {
               imageUrl = null;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Only a non-empty URL shows the image; the other branch still opens and closes an
            // empty group so the group structure stays paired.
            if (imageUrl != null && imageUrl.length() != 0) {
               composer.startReplaceGroup(370787305);
               SegmentState imageSegment;
               String requestUrl;
               // Reads the same URL again for the request.
               if (play != null && (imageSegment = play.segment) != null) {
                  requestUrl = imageSegment.imageUrl;
               } else {
                  requestUrl = null;
               }
               // Sets a Cache-Control max-age of 604800 seconds, which is 7 × 24 × 3600, or seven
               // days.
               ImageRequest imageRequest = Utils.buildCachedClient(this.context, requestUrl, "max-age=604800");
               ImmutableShape topCenter = ColorPalette3.TOP_CENTER;
               Modifier imagePadding = PaddingKt.paddingXYMasked(modifier, 16.0F, 0.0F, 2);
               int index = this.index;
               boolean indexChanged = composer.changedInt(index);
               Object layoutAction = composer.rememberedValue();
               // The layout action is rebuilt when index changes or when nothing has been
               // remembered yet at this slot.
               if (indexChanged || layoutAction == empty) {
                  layoutAction = new IndexLayoutAction(index, (byte) 3);
                  composer.updateRememberedValue(layoutAction);
               }
               // Full width, 205 high, 16 of horizontal padding, cropped and aligned to the top
               // centre.
               ImageKt.asyncImage(imageRequest, "Image Vote", ModifierFactory.height(ModifierFactory.fillMaxWidth(LayoutModifiers.layout(imagePadding, (ComposableFunction3) layoutAction), 1.0F), 205.0F), topCenter, ContentScales.CROP, null, composer,
                       1769520, 1944);
               composer.end(false);
            } else {
               composer.startReplaceGroup(371910435);
               composer.end(false);
            }
            // Header column is full width, with 16 of horizontal padding and 16 of space below.
            Modifier headerModifier = PaddingKt.paddingMasked(PaddingKt.paddingXYMasked(ModifierFactory.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy headerPolicy = LayoutFactory.columnMeasurePolicy(top, start, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LayoutNode headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = ModifierHelper.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Id3Utils.set(composer, headerPolicy, setMeasurePolicy);
            Id3Utils.set(composer, headerLocals, setCompositionLocals);
            NodeUpdater.updateCompositeKeyHash(headerHash, composer, setCompositeKeyHash, composer);
            Id3Utils.set(composer, headerMaterialized, setModifier);
            Modifier chipModifier = ModifierFactory.wrapContent(PaddingKt.paddingXYMasked(modifier, 0.0F, 8.0F, 1));
            RoundedShape pill = CornerRadius.PILL;
            // Chip wraps its content with 8 of vertical outer padding, is clipped to a pill shape
            // and filled with the palette surface colour.
            Modifier chipBackground = BackgroundHelper.background(Clip.clip(chipModifier, pill), ((ColorPalette) composer.consume(localColors)).surface, rectangle);
            long color = this.color;
            // A 1-wide border in color, with 8 × 4 of inner padding around the icon and the label.
            Modifier chipBorder = PaddingKt.paddingXY(BorderHelper.border(chipBackground, 1.0F, color, pill), 8.0F, 4.0F);
            VerticalAlignment centerVertically = ColorPalette3.CENTER_VERTICALLY;
            // A row keeps the icon and the label centred vertically.
            RowMeasurePolicy chipPolicy = BoxLayoutHelper.rowMeasurePolicy(AlignmentHolder.START, centerVertically, composer, 48);
            int chipHash = Long.hashCode(composer.compoundKeyHash);
            LayoutNode chipLocals = composer.currentLocalMap();
            Modifier chipMaterialized = ModifierHelper.materialize(composer, chipBorder);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Id3Utils.set(composer, chipPolicy, setMeasurePolicy);
            Id3Utils.set(composer, chipLocals, setCompositionLocals);
            NodeUpdater.updateCompositeKeyHash(chipHash, composer, setCompositeKeyHash, composer);
            Id3Utils.set(composer, chipMaterialized, setModifier);
            VectorPainter icon = VectorResources.painterFor(AppIcons.GROUP, composer);
            // The icon is 16 square with 4 of end padding and is tinted with color.
            IconRenderer.render(icon, StringResources.get(2131886734, composer), ModifierFactory.size(PaddingKt.paddingMasked(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), color, composer, 0, 0);
            Object[] formatArgs = new Object[1];
            int count = this.count;
            formatArgs[0] = count;
            // count is the single format argument of the participant label.
            String participants = StringResources.format(2131886355, formatArgs, composer);
            LocalKey localTypography = LocalTypography.local;
            TextStyle3 labelSmall = ((Typography2) composer.consume(localTypography)).labelSmall;
            FontWeight2 bold = FontWeight2.BOLD;
            // Label uses labelSmall in bold, tinted with color.
            TextComposable.render(participants, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle3.copy(labelSmall, 0L, 0L, bold, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
            // Closes the chip row node.
            composer.end(true);
            SegmentState descriptionSegment;
            String description;
            if (play != null && (descriptionSegment = play.segment) != null) {
               description = descriptionSegment.description;
            } else {
               // Without a segment, an empty description is drawn so that the header keeps the
               // same structure.
               description = "";
            }
            // Description uses bodyLarge in bold and the palette's secondary text colour.
            TextStyle3 descriptionStyle = TextStyle3.copy(((Typography2) composer.consume(localTypography)).bodyLarge, 0L, 0L, bold, null, 0L, 0L, null, 16777211);
            TextComposable.render(description, null, ((ColorPalette) composer.consume(localColors)).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
            // Closes the header column node.
            composer.end(true);
            // A weight-1 node sits between the header and the option grid.
            UiUtils3.updateNode(composer, new WeightModifier(true, 1.0F));
            SegmentState optionsSegment;
            List options;
            // A missing play, segment or options list produces an empty grid with no rows.
            if (play == null || (optionsSegment = play.segment) == null || (options = optionsSegment.options) == null) {
               options = EmptyList.INSTANCE;
            }
            // Bottom padding adds 42 to the scope's bottom value; for example, a bottom of 24
            // gives 66.
            Modifier gridModifier = PaddingKt.paddingMasked(PaddingKt.paddingXYMasked(ModifierFactory.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, contentPadding.bottom() + 42.0F, 7);
            // Rows are stacked with 12 between them.
            MeasurePolicy gridPolicy = LayoutFactory.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 0)), start, composer, 0);
            int gridHash = Long.hashCode(composer.compoundKeyHash);
            LayoutNode gridLocals = composer.currentLocalMap();
            Modifier gridMaterialized = ModifierHelper.materialize(composer, gridModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            Id3Utils.set(composer, gridPolicy, setMeasurePolicy);
            Id3Utils.set(composer, gridLocals, setCompositionLocals);
            NodeUpdater.updateCompositeKeyHash(gridHash, composer, setCompositeKeyHash, composer);
            Id3Utils.set(composer, gridMaterialized, setModifier);
            composer.startReplaceGroup(317325188);
            // Options are laid out two per row
            for (List optionsInRow : (List<List>) CollectionsKt.chunked(options, 2)) {
               Modifier rowModifier = ModifierFactory.fillMaxWidth(modifier, 1.0F);
               // Options in a row share the width with 12 between them and are aligned to the top.
               RowMeasurePolicy rowPolicy = BoxLayoutHelper.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 0)), ColorPalette3.TOP, composer, 0);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               LayoutNode rowLocals = composer.currentLocalMap();
               Modifier rowMaterialized = ModifierHelper.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Id3Utils.set(composer, rowPolicy, setMeasurePolicy);
               Id3Utils.set(composer, rowLocals, setCompositionLocals);
               NodeUpdater.updateCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               Id3Utils.set(composer, rowMaterialized, setModifier);
               composer.startReplaceGroup(-2000599013);
               Iterator optionIterator = optionsInRow.iterator();
               RowScope rowScope;
               // rowScope is assigned before the exit test so that it is set after the loop for
               // the filler slot below.
               while (true) {
                  boolean hasNext = optionIterator.hasNext();
                  rowScope = RowScope.INSTANCE;
                  if (!hasNext) {
                     break;
                  }
                  PollOption option = (PollOption) optionIterator.next();
                  Modifier optionModifier = RowScope.weight(rowScope, modifier, 1.0F);
                  // Scans selectedOptions for the first entry with the same id; selected stays
                  // null when none matches.
                  Iterator selectedIterator = this.selectedOptions.iterator();
                  Object selected;
                  do {
                     if (!selectedIterator.hasNext()) {
                        selected = null;
                        break;
                     }
                     selected = selectedIterator.next();
                  } while (((PollOption) selected).id != option.id);
                  boolean isSelected = selected != null;
                  QuizAnswerState answerState = state.answer;
                  List selectedIds;
                  Boolean isChosen;
                  // Three states: null when there is no answer or no id list, otherwise whether
                  // that list contains this option's id.
                  if (answerState != null && (selectedIds = answerState.selectedIds) != null) {
                     isChosen = selectedIds.contains(option.id);
                  } else {
                     isChosen = null;
                  }
                  boolean countChanged = composer.changedInt(count);
                  Function1 onOptionClick = this.onOptionClick;
                  // The click action is rebuilt when count, onOptionClick, the option or density
                  // changed, or when no action has been remembered here yet.
                  boolean invalid = countChanged | composer.changed(onOptionClick) | composer.changedInstance(option) | composer.changedInstance(density);
                  Object clickAction = composer.rememberedValue();
                  if (invalid || clickAction == empty) {
                     clickAction = new OptionClickAction(count, onOptionClick, option, density);
                     composer.updateRememberedValue(clickAction);
                  }
                  // The option takes an equal weighted share of its row.
                  IndexChecks.renderOption(optionModifier, option, isSelected, isChosen, false, (Function0) clickAction, composer, 0, 16);
               }
               composer.end(false);
               // Fill the empty slot of an incomplete row
               if (optionsInRow.size() < 2) {
                  composer.startReplaceGroup(-2000569505);
                  UiUtils3.updateNode(composer, RowScope.weight(rowScope, modifier, 1.0F));
               } else {
                  composer.startReplaceGroup(-1888075991);
               }
               composer.end(false);
               // Closes this row's node.
               composer.end(true);
            }
            HashCombiner.endGroups(composer, false, true, true);
            // While submitting, a full-size overlay painted in the surface colour at 0.8 alpha is
            // laid over the content.
            if (state.isSubmitting) {
               composer.startReplaceGroup(551737605);
               Modifier overlayModifier = BackgroundHelper.background(ModifierFactory.FILL_MAX_SIZE, Color3.copyAlpha(0.8F, ((ColorPalette) composer.consume(LocalColors.local)).surface), rectangle);
               BoxMeasurePolicy overlayPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
               int overlayHash = Long.hashCode(composer.compoundKeyHash);
               LayoutNode overlayLocals = composer.currentLocalMap();
               Modifier overlayMaterialized = ModifierHelper.materialize(composer, overlayModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Id3Utils.set(composer, overlayPolicy, setMeasurePolicy);
               Id3Utils.set(composer, overlayLocals, setCompositionLocals);
               NodeUpdater.updateCompositeKeyHash(overlayHash, composer, setCompositeKeyHash, composer);
               Id3Utils.set(composer, overlayMaterialized, setModifier);
               // An inner box, aligned to the centre of the overlay, holds the progress indicator.
               Modifier centeredModifier = BoxScopeAlign.align(modifier, ColorPalette3.CENTER);
               BoxMeasurePolicy centeredPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
               int centeredHash = Long.hashCode(composer.compoundKeyHash);
               LayoutNode centeredLocals = composer.currentLocalMap();
               Modifier centeredMaterialized = ModifierHelper.materialize(composer, centeredModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Id3Utils.set(composer, centeredPolicy, setMeasurePolicy);
               Id3Utils.set(composer, centeredLocals, setCompositionLocals);
               NodeUpdater.updateCompositeKeyHash(centeredHash, composer, setCompositeKeyHash, composer);
               Id3Utils.set(composer, centeredMaterialized, setModifier);
               DividerTool.showProgress(0, 1, 0L, composer);
               HashCombiner.endGroups(composer, true, true, false);
            } else {
               composer.startReplaceGroup(552141225);
               composer.end(false);
            }
            // Closes the content branch's replace group.
            composer.end(false);
         }
         // Closes the root box node opened at the top.
         composer.end(true);
      } else {
         // Skipping keeps the content this group emitted last time.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
