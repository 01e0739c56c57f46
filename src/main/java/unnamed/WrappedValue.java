/*
 * Holds one untyped value plus a type byte, and implements many unrelated callbacks by casting
 * value to whatever each callback needs. Each method therefore works only on an instance built
 * with the matching constructor; otherwise the cast or its first use fails. Groups include
 * notification Bundle readers built on getString2, consent readers over SharedPreferences, cast
 * media-queue validation, a digest updater over a shared 8-byte buffer, and tables of arc
 * segments. The rest are thin adapters that forward to layouts, menus, install receivers and
 * service clients. Every constructor sets the type byte, and only toString reads it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.cast.MediaInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WrappedValue implements MenuCallback, ConnectionReportCallback, InsetsListener, DigestKeyUpdater, InstallDiagnostics, DrawableFinder, FloatAnimationRunner, ScaleListener, SuccessCallback, FileEncoder, StateProvider, ValueHandler {

    /**
     * Created lazily by getInstance; that instance has type 0 and a null value.
     */
    public static WrappedValue instance;

    public static final ValueOptions EMPTY_OPTIONS = new ValueOptions(0, 0, 0, false, false);

    /**
     * Its runtime kind depends on the constructor. Methods cast it without checking, so callers
     * must pair each method with a constructor that stored the right kind.
     */
    public Object value;

    public final byte type;

    public WrappedValue(Object obj, byte b) {
        this.type = b;
        this.value = obj;
    }

    @Override
    public Object createState() {
        // Copies the seven parts of the StateParts value into a new CompositeState, so each call
        // yields a distinct state object.
        StateParts parts = (StateParts) this.value;
        StateSource firstSource = (StateSource) parts.firstSource;
        StateSource secondSource = (StateSource) parts.secondSource;
        StateSource thirdSource = (StateSource) parts.thirdSource;
        StateSource fourthSource = (StateSource) parts.fourthSource;
        StateMapper firstMapper = (StateMapper) parts.firstMapper;
        StateMapper secondMapper = (StateMapper) parts.secondMapper;
        StateScope scope = (StateScope) parts.scope;
        return new CompositeState(firstSource, secondSource, thirdSource, fourthSource, firstMapper, secondMapper, scope);
    }

    @Override
    public void setScale(final float scale) {
        TextLayoutState textDelegate = ((ScaleHost) this.value).textState;
        // Exact float equality skips the refresh(false) call when the scale is unchanged.
        if (textDelegate.scale == scale) {
            return;
        }
        textDelegate.scale = scale;
        textDelegate.refresh(false);
    }

    @Override
    public boolean writeStream(Object data, File file, EncodeOptions options) {
        final ByteArrayPool byteArrayPool = (ByteArrayPool) this.value;
        final InputStream inputStream = (InputStream) data;
        // Borrows a 65536-byte buffer from the pool. The finally block returns it on both success
        // and failure, so the pool is not drained.
        byte[] byteArray = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies in buffer-sized chunks until read returns -1. For example, if each read fills
            // the buffer, a 102400-byte stream is written as 65536 then 36864 bytes.
            while (true) {
                int read = inputStream.read(byteArray);
                if (read == -1) {
                    break;
                }
                outputStream.write(byteArray, 0, read);
            }
            outputStream.close();
            // Success is set only after the whole stream is copied and closed. Any IOException
            // leaves it false and is logged at debug level when that tag allows it.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {}
            }
            byteArrayPool.put(byteArray);
        }
        return success;
    }

    @Override
    public InsetsSnapshot applyInsets(View v, InsetsSnapshot value) {
        final InsetsImpl insets = value.impl;
        final CoordinatorLayout layout = (CoordinatorLayout) this.value;
        // Work runs only when the insets differ from those stored in layout.T, so repeated
        // dispatch of equal insets neither updates state nor calls requestLayout.
        if (!Objects.equals(layout.T, value)) {
            layout.T = value;
            final int top = value.getSystemWindowInsetTop();
            boolean draws = true;
            // U records whether a top system-window inset exists. The layout is marked
            // will-not-draw only when there is no top inset and no background.
            boolean b = top > 0;
            layout.U = b;
            if (!b && layout.getBackground() == null) {
                draws = false;
            }
            layout.setWillNotDraw(!draws);

            if (!insets.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; ++index) {
                    final View childAt = layout.getChildAt(index);
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    if (childAt.getFitsSystemWindows()) {
                        if (((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && insets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        // The incoming insets are returned unchanged in every case.
        return value;
    }

    public Bundle stripReservedKeys() {
        // Works on a copy while iterating the original's key set, so removals do not disturb the
        // iteration. Only keys starting with "google.c.a." and the "from" key survive.
        Bundle bundle = new Bundle((Bundle) value);
        for (final String s : ((Bundle) value).keySet()) {
            if (!s.startsWith("google.c.a.") && !s.equals("from")) {
                bundle.remove(s);
            }
        }
        return bundle;
    }

    public void appendEntries(StringBuilder sb, Iterator it) throws IOException {
        EntryJoiner joiner = (EntryJoiner) this.value;
        Map.Entry entry;

        // An empty iterator appends nothing. Otherwise entries are written as key=value, with the
        // separator placed only between entries; {a=1, b=2} with "&" gives "a=1&b=2".
        if (!it.hasNext()) {
            return;
        }
        entry = (Map.Entry) it.next();
        sb.append(joiner.toText(entry.getKey()));
        sb.append((CharSequence) "=");
        sb.append(joiner.toText(entry.getValue()));
        while (it.hasNext()) {
            sb.append((CharSequence) joiner.separator);
            entry = (Map.Entry) it.next();
            sb.append(joiner.toText(entry.getKey()));
            sb.append((CharSequence) "=");
            sb.append(joiner.toText(entry.getValue()));
        }
    }

    public void removeActivityListener(Activity activity) {
        FrameMetricsState state = (FrameMetricsState) this.value;
        ArrayList arrayList = (ArrayList) state.activities;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            // Only the first reference to this activity is removed. The break is required because
            // removing from the list mid-iteration would make the next iterator call fail.
            if (weakReference.get() == activity) {
                arrayList.remove(weakReference);
                break;
            }
        }
        // The frame-metrics listener is detached from the window even when no matching reference
        // was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) state.frameListener);
    }

    @Override
    public void reportInstallResult(final int result, final Object o) {
        String s = "";
        // Result codes not listed here, such as 9, leave the logged message empty.
        switch (result) {
            case 11: {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                s = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                s = "RESULT_IO_EXCEPTION";
                break;
            }
            case 6: {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                s = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                s = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                s = "RESULT_INSTALL_SUCCESS";
                break;
            }
        }
        // Codes 6, 7 and 8 are logged as errors with o cast to a Throwable; every other code is
        // logged at debug level.
        if (result != 6 && result != 7 && result != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) o);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(result);
    }

    public WrappedValue(byte b) {
        this.type = b;
        // Picks the initial value by type: 14 gets a FrameMetricsState, 16 an empty HashSet, and
        // 24 an 8-byte ByteBuffer, which is room for the one long that updateDigest writes. Any
        // other type gets a TaggedStore.
        switch (b) {
            case 14:
                this.value = new FrameMetricsState((byte) 7);
                break;
            default:
                this.value = new TaggedStore((byte) 6);
                break;
            case 16:
                this.value = new HashSet();
                break;
            case 24:
                this.value = ByteBuffer.allocate(8);
                break;
        }
    }

    public WrappedValue(Bundle bundle) {
        this.type = (byte) 19;
        // Stores a copy, so later additions or removals on the caller's Bundle are not seen here.
        this.value = new Bundle(bundle);
    }

    public Integer getInteger(String s) {
        // Returns null for a missing or empty value and for text that is not a valid int, logging
        // the key without its "gcm.n." prefix. For example, "42" gives 42 and "4x" gives null.
        String s2 = getString2(s);
        if (!TextUtils.isEmpty(s2)) {
            try {
                return Integer.parseInt(s2);
            } catch (NumberFormatException ex) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(s) + "(" + s2 + ") into an int");
            }
        }
        return null;
    }

    public JSONArray getJsonArray(final String s) {
        // Follows the same pattern as getInteger: an empty value or malformed JSON yields null,
        // with a warning for the malformed case.
        final String string2 = this.getString2(s);
        if (!TextUtils.isEmpty(string2)) {
            try {
                return new JSONArray(string2);
            }
            catch (JSONException ex) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(s) + ": " + string2 + ", falling back to default");
            }
        }
        return null;
    }

    /* Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present. */
    public String getString2(final String s) {
        // If neither key form is present, bundle.getString returns null.
        final Bundle bundle = (Bundle)this.value;
        if (!bundle.containsKey(s) && s.startsWith("gcm.n.")) {
            String replace = s;
            if (s.startsWith("gcm.n.")) {
                replace = s.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(replace)) {
                return bundle.getString(replace);
            }
        }
        return bundle.getString(s);
    }

    public boolean getBoolean(final String s) {
        final String string2 = this.getString2(s);
        // True for "1" or any casing of "true", since Boolean.parseBoolean ignores case. A missing
        // key gives false.
        return "1".equals(string2) || Boolean.parseBoolean(string2);
    }

    /**
     * Resolution order: the literal value under s2; else a string resource in package s whose name
     * is stored under s2 + "_loc_key", formatted with the JSON array under s2 + "_loc_args" when
     * that array is present. Every lookup goes through getString2, so the "gcm.notification."
     * forms are found too. Returns null when no resource name is set, getIdentifier returns 0, or
     * the arguments do not satisfy the format.
     */
    public String getLocalizedString(final Resources resources, final String s, final String s2) {
        final String string2 = this.getString2(s2);
        if (!TextUtils.isEmpty(string2)) {
            return string2;
        }
        final String string3 = this.getString2(s2.concat("_loc_key"));
        if (TextUtils.isEmpty(string3)) {
            return null;
        }
        final int identifier = resources.getIdentifier(string3, "string", s);
        if (identifier == 0) {
            Log.w("NotificationParams", String.valueOf(stripGcmPrefix(s2.concat("_loc_key"))).concat(" resource not found: ").concat(s2).concat(" Default value will be used."));
            return null;
        }
        final JSONArray jsonArray = this.getJsonArray(s2.concat("_loc_args"));
        String[] array;
        // Elements are read with optString, so non-string JSON values become their text form.
        if (jsonArray == null) {
            array = null;
        }
        else {
            final int length = jsonArray.length();
            array = new String[length];
            for (int i = 0; i < length; ++i) {
                array[i] = jsonArray.optString(i);
            }
        }
        // Without an args array, the resource string is returned without formatting.
        if (array == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, (Object[])array);
        }
        catch (MissingFormatArgumentException ex) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(s2) + ": " + Arrays.toString(array) + " Default value will be used.", (Throwable)ex);
            return null;
        }
    }

    public static String stripGcmPrefix(final String s) {
        if (s.startsWith("gcm.n.")) {
            // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title"; other keys are
            // returned as is.
            return s.substring(6);
        }
        return s;
    }

    public static boolean isNotificationFlagSet(Bundle bundle) {
        // Checks the "gcm.n.e" key first, then its "gcm.notification.e" form; only the exact text
        // "1" counts as set.
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public void syncPlaybackPosition() {
        final PlaybackClock value = (PlaybackClock) this.value;
        final Object syncLock = MessagingHelpers.syncLock;

        long ntpOffsetMillis;
        // The flag and the offset are read together under the shared lock, so the offset is taken
        // only once isDirectBootHandled is set. Otherwise a fixed fallback value is used.
        synchronized(syncLock) {
            if (MessagingHelpers.isDirectBootHandled) {
                ntpOffsetMillis = MessagingHelpers.ntpOffsetMillis;
            }
            else {
                ntpOffsetMillis = -9223372036854775807L;
            }
        }
        // The offset is stored on the clock before update(true), so the update sees the new
        // offset.
        value.offsetMillis = ntpOffsetMillis;
        value.update(true);
    }

    public int getConsentStatus() {
        final String string = ((SharedPreferences)this.value).getString("status", "unknown");
        // These getClass() calls, here and below, act as null checks: they throw
        // NullPointerException on null.
        string.getClass();
        Locale root = Locale.ROOT;
        root.getClass();
        String lowercase = string.toLowerCase(root);
        lowercase.getClass();
        // Maps the stored status to 2 for "consented", 3 for "notConsented", and 1 otherwise. A
        // missing preference defaults to "unknown" and so also gives 1.
        if (HashCombiner.matches("consented", lowercase, root)) {
            return 2;
        }
        if (HashCombiner.matches("notConsented", lowercase, root)) {
            return 3;
        }
        return 1;
    }

    public Set getCategories() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.value;
        // A missing "categories" set returns null rather than an empty set, which keeps unset
        // distinct from empty.
        Set set = sharedPreferences.getStringSet("categories", null);
        if (set != null) {
            Set allCategories = ConsentCategory.ALL;
            Iterable names = CollectionsKt.v0(CollectionsKt.O(set));
            names.getClass();

            ArrayList categories = new ArrayList();
            Iterator iterator = names.iterator();
            while (iterator.hasNext()) {
                ConsentCategory category;
                String str = (String)iterator.next();
                Set knownCategories = ConsentCategory.ALL;
                Locale root =  Locale.ROOT;
                root.getClass();
                String lowercase = str.toLowerCase(root);
                lowercase.getClass();
                // Each stored name is lower-cased with Locale.ROOT and matched against the known
                // category names. Names that match none are dropped rather than causing a failure.
                if(!HashCombiner.matches("affiliates", lowercase, root)) {
                    if(HashCombiner.matches("analytics", lowercase, root)) {
                        category = ConsentCategory.ANALYTICS;
                    } else if(HashCombiner.matches("big_data", lowercase, root)) {
                        category = ConsentCategory.BIG_DATA;
                    } else if(HashCombiner.matches("cdp", lowercase, root)) {
                        category = ConsentCategory.CDP;
                    } else if(HashCombiner.matches("cookiematch", lowercase, root)) {
                        category = ConsentCategory.COOKIEMATCH;
                    } else if(HashCombiner.matches("crm", lowercase, root)) {
                        category = ConsentCategory.CRM;
                    } else if(HashCombiner.matches("display_ads", lowercase, root)) {
                        category = ConsentCategory.DISPLAY_ADS;
                    } else if(HashCombiner.matches("email", lowercase, root)) {
                        category = ConsentCategory.EMAIL;
                    } else if(HashCombiner.matches("engagement", lowercase, root)) {
                        category = ConsentCategory.ENGAGEMENT;
                    } else if(HashCombiner.matches("mobile", lowercase, root)) {
                        category = ConsentCategory.MOBILE;
                    } else if(HashCombiner.matches("monitoring", lowercase, root)) {
                        category = ConsentCategory.MONITORING;
                    } else if(HashCombiner.matches("personalization", lowercase, root)) {
                        category = ConsentCategory.PERSONALIZATION;
                    } else if(HashCombiner.matches("search", lowercase, root)) {
                        category = ConsentCategory.SEARCH;
                    } else if(HashCombiner.matches("social", lowercase, root)) {
                        category = ConsentCategory.SOCIAL;
                    } else if(HashCombiner.matches("misc", lowercase, root)) {
                        category = ConsentCategory.MISC;
                    } else {
                        category = null;
                    }
                } else {
                    category = ConsentCategory.AFFILIATES;
                }
                if(category != null)
                    categories.add(category);
            }
            return CollectionsKt.v0(categories);
        }
        return (Set) null;
    }

    /**
     * Leaves value null; in this class only getInstance uses this form.
     */
    public WrappedValue(byte b, boolean b2) {
        this.type = b;
    }

    public WrappedValue(EventSource eventSource, EventContext eventContext) {
        this.type = 18;
        this.value = eventSource;
    }

    public WrappedValue(TealiumConfig config) {
        this.type = 26;
        Object applicationContext = config.application;
        // The preferences file name is a fixed prefix plus the hex form of a fixed string's
        // hashCode, opened in mode 0 (private). getConsentStatus and getCategories read from this
        // store.
        SharedPreferences sharedPreferences = ((Application)applicationContext).getSharedPreferences("tealium.userconsentpreferences."+ Integer.toHexString("exampleorg-official-app-andprod".hashCode()), 0);
        sharedPreferences.getClass();
        this.value = sharedPreferences;
    }

    public WrappedValue(HsdpDeepLinkServiceWrapper hsdpDeepLinkServiceWrapper, DeepLinkHandler deepLinkHandler) {
        this.type = 27;
        this.value = deepLinkHandler;
    }

    public WrappedValue(ServiceClient serviceClient) {
        this.type = 5;
        // Rejects a null client up front, because onEvent dereferences it.
        Objects.requireNonNull(serviceClient);
        this.value = serviceClient;
    }

    public static WrappedValue getInstance() {
        synchronized(WrappedValue.class) {
            // Creates the instance under the class lock, so concurrent first calls share one
            // instance.
            WrappedValue fcmBroadcastProcessor = instance;
            if(fcmBroadcastProcessor == null) {
                instance = (fcmBroadcastProcessor = new WrappedValue((byte)0, false));
            }
            return fcmBroadcastProcessor;
        }
    }

    // Builds one row of arc segments per interval, one segment per coordinate pair.
    public WrappedValue(int[] modes, float[] times, float[][] points) {
        this.type = 4;
        // Builds one row per interval between consecutive times. n times need n rows of points and
        // at least n - 1 modes.
        int segmentCount = times.length - 1;
        final ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // lastMode remembers the last of modes 1 and 2, so mode 3 can alternate between them;
        // modes [1, 3, 3] give arc modes 1, 2, 1. Modes 0, 4 and 5 map to 3, 4 and 5 without
        // touching lastMode, and any other value reuses the previous arcMode.
        int lastMode = 1;
        int arcMode = 1;
        for (int i = 0; i < segmentCount; i++) {
            switch (modes[i]) {
                case 0:
                    arcMode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    arcMode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    arcMode = lastMode;
                    break;
                case 3:
                    lastMode = lastMode != 1 ? 1 : 2;
                    arcMode = lastMode;
                    break;
                case 4:
                    arcMode = 4;
                    break;
                case 5:
                    arcMode = 5;
                    break;
            }

            float[] start = points[i];
            float[] end = points[i + 1];
            float startTime = times[i];
            float endTime = times[i + 1];
            // Counts coordinate pairs, rounding up. A 4-value point gives 2 segments, all spanning
            // the same start and end times.
            int pairCount = start.length / 2 + start.length % 2;

            ArcSegment[] row = new ArcSegment[pairCount];
            for (int j = 0; j < pairCount; j++) {
                int x = j * 2;
                row[j] = new ArcSegment(arcMode, startTime, endTime, start[x], start[x + 1], end[x], end[x + 1]);
            }
            segments[i] = row;
        }
        this.value = segments;
    }

    public void removeChildAt(final int index) {
        final RecyclerView recyclerView = (RecyclerView)this.value;
        final View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            // The child is passed to recyclerView.q and its animation is cleared before removal.
            // removeViewAt runs even when no child exists at that index.
            recyclerView.q(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    public static final WrappedValue DEFAULT;
    static {
        // Nine fixed coefficients stored with type 1, which makes toString return "Bradford".
        final float[] array = new float[9];
        array[0] = 0.8951f;
        array[1] = -0.7502f;
        array[2] = 0.0389f;
        array[3] = 0.2664f;
        array[4] = 1.7135f;
        array[5] = -0.0685f;
        array[6] = -0.1614f;
        array[7] = 0.0367f;
        array[8] = 1.0296f;
        DEFAULT = new WrappedValue(array, (byte) 1);
    }

    public MediaQueueEntry validateMedia() {
        final MediaQueueEntry entry = (MediaQueueEntry)this.value;
        // Checks run in order, and the first failure is reported and returns null. startTime may
        // be NaN but not negative, playbackDuration must not be NaN, and preloadTime must be a
        // non-NaN value of at least 0.
        if (entry.media == null) {
            Logger3.reportInvalid("media cannot be null.");
            return null;
        }
        if (!Double.isNaN(entry.startTime) && entry.startTime < 0.0) {
            Logger3.reportInvalid("startTime cannot be negative or NaN.");
            return null;
        }
        if (Double.isNaN(entry.playbackDuration)) {
            Logger3.reportInvalid("playbackDuration cannot be NaN.");
            return null;
        }
        if (!Double.isNaN(entry.preloadTime) && entry.preloadTime >= 0.0) {
            return entry;
        }
        Logger3.reportInvalid("preloadTime cannot be negative or Nan.");
        return null;
    }

    public WrappedValue(MediaInfo mediaInfo) {
        this.type = 17;
        // The default entry has startTime NaN, playbackDuration positive infinity and preloadTime
        // 0.0, which passes validateMedia. A null mediaInfo is reported, then throw null raises a
        // NullPointerException.
        final MediaQueueEntry entry = new MediaQueueEntry(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        if (mediaInfo == null) {
            Logger3.reportInvalid("media cannot be null.");
            throw null;
        }
        this.value = entry;
    }

    public WrappedValue(JSONObject jsonObject) throws JSONException {
        this.type = 17;
        // Fields come from the JSON through MediaQueueEntry's constructor, and its JSONException
        // propagates to the caller.
        final MediaQueueEntry entry = new MediaQueueEntry(jsonObject);
        this.value = entry;
    }

    @Override
    public void onSuccess() {
        ((Function0)this.value).invoke();
    }

    @Override
    public String toString() {
        // Only type 1, used by DEFAULT, has a custom name; all other types use Object's default
        // text.
        switch(this.type) {
            default:
                return super.toString();
            case 1:
                return "Bradford";
        }
    }

    @Override
    public void updateDigest(final byte[] array, final Object o, final MessageDigest messageDigest) {
        final Long n = (Long)o;
        // The digest receives the key bytes followed by the 8 big-endian bytes of the Long; for
        // example, 1L adds seven zero bytes and then 0x01.
        messageDigest.update(array);
        // The buffer is shared, so locking it keeps the position reset and the long write from
        // interleaving between threads.
        synchronized (this.value) {
            ((Buffer) (ByteBuffer) this.value).position(0);
            messageDigest.update(((ByteBuffer)this.value).putLong((long)n).array());
        }
    }

    @Override
    public Object sample(final AnimatedValue target, final Float n, final Float n2, final Function1 function1, final CallContinuation continuation) {
        // Animates from n to n2 using CodecNalUtil.animatedFloatOf(0.0f, n2, 28) and value as the
        // AnimationContext. A suspension marker is passed back unchanged so the coroutine can
        // resume; any other result is returned as an AnimationResult.
        Object result = WidgetMappers.animateFloat(target, n.floatValue(), CodecNalUtil.animatedFloatOf(0.0f, n2.floatValue(), 28), (AnimationContext)this.value, function1, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public DrawableHandle findDrawable(final DrawableQuery query) {
        query.getClass();
        // Nodes are scanned in the order collectAll returns them, and only CompositeNode entries
        // are queried. The first non-null handle wins; otherwise null is returned.
        for (Node node : (ArrayList<Node>) UiHelpers2.collectAll((NodeTree)this.value, query.scope())) {
            DrawableHandle handle;
            if (node instanceof CompositeNode && (handle = ((CompositeNode)node).finder.findDrawable(query)) != null) {
                return handle;
            }
        }
        return null;
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void forwardMenu(final MenuModel menu) {
        // Forwards only when the ActionMenuView's e0 callback is set; otherwise the menu is
        // ignored.
        final MenuCallback e0 = ((ActionMenuView)this.value).e0;
        if (e0 != null) {
            e0.forwardMenu(menu);
        }
    }

    @Override
    public boolean dispatchMenuItem(final MenuModel menu, final MenuItem menuItem) {
        final MenuItemClickListener j0 = ((ActionMenuView)this.value).j0;
        if (j0 != null) {
            final Toolbar toolbar = (Toolbar)((ToolbarClickAdapter)j0).toolbar;
            boolean b;
            // If toolbar.p0.a() returns true, the item counts as handled without asking the window
            // callback. Otherwise the window callback decides, with feature id 0.
            if (toolbar.p0.a()) {
                b = true;
            }
            else {
                final ToolbarItemListener r0 = toolbar.r0;
                b = (r0 != null && ((ToolbarActionBarState)((ToolbarItemListenerImpl)r0).actionBar).windowCallback.onMenuItemSelected(0,menuItem));
            }
            if (b) {
                return true;
            }
        }
        // Returns false when no listener is set or when neither path handled the item.
        return false;
    }

    @Override
    public void onEvent(final ConnectionStatus status) {
        // Status code 0 requests the service with the client's scopes. Any other code goes to the
        // failure listener, if one is set.
        final boolean b = status.statusCode == 0;
        final ServiceClient serviceClient = (ServiceClient)this.value;
        if (b) {
            serviceClient.requestService(null, serviceClient.getScopes());
            return;
        }
        final ConnectionFailureListener q = serviceClient.failureListener;
        if (q != null) {
            q.onConnectionFailed(status);
        }
    }

}
