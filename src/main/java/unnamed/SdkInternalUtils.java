/*
 * Gathers unrelated static helpers that share no state except the volatile geoCode field. The
 * helpers cover: byte-array readers for int ranges and URI sets, double mantissa extraction, a
 * handler that sends omid-native attestation URLs to a registered mechanism, four Compose UI
 * functions, ISO geo-code checks, reflection over annotations and Java classes, key/value array
 * editing, and int-to-enum converters for work settings. validateGeoCode stores a code in geoCode,
 * and validateGeoCodeIn later filters against it, so the filter only applies once a non-empty code
 * has been stored. Each Compose function works out per-parameter change bits, runs or skips its
 * body, then registers a block that can re-run it with the same inputs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixsafen.blazesdk.shared.results.ErrorResult;
import com.ixsafen.blazesdk.shared.results.FailureResult;
import com.google.android.gms.common.api.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Every member shown is static, so callers use them without an instance.
 */
public abstract class SdkInternalUtils implements ChunkCodec {
   public static final int NO_FLAGS = 0;
   /**
    * Volatile so a code written by validateGeoCode is seen by validateGeoCodeIn on any thread;
    * null, also set by validateGeoCode(null), means no restriction.
    */
   public static volatile String geoCode;
   public static final int DEFAULT_FLAGS = 0;

