/*
 * Composable body, invoked with a composer and a changed-bits Integer, that renders one of several
 * dialog layouts chosen by kind. Each constructor fixes kind and fills the shared fields. Kinds 0
 * and 2 forward those fields to UiUtils2.renderInfoCard. Kind 1 builds a column inline with an
 * optional close icon, image, upper-cased title, message, continue button and dismiss button. Kind
 * 3 reuses the same fields to carry team list arguments for mfg.render. The fields are loosely
 * typed so one class can hold every variant, and invoke casts them back per kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
   public final byte kind;
   public final String title;
   public final Serializable message;
   public final Object iconRes;
   public final Object continueLabel;
   public final Object dismissLabel;
   public final boolean closable;
   public final Function0 onClose;
   public final Function0 onContinue;
   public final Object onDismiss;

   // 0
   public DialogContentLambda(String title, String message, Integer iconRes, String continueLabel, String dismissLabel, boolean closable, Function0 onClose, Function0 onContinue, Function0 onDismiss) {
      this.kind = (byte)0;
      this.title = title;
      this.message = message;
      this.iconRes = iconRes;
      this.continueLabel = continueLabel;
      this.dismissLabel = dismissLabel;
      this.closable = closable;
      this.onClose = onClose;
      this.onContinue = onContinue;
      this.onDismiss = onDismiss;
   }

   // 1
   public DialogContentLambda(ContentOptions options, boolean closable, Function0 onClose, Integer iconRes, String title, String message, String continueLabel, Function0 onContinue, String dismissLabel, Function0 onDismiss) {
      // The options argument is not stored; only the remaining values reach the fields that the
      // kind 1 branch reads.
      this.kind = (byte)1;
      this.closable = closable;
      this.onClose = onClose;
      this.iconRes = iconRes;
      this.title = title;
      this.message = message;
      this.continueLabel = continueLabel;
      this.onContinue = onContinue;
      this.dismissLabel = dismissLabel;
      this.onDismiss = onDismiss;
   }

   // 2
   public DialogContentLambda(String title, String message, Integer iconRes, String continueLabel, String dismissLabel, boolean closable, Function0 onClose, Function0 onContinue, Function0 onDismiss, int unused) {
      this.kind = (byte)2;
      this.title = title;
      this.message = message;
      this.iconRes = iconRes;
      this.continueLabel = continueLabel;
      this.dismissLabel = dismissLabel;
      this.closable = closable;
      this.onClose = onClose;
      this.onContinue = onContinue;
      this.onDismiss = onDismiss;
   }

   // 3: the fields hold the team list arguments
   public DialogContentLambda(ArrayList items, Team team, Team otherTeam, Modifier2 modifier, ViewState viewState, Function0 onClose, String title, boolean closable, Function0 onContinue, int unused) {
      // The slots map as follows, and the default branch of invoke casts them back the same way:
      // message holds items, continueLabel the first team, dismissLabel the other team, iconRes
      // the modifier and onDismiss the view state.
      this.kind = (byte)3;
      this.message = items;
      this.continueLabel = team;
      this.dismissLabel = otherTeam;
      this.iconRes = modifier;
      this.onDismiss = viewState;
      this.onClose = onClose;
      this.title = title;
      this.closable = closable;
      this.onContinue = onContinue;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any kind above 2 falls to the default branch, which expects the slot layout set by the
      // kind 3 constructor.
      switch (kind) {
         case 0 -> {
            UiComposer uiComposer = (UiComposer) composer;
            int changed1 = (Integer) changed;
            // z is false only when the low two changed bits are exactly 2, and force is the lowest
            // bit. So changed=2 gives z=false and force=0, while changed=3 gives z=true and
            // force=1. shouldRun decides from these whether to run the body or call skipRest.
            boolean z = (changed1 & 3) != 2;
            int force = changed1 & 1;
            fx3 composerImpl = (fx3) uiComposer;
            if (composerImpl.shouldRun(force, z)) {
               // Kind 0 passes 0 as the final argument, whereas kind 2 passes the result of
               // ParcelHelper.spreadBits(1).
               UiUtils2.renderInfoCard(this.title,
                       (String) this.message, (Integer) this.iconRes, (String) this.continueLabel, (String) this.dismissLabel, this.closable, this.onClose, this.onContinue,
                       (Function0) this.onDismiss, composerImpl, 0);
            } else {
               composerImpl.skipRest();
            }
            return Unit.INSTANCE;
         }
         case 1 -> {
            UiComposer uiComposer = (UiComposer) composer;
            int changed1 = (Integer) changed;
            boolean z = (changed1 & 3) != 2;
            int force = changed1 & 1;
            final fx3 composerImpl = (fx3) uiComposer;
            if (composerImpl.shouldRun(force, z)) {
               gt6 alignment = gt6.base;
               // Container modifier with 16 padding on all sides, tagged dialog_container for
               // tests; the column policy stacks children vertically and centres them
               // horizontally.
               Modifier2 modifier = LabelSource.withTestTag(ComposeUtils2.padAll(alignment, 16.0f), "dialog_container");
               LayoutPolicy mediator = LayoutFactory.columnPolicy(AlignmentHolder.vertical, ComposeDefaults.centerHorizontally, composerImpl, 0);
               int hashCode = Long.hashCode(composerImpl.compoundKey);
               bo7 layout = composerImpl.currentLocals();
               Modifier2 alignWithCenter2 = AppUtils7.composeModifierRestart(composerImpl, modifier);
               ThemeHolder.instance.getClass();

               composerImpl.beginNode();

               // On first composition a new node is built from ContentAlignment.nodeFactory, and
               // on recomposition the existing node is reused. updateState then writes the policy,
               // locals and compound-key hash into it, followed by the modifier after invalidate.
               if (composerImpl.insertMode) {
                  composerImpl.makeNode(ContentAlignment.nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }
               Id3Utils.updateState(composerImpl, mediator, CompositeHelper.policySetter);
               Id3Utils.updateState(composerImpl, layout, CompositeHelper.localsSetter);
               Id3Utils.updateState(composerImpl, hashCode, CompositeHelper.hashSetter);

               Id3Utils.invalidate(composerImpl);
               Id3Utils.updateState(composerImpl, alignWithCenter2, CompositeHelper.modifierSetter);

               // Each branch of this conditional and the following ones opens a group with its own
               // key, an empty one when nothing is drawn, so flipping the condition swaps one
               // group for another.
               if (this.closable) {
                  composerImpl.beginGroup(1686398118);
                  ConfigRecord2 cross = IconCatalog.close;
                  cross.getClass();
                  Modifier2 size = ModifierFactory.size(alignment, 28.0f);

                  AlignmentValue arrangementtop
                          = ComposeDefaults.endAlignment;
                  Modifier2 align = size.then(new AlignElement(arrangementtop));
                  Function0 close = this.onClose;
                  // The click wrapper lives in the remembered slot and is rebuilt only when
                  // onClose changed or the slot is still EMPTY, so recompositions with the same
                  // callback pass the same object to clickableModifier.
                  boolean cr = composerImpl.hasChanged(close);
                  Object obj = composerImpl.rememberedSlot();
                  if (cr || obj == ComposerConstants.EMPTY) {
                     obj = new FunctionThunk(close, (byte) 6);
                     composerImpl.storeRemembered(obj);
                  }
                  Modifier2 modifier3 = LabelSource.withTestTag(ComposeHelpers2.clickableModifier(align, false, null, (Function0) obj, 15), "dialog_close");
                  // 28-unit close icon aligned to the end, tinted with iconColor from the
                  // LocalColors palette and labelled Close.
                  IconRenderer.render(cross, "Close", modifier3, ((ColorPalette) composerImpl.readLocal(LocalColors.key)).iconColor, composerImpl, 48, 0);
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.beginGroup(1686846378);
                  composerImpl.endGroup(false);

               }
               // The image is drawn only when iconRes is non-null, as a 96-unit square centred in
               // the column, loaded through LoadingIndicatorHelper.loadPainter.
               if (this.iconRes != null) {
                  composerImpl.beginGroup(1686907975);
                  Modifier2 size2 = ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(alignment, 0.0f, 0.0f, 0.0f, 16.0f, 7), 96.0f);

                  AlignmentValue verticalArrangement
                          = ComposeDefaults.centerAlignment;
                  Modifier2 align2 = size2.then(new AlignElement(verticalArrangement));

                  SharedUtils.ShowIconText(LoadingIndicatorHelper.loadPainter((Integer) this.iconRes, 0, composerImpl), null, align2, null, PlaceholderPainter.DEFAULT, 0.0f, null, composerImpl, 24632, 104);
                  composerImpl.endGroup(false);

               } else {
                  composerImpl.beginGroup(1687293770);
                  composerImpl.endGroup(false);

               }


               Modifier2 padAll = LabelSource.withTestTag(ComposeUtils2.padFourSidesOrDefault(
                       ModifierFactory.fillWidth(alignment, 1.0f),
                       0.0f, 8.0f, 0.0f, 12.0f, 5),
                       "dialog_title");
               String name = this.title;

               Locale locale = Locale.ROOT;
               // Locale.ROOT keeps the upper-casing independent of the device language, so an i
               // never becomes a dotted capital under a Turkish locale. Title must be non-null
               // here, or toUpperCase throws NullPointerException.
               String uppercase = name.toUpperCase(locale);
               uppercase.getClass();
               TextStyle3 titleMedium
                         = ThemeAccess.typography(composerImpl).titleStyle;
               FontWeight2 bold
                         = FontWeight2.bold;
               long on = ThemeAccess.colors(composerImpl).titleColor;

               TextOverflowPolicy overflow
                      = new TextOverflowPolicy(3);

               // Title is drawn bold in titleStyle and titleColor, filling the width and tagged
               // dialog_title.
               TextComposable.render(uppercase, padAll, on, 0L, bold, 0L, overflow, 0L, 0, false, 0, 0 , null, titleMedium, composerImpl, 1572864, 0, 129976);
               // In kind 1, message must hold a String, or this cast throws ClassCastException.
               String str2 = (String) this.message;
               Modifier2 modifier7 = LabelSource.withTestTag(ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillWidth(alignment, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7), "dialog_description");


               TextStyle3 bodyMedium = ThemeAccess.typography(composerImpl).bodyStyle;
               long c = ThemeAccess.colors(composerImpl).bodyColor;

               // The message is drawn in bodyStyle and bodyColor at full width, tagged
               // dialog_description, with the same overflow policy value 3 as the title.
               TextComposable.render(str2, modifier7, c, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, bodyMedium, composerImpl, 0, 0, 130040);
               composerImpl.beginGroup(1688802602);
               composerImpl.endGroup(false);
               // The continue button appears only with a non-null label. It uses filled primary
               // and onPrimary colours, 2-unit rounded corners and a label drawn by
               // TeamsSheetContent kind 0.
               if (this.continueLabel != null) {
                  composerImpl.beginGroup(1688886240);
                  Modifier2 modifier8 = LabelSource.withTestTag(ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillWidth(alignment, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7), "dialog_button_continue");
                  ButtonStyleSet buttonColors = ButtonStyles.INSTANCE;
                  long c2 = ThemeAccess.colors(composerImpl).primary;
                  long c3 = ThemeAccess.colors(composerImpl).onPrimary;
                  ButtonColorSet buttonColors2 = ButtonStyles.filledColors(c2, c3, 0L, 0L, composerImpl, 12);
                  RoundedShape roundedCornerShape = xs8.rounded(2.0f);
                  Function0 continue1 = this.onContinue;
                  boolean nr = composerImpl.hasChanged(continue1);
                  Object obj = composerImpl.rememberedSlot();
                  // Same remember rule as the close icon: onContinue is wrapped in FunctionThunk
                  // kind 7 only when it changed or the slot is EMPTY.
                  if (nr || obj == ComposerConstants.EMPTY) {
                     obj = new FunctionThunk(continue1, (byte) 7);
                     composerImpl.storeRemembered(obj);
                  }
                  TeamTabsComposables.button((Function0) obj, modifier8, false, roundedCornerShape, buttonColors2, null, null, null,
                          ComposableLambdas.composableLambda(-1926690052, new TeamsSheetContent((String) this.continueLabel, (byte) 0), composerImpl)
                          , composerImpl, 805306368, 484);
                  composerImpl.endGroup(false);

               } else {

                  composerImpl.beginGroup(1689709290);
                  composerImpl.endGroup(false);
               }

               String str3 = (String) this.dismissLabel;
               // The dismiss button appears only with a non-null label and is outlined, with a
               // 2-unit stroke in the outline colour, outlineContainer and outline colours, and a
               // label drawn by TeamsSheetContent kind 1.
               if (str3 != null) {
                  composerImpl.beginGroup(1689793920);
                  Modifier2 modifier10 = LabelSource.withTestTag(ModifierFactory.fillWidth(alignment, 1.0f), "dialog_button_dismiss");
                  RoundedShape roundedCornerShape2 = xs8.rounded(2.0f);
                  tj0 borderStroke = du1.stroke(2.0f, ThemeAccess.colors(composerImpl).outline);
                  ButtonStyleSet buttonColors3 = ButtonStyles.INSTANCE;
                  long c4 = ThemeAccess.colors(composerImpl).outlineContainer;
                  long c5 = ThemeAccess.colors(composerImpl).outline;
                  ButtonColorSet outlinedButtonColors = ButtonStyles.outlinedColors(c4, c5, composerImpl);
                  boolean nr2 = composerImpl.hasChanged(onDismiss);
                  Object obj = composerImpl.rememberedSlot();
                  // onDismiss is wrapped in FunctionThunk kind 4 and reused across recompositions
                  // until it changes, like the other two callbacks.
                  if (nr2 || obj == ComposerConstants.EMPTY) {
                     obj = new FunctionThunk((Function0) onDismiss, (byte) 4);
                     composerImpl.storeRemembered(obj);
                  }

                  TeamTabsComposables.button(
                          (Function0) obj, modifier10, false, roundedCornerShape2, outlinedButtonColors, null, borderStroke, null,
                          ComposableLambdas.composableLambda(562773949, new TeamsSheetContent(str3, (byte) 1), composerImpl)
                          , composerImpl, 805306416, 420);
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.beginGroup(1690647722);
                  composerImpl.endGroup(false);
               }
               // Closes the column begun at beginNode, after every child group has ended.
               composerImpl.endGroup(true);

            } else {
               composerImpl.skipRest();
            }
            return Unit.INSTANCE;
         }
         case 2 -> {
            UiComposer uiComposer = (UiComposer) composer;
            ((Integer) changed).getClass();
            final int spreadBits = ParcelHelper.spreadBits(1);
            UiUtils2.renderInfoCard(this.title,
                    (String) this.message, (Integer) this.iconRes, (String) this.continueLabel, (String) this.dismissLabel, this.closable, this.onClose, this.onContinue,
                    (Function0) this.onDismiss, uiComposer, spreadBits);


            return Unit.INSTANCE;
         }
         default -> {
            UiComposer uiComposer = (UiComposer) composer;
            ((Integer) changed).getClass();
            final int spreadBits = ParcelHelper.spreadBits(1);

            // Each slot is cast back as the kind 3 constructor filled it; values from another
            // constructor would fail these casts with ClassCastException.
            mfg.render((ArrayList) this.message,
                    (Team) this.continueLabel, (Team) this.dismissLabel, (Modifier2) this.iconRes,
                    (ViewState) onDismiss, this.onClose, this.title, this.closable, this.onContinue, uiComposer, spreadBits);
            return Unit.INSTANCE;
         }
      }
   }
}
