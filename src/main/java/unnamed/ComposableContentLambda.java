/*
 * Holds five composable bodies behind one two-argument function object, and caseIndex, fixed by
 * each constructor, picks which one runs. invoke casts the four generic slots back to the types
 * its constructor received. It then either builds a layout inline or forwards everything to
 * another composable. Cases 0 and 1 emit their own node trees. Each node is opened with
 * startReusableNode, created or reused depending on composer.inserting, given its measure policy,
 * local map, key hash and modifier, and closed with endGroup(true), so opens and closes must stay
 * balanced. Both cases skip all work when the changed flags allow it.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
   // Selects which of the composable bodies in invoke() runs.
   public final byte caseIndex;
   /**
    * The four generic slots mean different things per case; the constructor that sets caseIndex
    * decides which argument lands in which slot, and the matching case in invoke casts them back
    * in the same arrangement.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   /**
    * isEnabled and isSelected are per case too: case 0 uses them for footer clickability and the
    * percentage colour, case 1 keys the tab callback on them, and cases 2 to 4 pass them on.
    */
   public final boolean isEnabled;
   public final boolean isSelected;

   /**
    * Case 1 constructor for the list section. The slot order differs from the parameter order: the
    * list goes to secondArg and onMoreClick to firstArg, matching the casts at the top of case 1.
    */
   public ComposableContentLambda(DensityProvider density, List items, Function0 onMoreClick, TabSelectionState tabState, boolean isEnabled, boolean isSelected, Function2 onItemClick) {
      this.caseIndex = 1;
      this.secondArg = items;
      this.firstArg = onMoreClick;
      this.thirdArg = tabState;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.fourthArg = onItemClick;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      byte caseIndex = this.caseIndex;
      // Shared by cases 0 and 1: the factory used by every createNode call, the top arrangement
      // for columns, and the sentinel rememberedValue returns when nothing is stored yet.
      NodeConstructor nodeConstructor = UiNodeFactory.DEFAULT;
      VerticalArrangement topArrangement = Arrangements.top;
      EmptyMarker empty = ComposerConstants.EMPTY;
      boolean isSelected = this.isSelected;
      boolean isEnabled = this.isEnabled;
      Object fourthArg = this.fourthArg;
      Object thirdArg = this.thirdArg;
      Object firstArg = this.firstArg;
      Object secondArg = this.secondArg;
      switch (caseIndex) {
      // Answer option card: a tappable image with a media icon overlay, then a footer row holding
      // the title, an optional vote count, and either the percentage or an action row.
      case 0: {
         Function0 onImageClick = (Function0)firstArg;
         Function0 onOptionClick = (Function0)secondArg;
         AnswerOption option = (AnswerOption)thirdArg;
         AnswerStats stats = (AnswerStats)fourthArg;
         ComposerApi composerApi = (ComposerApi)arg;
         int changed = (Integer)changedArg;
         // With changed = 2, (2 & 3) == 2 and shouldRun is false; with changed = 1 shouldRun is
         // true and the low bit is passed on as well. When shouldExecute returns false the whole
         // body is replaced by skipToGroupEnd.
         boolean shouldRun = (changed & 3) != 2;
         ComposerRuntime composer = (ComposerRuntime)composerApi;
         if (composer.shouldExecute(changed & 1, shouldRun)) {
            HorizontalAlign columnStart = Alignments.columnStart;
            ColumnPolicy columnPolicy = ColumnLayout.policy(topArrangement, columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            // Outer column node: createNode while the composer is inserting, useNode to reuse the
            // existing node otherwise.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.update(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.update(composer, keyHashValue, setKeyHash);
            // applyKeyHash follows the key hash update only for this first node; the nested nodes
            // call CompositeKeyHelper.setHash in place of these two steps.
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.update(composer, columnModifier, setModifier);
            // Full width with aspect ratio 1.3666667, so an image 328 wide is 240 tall (328 /
            // 1.3666667).
            UiModifier imageModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.3666667F);
            // The click lambda is rebuilt only when onImageClick changes or nothing is remembered
            // yet, so the clickable modifier gets the same instance across recompositions with the
            // same callback.
            boolean imageClickChanged = composer.changed(onImageClick);
            Object imageClick = composer.rememberedValue();
            if (imageClickChanged || imageClick == empty) {
               imageClick = new InvokeLambda(onImageClick, (byte)2);
               composer.updateRememberedValue(imageClick);
            }

            // Unlike the footer click below, this click does not depend on isEnabled.
            UiModifier clickableImage = ClickModifiers.clickable(imageModifier, false, null, (Function0)imageClick, 15);
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, clickableImage);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, boxLocalMap, setLocalMap);
            CompositeKeyHelper.setHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(composer, boxModifier, setModifier);
            // The image URL comes from the option and the Context from the composition locals; the
            // same placeholder resource is loaded twice and serves as both the placeholder and the
            // error painter.
            ImageRequest request = ImageRequests.build((Context)composer.consume(AndroidLocals.localContext), option.imageUrl, "max-age=604800");
            int placeholderRes = AppIcons.imagePlaceholder;
            PainterRef placeholder = ResourceComposables.loadPainter(placeholderRes, 0, composer);
            PainterRef errorPainter = ResourceComposables.loadPainter(placeholderRes, 0, composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            long placeholderColor = ColorConstants.placeholderColor;
            ColorFill placeholderFill = new ColorFill(placeholderColor, 16);
            ImageComposables.asyncImage(request, "Video Image", fillMaxSize, placeholder, errorPainter, null, null, ContentScales.imageScale, placeholderFill, composer, 37296, 27616);
            VectorIcon mediaIcon = VectorResources.vector(AppIcons.mediaIcon, composer);
            // Media icon sized 20 by 24, placed over the image inside the box by the overlay
            // alignment.
            Images.vectorImage(mediaIcon, "Media icon", BoxAlignment.align(SizeModifiers.height(SizeModifiers.width(modifier, 20.0F), 24.0F), Alignments.overlayAlignment), ContentScales.iconScale, 0.0F, null, composer, 24624, 104);
            // Closes the image box node, so the footer that follows is a sibling inside the outer
            // column.
            composer.endGroup(true);
            UiModifier footerBackground = BackgroundModifiers.background(modifier, AppTheme.colors(composer).surface, Shapes.cardShape);
            // Remembered without any key, so the semantics lambda is created once for this
            // position and reused on every recomposition.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
               semantics = new NoOpLambda((byte)25);
               composer.updateRememberedValue(semantics);
            }

            // Footer: semantics, full width, fixed height 64, and horizontal padding 8 over the
            // card-shaped surface background.
            UiModifier footerModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.height(SizeModifiers.fillMaxWidth(ClickModifiers.semantics(footerBackground, (Function1)semantics), 1.0F), 64.0F), 8.0F, 0.0F, 2);
            boolean optionClickChanged = composer.changed(onOptionClick);
            Object optionClick = composer.rememberedValue();
            if (optionClickChanged || optionClick == empty) {
               optionClick = new InvokeLambda(onOptionClick, (byte)3);
               composer.updateRememberedValue(optionClick);
            }

            // The footer click takes isEnabled, and its lambda is cached by onOptionClick the same
            // way as the image click.
            UiModifier clickableFooter = ClickModifiers.clickable(footerModifier, isEnabled, null, (Function0)optionClick, 14);
            VerticalAlign rowCenter = Alignments.rowCenter;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowPolicy footerPolicy = RowLayout.policy(startArrangement, rowCenter, composer, 48);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap footerLocalMap = composer.currentLocalMap();
            UiModifier footerNodeModifier = ModifierMaterializer.materialize(composer, clickableFooter);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(composer, footerPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, footerLocalMap, setLocalMap);
            CompositeKeyHelper.setHash(footerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(composer, footerNodeModifier, setModifier);
            // Weight 1 lets the text column fill whatever the footer row leaves beside the
            // trailing percentage or action row.
            UiModifier weightedModifier = PaddingModifiers.paddingSymmetric(modifier, 8.0F, 0.0F, 2).then(new WeightModifier(true, 1.0F));
            ColumnPolicy textColumnPolicy = ColumnLayout.policy(topArrangement, columnStart, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textColumnLocalMap = composer.currentLocalMap();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, textColumnLocalMap, setLocalMap);
            CompositeKeyHelper.setHash(textColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(composer, textColumnModifier, setModifier);
            RowPolicy titleRowPolicy = RowLayout.policy(startArrangement, rowCenter, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleRowLocalMap = composer.currentLocalMap();
            UiModifier titleRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, titleRowLocalMap, setLocalMap);
            CompositeKeyHelper.setHash(titleRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(composer, titleRowModifier, setModifier);
            // The check icon appears only when stats exist and are selected. Each branch opens a
            // replace group with its own key, and the empty else group keeps the group structure
            // matched when the branch flips.
            if (stats != null && stats.selected) {
               composer.startReplaceGroup(-1739972490);
               Images.painterImage(ResourceComposables.loadPainter(AppIcons.checkIcon, 0, composer), "AnswerSelected", SizeModifiers.size(PaddingModifiers.paddingEach(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), null, null, 0.0F, null, composer, 56, 120);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1739467965);
               composer.endGroup(false);
            }

            String title = option.title;
            FontFamilyRef fontFamily = AppFonts.primary;
            FontWeightRef titleWeight = FontWeightRef.titleWeight;
            long titleSize = TextUnits.sp(18);
            TextStyleSpec titleStyle = new TextStyleSpec(0L, titleSize, titleWeight, fontFamily, 0L, 0, 0L, 16777177);
            TextComposables.text(title, null, AppTheme.colors(composer).textPrimary, 0L, null, 0L, new TextAlignValue(5), 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 113658);
            composer.endGroup(true);
            // Vote count is shown only when stats exist, formatted from a string resource with
            // stats.voteCount as its single argument.
            if (stats != null) {
               composer.startReplaceGroup(814183696);
               UiModifier votesModifier = PaddingModifiers.paddingEach(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
               String votesText = StringResources.format(2131887451, new Object[]{stats.voteCount}, composer);
               TextStyleSpec votesStyle = TextStyleSpec.copy(AppTheme.typography(composer).labelSmall, 0L, 0L, FontWeightRef.labelWeight, null, 0L, 0L, null, 16777211);
               TextComposables.text(votesText, votesModifier, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, votesStyle, composer, 0, 0, 131064);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(814773471);
               composer.endGroup(false);
            }

            // Closes the text column; the trailing content that follows sits directly in the
            // footer row.
            composer.endGroup(true);
            // With stats, the trailing content is the text formatNumber returns followed by "%".
            // Without stats, it is an action row with a label and a forward arrow.
            if (stats != null) {
               composer.startReplaceGroup(-1607717666);
               String percentText = CommonComposables.formatNumber(stats.percentage) + "%";
               FontWeightRef emphasisWeight = FontWeightRef.emphasisWeight;
               long percentSize = TextUnits.sp(22);
               TextStyleSpec percentStyle = new TextStyleSpec(0L, percentSize, emphasisWeight, fontFamily, 0L, 0, 0L, 16777177);
               long percentColor;
               // The selected answer's percentage uses the accent colour and any other uses
               // textPrimary; each colour read sits in its own replace group.
               if (isSelected) {
                  composer.startReplaceGroup(225247877);
                  percentColor = AppTheme.colors(composer).accent;
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(225250948);
                  percentColor = AppTheme.colors(composer).textPrimary;
                  composer.endGroup(false);
               }

               TextComposables.text(percentText, null, percentColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 130042);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1607061334);
               RowPolicy actionRowPolicy = RowLayout.policy(startArrangement, rowCenter, composer, 48);
               int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap actionRowLocalMap = composer.currentLocalMap();
               UiModifier actionRowModifier = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.update(composer, actionRowPolicy, setMeasurePolicy);
               NodeUpdater.update(composer, actionRowLocalMap, setLocalMap);
               CompositeKeyHelper.setHash(actionRowKeyHash, composer, setKeyHash, composer);
               NodeUpdater.update(composer, actionRowModifier, setModifier);
               String actionText = StringResources.get(2131887460, composer);
               TextStyleSpec bodySmall = AppTheme.typography(composer).bodySmall;
               FontWeightRef labelWeight = FontWeightRef.labelWeight;
               TextStyleSpec actionStyle = TextStyleSpec.copy(bodySmall, 0L, TextUnits.sp(12), labelWeight, null, 0L, 0L, null, 16777209);
               TextComposables.text(actionText, null, AppTheme.colors(composer).accent, 0L, null, 0L, new TextAlignValue(5), 0L, 0, false, 1, 0, null, actionStyle, composer, 0, 24576, 113658);
               VectorIcon arrowIcon = AppIcons.arrowForwardIcon;
               composer.consume(DensityLocals.local);
               Icons.icon(arrowIcon, "ArrowForward", SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingEach(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 8.0F), 10.0F), AppTheme.colors(composer).iconTint, composer, 48, 0);
               // Closes the action row node first, then its replace group.
               composer.endGroup(true);
               composer.endGroup(false);
            }

            // Closes the footer row, then the outer column, balancing the first two
            // startReusableNode calls of this case.
            composer.endGroup(true);
            composer.endGroup(true);
         } else {
            // Nothing to recompose, so the tree emitted earlier for this group is kept.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // List section: an uppercase header, a two-tab row, item rows separated by dividers, and a
      // text button that runs onMoreClick.
      case 1: {
         List items = (List)secondArg;
         Function0 onMoreClick = (Function0)firstArg;
         TabSelectionState tabState = (TabSelectionState)thirdArg;
         Function2 onItemClick = (Function2)fourthArg;
         ComposerApi composerApi = (ComposerApi)arg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         ComposerRuntime composer = (ComposerRuntime)composerApi;
         if (composer.shouldExecute(forceFlag, shouldRun)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Vertical padding 12 around the whole column.
            UiModifier paddedModifier = PaddingModifiers.paddingSymmetric(modifier, 0.0F, 12.0F, 1);
            ColumnPolicy columnPolicy = ColumnLayout.policy(topArrangement, Alignments.columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.update(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.update(composer, keyHashValue, setKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.update(composer, columnModifier, setModifier);
            UiModifier headerModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            VerticalAlign rowCenter = Alignments.rowCenter;
            // Header row spans the full width with horizontal padding 16; the header text and the
            // tab row are emitted into it before LayoutHelpers.endAndSpace runs.
            RowPolicy headerPolicy = RowLayout.policy(Arrangements.spaced, rowCenter, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, headerLocalMap, setLocalMap);
            CompositeKeyHelper.setHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(composer, headerNodeModifier, setModifier);
            // Locale.ROOT keeps the uppercase mapping independent of the device locale, so a
            // lowercase i never turns into a dotted capital under Turkish rules.
            String header = StringResources.get(2131886549, composer).toUpperCase(Locale.ROOT);
            TextStyleSpec headerStyle = TextStyleSpec.copy(((AppTypography)composer.consume(TypographyLocals.local)).titleSmall, 0L, 0L, FontWeightRef.labelWeight, null, 0L, 0L, null, 16777211);
            TextComposables.text(header, null, ((AppColors)composer.consume(ColorLocals.local)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131066);
            // Exactly two tab labels; selectedTab from tabState indexes into this list.
            List tabs = ListUtils.listOf(new String[]{StringResources.get(2131886551, composer), StringResources.get(2131886550, composer)});
            int selectedTab = tabState.selectedIndex();
            // The non-short-circuit | evaluates all three changed checks on every pass, so each
            // key is compared even when an earlier one already changed.
            boolean tabCallbackChanged = composer.changedBoolean(isEnabled) | composer.changedBoolean(isSelected) | composer.changed(tabState);
            Object tabCallback = composer.rememberedValue();
            if (tabCallbackChanged || tabCallback == empty) {
               tabCallback = new TabSelectedCallback(isEnabled, isSelected, tabState);
               composer.updateRememberedValue(tabCallback);
            }

            TabComposables.tabRow(tabs, selectedTab, (Function1)tabCallback, null, composer, 0);
            LayoutHelpers.endAndSpace(composer, true, modifier, 12.0F, composer);
            List shownItems = CollectionsKt.n0(items, 4);
            composer.startReplaceGroup(-597541863);
            Iterator iterator = shownItems.iterator();
            int index = 0;
            // Manual index counter; the index < 0 check catches int overflow after
            // Integer.MAX_VALUE items and throws instead of passing a negative index on.
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
               }

               ContentItem item = (ContentItem)next;
               UiModifier rowModifier = PaddingModifiers.paddingSymmetric(modifier, 0.0F, 12.0F, 1);
               int itemId = item.id;
               LaLigaImage image = item.image;
               ImageResizes resizes;
               String imageUrl;
               // The URL is the medium resize when both the image and its resizes exist; otherwise
               // null reaches contentRow.
               if (image != null && (resizes = image.getResizes()) != null) {
                  imageUrl = resizes.mediumUrl;
               } else {
                  imageUrl = null;
               }

               ContentCategory category = item.category;
               String categoryName;
               // A missing category or category name becomes an empty label rather than null.
               if (category == null || (categoryName = category.name) == null) {
                  categoryName = "";
               }

               String itemTitle = item.title;
               // Keyed by both the callback and the index, so each row keeps a click lambda
               // carrying its own position, and a row whose index shifts gets a new one.
               boolean itemClickChanged = composer.changed(onItemClick) | composer.changedInt(index);
               Object itemClick = composer.rememberedValue();
               if (itemClickChanged || itemClick == empty) {
                  itemClick = new IndexedClickLambda(onItemClick, index, (byte)1);
                  composer.updateRememberedValue(itemClick);
               }

               ContentRows.contentRow(rowModifier, itemId, imageUrl, categoryName, null, itemTitle, null, (Function1)itemClick, null, composer, 1572864, 272);
               // Dividers go only between rows: with 3 shown items, indexes 0 and 1 get one and
               // index 2 does not.
               if (index < shownItems.size() - 1) {
                  composer.startReplaceGroup(-1973726571);
                  Dividers.divider(PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 0.0F, ((AppColors)composer.consume(ColorLocals.local)).divider, composer, 0, 2);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1973498814);
                  composer.endGroup(false);
               }

               index = nextIndex;
            }

            // Closes the replace group around the loop, so the rows stay inside one group however
            // many are shown.
            composer.endGroup(false);
            CommonComposables.textButton(PaddingModifiers.paddingSymmetric(modifier, 8.0F, 0.0F, 2), StringResources.get(2131887318, composer), 0L, null, false, onMoreClick, composer, 0, 28);
            // Closes the outer column node opened at the top of this case.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Cases 2 to 4 draw nothing themselves; each casts the slots back and forwards them, with
      // isEnabled and isSelected, to a single composable.
      case 2: {
         UiModifier modifier = (UiModifier)firstArg;
         SelectionListState listState = (SelectionListState)secondArg;
         List options = (List)thirdArg;
         Function1 onSelect = (Function1)fourthArg;
         ComposerApi composer = (ComposerApi)arg;
         // The flags come from ChangedFlags.update(1) rather than from changedArg, which cases 2
         // to 4 never read.
         int changed = ChangedFlags.update(1);
         ResourceComposables.selectionList(modifier, listState, this.isEnabled, options, this.isSelected, onSelect, composer, changed);
         return Unit.INSTANCE;
      }
      case 3: {
         AppTheme theme = (AppTheme)firstArg;
         ContentState contentState = (ContentState)secondArg;
         ContentActions actions = (ContentActions)thirdArg;
         ContentHost host = (ContentHost)fourthArg;
         ComposerApi composer = (ComposerApi)arg;
         // This case derives its flags from a different constant than cases 2 and 4.
         int changed = ChangedFlags.update(114822145);
         theme.content(this.isEnabled, this.isSelected, contentState, actions, host, composer, changed);
         return Unit.INSTANCE;
      }
      // Only caseIndex 4 lands here, since the constructors set values 0 to 4 and values 0 to 3
      // have their own cases.
      default: {
         List items = (List)secondArg;
         Function0 onBack = (Function0)firstArg;
         Function1 onFirstAction = (Function1)thirdArg;
         Function1 onSecondAction = (Function1)fourthArg;
         ComposerApi composer = (ComposerApi)arg;
         int changed = ChangedFlags.update(1);
         ListComposables.itemList(items, this.isEnabled, this.isSelected, onBack, onFirstAction, onSecondAction, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Case 3 constructor; invoke computes its own changed flags for this case.
    */
   public ComposableContentLambda(AppTheme theme, boolean isEnabled, boolean isSelected, ContentState contentState, ContentActions actions, ContentHost host, int changed) {
      this.caseIndex = 3;
      this.firstArg = theme;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.secondArg = contentState;
      this.thirdArg = actions;
      this.fourthArg = host;
   }

   /**
    * Case 2 constructor: modifier, list state, options and onSelect fill the four slots in that
    * order.
    */
   public ComposableContentLambda(UiModifier modifier, SelectionListState listState, boolean isEnabled, List options, boolean isSelected, Function1 onSelect, int changed) {
      this.caseIndex = 2;
      this.firstArg = modifier;
      this.secondArg = listState;
      this.isEnabled = isEnabled;
      this.thirdArg = options;
      this.isSelected = isSelected;
      this.fourthArg = onSelect;
   }

   /**
    * Case 4 constructor, served by invoke's default branch.
    */
   public ComposableContentLambda(List items, boolean isEnabled, boolean isSelected, Function0 onBack, Function1 onFirstAction, Function1 onSecondAction, int changed) {
      this.caseIndex = 4;
      this.secondArg = items;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.firstArg = onBack;
      this.thirdArg = onFirstAction;
      this.fourthArg = onSecondAction;
   }

   /**
    * Case 0 constructor: onImageClick, onOptionClick, option and stats fill the four slots in that
    * order.
    */
   public ComposableContentLambda(Function0 onImageClick, DensityProvider density, boolean isEnabled, Function0 onOptionClick, AnswerOption option, AnswerStats stats, boolean isSelected) {
      this.caseIndex = 0;
      this.firstArg = onImageClick;
      this.isEnabled = isEnabled;
      this.secondArg = onOptionClick;
      this.thirdArg = option;
      this.fourthArg = stats;
      this.isSelected = isSelected;
   }
}
