/*
 * Keeps one untyped value whose role is fixed by the type byte set in a constructor: a request
 * builder by default, a bounded task deque, a per-width measurement cache, a listener-to-executor
 * map, a concurrent map of lazily created values, a view holder, or a non-null annotations or
 * resolved type. Each method casts value to what its own role needs, so it must only be called on
 * a holder built for that role. The abstract write and size methods leave encoding to subclasses.
 * The two static helpers build and throw the null-contract errors used by the annotation and type
 * paths.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public abstract class TypedHolder implements ByteSink, Recyclable, Resettable, Measurer, Holder, Sizable {
   public final byte type;
   public Object value;

   /**
    * The switch picks a starting value per type; any type not listed, including 0, gets a
    * RequestBuilder with a fixed test device id already registered, which putMediationExtras can
    * later remove.
    */
   public TypedHolder(byte type) {
      this.type = type;
      switch(type) {
      case 5:
         // Capacity 20 matches the cap that enqueue enforces.
         this.value = new ArrayDeque(20);
         return;
      case 8:
         ListCache sharedCache = Registry.sharedCache;
         this.value = new ListCache();
         return;
      case 11:
         this.value = new Object();
         return;
      case 13:
         this.value = StateFactory.newState(Boolean.FALSE);
         return;
      case 16:
         this.value = new ServiceHolder(this, (byte)26);
         return;
      case 19:
         this.value = new ConcurrentSet();
         return;
      case 21:
         this.value = new ConcurrentHashMap();
         return;
      default:
         RequestBuilder builder = new RequestBuilder();
         this.value = builder;
         builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
      }
   }

   public static void throwTypeNullError(int index) {
      String format;
      if (index != 1 && index != 2) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      Object[] args;
      if (index != 1 && index != 2) {
         args = new Object[3];
      } else {
         args = new Object[2];
      }

      if (index != 1 && index != 2) {
         args[0] = "receiverType";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
      }

      if (index != 1) {
         if (index != 2) {
            args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "getType";
      }

      if (index != 1 && index != 2) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      if (index != 1 && index != 2) {
         throw new IllegalArgumentException(message);
      } else {
         throw new IllegalStateException(message);
      }
   }

   /**
    * Same scheme with one return case: index 1 blames a null return from getAnnotations with
    * IllegalStateException, and any other index blames a null annotations constructor argument
    * with IllegalArgumentException.
    */
   public static void throwAnnotationsNullError(int index) {
      String format;
      if (index != 1) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      Object[] args;
      if (index != 1) {
         args = new Object[3];
      } else {
         args = new Object[2];
      }

      if (index != 1) {
         args[0] = "annotations";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }

      if (index != 1) {
         args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         args[1] = "getAnnotations";
      }

      if (index != 1) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      if (index != 1) {
         throw new IllegalArgumentException(message);
      } else {
         throw new IllegalStateException(message);
      }
   }

   public String getDescription() {
      return null;
   }

   /**
    * Looks up measured items by width; on a miss it measures each item from source.getItems(width)
    * with maxDuration and caches that list. A hit ignores maxDuration, so the cache is keyed by
    * width alone.
    */
   public List getCachedItems(ItemSource source, int width, long maxDuration) {
      ListCache cache = (ListCache) value;
      List items = (List)cache.get(width);
      if (items != null) {
         return items;
      }
      List<?> src = source.getItems(width);
      int size = src.size();
      items = new ArrayList(size);

      for(int i = 0; i < size; ++i) {
         items.add(((PlaceableItem)src.get(i)).measure(maxDuration));
      }

      cache.put(width, items);
      return items;
   }

   @Override
   public Callback3 getCallback() {
      throw null;
   }

   /**
    * Compares the view's current state with holder.state using the codes above: equal codes match,
    * and so do any two codes that are both non-visible. Example: a gone view (3) against an
    * expected 4 gives true, while a visible view (2) against 0 gives false.
    */
   public boolean isVisibilityCompatible() {
      ViewHolder holder = (ViewHolder)value;
      View view = holder.owner.view;
      // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
      int state;
      if (view != null) {
         // A visible view with alpha 0 counts as invisible, and this is checked before the
         // visibility switch.
         if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            state = 4;
         } else {
            switch(view.getVisibility()) {
            case 0:
               state = 2;
               break;
            case 4:
               state = 4;
               break;
            case 8:
               state = 3;
               break;
            default:
               // An unrecognized visibility value is reported and treated as incompatible.
               Logger3.report(Texts.withPrefix(view.getVisibility(), "Unknown visibility "));
               return false;
            }
         }
      } else {
         state = 0;
      }

      int expected = holder.state;
      return state == expected || state != 2 && expected != 2;
   }

   /**
    * Silently drops the task once 20 are queued, keeping the deque bounded.
    */
   public void enqueue(Task taskNode) {
      ArrayDeque queue = (ArrayDeque) value;
      if (queue.size() < 20) {
         queue.offer(taskNode);
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      ((BundleTarget) value).onCreate(bundle);
   }

   public TypedHolder self() {
      return this;
   }

   /**
    * The URL must be non-null, non-empty and at most 512 characters; a 600-character URL throws
    * IllegalArgumentException naming 512 and 600, and nothing is stored on any failure.
    */
   public void setContentUrl(String url) {
      Checks.requireNonNullWithMessage(url, "Content URL must be non-null.");
      Checks.requireNonEmptyWithMessage(url, "Content URL must be non-empty.");
      int length = url.length();
      boolean withinLimit;
      if (length <= 512) {
         withinLimit = true;
      } else {
         withinLimit = false;
      }

      Object[] args = new Object[]{512, null};
      length = url.length();
      args[1] = length;
      if (!withinLimit) {
         throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", args));
      } else {
         ((RequestBuilder) this.value).contentUrl = url;
      }
   }

   public int spaceLeft2() {
      throw new UnsupportedOperationException(
              "spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
   }

   /**
    * Replaces the stored list: it is cleared first, then each non-empty URL is copied in order;
    * null or empty entries are logged and skipped.
    */
   public void setNeighboringContentUrls(ArrayList urls) {
      ArrayList target = ((RequestBuilder) value).neighboringContentUrls;
      target.clear();
      Iterator iterator = urls.iterator();

      while(iterator.hasNext()) {
         String url = (String)iterator.next();
         if (!TextUtils.isEmpty(url)) {
            target.add(url);
         } else {
            AppLogger.logMessage("neighboring content URL should not be null or empty");
         }
      }

   }

   public void onAnimationState(AnimationState state) {
   }

   public void onReset() {
   }

   /**
    * A positive spaceLeft2 means too little was written and a negative one means too much, and
    * each case is logged; exactly zero logs nothing. In this class spaceLeft2 throws
    * UnsupportedOperationException.
    */
   public void checkWriteSize() {
      if (spaceLeft2() <= 0) {
         if (spaceLeft2() < 0) {
            Logger3.log("Wrote more data than expected.");
         }

      } else {
         Logger3.log("Did not write as much data as expected.");
      }
   }

   @Override
   public Placeholder getPlaceholder() {
      throw null;
   }

   @Override
   public Delegate wrapDelegate(DelegateKey key) {
      // The key is ignored; the delegate wraps value as a DelegateSource.
      return new DelegateImpl((DelegateSource) this.value, (byte)2);
   }

   @Override
   public void onRestore(Bundle bundle) {
      ((BundleTarget) value).onRestore(bundle);
   }

   public InputFuture fetchInputFuture() {
      return DirectExecutor2.INSTANCE.submit((ServiceHolder) value);
   }

   @Override
   public Cleaner getCleaner() {
      throw null;
   }

   /**
    * The fast path returns an existing value. On a miss createValue runs and putIfAbsent settles
    * races: only the caller whose value was stored reads codec's value at each index whose entry
    * equals KeyConstants.DEFAULT_KEY, then gets its own value back. A losing caller drops its
    * value and returns the winner's. Because ConcurrentHashMap rejects nulls, both key and
    * createValue's result must be non-null.
    */
   public Object getOrCreate(Key key, CodecUtils codec) {
      ConcurrentHashMap map = (ConcurrentHashMap)value;
      Object existing = map.get(key);
      if (existing != null) {
         return existing;
      } else {
         Object created = this.createValue();
         existing = map.putIfAbsent(key, created);
         if (existing == null) {
            int count = codec.size();
            for(int i = 0; i < count; ++i) {
               if (KeyConstants.DEFAULT_KEY.equals(codec.readEntry(i))) {
                  codec.readValue(i);
               }
            }

            return created;
         } else {
            return existing;
         }
      }
   }

   @Override
   public Context getContext() {
      throw null;
   }

   @Override
   public LoggerHandle getLogger() {
      throw null;
   }

   @Override
   public void onSave(Bundle bundle) {
      ((BundleTarget) value).onSave(bundle);
   }

   public void cleanup() {
      Cleaner cleaner = ((ServiceContext) value).cleaner;
      ServiceContext.release(cleaner);
      cleaner.run();
   }

   @Override
   public Sink getAnnotations() {
      Sink annotations = (Sink)value;
      // A null value throws IllegalStateException through the helper; the throw null after it is
      // never reached and only ends the branch for Java's flow analysis.
      if (annotations == null) {
         throwAnnotationsNullError(1);
         throw null;
      }
      return annotations;
   }

   @Override
   public ResolvedType getType() {
      ResolvedType value = (ResolvedType) this.value;
      // Same contract as getAnnotations, using the getType message.
      if (value == null) {
         throwTypeNullError(1);
         throw null;
      }

      return value;
   }

   @Override
   public List getItems() {
      return (List) this.value;
   }

   @Override
   public boolean isEmptyOrSingleDefault() {
      List items = (List) this.value;
      // True for an empty list or for a single element whose isDefault() is true; two default
      // elements give false.
      return items.isEmpty() || items.size() == 1 && ((Default) items.get(0)).isDefault();
   }

   /**
    * A listener that is already present keeps one entry, and its executor is replaced.
    */
   public synchronized void addListener(Object listener, Executor executor) {
      ((HashMap)value).put(listener, executor);
   }

   @Override
   public String toString() {
      String switchResult;
      switch(type) {
      // Type 4 prints values=[...] for a non-empty list and an empty string for an empty one.
      case 4:
         StringBuilder builder = new StringBuilder();
         List<?> values = (List)value;
         if (!values.isEmpty()) {
            builder.append("values=").append(Arrays.toString(values.toArray()));
         }

         switchResult = builder.toString();
         break;
      default:
          switchResult = super.toString();
      }

      return switchResult;
   }

   public TypedHolder putStringParameter(String key, String value) {
      // A comma only triggers a warning; the value is still stored, and self() is returned for
      // chaining.
      if (!TextUtils.isEmpty(value) && value.contains(",")) {
         AppLogger.logMessage("Value " + value + " contains invalid character ','"
                 + " (comma). The server will parse it as a list of comma-separated"
                 + " values.");
      }
      ((RequestBuilder) this.value).parameters.putString(key, value);
      return self();
   }

   public TypedHolder putMediationExtras(Bundle extras) {
      RequestBuilder builder = (RequestBuilder) this.value;
      // Extras are keyed by the AdMobAdapter class name. When they set _emulatorLiveAds to true,
      // the fixed test device id added in the default constructor case is removed; a missing key
      // reads as false.
      builder.mediationExtras.putBundle(AdMobAdapter.class.getName(), extras);
      if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
         builder.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
      }
      return self();
   }

   public void setNotificationStyle(NotificationBuilderHolder holder) {
      Notification.Builder builder = (Notification.Builder)holder.builder;
      builder.setStyle(NotificationStyles.createDecoratedStyle());
   }

   /**
    * Each listener gets its own Notifier posted to its registered executor; holding the same lock
    * as addListener keeps the map from changing mid-iteration.
    */
   public synchronized void notifyListeners(Payload payload) {
      Iterator iterator = ((HashMap)value).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object listener = entry.getKey();
         ((Executor)entry.getValue()).execute(new Notifier(payload, listener, (byte)26));
      }
   }

   public abstract void writeStringValue(String value);

   public abstract Object getBuffer();

   public abstract Object getPosition();

   public abstract Function1 createListener(EventDispatcher dispatcher);

   public abstract void setOptions(Listener listener);

   public abstract void writeObject(Object value);

   public abstract Object createValue();

   public abstract void flush();

   public abstract void writeBytes(byte[] bytes, int offset, int length);

   public abstract void writeInt32(int field, int value);

   public abstract void writeSInt32(int field, int value);

   public abstract void writeSInt64(int field, long value);

   public abstract void writeFixed32(int field, int value);

   public abstract void writeUInt32(int field, int value);

   public abstract void writeFixed64(int field, long value);

   public abstract void writeUInt64(int field, long value);

   public abstract int getEncodedSize();

   public abstract void writeBool(int field, boolean value);

   public abstract void close();

   public abstract int getRemaining();

   public abstract void writeStringField(int field, String value);

   public abstract void writeByteStringField(int field, ByteString value);

   public abstract void writeByteString(ByteString value);

   public abstract boolean isFull();

   public abstract void writeByteArrayField(int field, byte[] value);

   public abstract void writeNothing();

   public abstract void writeRawMessage(RawMessage message);

   public abstract void writeRawByte(byte value);

   public abstract Encoder getEncoder();

   public abstract void writeFixedValue(int value);

   public abstract void writeSizeValue(int value);

   public abstract int getSizeValue();

   public abstract void writeTagValue(int value);

   public abstract void setCallback(EventDispatcher dispatcher);

   public abstract void reset();

   public abstract void writeLongValue(long value);

   public abstract void finish();

   public abstract void writeRawBoolean(long value);

   public TypedHolder(Object value, byte type) {
      this.type = type;
      this.value = value;
   }

   /**
    * Leaves value null; the boolean is not used.
    */
   public TypedHolder(byte type, boolean b) {
      this.type = type;
   }

   /**
    * The WeakReference means this holder alone does not keep the view reachable.
    */
   public TypedHolder(View view) {
      this.type = 17;
      this.value = new WeakReference(view);
   }

   /**
    * Registers each listener with its executor under this holder's lock, the same lock that
    * addListener and notifyListeners take.
    */
   public TypedHolder(Set listeners) {
      this.type = 18;
      this.value = new HashMap();
      synchronized(this) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration)iterator.next();
            this.addListener(registration.listener, registration.executor);
         }

      }
   }

   public TypedHolder(ServiceContext context) {
      this.type = 20;
      Checks.requireNonNull(context);
      this.value = context;
   }

   /**
    * Rejects a null argument with IllegalArgumentException through throwAnnotationsNullError(0).
    */
   public TypedHolder(Sink annotations) {
      this.type = 3;
      if (annotations == null) {
         throwAnnotationsNullError(0);
         throw null;
      }

      this.value = annotations;
   }

   public TypedHolder(ResolvedType type) {
      this.type = 2;
      if (type == null) {
         throwTypeNullError(0);
         throw null;
      }

      this.value = type;
   }

   public TypedHolder(ViewHolder holder) {
      this.type = 6;
      holder.getClass();
      this.value = holder;
   }
}
