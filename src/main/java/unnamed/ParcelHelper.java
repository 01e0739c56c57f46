/*
 * Serializes values into an Android Parcel as numbered fields, splits a ByteBuffer into id-tagged
 * fields, checks whether app tracing is on, builds simple Android views, and composes several
 * widget screens. Parcel writers pair beginSizeHeader with finishSizeHeader: the header reserves a
 * size slot, the payload is written, then the slot is back-patched with the payload's byte length.
 * isTraceEnabled keeps the reflected Trace method and tag in static fields and reuses them on
 * later calls. Each composable starts a restart group, builds a dirty bitmask from its arguments,
 * either lays out its nodes or skips, then hands a restart block to the returned scope.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixsafen.blazesdk.widgets.models.OverridableValueRemoteDto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Every member shown here is static, so callers reach the helpers through the class name and never
 * need an instance of this abstract class.
 */
public abstract class ParcelHelper implements TracingProvider {
   /**
    * A null list writes nothing at all, so the field is absent rather than empty; an empty list
    * still gets a header followed by Parcel's own zero-count string-list encoding. Wrapping the
    * payload in a size header lets a reader skip the field by its byte length without decoding it.
    */
   public static void writeStringListField(Parcel parcel, int fieldId, List list) {
      if (list == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeStringList(list);
      finishSizeHeader(parcel, start);
   }

   /**
    * Layout after the header: an int element count, then one slot per element, either a single int
    * 0 for null, or an int byte length followed by the element's bytes. Flags are passed through
    * to every element's writeToParcel. A null array writes nothing; an empty array writes a header
    * and a count of 0.
    */
   public static void writeParcelableArrayField(Parcel parcel, int fieldId, Parcelable[] items, int flags) {
      if (items == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      int length = items.length;
      parcel.writeInt(length);

      for(int index = 0; index < length; index++) {
         Parcelable item = items[index];
         // Null elements take four bytes, just the 0 marker. A non-null element that writes no
         // bytes also ends up with 0 in its length slot.
         if (item == null) {
            parcel.writeInt(0);
         } else {
            // Remembers where the length int sits, because the element's size is only known after
            // it has serialized itself.
            int sizePosition = parcel.dataPosition();
            // Placeholder value; the seek-back below overwrites it with the real byte count.
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            item.writeToParcel(parcel, flags);
            int itemEnd = parcel.dataPosition();
            // Seeks back to the slot, writes the measured length, then returns to the end. Without
            // the final setDataPosition the next element would overwrite this one. Example:
            // itemStart 40, itemEnd 64, so the slot at 36 receives 24 and writing resumes at 64.
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
         }
      }

      // The size is measured from just after the header, so it covers the count int and every
      // element slot.
      finishSizeHeader(parcel, start);
   }

   /**
    * Same layout as writeParcelableArrayField, but the elements come from a List and always get
    * flags 0. Each element must be a Parcelable or null; anything else throws ClassCastException
    * at the cast, after the header and count have already been written.
    */
   public static void writeParcelableListField(Parcel parcel, int fieldId, List list) {
      if (list == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      int size = list.size();
      parcel.writeInt(size);

      for(int index = 0; index < size; index++) {
         Parcelable item = (Parcelable) list.get(index);
         if (item == null) {
            parcel.writeInt(0);
         } else {
            // As in the array writer: the length is back-patched once the element's bytes have
            // been written.
            int sizePosition = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            item.writeToParcel(parcel, 0);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
         }
      }

      finishSizeHeader(parcel, start);
   }

   /**
    * Value of Trace.TRACE_TAG_APP, read by reflection in isTraceEnabled. It is assigned before
    * isTagEnabledMethod, so a non-null cached method always comes with this tag already set.
    */
   public static long traceTagApp;
   /**
    * Reflected Trace.isTagEnabled(long), looked up on the first call below API 29 and reused
    * afterwards; it stays null until that lookup succeeds.
    */
   public static Method isTagEnabledMethod;
   public static Method traceMethodCache;
   public static Method auxTraceMethod;
   /**
    * Zero flag value for writeToParcel calls, the same value writeParcelableListField passes as a
    * literal.
    */
   public static final int NO_FLAGS = 0;

   /**
    * Maps token codes 1 to 9 to their names. Any other value, including 0, 10 or a negative
    * number, falls through to "END_DOCUMENT", so this name alone cannot tell an unknown code from
    * a real end token.
    */
   public static String jsonTokenName(int token) {
      switch (token) {
         case 1:
            return "BEGIN_ARRAY";
         case 2:
            return "END_ARRAY";
         case 3:
            return "BEGIN_OBJECT";
         case 4:
            return "END_OBJECT";
         case 5:
            return "NAME";
         case 6:
            return "STRING";
         case 7:
            return "NUMBER";
         case 8:
            return "BOOLEAN";
         case 9:
            return "NULL";
         default:
            return "END_DOCUMENT";
      }
   }

   // Splits the buffer into fields: a flag byte (id in the upper bits), an optional extra byte
   // and an optional varint length; without a length the field runs to the end of the buffer.
   public static ArrayList splitFields(ByteBuffer source) {
      // The read-only view shares the caller's bytes but has its own position and limit. Parsing
      // therefore leaves the caller's buffer position untouched, and the returned payloads cannot
      // change the bytes.
      ByteBuffer buffer = source.asReadOnlyBuffer();
      ArrayList fields = new ArrayList<>();

      // Each pass consumes one field. The loop stops when no bytes remain, when a header is cut
      // short, or when a declared length runs past the limit.
      while(buffer.hasRemaining()) {
         ByteBuffer header = buffer.duplicate();
         int id;
         int length;
         try {
            // Worked example: the bytes 0x1A 0x03 'a' 'b' 'c' give flags 26. The id is 26 >> 3 =
            // 3; bit 2 is (26 >> 2) & 1 = 0, so no extra byte; bit 1 is (26 >> 1) & 1 = 1, so a
            // varint follows and gives length 3. The payload is "abc".
            byte flags = buffer.get();
            // The byte is signed, so a flag byte of 0x80 or above shifts in sign bits; the & 0xf
            // applied when the field is added keeps only bits 3 to 6 of the original byte.
            id = flags >> 3;
            if ((flags >> 2 & 1) != 0) {
               // When bit 2 is set, one extra byte is consumed and its value is not kept.
               buffer.get();
            }

            if ((flags >> 1 & 1) != 0) {
               length = readVarint(buffer);
            } else {
               // Without a length bit the payload is everything left in the buffer, so such a
               // field can only be the last one.
               length = buffer.remaining();
            }
         } catch (BufferUnderflowException e) {
            // Running out of bytes mid-header ends parsing quietly, returning the fields collected
            // so far instead of throwing.
            return fields;
         }

         if (buffer.position() + length > buffer.limit()) {
            // A declared length beyond the limit stops the loop, dropping this field and anything
            // after it while keeping the earlier ones.
            break;
         }

         ((Buffer) header).limit(buffer.position());
         // The duplicate shares the bytes. Its position is already at the payload start, and the
         // limit set next confines it to this field's length.
         ByteBuffer payload = buffer.duplicate();
         ((Buffer) payload).limit(buffer.position() + length);
         // Example of the mask: flag byte 0x9A is -102 as a byte, -102 >> 3 is -13, and -13 & 0xf
         // is 3, which matches bits 3 to 6 of 0x9A (binary 0011).
         fields.add(new ByteBufferField(id & 0xf, payload));
         ((Buffer) buffer).position(buffer.position() + length);
      }

      return fields;
   }

   /**
    * Packs the field id into the low 16 bits and the byte size into the high 16 bits of one int.
    * Example: fieldId 3 with size 4 gives 0x00040003. The id must fit in 16 bits, or its upper
    * bits mix with the size.
    */
   public static void writeShortHeader(Parcel parcel, int fieldId, int size) {
      parcel.writeInt(fieldId | size << 16);
   }

   // Writes a header with a size placeholder and returns the position where the payload starts.
   public static int beginSizeHeader(Parcel parcel, int fieldId) {
      // An upper half of all ones marks that the real size follows in the next int instead of
      // being packed here. Example: fieldId 7 is written as 0xffff0007.
      parcel.writeInt(fieldId | 0xffff0000);
      // Placeholder for the payload size, which finishSizeHeader overwrites once the payload is
      // written.
      parcel.writeInt(0);
      // The returned position is where the payload begins. finishSizeHeader relies on the size
      // slot sitting exactly four bytes before it.
      return parcel.dataPosition();
   }

   /**
    * Asks each checker in list order. A result of 2 means no decision and moves on to the next
    * checker; the first other result is returned at once. An empty list, or one where every
    * checker answers 2, yields 1. Example: answers [2, 0, 1] return 0 and never consult the third
    * checker.
    */
   public static int resolveFromProviders(Class type, List providers) {
      // The unchecked cast means any element that is not an AccessChecker fails with
      // ClassCastException when the loop reaches it.
      for (AccessChecker checker : (List<AccessChecker>) providers) {
         int result = checker.checkAccess(type);
         if (result != 2) {
            return result;
         }
      }

      return 1;
   }

   public static TextView createStyledTextView(Context context, String text, int textAppearance, int textColor, float bottomMarginDp, String tag) {
      // Builds a wrap-content TextView with a tag, a bottom margin given in dp, a text appearance,
      // a colour and its text, and returns it without attaching it to any parent.
      TextView view = new TextView(context);
      view.setTag(tag);
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, passed for both height and width.
      setLayoutSize(view, -2, -2);
      ViewGroup.LayoutParams current = view.getLayoutParams();
      // setLayoutSize has just installed params, so current is non-null here and the TableRow
      // fallback is not taken on this path.
      ViewGroup.LayoutParams base = current == null ? new TableRow.LayoutParams() : current;
      // The declared type ViewGroup.LayoutParams selects the MarginLayoutParams constructor that
      // copies only width and height, so the LinearLayout params from the line above are replaced
      // by plain margin params.
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(base);
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. Example: 6 dp at density 2.75 is 16.5 px, and the
      // int cast truncates it to 16 px.
      params.bottomMargin = (int) TypedValue.applyDimension(1, bottomMarginDp, view.getResources().getDisplayMetrics());
      view.setLayoutParams(params);
      // Appearance is applied before the explicit colour, so textColor below wins over any colour
      // the appearance defines.
      view.setTextAppearance(context, textAppearance);
      view.setTextColor(textColor);
      view.setText(text);
      return view;
   }

   // Fills in the size placeholder written by beginSizeHeader.
   public static void finishSizeHeader(Parcel parcel, int start) {
      // Size excludes the two header ints and counts only payload bytes. Example: start 8 and end
      // 32 writes 24 at offset 4, then moves back to 32. start must come from beginSizeHeader on
      // the same parcel, with the position only moving forward in between.
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      // Restoring the end position is needed, or the next field would overwrite the payload just
      // written.
      parcel.setDataPosition(end);
   }

   // Reads a little-endian base-128 varint of at most 8 bytes.
   public static int readVarint(ByteBuffer buffer) {
      // Little-endian base-128: each byte adds its low 7 bits at the next 7-bit offset. Example:
      // 0xAC then 0x02 gives 0x2C | (0x02 << 7) = 44 + 256 = 300.
      int result = 0;

      for(int index = 0; index < 8; index++) {
         // A buffer that ends before a byte with a clear top bit throws BufferUnderflowException,
         // which splitFields catches.
         byte current = buffer.get();
         result |= (current & 0x7f) << index * 7;
         // A clear top bit marks the last byte of the number.
         if ((current & 0x80) == 0) {
            return result;
         }
      }

      // After eight bytes that all have the top bit set, the bits gathered so far are returned and
      // no ninth byte is read.
      return result;
   }

   /**
    * Callers pass height first, then width. Any existing params are wrapped into
    * LinearLayout.LayoutParams, which replaces another subclass such as margin-only params; with
    * no params a default TableRow set is used as the base.
    */
   public static void setLayoutSize(View view, int height, int width) {
      ViewGroup.LayoutParams current = view.getLayoutParams();
      ViewGroup.LayoutParams base = current == null ? new TableRow.LayoutParams() : current;
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(base);
      params.height = height;
      params.width = width;
      view.setLayoutParams(params);
   }

   /**
    * Lays out a box holding a start-aligned row: the name, a 16 spacer, the secondary text (at
    * least 40 wide), an 8 spacer, and a 35-size box with the logo image and, if isFavourite is
    * set, a 16-size icon in its top-end corner. modifier must be non-null.
    */
   public static final void TeamInfoRow(Modifier2 modifier, String logoUrl, String secondaryText, String name, long nameColor, boolean isFavourite, UiComposer composer, int changed) {
      // Null check: a null modifier throws NullPointerException here.
      modifier.getClass();
      UiComposerImpl cmp = (UiComposerImpl) composer;
      cmp.startRestartGroup(-111850798);
      // Each parameter owns a 3-bit slot starting at bit 1: modifier uses bits 1 to 3, logoUrl
      // bits 4 to 6, and so on through isFavourite at bits 16 to 18. Within a slot the higher
      // value (4, 32, 256, ...) is set when the composer reports a change, and the lower value (2,
      // 16, 128, ...) when it reports none.
      int dirty = changed | (cmp.changed(modifier) ? 4 : 2) | (cmp.changed(logoUrl) ? 32 : 16) | (cmp.changed(secondaryText) ? 256 : 128) | (cmp.changed(name) ? 2048 : 1024)
            | (cmp.changedLong(nameColor) ? 16384 : 8192) | (cmp.changedBoolean(isFavourite) ? 131072 : 65536);
      // 0x12493 picks bit 0 plus the lower bit of all six slots; 74898 is 0x12492, every lower bit
      // set and bit 0 clear. The second argument is therefore false only when bit 0 is clear and
      // no slot reported a change.
      if (cmp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         BoxAlignment topStart = ColorPalette3.topStart;
         LayoutPolicy boxPolicy = ItemDrawer.boxPolicy(topStart, false);
         // The key hash, the local map and the materialized modifier are captured before the node
         // starts, then written onto it by the updateState calls below.
         int keyHash = Long.hashCode(cmp.compoundKeyHash);
         LocalValueMap localMap = cmp.currentLocalMap();
         Modifier2 boxMaterialized = AppUtils7.composeModifierRestart(cmp, modifier);
         NodeFactory.companion.getClass();
         cmp.startReusableNode();
         boolean inserting = cmp.inserting;
         NodeConstructor constructor = ContentAlignment.nodeConstructor;
         // On insertion a fresh node is built from the shared constructor; otherwise the existing
         // node at this position is reused. Every node in these methods follows the same steps.
         if (inserting) {
            cmp.createNode(constructor);
         } else {
            cmp.useNode();
         }

         NodeSetter setPolicy = CompositeHelper.measurePolicySetter;
         // Policy, locals, key hash and modifier are pushed onto the node in this order, with
         // invalidate running between the key hash and the modifier, the same sequence every node
         // here uses.
         Id3Utils.updateState(cmp, boxPolicy, setPolicy);
         NodeSetter setLocals = CompositeHelper.localMapSetter;
         Id3Utils.updateState(cmp, localMap, setLocals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = CompositeHelper.keyHashSetter;
         Id3Utils.updateState(cmp, keyHashValue, setKeyHash);
         Id3Utils.invalidate(cmp);
         NodeSetter setModifier = CompositeHelper.modifierSetter;
         Id3Utils.updateState(cmp, boxMaterialized, setModifier);
         BoxAlignment centerStart = ColorPalette3.centerStart;
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The inner row is aligned to the vertical centre of the outer box's start edge.
         Modifier2 rowModifier = BoxScopeHelper.align(base, centerStart);
         VerticalAlignment centerVertically = ColorPalette3.centerVertically;
         // Start-arranged row with children centred vertically.
         RowPolicy rowPolicy = BoxLayoutHelper.rowPolicy(ArrangementSpec.horizontalStart, centerVertically, cmp, 48);
         int rowKeyHash = Long.hashCode(cmp.compoundKeyHash);
         LocalValueMap rowLocalMap = cmp.currentLocalMap();
         Modifier2 rowMaterialized = AppUtils7.composeModifierRestart(cmp, rowModifier);
         cmp.startReusableNode();
         if (cmp.inserting) {
            cmp.createNode(constructor);
         } else {
            cmp.useNode();
         }

         Id3Utils.updateState(cmp, rowPolicy, setPolicy);
         Id3Utils.updateState(cmp, rowLocalMap, setLocals);
         // Key hash for the row goes through the updateKeyHash helper instead of the inline
         // updateState and invalidate steps used for the outer box.
         StringFormat.updateKeyHash(rowKeyHash, cmp, setKeyHash, cmp);
         Id3Utils.updateState(cmp, rowMaterialized, setModifier);
         VerticalAlignElement alignElement = new VerticalAlignElement(centerVertically);
         CompositionKey typographyKey = TypographyLocals.typography;
         TextStyle3 headline = ((Typography2) cmp.consume(typographyKey)).headline;
         // The changed argument moves name's slot (bits 10 to 12) down to bits 1 to 3 with >> 9 &
         // 0xe, and nameColor's slot (bits 13 to 15) to bits 7 to 9 with >> 6 & 0x380, matching
         // their first and third argument positions in drawText.
         TextComposable.drawText(name, alignElement, nameColor, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, headline, cmp,
               dirty >> 9 & 0xe | dirty >> 6 & 0x380, 0, 130040);
         CompositionKey configKey = LocalWidgetConfig.widgetConfig;
         ((ContentOptions) cmp.consume(configKey)).getClass();
         UiUtils3.updateNode(cmp, ModifierFactory.width(base, 16.0F));
         // The subtitle gets a minimum width of 40 and is centred vertically in the row.
         Modifier2 subtitleModifier = RowScopeHelper.alignInRow(centerVertically, ModifierFactory.widthIn(base, 40.0F, 0.0F, 2));
         // A null secondaryText is drawn as an empty string, so the text node is always present.
         String subtitle = secondaryText == null ? "" : secondaryText;
         TextStyle3 body = ((Typography2) cmp.consume(typographyKey)).body;
         TextComposable.drawText(subtitle, subtitleModifier, ((ColorPalette) cmp.consume(LocalColors.colors)).textPrimary, 0L, null, 0L, new TextOverflowPolicy(6), 0L, 0, false, 0, 0, null, body, cmp, 0, 0,
               130040);
         ((ContentOptions) cmp.consume(configKey)).getClass();
         UiUtils3.updateNode(cmp, ModifierFactory.width(base, 8.0F));
         // Fixed 35 by 35 box that holds the logo and the favourite icon on top of each other.
         Modifier2 logoModifier = ModifierFactory.size(base, 35.0F);
         LayoutPolicy logoPolicy = ItemDrawer.boxPolicy(topStart, false);
         int logoKeyHash = Long.hashCode(cmp.compoundKeyHash);
         LocalValueMap logoLocalMap = cmp.currentLocalMap();
         Modifier2 logoMaterialized = AppUtils7.composeModifierRestart(cmp, logoModifier);
         cmp.startReusableNode();
         if (cmp.inserting) {
            cmp.createNode(constructor);
         } else {
            cmp.useNode();
         }

         Id3Utils.updateState(cmp, logoPolicy, setPolicy);
         Id3Utils.updateState(cmp, logoLocalMap, setLocals);
         StringFormat.updateKeyHash(logoKeyHash, cmp, setKeyHash, cmp);
         Id3Utils.updateState(cmp, logoMaterialized, setModifier);
         // The request sends "max-age=604800". max-age counts seconds, so this is seven days.
         ImageRequest request = GenericTypeUtils.buildCachedClient((Context) cmp.consume(ContextLocals.context), logoUrl, "max-age=604800");
         int placeholderId = DrawableIds.teamPlaceholder;
         // The same placeholder drawable is loaded twice, once shown while loading and once on
         // error.
         IconPainter placeholder = ComposeUiKt.loadPainter(placeholderId, 0, cmp);
         IconPainter errorPainter = ComposeUiKt.loadPainter(placeholderId, 0, cmp);
         BoxAlignment center = ColorPalette3.center;
         ApkSigUtil.drawImageWithPlaceholder(request, "Team", BoxScopeHelper.align(ModifierFactory.size(base, 35.0F), center), placeholder, errorPainter, null, center, PlaceholderPainter.defaultScale, null, cmp, 805343280, 31200);
         // Both branches open a replace group with its own key, so toggling isFavourite swaps one
         // group for the other in the composer's record.
         if (isFavourite) {
            cmp.startReplaceGroup(-48354754);
            SharedUtils.ShowIconText(ComposeUiKt.loadPainter(DrawableIds.favourite, 0, cmp), "Favourite", BoxScopeHelper.align(ModifierFactory.size(base, 16.0F), ColorPalette3.topEnd), null, null, 0.0F, null, cmp, 56,
                  120);
            cmp.endGroup(false);
         } else {
            cmp.startReplaceGroup(-47965952);
            cmp.endGroup(false);
         }

         // Runs after the favourite group closes, while the logo box, the row and the outer box
         // node are still open.
         HashCombiner.endGroups(cmp, true, true, true);
      } else {
         // Nothing changed, so the previously emitted content stays as it is.
         cmp.skipToGroupEnd();
      }

      // The scope is null when no restart is needed. Otherwise the block captures every argument
      // and the caller's original changed bits.
      RestartScope scope = cmp.endRestartGroup();
      if (scope != null) {
         scope.block = new TeamInfoRowRestart(modifier, logoUrl, secondaryText, name, nameColor, isFavourite, changed, (byte) 0);
      }
   }

   /**
    * When loading, draws a full-width 32-high shimmer bar followed by twelve padded rows of
    * placeholder shapes; otherwise it shows content. The count argument does not affect how many
    * rows are drawn.
    */
   public static final void ShimmerPlaceholders(boolean loading, int count, ComposableContent content, UiComposer composer, int changed) {
      NodeSetter setModifier = CompositeHelper.modifierSetter;
      NodeSetter setKeyHash = CompositeHelper.keyHashSetter;
      NodeSetter setLocals = CompositeHelper.localMapSetter;
      NodeSetter setPolicy = CompositeHelper.measurePolicySetter;
      UiComposerImpl cmp = (UiComposerImpl) composer;
      cmp.startRestartGroup(-1131932519);
      // count's slot (bits 4 and 5) is forced to 0x30 instead of being compared, so count never
      // marks this call as changed.
      int dirty = changed | (cmp.changedBoolean(loading) ? 4 : 2) | 0x30;
      // 0x93 picks bit 0 and the lower bits of the first three slots, and 146 is 0x92. The body is
      // skipped only when bit 0 is clear and loading, count and content all carry their
      // "unchanged" bit; count always does here because of the 0x30 above.
      if (cmp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // Read before branching. Inside the loop it is only null-checked.
         ContentOptions options = (ContentOptions) cmp.consume(LocalWidgetConfig.widgetConfig);
         if (loading) {
            cmp.startReplaceGroup(-1613176044);
            ColumnPolicy columnPolicy = LayoutFactory.columnPolicy(ArrangementSpec.verticalTop, ColorPalette3.start, cmp, 0);
            int keyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap localMap = cmp.currentLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 columnMaterialized = AppUtils7.composeModifierRestart(cmp, base);
            NodeFactory.companion.getClass();
            cmp.startReusableNode();
            boolean inserting = cmp.inserting;
            NodeConstructor constructor = ContentAlignment.nodeConstructor;
            if (inserting) {
               cmp.createNode(constructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, columnPolicy, setPolicy);
            Id3Utils.updateState(cmp, localMap, setLocals);
            StringFormat.updateKeyHash(keyHash, cmp, setKeyHash, cmp);
            Id3Utils.updateState(cmp, columnMaterialized, setModifier);
            // Header bar: full width, 32 high, clipped to a circle shape, with a shimmer effect.
            ItemDrawer.drawBox(ComposeHelpers2.shimmer(ComposeHelpers2.clipCircle(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 1.0F), 32.0F), null), false), cmp, 0);
            cmp.startReplaceGroup(1251985214);

            // Always exactly twelve rows, whatever value was passed as count.
            for(int row = 0; row < 12; row++) {
               options.getClass();
               Modifier2 rowModifier = ComposeUtils2.padding(base, 16.0F);
               VerticalAlignment centerVertically = ColorPalette3.centerVertically;
               // spaceBetween spreads the row's placeholders across its width; each row has 16
               // padding.
               RowPolicy rowPolicy = BoxLayoutHelper.rowPolicy(ArrangementSpec.spaceBetween, centerVertically, cmp, 54);
               int rowKeyHash = Long.hashCode(cmp.compoundKeyHash);
               LocalValueMap rowLocalMap = cmp.currentLocalMap();
               Modifier2 rowMaterialized = AppUtils7.composeModifierRestart(cmp, rowModifier);
               NodeFactory.companion.getClass();
               cmp.startReusableNode();
               if (cmp.inserting) {
                  cmp.createNode(constructor);
               } else {
                  cmp.useNode();
               }

               Id3Utils.updateState(cmp, rowPolicy, setPolicy);
               Id3Utils.updateState(cmp, rowLocalMap, setLocals);
               StringFormat.updateKeyHash(rowKeyHash, cmp, setKeyHash, cmp);
               Id3Utils.updateState(cmp, rowMaterialized, setModifier);
               // Each row draws a 24 circle, a 12 spacer, a 116 by 12 rectangle, then four 24
               // circles with a 28 spacer before each.
               ItemDrawer.drawBox(StringFormat.placeholderCircle(base, 24.0F, null, false), cmp, 0);
               UiUtils3.updateNode(cmp, ModifierFactory.width(base, 12.0F));
               ItemDrawer.drawBox(StringFormat.placeholderRect(ModifierFactory.width(base, 116.0F), 12.0F, null, false), cmp, 0);
               UiUtils3.updateNode(cmp, ModifierFactory.width(base, 28.0F));
               ItemDrawer.drawBox(ComposeHelpers2.shimmer(ComposeHelpers2.clipCircle(ModifierFactory.size(base, 24.0F), null), false), cmp, 0);
               UiUtils3.updateNode(cmp, ModifierFactory.width(base, 28.0F));
               ItemDrawer.drawBox(ComposeHelpers2.shimmer(ComposeHelpers2.clipCircle(ModifierFactory.size(base, 24.0F), null), false), cmp, 0);
               UiUtils3.updateNode(cmp, ModifierFactory.width(base, 28.0F));
               ItemDrawer.drawBox(ComposeHelpers2.shimmer(ComposeHelpers2.clipCircle(ModifierFactory.size(base, 24.0F), null), false), cmp, 0);
               UiUtils3.updateNode(cmp, ModifierFactory.width(base, 28.0F));
               ItemDrawer.drawBox(ComposeHelpers2.shimmer(ComposeHelpers2.clipCircle(ModifierFactory.size(base, 24.0F), null), false), cmp, 0);
               // Closes this row's node before the next iteration opens another.
               cmp.endGroup(true);
            }

            HashCombiner.endGroups(cmp, false, true, false);
         } else {
            // Not loading: the caller's content is shown inside its own group.
            RowScopeHelper.invokeContent(cmp, -1610934620, 6, content, cmp);
            cmp.endGroup(false);
         }

         // Overwritten only after a real run, so the restart block records 12 instead of the
         // caller's value.
         count = 12;
      } else {
         cmp.skipToGroupEnd();
      }

      RestartScope scope = cmp.endRestartGroup();
      if (scope != null) {
         scope.block = new ShimmerRestart(loading, count, content, changed, (byte) 3);
      }
   }

   /**
    * When loading, draws count placeholder bars, 88 by 16 with 32 spacing, in a padded row;
    * otherwise it shows content. Bit 1 of defaults means count was not supplied and uses 3.
    */
   public static final void RepeatedDividers(boolean loading, int count, ComposableContent content, UiComposer composer, int changed, int defaults) {
      UiComposerImpl cmp = (UiComposerImpl) composer;
      cmp.startRestartGroup(-1970570269);
      int dirty;
      // A zero slot in the caller's changed bits means the caller did not decide, so the composer
      // compares loading; any non-zero slot is taken as is.
      if ((changed & 6) == 0) {
         dirty = (cmp.changedBoolean(loading) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // With count defaulted its slot is forced to 0x30, so it never counts as changed.
      int countDefault = defaults & 2;
      if (countDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= cmp.changedInt(count) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // content is compared by instance identity.
         dirty |= cmp.changedInstance(content) ? 256 : 128;
      }

      // Same skip rule as ShimmerPlaceholders: bit 0 clear with the lower bit set in the loading,
      // count and content slots.
      if (cmp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (countDefault != 0) {
            // The default of 3 is applied only when the body runs.
            count = 3;
         }

         if (loading) {
            cmp.startReplaceGroup(-1645731730);
            ((ContentOptions) cmp.consume(LocalWidgetConfig.widgetConfig)).getClass();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 rowModifier = ComposeUtils2.padding(base, 16.0F);
            // Bars sit 32 apart and are aligned to the top of the row.
            RowPolicy rowPolicy = BoxLayoutHelper.rowPolicy(new SpacedArrangement(32.0F, true, new ArrangementAlignLambda((byte) 0)), ColorPalette3.top, cmp, 6);
            int keyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap localMap = cmp.currentLocalMap();
            Modifier2 rowMaterialized = AppUtils7.composeModifierRestart(cmp, rowModifier);
            NodeFactory.companion.getClass();
            cmp.startReusableNode();
            if (cmp.inserting) {
               cmp.createNode(ContentAlignment.nodeConstructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, rowPolicy, CompositeHelper.measurePolicySetter);
            Id3Utils.updateState(cmp, localMap, CompositeHelper.localMapSetter);
            Id3Utils.updateState(cmp, keyHash, CompositeHelper.keyHashSetter);
            Id3Utils.invalidate(cmp);
            Id3Utils.updateState(cmp, rowMaterialized, CompositeHelper.modifierSetter);
            cmp.startReplaceGroup(1321356015);

            // Zero or a negative count draws no bars but keeps the surrounding row.
            for(int index = 0; index < count; index++) {
               ItemDrawer.drawBox(BundleUtils.placeholderBar(base, 88.0F, 16.0F, null, false), cmp, 0);
            }

            HashCombiner.endGroups(cmp, false, true, false);
         } else {
            cmp.startReplaceGroup(-1645277766);
            // dirty >> 6 & 0xe moves content's slot from bits 7 to 9 down to bits 1 to 3.
            MethodKind.showContent(dirty >> 6 & 0xe, content, cmp, false);
         }
      } else {
         cmp.skipToGroupEnd();
      }

      RestartScope scope = cmp.endRestartGroup();
      if (scope != null) {
         // Gets count after defaulting, for example 3, along with the original changed and
         // defaults bits.
         scope.block = new RepeatedDividersRestart(loading, count, content, changed, defaults);
      }
   }

   /**
    * Lays out a coloured row: a highlighted section of weight 5 with icon, upper-cased label and
    * optional tooltip icon, and next to it a weight 1 temperature text. defaults bit 8 makes
    * showTooltip false, and bit 0x20 replaces onTooltipClick with a remembered default action.
    */
   public static final void TemperatureCell(int iconRes, String label, Integer temperature, boolean showTooltip, long backgroundColor, Function0 onTooltipClick, UiComposer composer, int changed,
         int defaults) {
      // A null label throws NullPointerException here.
      label.getClass();
      UiComposerImpl cmp = (UiComposerImpl) composer;
      cmp.startRestartGroup(2034493334);
      int dirty;
      // Slots: iconRes bits 1 to 3, label 4 to 6, temperature 7 to 9, showTooltip 10 to 12,
      // backgroundColor 13 to 15, onTooltipClick 16 to 18. Each is compared only when the caller
      // left its slot at zero.
      if ((changed & 6) == 0) {
         dirty = (cmp.changedInt(iconRes) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= cmp.changed(label) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= cmp.changed(temperature) ? 256 : 128;
      }

      int tooltipDefault = defaults & 8;
      // Defaulted showTooltip gets both slot bits, 0xc00, so it never counts as changed.
      if (tooltipDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= cmp.changedBoolean(showTooltip) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= cmp.changedLong(backgroundColor) ? 16384 : 8192;
      }

      int clickDefault = defaults & 0x20;
      Function0 onClick;
      if (clickDefault != 0) {
         // Defaulted click handler: slot forced to 0x30000, and the real value is chosen inside
         // the body.
         dirty |= 0x30000;
         onClick = onTooltipClick;
      } else if ((0x30000 & changed) == 0) {
         onClick = onTooltipClick;
         dirty |= cmp.changedInstance(onTooltipClick) ? 131072 : 65536;
      } else {
         onClick = onTooltipClick;
      }

      // 0x12493 against 74898 (0x12492): skipped only when bit 0 is clear and all six slots carry
      // their "unchanged" bit.
      if (cmp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         showTooltip = tooltipDefault != 0 ? false : showTooltip;
         EmptyMarker emptyValue = ComposerConstants.EMPTY;
         if (clickDefault != 0) {
            // On the first composition rememberedValue returns the EMPTY marker, so a new
            // EmptyAction is stored. Later compositions get the same instance back, which keeps
            // the default handler's identity stable.
            Object remembered = cmp.rememberedValue();
            if (remembered == emptyValue) {
               remembered = new EmptyAction((byte) 15);
               cmp.updateRememberedValue(remembered);
            }

            onClick = (Function0) remembered;
         }

         ContentOptions options = (ContentOptions) cmp.consume(LocalWidgetConfig.widgetConfig);
         ShapeSpec rectangle = BasicShapes.rectangle;
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The whole row is painted with backgroundColor in a rectangle shape.
         Modifier2 rowModifier = BackgroundModifier.background(base, backgroundColor, rectangle);
         VerticalAlignment centerVertically = ColorPalette3.centerVertically;
         HorizontalArrangement horizontalStart = ArrangementSpec.horizontalStart;
         RowPolicy rowPolicy = BoxLayoutHelper.rowPolicy(horizontalStart, centerVertically, cmp, 48);
         int keyHash = Long.hashCode(cmp.compoundKeyHash);
         LocalValueMap localMap = cmp.currentLocalMap();
         Modifier2 rowMaterialized = AppUtils7.composeModifierRestart(cmp, rowModifier);
         NodeFactory.companion.getClass();
         cmp.startReusableNode();
         boolean inserting = cmp.inserting;
         NodeConstructor constructor = ContentAlignment.nodeConstructor;
         if (inserting) {
            cmp.createNode(constructor);
         } else {
            cmp.useNode();
         }

         NodeSetter setPolicy = CompositeHelper.measurePolicySetter;
         Id3Utils.updateState(cmp, rowPolicy, setPolicy);
         NodeSetter setLocals = CompositeHelper.localMapSetter;
         Id3Utils.updateState(cmp, localMap, setLocals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = CompositeHelper.keyHashSetter;
         Id3Utils.updateState(cmp, keyHashValue, setKeyHash);
         Id3Utils.invalidate(cmp);
         NodeSetter setModifier = CompositeHelper.modifierSetter;
         Id3Utils.updateState(cmp, rowMaterialized, setModifier);
         WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
         // The label section takes weight 5 against the value's weight 1 and has its own highlight
         // background.
         Modifier2 labelBackground = BackgroundModifier.background(WeightedRowScope.weight(rowScope, base, 5.0F), ColorValues.highlight, rectangle);
         options.getClass();
         Modifier2 labelModifier = ComposeUtils2.padding(labelBackground, 16.0F);
         RowPolicy labelPolicy = BoxLayoutHelper.rowPolicy(horizontalStart, centerVertically, cmp, 48);
         int labelKeyHash = Long.hashCode(cmp.compoundKeyHash);
         LocalValueMap labelLocalMap = cmp.currentLocalMap();
         Modifier2 labelMaterialized = AppUtils7.composeModifierRestart(cmp, labelModifier);
         cmp.startReusableNode();
         if (cmp.inserting) {
            cmp.createNode(constructor);
         } else {
            cmp.useNode();
         }

         Id3Utils.updateState(cmp, labelPolicy, setPolicy);
         Id3Utils.updateState(cmp, labelLocalMap, setLocals);
         StringFormat.updateKeyHash(labelKeyHash, cmp, setKeyHash, cmp);
         Id3Utils.updateState(cmp, labelMaterialized, setModifier);
         // dirty & 0xe passes iconRes's slot as the changed bits of the painter load.
         SharedUtils.ShowIconText(ComposeUiKt.loadPainter(iconRes, dirty & 0xe, cmp), "temperature icon", null, null, null, 0.0F, null, cmp, 56, 124);
         UiUtils3.updateNode(cmp, ModifierFactory.width(base, 8.0F));
         // Locale.ROOT keeps the upper-casing independent of the device locale, so a label
         // containing "i" does not turn into a dotted capital under Turkish rules.
         String upperLabel = label.toUpperCase(Locale.ROOT);
         upperLabel.getClass();
         // Copies the theme's label style, changing only the weight to semi-bold.
         TextStyle3 labelStyle = TextStyle3.copy(((Typography2) cmp.consume(TypographyLocals.typography)).label, 0L, 0L, FontWeight2.semiBold, null, 0L, 0L, null, 16777211);
         CompositionKey colorsKey = LocalColors.colors;
         TextComposable.drawText(upperLabel, null, ((ColorPalette) cmp.consume(colorsKey)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, cmp, 0, 0, 131066);
         UiUtils3.updateNode(cmp, ModifierFactory.width(base, 8.0F));
         String temperatureText = null;
         if (showTooltip) {
            cmp.startReplaceGroup(-30627164);
            // The handler changed when onTooltipClick's slot holds exactly 0x20000, its "changed"
            // bit. The click wrapper is then rebuilt so it calls the current onClick; otherwise
            // the remembered wrapper is reused.
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object remembered = cmp.rememberedValue();
            if (clickChanged != 0 || remembered == emptyValue) {
               remembered = new ClickAction(onClick, (byte) 12);
               cmp.updateRememberedValue(remembered);
            }

            // The tooltip icon gets 4 padding, is made clickable with the wrapper, and carries a
            // test tag for UI tests.
            Modifier2 tooltipModifier = LabelSource.testTag(ComposeUtils2.padding(ComposeHelpers2.clickable(base, false, null, (Function0) remembered, 15), 4.0F), "game_details_forecast_tooltip");
            SharedUtils.ShowIconText(ComposeUiKt.loadPainter(DrawableIds.tooltip, 0, cmp), "tooltip icon", tooltipModifier, null, null, 0.0F, null, cmp, 56, 120);
            cmp.endGroup(false);
         } else {
            cmp.startReplaceGroup(-30228876);
            cmp.endGroup(false);
         }

         // Closes the label section's row before the value text is added to the outer row.
         cmp.endGroup(true);
         // Example: temperature 21 gives "21º". A null temperature produces "nullº", which the
         // check below discards.
         String formatted = temperature + "\u00ba";
         if (temperature != null) {
            temperatureText = formatted;
         }

         if (temperatureText == null) {
            // A missing temperature shows a string resource instead of a number.
            temperatureText = BundleUtils.fallbackString(cmp, 850367113, 2131887469, cmp, false);
         } else {
            // Empty group so the non-fallback path still records a group of its own.
            cmp.startReplaceGroup(850365749);
            cmp.endGroup(false);
         }

         Modifier2 valueModifier = WeightedRowScope.weight(rowScope, ModifierFactory.fillMaxSize(base, 1.0F), 1.0F);
         long accent = ((ColorPalette) cmp.consume(colorsKey)).accent;
         FontCollection display = FontFamilies.display;
         FontWeight2 bold = FontWeight2.bold;
         // The value is drawn at 22 sp, bold, in the display family, in the theme's accent colour.
         long fontSize = SharedUtils2.sp(22);
         TextStyle3 valueStyle = new TextStyle3(0L, fontSize, bold, display, 0L, 0, 0L, 16777177);
         TextComposable.drawText(temperatureText, valueModifier, accent, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, valueStyle, cmp, 0, 0, 130040);
         // Closes the outer coloured row.
         cmp.endGroup(true);
      } else {
         cmp.skipToGroupEnd();
      }

      RestartScope scope = cmp.endRestartGroup();
      if (scope != null) {
         // The block receives onClick, which is the remembered default when defaults bit 0x20 was
         // set and the body ran.
         scope.block = new TemperatureCellRestart(iconRes, label, temperature, showTooltip, backgroundColor, onClick, changed, defaults);
      }
   }

   /**
    * Draws a column with an upper-cased section title. With info present, a row follows with two
    * forecast columns and, for some languages, a third, each showing a label, an optional trend
    * icon and a number. Without info, a share button is shown with emptyState.
    */
   public static final void GameDetailsSection(FanUserInfo info, TextRef emptyState, UiComposer composer, int changed) {
      UiComposerImpl cmp = (UiComposerImpl) composer;
      cmp.startRestartGroup(1677661221);
      // info uses slot bits 1 to 3 and emptyState bits 4 to 6.
      int dirty = changed | (cmp.changedInstance(info) ? 4 : 2) | (cmp.changed(emptyState) ? 32 : 16);
      // 0x13 picks bit 0 plus the lower bit of both slots, and 18 is 0x12: the body is skipped
      // only when neither argument reported a change and bit 0 is clear.
      if (cmp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ContentOptions options = (ContentOptions) cmp.consume(LocalWidgetConfig.widgetConfig);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier2 columnModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
         HorizontalAlignment start = ColorPalette3.start;
         VerticalArrangement top = ArrangementSpec.verticalTop;
         ColumnPolicy columnPolicy = LayoutFactory.columnPolicy(top, start, cmp, 0);
         int keyHash = Long.hashCode(cmp.compoundKeyHash);
         LocalValueMap localMap = cmp.currentLocalMap();
         Modifier2 columnMaterialized = AppUtils7.composeModifierRestart(cmp, columnModifier);
         NodeFactory.companion.getClass();
         cmp.startReusableNode();
         boolean inserting = cmp.inserting;
         NodeConstructor constructor = ContentAlignment.nodeConstructor;
         if (inserting) {
            cmp.createNode(constructor);
         } else {
            cmp.useNode();
         }

         NodeSetter setPolicy = CompositeHelper.measurePolicySetter;
         Id3Utils.updateState(cmp, columnPolicy, setPolicy);
         NodeSetter setLocals = CompositeHelper.localMapSetter;
         Id3Utils.updateState(cmp, localMap, setLocals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = CompositeHelper.keyHashSetter;
         Id3Utils.updateState(cmp, keyHashValue, setKeyHash);
         Id3Utils.invalidate(cmp);
         NodeSetter setModifier = CompositeHelper.modifierSetter;
         Id3Utils.updateState(cmp, columnMaterialized, setModifier);
         String title = StringResources.getString(2131887417, cmp);
         Locale locale = Locale.ROOT;
         String upperTitle = title.toUpperCase(locale);
         upperTitle.getClass();
         TextStyle3 caption = ThemeAccess.typography(cmp).caption;
         FontCollection condensed = FontFamilies.condensed;
         // Title style: the caption style changed to medium weight and the condensed family, in
         // the theme's section-title colour.
         SectionLabels.LabeledText(upperTitle, 0.0F, 0L, TextStyle3.copy(caption, 0L, 0L, FontWeight2.medium, condensed, 0L, 0L, null, 16777179), ThemeAccess.colors(cmp).sectionTitle, null, null, cmp, 0, 206);
         if (info != null) {
            GameForecast forecast = info.forecast;
            cmp.startReplaceGroup(293003235);
            VerticalAlignment centerVertically = ColorPalette3.centerVertically;
            options.getClass();
            // The full-width row uses spaceAround, so the two or three columns and the dividers
            // between them are spread evenly.
            Modifier2 rowModifier = ModifierFactory.fillMaxWidth(ComposeUtils2.paddingSymmetric(base, 0.0F, 16.0F, 1), 1.0F);
            RowPolicy rowPolicy = BoxLayoutHelper.rowPolicy(ArrangementSpec.spaceAround, centerVertically, cmp, 54);
            int rowKeyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap rowLocalMap = cmp.currentLocalMap();
            Modifier2 rowMaterialized = AppUtils7.composeModifierRestart(cmp, rowModifier);
            cmp.startReusableNode();
            if (cmp.inserting) {
               cmp.createNode(constructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, rowPolicy, setPolicy);
            Id3Utils.updateState(cmp, rowLocalMap, setLocals);
            StringFormat.updateKeyHash(rowKeyHash, cmp, setKeyHash, cmp);
            Id3Utils.updateState(cmp, rowMaterialized, setModifier);
            HorizontalAlignment centerHorizontally = ColorPalette3.centerHorizontally;
            // Each forecast column centres its children horizontally: a label above a row holding
            // the icon and the value.
            ColumnPolicy firstColumnPolicy = LayoutFactory.columnPolicy(top, centerHorizontally, cmp, 48);
            int firstColumnKeyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap firstColumnLocalMap = cmp.currentLocalMap();
            Modifier2 firstColumnMaterialized = AppUtils7.composeModifierRestart(cmp, base);
            cmp.startReusableNode();
            if (cmp.inserting) {
               cmp.createNode(constructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, firstColumnPolicy, setPolicy);
            Id3Utils.updateState(cmp, firstColumnLocalMap, setLocals);
            StringFormat.updateKeyHash(firstColumnKeyHash, cmp, setKeyHash, cmp);
            Id3Utils.updateState(cmp, firstColumnMaterialized, setModifier);
            Modifier2 firstLabelModifier = ComposeUtils2.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            long firstLabelColor = ThemeAccess.colors(cmp).textPrimary;
            TextStyle3 small = ThemeAccess.typography(cmp).small;
            FontWeight2 semiBold = FontWeight2.semiBold;
            TextStyle3 firstLabelStyle = TextStyle3.copy(small, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211);
            TextComposable.drawText(HashCombiner.upperCaseString(2131887414, cmp, locale), firstLabelModifier, firstLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, firstLabelStyle, cmp, 0,
                  0, 131064);
            HorizontalArrangement horizontalStart = ArrangementSpec.horizontalStart;
            RowPolicy firstValuePolicy = BoxLayoutHelper.rowPolicy(horizontalStart, centerVertically, cmp, 48);
            int firstValueKeyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap firstValueLocalMap = cmp.currentLocalMap();
            Modifier2 firstValueMaterialized = AppUtils7.composeModifierRestart(cmp, base);
            cmp.startReusableNode();
            if (cmp.inserting) {
               cmp.createNode(constructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, firstValuePolicy, setPolicy);
            Id3Utils.updateState(cmp, firstValueLocalMap, setLocals);
            StringFormat.updateKeyHash(firstValueKeyHash, cmp, setKeyHash, cmp);
            Id3Utils.updateState(cmp, firstValueMaterialized, setModifier);
            Integer thirdValue = null;
            ForecastValue firstEntry;
            Integer firstTrend;
            // The forecast, its first entry and that entry's trend are all null-checked; any
            // missing link gives a null trend.
            if (forecast != null && (firstEntry = forecast.first) != null) {
               firstTrend = firstEntry.trend;
            } else {
               firstTrend = null;
            }

            if (firstTrend != null) {
               ForecastValue firstCheck;
               Integer firstCheckValue;
               if (forecast != null && (firstCheck = forecast.first) != null) {
                  firstCheckValue = firstCheck.value;
               } else {
                  firstCheckValue = null;
               }

               // The trend icon appears only when both trend and value exist. The two empty
               // branches below share one group key, so either way the same empty group is
               // recorded.
               if (firstCheckValue != null) {
                  cmp.startReplaceGroup(-438724127);
                  Modifier2 trendModifier = ModifierFactory.size(ComposeUtils2.padding(base, 4.0F), 8.0F);
                  ForecastValue firstIcon;
                  Integer iconTrend;
                  if (forecast != null && (firstIcon = forecast.first) != null) {
                     iconTrend = firstIcon.trend;
                  } else {
                     iconTrend = null;
                  }

                  // iconTrend cannot be null here, because firstTrend, read from the same field,
                  // was checked above.
                  iconTrend.getClass();
                  // resolveStateColor turns the trend into a drawable id: -1 gives the down icon,
                  // 1 the up icon, anything else the neutral one.
                  SharedUtils.ShowIconText(ComposeUiKt.loadPainter(resolveStateColor(iconTrend), 0, cmp), null, trendModifier, null, null, 0.0F, null, cmp, 440, 120);
                  cmp.endGroup(false);
               } else {
                  cmp.startReplaceGroup(-438375284);
                  cmp.endGroup(false);
               }
            } else {
               cmp.startReplaceGroup(-438375284);
               cmp.endGroup(false);
            }

            ForecastValue firstForValue;
            Integer firstRawValue;
            if (forecast != null && (firstForValue = forecast.first) != null) {
               firstRawValue = firstForValue.value;
            } else {
               firstRawValue = null;
            }

            // Starts as "-" and changes only when a third value is found further below.
            String thirdText = "-";
            String firstText;
            // A missing value shows "-"; otherwise the integer is formatted, with 0 used if the
            // field reads null on the second lookup.
            if (firstRawValue != null) {
               ForecastValue firstForFormat;
               Integer firstNumber;
               int number;
               if (forecast != null && (firstForFormat = forecast.first) != null && (firstNumber = firstForFormat.value) != null) {
                  number = firstNumber;
               } else {
                  number = 0;
               }

               firstText = MatchUiHelpers2.formatNumber(number);
            } else {
               firstText = "-";
            }

            FontCollection display = FontFamilies.display;
            FontWeight2 bold = FontWeight2.bold;
            // All forecast numbers use 28 sp bold display text in the theme's score colour.
            long firstSize = SharedUtils2.sp(28);
            TextStyle3 firstValueStyle = new TextStyle3(0L, firstSize, bold, display, 0L, 0, 0L, 16777177);
            TextComposable.drawText(firstText, null, ThemeAccess.colors(cmp).scoreText, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, firstValueStyle, cmp, 0, 0, 130042);
            // Closes the value row, then the first column.
            cmp.endGroup(true);
            cmp.endGroup(true);
            // Divider of height 50 between the first and second columns.
            Dividers.verticalDivider(ModifierFactory.height(ModifierFactory.height(base, 50.0F), 1.0F), 0.0F, ThemeAccess.colors(cmp).divider, cmp, 6, 2);
            ColumnPolicy secondColumnPolicy = LayoutFactory.columnPolicy(top, centerHorizontally, cmp, 48);
            int secondColumnKeyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap secondColumnLocalMap = cmp.currentLocalMap();
            Modifier2 secondColumnMaterialized = AppUtils7.composeModifierRestart(cmp, base);
            cmp.startReusableNode();
            if (cmp.inserting) {
               cmp.createNode(constructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, secondColumnPolicy, setPolicy);
            Id3Utils.updateState(cmp, secondColumnLocalMap, setLocals);
            StringFormat.updateKeyHash(secondColumnKeyHash, cmp, setKeyHash, cmp);
            Id3Utils.updateState(cmp, secondColumnMaterialized, setModifier);
            Modifier2 secondLabelModifier = ComposeUtils2.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            long secondLabelColor = ThemeAccess.colors(cmp).textPrimary;
            TextStyle3 secondLabelStyle = TextStyle3.copy(ThemeAccess.typography(cmp).small, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211);
            TextComposable.drawText(HashCombiner.upperCaseString(2131887415, cmp, locale), secondLabelModifier, secondLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondLabelStyle, cmp, 0,
                  0, 131064);
            RowPolicy secondValuePolicy = BoxLayoutHelper.rowPolicy(horizontalStart, centerVertically, cmp, 48);
            int secondValueKeyHash = Long.hashCode(cmp.compoundKeyHash);
            LocalValueMap secondValueLocalMap = cmp.currentLocalMap();
            Modifier2 secondValueMaterialized = AppUtils7.composeModifierRestart(cmp, base);
            cmp.startReusableNode();
            if (cmp.inserting) {
               cmp.createNode(constructor);
            } else {
               cmp.useNode();
            }

            Id3Utils.updateState(cmp, secondValuePolicy, setPolicy);
            Id3Utils.updateState(cmp, secondValueLocalMap, setLocals);
            StringFormat.updateKeyHash(secondValueKeyHash, cmp, setKeyHash, cmp);
            Id3Utils.updateState(cmp, secondValueMaterialized, setModifier);
            LocalizedForecastValue secondEntry;
            Integer secondTrend;
            // Second column: same steps as the first, reading forecast.second.
            if (forecast != null && (secondEntry = forecast.second) != null) {
               secondTrend = secondEntry.trend;
            } else {
               secondTrend = null;
            }

            if (secondTrend != null) {
               LocalizedForecastValue secondCheck;
               Integer secondCheckValue;
               if (forecast != null && (secondCheck = forecast.second) != null) {
                  secondCheckValue = secondCheck.value;
               } else {
                  secondCheckValue = null;
               }

               if (secondCheckValue != null) {
                  cmp.startReplaceGroup(-1015211209);
                  Modifier2 trendModifier = ModifierFactory.size(ComposeUtils2.padding(base, 4.0F), 8.0F);
                  LocalizedForecastValue secondIcon;
                  Integer iconTrend;
                  if (forecast != null && (secondIcon = forecast.second) != null) {
                     iconTrend = secondIcon.trend;
                  } else {
                     iconTrend = null;
                  }

                  iconTrend.getClass();
                  SharedUtils.ShowIconText(ComposeUiKt.loadPainter(resolveStateColor(iconTrend), 0, cmp), null, trendModifier, null, null, 0.0F, null, cmp, 440, 120);
                  cmp.endGroup(false);
               } else {
                  cmp.startReplaceGroup(-1014861405);
                  cmp.endGroup(false);
               }
            } else {
               cmp.startReplaceGroup(-1014861405);
               cmp.endGroup(false);
            }

            LocalizedForecastValue secondForValue;
            Integer secondRawValue;
            if (forecast != null && (secondForValue = forecast.second) != null) {
               secondRawValue = secondForValue.value;
            } else {
               secondRawValue = null;
            }

            String secondText;
            if (secondRawValue != null) {
               LocalizedForecastValue secondForFormat;
               Integer secondNumber;
               int number;
               if (forecast != null && (secondForFormat = forecast.second) != null && (secondNumber = secondForFormat.value) != null) {
                  number = secondNumber;
               } else {
                  number = 0;
               }

               secondText = MatchUiHelpers2.formatNumber(number);
            } else {
               secondText = "-";
            }

            long secondSize = SharedUtils2.sp(28);
            TextStyle3 secondValueStyle = new TextStyle3(0L, secondSize, bold, display, 0L, 0, 0L, 16777177);
            TextComposable.drawText(secondText, null, ThemeAccess.colors(cmp).scoreText, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, secondValueStyle, cmp, 0, 0, 130042);
            // Closes the second column's value row and then the column itself.
            cmp.endGroup(true);
            cmp.endGroup(true);
            String language = "";
            LocalizedForecastValue languageEntry;
            String languageCode;
            // A missing forecast, second entry or language becomes an empty code, so the checks
            // below see "".
            if (forecast == null || (languageEntry = forecast.second) == null || (languageCode = languageEntry.language) == null) {
               languageCode = "";
            }

            String upperCode = languageCode.toUpperCase(locale);
            upperCode.getClass();
            // The third column is drawn only when the second entry's language, upper-cased with
            // Locale.ROOT, is "ES" or "EN". Example: "es" or "en" shows it; "fr" or a missing
            // language records an empty group instead.
            thirdColumn: {
               if (!upperCode.equals("ES")) {
                  if (forecast != null) {
                     LocalizedForecastValue languageSource = forecast.second;
                     if (languageSource != null) {
                        String sourceCode = languageSource.language;
                        if (sourceCode != null) {
                           language = sourceCode;
                        }
                     }
                  }

                  String upperLanguage = language.toUpperCase(locale);
                  upperLanguage.getClass();
                  if (!upperLanguage.equals("EN")) {
                     cmp.startReplaceGroup(339628114);
                     cmp.endGroup(false);
                     // Leaves the labelled block, skipping the whole third-column layout.
                     break thirdColumn;
                  }
               }

               cmp.startReplaceGroup(337405321);
               // Divider drawn only when the third column follows.
               Dividers.verticalDivider(ModifierFactory.width(ModifierFactory.height(base, 50.0F), 1.0F), 0.0F, ThemeAccess.colors(cmp).divider, cmp, 6, 2);
               ColumnPolicy thirdColumnPolicy = LayoutFactory.columnPolicy(top, centerHorizontally, cmp, 48);
               int thirdColumnKeyHash = Long.hashCode(cmp.compoundKeyHash);
               LocalValueMap thirdColumnLocalMap = cmp.currentLocalMap();
               Modifier2 thirdColumnMaterialized = AppUtils7.composeModifierRestart(cmp, base);
               cmp.startReusableNode();
               if (cmp.inserting) {
                  cmp.createNode(constructor);
               } else {
                  cmp.useNode();
               }

               Id3Utils.updateState(cmp, thirdColumnPolicy, setPolicy);
               Id3Utils.updateState(cmp, thirdColumnLocalMap, setLocals);
               StringFormat.updateKeyHash(thirdColumnKeyHash, cmp, setKeyHash, cmp);
               Id3Utils.updateState(cmp, thirdColumnMaterialized, setModifier);
               Modifier2 thirdLabelModifier = ComposeUtils2.paddingSides(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
               long thirdLabelColor = ThemeAccess.colors(cmp).textPrimary;
               TextStyle3 thirdLabelStyle = TextStyle3.copy(ThemeAccess.typography(cmp).small, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211);
               TextComposable.drawText(HashCombiner.upperCaseString(2131887416, cmp, locale), thirdLabelModifier, thirdLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, thirdLabelStyle,
                     cmp, 0, 0, 131064);
               RowPolicy thirdValuePolicy = BoxLayoutHelper.rowPolicy(horizontalStart, centerVertically, cmp, 48);
               int thirdValueKeyHash = Long.hashCode(cmp.compoundKeyHash);
               LocalValueMap thirdValueLocalMap = cmp.currentLocalMap();
               Modifier2 thirdValueMaterialized = AppUtils7.composeModifierRestart(cmp, base);
               cmp.startReusableNode();
               if (cmp.inserting) {
                  cmp.createNode(constructor);
               } else {
                  cmp.useNode();
               }

               Id3Utils.updateState(cmp, thirdValuePolicy, setPolicy);
               Id3Utils.updateState(cmp, thirdValueLocalMap, setLocals);
               StringFormat.updateKeyHash(thirdValueKeyHash, cmp, setKeyHash, cmp);
               Id3Utils.updateState(cmp, thirdValueMaterialized, setModifier);
               ExtraForecastValue thirdEntry;
               Integer thirdTrend;
               if (forecast != null && (thirdEntry = forecast.third) != null) {
                  thirdTrend = thirdEntry.trend;
               } else {
                  thirdTrend = null;
               }

               if (thirdTrend != null) {
                  ExtraForecastValue thirdCheck;
                  Integer thirdCheckValue;
                  if (forecast != null && (thirdCheck = forecast.third) != null) {
                     thirdCheckValue = thirdCheck.value;
                  } else {
                     thirdCheckValue = null;
                  }

                  if (thirdCheckValue != null) {
                     cmp.startReplaceGroup(-975719324);
                     Modifier2 trendModifier = ModifierFactory.size(ComposeUtils2.padding(base, 4.0F), 8.0F);
                     ExtraForecastValue thirdIcon;
                     Integer iconTrend;
                     if (forecast != null && (thirdIcon = forecast.third) != null) {
                        iconTrend = thirdIcon.trend;
                     } else {
                        iconTrend = null;
                     }

                     iconTrend.getClass();
                     SharedUtils.ShowIconText(ComposeUiKt.loadPainter(resolveStateColor(iconTrend), 0, cmp), null, trendModifier, null, null, 0.0F, null, cmp, 440, 120);
                     cmp.endGroup(false);
                  } else {
                     cmp.startReplaceGroup(-975347417);
                     cmp.endGroup(false);
                  }
               } else {
                  cmp.startReplaceGroup(-975347417);
                  cmp.endGroup(false);
               }

               // thirdValue starts null and is set only when the third entry exists.
               if (forecast != null) {
                  ExtraForecastValue thirdSource = forecast.third;
                  if (thirdSource != null) {
                     thirdValue = thirdSource.value;
                  }
               }

               if (thirdValue != null) {
                  ExtraForecastValue thirdForFormat;
                  Integer thirdNumber;
                  int number;
                  if (forecast != null && (thirdForFormat = forecast.third) != null && (thirdNumber = thirdForFormat.value) != null) {
                     number = thirdNumber;
                  } else {
                     number = 0;
                  }

                  // Replaces the "-" default with the formatted number.
                  thirdText = MatchUiHelpers2.formatNumber(number);
               }

               long thirdSize = SharedUtils2.sp(28);
               TextStyle3 thirdValueStyle = new TextStyle3(0L, thirdSize, bold, display, 0L, 0, 0L, 16777177);
               TextComposable.drawText(thirdText, null, ThemeAccess.colors(cmp).scoreText, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, thirdValueStyle, cmp, 0, 0,
                     130042);
               // Closes the third column's value row and column, then the replace group that
               // opened them.
               HashCombiner.endGroups(cmp, true, true, false);
            }

            // Closes the forecast row, then the replace group for the info branch.
            cmp.endGroup(true);
            cmp.endGroup(false);
         } else {
            cmp.startReplaceGroup(299651092);
            options.getClass();
            // 16-padded share button; dirty & 0x70 passes emptyState's slot unchanged, since it is
            // also the second argument here.
            LabelSource.ShareSectionButton(ComposeUtils2.padding(base, 16.0F), emptyState, cmp, dirty & 0x70);
            cmp.endGroup(false);
         }

         // Closes the outer column that holds the title.
         cmp.endGroup(true);
      } else {
         cmp.skipToGroupEnd();
      }

      RestartScope scope = cmp.endRestartGroup();
      if (scope != null) {
         // Restart block built from info, emptyState and the caller's changed bits.
         scope.block = new DispatchLambda4(info, emptyState, changed, (byte) 28);
      }
   }

   /**
    * Draws a full-width card with 8 corner radius whose content lambda is remembered with the two
    * click handlers, the widget config, enabled, team, player and highlighted. team, onClick and
    * onSecondaryClick must be non-null.
    */
   public static final void ForecastBlock(Modifier2 modifier, TeamRef team, PlayerEntry player, boolean highlighted, boolean enabled, Function0 onClick, Function0 onSecondaryClick,
         UiComposer composer, int changed) {
      // These null checks throw NullPointerException before any composition starts.
      team.getClass();
      onClick.getClass();
      onSecondaryClick.getClass();
      UiComposerImpl cmp = (UiComposerImpl) composer;
      cmp.startRestartGroup(-155942048);
      // The modifier slot is fixed at 6, both bits, so it is never compared; the other six slots
      // go through the composer checks.
      int dirty = changed | 6 | (cmp.changedInstance(team) ? 32 : 16) | (cmp.changedInstance(player) ? 256 : 128) | (cmp.changedBoolean(highlighted) ? 2048 : 1024)
            | (cmp.changedBoolean(enabled) ? 16384 : 8192) | (cmp.changedInstance(onClick) ? 131072 : 65536) | (cmp.changedInstance(onSecondaryClick) ? 1048576 : 524288);
      Modifier2 usedModifier;
      // 0x92493 against 599186 (0x92492): skipped only when bit 0 is clear and every slot carries
      // its "unchanged" bit.
      if (cmp.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         ContentOptions options = (ContentOptions) cmp.consume(LocalWidgetConfig.widgetConfig);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier2 cardModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
         options.getClass();
         // rememberLambda stores the content under its key so the same block can be reused across
         // compositions.
         AppUtils7.drawCard(cardModifier, RoundedShapes.rounded(8.0F), 0L, ComposableLambdas.rememberLambda(-1551215213, new ForecastContent(onClick, options, enabled, onSecondaryClick, team, player, highlighted), cmp), cmp,
               3078, 4);
         // After a run the restart block gets the empty modifier; after a skip it gets the
         // caller's modifier, as chosen in the else branch.
         usedModifier = base;
      } else {
         cmp.skipToGroupEnd();
         usedModifier = modifier;
      }

      RestartScope scope = cmp.endRestartGroup();
      if (scope != null) {
         scope.block = new ForecastBlockRestart(usedModifier, team, player, highlighted, enabled, onClick, onSecondaryClick, changed);
      }
   }

   /**
    * Three outcomes: a null dto gives a not-set state with no image; a null value gives a set
    * state with no image; otherwise a set state with an image. The image is a local drawable id
    * when the value names one, or the raw string otherwise.
    */
   public static final IconState toIconResource(OverridableValueRemoteDto dto, Application application) {
      RemoteImage image = null;
      if (dto == null) {
         return new IconState(false, null);
      }

      // The dto's value must be a String or null; anything else throws ClassCastException.
      String value = (String) dto.getValue();
      resolve: {
         if (value != null) {
            if (application != null) {
               // getIdentifier returns 0 when the app package has no drawable with this name, and
               // that case falls back to the string below.
               int identifier = application.getResources()
                     .getIdentifier(value, "drawable", application.getPackageName());
               Number number;
               if (identifier == 0) {
                  number = null;
               } else {
                  number = identifier;
               }

               if (number != null) {
                  int resId = number.intValue();
                  image = new RemoteImage(resId, null);
                  break resolve;
               }
            }

            // Reached when application is null or no drawable matched, so the value is kept as a
            // string source.
            image = new RemoteImage(null, value);
         }
      }

      // The state is marked set even when image is still null because the value was null.
      return new IconState(true, image);
   }

   /**
    * Maps a trend state to a drawable id. -1 gives the down icon, 1 gives the up icon, and 0 or
    * any other value gives the neutral icon. Example: 5 returns trendNeutral.
    */
   public static final int resolveStateColor(int state) {
      if (state != -1) {
         if (state != 0) {
            if (state != 1) {
               ConfigRecord2 registry = DrawableIds.registry;
               return DrawableIds.trendNeutral;
            }

            ConfigRecord2 registry = DrawableIds.registry;
            return DrawableIds.trendUp;
         }

         ConfigRecord2 registry = DrawableIds.registry;
         return DrawableIds.trendNeutral;
      }

      ConfigRecord2 registry = DrawableIds.registry;
      return DrawableIds.trendDown;
   }

   /**
    * For InvocationTargetException the call rethrows the wrapped cause: a RuntimeException
    * directly, anything else through ExceptionUtils.rethrow. Other exceptions, such as a missing
    * field or method, are only logged at verbose level under the tag "Trace".
    */
   public static void logReflectionError(String methodName, Exception exception) {
      if (exception instanceof InvocationTargetException) {
         Throwable cause = exception.getCause();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }

         ExceptionUtils.rethrow(cause);
         return;
      }

      Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
   }

   /**
    * From API 29 the check goes straight to AsyncTraceHelper. Below that it reads Trace's app tag
    * and isTagEnabled by reflection, caches both, and returns false when reflection fails in a way
    * that is logged rather than rethrown.
    */
   public static boolean isTraceEnabled() {
      if (Build.VERSION.SDK_INT >= 29) {
         return AsyncTraceHelper.isTraceEnabled();
      }

      try {
         Method method = isTagEnabledMethod;
         if (method == null) {
            // The tag is stored before the method is cached, so later calls that find a cached
            // method can use traceTagApp directly.
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            Class[] parameterTypes = {long.class};
            method = Trace.class.getMethod("isTagEnabled", parameterTypes);
            isTagEnabledMethod = method;
         }

         // Passing null as the receiver works because isTagEnabled is static; the Boolean result
         // is unboxed.
         return (Boolean) method.invoke(null, traceTagApp);
      } catch (Exception e) {
         // An exception thrown inside isTagEnabled may be rethrown by logReflectionError, so false
         // is returned only for the logged cases.
         logReflectionError("isTagEnabled", e);
         return false;
      }
   }

   /**
    * Copies the four fields into a new DomainModel in the same order; a null raw throws
    * NullPointerException.
    */
   public static final DomainModel toModel(RawModel raw) {
      return new DomainModel(raw.first, raw.second, raw.third, raw.fourth);
   }

   /**
    * Caps the text at 127 chars. Example: a 200-character string returns its first 127 characters,
    * and one of 127 or fewer is returned as is. A null text throws NullPointerException.
    */
   public static String truncateText(String text) {
      if (text.length() <= 127) {
         return text;
      }

      return text.substring(0, 127);
   }

   // Permutes the bits inside each 3-bit group of the value.
   public static final int spreadBits(int value) {
      // Within each 3-bit group (high h, middle m, low l) the result is (h & m, h | m, l).
      // Example: 0b100 gives 0b010, 0b110 stays 0b110, and 0b010 stays 0b010.
      int middle = 0x12492492 & value;
      int high = 0x24924924 & value;
      // The 0xc9249249 mask keeps the low bit of each group and passes bits 30 and 31 through
      // unchanged.
      return value & 0xc9249249 | (high >> 1 | middle) | middle << 1 & high;
   }

   /**
    * Booleans use the packed short header with size 4, then one int 1 or 0; a null value writes
    * nothing.
    */
   public static void writeBooleanField(Parcel parcel, int fieldId, Boolean value) {
      if (value == null) {
         return;
      }

      writeShortHeader(parcel, fieldId, 4);
      parcel.writeInt(value.booleanValue() ? 1 : 0);
   }

   /**
    * A null bundle writes nothing. Otherwise Parcel's bundle encoding goes inside a size header.
    */
   public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle) {
      if (bundle == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeBundle(bundle);
      finishSizeHeader(parcel, start);
   }

   /**
    * A null array writes nothing. Otherwise Parcel's length-prefixed byte array goes inside a size
    * header.
    */
   public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] bytes) {
      if (bytes == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeByteArray(bytes);
      finishSizeHeader(parcel, start);
   }

   /**
    * Writes the outer count and then each inner array through writeByteArray, which encodes a null
    * inner array as length -1. A null outer array writes nothing.
    */
   public static void writeByteArray2D(Parcel parcel, int fieldId, byte[][] arrays) {
      if (arrays == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      int length = arrays.length;
      parcel.writeInt(length);

      for(int index = 0; index < length; index++) {
         parcel.writeByteArray(arrays[index]);
      }

      finishSizeHeader(parcel, start);
   }

   /**
    * A null binder writes nothing; otherwise the strong binder reference goes inside a size
    * header.
    */
   public static void writeStrongBinderField(Parcel parcel, int fieldId, IBinder binder) {
      if (binder == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeStrongBinder(binder);
      finishSizeHeader(parcel, start);
   }

   /**
    * A null array writes nothing; Parcel's int array encoding goes inside a size header.
    */
   public static void writeIntArrayField(Parcel parcel, int fieldId, int[] values) {
      if (values == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeIntArray(values);
      finishSizeHeader(parcel, start);
   }

   /**
    * Writes the count and then one int per element. A null element throws NullPointerException on
    * unboxing, after the header and count are already in the parcel.
    */
   public static void writeIntegerList(Parcel parcel, int fieldId, List list) {
      if (list == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      int size = list.size();
      parcel.writeInt(size);

      for(int index = 0; index < size; index++) {
         parcel.writeInt((Integer) list.get(index));
      }

      finishSizeHeader(parcel, start);
   }

   /**
    * Integers use the packed short header with size 4 and no back-patching; a null value writes
    * nothing.
    */
   public static void writeIntegerField(Parcel parcel, int fieldId, Integer value) {
      if (value == null) {
         return;
      }

      writeShortHeader(parcel, fieldId, 4);
      parcel.writeInt(value);
   }

   /**
    * A null array writes nothing; Parcel's long array encoding goes inside a size header.
    */
   public static void writeLongArrayField(Parcel parcel, int fieldId, long[] values) {
      if (values == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeLongArray(values);
      finishSizeHeader(parcel, start);
   }

   /**
    * Unlike the array and list writers there is no per-element slot: the object's bytes follow the
    * size header directly, written with the given flags.
    */
   public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
      if (parcelable == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcelable.writeToParcel(parcel, flags);
      finishSizeHeader(parcel, start);
   }

   /**
    * Takes the value before the field id, unlike the other writers; a null value writes nothing.
    */
   public static void writeStringField(Parcel parcel, String value, int fieldId) {
      if (value == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeString(value);
      finishSizeHeader(parcel, start);
   }

   /**
    * A null array writes nothing; Parcel's string array encoding, which handles null entries
    * itself, goes inside a size header.
    */
   public static void writeStringArrayField(Parcel parcel, int fieldId, String[] values) {
      if (values == null) {
         return;
      }

      int start = beginSizeHeader(parcel, fieldId);
      parcel.writeStringArray(values);
      finishSizeHeader(parcel, start);
   }
}