   /**
    * Reads two int arrays, each stored as a count followed by that many ints, and builds a mapping
    * from them. The second array read is passed to the factory before the first. A negative count
    * fails in the array allocation, and truncated data surfaces as an IOException from readInt.
    */
   public static final IntMapping deserializeRanges(byte[] bytes) throws IOException {
      // Below API 28, or with no bytes, nothing is parsed and an IntMapping wrapping null is
      // returned.
      if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
         ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
         IntMapping mapping;
         try {
            // The ObjectInputStream constructor reads a stream header first, so the bytes must
            // come from a matching ObjectOutputStream.
            ObjectInputStream objectStream = new ObjectInputStream(stream);
            try {
               int firstCount = objectStream.readInt();
               int[] first = new int[firstCount];
               for (int i = 0; i < firstCount; i++) {
                  first[i] = objectStream.readInt();
               }
               int secondCount = objectStream.readInt();
               int[] second = new int[secondCount];
               for (int i = 0; i < secondCount; i++) {
                  second[i] = objectStream.readInt();
               }
               mapping = IntMappingFactory.create(second, first);
            } catch (Throwable e) {
               // On any failure the stream is closed with the close error attached as suppressed,
               // then the original error is rethrown; success closes the inner stream before the
               // outer one.
               Closeables.closeAndSuppress(objectStream, e);
               throw e;
            }
            objectStream.close();
         } catch (Throwable e) {
            Closeables.closeAndSuppress(stream, e);
            throw e;
         }
         stream.close();
         return mapping;
      }
      return new IntMapping(null);
   }

   /**
    * Returns the significand as a long with the binary point after bit 52. For 1.0 the stored bits
    * are 0, so the result is 2^52 = 4503599627370496. For 1.5 the stored bits are 2^51, so the
    * result is 2^52 + 2^51.
    */
   public static long doubleMantissa(double value) {
      // Rejects NaN and infinities, whose exponent is 1024; zero and subnormals pass.
      HashUtilsKt.require("not a normal value", isNormalValue(value));
      int exponent = Math.getExponent(value);
      // The mask keeps the low 52 bits, the stored fraction without sign or exponent.
      long mantissa = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
      // Subnormal values have no implicit leading bit
      if (exponent == -1023) {
         // Doubling gives subnormals the same scale as normals with exponent -1022.
         // Double.MIN_VALUE has fraction 1 and returns 2, and zero returns 0.
         return mantissa + mantissa;
      }
      // 0x10000000000000 is 2^52, the implicit leading bit of a normal double.
      return mantissa | 0x10000000000000L;
   }

   /**
    * Returns false only when the URL is not an omid-native one, cannot be parsed, or logging a
    * failure itself fails. Every other path returns true, including ones that do nothing. Only
    * method=attest with a named, available mechanism reaches a handler.
    */
   public static boolean handleOmidNativeUrl(String url) {
      // The cheap prefix test runs before parsing; a URL such as "omid-nativeX:..." passes it but
      // is rejected by the exact scheme check below.
      if (url == null || !url.startsWith("omid-native")) {
         return false;
      }

      Uri uri;
      try {
         uri = Uri.parse(url);
         if (!"omid-native".equals(uri.getScheme())) {
            return false;
         }
      } catch (Exception e) {
         return false;
      }

      try {
         String method = uri.getQueryParameter("method");
         // A missing or empty method counts as handled with no action; the toString result is
         // discarded.
         if (TextUtils.isEmpty(method)) {
            uri.toString();
            return true;
         }

         // The hash comparison is paired with equals, so only the exact string "attest" continues;
         // any other method returns true untouched.
         if (method.hashCode() != -1407254715 || !method.equals("attest")) {
            return true;
         }

         // Copies every query parameter into a map for the request; for a repeated name,
         // getQueryParameter yields only the first value.
         HashMap<String, String> params = new HashMap<>();
         for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
         }

         try {
            String mechanismName = params.get("mechanism");
            // Throws if the holder's context is null, which the catch below logs before returning
            // true.
            Context context = ServiceLocator.holder.context.getApplicationContext();
            AttestationRequest request = new AttestationRequest(params);
            try {
               // A missing context or a blank mechanism name ends handling quietly with true.
               if (context == null || mechanismName == null || mechanismName.trim().isEmpty()) {
                  return true;
               }

               // Only initializes the registry for this context; getClass() throws if forContext
               // returns null, and that lands in the catch below.
               AttestationRegistry.forContext(context).getClass();
               Mechanism mechanism = (Mechanism) AttestationRegistry.mechanisms.get(mechanismName);
               // Unknown or unavailable mechanisms are skipped but still reported as handled.
               if (mechanism == null || !mechanism.isAvailable()) {
                  return true;
               }

               // A null handler means the request is dropped, yet the URL still counts as handled.
               AttestationHandler handler = TextAndUiUtils.createAttestationMechanism(context, mechanismName);
               if (handler != null) {
                  handler.handle(request);
               }
               return true;
            } catch (Exception e) {
               UiHelpers3.logError("Error during attestation with mechanism: ".concat(mechanismName), e);
               return true;
            }
         } catch (Exception e) {
            UiHelpers3.logError("Error processing attestation request in OmidNativeUrlHandler", e);
            return true;
         }
      } catch (Exception e) {
         try {
            String uriString = uri.toString();
            // 44 is the length of the fixed text around the URI (43 characters before it plus the
            // closing bracket), so the builder never grows.
            int capacity = String.valueOf(uriString).length() + 44;
            UiHelpers3.logError(new StringBuilder(capacity).append("OmidNativeUrlHandler failed to handle url [")
                  .append(uriString).append("]").toString(), e);
            return true;
         } catch (Exception e1) {
            // Reached only when building or logging the message throws.
            return false;
         }
      }
   }

   public static boolean isNormalValue(double value) {
      // Math.getExponent returns 1024 only for NaN and infinities, so this is true for every
      // finite value, including zero and subnormals.
      return Math.getExponent(value) <= 1023;
   }

   // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
   public static boolean isNotTrailingByte(byte value) {
      // -65 is 0xBF as a signed byte. Example: 0x80 (-128) gives false, while 0xC3 (-61) and 0x41
      // (65) give true.
      return value > -65;
   }

   /**
    * Draws a column with two rows. The top row holds an optional live badge, the status text and
    * an optional time. The second row holds a left arrow, a score box and a right arrow. Each
    * parameter owns a three-bit slot in the change bits: homeScore bits 4-6, awayScore 7-9,
    * homePenalties 10-12, awayPenalties 13-15, status 16-18, time 19-21, showLive 22-24 and
    * winnerSide 25-27. In each slot, the higher constant means the value changed since the last
    * run.
    */
   public static final void MatchScoreRow(Modifier2 modifier, Integer homeScore, Integer awayScore, Integer homePenalties,
         Integer awayPenalties, String status, String time, boolean showLive, WinnerSide winnerSide, Composer composer,
         int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-116639832);
      // Each OR adds the "changed" or "same" code for one parameter; the incoming changed bits are
      // kept as they are.
      int dirty = changed | (composerImpl.changed(homeScore) ? 32 : 16) | (composerImpl.changed(awayScore) ? 256 : 128)
            | (composerImpl.changed(homePenalties) ? 2048 : 1024)
            | (composerImpl.changed(awayPenalties) ? 16384 : 8192) | (composerImpl.changed(status) ? 131072 : 65536);
      // Defaults bit 0x40 means the caller left time at its default, which the defaults block
      // turns into null.
      int timeDefault = defaults & 0x40;
      int dirtyWithTime;
      String timeText;
      if (timeDefault != 0) {
         // Setting both low bits of the time slot makes a defaulted time never count as changed.
         dirtyWithTime = dirty | 0x180000;
         timeText = time;
      } else {
         timeText = time;
         dirtyWithTime = dirty | (composerImpl.changed(time) ? 1048576 : 524288);
      }
      // Defaults bit 0x80 means showLive is left at its default, which is true.
      int liveDefault = defaults & 0x80;
      if (liveDefault != 0) {
         dirtyWithTime |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirtyWithTime |= composerImpl.changed(showLive) ? 8388608 : 4194304;
      }
      int dirtyAll = dirtyWithTime
            | (composerImpl.changed(winnerSide == null ? -1 : winnerSide.ordinal()) ? 67108864 : 33554432);
      // The mask keeps bit 0 and the lowest bit of every slot. The inequality is false only when
      // bit 0 is clear and every slot has that lowest bit set, meaning nothing reported a change.
      // That lets the composer skip the whole body.
      if (composerImpl.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
         composerImpl.startDefaults();
         // On a forced restart with valid defaults the earlier values are kept; otherwise
         // defaulted parameters get their default values.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            if (timeDefault != 0) {
               timeText = null;
            }
            if (liveDefault != 0) {
               showLive = true;
            }
         }
         composerImpl.endDefaults();
         // The consumed widget config is handed to the live badge lambda below.
         ClueState clueState = (ClueState) composerImpl.consume(LocalWidgetConfig.current);
         HorizontalAlignment columnAlignment = AlignmentHolder.columnAlignment;
         ColumnMeasurePolicy columnPolicy = Column.columnMeasurePolicy(ComposeDefaults.verticalArrangement,
               columnAlignment, composerImpl, 48);
         int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composerImpl, modifier);
         // Opens the column node, reusing an existing node or creating one when inserting. This
         // open must be matched by the end(true) just before the restart group closes.
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory nodeConstructor = NodeConstructors.constructor;
         if (inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         SetterKey setMeasurePolicy = ComposerSetter.SetMeasurePolicy;
         // The measure policy, locals and key hash are set before initNode, and the modifier after
         // it; the later nodes in this function follow the same order.
         NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
         SetterKey setLocalMap = ComposerSetter.SetLocalMap;
         NodeUpdater.set(composerImpl, columnLocals, setLocalMap);
         Integer columnKeyHash = columnHash;
         SetterKey setKeyHash = ComposerSetter.SetCompositeKeyHash;
         NodeUpdater.set(composerImpl, columnKeyHash, setKeyHash);
         NodeUpdater.initNode(composerImpl);
         SetterKey setModifier = ComposerSetter.SetModifier;
         NodeUpdater.set(composerImpl, columnModifier, setModifier);

         VerticalAlignment rowAlignment = AlignmentHolder.rowAlignment;
         RowMeasurePolicy liveRowPolicy = RowLayout.rowMeasurePolicy(ComposeDefaults.horizontalArrangement,
               rowAlignment, composerImpl, 54);
         int liveRowHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap liveRowLocals = composerImpl.currentCompositionLocalMap();
         ModifierCompanion companion = ModifierCompanion.companion;
         Modifier2 liveRowModifier = ModifierHelper.composeModifierRestart(composerImpl, companion);
         // Opens the top row node, which is closed by the end(true) after the time text.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, liveRowPolicy, setMeasurePolicy);
         NodeUpdater.set(composerImpl, liveRowLocals, setLocalMap);
         RememberHelperUnused.rememberHash(liveRowHash, composerImpl, setKeyHash, composerImpl);
         NodeUpdater.set(composerImpl, liveRowModifier, setModifier);
         // Each branch uses its own replace-group key so the composer can tell a shown badge from
         // an absent one across runs.
         if (showLive) {
            composerImpl.startReplaceGroup(1330610671);
            ComposeUtils2.renderLoadingIndicator(null,
                  ComposableLambdas.composableLambda(422235475, new LiveBoxLambda(clueState, (byte) 14), composerImpl),
                  "SimpleLiveBox", composerImpl, 432);
            // A 4 dp spacer separates the badge from the status text.
            UiUtils3.updateNode(composerImpl, SizeModifiers.width(companion, 4.0F));
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1331272800);
            composerImpl.end(false);
         }
         TextStyle2 primaryStyle = AppTheme.getTypography(composerImpl).primaryStyle;
         FontWeight2 fontWeight = FontWeight2.Normal;
         // The last argument tells copy$default which parameters to keep from the source style;
         // only the font weight is replaced with Normal.
         TextStyle2 statusStyle = TextStyle2.copy$default(primaryStyle, 0L, 0L, fontWeight, null, 0L, 0L, null,
               16777211);
         // dirtyAll >> 15 & 0xe moves the status slot (bits 16-18) into the first-parameter slot
         // (bits 1-3), so the text can skip when the status is unchanged.
         ComposeUtils.renderText(status, null, AppTheme.getColors(composerImpl).onSurface, 0L, null, 0L, null, 0L, 0,
               false, 0, 0, null, statusStyle, composerImpl, dirtyAll >> 15 & 0xe, 0, 131066);
         // Branches on the value after defaults, so a defaulted time draws nothing.
         if (timeText == null) {
            composerImpl.startReplaceGroup(1331571670);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1331571671);
            UiUtils3.updateNode(composerImpl, SizeModifiers.width(companion, 4.0F));
            Modifier2 timeModifier = LabelSource.withTestTag(companion, "game_details_time");
            TextStyle2 timeStyle = TextStyle2.copy$default(AppTheme.getTypography(composerImpl).primaryStyle, 0L, 0L,
                  fontWeight, null, 0L, 0L, null, 16777211);
            // The time slot (bits 19-21) is shifted down to bits 1-3, and 0x30 marks the modifier
            // slot as unchanging.
            ComposeUtils.renderText(timeText, timeModifier, AppTheme.getColors(composerImpl).onSurface, 0L, null, 0L,
                  null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, dirtyAll >> 18 & 0xe | 0x30, 0, 131064);
            composerImpl.end(false);
         }
         composerImpl.end(true);

         // Adds 4 dp of top padding between the two rows.
         Modifier2 scoreRowModifier = ComposeUtils2.padFourSidesOrDefault(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         ArrangementSpec startArrangement = ComposeDefaults.startArrangement;
         RowMeasurePolicy scoreRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composerImpl, 48);
         int scoreRowHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap scoreRowLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 scoreRowMaterialized = ModifierHelper.composeModifierRestart(composerImpl, scoreRowModifier);
         // Opens the score row node, which is closed by the second-to-last end(true) of the body.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, scoreRowPolicy, setMeasurePolicy);
         NodeUpdater.set(composerImpl, scoreRowLocals, setLocalMap);
         RememberHelperUnused.rememberHash(scoreRowHash, composerImpl, setKeyHash, composerImpl);
         NodeUpdater.set(composerImpl, scoreRowMaterialized, setModifier);
         // Both arrows are always laid out so the row keeps its width. Each arrow is fully visible
         // only for its winning side and fully transparent otherwise; the angles 90 and 270
         // separate the left arrow from the right.
         Modifier2 leftArrowModifier = GraphicsModifiers.alpha(
               ShapeHelper.clipWith(SizeModifiers.size(companion, 10.0F), 90.0F),
               winnerSide == WinnerSide.WINNER_TEAM_LEFT ? 1.0F : 0.0F);
         int arrowIcon = Dimens.iconSize;
         DrawablePainter leftArrow = TintUtils.loadDrawableResource(arrowIcon, 0, composerImpl);
         long leftTint = AppTheme.getColors(composerImpl).primary;
         IconButtonTool.ShowIconText(leftArrow, null, leftArrowModifier, null, null, 0.0F, new TintSpec(leftTint, 5),
               composerImpl, 56, 56);
         float hiddenAlpha;
         // With all four numbers null the score box is left out entirely; hiddenAlpha is 0 on
         // every path.
         if (homePenalties == null && awayPenalties == null && homeScore == null && awayScore == null) {
            composerImpl.startReplaceGroup(-1828040823);
            composerImpl.end(false);
            hiddenAlpha = 0.0F;
         } else {
            composerImpl.startReplaceGroup(-1831236148);
            // The box has rounded corners of 4 dp and the surface colour behind its content.
            Modifier2 clipped = ClipModifiers.clip(companion, CornerShapes.rounded(4.0F));
            long surface = AppTheme.getColors(composerImpl).surface;
            ColorStyle shapeStyle = ColorScheme.surface;
            Modifier2 scoreBoxModifier = AppHelpers2.withBackgroundColor(clipped, surface, shapeStyle);
            RowMeasurePolicy scoreBoxPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composerImpl,
                  48);
            int scoreBoxHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap scoreBoxLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 scoreBoxMaterialized = ModifierHelper.composeModifierRestart(composerImpl, scoreBoxModifier);
            // Opens the score box node, which is closed by the end(true) after the away score.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeConstructor);
            } else {
               composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, scoreBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, scoreBoxLocals, setLocalMap);
            RememberHelperUnused.rememberHash(scoreBoxHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, scoreBoxMaterialized, setModifier);
            if (homeScore != null) {
               composerImpl.startReplaceGroup(667670609);
               Modifier2 homeModifier = LabelSource.withTestTag(ComposeUtils2.padAll(companion, 4.0F),
                     "competitions_match_item_global_score");
               String homeText = String.valueOf(homeScore.intValue());
               TextStyle2 homeStyle = AppTheme.getTypography(composerImpl).secondaryStyle;
               ComposeUtils.renderText(homeText, homeModifier, AppTheme.getColors(composerImpl).onSurface, 0L, null,
                     0L, null, 0L, 0, false, 0, 0, null, homeStyle, composerImpl, 0, 0, 131064);
               composerImpl.end(false);
            } else {
               composerImpl.startReplaceGroup(668116234);
               composerImpl.end(false);
            }
            // Penalties show only when both sides have a value; otherwise a plain dash separates
            // the scores.
            if (homePenalties != null && awayPenalties != null) {
               composerImpl.startReplaceGroup(668240761);
               Modifier2 penaltyModifier = LabelSource.withTestTag(
                     ComposeUtils2.padSymmetric(AppHelpers2.withBackgroundColor(
                           ClipModifiers.clip(companion, CornerShapes.rounded(4.0F)),
                           AppTheme.getColors(composerImpl).primary, shapeStyle), 8.0F, 4.0F),
                     "competitions_match_item_penalty_score");
               RowMeasurePolicy penaltyPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment,
                     composerImpl, 48);
               int penaltyHash = Long.hashCode(composerImpl.compoundKeyHash);
               CompositionLocalMap penaltyLocals = composerImpl.currentCompositionLocalMap();
               Modifier2 penaltyMaterialized = ModifierHelper.composeModifierRestart(composerImpl, penaltyModifier);
               // Opens the penalty pill node, which is closed by the end(true) right after the
               // marker text.
               composerImpl.startReusableNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeConstructor);
               } else {
                  composerImpl.useNode();
               }
               NodeUpdater.set(composerImpl, penaltyPolicy, setMeasurePolicy);
               NodeUpdater.set(composerImpl, penaltyLocals, setLocalMap);
               RememberHelperUnused.rememberHash(penaltyHash, composerImpl, setKeyHash, composerImpl);
               NodeUpdater.set(composerImpl, penaltyMaterialized, setModifier);
               // Example: 4 and 3 give "4 - 3", which is followed by the smaller " (P)" marker.
               String penaltyText = homePenalties.intValue() + " - " + awayPenalties.intValue();
               TextStyle2 penaltyStyle = AppTheme.getTypography(composerImpl).secondaryStyle;
               ComposeUtils.renderText(penaltyText, null, AppTheme.getColors(composerImpl).onPrimary, 0L, null, 0L,
                     null, 0L, 0, false, 0, 0, null, penaltyStyle, composerImpl, 0, 0, 131066);
               TextStyle2 markerBase = AppTheme.getTypography(composerImpl).secondaryStyle;
               FontWeight2 medium = FontWeight2.Medium;
               // The mask keeps the source style except for font size 12 sp and Medium weight.
               TextStyle2 markerStyle = TextStyle2.copy$default(markerBase, 0L, TextUnits.sp(12), medium, null, 0L,
                     0L, null, 16777209);
               ComposeUtils.renderText(" (P)", null, AppTheme.getColors(composerImpl).onPrimary, 0L, null, 0L, null,
                     0L, 0, false, 0, 0, null, markerStyle, composerImpl, 6, 0, 131066);
               composerImpl.end(true);
               composerImpl.end(false);
               hiddenAlpha = 0.0F;
            } else {
               composerImpl.startReplaceGroup(669652780);
               hiddenAlpha = 0.0F;
               // The dash gets 4 dp of horizontal padding through the helper's default mask.
               Modifier2 dashModifier = ComposeUtils2.padSymmetricOrDefault(companion, 0.0F, 4.0F, 1);
               TextStyle2 dashStyle = AppTheme.getTypography(composerImpl).secondaryStyle;
               ComposeUtils.renderText("-", dashModifier, AppTheme.getColors(composerImpl).onSurface, 0L, null, 0L,
                     null, 0L, 0, false, 0, 0, null, dashStyle, composerImpl, 6, 0, 131064);
               composerImpl.end(false);
            }
            if (awayScore != null) {
               composerImpl.startReplaceGroup(670100017);
               Modifier2 awayModifier = LabelSource.withTestTag(ComposeUtils2.padAll(companion, 4.0F),
                     "competitions_match_item_global_score");
               String awayText = String.valueOf(awayScore.intValue());
               TextStyle2 awayStyle = AppTheme.getTypography(composerImpl).secondaryStyle;
               ComposeUtils.renderText(awayText, awayModifier, AppTheme.getColors(composerImpl).onSurface, 0L, null,
                     0L, null, 0L, 0, false, 0, 0, null, awayStyle, composerImpl, 0, 0, 131064);
               composerImpl.end(false);
            } else {
               composerImpl.startReplaceGroup(670545642);
               composerImpl.end(false);
            }
            composerImpl.end(true);
            composerImpl.end(false);
         }
         Modifier2 rightArrowModifier = GraphicsModifiers.alpha(
               ShapeHelper.clipWith(SizeModifiers.size(companion, 10.0F), 270.0F),
               winnerSide == WinnerSide.WINNER_TEAM_RIGHT ? 1.0F : hiddenAlpha);
         DrawablePainter rightArrow = TintUtils.loadDrawableResource(arrowIcon, 0, composerImpl);
         long rightTint = AppTheme.getColors(composerImpl).primary;
         IconButtonTool.ShowIconText(rightArrow, null, rightArrowModifier, null, null, 0.0F,
               new TintSpec(rightTint, 5), composerImpl, 56, 56);
         // The first end(true) closes the score row and the second closes the column, in reverse
         // order of opening.
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null result means the group can be recomposed. The block keeps the inputs with time
      // and showLive already resolved, but the original changed and defaults flags.
      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ScreenComposable(modifier, homeScore, awayScore, homePenalties, awayPenalties, status,
               timeText, showLive, winnerSide, changed, defaults);
      }
   }

   /**
    * Keeps three remembered boolean flags and runs an effect whenever the selection's value
    * changes. It then renders a modal container whose content lambda captures the flags, item
    * state, callbacks, title, location and scope.
    */
   public static final void ObserveLifecycleBlock(ItemState itemState, MutableState selection,
         JsonStreamUtils listState, String title, MutableState location, CoroutineScope2 scope, Function0 onBack,
         Function1 onTabSelected, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1745389523);
      // changedInstance compares by identity, changed by equality; each result fills that
      // parameter's three-bit slot.
      int dirty = changed | (composerImpl.changedInstance(itemState) ? 4 : 2)
            | (composerImpl.changed(selection) ? 32 : 16) | (composerImpl.changed(listState) ? 256 : 128)
            | (composerImpl.changed(title) ? 2048 : 1024) | (composerImpl.changedInstance(scope) ? 131072 : 65536);
      int dirtyAll = (composerImpl.changedInstance(onTabSelected) ? 8388608 : 4194304) | dirty;
      int unchanged = 0;
      // The skip check works as in the other functions: 0x492493 keeps bit 0 and each slot's
      // lowest bit.
      if (composerImpl.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
         // The three remember calls must keep their order, because remembered values are returned
         // by position within the group.
         Object firstValue = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (firstValue == empty) {
            firstValue = StateUtils.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(firstValue);
         }
         MutableState firstFlag = (MutableState) firstValue;
         Object secondValue = composerImpl.rememberedValue();
         if (secondValue == empty) {
            secondValue = StateUtils.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(secondValue);
         }
         MutableState secondFlag = (MutableState) secondValue;
         Object thirdValue = composerImpl.rememberedValue();
         if (thirdValue == empty) {
            thirdValue = StateUtils.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(thirdValue);
         }
         MutableState thirdFlag = (MutableState) thirdValue;
         Object selectedValue = selection.getValue();
         // Rebuilds the effect only when the selection slot (bits 4-6) or the list state slot
         // (bits 7-9) holds exactly the "changed" code.
         int effectChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0x380) == 256 ? 1 : 0);
         Object effect = composerImpl.rememberedValue();
         if (effectChanged != 0 || effect == empty) {
            effect = new BindLambda(selection, listState, null, (byte) 4);
            composerImpl.updateRememberedValue(effect);
         }
         // The effect is keyed on the current selected value, so a new value cancels and restarts
         // it.
         Effects_jvmKt.LaunchedEffect(composerImpl, selectedValue, (Function2) effect);
         // The content lambda is rebuilt when the item state, onTabSelected, title or scope slot
         // reports a change, or the identity check on itemState or scope differs.
         int contentChanged = ((dirtyAll & 0xe) != 4 && !composerImpl.changedInstance(itemState) ? 0 : 1)
               | ((0x1c00000 & dirtyAll) == 8388608 ? 1 : 0) | ((dirtyAll & 0x1c00) == 2048 ? 1 : 0)
               | ((0x70000 & dirtyAll) == 131072 || composerImpl.changedInstance(scope) ? 1 : unchanged);
         Object content = composerImpl.rememberedValue();
         if (contentChanged != 0 || content == empty) {
            ScopeLambda lambda = new ScopeLambda(firstFlag, secondFlag, thirdFlag, itemState, onTabSelected, onBack,
                  title, location, scope);
            composerImpl.updateRememberedValue(lambda);
            content = lambda;
         }
         // dirtyAll >> 3 & 0x70 moves the list state slot (bits 7-9) into bits 4-6, the slot of
         // render's second parameter.
         ModalContainer.render(null, listState, null, null, null, null, false, false, (Function1) content,
               composerImpl, dirtyAll >> 3 & 0x70, 509);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ObserveLifecycleRestart(itemState, selection, listState, title, location, scope,
               onBack, onTabSelected, changed);
      }
   }

   /**
    * Builds a two-tab pager screen. Each tab gets its own list state, icon, colour and content
    * lambda, and the two tabs share the selection, label, expanded flag, scope and callback. The
    * page count comes from the tab list, and the pager is placed in a scaffold with a top bar.
    */
   public static final void TabbedPagerScreen(String firstTitle, String secondTitle, ItemState firstState,
         ItemState secondState, CoroutineScope2 scope, MutableState selection, Function1 onTabSelected,
         Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1549422425);
      int dirty;
      // A slot is only computed when the caller left it empty in changed; otherwise the caller's
      // value is trusted.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(firstTitle) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(secondTitle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // Bit 0x200 in changed asks for an identity check instead of equality for this parameter;
         // the later parameters use 0x1000 and 0x8000 the same way.
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(firstState) : composerImpl.changedInstance(firstState))
               ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(secondState)
               : composerImpl.changedInstance(secondState)) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope))
               ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(selection) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onTabSelected) ? 1048576 : 524288;
      }
      // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots; the body is skipped
      // only when none reports a change.
      if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         // The expanded flag is remembered once and shared by both tab contents, the top bar and
         // the pager content.
         Object expandedValue = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (expandedValue == empty) {
            expandedValue = StateUtils.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(expandedValue);
         }
         MutableState expanded = (MutableState) expandedValue;
         // Each tab gets its own list state so its scroll position survives switching tabs.
         JsonStreamUtils firstListState = ListStates.rememberListState(0, 3, composerImpl);
         JsonStreamUtils secondListState = ListStates.rememberListState(0, 3, composerImpl);
         String label = Strings.resource(2131887290, composerImpl);
         ProvidableLocal colorsLocal = LocalColors.current;
         AppColors colors = (AppColors) composerImpl.consume(colorsLocal);
         int firstIcon = Dimens.firstTabIcon;
         long firstColor = colors.primary;
         // The trailing byte selects which tab body the shared lambda class draws: 0 for the first
         // tab, 1 for the second.
         ComposableBlock firstContent = ComposableLambdas.composableLambda(50971452, new TabContentLambda(firstState,
               selection, firstListState, label, expanded, scope, onTabSelected, (byte) 0), composerImpl);
         TabItem firstTab = new TabItem(firstTitle, firstIcon, firstColor, firstContent, null, 97);
         TabItem[] tabs = new TabItem[2];
         int secondIcon = Dimens.secondTabIcon;
         long secondColor = Palette.secondaryAccent;
         ComposableBlock secondContent = ComposableLambdas.composableLambda(1233204187, new TabContentLambda(
               secondState, selection, secondListState, label, expanded, scope, onTabSelected, (byte) 1),
               composerImpl);
         tabs[0] = firstTab;
         tabs[1] = new TabItem(secondTitle, secondIcon, secondColor, secondContent, null, 97);
         List tabList = ListUtils.listOf(tabs);
         // The page-count lambda is rebuilt when the tab list instance differs from the remembered
         // one.
         boolean tabsChanged = composerImpl.changedInstance(tabList);
         Object pageCount = composerImpl.rememberedValue();
         if (tabsChanged || pageCount == empty) {
            pageCount = new PageCountLambda(tabList, (byte) 7);
            composerImpl.updateRememberedValue(pageCount);
         }
         // The pager starts on page 0 and asks the lambda for the page count.
         PagerState2 pagerState = PagerStates.rememberPagerState(0, (Function0) pageCount, composerImpl, 0, 3);
         long background = ((AppColors) composerImpl.consume(colorsLocal)).background;
         ScaffoldLayout.scaffold(null,
               ComposableLambdas.composableLambda(-1589750165,
                     new TopBarLambda(expanded, pagerState, tabList, (byte) 18), composerImpl),
               null, null, null, 0, background, 0L, null,
               ComposableLambdas.composableLambda(176652278,
                     new PagerContentLambda(expanded, pagerState, tabList, (byte) 14), composerImpl),
               composerImpl, 805306416, 445);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new TabbedPagerRestart(firstTitle, secondTitle, firstState, secondState, scope, selection,
               onTabSelected, changed);
      }
   }

   /**
    * Draws an uppercase title in a box at least 48 dp tall, followed by an icon row for the
    * selection and items, all inside a column with rounded top corners.
    */
   public static final void LabelledSection(String title, ItemSelection selection, List items, long background,
         long textColor, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1864332197);
      // 0x2400 marks the two colour slots (bits 10-12 and 13-15) as "same" without comparing the
      // colours.
      int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(selection) ? 32 : 16)
            | (composerImpl.changedInstance(items) ? 256 : 128) | 0x2400;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composerImpl.startDefaults();
         int dirtyAfterDefaults;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // Clears bits 10-15, the two colour slots, before the flags are passed on; the other
            // branch does the same.
            dirtyAfterDefaults = dirty & ~0xfc00;
         } else {
            // When defaults are applied, background and textColor are both taken from the theme's
            // onPrimary and onSurface colours.
            ProvidableLocal colorsLocal = LocalColors.current;
            background = ((AppColors) composerImpl.consume(colorsLocal)).onPrimary;
            textColor = ((AppColors) composerImpl.consume(colorsLocal)).onSurface;
            dirtyAfterDefaults = dirty & ~0xfc00;
         }
         composerImpl.endDefaults();
         ((ClueState) composerImpl.consume(LocalWidgetConfig.current)).getClass();
         CornerShape topShape = CornerShapes.roundedDefault(0.0F, 0.0F, 3);
         ModifierCompanion companion = ModifierCompanion.companion;
         Modifier2 containerModifier = ComposeHelpers3.withPaddingSmall(AppHelpers2.withBackgroundColor(
               ClipModifiers.clip(companion, topShape), background, ColorScheme.surface));
         ColumnMeasurePolicy columnPolicy = Column.columnMeasurePolicy(ComposeDefaults.verticalArrangement,
               AlignmentHolder.sectionAlignment, composerImpl, 0);
         int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composerImpl, containerModifier);
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory nodeConstructor = NodeConstructors.constructor;
         if (inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         SetterKey setMeasurePolicy = ComposerSetter.SetMeasurePolicy;
         NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
         SetterKey setLocalMap = ComposerSetter.SetLocalMap;
         NodeUpdater.set(composerImpl, columnLocals, setLocalMap);
         Integer columnKeyHash = columnHash;
         SetterKey setKeyHash = ComposerSetter.SetCompositeKeyHash;
         NodeUpdater.set(composerImpl, columnKeyHash, setKeyHash);
         NodeUpdater.initNode(composerImpl);
         SetterKey setModifier = ComposerSetter.SetModifier;
         NodeUpdater.set(composerImpl, columnModifier, setModifier);

         Modifier2 titleBoxModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(
               ComposeUtils2.padFourSidesOrDefault(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 48.0F, 1), 1.0F);
         LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentHolder.titleBoxAlignment, false);
         int boxHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 boxModifier = ModifierHelper.composeModifierRestart(composerImpl, titleBoxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composerImpl, boxLocals, setLocalMap);
         RememberHelperUnused.rememberHash(boxHash, composerImpl, setKeyHash, composerImpl);
         NodeUpdater.set(composerImpl, boxModifier, setModifier);
         Modifier2 titleModifier = BoxScopeAligner.align(SizeModifiers.fillMaxWidth(
               ComposeUtils2.padFourSidesOrDefault(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F),
               AlignmentHolder.titleAlignment);
         // Locale.ROOT keeps the uppercase form the same on every device locale; under a Turkish
         // locale, for example, "i" would otherwise become a dotted capital.
         String upperTitle = title.toUpperCase(Locale.ROOT);
         ComposeUtils.renderText(upperTitle, titleModifier, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
               TextStyle2.copy$default(((Typography2) composerImpl.consume(LocalTypography.current)).headlineMedium,
                     0L, 0L, FontWeight2.Normal, null, 0L, 0L, null, 16777211),
               composerImpl, 0, 24960, 110584);
         composerImpl.end(true);
         // Passes the selection slot (0x70) and items slot (0x380) at their own positions, and 6
         // marks the first parameter as unchanging.
         IconCache.renderIcon(ComposeUtils2.padSymmetricOrDefault(companion, 12.0F, 0.0F, 2), selection, items, null,
               composerImpl, dirtyAfterDefaults & 0x70 | 6 | dirtyAfterDefaults & 0x380);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SectionLambda(title, selection, items, background, textColor, changed);
      }
   }

   /**
    * Accepts null, which clears the stored code, or any ISO 3166 country code from
    * Locale.getISOCountries, compared without case. Example: "us" matches "US" and is stored as
    * given, "us". An unknown code throws, is caught, and returns a reported failure carrying the
    * error, leaving geoCode unchanged.
    */
   public static Result validateGeoCode(String code) {
      try {
         if (code != null) {
            String[] isoCountries = Locale.getISOCountries();
            int length = isoCountries.length;
            int i = 0;
            while (true) {
               if (i >= length) {
                  throw new IllegalArgumentException("Invalid geo location code -> ".concat(code));
               }
               if (StringsKt.equals(isoCountries[i], code, true)) {
                  break;
               }
               i++;
            }
         }
         // Reached only for null or a matched code.
         geoCode = code;
         return new SuccessResult(Boolean.TRUE);
      } catch (Exception e) {
         ErrorResult failure = new FailureResult();
         failure.error = e;
         Analytics3.report(failure);
         return failure;
      }
   }

   /**
    * Succeeds when the list is null or empty, when no geo code is stored, or when some element
    * equals the stored code ignoring case. Example: with geoCode "fr", ["DE","FR"] succeeds and
    * ["DE"] returns a reported failure with no error attached.
    */
   public static Result validateGeoCodeIn(List codes) {
      try {
         if (codes != null && !codes.isEmpty()) {
            String code = geoCode;
            if (code != null && code.length() != 0) {
               if (!codes.isEmpty()) {
                  Iterator iterator = codes.iterator();
                  while (iterator.hasNext()) {
                     // Elements are cast to String; a non-String element throws, which the catch
                     // turns into a failure carrying the error.
                     if (StringsKt.equals((String) iterator.next(), geoCode, true)) {
                        return new SuccessResult(Boolean.TRUE);
                     }
                  }
               }
               FailureResult failure = new FailureResult();
               Analytics3.report(failure);
               return failure;
            }
         }
         return new SuccessResult(Boolean.TRUE);
      } catch (Exception e) {
         ErrorResult failure = new FailureResult();
         failure.error = e;
         Analytics3.report(failure);
         return failure;
      }
   }

   /**
    * Reads a count, then that many pairs of a UTF string and a boolean, each turned into an entry.
    * The set keeps read order and drops duplicates as UriEntry defines equality. Empty input
    * returns an empty set without opening a stream.
    */
   public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
      LinkedHashSet set = new LinkedHashSet<>();
      if (bytes.length == 0) {
         return set;
      }
      ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
      try {
         try {
            ObjectInputStream objectStream = new ObjectInputStream(stream);
            try {
               int count = objectStream.readInt();
               for (int i = 0; i < count; i++) {
                  Uri uri = Uri.parse(objectStream.readUTF());
                  boolean readBoolean = objectStream.readBoolean();
                  // requireNonNull turns a null parse result into an exception rather than storing
                  // a null URI.
                  set.add(new UriEntry(readBoolean, Objects.requireNonNull(uri)));
               }
            } catch (Throwable e) {
               Closeables.closeAndSuppress(objectStream, e);
               throw e;
            }
            objectStream.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      } catch (Throwable e) {
         Closeables.closeAndSuppress(stream, e);
         throw e;
      }
      stream.close();
      return set;
   }

   /**
    * Strips array levels off a Java class and counts them, then returns a class id with that
    * count. void maps to the unit name. Non-primitive ids are replaced by their Kotlin mapping
    * when one exists, for example String[] gives the mapped id with one dimension.
    */
   public static ArrayTypeRef toTypeInfo(Class type) {
      int dimensions = 0;
      while (type.isArray()) {
         dimensions++;
         type = type.getComponentType();
      }
      if (type.isPrimitive()) {
         if (type.equals(void.class)) {
            return new ArrayTypeRef(ClassId.topLevel(VoidTypeHolder.unitName.toSafe()), dimensions);
         }
         PrimitiveType primitiveType = PrimitiveTypes.byJavaName(type.getName()).primitiveType();
         // For primitive arrays the innermost level is folded into the primitive's array type.
         // Example: int[][] has two levels and becomes the int array type name with one dimension.
         if (dimensions > 0) {
            return new ArrayTypeRef(ClassId.topLevel((QualifiedName) primitiveType.arrayTypeName.getValue()),
                  --dimensions);
         }
         return new ArrayTypeRef(ClassId.topLevel((QualifiedName) primitiveType.typeName.getValue()), dimensions);
      }
      ClassId classId = ClassIdMapper.fromClass(type);
      ClassId mapped = JavaToKotlinMapper.mapJavaToKotlin(classId.asSingleFqName());
      ClassId result = mapped != null ? mapped : classId;
      return new ArrayTypeRef(result, dimensions);
   }

   /**
    * Collects filter entries from ancestors of the node with the filter key, then cleans the list.
    * Registered predicates must all accept an entry for it to stay. UNSET entries act as
    * separators that are never checked against predicates. Example: [UNSET, A, UNSET, B
    * (rejected), UNSET, C] becomes [A, UNSET, C].
    */
   public static final FilterChain buildFilterChain(NodeTree node) {
      FilterRegistry registry = new FilterRegistry();
      AdaptedFunction addFilter = new AdaptedFunction(1, registry, FilterRegistry.class, "addFilter",
            "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 10);
      MultiActionLambda collector = new MultiActionLambda(registry, (byte) 14);
      // The visitor routes each ancestor to both the collector and the addFilter reference,
      // filling the registry's filters and predicates.
      MultiActionLambda visitor = new MultiActionLambda(collector, addFilter);
      CommonUtils2.visitAncestorsByKey(node, FilterKeys.KEY, visitor);
      EntryList result = new EntryList();
      EntryList filters = registry.filters;
      Object[] elements = filters.elements;
      int size = filters.size;
      int index = 0;
      boolean first = true;
      FilterEntry previous = null;
      Sentinels unset;
      // Drops leading separators, collapses repeated ones and skips entries rejected by a predicate
      while (true) {
         unset = Sentinels.UNSET;
         if (index >= size) {
            break;
         }
         FilterEntry entry = (FilterEntry) elements[index];
         // While first is still true, leading separators are skipped without clearing the flag.
         if (!first || entry != unset) {
            // A separator directly after an accepted separator is dropped; previous only changes
            // when something is added, so rejected entries do not break up a run of separators.
            if (entry != unset || previous != unset) {
               boolean accepted = true;
               if (entry != unset) {
                  EntryList predicates = registry.predicates;
                  Object[] predicateElements = predicates.elements;
                  int predicateCount = predicates.size;
                  for (int i = 0; i < predicateCount; i++) {
                     if (!(Boolean) ((Function1) predicateElements[i]).invoke(entry)) {
                        accepted = false;
                        break;
                     }
                  }
               }
               if (accepted) {
                  result.add(entry);
                  previous = entry;
               }
            }
            first = false;
         }
         index++;
      }

      // Collapsing leaves at most one trailing separator, which is removed here.
      Object last = !result.isEmpty() ? result.elements[result.size - 1] : null;
      if ((FilterEntry) last == unset) {
         result.removeAt(result.size - 1);
      }

      // The snapshot is created once per list and cached on it, so the chain wraps that shared
      // snapshot.
      SnapshotCache snapshot = result.snapshot;
      if (snapshot == null) {
         snapshot = new SnapshotCache(result, (byte) 0);
         result.snapshot = snapshot;
      }
      return new FilterChain(snapshot);
   }

   /**
    * Makes new value parameters for owner, pairing each new type with the old parameter at the
    * same position. zip stops at the shorter list, so extra types or parameters are dropped. Each
    * copy keeps the old index, annotations, name, flags and source, but takes the new type.
    */
   public static final ArrayList copyValueParameters(ArrayList newTypes, List oldParameters, CallableRef owner) {
      newTypes.size();
      oldParameters.size();
      List pairs = CollectionsKt.zip(newTypes, oldParameters);
      // Pre-sizes the list from the pair count, or 10 when the size is not known.
      ArrayList copies = new ArrayList<>(CollectionHelpers.sizeOrDefault(pairs, 10));
      for (Object item : pairs) {
         Pair pair = (Pair) item;
         TypeRef type = (TypeRef) pair.getFirst();
         ValueParam parameter = (ValueParam) pair.getSecond();
         int index = parameter.index;
         AnnotationList annotations = parameter.getAnnotations();
         Name name = parameter.getName();
         boolean declaresDefault = parameter.declaresDefaultValue();
         boolean crossinline = parameter.isCrossinline;
         boolean noinline = parameter.isNoinline;
         TypeRef varargType;
         // A vararg parameter gets its element type recomputed from the new array type through the
         // owner's module built-ins.
         if (parameter.varargElementType != null) {
            ModuleRef module = DescriptorHelpers.moduleOf(owner);
            varargType = module.builtIns().arrayElementType(type);
         } else {
            varargType = null;
         }
         SourceRef source = parameter.getSource();
         copies.add(new ValueParam(owner, null, index, annotations, name, type, declaresDefault, crossinline, noinline,
               varargType, source));
      }
      return copies;
   }

   /**
    * Finds the first supertype that is a class or enum class, skipping Any and interfaces, and
    * returns its static scope. If that scope is not a StaticScope, the search repeats from that
    * superclass upward. It returns null when no such supertype exists.
    */
   public static final StaticScope findSuperclassStaticScope(ClassRef classRef) {
      Iterator iterator = classRef.getDefaultType().getConstructor().getSupertypes().iterator();
      ClassRef superclass;
      while (true) {
         if (!iterator.hasNext()) {
            superclass = null;
            break;
         }
         TypeRef supertype = (TypeRef) iterator.next();
         if (TypeChecks.isAnyOrNullable(supertype)) {
            continue;
         }
         ClassifierRef classifier = supertype.getConstructor().getDeclarationDescriptor();
         if (DescriptorHelpers.isKind(classifier, DeclarationKind.CLASS)
               || DescriptorHelpers.isKind(classifier, DeclarationKind.ENUM_CLASS)) {
            superclass = (ClassRef) classifier;
            break;
         }
      }
      if (superclass == null) {
         return null;
      }
      MemberScopeRef scope = superclass.getStaticScope();
      StaticScope staticScope = null;
      if (scope instanceof StaticScope) {
         staticScope = (StaticScope) scope;
      }
      if (staticScope == null) {
         return findSuperclassStaticScope(superclass);
      }
      return staticScope;
   }

   /**
    * Picks the 5-bit group at shift, always 0..31. Example: hash 416 (binary 1101 00000) at shift
    * 5 gives 13.
    */
   public static final int indexSegment(int hash, int shift) {
      return hash >> shift & 0x1f;
   }

   /**
    * Keys and values sit in adjacent slots, so the result grows by two and key and value are
    * written at index and index+1. Example: [k0, v0, k1, v1] with index 2 gives [k0, v0, key,
    * value, k1, v1].
    */
   public static final Object[] insertEntryAtIndex(Object[] array, int index, Object key, Object value) {
      Object[] result = new Object[array.length + 2];
      ArrayCopies.copyDefault(0, index, 6, array, result);
      ArrayCopies.copy(index + 2, index, array.length, array, result);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   /**
    * 0 maps to EXPONENTIAL and 1 to LINEAR; any other value is reported and yields null if
    * reportError returns.
    */
   public static final BackoffPolicy toBackoffPolicy(int value) {
      if (value != 0) {
         if (value == 1) {
            return BackoffPolicy.LINEAR;
         }
         CoroutineErrors.reportError(CollectionStringsKt.concatIntAndStrings(value, "Could not convert ",
               " to BackoffPolicy"));
         return null;
      }
      return BackoffPolicy.EXPONENTIAL;
   }

   /**
    * 0 to 4 map in order to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED. 5 maps to
    * TEMPORARILY_UNMETERED only on API 30 or later, so below that it is reported like any unknown
    * value and gives null.
    */
   public static final NetworkType toNetworkType(int value) {
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value != 4) {
                     if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                        return NetworkType.TEMPORARILY_UNMETERED;
                     }
                     CoroutineErrors.reportError(CollectionStringsKt.concatIntAndStrings(value, "Could not convert ",
                           " to NetworkType"));
                     return null;
                  }
                  return NetworkType.METERED;
               }
               return NetworkType.NOT_ROAMING;
            }
            return NetworkType.UNMETERED;
         }
         return NetworkType.CONNECTED;
      }
      return NetworkType.NOT_REQUIRED;
   }

   /**
    * 0 maps to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST; anything else is
    * reported and gives null.
    */
   public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
      if (value != 0) {
         if (value == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
         }
         CoroutineErrors.reportError(CollectionStringsKt.concatIntAndStrings(value, "Could not convert ",
               " to OutOfQuotaPolicy"));
         return null;
      }
      return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
   }

   /**
    * 0 to 5 map in order to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED;
    * workStateToInt gives back the ordinal for the reverse direction.
    */
   public static final WorkState toWorkState(int value) {
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value != 4) {
                     if (value == 5) {
                        return WorkState.CANCELLED;
                     }
                     CoroutineErrors.reportError(CollectionStringsKt.concatIntAndStrings(value, "Could not convert ",
                           " to State"));
                     return null;
                  }
                  return WorkState.BLOCKED;
               }
               return WorkState.FAILED;
            }
            return WorkState.SUCCEEDED;
         }
         return WorkState.RUNNING;
      }
      return WorkState.ENQUEUED;
   }

   /**
    * Starts a visit for the annotation's class and passes the annotation as a key; a null visitor
    * means the collector skips this annotation's values.
    */
   public static void visitAnnotation(AnnotationsCollector collector, Annotation annotation) {
      Class annotationClass = Sdk.javaClassOf(Sdk.annotationClassOf(annotation));
      ArgumentVisitor visitor = collector.visitAnnotation(ClassIdMapper.fromClass(annotationClass),
            new AnnotationKey(annotation));
      if (visitor != null) {
         visitAnnotationValues(visitor, annotation, annotationClass);
      }
   }

   /**
    * Reads each annotation member by calling its method and dispatches on the value's runtime
    * type: class literal, constant, enum, nested annotation or array. Anything else throws
    * UnsupportedOperationException. getDeclaredMethods has no guaranteed order, so visitors must
    * not rely on member order. visitEnd is called once after all members.
    */
   public static void visitAnnotationValues(ArgumentVisitor visitor, Annotation annotation, Class annotationClass) {
      Method[] declaredMethods = annotationClass.getDeclaredMethods();
      for (Method method : declaredMethods) {
         Object value;
         try {
            value = method.invoke(annotation, (Object[]) null);
         } catch (IllegalAccessException e) {
            continue;
         } catch (InvocationTargetException e) {
            // The InvocationTargetException itself is rethrown unchecked; the throw keyword only
            // tells the compiler this path ends.
            throw sneakyThrow(e);
         }
         Name name = Name.identifier(method.getName());
         Class valueClass = value.getClass();
         if (valueClass.equals(Class.class)) {
            visitor.visitClassLiteral(name, toTypeInfo((Class) value));
         } else if (ConstantTypes.TYPES.contains(valueClass)) {
            visitor.visit(name, value);
         } else if (Enum.class.isAssignableFrom(valueClass)) {
            // Enum entries with bodies are anonymous subclasses of the enum
            if (!valueClass.isEnum()) {
               valueClass = valueClass.getEnclosingClass();
            }
            visitor.visitEnum(name, ClassIdMapper.fromClass(valueClass), Name.identifier(((Enum) value).name()));
         } else if (Annotation.class.isAssignableFrom(valueClass)) {
            Class[] interfaces = valueClass.getInterfaces();
            // An annotation instance's runtime class implements its annotation interface; that
            // single interface names the nested annotation type.
            Class nestedClass = (Class) ArrayHelper.single(interfaces);
            ArgumentVisitor nestedVisitor = visitor.visitAnnotation(ClassIdMapper.fromClass(nestedClass), name);
            if (nestedVisitor != null) {
               visitAnnotationValues(nestedVisitor, (Annotation) value, nestedClass);
            }
         } else {
            if (!valueClass.isArray()) {
               throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueClass
                     + "): " + value);
            }
            ArrayVisitor arrayVisitor = visitor.visitArray(name);
            if (arrayVisitor != null) {
               Class componentType = valueClass.getComponentType();
               // Arrays are split by component type so enum, class and annotation elements get the
               // same typed handling as single values; other elements go to plain visit.
               if (componentType.isEnum()) {
                  ClassId enumClassId = ClassIdMapper.fromClass(componentType);
                  for (Object element : (Object[]) value) {
                     arrayVisitor.visitEnum(enumClassId, Name.identifier(((Enum) element).name()));
                  }
               } else if (componentType.equals(Class.class)) {
                  for (Object element : (Object[]) value) {
                     arrayVisitor.visitClassLiteral(toTypeInfo((Class) element));
                  }
               } else if (Annotation.class.isAssignableFrom(componentType)) {
                  for (Object element : (Object[]) value) {
                     ArgumentVisitor elementVisitor = arrayVisitor.visitAnnotation(
                           ClassIdMapper.fromClass(componentType));
                     if (elementVisitor != null) {
                        visitAnnotationValues(elementVisitor, (Annotation) element, componentType);
                     }
                  }
               } else {
                  Object[] elements = (Object[]) value;
                  for (Object element : elements) {
                     arrayVisitor.visit(element);
                  }
               }
               // Each array visit is closed even when it had no elements.
               arrayVisitor.visitEnd();
            }
         }
      }
      visitor.visitEnd();
   }

   public static final void putParcelableList(Bundle bundle, String key, List list) {
      // An ArrayList is passed as is; any other list is copied into a new ArrayList because the
      // Bundle method only accepts ArrayList.
      bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
   }

   public static final void putStringList(Bundle bundle, String key, List list) {
      // Same rule as putParcelableList: ArrayLists are stored directly, other lists are copied
      // first.
      bundle.putStringArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
   }

   public static final Object[] removeEntryAtIndex(Object[] array, int index) {
      // The inverse of insertEntryAtIndex: the result is two slots shorter and the pair at index
      // and index+1 is dropped. Example: [k0, v0, k1, v1] with index 0 gives [k1, v1].
      Object[] result = new Object[array.length - 2];
      ArrayCopies.copyDefault(0, index, 6, array, result);
      ArrayCopies.copy(index, index + 2, array.length, array, result);
      return result;
   }

   public static final Object[] removeAtIndex(Object[] array, int index) {
      // Drops the single element at index, so the result is one slot shorter.
      Object[] result = new Object[array.length - 1];
      ArrayCopies.copyDefault(0, index, 6, array, result);
      ArrayCopies.copy(index, index + 1, array.length, array, result);
      return result;
   }

   public static void completeWithStatus(Status status, Object result, ResultSink sink) {
      // Play services status codes at or below 0 are the success codes, 0 for success and -1 for a
      // cached success, so the result is delivered.
      if (status.getStatusCode() <= 0) {
         sink.setResult(result);
         return;
      }
      // A status with a resolution becomes a resolvable error the caller can act on; any other
      // failure becomes a plain API error.
      sink.setError(status.getResolution() != null ? new ResolvableError(status) : new ApiError(status));
   }

   public static final int workStateToInt(WorkState state) {
      // Ordinals 0 to 5 map to the same ints that toWorkState accepts. Any other ordinal goes to
      // Unreachable.fail(), and the return after it gives that path a value.
      switch (state.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 4;
         case 5:
            return 5;
         default:
            Unreachable.fail();
            return 0;
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
      // any Throwable, checked or not, is thrown unchanged.
      throw (T) thrown;
   }
}
