/*
 * Groups one-call forwards to Android framework APIs (notifications, autofill structures, canvas
 * clipping, scroll factors) with a few routines that hold real logic. Those routines choose a
 * ColorSpace for a new bitmap, request or abandon audio focus by API level, probe on API 34
 * whether bitmaps convert to the hardware config, and invoke a method with invokespecial semantics
 * through a private Lookup. Shared state lives in three object fields: the cached AudioManager,
 * the cached reflective Lookup constructor, and the gainmap flag. needsGainmapDecodeWorkaround
 * reads that flag, which wraps calculateNeedsGainmapWorkaround. Audio focus request and abandon
 * expect the same AudioFocusParams, with frameworkRequest set on API 26+.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.textclassifier.TextClassification
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Thin wrappers around platform APIs.
 */
object SdkCompat {
    fun clearShortcutId(builder: Notification.Builder) {
        builder.setShortcutId(null)
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<out String>) {
        structure.setAutofillHints(*hints)
    }

    fun setPasswordInputType(structure: ViewStructure) {
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
        structure.setInputType(129)
    }

    /**
     * Synchronized on the SdkCompat object, so callers share one cachedAudioManager; the service
     * is looked up through the application context, not the context passed in.
     */
    @Synchronized
    fun getAudioManager(context: Context): AudioManager {
        val applicationContext = context.applicationContext
        if (applicationContext != null) {
            cachedAudioManager = null
        }
        val cached = cachedAudioManager
        if (cached != null) return cached
        // Only a thread that has its own looper other than the main one takes the executor path;
        // threads with no looper and the main thread query the service directly. On the executor
        // path the value is read from cachedAudioManager afterwards, and !! throws if it is still
        // null.
        val looper = Looper.myLooper()
        if (looper != null && looper != Looper.getMainLooper()) {
            // Fetch the service on a background executor and block until it is cached.
            val waiter = CountDownWaiter()
            BackgroundExecutors.getExecutor().execute(TaskRunnable3(applicationContext, waiter, 5.toByte()))
            waiter.await()
            return cachedAudioManager!!
        }
        // On the direct path the result is stored before returning, and !! throws
        // NullPointerException if getSystemService gave null.
        val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        cachedAudioManager = audioManager
        return audioManager!!
    }

    /**
     * Bit 4 of flags picks the overload: for example flags 5 takes the first branch and flags 2
     * the second.
     */
    fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? {
        // 4 = RECEIVER_NOT_EXPORTED
        return if ((flags and 4) != 0) {
            // The permission comes from ReceiverFlags.getReceiverPermission, so only senders
            // holding it can deliver; the null handler means onReceive runs on the main thread.
            context.registerReceiver(receiver, filter, ReceiverFlags.getReceiverPermission(context), null)
        } else {
            // Otherwise registers with no permission, a null handler and flags 0.
            context.registerReceiver(receiver, filter, null, null, 0)
        }
    }

    fun clearSettingsText(builder: Notification.Builder) {
        builder.setSettingsText(null)
    }

    /**
     * Cache of the reflected MethodHandles.Lookup(Class, int) constructor, filled on the first
     * invokeSpecialMethod call and reused afterwards.
     */
    var lookupConstructor: Constructor<*>? = null

    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    /**
     * Copies the HDR and wide-gamut color-mode bits of saved into target wherever they differ from
     * base. Bits are ORed in, so bits target already holds stay set. Example: base colorMode 0x0A
     * and saved 0x05 give HDR bits 0x08 versus 0x04, so target gains 0x04, and gamut bits 0x02
     * versus 0x01, so target gains 0x01.
     */
    fun mergeLayoutConfigBits(base: Configuration, saved: Configuration, target: Configuration) {
        val savedColor = DeepLinkRouter.getColorMode(base) and Configuration.COLOR_MODE_HDR_MASK
        val currentColor = DeepLinkRouter.getColorMode(saved) and Configuration.COLOR_MODE_HDR_MASK
        if (savedColor != currentColor) DeepLinkRouter.setColorMode(target, DeepLinkRouter.getColorMode(target) or currentColor)

        val savedColorModeMask = DeepLinkRouter.getColorMode(base) and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
        val currentColorModeMask = DeepLinkRouter.getColorMode(saved) and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
        if (savedColorModeMask != currentColorModeMask) DeepLinkRouter.setColorMode(target, DeepLinkRouter.getColorMode(target) or currentColorModeMask)
    }

    /**
     * Cached AudioManager, read and written by getAudioManager under its lock.
     */
    var cachedAudioManager: AudioManager? = null

    fun getHorizontalScrollFactor(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHorizontalScrollFactor
    }

