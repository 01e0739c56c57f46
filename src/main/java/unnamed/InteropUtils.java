/*
 * Collects unrelated static helpers around a small script value model (equality, integer
 * conversion, native conversion, argument-count checks), EGL capability probing, Compose screens
 * built on restart groups, SQLite column lookup, view and window helpers and CMAC primitive
 * selection. It also has instance methods that update queue, waiter and node fields atomically
 * through shared field updaters. The static helpers keep no state between calls. In each
 * composable, startRestartGroup must be matched by endRestartGroup on both the execute and skip
 * paths. Each remembered value is read and written in the same order on every run, because each
 * call takes the next slot.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.sqlite.SQLiteStatement;

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.crypto.Mac;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Declares no instance fields; the instance methods work only on the objects passed to them,
 * through the updaters in Updaters.
 */
public abstract class InteropUtils implements TracingProvider, Primitive {
   /**
    * Passed as the array offset for both version outputs of eglInitialize, so each version lands
    * at index 0 of its one-element array.
    */
   public static final int DEFAULT_MODE = 0;
   public static final int DEFAULT_FLAGS = 0;

   /**
    * Opens the default EGL display, checks that initialization succeeded and that no error is
    * pending, then searches the display's extension string; a failure at any step throws
    * ProcessingException rather than returning false.
    */
   public static boolean hasEglExtension(String extension) throws ProcessingException {
      // Display id 0 is the EGL default display.
      EGLDisplay display = EGL14.eglGetDisplay(0);
      requireEgl("No EGL display.", !display.equals(EGL14.EGL_NO_DISPLAY));
      // The major and minor versions are written into throwaway one-element arrays and then
      // discarded; only the boolean result is checked.
      requireEgl(
         "Error in eglInitialize.", EGL14.eglInitialize(display, new int[1], DEFAULT_MODE, new int[1], DEFAULT_MODE)
      );
      // Even after eglInitialize returns true, a pending error code still aborts the check, and
      // its hex form goes into the message.
      int error = EGL14.eglGetError();
      // 12288 is EGL_SUCCESS
      if (error != 12288) {
         String hexCode = String.valueOf(Integer.toHexString(error));
         ErrorDetail detail = ErrorDetails.of(error);
         throw new ProcessingException("Error in getDefaultEglDisplay, error code: 0x".concat(hexCode), detail);
      } else {
         // 12373 is EGL_EXTENSIONS
         String extensions = EGL14.eglQueryString(display, 12373);
         // A null extension string counts as unsupported; otherwise the match is a plain substring
         // search of the space-separated list.
         return extensions != null && extensions.contains(extension);
      }
   }

   /**
    * Objects of different runtime classes are never equal, so a number never equals a string
    * holding the same digits.
    */
   public static boolean isEqual(Value first, Value second) {
      if (!first.getClass().equals(second.getClass())) {
         return false;
      } else if (!(first instanceof UndefinedValue) && !(first instanceof NullValue)) {
         if (first instanceof NumberValue) {
            // If either side is NaN the result is false, so NaN does not even equal itself.
            return Double.isNaN(first.numberValue().doubleValue()) || Double.isNaN(second.numberValue().doubleValue()) ? false : first.numberValue().equals(second.numberValue());
         } else if (first instanceof StringValue) {
            return first.objectValue().equals(second.objectValue());
         } else if (first instanceof BooleanValue) {
            return first.booleanValue().equals(second.booleanValue());
         } else {
            // Values of any other type are equal only when they are the same instance.
            return first == second;
         }
      } else {
         // The class check has already passed, so this covers two undefined values or two null
         // values, and both pairs are equal.
         return true;
      }
   }

