/*
 * Packs many small, unrelated behaviours into one class that holds two untyped slots, first and
 * second, plus a kind byte set by the constructor. Each method casts the slots to the types it
 * needs, so a method works only on an instance built by the matching constructor. For example, the
 * timestamp search needs the adjuster-and-buffer constructor, and the registry lookups need a
 * KeyedRegistry with a lock object. The position methods share an int array in first and a list of
 * positioned items in second. There is no state beyond the three fields, and nothing is shared
 * between instances.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class DataHolder implements SnapOffsetCalculator, TimestampSeeker, TaskProvider, ServiceConnectionListener,
        ValueProvider2, RecordBuilder, ValueFactory, ConnectionFailureListener, SendTrigger, ReportSink, DatabaseTask {
    /**
     * Read only by toString, where the value 11 selects the bounds format.
     */
    public final byte kind;
    /**
     * The type depends on the constructor used, and every method casts it to what it expects.
     */
    public Object first;
    public Object second;

    public DataHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Completes the future in first with the service of the client held in second; a
     * DeadObjectException fails the future instead of escaping.
     */
    @Override
    public void onConnected(Bundle bundle) {
        try {
            ((ResultFuture) this.first).setResult(
                    (RemoteService) ((ServiceClientBase) ((ClientHolder) this.second).client).getService());
        } catch (DeadObjectException e) {
            ((ResultFuture) this.first).setException(e);
        }
    }

    /**
     * Calls set on the result of copy() rather than on first, then records the key in markedKeys
     * so the change can be told apart from untouched entries.
     */
    @Override
    public MutableRecord addEntry(RecordValue value) {
        MutableRecord record = ((MutableRecord) this.first).copy();
        String key = (String) this.second;
        record.set(key, value);
        ((HashMap) record.markedKeys).put(key, Boolean.TRUE);
        return record;
    }

    /**
     * The order of construction matters: the derived and default providers are shared by the
     * service, wrapper and client factories, and serviceProvider must exist before first and
     * second are built on top of it.
     */
    public DataHolder(ServiceComponent component, Context context, String str) {
        this.kind = 22;
        InstanceFactory contextFactory = InstanceFactory.create(context);
        CachedProvider primaryProvider = component.primaryProvider;
        CachedProvider secondaryProvider = component.secondaryProvider;
        ContextSourceFactory sourceFactory = new ContextSourceFactory(contextFactory, primaryProvider,
                secondaryProvider, (byte) 1);
        CachedProvider derivedProvider = CachedProvider.of(new DerivedSourceFactory(primaryProvider, (byte) 13));
        CachedProvider defaultProvider = CachedProvider.of(StaticSources.DEFAULT);
        CachedProvider serviceProvider = CachedProvider.of(new ServiceFactory(contextFactory, component.coreProvider,
                component.instanceFactory, sourceFactory, derivedProvider, defaultProvider));
        this.first = CachedProvider.of(new ServiceWrapperFactory(serviceProvider, derivedProvider, defaultProvider,
                (byte) 28));
        // Uses the nullable factory so that a null name is accepted.
        InstanceFactory nameFactory = InstanceFactory.createNullable(str);
        this.second = CachedProvider.of(new ClientFactory(nameFactory, serviceProvider, contextFactory,
                derivedProvider, defaultProvider, component.sharedDependency, component.auxProvider,
                component.extraProvider));
    }

    /**
     * Peeks ahead from the current position without consuming input and scans pack headers for the
     * clock reference that brackets targetTimestamp. The adjuster in first converts each raw value
     * before it is compared.
     */
    @Override
    public TimestampSearchResult seekTimestamp(ExtractorInput input, long targetTimestamp) {
        long position = input.getPosition();
        // Caps the window at 20000 bytes or the bytes remaining. For example, with 5000 bytes
        // left, only 5000 bytes are peeked.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray buffer = (ParsableByteArray) this.second;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // This value serves as the marker for "no timestamp yet", both here and in what
        // readScrValue returns.
        long lastScr = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // pack start code
            if (ByteReads.peekIntAt(buffer.position, buffer.data) != 442) {
                // A scan that is not on a pack start code slides forward one byte at a time until
                // one aligns.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.first).adjust(scr);
                // If the first timestamp found is already past the target, the result carries kind
                // -1 and that timestamp with the window start. Otherwise the previous pack's
                // position is returned as the match.
                if (adjusted > targetTimestamp) {
                    if (lastScr == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, adjusted, position, (byte) 0);
                    }
                    return new TimestampSearchResult(0, -9223372036854775807L, position + lastScrPosition, (byte) 0);
                }
                lastScr = adjusted;
                lastScrPosition = buffer.position;
                // Accepts a timestamp that is close enough below the target. With a target of
                // 500000 and timestamps of 100000, 300000 and 450000, the check fails at 300000
                // (400000 is not above 500000) and succeeds at 450000 (550000), returning that
                // pack's position.
                if (100000L + lastScr > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + lastScrPosition, (byte) 0);
                }
            }
            // Skips the rest of the pack so the next iteration starts past it. Any header cut off
            // by the window end jumps to the limit, which ends the outer loop.
            int limit = buffer.limit;
            skipPackHeader: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // The low three bits of this byte give the stuffing length, so between 0 and 7
                    // bytes are skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // system header
                            if (ByteReads.peekIntAt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPackHeader;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Walks the packets that follow. It stops at a pack start code, at
                            // start code 441, or at any word whose top 24 bits are not 1, and it
                            // skips each packet by its 16-bit length, clamped to the buffer limit.
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteReads.peekIntAt(buffer.position, buffer.data);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Remembers where this pack ended; the kind -2 result uses it when every timestamp is
            // below the target.
            lastPackEnd = buffer.position;
        }
        if (lastScr != -9223372036854775807L) {
            return new TimestampSearchResult(-2, lastScr, position + lastPackEnd, (byte) 0);
        }
        // No readable timestamp was found in the whole window.
        return TimestampSearchResult.NOT_FOUND;
    }

    @Override
    public void onConnectionFailed(ConnectionFailure failure) {
        // Fails the sink under the client's lock so this cannot interleave with other code that
        // holds the same lock.
        synchronized (((ServiceClient) this.second).lock) {
            ((FailureSink) this.first).setException(new RuntimeException("Connection failed."));
        }
    }

    /**
     * Builds a new ClientInstance with fresh DefaultOptions on each call and pulls the config from
     * the provider in second each time.
     */
    @Override
    public Object get() {
        Context context = ((ContextHelper) this.first).context;
        ClientConfig config = (ClientConfig) ((ConfigProvider) this.second).get();
        DefaultOptions options = new DefaultOptions();
        return new ClientInstance(context, config, options);
    }

    /**
     * Runs against the database passed in. It stores the ping row first and then asks the offline
     * service to schedule a sender. It returns null on every path, including when no service is
     * found or scheduling throws.
     */
    @Override
    public Object insertOfflinePing(Object obj) {
        OfflinePingStore store = (OfflinePingStore) this.first;
        OfflinePing ping = (OfflinePing) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", (String) ping.gwsQueryId);
        contentValues.put("url", (String) ping.url);
        // The stored state is one less than the in-memory value; for example, an eventState of 1
        // is written as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        IntentLauncher launcher = ServiceRegistry.instance.intentLauncher;
        Context context = store.context;
        OfflinePingService service = IntentLauncher.getOfflineService(context);
        if (service == null) {
            return null;
        }
        try {
            // A RemoteException here is logged and not rethrown, so the row stays buffered even
            // when scheduling fails.
            service.scheduleSender(new WrappedObject(context));
            return null;
        } catch (RemoteException e) {
            AppLogger.error("Failed to schedule offline ping sender.", e);
            return null;
        }
    }

    /**
     * Sends a validatorHtmlLoaded message through the bridge's channel, carrying the id taken from
     * the params map in second.
     */
    @Override
    public void report(String name, int value, String text, boolean flag) {
        ValidatorBridge bridge = (ValidatorBridge) this.first;
        Map params = (Map) this.second;
        HashMap hashMap = new HashMap<>();
        hashMap.put("messageType", "validatorHtmlLoaded");
        hashMap.put("id", (String) params.get("id"));
        bridge.channel.send(hashMap);
    }

    /**
     * Every registry access synchronizes on the object in second, which the KeyedRegistry
     * constructor creates for this purpose.
     */
    public boolean hasEntry(EntryKey key) {
        boolean containsKey;
        synchronized (this.second) {
            containsKey = ((KeyedRegistry) this.first).entries.containsKey(key);
        }
        return containsKey;
    }

    /**
     * The builder is sized for the 23-character prefix plus the digits of cause; for example,
     * cause 2 gives a capacity of 24. The future in first is failed with the resulting message.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        int capacity = String.valueOf(cause).length() + 23;
        String message = StringHelpers.buildString(cause, "onConnectionSuspended: ", new StringBuilder(capacity));
        RuntimeException e = new RuntimeException(message);
        ((ResultFuture) this.first).setException(e);
    }

    public DataHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Removes the entry for the key from the registry and returns it, rather than only reading it.
     */
    public RegistryEntry getEntry(EntryKey key) {
        // Throws a NullPointerException on a null key before the lock is taken.
        key.getClass();
        RegistryEntry entry;
        synchronized (this.second) {
            entry = ((KeyedRegistry) this.first).remove(key);
        }
        return entry;
    }

    /**
     * Replaces the buffer contents with the shared empty array, so the buffer holds no data from
     * before.
     */
    @Override
    public void writeTrailer() {
        ParsableByteArray buffer = (ParsableByteArray) this.second;
        byte[] empty = ByteArrays.EMPTY;
        buffer.reset(empty.length, empty);
    }

    /**
     * Returns SUCCESS as soon as the thread starts, without waiting for the send to finish.
     */
    @Override
    public SendStatus startSending(String str) {
        new SendThread((SendContext) this.first, (Context) this.second, str).start();
        return SendStatus.SUCCESS;
    }

    /**
     * Returns the existing entry for the key or lets the registry create one, under the same lock
     * as the other lookups.
     */
    public RegistryEntry findEntry(EntryKey key) {
        RegistryEntry entry;
        synchronized (this.second) {
            entry = ((KeyedRegistry) this.first).getOrCreate(key);
        }
        return entry;
    }

    /**
     * Supplies the state that seekTimestamp needs: an adjuster and a reusable scan buffer.
     */
    public DataHolder(TimestampAdjuster adjuster) {
        this.kind = 2;
        this.first = adjuster;
        this.second = new ParsableByteArray();
    }

    public DataHolder(KeyedRegistry keyedRegistry) {
        this.kind = 8;
        this.first = keyedRegistry;
        this.second = new Object();
    }

    /**
     * Kind 14 gets a 500-byte direct buffer and leaves second null. Kind 9 gets a concurrent map
     * with a counter starting at 0. Every other kind gets two insertion-ordered maps.
     */
    public DataHolder(byte b) {
        this.kind = (byte) b;
        if (b != 14) {
            if (b != 9) {
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                return;
            }
            this.first = new ConcurrentHashMap();
            this.second = new AtomicInteger(0);
            return;
        }
        this.first = ByteBuffer.allocateDirect(500);
    }

    /**
     * Splits the bounds into their lower and upper insets, which toString prints for kind 11.
     */
    public DataHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 11;
        this.first = InsetsBoundsHelper.lowerOf(bounds);
        this.second = InsetsBoundsHelper.upperOf(bounds);
    }

    /**
     * Blocks on the worker's executor until the settings JSON arrives. If the JSON is not null, it
     * parses it, caches it to a file with expires_at added, stores the instance id in shared
     * preferences, and publishes the parsed settings. The returned task is always already complete
     * with null.
     */
    @Override
    public Task fetch(Object obj) {
        try {
            ControlGroup controlGroup = (ControlGroup) this.second;
            JSONObject settingsJson = (JSONObject) ((WorkerPool) ((SettingsFetcher) this.first).worker).executor
                    .submit(new BackgroundCall(this, (byte) 5)).get();
            FileWriter writer = null;
            if (settingsJson != null) {
                SettingsData settingsData = ((ContextHelper) controlGroup.contextHelper).parseSettings(settingsJson);
                CacheFile cacheFile = (CacheFile) controlGroup.cacheFile;
                long expiresAt = settingsData.expiresAt;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // A failure to write the cache is only logged, so the in-memory settings are
                    // still updated below.
                    settingsJson.put("expires_at", expiresAt);
                    writer = new FileWriter((File) cacheFile.file);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    CommonUtils.closeOrLog(writer, "Failed to close settings writer.");
                }
                ControlGroup.logSettings("Loaded settings: ", settingsJson);
                String instanceId = ((InstanceIdSource) controlGroup.idSource).instanceId;
                // Saves the current instance id so a later run can compare against it.
                SharedPreferences.Editor editor = ((Context) controlGroup.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                ((AtomicReference) controlGroup.settingsRef).set(settingsData);
                ((SettingsTaskSource) ((AtomicReference) controlGroup.settingsTaskRef).get()).trySetResult(settingsData);
            }
            return TaskUtils.forResult(null);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Registers a listener bound to this holder with the SDK, keeps the config in second, and
     * starts first as an empty set.
     */
    public DataHolder(AppMeasurementSdk appMeasurementSdk, MeasurementConfig config) {
        this.kind = 27;
        this.second = config;
        appMeasurementSdk.a(new MeasurementListener(this, (byte) 0));
        this.first = new HashSet<>();
    }

    public DataHolder(Object first, Object second, Object extra, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static ListValue fromList(List list) {
        list.getClass();
        if (list.isEmpty()) {
            return ListValue.EMPTY;
        }
        return new ListValue(list);
    }

    /**
     * The arguments are in the order second, first, so a caller must pass them reversed compared
     * with the other two-object constructors.
     */
    public DataHolder(Object second, Object first, boolean reversed, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public DataHolder(Object value, byte b) {
        this.kind = b;
        switch (b) {
            case 6:
                this.first = value;
                // Kind 6 also records the thread that constructed the holder.
                this.second = Thread.currentThread();
                return;
            default:
                this.first = value;
                return;
        }
    }

    /**
     * Returns the value held in second, whatever thisRef is; the property argument is only checked
     * for null.
     */
    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        property.getClass();
        return this.second;
    }

    public void setValue(Object value, PropertyRef property) {
        property.getClass();
        // Uses Kotlin's null-safe equality, so setting an equal value, or null over null, does not
        // invoke the callback in first.
        if (!Intrinsics.areEqual(this.second, value)) {
            this.second = value;
            ((ChangeCallback) this.first).invoke();
        }
    }

    /**
     * For each visible page, computes the distance from its offset to the snap position. The
     * largest distance at or below zero becomes the lower bound, and the smallest at or above zero
     * becomes the upper bound. The lambda in second then picks the final offset from the velocity
     * and these bounds. For example, distances of -120, 30 and 330 give bounds of -120 and 30.
     */
    @Override
    public float getSnapOffset(float velocity) {
        PagerScrollState state = (PagerScrollState) this.first;
        SnapPosition snapPosition = state.getLayoutInfo().snapPosition;
        List pages = state.getLayoutInfo().visiblePages;
        int size = pages.size();
        float upperBound = Float.POSITIVE_INFINITY;
        float lowerBound = Float.NEGATIVE_INFINITY;
        for (int index = 0; index < size; index++) {
            PageInfo page = (PageInfo) pages.get(index);
            int primarySize = ComposeUtils2.getPrimarySize(state.getLayoutInfo());
            int beforePadding = -state.getLayoutInfo().beforeContentPadding;
            int afterPadding = state.getLayoutInfo().afterContentPadding;
            int pageSize = state.getLayoutInfo().pageSize;
            int offset = page.offset;
            state.getPageCount();
            float distance = (float) offset - snapPosition.calculate(primarySize, pageSize, beforePadding, afterPadding);
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance;
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance;
            }
        }
        // When only one side has a page, both bounds use that side's distance.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound;
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound;
        }
        // At the end of the range, a forward fling snaps to 0. Otherwise the upper bound is forced
        // to 0.
        if (!state.canScrollForward()) {
            if (PagerSnapping.isScrollingForward(state, velocity)) {
                lowerBound = 0.0f;
                upperBound = 0.0f;
            } else {
                upperBound = 0.0f;
            }
        }
        // At the start of the range, the lower bound becomes 0, and the upper bound does too
        // unless the fling is forward.
        if (!state.canScrollBackward()) {
            boolean forward = PagerSnapping.isScrollingForward(state, velocity);
            lowerBound = 0.0f;
            if (!forward) {
                upperBound = 0.0f;
            }
        }
        float finalOffset = ((Number) ((ScreenSectionLambda) this.second).invoke(velocity, lowerBound, upperBound))
                .floatValue();
        // The lambda must return one of the bounds or 0; any other value is reported through
        // throwIllegalState.
        if (finalOffset != lowerBound && finalOffset != upperBound && finalOffset != 0.0f) {
            DebugLogger.throwIllegalState("Final Snapping Offset Should Be one of " + lowerBound + ", " + upperBound + " or 0.0");
        }
        // An infinite result, which happens when no page was visible, is turned into no movement.
        if (finalOffset == Float.POSITIVE_INFINITY || finalOffset == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return finalOffset;
    }

    /**
     * Converts the decay offset into a page target relative to the current page, or the next page
     * for negative velocity. It then limits the target to one page either side and to the page
     * range, and returns the distance minus one page, signed by the velocity.
     */
    @Override
    public float computeSnapDistance(float velocity, float decayOffset) {
        PagerScrollState state = (PagerScrollState) this.first;
        int pageSize = state.getPageSize();
        ObservableState layoutInfoState = state.layoutInfoState;
        int pageSizeWithSpacing = ((PagerMeasureInfo) layoutInfoState.getValue()).pageSpacing + pageSize;
        // With a zero page size plus spacing there is nothing to divide by, so no movement is
        // returned.
        if (pageSizeWithSpacing == 0) {
            return 0.0f;
        }
        int startPage = state.currentPage;
        if (velocity < 0.0f) {
            startPage++;
        }
        int targetPage = (int) (decayOffset / pageSizeWithSpacing) + startPage;
        int pageCount = state.getPageCount();
        int distance = 0;
        int clampedTarget = MathUtils.coerceIn(targetPage, 0, pageCount);
        state.getPageSize();
        int spacing = ((PagerMeasureInfo) layoutInfoState.getValue()).pageSpacing;
        long start = startPage;
        long previous = start - 1L;
        long next = start + 1L;
        // For example, with a page size plus spacing of 1000, current page 3, positive velocity
        // and a decay offset of 2500: the target is 5, it is clamped to 4, and the result is 1000
        // - 1000 = 0.
        int pageDistance = Math.abs((MathUtils.coerceIn(MathUtils.coerceIn(clampedTarget,
                (int) (previous < 0L ? 0L : previous), (int) (next > 2147483647L ? 2147483647L : next)), 0,
                state.getPageCount()) - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing;
        if (pageDistance >= 0) {
            distance = pageDistance;
        }
        if (distance == 0) {
            return (float) distance;
        }
        return Math.signum(velocity) * ((float) distance);
    }

    /**
     * Makes sure the position array in first can be indexed at index. Slots it adds are filled
     * with -1, which marks an empty slot.
     */
    public void ensureCapacity(int index) {
        int[] positions = (int[]) this.first;
        if (positions == null) {
            // The first allocation holds at least 11 slots; for example, index 4 gives max(4, 10)
            // + 1 = 11.
            int[] created = new int[(Math.max(index, 10) + 1)];
            this.first = created;
            Arrays.fill(created, -1);
        } else if (index >= positions.length) {
            int length = positions.length;
            // Doubles the length until it passes index; for example, length 11 with index 30 grows
            // 11 to 22 to 44.
            while (length <= index) {
                length *= 2;
            }
            int[] grown = new int[length];
            this.first = grown;
            System.arraycopy(positions, 0, grown, 0, positions.length);
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    /**
     * The lock-free read serves known keys. For a missing key, the check is repeated under the
     * map's lock, so the factory runs at most once per key among callers of this method.
     */
    public int getOrCreateIndex(String key) {
        ConcurrentHashMap indices = (ConcurrentHashMap) this.first;
        ScreenSectionLambda2 factory = new ScreenSectionLambda2(this, (byte) 3);
        Integer existing = (Integer) indices.get(key);
        if (existing == null) {
            int intValue;
            synchronized (indices) {
                Number number = (Integer) indices.get(key);
                if (number == null) {
                    Object created = factory.invoke(key);
                    indices.putIfAbsent(key, ((Number) created).intValue());
                    number = (Integer) created;
                }
                intValue = number.intValue();
            }
            return intValue;
        }
        return existing;
    }

    /**
     * Only requests of type 1 count. The handler of the last such request ends up in second, or
     * null if building it threw a RequestException.
     */
    public void processRequests(ArrayList list) {
        for (int index = 0; index < list.size(); index++) {
            if (((ParsedRequest) list.get(index)).type == 1) {
                ParsedRequest request = (ParsedRequest) list.get(index);
                RequestHandler handler = null;
                try {
                    handler = new RequestHandler(request);
                } catch (RequestException ignored) {
                    // a request that cannot be handled leaves no handler
                }
                this.second = handler;
            }
        }
    }

    /**
     * Opens count empty slots at start. Entries from start onward move right, the last count
     * entries fall off the end, and item positions at or after start rise by count. For example,
     * start 2 and count 3 move the entry at slot 2 to slot 5 and leave slots 2 to 4 at -1.
     */
    public void removeAndShift(int start, int count) {
        if (((int[]) this.first) != null && start < ((int[]) this.first).length) {
            ensureCapacity(start + count);
            System.arraycopy((int[]) this.first, start, (int[]) this.first, start + count, (((int[]) this.first).length - start) - count);
            Arrays.fill((int[]) this.first, start, start + count, -1);
            ArrayList items = (ArrayList) this.second;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    PositionedItem item = (PositionedItem) ((ArrayList) this.second).get(index);
                    int position = item.position;
                    if (position >= start) {
                        item.position = position + count;
                    }
                }
            }
        }
    }

    /**
     * Removes count slots at start. Later entries move left, the freed tail is filled with -1,
     * items inside the removed range are dropped, and later items move down by count. For example,
     * start 2 and count 3 drop the item at 3 and move the item at 7 to 4.
     */
    public void removeRangeAndShift(int start, int count) {
        if (((int[]) this.first) != null && start < ((int[]) this.first).length) {
            int end = start + count;
            ensureCapacity(end);
            System.arraycopy((int[]) this.first, end, (int[]) this.first, start, (((int[]) this.first).length - start) - count);
            Arrays.fill((int[]) this.first, ((int[]) this.first).length - count, ((int[]) this.first).length, -1);
            ArrayList items = (ArrayList) this.second;
            if (items != null) {
                // Iterates from the end so removing an item does not shift the indices still to be
                // visited.
                for (int index = items.size() - 1; index >= 0; index--) {
                    PositionedItem item = (PositionedItem) ((ArrayList) this.second).get(index);
                    int position = item.position;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList) this.second).remove(index);
                        } else {
                            item.position = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the array's length but marks every slot empty, and drops the item list.
     */
    public void clear() {
        int[] positions = (int[]) this.first;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        this.second = null;
    }

    /**
     * Only kind 11 has a custom form, printing the lower and upper insets.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "Bounds{lower=" + (InsetsValue) this.first + " upper=" + (InsetsValue) this.second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Wraps the target in a single observer with the default callback policy.
     */
    public Set createObserverSet(TargetView target) {
        CallbackPolicy policy = CallbackPolicies.DEFAULT;
        return Collections.singleton(new BoundObserver(target, policy));
    }

    /**
     * Builds the same single-observer set as createObserverSet.
     */
    public Set createWatcherSet(TargetView target) {
        CallbackPolicy policy = CallbackPolicies.DEFAULT;
        return Collections.singleton(new BoundObserver(target, policy));
    }

    // Lets checked exceptions from the settings fetch pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