    fun getVerticalScrollFactor(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledVerticalScrollFactor
    }

    fun clearTimeoutAfter(builder: Notification.Builder) {
        builder.setTimeoutAfter(0L)
    }

    /**
     * configId is mapped by BitmapConfigMapper, and the bitmap is created with alpha enabled and
     * no DisplayMetrics.
     */
    fun createBitmapWithColorSpace(width: Int, height: Int, configId: Int, colorSpaceSpec: ColorSpaceSpec): Bitmap {
        val config = BitmapConfigMapper.toBitmapConfig(configId)
        // The sixteen named specs are compared with equals and map one-to-one to ColorSpace.Named
        // entries; any other spec goes to the else branch.
        val colorSpace: ColorSpace = when (colorSpaceSpec) {
            NamedColorSpaces.SRGB -> ColorSpace.get(ColorSpace.Named.SRGB)
            NamedColorSpaces.LINEAR_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            NamedColorSpaces.EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            NamedColorSpaces.LINEAR_EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            NamedColorSpaces.BT709 -> ColorSpace.get(ColorSpace.Named.BT709)
            NamedColorSpaces.BT2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            NamedColorSpaces.DCI_P3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            NamedColorSpaces.DISPLAY_P3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            NamedColorSpaces.NTSC_1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            NamedColorSpaces.SMPTE_C -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            NamedColorSpaces.ADOBE_RGB -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            NamedColorSpaces.PRO_PHOTO_RGB -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            NamedColorSpaces.ACES -> ColorSpace.get(ColorSpace.Named.ACES)
            NamedColorSpaces.ACESCG -> ColorSpace.get(ColorSpace.Named.ACESCG)
            NamedColorSpaces.CIE_XYZ -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            NamedColorSpaces.CIE_LAB -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            else -> {
                // Fallback order: Api34Helper on API 34+, then PlatformCompat on API 36+ when that
                // gave null, then a ColorSpace.Rgb built from a CustomColorSpace, and finally
                // plain sRGB for any other spec.
                val framework = if (Build.VERSION.SDK_INT >= 34) Api34Helper.toFrameworkColorSpace(colorSpaceSpec) else null
                val platformResult = framework ?: if (Build.VERSION.SDK_INT >= 36) PlatformCompat.toColorSpace(colorSpaceSpec) else null
                platformResult ?: if (colorSpaceSpec is CustomColorSpace) {
                    val name = colorSpaceSpec.name
                    val whitePoint = colorSpaceSpec.whitePoint.toXyz()
                    val transferParameters = colorSpaceSpec.transferParameters
                    // Parametric transfer parameters, when present, are copied field by field into
                    // the framework TransferParameters type.
                    val tp = if (transferParameters != null) {
                        ColorSpace.Rgb.TransferParameters(
                            transferParameters.a,
                            transferParameters.b,
                            transferParameters.c,
                            transferParameters.d,
                            transferParameters.e,
                            transferParameters.f,
                            transferParameters.gamma,
                        )
                    } else {
                        null
                    }
                    // The spec's transform is compared with the matrix the framework derives from
                    // primaries and white point; a NaN first entry skips that comparison.
                    val matrix = colorSpaceSpec.transform
                    if (tp != null) {
                        // ColorSpaceWorkaround.ensureLoaded is called before every ColorSpace.Rgb
                        // constructor in this branch.
                        ColorSpaceWorkaround.ensureLoaded()
                        val rgb = ColorSpace.Rgb(name, colorSpaceSpec.primaries, whitePoint, tp)
                        // If the derived matrix differs, the space is rebuilt from the explicit
                        // matrix, so the spec's matrix takes precedence over its primaries.
                        if (!matrix[0].isNaN() && !rgb.transform.contentEquals(matrix)) {
                            ColorSpaceWorkaround.ensureLoaded()
                            ColorSpace.Rgb(name, matrix, tp)
                        } else {
                            rgb
                        }
                    } else {
                        // Without parametric parameters the space uses the spec's oetf and eotf
                        // wrapped in TransferFunctionAdapter, tagged 0 and 1, plus its min and max
                        // component range.
                        ColorSpaceWorkaround.ensureLoaded()
                        ColorSpace.Rgb(
                            name,
                            colorSpaceSpec.primaries,
                            whitePoint,
                            TransferFunctionAdapter(colorSpaceSpec.oetf, 0.toByte()),
                            TransferFunctionAdapter(colorSpaceSpec.eotf, 1.toByte()),
                            colorSpaceSpec.min,
                            colorSpaceSpec.max,
                        )
                    }
                } else {
                    // Non-custom specs that no lookup could convert fall back to sRGB instead of
                    // failing.
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
        }
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace)
    }

    /**
     * channelId selects the notification channel that the built notification is posted to.
     */
    fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder {
        return Notification.Builder(context, channelId)
    }

    fun sendTextClassificationIntent(context: Context, classification: TextClassification) {
        val text = classification.text
        // The request code is the text's hashCode, or 0 for null text, so classifications with
        // equal text share one PendingIntent whose extras FLAG_UPDATE_CURRENT replaces; intent!!
        // throws when the classification has no intent.
        val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent!!, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // On API 34+ sending is delegated to Api34Helper and the plain send() is skipped.
        if (Build.VERSION.SDK_INT >= 34) {
            Api34Helper.sendPendingIntent(pendingIntent)
            return
        }
        pendingIntent.send()
    }

    /**
     * True only on API 34 when the decode targets the config from
     * DeepLinkRouter.getHardwareBitmapConfig; the answer then comes from gainmapWorkaroundFlag,
     * cast to Boolean.
     */
    fun needsGainmapDecodeWorkaround(options: BitmapFactory.Options): Boolean {
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != DeepLinkRouter.getHardwareBitmapConfig()) return false
        return gainmapWorkaroundFlag.get() as Boolean
    }