   /**
    * NaN, infinities and zero give 0. Otherwise the value is truncated toward zero, reduced modulo
    * 2^32 and narrowed to int. For example 4294967297.9 becomes 4294967297, then 1. 3000000000.0
    * stays 3000000000 in the long, and the int cast wraps it to -1294967296. -1.5 becomes -1.
    */
   public static int toInt32(double value) {
      if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0) {
         // Truncates towards zero and wraps modulo 2^32.
         return (int) (long) ((value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value)) % 4.294967296E09);
      } else {
         return 0;
      }
   }

   /**
    * NaN becomes 0.0. Infinities and zero are returned unchanged. Any other value drops its
    * fraction toward zero, so -2.7 becomes -2.0 and 2.7 becomes 2.0.
    */
   public static double truncate(double value) {
      if (Double.isNaN(value)) {
         value = 0.0;
      } else if (!Double.isInfinite(value) && value != 0.0 && value != 0.0) {
         int sign = value > 0.0 ? 1 : -1;
         value = sign * Math.floor(Math.abs(value));
      }

      return value;
   }

   /**
    * Converts recursively. Undefined maps to null, which callers use to drop entries. Null maps to
    * an empty string, objects map to HashMaps and arrays map to ArrayLists.
    */
   public static Object toNative(Value value) {
      if (Value.UNDEFINED.equals(value)) {
         return null;
      } else if (Value.NULL.equals(value)) {
         return "";
      } else if (value instanceof ObjectValue) {
         return toHashMap((ObjectValue) value);
      } else if (value instanceof ArrayValue) {
         ArrayList list = new ArrayList<>();
         ArrayValue array = (ArrayValue) value;

         int next;
         for (int index = 0; index < array.length(); index = next) {
            if (index >= array.length()) {
               int length = String.valueOf(index).length();
               Unreachable.fail(MessageBuilder.build(index, "Out of bounds index: ", new StringBuilder(length + 21)));
               return null;
            }

            next = index + 1;
            // An element that converts to null is skipped rather than stored, so a three-element
            // array whose middle element is undefined yields a two-element list.
            Object element = toNative(array.get(index));
            if (element != null) {
               list.add(element);
            }
         }

         return list;
      } else {
         // The number view is used when it is not NaN; otherwise the object view is returned.
         return !value.numberValue().isNaN() ? value.numberValue() : value.objectValue();
      }
   }

   /**
    * Builds a new map from the object's properties. Each value goes through toNative, and any
    * property whose converted value is null is left out.
    */
   public static HashMap toHashMap(ObjectValue object) {
      HashMap map = new HashMap<>();
      HashMap properties = object.properties;

      // Iterates over a copy of the key set rather than over the properties map itself.
      for (String key : new ArrayList<String>(properties.keySet())) {
         Object value = toNative(object.getProperty(key));
         if (value != null) {
            map.put(key, value);
         }
      }

      return map;
   }

   /**
    * Reads the numeric "runtime.counter" entry, adds one through toInt32 and stores the result
    * while it stays within one million.
    */
   public static void incrementCounter(ScriptRuntime runtime) {
      int counter = toInt32(runtime.get("runtime.counter").numberValue() + 1.0);
      // When the counter already holds 1000000, the new value 1000001 fails this check. The stored
      // value stays at 1000000 and every later call logs again.
      if (counter <= 1000000) {
         Double value = (double) counter;
         runtime.put("runtime.counter", new NumberValue(value));
      } else {
         Logger3.log("Instructions allowed exceeded");
      }
   }

   /**
    * Draws a padded card whose content lambda is built from the widget options, the venue and the
    * Android context. The body is skipped when the venue is unchanged and the caller forces
    * nothing.
    */
   public static final void ContentBox(TeamVenue venue, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(2046165701);
      // The venue's slot holds 4 when it changed and 2 when it did not; the caller's mask is OR-ed
      // in on top.
      int dirty = (composerImpl.changedInstance(venue) ? 4 : 2) | changed;
      // With an unchanged venue and changed equal to 0, dirty is 2, so (dirty & 3) == 2 and the
      // body may be skipped. A changed venue gives 4, or bit 0 set by the caller gives 3; either
      // one makes the body run.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ContentOptions options = (ContentOptions) composerImpl.consume(LocalWidgetConfig.KEY);
         Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
         ModifierHelper.Card(
            ComposeUtils2.padSymmetricOrDefault(BaseModifier.INSTANCE, 12.0F, 0.0F, 2),
            null,
            0L,
            ComposableLambdas.remember(-54909192, new DispatchLambda4(options, venue, context), composerImpl),
            composerImpl,
            3072,
            6
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope means the group can run again on its own, so it receives a block holding
      // the same venue and mask.
      ScopeUpdateRecord scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentBoxUpdate(venue, changed);
      }
   }

   /**
    * Draws a weighted, padded, clickable card for one item. The click action calls onItemClick
    * with the item.
    */
   public static final void ItemRow(LabeledItem item, Function1 onItemClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1313543663);
      int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onItemClick) ? 32 : 16);
      // 0x13 keeps bit 0 plus the low bit of each of the two parameter slots. The value 18 (2 |
      // 16) means both the item and the callback are unchanged and nothing is forced, and only
      // that case skips.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ContentOptions options = (ContentOptions) composerImpl.consume(LocalWidgetConfig.KEY);
         Modifier2 modifier = ModifierFactory.weight(BaseModifier.INSTANCE, 1.0F);
         Modifier2 paddedModifier = ComposeUtils2.padAll(modifier, 12.0F);
         // The click action is rebuilt when the callback slot reads 32 (changed) or the item slot
         // reads 4 (changed). Otherwise the remembered instance is reused.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
         Object onClick = composerImpl.rememberedValue();
         if (invalid != 0 || onClick == ComposerDefaults.EMPTY) {
            onClick = new ActionInvoker(onItemClick, item, (byte) 5);
            composerImpl.updateRememberedValue(onClick);
         }

         ModifierHelper.Card(
            ComposeHelpers2.withClickAction(paddedModifier, false, null, (Function0) onClick, 15),
            null,
            0L,
            ComposableLambdas.remember(1850930460, new DispatchingLambda3(options, item), composerImpl),
            composerImpl,
            3072,
            6
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new DispatchLambda4(item, onItemClick, changed, (byte) 23);
      }
   }

   /**
    * Shows a dialog whose content shows the tag text, the title and a close action. Dismissing the
    * dialog goes through a callback that wraps onCloseClick.
    */
   public static final void TitledDialog(int changed, Composer composer, String tagText, String title, Function0 onCloseClick) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(234742500);
      int dirty = (composerImpl.changed(tagText) ? 4 : 2) | changed | (composerImpl.changed(title) ? 32 : 16);
      // Only tagText and title are compared here. The third slot's bit (128 inside 0x93) must come
      // from the caller's mask for 146 to match and the body to skip.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ContentOptions options = (ContentOptions) composerImpl.consume(LocalWidgetConfig.KEY);
         Object onDismiss = composerImpl.rememberedValue();
         // The dismiss wrapper is created only when the slot is empty, so the onCloseClick
         // captured on the first run is the one it keeps.
         if (onDismiss == ComposerDefaults.EMPTY) {
            onDismiss = new DismissCallback(onCloseClick, (byte) 19);
            composerImpl.updateRememberedValue(onDismiss);
         }

         DialogHelper.show(
            (Function0) onDismiss,
            null,
            null,
            ComposableLambdas.remember(-205623138, new TitledDialogContent(options, tagText, title, onCloseClick, (byte) 1), composerImpl),
            composerImpl,
            3072,
            6
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TitledDialogUpdate(tagText, title, onCloseClick, changed, (byte) 2);
      }
   }

   /**
    * Builds the scrolling settings screen with a collapsing header, two styled link texts and a
    * clickable banner that holds the main content. Five optional overlays are drawn or left out
    * according to the boolean flags.
    */
   public static final void SettingsScreen(
      SettingsState state,
      Item item,
      String result,
      boolean showListSection,
      boolean showActionDialog,
      boolean showMatchSection,
      boolean showProgressSection,
      boolean showConfirmDialog,
      boolean forwardedFlag,
      Function0 markUnreadOnly,
      Function1 onMarkUnreadChanged,
      Function0 onAntiAddictionCloseClicked,
      Function0 onBackClick,
      Function0 onInviteButtonClick,
      Function0 onPromoClick,
      Function0 onFavoriteTeamClick,
      Function0 onFavoriteCompetitionClick,
      Function0 onFavoritePlayerClick,
      Function0 onAntiAddictionSettingsClick,
      Function0 onNotificationSettingsClick,
      Function0 onAppLanguageClicked,
      Function0 onRemoveAdClick,
      Function0 onWebViewOnDeviceRequest,
      Function0 onBuySuccess,
      Function1 onAuthenticationFailed,
      Function1 onPrefLoginPermissionFail,
      Function0 onPasswordLoginVisit,
      Function0 handleResetCompleted,
      Navigator2 navigator,
      Composer composer,
      int changed,
      int changed1,
      int changed2
   ) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-227534710);
      // Each parameter occupies a bit group in the changed masks; recompute the ones not known by the caller.
      int dirty;
      // Each parameter has a three-bit slot in changed, changed1 or changed2, starting at bit 1. A
      // zero slot means the caller does not know, so the value is compared here; a non-zero slot
      // is taken as given.
      if ((changed & 6) == 0) {
         // Bit 3 of changed chooses identity comparison (changedInstance) over equality comparison
         // for state.
         dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(item) ? 32 : 16;
      }

      // The slot at bits 7 to 9, which belongs to result, is never computed. The same holds for
      // the slot at bits 25 to 27 below, so neither value affects skipping.
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(showListSection) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(showActionDialog) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.changed(showMatchSection) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.changed(showProgressSection) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changed(showConfirmDialog) ? 8388608 : 4194304;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changedInstance(markUnreadOnly) ? 536870912 : 268435456;
      }

      int dirty1;
      // changed1 carries the slots for the next ten callbacks in the same three-bit layout.
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changedInstance(onMarkUnreadChanged) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composerImpl.changedInstance(onAntiAddictionCloseClicked) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composerImpl.changedInstance(onBackClick) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composerImpl.changedInstance(onInviteButtonClick) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composerImpl.changedInstance(onPromoClick) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= composerImpl.changedInstance(onFavoriteTeamClick) ? 131072 : 65536;
      }

      if ((changed1 & 0x180000) == 0) {
         dirty1 |= composerImpl.changedInstance(onFavoriteCompetitionClick) ? 1048576 : 524288;
      }

      if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composerImpl.changedInstance(onFavoritePlayerClick) ? 8388608 : 4194304;
      }

      if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composerImpl.changedInstance(onAntiAddictionSettingsClick) ? 67108864 : 33554432;
      }

      if ((changed1 & 0x30000000) == 0) {
         dirty1 |= composerImpl.changedInstance(onNotificationSettingsClick) ? 536870912 : 268435456;
      }

      int dirty2;
      // changed2 carries the slots for the remaining callbacks and the navigator.
      if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composerImpl.changedInstance(onAppLanguageClicked) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }

      if ((changed2 & 0x30) == 0) {
         dirty2 |= composerImpl.changedInstance(onRemoveAdClick) ? 32 : 16;
      }

      if ((changed2 & 0x180) == 0) {
         dirty2 |= composerImpl.changedInstance(onWebViewOnDeviceRequest) ? 256 : 128;
      }

      if ((changed2 & 0xc00) == 0) {
         dirty2 |= composerImpl.changedInstance(onBuySuccess) ? 2048 : 1024;
      }

      if ((changed2 & 0x6000) == 0) {
         dirty2 |= composerImpl.changedInstance(onAuthenticationFailed) ? 16384 : 8192;
      }

      if ((changed2 & 0x30000) == 0) {
         dirty2 |= composerImpl.changedInstance(onPrefLoginPermissionFail) ? 131072 : 65536;
      }

      if ((changed2 & 0x180000) == 0) {
         dirty2 |= composerImpl.changedInstance(onPasswordLoginVisit) ? 1048576 : 524288;
      }

      if ((changed2 & 0xc00000) == 0) {
         dirty2 |= composerImpl.changedInstance(handleResetCompleted) ? 8388608 : 4194304;
      }

      if ((changed2 & 0x6000000) == 0) {
         // Bit 27 of changed2 plays the same role for navigator that bit 3 of changed plays for
         // state.
         dirty2 |= ((changed2 & 0x8000000) == 0 ? composerImpl.changed(navigator) : composerImpl.changedInstance(navigator)) ? 67108864 : 33554432;
      }

      // Each expected value equals its mask with bit 0 cleared: 0x10492412, 0x12492492 and
      // 0x2492492. The body skips only when every tracked slot reads unchanged and bit 0 is clear.
      if (composerImpl.shouldExecute(
         dirty & 1,
         (dirty & 0x10492413) != 273228818 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2492493) != 38347922
      )) {
         Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
         // A coroutine scope is created once and kept in this slot, so later runs reuse the same
         // scope.
         Object rememberedScope = composerImpl.rememberedValue();
         SlotMarker empty = ComposerDefaults.EMPTY;
         if (rememberedScope == empty) {
            rememberedScope = CompositionHelpers.createCoroutineScope(kotlin.coroutines.g.d, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }

         CoroutineScope2 scope = (CoroutineScope2) rememberedScope;
         ContentOptions options = (ContentOptions) composerImpl.consume(LocalWidgetConfig.KEY);
         ScrollStateHolder scrollState = StateHelpers.rememberScrollState(0, 3, composerImpl);
         WeakHashMap cache = WeakCache.cache;
         float insetTop = InsetsPadding.asPaddingValues(InsetsHolder.current(composerImpl).statusBars, composerImpl).top();
         // The header height is the status bar inset plus 56. An inset of 24 gives 80.
         float headerHeight = insetTop + 56.0F;
         DensityScope density = (DensityScope) composerImpl.consume(UiLocals.LOCAL_DENSITY);
         // The range runs from the header height to 190, both converted to pixels. At density 2
         // with an 80 header it spans 160 to 380.
         RangeState rangeState = ExtensionHelpers.rememberUpdatedState(
            new IntRange(density.roundToPx(headerHeight), density.roundToPx(190.0F), 1), composerImpl
         );
         // The header controller is created once with the range state, scroll state and scope from
         // this first run, and is then reused.
         Object rememberedController = composerImpl.rememberedValue();
         if (rememberedController == empty) {
            rememberedController = new HeaderScrollController(rangeState, scrollState, scope);
            composerImpl.updateRememberedValue(rememberedController);
         }

         HeaderScrollController controller = (HeaderScrollController) rememberedController;
         List entries = ModifierHelper.buildRanges(context);
         String linkText = JsonStreamUtils.stringResource(2131887398, composerImpl);
         composerImpl.startReplaceGroup(382538105);
         // The first text has three spans: a primary-coloured lead-in, a secondary-coloured link
         // and a primary-coloured tail. The link text is both the annotation tag and its value, so
         // a click handler can find it by that text.
         AnnotatedStringBuilder firstBuilder = new AnnotatedStringBuilder();
         ColorsLocal colorsKey;
         int firstStyle = firstBuilder.pushStyle(
            new SpanStyle(
               ((ColorPalette) composerImpl.consume(colorsKey = LocalColors.KEY)).primary,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               65534
            )
         );

         // pop runs in finally so the style stack stays balanced even if building the string
         // throws.
         try {
            firstBuilder.append(JsonStreamUtils.stringResource(2131887397, composerImpl) + " ");
         } finally {
            firstBuilder.pop(firstStyle);
         }

         int secondStyle = firstBuilder.pushStyle(
            new SpanStyle(
               ((ColorPalette) composerImpl.consume(colorsKey)).secondary,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               65534
            )
         );

         try {
            firstBuilder.addStringAnnotation(linkText, linkText);
            firstBuilder.append(linkText);
         } finally {
            firstBuilder.pop(secondStyle);
         }

         int thirdStyle = firstBuilder.pushStyle(
            new SpanStyle(
               ((ColorPalette) composerImpl.consume(colorsKey)).primary,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               65534
            )
         );

         try {
            firstBuilder.append(" " + JsonStreamUtils.stringResource(2131887399, composerImpl) + " ");
         } finally {
            firstBuilder.pop(thirdStyle);
         }

         AnnotatedString firstText = firstBuilder.toAnnotatedString();
         // Closes the replace group opened before the first text; the second text gets its own
         // group with a different key.
         composerImpl.endGroup(false);
         composerImpl.startReplaceGroup(382559133);
         AnnotatedStringBuilder secondBuilder = new AnnotatedStringBuilder();
         int fourthStyle = secondBuilder.pushStyle(
            new SpanStyle(
               ((ColorPalette) composerImpl.consume(colorsKey)).primary,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               65534
            )
         );

         try {
            secondBuilder.append(JsonStreamUtils.stringResource(2131887400, composerImpl) + " ");
         } finally {
            secondBuilder.pop(fourthStyle);
         }

         int fifthStyle = secondBuilder.pushStyle(
            new SpanStyle(
               ((ColorPalette) composerImpl.consume(colorsKey)).secondary,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               65534
            )
         );

         try {
            secondBuilder.addStringAnnotation(linkText, linkText);
            secondBuilder.append(linkText);
         } finally {
            secondBuilder.pop(fifthStyle);
         }

         int sixthStyle = secondBuilder.pushStyle(
            new SpanStyle(
               ((ColorPalette) composerImpl.consume(colorsKey)).primary,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               65534
            )
         );

         try {
            secondBuilder.append(" " + JsonStreamUtils.stringResource(2131887402, composerImpl) + " ");
         } finally {
            secondBuilder.pop(sixthStyle);
         }

         AnnotatedString secondText = secondBuilder.toAnnotatedString();
         composerImpl.endGroup(false);
         long backgroundColor = ((ColorPalette) composerImpl.consume(colorsKey)).background;
         Object rememberedProperties = composerImpl.rememberedValue();
         // The click handler is remembered so clickable receives the same function instance on
         // every run.
         if (rememberedProperties == empty) {
            rememberedProperties = new NoOpFunction1((byte) 2);
            composerImpl.updateRememberedValue(rememberedProperties);
         }

         Function1 properties = (Function1) rememberedProperties;
         Modifier2 modifier = Clickables.clickable(BaseModifier.INSTANCE, false, properties);
         // The main screen content lives inside this banner as a remembered lambda that captures
         // the controller, the texts, the state and most of the callbacks.
         CommonUtils.renderTimedBanner(
            modifier,
            null,
            null,
            null,
            null,
            0,
            backgroundColor,
            0L,
            null,
            ComposableLambdas.remember(
               -1451284325,
               new SettingsScreenContent(
                  controller,
                  state,
                  options,
                  scrollState,
                  headerHeight,
                  scope,
                  rangeState,
                  entries,
                  firstText,
                  onPromoClick,
                  onFavoriteCompetitionClick,
                  onFavoritePlayerClick,
                  onFavoriteTeamClick,
                  secondText,
                  navigator,
                  onBackClick,
                  onInviteButtonClick,
                  onAntiAddictionSettingsClick,
                  item,
                  markUnreadOnly,
                  onMarkUnreadChanged,
                  onAntiAddictionCloseClicked
               ),
               composerImpl
            ),
            composerImpl,
            805306368,
            446
         );
         // The else branch opens and closes an empty group with its own key, so the slot layout
         // differs between the shown and hidden cases.
         if (showListSection) {
            composerImpl.startReplaceGroup(-1015326735);
            // The shift moves the onNotificationSettingsClick slot from bits 28 to 30 down to bits
            // 13 to 15 of the callee's mask, so the child can reuse this comparison.
            ComposeUiKt.RenderListSection(null, null, entries, state.listState, onNotificationSettingsClick, composerImpl, dirty1 >> 15 & 0xe000);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1015166248);
            composerImpl.endGroup(false);
         }

         if (showActionDialog) {
            composerImpl.startReplaceGroup(-1015129823);
            MiscUtils.ActionDialog(null, null, null, null, onAppLanguageClicked, composerImpl, dirty2 << 12 & 0xe000);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1015046216);
            composerImpl.endGroup(false);
         }

         if (showMatchSection) {
            composerImpl.startReplaceGroup(-1014976125);
            List stateEntries = state.entries;
            Team primaryTeam = state.primaryTeam;
            Team secondaryTeam = state.secondaryTeam;
            // The selection listener is rebuilt when onAuthenticationFailed reads changed (16384),
            // when navigator reads changed (67108864), or when navigator is compared by identity
            // and has a new instance.
            int invalid = ((dirty2 & 0xe000) == 16384 ? 1 : 0)
               | ((dirty2 & 0xe000000) != 67108864 && ((dirty2 & 0x8000000) == 0 || !composerImpl.changedInstance(navigator)) ? 0 : 1);
            Object onSelect = composerImpl.rememberedValue();
            if (invalid != 0 || onSelect == empty) {
               onSelect = new NavigationTracker(onAuthenticationFailed, navigator, (byte) 7);
               composerImpl.updateRememberedValue(onSelect);
            }

            SharedComponents.showMatchAdsSection(
               null, null, stateEntries, primaryTeam, secondaryTeam, false, null, (Function1) onSelect, onRemoveAdClick, null, null, composerImpl,
               dirty2 << 21 & 0xe000000, 1635
            );
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1013941128);
            composerImpl.endGroup(false);
         }

         // Same pattern as the match section, but the listener wraps onPrefLoginPermissionFail,
         // and its changed value in that slot is 131072.
         if (showProgressSection) {
            composerImpl.startReplaceGroup(-1013862357);
            List stateEntries = state.entries;
            Team primaryTeam = state.primaryTeam;
            Team secondaryTeam = state.secondaryTeam;
            int invalid = ((dirty2 & 0x70000) == 131072 ? 1 : 0)
               | ((dirty2 & 0xe000000) != 67108864 && ((dirty2 & 0x8000000) == 0 || !composerImpl.changedInstance(navigator)) ? 0 : 1);
            Object onSelect = composerImpl.rememberedValue();
            if (invalid != 0 || onSelect == empty) {
               onSelect = new NavigationTracker(onPrefLoginPermissionFail, navigator, (byte) 8);
               composerImpl.updateRememberedValue(onSelect);
            }

            MapUtils.progressCard(
               null,
               null,
               stateEntries,
               primaryTeam,
               secondaryTeam,
               false,
               (Function1) onSelect,
               onPasswordLoginVisit,
               onWebViewOnDeviceRequest,
               null,
               composerImpl,
               dirty2 << 6 & 0xe000000 | dirty2 << 21 & 0x70000000
            );
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1012742792);
            composerImpl.endGroup(false);
         }

         // The dialog text comes from four string resources. onBuySuccess fills two of the
         // callback positions, and handleResetCompleted fills the one between them.
         if (showConfirmDialog) {
            composerImpl.startReplaceGroup(-1012701252);
            UiUtils2.renderDialogLayout(
               JsonStreamUtils.stringResource(2131886835, composerImpl),
               JsonStreamUtils.stringResource(2131886834, composerImpl),
               null,
               JsonStreamUtils.stringResource(2131886627, composerImpl),
               JsonStreamUtils.stringResource(2131887317, composerImpl),
               false,
               onBuySuccess,
               handleResetCompleted,
               onBuySuccess,
               composerImpl,
               0xe000000 & dirty2 << 3 | 0x1c00000 & dirty2 << 12 | 0x70000000 & dirty2 << 18,
               76
            );
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1012274568);
            composerImpl.endGroup(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      // On recomposition the stored block calls this function again with every original argument
      // and all three masks.
      ScopeUpdateRecord scopeRecord = composerImpl.endRestartGroup();
      if (scopeRecord != null) {
         scopeRecord.block = new SettingsScreenUpdate(
            state,
            item,
            result,
            showListSection,
            showActionDialog,
            showMatchSection,
            showProgressSection,
            showConfirmDialog,
            forwardedFlag,
            markUnreadOnly,
            onMarkUnreadChanged,
            onAntiAddictionCloseClicked,
            onBackClick,
            onInviteButtonClick,
            onPromoClick,
            onFavoriteTeamClick,
            onFavoriteCompetitionClick,
            onFavoritePlayerClick,
            onAntiAddictionSettingsClick,
            onNotificationSettingsClick,
            onAppLanguageClicked,
            onRemoveAdClick,
            onWebViewOnDeviceRequest,
            onBuySuccess,
            onAuthenticationFailed,
            onPrefLoginPermissionFail,
            onPasswordLoginVisit,
            handleResetCompleted,
            navigator,
            changed,
            changed1,
            changed2
         );
      }
   }

   /**
    * Builds the disposable before registering the factory with the owner, then adds it to the
    * caller's list, so the list gains one entry per call.
    */
   public static final void addFunction(RouteBuilder builder, LifecycleSource owner, List disposables, NavEntryFactory factory) {
      OnceRunnable disposable = new OnceRunnable(new ActionInvoker(builder, factory, (byte) 3));
      builder.register(owner, factory);
      disposables.add(disposable);
   }

   public static final void hideWidgetIndicators(BlazeWidgetLayout widgetLayout) {
      widgetLayout.getWidgetItemStyle().getStatusIndicator().setVisible(false);
      widgetLayout.getWidgetItemStyle().getImage().getBorder().setVisible(false);
   }

   /**
    * Tries three matches in order: the exact column name, then name wrapped by StringWrap.wrap
    * with backticks, then, on API 25 and lower, a suffix match. It returns -1 when none of them
    * matches.
    */
   public static final int getColumnIndex(SQLiteStatement statement, String name) {
      int columnCount = statement.getColumnCount();
      int index = 0;
      while (true) {
         if (index >= columnCount) {
            index = -1;
            break;
         }

         if (name.equals(statement.getColumnName(index))) {
            break;
         }

         index++;
      }

      // A match in the first pass wins over any later pass, even if another column would match the
      // wrapped form.
      if (index >= 0) {
         return index;
      }

      String quotedName = StringWrap.wrap('`', "`", name);
      int quotedCount = statement.getColumnCount();
      int quotedIndex = 0;
      while (true) {
         if (quotedIndex >= quotedCount) {
            quotedIndex = -1;
            break;
         }

         if (quotedName.equals(statement.getColumnName(quotedIndex))) {
            break;
         }

         quotedIndex++;
      }

      if (quotedIndex >= 0) {
         return quotedIndex;
      }

      // On API 25 and lower, also match column names that carry a prefix before the name.
      if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
         int count = statement.getColumnCount();
         String suffix = ".".concat(name);
         String quotedSuffix = StringWrap.wrap('`', ".", name);
         for (int i = 0; i < count; i++) {
            String columnName = statement.getColumnName(i);
            // A column must be at least two characters longer than name, so for "id" a
            // four-character name such as "t.id" is the shortest that can match. A column starting
            // with a backtick may also match on quotedSuffix.
            if (columnName.length() >= name.length() + 2 && (kotlin.text.b.j(columnName, suffix, false)
               || columnName.charAt(0) == '`' && kotlin.text.b.j(columnName, quotedSuffix, false))) {
               return i;
            }
         }
      }

      return -1;
   }

   /**
    * Walks from view up through each parent and returns the first tag under the ad_pref_mirror_tag
    * key that is a VideoPlayerListener. It returns null when none is found or when view is null.
    */
   public static final VideoPlayerListener findTagInParents(View view) {
      while (view != null) {
         Object tag = view.getTag(R.id.ad_pref_mirror_tag);
         VideoPlayerListener listener;
         if (tag instanceof VideoPlayerListener) {
            listener = (VideoPlayerListener) tag;
         } else {
            listener = null;
         }

         if (listener != null) {
            return listener;
         }

         // The walk stops when the parent is not itself a View, for example at the root of the
         // hierarchy.
         ViewParent parent = UtilityBase.getViewParent(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }

         view = null;
      }

      return null;
   }

   /**
    * API 35 and later, and API 30 and later, each go to their own helper. Older releases edit the
    * decor view's system UI visibility flags directly.
    */
   public static void setImmersive(Window window, boolean fitsSystemWindows) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 35) {
         ImmersiveModeApi.applyApi35(window, fitsSystemWindows);
      } else if (sdkInt >= 30) {
         ImmersiveModeApi.applyApi30(window, fitsSystemWindows);
      } else {
         View decorView = window.getDecorView();
         int flags = decorView.getSystemUiVisibility();
         // 0x700 combines the stable, hide-navigation and fullscreen layout flags.
         if (fitsSystemWindows) {
            // For example, flags 0x704 with fitsSystemWindows set become 0x004, and 0x004 without
            // it becomes 0x704.
            flags &= ~0x700;
         } else {
            flags |= 0x700;
         }

         decorView.setSystemUiVisibility(flags);
      }
   }

   /**
    * The mask bits select defaults: bit 2 uses the default shape, bit 4 turns clipping on when
    * elevation is positive, and bit 0x10 leaves the spot colour unspecified. The ambient colour is
    * always unspecified.
    */
   public static Modifier2 border(Modifier2 modifier, float elevation, BorderSpec borderSpec, long color, int mask) {
      BorderSpec shape = (mask & 2) != 0 ? SharedComponents.DEFAULT_SHAPE : borderSpec;
      boolean clip = (mask & 4) != 0 && FloatUtils.compare(elevation, 0.0F) > 0;
      long unspecified = ColorDefaults.UNSPECIFIED;
      long spotColor = (mask & 0x10) != 0 ? unspecified : color;
      // Clipping needs a positive elevation, so any elevation of zero or less returns the modifier
      // unchanged whatever the mask holds.
      if (FloatUtils.compare(elevation, 0.0F) <= 0 && !clip) {
         return modifier;
      }

      return modifier.then(new ShadowGraphicsLayerElement(elevation, shape, clip, unspecified, spotColor));
   }

   /**
    * Requires exactly expectedCount arguments. Passing "add", 2 and a list of three throws with
    * "add operation requires 2 parameters found 3".
    */
   public static void checkArgCount(String operation, int expectedCount, List args) {
      if (args.size() != expectedCount) {
         throw new IllegalArgumentException(operation + " operation requires " + expectedCount + " parameters found " + args.size());
      }
   }

   /**
    * Below API 26, a specific manufacturer or model string, or a missing high-performance VR
    * feature, gives false without touching EGL. Every other device depends on the EGL extension
    * query, which can throw.
    */
   public static boolean supportsProtectedContent(Context context) throws ProcessingException {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt < 26 && ("samsung".equals(Build.MANUFACTURER) || "XT1650".equals(Build.MODEL))
         || sdkInt < 26 && !context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance")) {
         return false;
      }

      return hasEglExtension("EGL_EXT_protected_content");
   }

   public static Primitive createCmacPrimitive(CmacKey key) {
      KeyMaterial keyData;
      // The fallback primitive is always built first from the key bytes, so it is ready to return
      // if the provider path fails.
      InsecureCmacPrimitive insecureCmacPrimitive = new InsecureCmacPrimitive(((SecretBytes) (keyData = key.keyData).value).toByteArray());

      try {
         Provider openSslProvider = UiHelpers.findOpenSslProvider();
         if (openSslProvider == null) {
            throw new GeneralSecurityException("Conscrypt not available");
         }

         // Fails when the provider offers no AES-CMAC implementation.
         Mac.getInstance("AESCMAC", openSslProvider);
         ConscryptCmac conscryptCmac = new ConscryptCmac(((SecretBytes) keyData.value).toByteArray(), openSslProvider);
         // When the provider works, the result combines both implementations rather than replacing
         // the fallback.
         return new CmacPrimitive(insecureCmacPrimitive, conscryptCmac);
      } catch (GeneralSecurityException e) {
         return insecureCmacPrimitive;
      }
   }

   /**
    * Fewer than minCount arguments throws; any larger count is accepted.
    */
   public static void checkMinArgs(String operation, int minCount, List args) {
      if (args.size() < minCount) {
         throw new IllegalArgumentException(operation + " operation requires at least " + minCount + " parameters found " + args.size());
      }
   }

   /**
    * More than maxCount arguments throws; note that this method takes the count before the
    * operation name, unlike its two siblings.
    */
   public static void checkMaxArgs(int maxCount, String operation, ArrayList args) {
      if (args.size() > maxCount) {
         throw new IllegalArgumentException(operation + " operation requires at most " + maxCount + " parameters found " + args.size());
      }
   }

   public static boolean isNonNegativeInteger(Value val) {
      if (val == null) {
         return false;
      } else {
         Double num = val.numberValue();
         // Needs a number that is not NaN, at least zero and equal to its own floor, so 3.0 passes
         // while 2.5 and -1.0 fail.
         return !num.isNaN() && num >= 0.0 && num.equals(Math.floor(num));
      }
   }

   /**
    * Null or empty ids, and ids with no entry in BY_ID, log an error and return null.
    */
   public static Command fromCommandId(String id) {
      Command command;
      if (id != null && !id.isEmpty()) {
         // A non-numeric id makes parseInt throw NumberFormatException, which this method does not
         // catch.
         int commandId = Integer.parseInt(id);
         command = (Command) Command.BY_ID.get(commandId);
      } else {
         command = null;
      }

      if (command != null) {
         return command;
      }

      Logger3.logError(TextJoin.concat("Unsupported commandId ", id));
      return null;
   }

   /**
    * A false condition throws ProcessingException with the given message and the UNKNOWN detail.
    */
   public static void requireEgl(String errorMessage, boolean success) throws ProcessingException {
      if (!success) {
         ErrorCategory category = ErrorDetails.EMPTY;
         ErrorDetail detail = ErrorDetail.UNKNOWN;
         throw new ProcessingException(errorMessage, detail);
      }
   }

   /**
    * Keeps retrying the compare-and-set while the field still holds expect, and returns false as
    * soon as another thread has stored a different value.
    */
   public boolean casValue(Queue queue, Object expect, Object update) {
      AtomicReferenceFieldUpdater updater = Updaters.VALUE;
      do {
         if (updater.compareAndSet(queue, expect, update)) {
            return true;
         }
      } while (updater.get(queue) == expect);

      return false;
   }

   /**
    * lazySet is an ordered write that other threads may not see at once, so it fits fields whose
    * readers do not need the new value immediately.
    */
   public void lazySetThread(Waiter waiter, Thread newValue) {
      Updaters.THREAD.lazySet(waiter, newValue);
   }

   public void lazySetNext(Waiter waiter, Waiter newValue) {
      Updaters.NEXT.lazySet(waiter, newValue);
   }

   /**
    * Same retry rule as casValue, applied to the queue's head field.
    */
   public boolean casHead(Queue queue, Waiter expect, Waiter update) {
      AtomicReferenceFieldUpdater updater = Updaters.HEAD;
      do {
         if (updater.compareAndSet(queue, expect, update)) {
            return true;
         }
      } while (updater.get(queue) == expect);

      return false;
   }

   /**
    * Same retry rule as casValue, applied to the queue's tail field.
    */
   public boolean casTail(Queue queue, Node expect, Node update) {
      AtomicReferenceFieldUpdater updater = Updaters.TAIL;
      do {
         if (updater.compareAndSet(queue, expect, update)) {
            return true;
         }
      } while (updater.get(queue) == expect);

      return false;
   }

   /**
    * Swaps the sentinel into head in one atomic step and returns the previous waiter. Afterwards
    * any compare-and-set that expects the old head fails.
    */
   public Waiter takeHead(Queue queue) {
      Waiter sentinel = Waiter.SENTINEL;
      return (Waiter) Updaters.HEAD.getAndSet(queue, sentinel);
   }

   /**
    * Swaps the sentinel into tail in one atomic step and returns the previous node, mirroring
    * takeHead.
    */
   public Node takeTail(Queue queue) {
      Node sentinel = Node.SENTINEL;
      return (Node) Updaters.TAIL.getAndSet(queue, sentinel);
   }
}
