/*
 * One class carries many unrelated callbacks. The variant byte set by each constructor picks the
 * behaviour, and first and second hold that variant's two collaborators, cast to whatever the
 * called method expects. Most methods just read the fields and assume the matching constructor was
 * used. onResult, onFailed, onPageFinished and toString switch on variant. A mismatched variant
 * ends in a ClassCastException. Uses include transport stream program-table parsing, serial
 * request queues, per-holder animation records, consent parameters, extension loading and ad page
 * load results.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;

import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData;
import com.google.android.gms.common.api.Status;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import es.zenvivex.ui.view.one_trust.OTBannerActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements ResultListener, OTCallback, SectionConsumer, LimitProvider, QueueListener, AdsSectionConsumer, ValueMapper, UrlLoadCallback, SourceFactory, ScopedFunction, PageLoadCallback, ReportSink {
   // Selects which of the shared callbacks this instance carries out.
   public final byte variant;
   /**
    * Meaning depends on variant, for example a 4-byte bit buffer, a SimpleMap of holder records or
    * a consent state.
    */
   public Object first;
   public Object second;

   /**
    * Only variants 9 and 10 build their own state here; any other variant leaves both fields null.
    */
   public CallbackAdapter(byte variant) {
      this.variant = variant;
      switch (variant) {
         case 9:
            // Variant 9 keeps per-holder records in first and a LongMap of holders in second, for
            // setPostCallback, popInfo and removeCallbackInfo.
            first = new SimpleMap(0);
            second = new LongMap(null);
            return;
         case 10:
            // Variant 10 starts with a 16-slot reference array and a new ReferenceQueue.
            first = new ReferenceArray(new Reference[16]);
            second = new ReferenceQueue<>();
            return;
         default:
            return;
      }
   }

   public void dispatchError(ErrorEvent event) {
      // Each listener in first is called in list order; the event is then logged with the current
      // time only if second holds a logger.
      for (ErrorEventListener listener : (List<ErrorEventListener>) first) {
         listener.onErrorEvent(event);
      }
      InstrumentationLogger logger = (InstrumentationLogger) second;
      if (logger != null) {
         logger.log(InstrumentationData.create(System.currentTimeMillis(), event, InstrumentationLogger.sessionInfo()));
      }
   }

   @Override
   public void consume(ParsableByteArray data) {
      // Reads a program association section. Each 4-byte entry holds a 16-bit program number, 3
      // reserved bits and a 13-bit PID.
      TransportStreamExtractor extractor = (TransportStreamExtractor) second;
      SparseArray readers = extractor.readers;
      ParsableBitArray bits = (ParsableBitArray) first;
      // Table id 0 with the section syntax indicator set
      if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
         // Skips the remaining six header bytes so data sits at the first program entry.
         data.skipBytes(6);
         // Entries are 4 bytes each, so 12 bytes left give three entries; a remainder under 4
         // bytes is ignored.
         int programCount = data.bytesLeft() / 4;
         for (int index = 0; index < programCount; index++) {
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Program number 0 carries the network PID, which is skipped and gets no reader.
            if (programNumber == 0) {
               bits.skipBits(13);
            } else {
               int pid = bits.readBits(13);
               // A PID that already has a reader is left alone, so a repeated table neither
               // duplicates readers nor raises remainingPmts again.
               if (readers.get(pid) == null) {
                  readers.put(pid, new SectionPayloadAdapter(new PmtSectionReader(extractor, pid)));
                  extractor.remainingPmts++;
               }
            }
         }
         // Outside mode 2, the reader on PID 0 is dropped after one table; in mode 2 it stays
         // registered.
         if (extractor.mode != 2) {
            readers.remove(0);
         }
      }
   }

   @Override
   public void accept(Object client, Object task) {
      TaskSource taskSource = (TaskSource) task;
      SessionClient session = (SessionClient) first;
      String id = (String) second;
      GmsClientBase base = (GmsClientImpl) client;
      // Sends id and a new callback stub as binder transaction 5, then records taskSource as the
      // pending task. If a task is already pending, the old one is kept and the new one fails with
      // a status 2001 StatusException. The transaction is sent in both cases.
      session.checkConnected();
      BinderProxyBase service = (SessionService) base.getService();
      CallbackStub callback = Callbacks.create();
      Parcel parcel = service.obtainParcel();
      parcel.writeString(id);
      ParcelWriter.writeInterface(parcel, callback);
      service.sendTransaction(parcel, 5);
      synchronized (session.lock) {
         if (session.pendingTask == null) {
            session.pendingTask = taskSource;
            return;
         }
         Status status = new Status(2001, null, null, null);
         taskSource.fail(new StatusException(status));
      }
   }

   @Override
   public void deliver(Object target) {
      ((MessageSink) target).send((String) first, (String) second);
   }

   @Override
   public void init(TimeAdjuster adjuster, ExtractorSink sink, TrackIdSource idSource) {}

   @Override
   public void onResult(Object result) {
      // Variant 22 sends tracking URLs built with first as key and the result as value. Variant 23
      // queues a session task on the serial executor and forwards the coordinator. Any other
      // variant completes a queued request.
      switch (variant) {
         case 22: {
            String key = (String) first;
            String value = (String) result;
            AdSession session = (AdSession) second;
            List list = session.trackingUrls();
            EventContext eventContext = session.eventContext;
            SyncFrameInfo frameInfo = session.syncFrameInfo;
            ArrayList urls = session.urlBuilder.build(session.adConfig, session.adResponse, false, key, value, list, eventContext, frameInfo);
            TrackingInfo trackingInfo = session.trackingInfo;
            session.resourceFetcher.sendUrls(urls, trackingInfo);
            return;
         }
         case 23: {
            SessionHost host = (SessionHost) second;
            AbstractCoordinator coordinator = (AbstractCoordinator) result;
            DirectExecutor2.serial.execute(new SessionTask(host, (byte) 5));
            ((Navigator2) first).onResult(coordinator);
            return;
         }
         default: {
            RequestQueue queue = (RequestQueue) second;
            RequestResult requestResult = (RequestResult) result;
            // Under the queue lock, the finished request is completed and the next waiting one, if
            // any, is started, so requests run one at a time.
            synchronized (queue) {
               ((PendingQueue) queue.queue).complete(requestResult, (FirstResponse) first);
               FirstResponse next = ((PendingQueue) queue.queue).next();
               if (next != null) {
                  queue.start(next);
               }
            }
            return;
         }
      }
   }

   @Override
   public void initAds(AdsTimeAdjuster adjuster, AdsExtractorSink sink, TrackIdSource idSource) {}

   @Override
   public void consumeAds(AdsParsableByteArray data) {
      // Same parsing as consume, but it counts no remaining tables and always removes the PID 0
      // reader afterwards.
      TsExtractor extractor = (TsExtractor) second;
      SparseArray readers = extractor.readers;
      // Table id 0 with the section syntax indicator set
      if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
         data.skipBytes(6);
         int programCount = data.bytesLeft() / 4;
         for (int index = 0; index < programCount; index++) {
            AdsParsableBitArray bits = (AdsParsableBitArray) first;
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            if (programNumber == 0) {
               bits.skipBits(13);
            } else {
               int pid = bits.readBits(13);
               if (readers.get(pid) == null) {
                  readers.put(pid, new AdsSectionPayloadAdapter(new PmtSectionReader(extractor, pid)));
               }
            }
         }
         readers.remove(0);
      }
   }

   @Override
   public Map getParameters() {
      Pair pair = new Pair<>("policy", "ccpa");
      // Gives two entries: policy set to ccpa, and do_not_sell true only when the stored status
      // equals 3. A null first throws.
      boolean optedOut = ((ConsentState) first).status == 3;
      Pair[] pairs = new Pair[2];
      pairs[0] = pair;
      Boolean value = optedOut;
      pairs[1] = new Pair<>("do_not_sell", value);
      return PairMaps.toMap(pairs);
   }

   @Override
   public Object applyWithScope(ScopeHandle scope, Object value) {
      return ((Function2) first).invoke(scope, value);
   }

   @Override
   public Object apply(Object value) {
      return ((Function1) second).invoke(value);
   }

   public void setPostCallback(androidx.recyclerview.widget.g holder, ItemInfo info) {
      // Finds or takes from the pool the holder's record, stores the post info and sets bit 8,
      // which popInfo reads back for flag 8.
      SimpleMap records = (SimpleMap) first;
      HolderRecord record = (HolderRecord) records.get(holder);
      if (record == null) {
         record = HolderRecord.obtain();
         records.put(holder, record);
      }
      record.postInfo = info;
      record.flags |= 8;
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public void onLoadFailed(LoadError error) {
      // Logs the URL and error text, then resolves the future with null instead of failing it.
      String url = (String) first;
      String description = error.toString();
      // Capacity is the URL length, the description length and 21 fixed characters: 20 for the
      // prefix and 1 for the newline.
      int length = String.valueOf(url).length();
      int length1 = String.valueOf(description).length();
      String message = TextJoin.appendFour(new StringBuilder(length + 21 + length1), "Failed to load URL: ", url, "\n", description);
      int level = AdLog.level;
      AdLog.logError(message);
      ((ResultFuture) second).resolve(null);
   }

   @Override
   public void setConsentState(ConsentState state) {
      this.first = state;
   }

   @Override
   public void onFailed(Throwable error) {
      // Mirrors onResult. Variant 22 still sends tracking URLs but with a null value and no
      // tracking info. Variant 23 queues the same session task and forwards the error.
      switch (variant) {
         case 22: {
            AdSession session = (AdSession) second;
            ArrayList urls = session.urlBuilder.build(session.adConfig, session.adResponse, false, (String) first, null, session.trackingUrls(), session.eventContext, session.syncFrameInfo);
            session.resourceFetcher.sendUrls(urls, null);
            return;
         }
         case 23: {
            SessionHost host = (SessionHost) second;
            DirectExecutor2.serial.execute(new SessionTask(host, (byte) 5));
            ((Navigator2) first).onFailed(error);
            return;
         }
         default: {
            RequestQueue queue = (RequestQueue) second;
            synchronized (queue) {
               PendingQueue pending = (PendingQueue) queue.queue;
               FirstResponse response = (FirstResponse) first;
               pending.fail(response);
               FirstResponse next = ((PendingQueue) queue.queue).next();
               // A request flagged drainOnFailure starts every remaining waiting request at once;
               // otherwise only the next one starts, as on success.
               if (response.drainOnFailure) {
                  for (; next != null; next = ((PendingQueue) queue.queue).next()) {
                     queue.start(next);
                  }
               } else if (next != null) {
                  queue.start(next);
               }
            }
            return;
         }
      }
   }

   @Override
   public void onQueueProgress(String name, long time, long start, long end) {
      QueueListener listener = (QueueListener) first;
      if (listener != null) {
         listener.onQueueProgress(name, time, start, end);
      }
   }

   @Override
   public void onFailure(OTResponse response) {
      // getClass rejects a null response; the failure is only logged.
      response.getClass();
      TreeForest forest = Log2.forest;
      forest.tag("PackageManagerCompat");
      forest.i(response.toString());
   }

   @Override
   public void onSuccess(OTResponse response) {
      Context context = (Context) second;
      response.getClass();
      // The banner activity starts only when the SDK object in first asks for a banner; second
      // must be a Context.
      if (((OTPublishersHeadlessSDK) first).shouldShowBanner()) {
         context.startActivity(new Intent(context, OTBannerActivity.class), null);
      }
   }

   @Override
   public void onQueueResult(String name, long time, int code, Object data, long start, long end) {
      QueueListener listener = (QueueListener) first;
      if (listener != null) {
         // Code 2001 logs the current local sequence number and calls onFlush on every buffer
         // listener. The result is then forwarded as for any other code.
         if (code == 2001) {
            Object[] args = new Object[1];
            QueueSession session = (QueueSession) second;
            args[0] = session.localSequence;
            TagLogger logger = session.logger;
            Log.w(logger.tag,
                  logger.format("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                  args));
            for (BufferListener bufferListener : (CopyOnWriteArrayList<BufferListener>) ((BufferManager) session.remote.target).listeners) {
               bufferListener.onFlush();
            }
            code = 2001;
         }
         listener.onQueueResult(name, time, code, data, start, end);
      }
   }

   @Override
   public boolean isSupported() {
      return false;
   }

   public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
      HashMap encoders;
      StreamEncoderContext context = new StreamEncoderContext(stream, encoders = (HashMap) first, (HashMap) second);
      // Encoders are looked up by the value's exact runtime class, so subclasses find no entry; a
      // missing encoder throws EncodingException before anything is encoded.
      ObjectEncoder encoder = (ValueEncoder) encoders.get(value.getClass());
      if (encoder == null) {
         throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
      }
      encoder.encode(value, context);
   }

   @Override
   public SizeLimit sizeLimit() {
      return (SizeLimit) second;
   }

   @Override
   public void onPageFinished(String description, int errorCode, String failingUrl, boolean success) {
      // Variant 25 posts an htmlLoaded message with the request id to the messenger channel
      // whatever the outcome. Other variants complete the future on success or fail it with the
      // error details.
      switch (variant) {
         case 25: {
            AdMessenger messenger = (AdMessenger) first;
            Map request = (Map) second;
            HashMap map = new HashMap<>();
            map.put("messageType", "htmlLoaded");
            map.put("id", (String) request.get("id"));
            messenger.channel.send(map);
            return;
         }
         default: {
            LoadFuture future = (LoadFuture) second;
            if (success) {
               FlagKey flag = AdFlags2.webviewTiming;
               // The flag value is unboxed, and a timing mark is recorded only when it is true.
               if ((Boolean) FlagProvider.instance.flags.get(flag)) {
                  RenderTimer timer = (RenderTimer) first;
                  TimingLog.mark(AppServices.clock, timer, "rendering-webview-load-html-end");
               }
               future.complete(null);
            } else {
               // 55 covers the 40-character error-code prefix plus the 15-character description
               // label; 15 covers the failing-URL label.
               int capacity = String.valueOf(errorCode).length() + 55 + String.valueOf(description).length() + 15
                     + String.valueOf(failingUrl).length();
               StringBuilder builder = new StringBuilder(capacity);
               TextBuild.appendCode(errorCode, "Ad Web View failed to load. Error code: ", ", Description: ", description, builder);
               String message = TextJoin.appendTwo(builder, ", Failing URL: ", failingUrl);
               future.fail(new Exception(message));
            }
            return;
         }
      }
   }

   @Override
   public String toString() {
      // Only variant 19 describes itself by its listener list; 38 is the length of the text around
      // the list.
      switch (variant) {
         case 19: {
            String listeners = String.valueOf((List) first);
            int length = listeners.length();
            return TextBuild.wrap(new StringBuilder(length + 38), "ErrorListenerSupport [errorListeners=", listeners, "]");
         }
         default:
            return super.toString();
      }
   }

   public String getStringResource(String name) {
      String packageName = (String) second;
      Resources resources = (Resources) first;
      // Looks the name up as a string resource in the package from second; identifier 0 means no
      // such resource and yields null.
      int identifier = resources.getIdentifier(name, "string", packageName);
      if (identifier == 0) {
         return null;
      }
      return resources.getString(identifier);
   }

   /**
    * Returns the info for flag 4 (pre) or 8 (post) and clears that bit. It gives null when the
    * holder has no record or the bit is not set.
    */
   public ItemInfo popInfo(androidx.recyclerview.widget.g holder, int flag) {
      SimpleMap records = (SimpleMap) first;
      int index = records.indexOfKey(holder);
      if (index >= 0) {
         HolderRecord record = (HolderRecord) records.valueAt(index);
         if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
               int remaining = record.flags = flags & ~flag;
               ItemInfo info;
               if (flag == 4) {
                  info = record.preInfo;
               } else {
                  // Any flag other than 4 or 8 logs an error and yields null.
                  if (flag != 8) {
                     Logger3.error("Must provide flag PRE or POST");
                     return null;
                  }
                  info = record.postInfo;
               }
               // The record is removed, reset and pooled once neither bit 4 nor 8 remains (mask
               // 0xc). For example, flags 12 popped with 4 leave 8, so the record stays.
               if ((remaining & 0xc) == 0) {
                  records.removeAt(index);
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  HolderRecord.POOL.release(record);
               }
               return info;
            }
         }
      }
      return null;
   }

   public void clearPreFlag(androidx.recyclerview.widget.g holder) {
      // Clears only bit 1 of the holder's record, if there is one.
      HolderRecord record = (HolderRecord) ((SimpleMap) first).get(holder);
      if (record == null) {
         return;
      }
      record.flags &= ~1;
   }

   public void removeCallbackInfo(androidx.recyclerview.widget.g holder) {
      LongMap holders = (LongMap) second;
      // Searches the LongMap from the end by identity and marks the last matching slot deleted,
      // flagging the map as holding garbage. Then it removes and pools the holder's record.
      int index = holders.size() - 1;
      while (index >= 0) {
         if (holder != holders.valueAt(index)) {
            index--;
            continue;
         }
         Object[] values = holders.values;
         Object value = values[index];
         Object deleted = MutatePriority.DELETED;
         if (value != deleted) {
            values[index] = deleted;
            holders.garbage = true;
         }
         break;
      }
      HolderRecord record = (HolderRecord) ((SimpleMap) first).remove(holder);
      if (record != null) {
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         HolderRecord.POOL.release(record);
      }
   }

   public ExtensionExtractor createExtractor(Object... args) {
      AtomicBoolean loadFailed = (AtomicBoolean) second;
      Constructor constructor;
      // The constructor lookup runs under the flag's lock. A ClassNotFoundException sets the flag
      // so later calls return null at once; any other lookup error is rethrown.
      synchronized (loadFailed) {
         if (loadFailed.get()) {
            constructor = null;
         } else {
            try {
               constructor = ((ConstructorProvider) first).getConstructor();
            } catch (ClassNotFoundException e) {
               ((AtomicBoolean) second).set(true);
               constructor = null;
            } catch (Exception e) {
               throw new RuntimeException("Error instantiating extension", e);
            }
         }
      }
      if (constructor == null) {
         return null;
      }
      // Instantiation errors are logged and give null, the same result as a missing class.
      try {
         return (ExtensionExtractor) constructor.newInstance(args);
      } catch (Exception e) {
         ProbeFactory.warn("Unexpected error creating extractor", e);
         return null;
      }
   }

   public void submitLoad(LoadRequest request) {
      // Runs the load source on the executor in second and relays its outcome to request through a
      // listener on that same executor.
      LoadSource source = (LoadSource) first;
      CallableTask task = new CallableTask(source, (byte) 8);
      ListeningExecutor executor = (ListeningExecutor) second;
      InputFuture future = executor.submit(task);
      ResultRelay relay = new ResultRelay(this, request, (byte) 11);
      future.addListener(new FutureListenerRunnable(future, relay, (byte) 0), executor);
   }

   @Override
   public ByteSource create() {
      AtomicInteger sequence = AdCounters.sequence;
      // Combines a new source from the factory in first with the byte array in second, passed with
      // its full length.
      ByteSource source = ((SourceFactory) first).create();
      byte[] bytes;
      ByteChunk chunk = new ByteChunk(bytes = (byte[]) second);
      int length = bytes.length;
      return new ChunkedByteSource(chunk, length, source);
   }

   // The flag only tells this argument order apart from the other two-object constructor.
   public CallbackAdapter(Object second, Object first, boolean swapped, byte variant) {
      this.variant = variant;
      this.second = second;
      this.first = first;
   }

   /**
    * Variant 11: consent state plus a fixed size limit of 395, returned by sizeLimit.
    */
   public CallbackAdapter(ConsentState state) {
      this.variant = 11;
      this.first = state;
      this.second = new SizeLimit(395L);
   }

   /**
    * Variant 6: keeps the resources and the package name of a fixed resource id, which
    * getStringResource searches.
    */
   public CallbackAdapter(Context context) {
      this.variant = 6;
      MatchUiHelpers.requireNonNull(context);
      Resources resources = context.getResources();
      this.first = resources;
      this.second = resources.getResourcePackageName(2131886311);
   }

   /**
    * Variant 14: the flag starts false, so the first createExtractor attempts the lookup.
    */
   public CallbackAdapter(ConstructorProvider provider) {
      this.variant = 14;
      this.first = provider;
      this.second = new AtomicBoolean(false);
   }

   /**
    * Variant 15: the listener may be null, but the session may not.
    */
   public CallbackAdapter(QueueSession session, QueueListener listener) {
      this.variant = 15;
      this.first = listener;
      Objects.requireNonNull(session);
      this.second = session;
   }

   /**
    * Variant 16: a 4-byte bit buffer holding one program entry for consumeAds.
    */
   public CallbackAdapter(TsExtractor extractor) {
      this.variant = 16;
      this.second = extractor;
      this.first = new AdsParsableBitArray(4, new byte[4]);
   }

   public CallbackAdapter(PageLoader loader, String url, ResultFuture future) {
      this.variant = 18;
      this.first = url;
      this.second = future;
   }

   /**
    * Variant 19: a synchronized list of error listeners and a logger that may be null.
    */
   public CallbackAdapter(InstrumentationLogger logger) {
      this.variant = 19;
      this.first = Collections.synchronizedList(new ArrayList<>(1));
      this.second = logger;
   }

   public CallbackAdapter(Object first, Object second, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   public CallbackAdapter(EncoderConfig config) {
      this.variant = 0;
      this.second = Collections.synchronizedMap(new HashMap<>());
      this.first = config;
   }

   /**
    * Variant 7: a 4-byte bit buffer holding one program entry for consume.
    */
   public CallbackAdapter(TransportStreamExtractor extractor) {
      this.variant = 7;
      this.second = extractor;
      this.first = new ParsableBitArray(4, new byte[4]);
   }
}
