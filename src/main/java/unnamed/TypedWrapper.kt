/*
 * Wraps one `target` object whose type is fixed by the constructor used, and implements many
 * unrelated interfaces whose methods each cast `target` to the single type they need. Depending on
 * the instance, the wrapper reads bytes from an input stream, queues buffers on a media codec,
 * writes to a parcel or coded output, answers menu and panel callbacks, manages focus and the
 * keyboard, delivers permission results, or builds keys for and reads from an image memory cache.
 * `kind` records the role and steers the first and third constructors and toString. Calling a
 * method on a wrapper whose target has another type throws at the cast, so each instance must only
 * be used through the methods matching its target.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Region
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Optional
import org.json.JSONObject

open class TypedWrapper : CodecBufferQueue, MenuCallback, NavGraphWrapperFactory,
    ByteReader, ValueCallback2, ComponentSource, SourceProvider, FailureListener, ThumbnailQuery, PanelMenuCallback {

    /**
     * Role code set by every constructor. Only the first and third constructors and toString
     * branch on it; the other methods rely on the target's runtime type instead.
     */
    val kind: Byte

    /**
     * The wrapped object that every method casts on use. It is null when built through the (kind,
     * dummy) constructor or when null is passed in; restoreFocus and hideKeyboard then do nothing,
     * and the non-null casts elsewhere throw.
     */
    var target: Any? = null

    /**
     * Builds its own target from the kind: 12 gives an empty depth-ordered node set for addNode
     * and removeNode, 26 an empty Region for setRegion, and any other value a DefaultValue with
     * code 19.
     */
    constructor(kind: Byte) {
        this.kind = kind
        target = when (kind.toInt()) {
            12 -> SortedNodeSet(NodeComparators.BY_DEPTH)
            26 -> Region()
            else -> DefaultValue(19.toByte())
        }
    }

    /**
     * Wraps an existing object as is; obtainCollectionItem uses this with kind 2, and it is the
     * only way to reach toString's kind 16 branch.
     */
    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 17 creates a SessionConfig2 for the context. Every other kind yields the process-wide
     * AdPreferences, and getInstance calls this with kind 0, so it always takes that branch.
     */
    constructor(activity: Context, kind: Byte) {
        this.kind = kind
        target = when (kind.toInt()) {
            17 -> SessionConfig2(activity, 1.toByte())
            else -> {
                // Shared preferences holder is created once and reused
                var preferences = AdPreferences.instance
                if (preferences == null) {
                    preferences = AdPreferences(activity)
                    AdPreferences.instance = preferences
                }
                preferences
            }
        }
    }

    /**
     * Kind 20 wraps the memory cache service that newCacheKey and getCacheValue read their keyers
     * and caches from.
     */
    constructor(cacheService: MemoryCacheService, checker: ImageRequestChecker) {
        kind = 20
        target = cacheService
    }

    /**
     * Kind 8 also registers this wrapper as the output's writer, which writeGroup and writeMessage
     * pass to the schema when writing a nested message.
     */
    constructor(output: CodedOutput) {
        kind = 8
        target = output
        output.writer = this
    }

    /**
     * Kind 7 targets a settings JSON file inside the store's root directory; rootDir must be a
     * File or the cast throws. The file is only opened later by readCachedSettings.
     */
    constructor(jd: FileStore) {
        kind = 7
        target = File(jd.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(zn: ContentSource) {
        kind = 23
        target = zn
    }

    /**
     * Sets only the kind and leaves target null.
     */
    constructor(kind: Byte, dummy: Boolean) {
        this.kind = kind
    }

    /**
     * Valid only for kind 23 wrappers built from a ContentSource.
     */
    override fun getSource(): ContentSource {
        return target as ContentSource
    }

    @Throws(UnexpectedEofException::class)
    override fun readShort(): Int {
        // Big-endian: the first byte read becomes the high 8 bits. Bytes 0x12 then 0x34 give
        // 0x1234 = 4660. Both bytes are 0..255, so the result is 0..65535, and either read can
        // throw at end of stream.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    @Throws(UnexpectedEofException::class)
    override fun readByte(): Short {
        // InputStream.read returns 0..255 or -1 at end of stream, so the returned Short is never
        // negative.
        val read: Int = (target as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw UnexpectedEofException()
    }

    /**
     * Returns how many bytes were actually skipped, which is less than i only when the stream
     * ended; a negative request skips nothing and returns 0.
     */
    override fun skip(i: Long): Long {
        val stream = target as InputStream
        if (i < 0L) {
            return 0L
        }
        var remaining = i
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                // skip() made no progress; fall back to a single read to detect end of stream
                if (stream.read() == -1) {
                    break
                }
                // The single read consumed one byte, so it counts as one skipped. For skip(10), if
                // skip() returns 4, then 0 with read() succeeding, then 5, remaining goes 10, 6,
                // 5, 0 and 10 is returned.
                skipped = 1L
            }
            remaining -= skipped
        }
        // If the stream runs out, read() returns -1 and the loop stops early. For skip(10) with 3
        // bytes left, 3 are skipped, remaining stays 7 and 3 is returned.
        return i - remaining
    }

    @Throws(UnexpectedEofException::class)
    override fun readFully(i: Int, bs: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < i) {
            read = (target as InputStream).read(bs, total, i - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Both conditions are needed: a read that got some bytes before hitting end of stream
        // returns its count; only a stream already at its end throws.
        if (total == 0 && read == -1) {
            throw UnexpectedEofException()
        }
        return total
    }

    /**
     * Runs the session's prepare and the key lookup inside the cache's lock, so both happen in one
     * critical section. A miss yields null; a hit is wrapped in a new CacheSnapshot.
     */
    fun getCachedEntry(): CacheSnapshot? {
        val session = target as CacheSession
        val cache = session.cache as EntryCache

        val yk = synchronized(cache) {
            session.prepare(true)
            cache.lookup((session.keyHolder as CacheKeyHolder).key)
        }

        if (yk != null) {
            return CacheSnapshot(yk)
        }

        return null

    }

    /**
     * Returns the parsed contents of the target file, or null when the file is missing or reading
     * or parsing throws; every failure is logged and swallowed. The finally block passes the
     * stream to closeOrLog on every path, including the early return where it is still null.
     */
    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG, so the message is written only when that level is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(IoUtils.streamToString(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Precondition: the node must be attached, otherwise Errors.throwIllegalState is called before
     * the set is touched. Returns the set's own removal result.
     */
    fun removeNode(il: ContentAlignment): Boolean {
        if (!il.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }

        return (target as SortedNodeSet).remove(il)
    }

    /**
     * Same attachment precondition as removeNode, checked before the node is added.
     */
    fun addNode(il: ContentAlignment) {
        if (!il.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }

        (target as SortedNodeSet).add(il)
    }

    /**
     * Region.set replaces whatever the region held with this single rectangle, taking left, top,
     * right, bottom in that order.
     */
    fun setRegion(rect: IntRect) {
        (target as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Holds the same class-wide lock as getInstance. Turning the option off also removes the four
     * stored id and creation-time entries; turning it on keeps whatever is stored.
     */
    fun setPaidOption(b: Boolean) {
        synchronized(TypedWrapper::class.java) {
            val preferences = target as AdPreferences
            preferences.putBoolean(b, "paidv2_publisher_option")
            if (!b) {
                preferences.remove("paidv2_creation_time")
                preferences.remove("paidv2_id")
                preferences.remove("vendor_scoped_gpid_v2_id")
                preferences.remove("vendor_scoped_gpid_v2_creation_time")
            }
        }
    }

    /**
     * Ignores the provider and wraps the DefaultValue target with code 1.
     */
    override fun wrapNavGraph(provider: ViewModelStoreProvider): NavGraphWrapper {
        return DefaultNavGraphWrapper((target as DefaultValue), 1.toByte())
    }

    /**
     * If an entry exists under the key, it is flagged with recentUse, removed from the map and its
     * store cleared. A missing key changes nothing.
     */
    fun markStale(bitmapEntry: String) {

        val store = (target as ViewModelStoreProvider).storeLazy.value as EntryStore

        val entry = store.entryMap.get(bitmapEntry) as StoreEntry?
        if (entry != null) {
            entry.recentUse = true
            val removed = store.entryMap.remove(bitmapEntry) as StoreEntry?
            removed?.store?.clear()
        }

    }

    /**
     * Finds the open panel whose menu is the root of the closed menu and closes it. For a submenu
     * it first reports the panel closed with the root menu and then always closes all; for a
     * top-level menu closeAll is passed through. No matching panel means nothing happens.
     */
    override fun updateItem(closedMenu: MenuModel, closeAll: Boolean) {

        val target = this.target as WindowDelegate

        val rootMenu = closedMenu.getRootMenu()

        val isSubMenu = rootMenu !== closedMenu

        val menu: MenuModel = if (isSubMenu) rootMenu else closedMenu

        var menuState: PanelState? = null

        val panels = target.panels

        // A null panels array counts as empty, so the loop is skipped and the !! below is never
        // reached with null.
        val n: Int = panels?.size ?: 0

        for (i in 0 until n) {
            val state = panels!![i]
            // Identity comparison: the panel must hold this exact menu object.
            if (state != null && state.menu === menu) {
                menuState = state
                break
            }
        }
        if (menuState != null) {
            val featureId = menuState.featureId
            if (isSubMenu) {
                target.callOnPanelClosed(featureId, menuState, rootMenu)
                target.closePanel(menuState, true)
                return
            }
            target.closePanel(menuState, closeAll)
        }
    }

    override fun setCodecParameters(n: Bundle) {
        val mediaCodec = target as MediaCodec
        mediaCodec.setParameters(n)
    }

    /**
     * Buffers always start at offset 0. The parameter order differs from
     * MediaCodec.queueInputBuffer, which takes the timestamp before the flags.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInput(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        val mediaCodec = target as MediaCodec
        mediaCodec.queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * flush, start, release and shutdown do nothing; only parameter and queueing calls reach the
     * wrapped codec.
     */
    override fun flush() {}

    override fun start() {}

    override fun release() {}

    override fun shutdown() {}

    /**
     * While the toolbar's overflow menu is showing, the window callback is told the panel closed.
     * Otherwise the panel is prepared with feature 0, and only if the callback accepts it is the
     * menu reported as opened.
     */
    override fun reopenPanel(menu: MenuModel) {
        val toolbarBar = target as ToolbarBar
        val shouldUseModalMenu = toolbarBar.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback: Window.Callback = toolbarBar.windowCallback
        if (shouldUseModalMenu) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Picks the view to act on: the target itself if it edits text or is in edit mode, after
     * requesting focus for it, otherwise whatever holds focus in its window, falling back to the
     * window's content view. A task is posted only when that view's window has focus. A null
     * target, or no focused view and no content view, does nothing.
     */
    fun restoreFocus() {

        val itemIndex = target as View?

        if (itemIndex != null) {
            var findFocus: View?
            if (itemIndex.isInEditMode || itemIndex.onCheckIsTextEditor()) {
                itemIndex.requestFocus()
                findFocus = itemIndex
            } else {
                findFocus = itemIndex.rootView.findFocus()
            }

            val view3: View? =
                findFocus ?: itemIndex.rootView.findViewById(android.R.id.content)

            if (view3 != null) {
                if (view3.hasWindowFocus()) {

                    // Posted to the view's message queue rather than run inline, so it runs later
                    // on the UI thread.
                    view3.post(
                        TaskRunnable2(
                            view3,
                            15.toByte()
                        )
                    )

                }
            }
        }
    }

    /**
     * Returns false for every item, reporting the selection as not handled.
     */
    override fun onMenuItemSelected(lm: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Handles an update from a group route controller in two cases. If it comes from the
     * controller a selection was requested on and carries a descriptor, a new group route is built
     * from it, any pending transfer is replaced by a new started one, and the request is cleared.
     * If it comes from the selected controller, the selected route is refreshed from the
     * descriptor when there is one and, if it is a group, its members are updated from collection.
     * Any other controller is ignored.
     */
    fun handleUpdate(routeController: GroupRouteController, descriptor: RouteDescriptor?, collection: Collection<*>) {
        val router = target as MediaRouterCore

        if (routeController === router.requestedController && descriptor != null) {

            val provider = router.requestedRoute.provider
            val id = descriptor.getId()
            val uniqueId = router.assignUniqueId(provider, id)
            val route: Route = GroupRoute(provider, id, uniqueId)

            route.updateDescriptor(descriptor)

            if (router.selectedRoute !== route) {
                val requestedController = router.requestedController
                val requestedRoute = router.requestedRoute

                val transfer = router.pendingTransfer
                // Only one transfer is kept pending: the old one is cancelled and cleared before
                // the new one is stored and started.
                if (transfer != null) {
                    transfer.cancel()
                    router.pendingTransfer = null
                }

                val newTransfer = RouteTransfer(
                    router, route, requestedController, 3, true, requestedRoute, collection,
                )
                router.pendingTransfer = newTransfer
                newTransfer.start()

                // With the request cleared, later updates from the same controller no longer match
                // the first branch.
                router.requestedRoute = null

                router.requestedController = null

                return
            }

        } else if (routeController === router.selectedController) {

            if (descriptor != null) {
                router.updateRouteAndNotify(router.selectedRoute, descriptor)
            }

            // Runs even when descriptor is null; the safe call skips selected routes that are not
            // groups.
            router.selectedRoute.asGroupRoute()?.updateMembers(collection)

        }

    }

    /**
     * Only a root menu triggers the opened notification, and only once the sub-decor is installed,
     * the window has a callback and the delegate is not destroyed. It returns true in every case.
     */
    override fun onPreparePanel(lm: MenuModel): Boolean {
        val target = this.target as WindowDelegate

        if (lm === lm.getRootMenu()) {
            if (target.subDecorInstalled) {
                val callback = target.window.callback
                if (callback != null) {
                    if (!target.destroyed) {
                        callback.onMenuOpened(108, lm)
                    }
                }
            }
        }
        return true
    }

    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    /**
     * Delivers a permission result map to the fragment of the first pending request. Each true
     * value becomes 0 and each false -1, in the map's iteration order, which keys and values
     * share. For {A=true, B=false} the names are [A, B] and the results [0, -1]. If no request is
     * pending, or its fragment cannot be found by its who id, a warning is logged and the result
     * is dropped.
     */
    override fun onValue(o: Any?) {
        val map = o as Map<String, Boolean>
        val target = this.target as FragmentRegistry
        val array = map.keys.toTypedArray()
        val boolean = ArrayList(map.values)
        val intArray = IntArray(boolean.size)
        val length = intArray.size
        for (i in 0 until length) {
            intArray[i] = if ((boolean[i] as Boolean)) 0 else -1
        }
        // pollFirst removes the request, so it is consumed even when the fragment lookup below
        // fails.
        val requestPermissions = target.pendingPermissionRequests.pollFirst() as LaunchedFragmentInfo?
        if (requestPermissions == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this)
            return
        }
        val d = requestPermissions.who
        val fragment = target.fragmentStore.findFragmentByWho(d)
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $d")
            return
        }
        fragment.onRequestPermissionsResult(requestPermissions.requestCode, array, intArray)
    }

    /**
     * Resumes the pending continuation with the exception wrapped as a failure result.
     */
    override fun onFailure(e: Exception) {
        val target = this.target as PendingContinuation
        target.resumeWith(ResultFailure(e))
    }

    fun writeSizedLong(l1: Long) {
        // Unit type is written as a byte (0, 1 or 2), followed by the value when the type is set
        val byte: Byte
        // The raw type is matched against three values: 0 gives byte 0, 0x100000000 byte 1,
        // 0x200000000 byte 2, and any other type also byte 0.
        val long = TextUnit.getRawType(l1)
        if (TextUnitKind.isSame(long, 0L)) {
            byte = 0.toByte()
        } else if (TextUnitKind.isSame(long, 0x100000000L)) {
            byte = 1.toByte()
        } else {
            byte = if (TextUnitKind.isSame(long, 0x200000000L)) {
                2.toByte()
            } else {
                0.toByte()
            }
        }

        writeByte2(byte)

        val long2 = TextUnit.getRawType(l1)
        // The float follows only when the raw type is nonzero, so for the recognised types a
        // reader sees a value after bytes 1 and 2 and none after byte 0.
        if (!TextUnitKind.isSame(long2, 0L)) {
            writeFloat2(TextUnit.getValue(l1))
        }

    }

    /**
     * A null target does nothing; otherwise the soft keyboard tied to the view's window token is
     * hidden with flags 0.
     */
    fun hideKeyboard() {
        val itemIndex = target as View?
        if (itemIndex != null) {
            val systemService = itemIndex.context.getSystemService("input_method")
                    as InputMethodManager

            systemService.hideSoftInputFromWindow(itemIndex.windowToken, 0)

        }
    }

    /**
     * Delegates to the wrapped converter and wraps its result in an Optional, which is empty when
     * the delegate returns null.
     */
    override fun convert(o: Any?): Any? {
        val body = o as ResponseErrorBody
        return Optional.ofNullable((target as ComponentSource).convert(body))
    }

    /**
     * Queries the video thumbnails table for the _data column of rows with kind 1 whose video_id
     * equals the URI's last path segment; the id is passed as a bound argument rather than built
     * into the selection. The returned cursor may be null and must be closed by the caller.
     */
    override fun queryThumbnail(i1: Uri): Cursor? {
        return (target as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_PROJECTION,
            "kind = 1 AND video_id = ?",
            arrayOf(i1.lastPathSegment),
            null,
        )
    }

    /**
     * Only kinds 12, 16 and 21 describe their target; every other kind falls back to the default
     * object string.
     */
    override fun toString(): String {

        val itemIndex = target
        when (kind.toInt()) {
            12 -> {
                return (itemIndex as SortedNodeSet).toString()
            }
            16 -> {
                return (itemIndex as JSONObject).toString()
            }
            21 -> {
                return "NavControllerViewModel(provider=" + (itemIndex as ViewModelStoreProvider) + ")"
            }
            else -> {
                return super.toString()
            }
        }

    }

    /**
     * Writes the message between a start-group tag (wire type 3) and an end-group tag (wire type
     * 4) for the same field number, with no length prefix.
     */
    @Throws(MessageWriteException::class)
    fun writeGroup(
        fieldNumber: Int,
        value: Any?,
        schema: SerializationSchema,
    ) {
        val output = target as CodedOutput
        val message = value as MessageSchema2
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Length-delimited form: the tag with wire type 2, the serialized size as an unsigned varint,
     * then the message bytes. The size must match what writeTo writes, or readers mis-frame the
     * fields that follow.
     */
    @Throws(MessageWriteException::class)
    fun writeMessage(
        fieldNumber: Int,
        value: Any?,
        schema: SerializationSchema,
    ) {
        val output = target as CodedOutput
        val message = value as MessageSchema2
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, output.writer)
    }

    /**
     * Uses the index's decimal string as the collector segment, which toScreen inserts only for
     * the offseason, preseason, prematch, livematch and postmatch screens.
     */
    fun getScreenForIndex(integer: Int): AnalyticsHierarchy {
        return toScreen(this, integer.toString())
    }

    /**
     * Returns a cached image for the key only if the policy allows reading and the entry fits the
     * request. The strong LRU map is tried first, then the key's weak entries, taking the first
     * image not yet collected. A hit whose image is not shareable is removed from both caches. The
     * hit is then rejected if its bitmap config is not allowed, if a recorded size differs from
     * the requested one, or if its dimensions fail the scale and precision check.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCacheValue(
        request: ImageLoadRequest,
        key: MemoryKey,
        size: TargetSize,
        scale: ScaleMode,
    ): MemoryValue? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val cache = (this.target as MemoryCacheService).memoryCache()
            var value: MemoryValue? = null
            if (cache != null) {
                synchronized(cache.lock) {
                    val strongEntry = ((cache.strongCache.lruCache as BoundedCache).map
                            as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    var found: MemoryValue? =
                        if (strongEntry != null) MemoryValue(strongEntry.image, strongEntry.extras) else null
                    // The weak list is scanned in order; found stays null if every reference has
                    // been cleared.
                    if (found == null) {
                        val weakCache = cache.weakCache
                        val entries = weakCache.entries.get(key) as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var i = 0
                            while (true) {
                                if (i >= count) {
                                    found = null
                                    break
                                }
                                val weakEntry = entries[i] as WeakEntry
                                val image = weakEntry.imageRef.get() as CachedImage?
                                found = if (image != null) MemoryValue(image, weakEntry.extras) else null
                                if (found != null) {
                                    break
                                }
                                i++
                            }
                            // Pruning runs whenever the key had a weak list, hit or miss.
                            weakCache.pruneIfNeeded()
                        } else {
                            found = null
                        }
                    }
                    // Images that cannot be shared are taken out of the cache once handed out
                    if (found != null && !found.image.isShareable()) {
                        // Re-entering the lock already held is allowed because JVM monitors are
                        // reentrant.
                        synchronized(cache.lock) {
                            val lru = cache.strongCache.lruCache as BoundedCache
                            val removed = (lru.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // The size is recomputed as the map's current size minus the
                                // removed entry's size, then entryRemoved is called with a null
                                // new value.
                                lru.currentSize = lru.size() - lru.safeSizeOf(key, removed)
                                lru.entryRemoved(key, removed, null)
                            }
                            cache.weakCache.entries.remove(key)
                        }
                    }
                    value = found
                }
            }
            val cached = value
            if (cached != null) {
                val image = cached.image
                val bitmapImage: BitmapImage? = if (image is BitmapImage) image else null
                val configValid: Boolean
                if (bitmapImage == null) {
                    configValid = true
                } else {
                    // A null Bitmap.config is checked as ARGB_8888; images that are not bitmaps
                    // skip the config check.
                    val config = bitmapImage.bitmap.config
                    configValid = ImageRequestChecker.isBitmapConfigAllowed(
                        request,
                        config ?: Bitmap.Config.ARGB_8888,
                    )
                }
                if (configValid) {
                    // If the key recorded a size, which newCacheKey adds for transformed requests,
                    // it must equal the requested size's string exactly, and no dimension check
                    // follows.
                    val cachedSize = key.extras.get("coil#size") as String?
                    if (cachedSize != null) {
                        if (cachedSize != size.toString()) {
                            return null
                        }
                    } else {
                        val sampledFlag = cached.extras.get("coil#is_sampled")
                        val isSampled: Boolean? = if (sampledFlag is Boolean) sampledFlag else null
                        // The dimension check runs for sampled images, or when a size other than
                        // ORIGINAL is requested with a precision other than INEXACT; otherwise the
                        // hit is accepted as is.
                        if ((isSampled ?: false) ||
                            size != TargetSize.ORIGINAL && precision != PrecisionMode.INEXACT
                        ) {
                            val width = image.width
                            val height = image.height
                            val maxSize: TargetSize = if (image is BitmapImage) {
                                ExtrasAccess.getFromRequest(request, ExtraKeys.maxBitmapSizeKey) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            // An undefined dimension becomes Int.MAX_VALUE so min picks the other
                            // limit; for bitmaps the configured maximum bitmap size also caps the
                            // target.
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val targetWidth = Math.min(
                                widthLimit,
                                if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE,
                            )
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val targetHeight = Math.min(
                                heightLimit,
                                if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE,
                            )
                            // Ordinal 0 keeps the larger of the two multipliers and ordinal 1 the
                            // smaller, and difference is measured along that axis. For a 200x100
                            // image and a 100x100 target the multipliers are 0.5 and 1.0; ordinal
                            // 0 picks height, difference 0, multiplier 1.0.
                            var multiplier = targetWidth.toDouble() / width
                            val heightMultiplier = targetHeight.toDouble() / height
                            // If either limit is undefined, FIT is used in place of the requested
                            // scale.
                            val effectiveScale =
                                if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                            val difference: Int
                            when (effectiveScale.ordinal) {
                                0 -> {
                                    if (multiplier > heightMultiplier) {
                                        difference = Math.abs(targetWidth - width)
                                    } else {
                                        difference = Math.abs(targetHeight - height)
                                        multiplier = heightMultiplier
                                    }
                                }
                                1 -> {
                                    if (multiplier < heightMultiplier) {
                                        difference = Math.abs(targetWidth - width)
                                    } else {
                                        difference = Math.abs(targetHeight - height)
                                        multiplier = heightMultiplier
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A difference of at most 1 pixel accepts the hit whatever the
                            // multiplier. Otherwise precision ordinal 0 needs a multiplier of
                            // exactly 1.0, and ordinal 1 accepts up to 1.0, i.e. a cached image no
                            // smaller than needed. A cached width of 400 for a target of 200 gives
                            // 0.5: accepted by ordinal 1, rejected by 0.
                            if (difference > 1) {
                                when (precision.ordinal) {
                                    0 -> {
                                        if (multiplier != 1.0) {
                                            return null
                                        }
                                    }
                                    1 -> {
                                        if (!(multiplier <= 1.0)) {
                                            return null
                                        }
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Builds the memory cache key from the first keyer whose matcher accepts the data and that
     * returns a non-null string; a disabled policy or no key gives null. Keyer type 0 keys
     * android.resource URIs by URI plus uiMode bits, type 1 keys file URIs by URI plus
     * last-modified time, and other types use the URI text. With transformations present, the
     * requested size is added to a copy of the extras, so getCacheValue can insist on an exact
     * size match.
     */
    fun newCacheKey(
        request: ImageLoadRequest,
        data: Any,
        options: LoadOptions,
        listener: RequestListener,
    ): MemoryKey? {
        val policy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        if (policy != CachePolicy.DISABLED) {
            val keyers = (this.target as MemoryCacheService).components.keyers
            val count = keyers.size
            var i = 0
            var key: String? = null
            while (i < count) {
                val pair = keyers[i] as Pair<*, *>
                val keyer = pair.first as CacheKeyer
                if ((pair.second as TypeMatcher).matches(data)) {
                    key = when (keyer.type) {
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val configuration: Configuration = options.context.resources.configuration
                                // Only the uiMode bits in 0x30 enter the key, so a configuration
                                // change that flips them gives a distinct key.
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            // Schemes other than file, and URIs without a path, get no key here; a
                            // null scheme is treated like file.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (uri.scheme == "file" &&
                                UriPaths.pathSegments(uri).firstOrNull() == "android_asset" ||
                                !(ExtrasAccess.getFromOptions(options, ExtraKeys.addLastModifiedKey) as Boolean)
                            ) {
                                // Paths whose first segment is android_asset, or options with the
                                // last-modified extra turned off, also get no key.
                                null
                            } else {
                                val filePath = UriPaths.filePath(uri)
                                if (filePath != null) {
                                    // The key is the URI, a hyphen and the last-modified
                                    // milliseconds, which print as null when the metadata lacks
                                    // them.
                                    val lastModified = options.fileSystem
                                        .metadata(PathFactory.toPath(filePath, false))
                                        .lastModifiedAtMillis as Long?
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }
                        else -> (data as ImageUri).text
                    }
                    // Stops at the first non-null key; a matching keyer that yields null moves the
                    // search on to the next keyer.
                    if (key != null) {
                        break
                    }
                }
                i++
            }
            if (key == null) {
                return null
            }
            if (!(ExtrasAccess.getFromRequest(request, ExtraKeys.transformationsKey) as List<*>).isEmpty()) {
                // Copies the extras so the request's own map is left unchanged.
                val map = LinkedHashMap(extras)
                map.put("coil#size", options.size.toString())
                return MemoryKey(key, map)
            }
            return MemoryKey(key, extras)
        }
        return null
    }

    companion object {

        /**
         * Shared wrapper created by getInstance under the class lock.
         */
        @JvmField
        var instance: TypedWrapper? = null

        /**
         * Creates the wrapper once under the class lock through the context constructor with kind
         * 0, so it wraps the shared preferences; later calls return the same instance and ignore
         * their context.
         */
        @JvmStatic
        fun getInstance(activity: Context): TypedWrapper {
            synchronized(TypedWrapper::class.java) {
                var instance2 = instance
                if (instance2 == null) {
                    instance2 = TypedWrapper(activity, 0.toByte()).also { instance = it }
                }
                return instance2
            }
        }

        /**
         * Single-column projection used by queryThumbnail.
         */
        @JvmField
        val DATA_PROJECTION = arrayOf(
            "_data",
        )

        /**
         * Wraps the framework CollectionItemInfo as kind 2, passing false for the heading flag and
         * the given selected state.
         */
        @JvmStatic
        fun obtainCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
        ): TypedWrapper {
            val obtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)

            return TypedWrapper(obtain, 2.toByte())

        }

        /**
         * Maps the target's enum ordinal to an analytics path: some ordinals use the enum's own
         * string, 15 maps to home, onboarding screens get fixed two- or three-part paths, and
         * ordinals 38 to 47 pair each home season phase with the collector segment (even) or
         * addfavouriteteam (odd). Any other ordinal gives an empty hierarchy. The mapping follows
         * declaration order, so reordering the enum changes the output.
         */
        @JvmStatic
        fun toScreen(
            remember: TypedWrapper,
            collector: String,
        ): AnalyticsHierarchy {
            val screen = remember.target as ScreenName
            return when (screen.ordinal) {
                0 -> {
                    AnalyticsHierarchy(screen.toString())
                }
                15 -> {
                    AnalyticsHierarchy("home")
                }
                82 -> {
                    AnalyticsHierarchy(screen.toString())
                }
                2 -> {
                    AnalyticsHierarchy(screen.toString())
                }
                3 -> {
                    AnalyticsHierarchy("onboarding", "favouriteteam")
                }
                4 -> {
                    AnalyticsHierarchy("onboarding", "configureaccount")
                }
                5 -> {
                    AnalyticsHierarchy("onboarding", "tracking")
                }
                8 -> {
                    AnalyticsHierarchy("onboarding", "step1")
                }
                9 -> {
                    AnalyticsHierarchy("onboarding", "step2")
                }
                10 -> {
                    AnalyticsHierarchy("onboarding", "step3")
                }
                11 -> {
                    AnalyticsHierarchy("onboarding", "walkthrough", "step1")
                }
                12 -> {
                    AnalyticsHierarchy("onboarding", "walkthrough", "step2")
                }
                13 -> {
                    AnalyticsHierarchy("onboarding", "walkthrough", "step3")
                }
                38 -> {
                    AnalyticsHierarchy("home", "offseason", collector)
                }
                39 -> {
                    AnalyticsHierarchy("home", "offseason", "addfavouriteteam")
                }
                40 -> {
                    AnalyticsHierarchy("home", "preseason", collector)
                }
                41 -> {
                    AnalyticsHierarchy("home", "preseason", "addfavouriteteam")
                }
                42 -> {
                    AnalyticsHierarchy("home", "prematch", collector)
                }
                43 -> {
                    AnalyticsHierarchy("home", "prematch", "addfavouriteteam")
                }
                44 -> {
                    AnalyticsHierarchy("home", "livematch", collector)
                }
                45 -> {
                    AnalyticsHierarchy("home", "livematch", "addfavouriteteam")
                }
                46 -> {
                    AnalyticsHierarchy("home", "postmatch", collector)
                }
                47 -> {
                    AnalyticsHierarchy("home", "postmatch", "addfavouriteteam")
                }
                else -> {
                    AnalyticsHierarchy()
                }
            }

        }

    }

}