    fun requestAudioFocusCompat(audioManager: AudioManager, params: AudioFocusParams): Int {
        // On API 26+ the prebuilt frameworkRequest must be set (!! throws otherwise), and it is
        // the only part of params used.
        if (Build.VERSION.SDK_INT >= 26) {
            val request = params.frameworkRequest!!
            return audioManager.requestAudioFocus(AudioFocusCasts.toAudioFocusRequest(request))
        }
        // Below API 26 focus is requested with the listener, a stream type and focusGain;
        // audioAttributes!! throws if no attributes were given.
        val afChangeListener = params.listener
        val attributes = params.audioAttributes!!
        // AudioManager.STREAM_MUSIC
        var audioStreamType = 3
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val volumeControlStream = attributes.unwrap().volumeControlStream
                if (volumeControlStream != Int.MIN_VALUE) {
                    audioStreamType = volumeControlStream
                }
            } catch (e: RuntimeException) {
                // Keep the default stream type.
            }
        }
        return audioManager.requestAudioFocus(afChangeListener, audioStreamType, params.focusGain)
    }

    fun setGroupAlertBehavior(builder: Notification.Builder, behavior: Int) {
        builder.setGroupAlertBehavior(behavior)
    }

    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

    /**
     * The text passes through TextLimits.truncateToLimit before wrapping, so long strings are cut
     * to that limit.
     */
    fun createAutofillValueForText(text: String): AutofillValue {
        return AutofillValue.forText(TextLimits.truncateToLimit(text))
    }

    /**
     * Does nothing when the autofill tree has no nodes. Each entry's key is matched to a tree node
     * id; text values go to that node's onFill callback, and a missing node or callback is skipped
     * without error.
     */
    fun fillAutofillValues(eventHandler: FillRequest, values: SparseArray<*>) {
        val autofillTree = eventHandler.autofillTree
        if (!autofillTree.nodes.isEmpty()) {
            val size = values.size()
            for (i in 0 until size) {
                val key = values.keyAt(i)
                val valueObj = Logger.asAutofillValue(values.get(key))
                if (valueObj.isText) {
                    val text = valueObj.textValue.toString()
                    autofillTree.nodes.get(key)?.onFill?.invoke(text)
                } else {
                    // Date, list and toggle values throw OperationNotImplementedError, which stops
                    // the loop before any later entries.
                    if (valueObj.isDate) {
                        throw OperationNotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
                    }
                    if (valueObj.isList) {
                        throw OperationNotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
                    }
                    if (valueObj.isToggle) {
                        throw OperationNotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }
    }

    /**
     * Checks only display 0, the default display, and returns true only when it reports HDR and
     * lists capability type 1; a missing service, display or capabilities all give false.
     */
    fun isHdrSupported(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
        val display = displayManager?.getDisplay(0)
        if (display != null && display.isHdr) {
            val hdrCapabilities = display.hdrCapabilities ?: return false
            for (hdrType in hdrCapabilities.supportedHdrTypes) {
                // Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
                if (hdrType == 1) return true
            }
        }
        return false
    }

    /**
     * Wraps calculateNeedsGainmapWorkaround for needsGainmapDecodeWorkaround, which reads it
     * through get().
     */
    val gainmapWorkaroundFlag = LazyBooleanCache(::calculateNeedsGainmapWorkaround)

    /**
     * Sets a virtual child id under the parent AutofillId avp.
     */
    fun setAutofillId(structure: ViewStructure, avp: AutofillId, id: Int) {
        structure.setAutofillId(avp, id)
    }

    fun setDataIsSensitive(structure: ViewStructure, sensitive: Boolean) {
        structure.setDataIsSensitive(sensitive)
    }

    /**
     * unreflectSpecial makes the call as if by invokespecial from callerClass, so method's own
     * implementation runs instead of being dispatched to an override in receiver's class. receiver
     * is bound first and args are spread as the remaining arguments; exceptions from the target
     * propagate.
     */
    @Throws(Throwable::class)
    fun invokeSpecialMethod(method: Method, callerClass: Class<*>, receiver: Any?, args: Array<Any?>): Any? {
        // The private Lookup constructor is reflected and made accessible on the first call, then
        // kept in lookupConstructor for reuse.
        val constructor = lookupConstructor ?: MethodHandles.Lookup::class.java.getDeclaredConstructor(Class::class.java, Int::class.java).also { created ->
            created.isAccessible = true
            lookupConstructor = created
        }
        // -1 grants every lookup mode, so the special call may target private members of the caller class.
        return (constructor.newInstance(callerClass, -1) as MethodHandles.Lookup)
            .unreflectSpecial(method, callerClass)
            .bindTo(receiver)
            .invokeWithArguments(*args)
    }

    fun setAutofillValue(structure: ViewStructure, value: AutofillValue) {
        structure.setAutofillValue(value)
    }

    /**
     * 0 is Notification.BADGE_ICON_NONE.
     */
    fun clearBadgeIconType(builder: Notification.Builder) {
        builder.setBadgeIconType(0)
    }

    /**
     * Probes by copying a 1x1 ALPHA_8 bitmap to the config from
     * DeepLinkRouter.getHardwareBitmapConfig: a null copy means that conversion failed and the
     * workaround is needed. Off API 34 it returns false without probing.
     */
    fun calculateNeedsGainmapWorkaround(): Boolean {
        if (Build.VERSION.SDK_INT != 34) return false
        val loadedCsc = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
        val requestData = loadedCsc.copy(DeepLinkRouter.getHardwareBitmapConfig(), false)
        // The source is recycled here and any successful copy below, so the probe keeps no
        // bitmaps.
        loadedCsc.recycle()
        val calculateNeedsGainmapDecodeWorkaround = requestData == null
        // The result is logged under tag GainmapWorkaroundCalc only when verbose logging is
        // enabled for it.
        if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
            Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=$calculateNeedsGainmapDecodeWorkaround")
        }
        requestData?.recycle()
        return calculateNeedsGainmapDecodeWorkaround
    }

    /**
     * Mirrors requestAudioFocusCompat: API 26+ abandons the stored frameworkRequest, which must be
     * non-null and an AudioFocusRequest, and older levels abandon by listener.
     */
    fun abandonAudioFocusCompat(audioManager: AudioManager, params: AudioFocusParams) {
        if (Build.VERSION.SDK_INT >= 26) {
            val request = params.frameworkRequest!!
            audioManager.abandonAudioFocusRequest(request as AudioFocusRequest)
        } else {
            audioManager.abandonAudioFocus(params.listener)
        }
    }

    /**
     * Reports the node to its parent as both the changed child and the target; a node without a
     * parent is ignored.
     */
    fun notifyDescendantInvalidated(view: ViewNode) {
        val parent = view.parent
        if (parent != null) {
            parent.onDescendantInvalidated(view, view)
        }
    }

    fun getViewAutofillId(view: View): AutofillId? {
        return view.autofillId
    }

    fun createAutofillValueForToggle(toggled: Boolean): AutofillValue {
        return AutofillValue.forToggle(toggled)
    }

    fun createAdaptiveIcon(bitmap: Bitmap): Icon {
        return Icon.createWithAdaptiveBitmap(bitmap)
    }

    /**
     * Each clipOut method subtracts the given shape from the canvas clip and returns whether the
     * resulting clip is non-empty.
     */
    fun clipOutPathCompat(canvas: Canvas, path: Path): Boolean {
        return canvas.clipOutPath(path)
    }

    fun clipOutRectFloats(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return canvas.clipOutRect(left, top, right, bottom)
    }

    fun clipOutRectInts(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return canvas.clipOutRect(left, top, right, bottom)
    }

    fun clipOutRectRect(canvas: Canvas, rect: Rect): Boolean {
        return canvas.clipOutRect(rect)
    }

    fun clipOutRectRectF(canvas: Canvas, rect: RectF): Boolean {
        return canvas.clipOutRect(rect)
    }
}
