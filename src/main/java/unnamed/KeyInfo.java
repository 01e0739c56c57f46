/*
 * Holds one of many small behaviours in a single class: each constructor sets the kind byte and
 * fills the two untyped slots, primary and secondary, and every other method casts those slots to
 * the types its matching constructor stored. A method therefore works only on an instance built by
 * the right constructor; on any other it fails with a ClassCastException or a
 * NullPointerException. The behaviours include gradient colour stops, forwarding fragment
 * lifecycle events with screen traces and frame counts, releasing keyed locks into a small pool,
 * trimming long stack traces, throttled log sending, emoji span matching, seek bar drawable
 * wrapping and a cancellable float animation. Most state lives only in the two slots, and several
 * methods replace a slot with a new value on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsSeekBar;

import com.google.firebase.perf.metrics.Trace;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public class KeyInfo implements ResponseCallback, SpanMatchCallback, ResultProvider, StackTraceTransformer, Cancellable {
   /**
    * Chooses the branch in the constructors, in cancel and in toString; the constructors and those
    * switches use kinds such as 2, 3, 5, 9, 10, 11, 12, 14, 16, 18, 19, 22, 23, 25, 26, 27, 28 and
    * 29.
    */
   public final byte kind;
   /**
    * The two styled attributes read in initFromAttributes: index 0 is the indeterminate drawable
    * and index 1 the progress drawable.
    */
   public static final int[] drawableAttrs;
   /**
    * First slot; its type depends on the constructor, for example a lock map, a fragment registry,
    * a colour array or a running flow.
    */
   public Object primary;
   public static volatile KeyInfo instance;
   public static final Object lock;
   /**
    * Second slot; it often holds the state that pairs with primary, such as a lock pool, a
    * listener list, stop positions or an animation state.
    */
   public Object secondary;

   static {
      // The order matters, because initFromAttributes reads these by position with getDrawable(0)
      // and getDrawable(1).
      drawableAttrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
      instance = null;
      lock = new Object();
   }

   /**
    * Kind 10 leaves both slots null. Kind 14 pairs a lock map with a pool for release, kind 16
    * pairs a rule map with empty values for updateState, and kind 23 starts a float animation
    * state at 0 for animateBy and resetFlow. Every other kind gets only a direct buffer.
    */
   public KeyInfo(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 10:
         return;
      case 14:
         this.primary = new HashMap();
         this.secondary = new PathModifiers((byte)8);
         return;
      case 16:
         this.primary = new HashMap();
         this.secondary = KeyedValues.EMPTY;
         return;
      case 23:
         ValueConverter converter = ThemedContainer.FLOAT_CONVERTER;
         Float initial = 0.0F;
         // The vector form is computed from the same initial 0 through the converter, and both
         // time fields start at Long.MIN_VALUE.
         this.secondary = new AnimatedValueState(converter, initial, (VectorValue)converter.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
         return;
      default:
         // A direct buffer of 500 bytes is allocated outside the Java heap and is not resized by
         // anything in this class.
         this.primary = ByteBuffer.allocateDirect(500);
      }
   }

   /**
    * Kind 2 prepares maybeSendLog: an API client for the ads identifier API and a last-sent
    * timestamp of -1, which means that nothing has been sent yet. Any other kind keeps the context
    * and an empty list.
    */
   public KeyInfo(Context context, byte kind) {
      this.kind = kind;
      switch(kind) {
      case 2:
         this.secondary = new AtomicLong(-1L);
         ClientConfig config = new ClientConfig("ads_identifier:api");
         this.primary = new ApiClient2(context, null, ApiClient2.CLIENT_API, config, LooperHolder.DEFAULT);
         return;
      default:
         // Calling getClass makes a null context fail here with a NullPointerException, before it
         // is stored.
         context.getClass();
         this.primary = context;
         this.secondary = new ArrayList();
      }
   }

   /**
    * Kind 5 keeps the name in secondary and the source in primary.
    */
   public KeyInfo(String name, RemoteSource source, SourceOptions options) {
      this.kind = 5;
      this.secondary = name;
      this.primary = source;
   }

   /**
    * Generic pair holder for kinds that need no set-up; both values are stored as given.
    */
   public KeyInfo(Object first, Object second, byte kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Only secondary is set, so primary stays null.
    */
   public KeyInfo(Object value, boolean unused, byte kind) {
      this.kind = kind;
      this.secondary = value;
   }

   /**
    * Only primary is set, so secondary stays null.
    */
   public KeyInfo(Object value, byte kind) {
      this.kind = kind;
      this.primary = value;
   }

   /**
    * Kind 12 is used by onResponse and onFailure, which run the delegate on the dispatcher's
    * executor instead of on the calling thread.
    */
   public KeyInfo(CallbackDispatcher dispatcher, ResponseCallback delegate) {
      this.kind = 12;
      this.secondary = dispatcher;
      this.primary = delegate;
   }

   /**
    * Kind 3 builds a handler table with one entry for each key in the flag set. Every flag key
    * must have a handler in handlers, because a missing one makes getClass throw a
    * NullPointerException. SparseBooleanArray.keyAt walks the keys in ascending order, so append
    * always adds at the end of byKey.
    */
   public KeyInfo(FlagSet flagSet, SparseArray handlers) {
      this.kind = 3;
      this.primary = flagSet;
      SparseBooleanArray flags = flagSet.flags;
      SparseArray byKey = new SparseArray(flags.size());

      for(int index = 0; index < flags.size(); ++index) {
         IndexChecks.checkIndex(index, flags.size());
         int key = flags.keyAt(index);
         EntryHandler handler = (EntryHandler)handlers.get(key);
         handler.getClass();
         byKey.append(key, handler);
      }

      this.secondary = byKey;
   }

   /**
    * Kind 27 collects "name=value" strings through appendPair; toString then prints them after the
    * owner's simple class name.
    */
   public KeyInfo(Object owner) {
      this.kind = 27;
      this.primary = owner;
      this.secondary = new ArrayList();
   }

   /**
    * Kind 9 stores the factory in primary, next to an empty concurrent map in secondary.
    */
   public KeyInfo(Function1 factory) {
      this.kind = 9;
      this.primary = factory;
      this.secondary = new ConcurrentHashMap();
   }

   /**
    * Kind 18 drives the notify methods. The listener list is copy-on-write, so iterating it while
    * registrations are added or removed does not throw ConcurrentModificationException.
    */
   public KeyInfo(FragmentRegistry registry) {
      this.kind = 18;
      this.primary = registry;
      this.secondary = new CopyOnWriteArrayList();
   }

   /**
    * Kind 11 wraps the crypto info and keeps a pattern of 0 encrypted and 0 skipped blocks in
    * secondary.
    */
   public KeyInfo(MediaCodec.CryptoInfo cryptoInfo) {
      this.kind = 11;
      this.primary = cryptoInfo;
      this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
   }

   /**
    * Kind 19 copies colours and positions into parallel arrays sized by colors. positions needs at
    * least as many entries as colors or get throws IndexOutOfBoundsException, and a null element
    * fails on unboxing. For example, colours [A, B] with positions [0.0, 1.0] give primary {A, B}
    * and secondary {0.0, 1.0}.
    */
   public KeyInfo(ArrayList colors, ArrayList positions) {
      this.kind = 19;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];

      for(int index = 0; index < size; ++index) {
         ((int[])this.primary)[index] = (Integer)colors.get(index);
         ((float[])this.secondary)[index] = (Float)positions.get(index);
      }

   }

   /**
    * Two stops: the start colour at 0.0 and the end colour at 1.0.
    */
   public KeyInfo(int startColor, int endColor) {
      this.kind = 19;
      this.primary = new int[]{startColor, endColor};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   /**
    * Three stops: the centre colour sits exactly halfway, at 0.5.
    */
   public KeyInfo(int startColor, int centerColor, int endColor) {
      this.kind = 19;
      this.primary = new int[]{startColor, centerColor, endColor};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 26 keeps the index array as given in secondary; primary holds the value yv4.o returns
    * for source.
    */
   public KeyInfo(jj8 source, int[] indices) {
      this.kind = 26;
      this.primary = yv4.o(source);
      this.secondary = indices;
   }

   /**
    * Kind 28 pairs a task with a flag starting at 0, which cancel uses to run the task at most
    * once.
    */
   public KeyInfo(SwitchingTask task) {
      this.kind = 28;
      this.primary = task;
      this.secondary = new StateFlag(0);
   }

   /**
    * Kind 25 keeps the transformer array for transform, with a FallbackTrimmer in secondary for
    * traces that are still too long.
    */
   public KeyInfo(StackTraceTransformer[] transformers) {
      this.kind = 25;
      this.primary = transformers;
      this.secondary = new FallbackTrimmer();
   }

   private void clear() {
   }

   /**
    * Returns a new KeyedValues holding only the entries whose key appears in keys, and leaves
    * values untouched. For example, entries {a:1, b:2, c:3} with keys [a, c, z] give {a:1, c:3}; a
    * key that is absent adds nothing. A null values throws at getClass.
    */
   public static KeyedValues retainKeys(KeyedValues values, List keys) {
      values.getClass();
      HashMap retained = new HashMap(values.entries);
      HashSet keySet = new HashSet(keys);
      // The loop walks the original key set and removes only from the copy, so no
      // ConcurrentModificationException can occur.
      Iterator iterator = values.entries.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if (!keySet.contains(key)) {
            retained.remove(key);
         }
      }

      return new KeyedValues(retained);
   }

   @Override
   public Object getResult() {
      // Returns the spannable built by handleMatch, or null if no match has been spanned yet.
      return (ReplaceableSpannable)this.primary;
   }

   @Override
   public ProvidedResult apply() {
      // Resolves the source held in primary, using secondary as the argument.
      return ((ResultSource)this.primary).resolve(this.secondary);
   }

   /**
    * Adds one "name=value" entry for toString of kind 27. String.valueOf turns a null value into
    * "null", and the builder capacity is the exact length, for example 2 + 1 + 1 for name "id"
    * with value 3, which gives "id=3".
    */
   public void appendPair(Object value, String name) {
      int nameLength = name.length();
      String text = String.valueOf(value);
      int textLength = text.length();
      String pair = TextBuilders.appendAll(new StringBuilder(nameLength + 1 + textLength), name, "=", text);
      ((ArrayList)this.secondary).add(pair);
   }

   @Override
   public boolean isActive() {
      // Always active; the instance has no state that could switch this off.
      return true;
   }

   @Override
   public boolean handleMatch(CharSequence text, int start, int end, EmojiGlyph glyph) {
      // A glyph with flag bit 4 set gets no span, but true is still returned. Every call returns
      // true.
      if ((glyph.flags & 4) > 0) {
         return true;
      } else {
         // The spannable is created lazily on the first spanned match and reused afterwards, so
         // all spans land on one object. Text that is already Spannable is wrapped directly; any
         // other text is copied into a SpannableString.
         if ((ReplaceableSpannable)this.primary == null) {
            Spannable spannable;
            if (text instanceof Spannable) {
               spannable = (Spannable)text;
            } else {
               spannable = new SpannableString(text);
            }

            this.primary = new ReplaceableSpannable(spannable);
         }

         ((DefaultValue)this.secondary).getClass();
         // The span covers start to end with flags 33, which is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
         // so text inserted at either edge is not covered.
         GlyphSpan span = new GlyphSpan(glyph);
         ((ReplaceableSpannable)this.primary).setSpan(span, start, end, 33);
         return true;
      }
   }

   @Override
   public void cancel() {
      // Kind 22 does nothing. Every other kind is treated as kind 28: compareAndSet from 0 to 1
      // lets the task run at most once, even if cancel is called repeatedly or from several
      // threads.
      switch(this.kind) {
      case 22:
         break;
      default:
         if (((StateFlag)this.secondary).compareAndSet(0, 1)) {
            ((SwitchingTask)this.primary).invoke();
         }
         break;
      }

   }

   @Override
   public boolean accepts(Candidate candidate) {
      // Accepts every candidate; no field is consulted.
      return true;
   }

   @Override
   public void onResponse(NetworkCall call, ApiResponse response) {
      // Hands the response to the delegate on the dispatcher's executor, wrapped in an
      // ActionRunnable of kind 4. The call itself is not passed on.
      Executor executor = ((CallbackDispatcher)this.secondary).callbackExecutor;
      ResponseCallback delegate = (ResponseCallback)this.primary;
      executor.execute(new ActionRunnable(this, delegate, response, (byte)4));
   }

   public boolean isEnabled(int key) {
      // SparseBooleanArray.get returns false for a key that was never set, so unknown keys read as
      // disabled.
      return ((FlagSet)this.primary).flags.get(key);
   }

   @Override
   public void onFailure(NetworkCall call, Throwable error) {
      Executor executor = ((CallbackDispatcher)this.secondary).callbackExecutor;
      ResponseCallback delegate = (ResponseCallback)this.primary;
      // Same hand-off as onResponse, but with the error and an ActionRunnable of kind 5.
      executor.execute(new ActionRunnable(this, delegate, error, (byte)5));
   }

   /**
    * Being synchronized, this method checks the timestamp under the instance lock. Each call logs
    * the last-sent value at info level; a send carries one LogEvent with id 35401 and the given
    * code, start, end and detail. For example, with last = 1,000,000 and now = 2,700,000 the gap
    * of 1,700,000 ms is under the 1,800,000 ms limit, so nothing is sent.
    */
   public synchronized void maybeSendLog(long start, long end, int code, int detail) {
      AtomicLong lastSent = (AtomicLong)this.secondary;
      long now = SystemClock.elapsedRealtime();
      long last = lastSent.get();
      // The capacity is the digit count of last plus 14 for the prefix "shouldSendLog ".
      int length = String.valueOf(last).length();
      Log.i("AdvertisingIdClient", new StringBuilder(length + 14).append("shouldSendLog ").append(last).toString());
      // Sends when nothing was sent yet or the last send is more than 30 minutes old.
      if (lastSent.get() == -1L || now - lastSent.get() > 1800000L) {
         ((ApiClient2)this.primary).sendLogs(new LogBatch(0, Arrays.asList(new LogEvent[]{new LogEvent(35401, code, 0, start, end, null, null, 0, detail)})))
               .addListener(new SendCallback(this, now, (byte)11));
      }
   }

   /**
    * Each notify method first forwards the event to the parent fragment's lifecycle dispatcher
    * with onlyRecursive set to true, so listeners registered higher up also hear about this nested
    * fragment. It then walks this registry's own registrations.
    */
   public void notifyActivityCreated(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyActivityCreated(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the attach event.
    */
   public void notifyAttached(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyAttached(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the create event.
    */
   public void notifyCreated(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyCreated(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the destroy event.
    */
   public void notifyDestroyed(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyDestroyed(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the detach event.
    */
   public void notifyDetached(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyDetached(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Ends the screen trace that notifyResumed started for this fragment. The trace gets the
    * difference between the current frame counts and the counts stored at resume. If any step
    * yields no counts, a warning is logged and the trace, already removed from the map, is dropped
    * without being stopped.
    */
   public void notifyPaused(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyPaused(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
         PerfLogger logger = ScreenTraceMonitor.LOGGER;
         logger.debugFormat("FragmentMonitor %s.onFragmentPaused ", fragment.getClass().getSimpleName());
         WeakHashMap traces = monitor.traces;
         if (!traces.containsKey(fragment)) {
            logger.warnFormat("FragmentMonitor: missed a fragment trace from %s", fragment.getClass().getSimpleName());
         } else {
            Trace trace = (Trace)traces.get(fragment);
            // The trace is removed before the frame counts are checked. A second pause without a
            // new resume then logs a missed trace instead of stopping the same trace twice.
            traces.remove(fragment);
            FrameRecorder recorder = monitor.recorder;
            HashMap subRecordings = recorder.subRecordings;
            PerfLogger recorderLogger = FrameRecorder.LOGGER;
            OptionalValue3 result;
            if (recorder.isRecording) {
               if (subRecordings.containsKey(fragment)) {
                  // Removing the start counts lets a later resume begin a fresh sub-recording for
                  // this fragment.
                  FrameCounts startCounts = (FrameCounts)subRecordings.remove(fragment);
                  OptionalValue3 snapshot = recorder.snapshot();
                  if (snapshot.isPresent()) {
                     FrameCounts endCounts = (FrameCounts)snapshot.getValue();
                     // Each counter is the end value minus the start value. For example, start
                     // {100, 5, 1} and end {160, 9, 1} give {60, 4, 0}.
                     int totalFrames = endCounts.totalFrames - startCounts.totalFrames;
                     int slowFrames = endCounts.slowFrames - startCounts.slowFrames;
                     int frozenFrames = endCounts.frozenFrames - startCounts.frozenFrames;
                     FrameCounts difference = new FrameCounts(totalFrames, slowFrames, frozenFrames);
                     result = new OptionalValue3(difference);
                  } else {
                     recorderLogger.debugFormat("stopFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                     result = new OptionalValue3();
                  }
               } else {
                  recorderLogger.debugFormat("Sub-recording associated with key %s was not started or does not exist", fragment.getClass().getSimpleName());
                  result = new OptionalValue3();
               }
            } else {
               recorderLogger.debug("Cannot stop sub-recording because FrameMetricsAggregator is not recording");
               result = new OptionalValue3();
            }

            if (!result.isPresent()) {
               logger.warnFormat("onFragmentPaused: recorder failed to trace %s", fragment.getClass().getSimpleName());
            } else {
               // The counters are attached before stop, so they are part of the finished trace.
               TraceMetrics.putFrameCounters(trace, (FrameCounts)result.getValue());
               trace.stop();
            }
         }
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the pre-attach event.
    */
   public void notifyPreAttached(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyPreAttached(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the pre-create event.
    */
   public void notifyPreCreated(FragmentNode fragment, boolean onlyRecursive) {
      FragmentRegistry registry = (FragmentRegistry)this.primary;
      HostContext hostContext = registry.host.context;
      FragmentNode hostParent = registry.parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyPreCreated(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Starts a screen trace for each registration. The trace is named "_st_" plus the fragment's
    * simple class name, so HomeFragment gives "_st_HomeFragment". It carries the parent fragment's
    * name, or "No parent", and the hosting activity's name when the fragment has one. It also
    * records starting frame counts that notifyPaused later subtracts.
    */
   public void notifyResumed(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyResumed(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
         ScreenTraceMonitor.LOGGER.debugFormat("FragmentMonitor %s.onFragmentResumed", fragment.getClass().getSimpleName());
         StringBuilder traceName = new StringBuilder();
         traceName.append("_st_");
         String simpleName = fragment.getClass().getSimpleName();
         traceName.append(simpleName);
         Trace trace = new Trace(traceName.toString(), monitor.transport, monitor.clock, monitor.appStateMonitor);
         trace.start();
         FragmentNode parent = fragment.parentFragment;
         String parentName;
         if (parent == null) {
            parentName = "No parent";
         } else {
            parentName = parent.getClass().getSimpleName();
         }

         trace.putAttribute("Parent_fragment", parentName);
         if (fragment.getHostActivity() != null) {
            String activityName = fragment.getHostActivity().getClass().getSimpleName();
            trace.putAttribute("Hosting_activity", activityName);
         }

         // The map holds fragments as weak keys, so an entry disappears once its fragment is
         // unreachable. Resuming the same fragment again replaces the earlier trace without
         // stopping it.
         monitor.traces.put(fragment, trace);
         FrameRecorder recorder = monitor.recorder;
         HashMap subRecordings = recorder.subRecordings;
         PerfLogger recorderLogger = FrameRecorder.LOGGER;
         if (recorder.isRecording) {
            // If start counts already exist for this fragment they are kept, so the later
            // difference covers the span from the earlier resume.
            if (subRecordings.containsKey(fragment)) {
               recorderLogger.debugFormat("Cannot start sub-recording because one is already ongoing with the key %s", fragment.getClass().getSimpleName());
            } else {
               OptionalValue3 snapshot = recorder.snapshot();
               if (snapshot.isPresent()) {
                  subRecordings.put(fragment, (FrameCounts)snapshot.getValue());
               } else {
                  recorderLogger.debugFormat("startFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
               }
            }
         } else {
            recorderLogger.debug("Cannot start sub-recording because FrameMetricsAggregator is not recording");
         }
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, and also passes the outState bundle to
    * the parent.
    */
   public void notifySaveInstanceState(FragmentNode fragment, Bundle outState, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifySaveInstanceState(fragment, outState, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the start event.
    */
   public void notifyStarted(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyStarted(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the stop event.
    */
   public void notifyStopped(FragmentNode fragment, boolean onlyRecursive) {
      FragmentRegistry registry = (FragmentRegistry)this.primary;
      HostContext hostContext = registry.host.context;
      FragmentNode hostParent = registry.parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyStopped(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   public void notifyViewCreated(FragmentNode fragment, View view, boolean onlyRecursive) {
      // A null view fails here, before anything is forwarded.
      view.getClass();
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyViewCreated(fragment, view, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   /**
    * Follows the same forwarding as notifyActivityCreated, for the view-destroyed event.
    */
   public void notifyViewDestroyed(FragmentNode fragment, boolean onlyRecursive) {
      FragmentNode hostParent = ((FragmentRegistry)this.primary).parentFragment;
      if (hostParent != null) {
         hostParent.getManager().lifecycleDispatcher.notifyViewDestroyed(fragment, true);
      }

      Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         MonitorRegistration registration = (MonitorRegistration)iterator.next();
         if (onlyRecursive) {
            registration.getClass();
         }

         ScreenTraceMonitor monitor = registration.monitor;
      }

   }

   public void onAnalyticsMessage(int id, Bundle extras) {
      Locale locale = Locale.US;
      StringBuilder builder = new StringBuilder();
      builder.append("Analytics listener received message. ID: ");
      builder.append(id);
      builder.append(", Extras: ");
      builder.append(extras);
      String message = builder.toString();
      // Level 2 is Log.VERBOSE, so the message is built every time but printed only when verbose
      // logging is enabled for the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }

      // A message without a "name" extra is ignored after logging.
      String name = extras.getString("name");
      if (name != null) {
         Bundle params = extras.getBundle("params");
         if (params == null) {
            params = new Bundle();
         }

         EventReceiver receiver;
         // Events whose params carry "_o" equal to "clx" go to the receiver in primary, and all
         // others go to secondary. A missing "_o" is null, which "clx".equals handles. A receiver
         // slot that is null drops the event silently.
         if ("clx".equals(params.getString("_o"))) {
            receiver = (CrashlyticsReceiver)this.primary;
         } else {
            receiver = (DefaultReceiver)this.secondary;
         }

         if (receiver != null) {
            receiver.onEvent(name, params);
         }

      }
   }

   /**
    * Every item is scanned, and each entry of type 1 overwrites secondary with its parse result.
    * The last type-1 entry therefore decides the value, and a list with none leaves secondary
    * unchanged.
    */
   public void processItems(ArrayList items) {
      for(int index = 0; index < items.size(); ++index) {
         if (((FormatEntry)items.get(index)).type == 1) {
            FormatEntry entry = (FormatEntry)items.get(index);
            // A failed parse leaves the slot empty.
            ParsedFormat parsed = null;
            try {
               if (false) {
                  throw (EntryParseException)null;
               }

               parsed = new ParsedFormat(entry);
            } catch (EntryParseException ignored) {
            }

            this.secondary = parsed;
         }
      }

   }

   @Override
   public StackTraceElement[] transform(StackTraceElement[] elements) {
      // Traces of up to 1024 frames are returned as the same array, without copying.
      if (elements.length <= 1024) {
         return elements;
      } else {
         StackTraceTransformer[] transformers = (StackTraceTransformer[])this.primary;
         StackTraceElement[] trimmed = elements;

         // Only the first transformer is consulted before the fallback.
         for(int index = 0; index < 1; ++index) {
            StackTraceTransformer transformer = transformers[index];
            if (trimmed.length <= 1024) {
               break;
            }

            trimmed = transformer.transform(elements);
         }

         // The fallback trimmer runs only when the result is still longer than 1024 frames.
         if (trimmed.length > 1024) {
            return ((FallbackTrimmer)this.secondary).transform(trimmed);
         }

         return trimmed;
      }
   }

   @Override
   public String toString() {
      // Kind 27 prints the owner's simple class name with the collected pairs, for example
      // "Owner{a=1, b=2}", or "Owner{}" when there are none. Kind 29 prints the first nine
      // strengths, each followed by a space, between "[ " and "] ", then the variable itself; when
      // primary is null only the brackets and "null" appear. Every other kind uses
      // Object.toString.
      switch(this.kind) {
      case 27: {
         StringBuilder builder = new StringBuilder(100);
         builder.append(this.primary.getClass().getSimpleName());
         builder.append('{');
         ArrayList pairs = (ArrayList)this.secondary;
         int size = pairs.size();

         for(int index = 0; index < size; ++index) {
            builder.append((String)pairs.get(index));
            if (index < size - 1) {
               builder.append(", ");
            }
         }

         builder.append('}');
         return builder.toString();
      }
      case 29: {
         WeightedVariable variable = (WeightedVariable)this.primary;
         String text = "[ ";
         if (variable != null) {
            // The loop reads exactly nine strengths, so the strengths array must have at least
            // nine entries.
            for(int index = 0; index < 9; ++index) {
               text = new StringBuilder(text).append(((WeightedVariable)this.primary).strengths[index]).append(" ").toString();
            }
         }

         return TextConcat.builderOf(text, "] ").append((WeightedVariable)this.primary).toString();
      }
      default:
         return super.toString();
      }
   }

   /**
    * Checks each rule in a copy of the map, so the map may change during the loop without breaking
    * the iteration. A rule with a null key compares the new values and the current ones restricted
    * to that rule's key list. Any rule with a non-null key reports an error and returns, leaving
    * the old values in place. Only when the loop completes is values stored.
    */
   public void updateState(KeyedValues values) {
      Iterator iterator = (new HashMap((HashMap)this.primary)).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (entry.getKey() == null) {
            List keys = (List)entry.getValue();
            if (!retainKeys(values, keys).equals(retainKeys((KeyedValues)this.secondary, keys))) {
               throw null;
            }
         } else {
            ErrorLogger.report();
            return;
         }
      }

      this.secondary = values;
   }

   /**
    * Rebuilds a progress drawable. Layer lists are wrapped layer by layer, and only layers with
    * the progress or secondaryProgress id are clipped. Bitmaps become rounded tiled shapes, and
    * any other drawable is returned unchanged.
    */
   public Drawable wrapDrawable(Drawable drawable, boolean clip) {
      if (drawable instanceof LayerDrawable) {
         LayerDrawable layers = (LayerDrawable)drawable;
         int numberOfLayers = layers.getNumberOfLayers();
         Drawable[] wrapped = new Drawable[numberOfLayers];
         int index = 0;

         for(int layer = 0; layer < numberOfLayers; ++layer) {
            int id = layers.getId(layer);
            wrapped[layer] = this.wrapDrawable(layers.getDrawable(layer), id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }

         // The new LayerDrawable starts without ids or layout, so the loop copies each layer's id,
         // gravity, size and insets. Without the ids, looking up the progress layers by id would
         // fail.
         LayerDrawable result = new LayerDrawable(wrapped);

         while(index < numberOfLayers) {
            result.setId(index, layers.getId(index));
            result.setLayerGravity(index, layers.getLayerGravity(index));
            result.setLayerWidth(index, layers.getLayerWidth(index));
            result.setLayerHeight(index, layers.getLayerHeight(index));
            result.setLayerInsetLeft(index, layers.getLayerInsetLeft(index));
            result.setLayerInsetRight(index, layers.getLayerInsetRight(index));
            result.setLayerInsetTop(index, layers.getLayerInsetTop(index));
            result.setLayerInsetBottom(index, layers.getLayerInsetBottom(index));
            result.setLayerInsetStart(index, layers.getLayerInsetStart(index));
            result.setLayerInsetEnd(index, layers.getLayerInsetEnd(index));
            ++index;
         }

         return result;
      } else if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         // Only the first bitmap seen is remembered in secondary; later bitmaps do not replace it.
         if ((Bitmap)this.secondary == null) {
            this.secondary = bitmap;
         }

         // The eight values are the x and y radii of the four corners, all 5 pixels, with no inner
         // rectangle.
         RoundRectShape shape = new RoundRectShape(new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F}, null, null);
         ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
         // The bitmap repeats horizontally and clamps vertically, so it tiles across the width of
         // any bar.
         BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
         shapeDrawable.getPaint().setShader(shader);
         shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
         if (clip) {
            // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the shape
            // shows from the left in proportion to its level.
            ClipDrawable clipDrawable = new ClipDrawable(shapeDrawable, 3, 1);
            return clipDrawable;
         } else {
            return shapeDrawable;
         }
      } else {
         return drawable;
      }
   }

   /**
    * Does nothing unless delta is greater than what density.p0 returns for 1.0F. The current value
    * is read inside a non-observable snapshot, which the finally block restores even if a step
    * throws. Any running flow is cancelled and the state is replaced. A running animation
    * continues from current minus delta, so current 12 with delta 5 gives 7; otherwise a new state
    * starts at -delta.
    */
   public void animateBy(float delta, ye2 density, qs1 scope) {
      if (!(delta <= density.p0(1.0F))) {
         StateSnapshot snapshot = SnapshotHelper.current();
         Function1 readObserver;
         if (snapshot != null) {
            readObserver = snapshot.readObserver();
         } else {
            readObserver = null;
         }

         StateSnapshot previous = SnapshotHelper.enterNonObservable(snapshot);

         try {
            float current = ((Number)((AnimatedValueState)this.secondary).valueState.getValue()).floatValue();
            RequestFlow running = (RequestFlow)this.primary;
            if (running != null) {
               running.cancel(null);
            }

            AnimatedValueState state = (AnimatedValueState)this.secondary;
            if (state.isRunning) {
               this.secondary = GameCard.copy(state, current - delta, 0.0F, 30);
            } else {
               this.secondary = new AnimatedValueState(ThemedContainer.FLOAT_CONVERTER, Float.valueOf(-delta), null, 60);
            }

            // The value from d64.v, built with a TaskContinuation bound to this, becomes the
            // RequestFlow that the next animateBy or resetFlow cancels.
            this.primary = d64.v(scope, null, null, new TaskContinuation(this, null, (byte)19), 3);
         } finally {
            SnapshotHelper.restore(snapshot, previous, readObserver);
         }

      }
   }

   /**
    * Gives back one hold on the lock for key, and key must have an entry. The count drops under
    * the monitor on this; at zero the entry leaves the map and may go to the pool. For example, a
    * count of 2 becomes 1 and the entry stays, while 1 becomes 0 and the entry is removed. A count
    * already below 1 throws IllegalStateException.
    */
   public void release(String key) {
      KeyedLock entry;
      synchronized(this) {
         entry = (KeyedLock)((HashMap)this.primary).get(key);
         Checks.requireNonNull(entry, "Argument must not be null");
         int holders = entry.interestedThreads;
         if (holders < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                  + ", interestedThreads: " + entry.interestedThreads);
         }

         if ((entry.interestedThreads = holders - 1) == 0) {
            KeyedLock removed = (KeyedLock)((HashMap)this.primary).remove(key);
            // The removed entry must be the same one that was looked up, or the map and the counts
            // have diverged.
            if (!removed.equals(entry)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                     + ", but actually removed: " + removed + ", safeKey: " + key);
            }

            // Keep up to ten released locks for reuse.
            PathModifiers pool = (PathModifiers)this.secondary;
            // The pool deque is locked on its own monitor, nested inside the monitor on this.
            synchronized((ArrayDeque)pool.items) {
               if (((ArrayDeque)pool.items).size() < 10) {
                  ((ArrayDeque)pool.items).offer(removed);
               }
            }
         }
      }

      // The lock itself is released only after the bookkeeping, outside the synchronized block.
      entry.lock.unlock();
   }

   /**
    * Cancels any running flow and resets the state to 0. primary keeps the cancelled flow, which
    * the next animateBy cancels again before replacing it.
    */
   public void resetFlow() {
      RequestFlow running = (RequestFlow)this.primary;
      if (running != null) {
         running.cancel(null);
      }

      AnimatedValueState state = new AnimatedValueState(ThemedContainer.FLOAT_CONVERTER, Float.valueOf(0.0F), null, 60);
      this.secondary = state;
   }

   public void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
      AbsSeekBar seekBar = (AbsSeekBar)this.primary;
      // The obtained values are read by position in drawableAttrs.
      StyledAttributes attributes = StyledAttributes.obtain(seekBar.getContext(), attrs, drawableAttrs, defStyleAttr);
      Drawable indeterminate = attributes.getDrawable(0);
      if (indeterminate != null) {
         // Only an AnimationDrawable is rebuilt. Each frame is wrapped with clipping and keeps its
         // duration, and the one-shot setting is kept. Any other indeterminate drawable is set
         // unchanged.
         if (indeterminate instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable)indeterminate;
            int numberOfFrames = animation.getNumberOfFrames();
            AnimationDrawable wrappedAnimation = new AnimationDrawable();
            wrappedAnimation.setOneShot(animation.isOneShot());

            for(int frame = 0; frame < numberOfFrames; ++frame) {
               Drawable wrappedFrame = this.wrapDrawable(animation.getFrame(frame), true);
               // A level of 10000 is the maximum, so a clipped frame shows in full.
               wrappedFrame.setLevel(10000);
               wrappedAnimation.addFrame(wrappedFrame, animation.getDuration(frame));
            }

            wrappedAnimation.setLevel(10000);
            indeterminate = wrappedAnimation;
         }

         seekBar.setIndeterminateDrawable(indeterminate);
      }

      Drawable progress = attributes.getDrawable(1);
      if (progress != null) {
         // The progress drawable is wrapped without clipping at the top; the layers inside it that
         // carry progress ids are clipped by wrapDrawable.
         seekBar.setProgressDrawable(this.wrapDrawable(progress, false));
      }

      // Both drawables are read before recycle is called.
      attributes.recycle();
   }
}
