package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/**
 * One class implements several interfaces, and the byte kind chosen at construction decides the
 * behaviour wherever a method branches on it. Shared instances exist once, as the constants below.
 */
public final class ComposeSetters implements ComponentSource, ValueConverter, kotlin.coroutines.f, EquivalencePolicy, FloatMeasurer, ContentModifier, ClassCapabilityProbe {
   public static final SharedHolder SHARED_HOLDER = new SharedHolder();
   public static final ComposeSetters TYPE_TWO = new ComposeSetters((byte)2);
   public static final ComposeSetters TYPE_THREE = new ComposeSetters((byte)3);
   public static final ActionInvoker5 BYTE_SEVEN = new ActionInvoker5((byte)7);
   public static final ActionInvoker5 BYTE_EIGHT = new ActionInvoker5((byte)8);
   public static final ActionInvoker5 BYTE_NINE = new ActionInvoker5((byte)9);
   public static final ActionInvoker5 BYTE_TEN = new ActionInvoker5((byte)10);
   public static final ByteArgBuilder BYTE_ARG_BUILDER = new ByteArgBuilder((byte)28);
   public static final ComposeSetters TYPE_FIVE = new ComposeSetters((byte)5);
   public static final ComposeSetters TYPE_SIX = new ComposeSetters((byte)6);
   public static final Rect2 EMPTY_RECT = new Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final ComposeSetters TYPE_EIGHT = new ComposeSetters((byte)8);
   public static final ComposeSetters TYPE_NINE = new ComposeSetters((byte)9);
   public static final ComposeSetters TYPE_TEN = new ComposeSetters((byte)10);
   public static final ComposeSetters TYPE_ELEVEN = new ComposeSetters((byte)11);
   public static final ComposeSetters TYPE_TWELVE = new ComposeSetters((byte)12);
   public static final ComposeSetters TYPE_THIRTEEN = new ComposeSetters((byte)13);
   public static final NamedKey PACKAGE_VIEW_DESCRIPTOR_FACTORY = new NamedKey("PackageViewDescriptorFactory", (byte)3);
   public static final ComposeSetters TYPE_FOURTEEN = new ComposeSetters((byte)14);
   public static final ComposeSetters TYPE_SIXTEEN = new ComposeSetters((byte)16);
   public static final ComposeSetters TYPE_SEVENTEEN = new ComposeSetters((byte)17);
   public static final ComposeSetters TYPE_EIGHTEEN = new ComposeSetters((byte)18);
   public static final ComposeSetters TYPE_NINETEEN = new ComposeSetters((byte)19);
   public static final ErrorLog ERROR_LOG_TYPE = new ErrorLog((byte)23);
   public static final ComposeSetters TYPE_TWENTY_ONE = new ComposeSetters((byte)21);
   public static final ComposeSetters TYPE_TWENTY_TWO = new ComposeSetters((byte)22);
   public static final ComposeSetters TYPE_TWENTY_THREE = new ComposeSetters((byte)23);
   public static final ComposeSetters TYPE_TWENTY_FIVE = new ComposeSetters((byte)25);
   public static final ComposeSetters TYPE_TWENTY_SIX = new ComposeSetters((byte)26);
   public static final ComposeSetters TYPE_TWENTY_SEVEN = new ComposeSetters((byte)27);
   public static final ComposeSetters TYPE_TWENTY_EIGHT = new ComposeSetters((byte)28);
   public static final ComposeSetters TYPE_TWENTY_NINE = new ComposeSetters((byte)29);
   /**
    * Set once per instance. convert treats kind 2 specially and toString treats kind 12 specially;
    * the other methods ignore it.
    */
   public final byte kind;

