/*
 * Draws one of two card bodies into a composer, chosen by kind. Kind 0 builds a column holding a
 * header row with a group icon and a gameweek label, a division icon when the poll has a
 * competition, and a button row that holds a click button and an info row with expected points.
 * Other kinds build a column holding a header row with the bold title and the poll image, then an
 * action row with an uppercase text button and, when points are non-zero, a nested points row.
 * Every layout node follows the same sequence: start, create or reuse, set properties, end. Both
 * branches return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content of a competition card (kind 0) or a poll card (other kinds).
public final class TeamsContentLambda implements Function2 {

  public final byte kind;

  public final ContentOptions provider;
  public final Poll state;
  public final Function0 onClick;

  public TeamsContentLambda(ContentOptions provider, Poll state, Function0 onClick, byte kind) {
    this.kind = kind;
    this.provider = provider;
    this.state = state;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {

    // The fields and shared statics are read into locals once, before the switch, so both branches
    // work from the same values.
    byte kind = this.kind;
    // Compared by identity with rememberedValue's result further down, to tell whether a click
    // handler has been stored at that slot yet.
    EmptyMarker empty = ComposerConstants.EMPTY;
    HorizontalAlignment alignment = ArrangementSpec.alignment;
    // The same factory is passed to createNode for every layout node in both branches.
    HandlerConfig nodeFactory = ContentAlignment.nodeFactory;
    ArrangementValue arrangement = ArrangementSpec.arrangement;
    Function0 onClick = this.onClick;
    Poll state = this.state;
    ContentOptions provider = this.provider;
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) arg1;
          int changed = (Integer) arg2;
          // shouldRender is false only when the low two bits of changed equal 2; e.g. changed 2 or
          // 6 gives false, while 0, 1 or 3 gives true. Together with bit 0, it decides in
          // shouldExecute whether to compose or skip.
          boolean shouldRender = (changed & 3) != 2;
          ComposerImpl impl = (ComposerImpl) composer;
          // When shouldExecute returns false, the else branch calls skipToGroupEnd and keeps what
          // was composed before.
          if (impl.shouldExecute(changed & 1, shouldRender)) {

            ModifierBase fillModifier = ModifierFactory.baseModifier;

            ColumnMeasure statePolicy = LayoutFactory.create(
                arrangement, ColorPalette3.boxPolicy,
                impl, 6);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves; e.g. a key
            // of 0x100000002 gives 1 ^ 2 = 3.
            int stateId = Long.hashCode(impl.compositeKeyHashCode);
            LocalsMap compositeMap = impl.currentCompositionLocalMap();
            Modifier2 baseModifier2 = ModifierHelper.composeModifierRestart(impl, fillModifier);
            MultiVectorTheme_Factory.companion.getClass();
            // The composer creates a node when it is inserting new content and reuses the existing
            // one otherwise. The property setters that follow apply to that node, so they must run
            // after this step.
            impl.startReusableNode();

            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }

            NodeSetter measurePolicySetter = ComposeSetters.setMeasurePolicy;
            ComposerSetter.set(impl, statePolicy, measurePolicySetter);
            NodeSetter localMapSetter = ComposeSetters.setLocalMap;
            ComposerSetter.set(impl, compositeMap, localMapSetter);

            Integer capturedIdStored = stateId;
            NodeSetter keyHashSetter = ComposeSetters.setCompositeKeyHash;
            ComposerSetter.set(impl, capturedIdStored, keyHashSetter);
            // Only this outer column sets the key hash and then calls invalidate; the nested nodes
            // below pass their key hash through StringFormat.updateCompositeKeyHash instead.
            ComposerSetter.invalidate(impl);
            NodeSetter modifierSetter = ComposeSetters.setModifier;
            ComposerSetter.set(impl, baseModifier2, modifierSetter);

            ModifierRoot modifier = ModifierRoot.companion;
            Modifier2 topPadding = ModifierFactory.fillFraction(modifier, 1.0f);
            // getClass throws NullPointerException for a null provider, so a null options object
            // fails here, before the header is built.
            provider.getClass();
            // The full-width header row gets 16 dp of padding on every side, and its children are
            // centered vertically by alignPolicy.
            topPadding = ComposeUtils2.padAll(topPadding, 16.0f);
            VerticalAlign centerVertically = ColorPalette3.alignPolicy;
            RowMeasure headerPolicy = BoxLayoutHelper.create(arrangement, centerVertically, impl, 54);
            int headerId = Long.hashCode(impl.compositeKeyHashCode);
            LocalsMap headerLocalMap = impl.currentCompositionLocalMap();
            Modifier2 headerModifier = ModifierHelper.composeModifierRestart(impl,
                topPadding);
            impl.startReusableNode();

            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }

            ComposerSetter.set(impl, headerPolicy, measurePolicySetter);
            ComposerSetter.set(impl, headerLocalMap, localMapSetter);
            StringFormat.updateCompositeKeyHash(headerId,
                impl, keyHashSetter, impl);
            ComposerSetter.set(impl, headerModifier, modifierSetter);

            Integer competition = state.competitionId;
            int expectedPoints = state.expectedPoints;
            Integer gameweek = state.gameweek;

            // parseInt yields 23, and both icon choices depend only on whether the poll's
            // competition id equals it. For 23 the icon is ICON_GROUP_OFF; any other id, or a null
            // competition, gives ICON_GROUP_ON.
            int featuredCompetitionId = Integer.parseInt("23");

            int imageResId;
            if (competition != null && competition.intValue() == featuredCompetitionId) {
              imageResId = IconResIds.ICON_GROUP_OFF;
            } else {
              imageResId = IconResIds.ICON_GROUP_ON;
            }

            VectorImage icon = VectorResources.loadVector(imageResId, impl);
            icon.getClass();

            // The icon is drawn at 24 dp with "Competition" as its description.
            SharedUtils.showImageWithOverlay(icon, "Competition", ModifierFactory.sizeDp(modifier, 24.0f),
                PlaceholderPainter.defaultPainter, 0.0f, null, impl, 28080, 96);

            // Each branch opens a replace group with its own key and closes it with end(false),
            // even when the branch is empty. The composer can then tell which branch ran on the
            // last pass, and the group nesting stays the same either way.
            if (gameweek != null) {

              impl.startReplaceGroup(-1848530288);
              // The gameweek number is filled into the string resource, and the result is
              // uppercased with Locale.ROOT so the case mapping doesn't depend on the device
              // locale.
              String gameweekLabel = JsonStreamUtils.stringResourceWithArgs(2131886499, new Object[] {
                  gameweek
              }, impl).toUpperCase(Locale.ROOT);
              gameweekLabel.getClass();

              TextStyle3 labelStyle = ((Typography2) impl.consume(LocalTypography.local)).labelMedium;

              TextComposable.drawText(gameweekLabel, null, ((ColorPalette) impl.consume(LocalColors.local)).textColor,
                  0L, null, 0L, null, 0L, 0, false,
                  0, 0, null, labelStyle, impl,
                  0, 0, 131066);
              impl.end(false);
            } else {
              impl.startReplaceGroup(-1848252001);
              impl.end(false);
            }

            // Closes the header row node, so the division icon and the button row that follow are
            // children of the outer column.
            impl.end(true);
            // The division icon is drawn only for a non-null competition: ICON_DIVISION_A for id
            // 23, ICON_DIVISION_B for any other id.
            if (competition != null) {
              impl.startReplaceGroup(1651424674);

              int divisionCompetitionId = Integer.parseInt("23");

              int imageResId2;

              if (competition.intValue() == divisionCompetitionId) {
                imageResId2 = IconResIds.ICON_DIVISION_A;
              } else {
                imageResId2 = IconResIds.ICON_DIVISION_B;
              }

              ResourcePainter painter = ComposeUiKt.loadDrawableResource(imageResId2, 0, impl);

              BoxAlign iconTint = ColorPalette3.iconTint;
              // Padded 16 dp on the sides through padSymmetricOrDefault, then stretched to full
              // width.
              SharedUtils.showIconText(painter, "Teams division",
                  ModifierFactory.fillFraction(ComposeUtils2.padSymmetricOrDefault(modifier, 16.0f, 0.0f, 2), 1.0f),
                  iconTint, PlaceholderPainter.divisionPainter, 0.0f, null, impl, 27704,
                  96);
              impl.end(false);
            } else {
              impl.startReplaceGroup(1652054563);
              impl.end(false);
            }

            Modifier2 sizeModifier = ModifierFactory.fillFraction(modifier, 1.0f);
            RowMeasure buttonRowPolicy = BoxLayoutHelper.create(arrangement, centerVertically,
                impl, 54);
            int buttonRowId = Long.hashCode(impl.compositeKeyHashCode);
            LocalsMap compositeMap2 = impl.currentCompositionLocalMap();
            Modifier2 fillModifier2 = ModifierHelper.composeModifierRestart(impl,
                sizeModifier);
            // The button row node stays open while the button and the info row are added, so the
            // info row is nested inside it.
            impl.startReusableNode();

            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }

            ComposerSetter.set(impl, buttonRowPolicy, measurePolicySetter);
            ComposerSetter.set(impl, compositeMap2, localMapSetter);
            StringFormat.updateCompositeKeyHash(buttonRowId, impl,
                keyHashSetter, impl);
            ComposerSetter.set(impl, fillModifier2, modifierSetter);

            CompositionLocalKey colorsLocal = LocalColors.local;
            // The button gets the palette's surface color as a rectangular background, then 16 dp
            // of padding.
            Modifier2 buttonModifier = ComposeUtils2.padAll(BackgroundModifiers.background(modifier,
                ((ColorPalette) impl.consume(colorsLocal)).surfaceColor, ShapeConstants.rectangle), 16.0f);
            String buttonLabel = JsonStreamUtils.stringResource(2131887177, impl);
            // A new CallbackLambda is made only when onClick changed since the last composition or
            // nothing is remembered yet. Otherwise the same instance is reused, so the button gets
            // an unchanged handler across recompositions.
            boolean clickChanged = impl.changed(onClick);
            Object clickHandler = impl.rememberedValue();
            if (clickChanged || clickHandler == empty) {
              clickHandler = new CallbackLambda(onClick, (byte) 14);
              impl.updateRememberedValue(clickHandler);
            }
            TextButtonComposable.show(buttonModifier, null, null, 0L, 0.0f, 0.0f, false, buttonLabel, false,
                (Function0) clickHandler, impl, 100663296, 126);

            Modifier2 infoRowPadding = ComposeUtils2.padAll(modifier, 16.0f);
            // This row uses the horizontal alignment value instead of the shared arrangement that
            // the other rows use.
            RowMeasure infoRowPolicy = BoxLayoutHelper.create(alignment, centerVertically, impl, 48);
            int infoRowId = Long.hashCode(impl.compositeKeyHashCode);
            LocalsMap infoRowLocalMap = impl.currentCompositionLocalMap();
            Modifier2 infoRowModifier = ModifierHelper.composeModifierRestart(impl, infoRowPadding);
            impl.startReusableNode();

            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }

            ComposerSetter.set(impl, infoRowPolicy, measurePolicySetter);
            ComposerSetter.set(impl, infoRowLocalMap, localMapSetter);
            StringFormat.updateCompositeKeyHash(infoRowId, impl,
                keyHashSetter, impl);
            ComposerSetter.set(impl, infoRowModifier, modifierSetter);

            VectorImage detailIcon = VectorResources.loadVector(IconResIds.ICON_DETAIL, impl);
            detailIcon.getClass();
            // Draws a 16 dp detail icon tinted with the palette's text color, with a string
            // resource as its description.
            IconComposable.draw(detailIcon, JsonStreamUtils.stringResource(2131886734, impl),
                ModifierFactory.iconSizeDp(ComposeUtils2.padFourSidesOrDefault(modifier, 0.0f, 0.0f,
                    4.0f, 0.0f, 11), 16.0f),
                ((ColorPalette) impl.consume(colorsLocal)).textColor, impl, 0, 0);

            // The points label appears only for non-zero expected points, with the count formatted
            // by UiHelpers.formatCount before it goes into the string resource.
            if (expectedPoints != 0) {
              impl.startReplaceGroup(384845260);
              String pointsLabel = JsonStreamUtils.stringResourceWithArgs(2131887453, new Object[] {
                  UiHelpers.formatCount(expectedPoints)
              }, impl);
              TextStyle3 labelStyle = ((Typography2) impl.consume(LocalTypography.local)).labelMedium;
              TextComposable.drawText(pointsLabel, null, ((ColorPalette) impl.consume(colorsLocal)).textColor,
                  0L, null, 0L, null, 0L, 0, false,
                  0, 0, null, labelStyle, impl,
                  0, 0, 131066);
              impl.end(false);
            } else {
              impl.startReplaceGroup(385259172);
              impl.end(false);
            }

            boolean ellipsis = true;
            // At this point three nodes opened above are still open: the outer column, the button
            // row and the info row. By contrast, the other branch closes each of its nodes with
            // its own end(true).
            ListCopies.write(impl, ellipsis, ellipsis, ellipsis);
          } else {
            impl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }

      default:
        {
          Composer composer = (Composer) arg1;
          int mask = (Integer) arg2;
          // Same rule as the other branch: the low two bits equal to 2 give shouldRender false,
          // and bit 0 is passed along separately.
          boolean shouldRender = (mask & 3) != 2;
          int forceFlag = mask & 1;
          ComposerImpl composerImpl2 = (ComposerImpl) composer;
          if (composerImpl2.shouldExecute(forceFlag, shouldRender)) {

            ModifierBase baseModifier = ModifierFactory.baseModifier;

            ColumnMeasure policy = LayoutFactory.create(
                arrangement, ColorPalette3.boxPolicy,
                composerImpl2, 6);
            int mid2Id = Long.hashCode(composerImpl2.compositeKeyHashCode);
            LocalsMap compositeMap2 = composerImpl2.currentCompositionLocalMap();
            Modifier2 baseModifier2 = ModifierHelper.composeModifierRestart(composerImpl2,
                baseModifier);
            MultiVectorTheme_Factory.companion.getClass();
            composerImpl2.startReusableNode();

            if (composerImpl2.inserting) {
              composerImpl2.createNode(nodeFactory);
            } else {
              composerImpl2.useNode();
            }

            NodeSetter measurePolicySetter = ComposeSetters.setMeasurePolicy;
            ComposerSetter.set(composerImpl2, policy, measurePolicySetter);
            NodeSetter localMapSetter = ComposeSetters.setLocalMap;
            ComposerSetter.set(composerImpl2, compositeMap2, localMapSetter);

            Integer midStored2 = mid2Id;
            NodeSetter keyHashSetter = ComposeSetters.setCompositeKeyHash;
            ComposerSetter.set(composerImpl2, midStored2, keyHashSetter);
            ComposerSetter.invalidate(composerImpl2);
            NodeSetter modifierSetter = ComposeSetters.setModifier;
            ComposerSetter.set(composerImpl2, baseModifier2, modifierSetter);

            ModifierRoot modifier = ModifierRoot.companion;
            Modifier2 headerPadding = ModifierFactory.fillFraction(modifier, 1.0f);
            provider.getClass();
            // A full-width header with 12 dp of padding, whose row aligns children by topPolicy
            // rather than centering them.
            headerPadding = ComposeUtils2.padAll(headerPadding, 12.0f);
            RowMeasure headerPolicy = BoxLayoutHelper.create(alignment, ColorPalette3.topPolicy,
                composerImpl2, 0);
            int headerId = Long.hashCode(composerImpl2.compositeKeyHashCode);
            LocalsMap compositeMap22 = composerImpl2.currentCompositionLocalMap();
            Modifier2 fillModifier2 = ModifierHelper.composeModifierRestart(composerImpl2,
                headerPadding);
            composerImpl2.startReusableNode();

            if (composerImpl2.inserting) {
              composerImpl2.createNode(nodeFactory);
            } else {
              composerImpl2.useNode();
            }

            ComposerSetter.set(composerImpl2, headerPolicy, measurePolicySetter);
            ComposerSetter.set(composerImpl2, compositeMap22, localMapSetter);
            StringFormat.updateCompositeKeyHash(headerId, composerImpl2,
                keyHashSetter, composerImpl2);
            // The header's modifier is set through setModifierWithWeight with weight 1 and true,
            // in place of a plain modifier set, and the modifier it returns is applied to the
            // title text.
            WeightModifier titleModifier = LayoutHelpers.setModifierWithWeight(composerImpl2, fillModifier2,
                modifierSetter, 1.0f, true);

            String title = state.title;
            int expectedPoints = state.expectedPoints;
            CompositionLocalKey typographyLocal = LocalTypography.local;
            TextStyle3 titleBase = ((Typography2) composerImpl2.consume(typographyLocal)).titleStyle;
            FontWeightValue emphasis = FontWeightValue.emphasis;
            // copyWith receives emphasis as the font-weight argument, giving the title a weighted
            // variant of titleStyle.
            TextStyle3 titleStyle = TextStyle3.copyWith(titleBase, 0L, 0L, emphasis, null, 0L, 0L, null, 16777211);
            CompositionLocalKey colorsLocal = LocalColors.local;
            TextComposable.drawText(title, titleModifier, ((ColorPalette) composerImpl2.consume(colorsLocal)).titleColor,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl2, 0, 0,
                131064);
            // The image request is built from the Context composition local, the poll's imageUrl
            // and the cache directive max-age=604800, which is 604800 seconds or seven days.
            ImageSource pollImage = ImageRequests.build((Context) composerImpl2.consume(AndroidLocals.context),
                state.imageUrl, "max-age=604800");
            BoxAlign imageAlign = ColorPalette3.iconTint;
            // The poll image modifier chains widthDp 96 and then sizeDp 48, and "Poll" is its
            // description.
            AsyncImageComposable.show(pollImage, "Poll",
                ModifierFactory.sizeDp(ModifierFactory.widthDp(modifier, 96.0f), 48.0f), imageAlign,
                PlaceholderPainter.pollPainter, null, composerImpl2, 1769904, 1944);

            // Closes the header row; the action row that follows is a child of the outer column.
            composerImpl2.end(true);

            Modifier2 actionRowModifier = ModifierFactory.fillFraction(modifier, 1.0f);
            VerticalAlign centerVertically = ColorPalette3.alignPolicy;
            RowMeasure actionRowPolicy = BoxLayoutHelper.create(arrangement, centerVertically,
                composerImpl2, 54);
            int actionRowId = Long.hashCode(composerImpl2.compositeKeyHashCode);
            LocalsMap actionRowLocalMap = composerImpl2.currentCompositionLocalMap();
            Modifier2 actionRowModifier2 = ModifierHelper.composeModifierRestart(composerImpl2,
                actionRowModifier);
            composerImpl2.startReusableNode();

            if (composerImpl2.inserting) {
              composerImpl2.createNode(nodeFactory);
            } else {
              composerImpl2.useNode();
            }

            ComposerSetter.set(composerImpl2, actionRowPolicy, measurePolicySetter);
            ComposerSetter.set(composerImpl2, actionRowLocalMap, localMapSetter);
            StringFormat.updateCompositeKeyHash(actionRowId, composerImpl2,
                keyHashSetter, composerImpl2);
            ComposerSetter.set(composerImpl2, actionRowModifier2, modifierSetter);

            // The same string resource as the other branch's button, uppercased with Locale.ROOT
            // so the case mapping doesn't depend on the device locale.
            String actionLabel = JsonStreamUtils.stringResource(2131887177, composerImpl2).toUpperCase(Locale.ROOT);
            actionLabel.getClass();
            long accentColor = ((ColorPalette) composerImpl2.consume(colorsLocal)).accentColor;
            TextStyle3 actionStyle = TextStyle3.copyWith(((Typography2) composerImpl2.consume(typographyLocal)).buttonStyle,
                0L, 0L, emphasis, null, 0L, 0L, null, 16777211);
            boolean clickChanged = composerImpl2.changed(onClick);
            Object clickHandler = composerImpl2.rememberedValue();
            // Same remember rule as the other branch: a new ActionLambda only when onClick changed
            // or nothing is stored yet.
            if (clickChanged || clickHandler == empty) {
              clickHandler = new ActionLambda(onClick, (byte) 5);
              composerImpl2.updateRememberedValue(clickHandler);
            }
            UiHelpers.textButton(null, actionLabel, accentColor, actionStyle, false, (Function0) clickHandler,
                composerImpl2, 0, 17);

            // The points row is a node inside a replace group, so end(true) must close the row
            // node before end(false) closes the group; reversing the two would unbalance the
            // nesting.
            if (expectedPoints != 0) {
              composerImpl2.startReplaceGroup(-1469592132);
              Modifier2 pointsPadding = ComposeUtils2.padSymmetric(modifier, 12.0f, 12.0f);
              RowMeasure pointsPolicy = BoxLayoutHelper.create(alignment, centerVertically,
                  composerImpl2, 48);
              int pointsRowId = Long.hashCode(composerImpl2.compositeKeyHashCode);
              LocalsMap pointsLocalMap = composerImpl2.currentCompositionLocalMap();
              Modifier2 pointsModifier = ModifierHelper.composeModifierRestart(composerImpl2,
                  pointsPadding);
              composerImpl2.startReusableNode();

              if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory);
              } else {
                composerImpl2.useNode();
              }

              ComposerSetter.set(composerImpl2, pointsPolicy, measurePolicySetter);
              ComposerSetter.set(composerImpl2, pointsLocalMap, localMapSetter);
              StringFormat.updateCompositeKeyHash(pointsRowId, composerImpl2,
                  keyHashSetter, composerImpl2);
              ComposerSetter.set(composerImpl2, pointsModifier, modifierSetter);

              VectorImage detailIcon = VectorResources.loadVector(IconResIds.ICON_DETAIL, composerImpl2);
              detailIcon.getClass();
              IconComposable.draw(detailIcon, JsonStreamUtils.stringResource(2131886734, composerImpl2),
                  ModifierFactory.iconSizeDp(ComposeUtils2.padFourSidesOrDefault(modifier, 0.0f, 0.0f,
                      4.0f, 0.0f, 11), 16.0f),
                  ((ColorPalette) composerImpl2.consume(colorsLocal)).textColor, composerImpl2, 0, 0);
              String pointsLabel = JsonStreamUtils.stringResourceWithArgs(2131887453, new Object[] {
                  UiHelpers.formatCount(expectedPoints)
              }, composerImpl2);
              TextStyle3 labelStyle = ((Typography2) composerImpl2.consume(typographyLocal)).labelMedium;
              TextComposable.drawText(pointsLabel, null, ((ColorPalette) composerImpl2.consume(colorsLocal)).textColor,
                  0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl2, 0,
                  0, 131066);
              composerImpl2.end(true);
              composerImpl2.end(false);
            } else {
              composerImpl2.startReplaceGroup(-1468285172);
              composerImpl2.end(false);
            }

            // The first end(true) closes the action row and the second closes the outer column.
            composerImpl2.end(true);
            composerImpl2.end(true);
          } else {
            composerImpl2.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