   /**
    * Instances built through this constructor always have kind 15.
    */
   public ComposeSetters(DateClient client, String name, DateSettings settings) {
      this.kind = (byte)15;
      new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ROOT).setTimeZone(TimeZone.getTimeZone("GMT"));
   }

   /**
    * Returns epoch milliseconds, or null when the text does not match or parsing throws. Every
    * exception is swallowed. The XXX pattern takes an offset such as "+02:00" or "Z".
    */
   public static Long parseIso8601(String dateStr) {
      try {
         Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", AppSession.getLocale()).parse(dateStr);
         Calendar cal = Calendar.getInstance();
         if (date != null) {
            cal.setTime(date);
            return cal.getTimeInMillis();
         }
      } catch (Exception e) {
      }

      return null;
   }

   /**
    * Flag bit 2 selects the offset pattern; otherwise the input must carry fractional seconds and
    * a literal Z. Flag bit 8 ignores timezoneID. Any failure yields an empty string.
    */
   public static String reformatDate(int iso8601Flag, String dateStr, String outputFormat, String timezoneID) {
      String dateFormat;
      if ((iso8601Flag & 2) != 0) {
         dateFormat = "yyyy-MM-dd'T'HH:mm:ssXXX";
      } else {
         dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SS'Z'";
      }

      String timezoneToUse;
      // With bit 8 set, both formatters keep the JVM default zone.
      if ((iso8601Flag & 8) != 0) {
         timezoneToUse = null;
      } else {
         timezoneToUse = timezoneID;
      }

      // These reject null before the try block, so a null dateStr or outputFormat throws a
      // NullPointerException instead of returning an empty string.
      dateStr.getClass();
      outputFormat.getClass();

      try {
         SimpleDateFormat inputFmt = new SimpleDateFormat(dateFormat, AppSession.getLocale());
         // The same zone is used for parsing and formatting. With the literal-Z pattern, the input
         // time is read as wall-clock time in that zone, not as UTC.
         if (timezoneToUse != null) {
            inputFmt.setTimeZone(TimeZone.getTimeZone(timezoneToUse));
         }

         Date date = inputFmt.parse(dateStr);
         Calendar cal = Calendar.getInstance();
         if (date == null) {
            return new String();
         }

         cal.setTime(date);
         SimpleDateFormat outFmt = new SimpleDateFormat(outputFormat, AppSession.getLocale());
         if (timezoneToUse != null) {
            outFmt.setTimeZone(TimeZone.getTimeZone(timezoneToUse));
         }

         return outFmt.format(date);
      } catch (Exception e) {
         // Parse errors and bad patterns both come back as an empty string, so the caller cannot
         // tell them apart.
         return new String();
      }
   }

   /**
    * A null millisUTC gives "" rather than throwing. Formatting uses the default time zone, with
    * the locale taken from AppSession.
    */
   public static String formatMillis(Long millisUTC, String dateFormat) {
      if (millisUTC != null) {
         SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, AppSession.getLocale());
         Calendar cal = Calendar.getInstance(AppSession.getLocale());
         cal.getClass();
         cal.setTimeInMillis(millisUTC);
         String formatted = formatter.format(cal.getTime());
         formatted.getClass();
         return formatted;
      } else {
         return "";
      }
   }

   /**
    * Copies one field of any wire type into unknownFieldsObj, which must be an UnknownFieldSet.
    * The low 3 bits of the tag are the wire type and the rest is the field number; for example,
    * tag 26 is field 3 with wire type 2. Returns false to stop the caller's loop.
    */
   public static boolean skipField(int depth, FieldReader input, Object unknownFieldsObj) throws IOException {
      CodedInput reader = (CodedInput)input.stream;
      int tag = input.tag;
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
         case 0:
            input.requireWireType(0);
            long value = reader.readInt64();
            ((UnknownFieldSet)unknownFieldsObj).storeField(fieldNumber << 3, value);
            return true;
         case 1:
            input.requireWireType(1);
            long longValue = reader.readFixed64();
            ((UnknownFieldSet)unknownFieldsObj).storeField(fieldNumber << 3 | 1, longValue);
            return true;
         case 2:
            ByteString bytes = input.readBytes();
            ((UnknownFieldSet)unknownFieldsObj).storeField(fieldNumber << 3 | 2, bytes);
            return true;
         // A start-group tag reads nested fields into a fresh set until its own end-group tag.
         case 3:
            UnknownFieldSet subUnknownFields = UnknownFieldSet.newInstance();
            int endTag = fieldNumber << 3 | 4;
            int recursionDepth = depth + 1;
            // Each nested group adds one level, and depth 100 is refused so deep input cannot
            // exhaust the stack.
            if (recursionDepth >= 100) {
               ProtocolErrors.invalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
               return false;
            } else {
               // The loop ends at end of input (nextField gives Integer.MAX_VALUE) or when a
               // nested call returns false, such as on an end-group tag.
               while (input.nextField() != Integer.MAX_VALUE && skipField(recursionDepth, input, subUnknownFields)) {
               }
               // The tag that stopped the loop must close this group, with the same field number
               // and wire type 4. For field 5 that is start tag 43 and end tag 44.
               if (endTag == input.tag) {
                  // The nested set is frozen before it is stored so it cannot change afterwards.
                  if (subUnknownFields.isMutable) {
                     subUnknownFields.isMutable = false;
                  }

                  ((UnknownFieldSet)unknownFieldsObj).storeField(fieldNumber << 3 | 3, subUnknownFields);
                  return true;
               } else {
                  ProtocolErrors.invalid("Protocol message end-group tag did not match expected tag.");
                  return false;
               }
            }
         // At depth 0 no group is open, so an end-group tag is an error. Deeper, returning false
         // hands the tag back to the enclosing group's check.
         case 4:
            if (depth == 0) {
               ProtocolErrors.invalid("Protocol message end-group tag did not match expected tag.");
               return false;
            }

            return false;
         case 5:
            input.requireWireType(5);
            int intValue = reader.readFixed32();
            ((UnknownFieldSet)unknownFieldsObj).storeField(fieldNumber << 3 | 5, intValue);
            return true;
         default:
            ProtocolErrors.invalidWireType();
            return false;
      }
   }

   /**
    * The shared default set is swapped for a fresh one before it is handed out, so writes never
    * reach the shared instance. The argument must be a GeneratedMessageBase.
    */
   public static final UnknownFieldSet getUnknownFields(Object $this$unknownFields) {
      GeneratedMessageBase message = (GeneratedMessageBase)$this$unknownFields;
      UnknownFieldSet unknownFields = message.unknownFields;
      if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
         unknownFields = UnknownFieldSet.newInstance();
         message.unknownFields = unknownFields;
      }

      return unknownFields;
   }

   @Override
   public Object provideExecutor(ComponentLookup config) {
      Object executor = config.get(new TypeKey(BackgroundQualifier.class, Executor.class));
      executor.getClass();
      return UiHelpers.asCoroutineDispatcher((Executor)executor);
   }

   @Override
   public boolean matches(Object a, Object b) {
      return false;
   }

   /**
    * Only five metadata MIME types are accepted. The two KeyedMetadataDecoder variants differ by
    * byte 0 for AIT and 1 for emsg. A null or unknown type reaches illegalArgument.
    */
   public CommonUtils createDecoder(DrmInfo format) {
      String mimeType = format.sampleMimeType;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/vnd.dvb.ait":
               return new KeyedMetadataDecoder((byte)0);
            case "application/x-icy":
               return new IcyDecoder();
            case "application/id3":
               return new Id3Decoder(null);
            case "application/x-emsg":
               return new KeyedMetadataDecoder((byte)1);
            case "application/x-scte35":
               return new SpliceInfoDecoder();
         }
      }

      Logger3.illegalArgument(HashCombiner.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
      return null;
   }

   @Override
   public Object convert(Object it) {
      byte kind = this.kind;
      Object result;
      switch (kind) {
         case 2:
            result = (RawValue)it;
            break;
         default:
            double number = ((ResponseErrorBody)it).doubleValue();
            result = Double.valueOf(number);
      }

      return result;
   }

   @Override
   public Object measure(JsonInput jsonReader, float value) {
      boolean isObject;
      if (jsonReader.peekKind() == 1) {
         isObject = true;
      } else {
         isObject = false;
      }

      if (isObject) {
         jsonReader.beginGroup();
      }

      float x = (float)jsonReader.nextDouble();
      float y = (float)jsonReader.nextDouble();

      // Any values after the first two are skipped, so endGroup finds the end of the group.
      while(jsonReader.hasNext()) {
         jsonReader.skipValue();
      }

      if (isObject) {
         jsonReader.endGroup();
      }

      return new FloatPair(x / 100.0F * value, y / 100.0F * value);
   }

   @Override
   public ContentNode transform(ContentNode content, ContentContext context) {
      return content;
   }

   @Override
   public boolean supportsClass(Class messageType) {
      return LiteMessage.class.isAssignableFrom(messageType);
   }

   @Override
   public ProtoMessageInfo getClassAdapter(Class messageType) {
      if (LiteMessage.class.isAssignableFrom(messageType)) {
         try {
            LiteMessage defaultInstance = LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class));
            // The result of dynamicMethod(3) on the default instance is expected to be a
            // ProtoMessageInfo. Any failure is reported and gives null.
            ProtoMessageInfo messageInfo = (ProtoMessageInfo)defaultInstance.dynamicMethod(3);
            return messageInfo;
         } catch (Exception e) {
            AutofillFillHelper.reportFailure("Unable to get message info for " + messageType.getName(), e);
            return null;
         }
      } else {
         Logger3.illegalArgument("Unsupported message type: " + messageType.getName());
         return null;
      }
   }

   /**
    * Must list the same five types that createDecoder handles. A null type gives false.
    */
   public boolean isMetadataMime(DrmInfo format) {
      String mimeType = format.sampleMimeType;
      return "application/id3".equals(mimeType) ||
             "application/x-emsg".equals(mimeType) ||
             "application/x-scte35".equals(mimeType) ||
             "application/x-icy".equals(mimeType) ||
             "application/vnd.dvb.ait".equals(mimeType);
   }

   @Override
   public String toString() {
      String text;
      switch(kind) {
         case 12:
            text = "NeverEqualPolicy";
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   public ComposeSetters(byte kind) {
      this.kind = kind;
   }
}
