/*
 * Draws whichever image painter it currently holds, using the alpha and color filter handed to it,
 * and swaps that painter as new image states arrive. Each State passed to updateState goes through
 * transform, is published on imageStateFlow, and becomes the drawn painter, wrapped in a
 * CrossfadePainter when the result's transition asks for a crossfade. onRemembered starts loading
 * through launchRequest, while onForgotten and onAbandoned cancel the running job. updateInput
 * relaunches only while remembered. scope must be assigned before the first launch. modifyRequest
 * fills unset request properties from this painter's settings.
 */
package unnamed

import android.os.Trace
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [Painter] that draws the painter of its current image [State] and loads images for a
 * [PainterInput].
 *
 * @param input The initial input; `null` loads nothing.
 */
class AsyncImagePainter(
    input: PainterInput?
) : Painter(), RememberObserver {

    var colorFilter: ColorFilter? = null

    /**
     * True from onRemembered until onForgotten or onAbandoned; updateInput starts a load only
     * while this is true.
     */
    var isRemembered: Boolean = false

    /**
     * The load coroutine currently running; launchRequest replaces it and cancels the old one.
     */
    var job: Job? = null

    /**
     * Must be assigned before onRemembered or launchRequest runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    /**
     * Called with each transformed state at the end of updateState.
     */
    var onStateChange: ((State) -> Unit)? = null

    var handler: PainterHandler? = null

    /**
     * Snapshot state, so reads in onDraw and intrinsicSize are invalidated when a new painter is
     * set.
     */
    private val state = mutableStateOf<Painter?>(null)

    var alpha: Float = 1.0f

    /**
     * Last canvas size seen in onDraw; stays Unspecified until the first draw.
     */
    var drawSize: Size = Size.Unspecified

    /**
     * Applied to every incoming state before it is published or drawn; the default returns the
     * state unchanged.
     */
    var transform: (State) -> State = DefaultTransform

    /**
     * Chooses the request Scale in modifyRequest and is passed to CrossfadePainter.
     */
    var contentScale: ContentScale = PlaceholderPainter.Fit

    var isEnabled: Boolean = true

    var input: PainterInput? = input

    /**
     * Receives only non-null inputs, so after input becomes null it keeps the last non-null value.
     */
    val inputFlow = MutableStateFlow(input)

    val imageStateFlow = MutableStateFlow<State>(State.Empty)

    val imageState = imageStateFlow.asStateFlow()

    val painter: Painter?
        get() = state.value

    /**
     * Unspecified while no painter is held.
     */
    override val intrinsicSize: Size
        get() = painter?.intrinsicSize ?: Size.Unspecified


    /**
     * Returning true tells the caller that this painter applies alpha itself, which it does in
     * onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val size = size
        if (drawSize != size) {
            drawSize = size
        }
        painter?.apply {
            draw(this@onDraw.size, this@AsyncImagePainter.alpha, this@AsyncImagePainter.colorFilter)
        }
    }

    override fun onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered")
        try {
            (painter as? RememberObserver)?.onRemembered()
            // Launching comes before isRemembered is set, so an updateInput from inside the launch
            // does not start a second request.
            launchRequest()
            isRemembered = true
        } finally {
            // Runs even if the launch throws, so the trace section is always closed.
            Trace.endSection()
        }
    }

    override fun onForgotten() {
        val job = this.job
        if (job != null) {
            job.cancel()
            this.job = null
        }
        (painter as? RememberObserver)?.onForgotten()
        isRemembered = false
    }

    override fun onAbandoned() {
        val job = this.job
        if (job != null) {
            job.cancel()
            this.job = null
        }
        (painter as? RememberObserver)?.onAbandoned()
        isRemembered = false
    }

    /** Starts loading [input], replacing any running job. */
    fun launchRequest() {
        // A null input returns at once and leaves any existing job running.
        val input = input ?: return
        val scope = scope
        val block: suspend CoroutineScope.() -> Unit = { loadImage(this@AsyncImagePainter, input) }
        val context: CoroutineContext = scope.coroutineContext
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // Start undispatched; with a real dispatcher, run through a forwarding scope and dispatcher.
        val newJob =
            if (dispatcher != null && dispatcher != Dispatchers.Unconfined) {
                CoroutineScope(ForwardingContext(scope.coroutineContext))
                    .launch(ForwardingDispatcher(dispatcher), CoroutineStart.UNDISPATCHED, block)
            } else {
                // UNDISPATCHED runs the block on the calling thread until its first suspension.
                scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED, block)
            }
        // The new job has already started before the old one is cancelled.
        job?.cancel()
        job = newJob
    }

    fun updateInput(input: PainterInput?) {
        // An equal input does nothing; a null input cancels the load; a new input loads now if
        // remembered, otherwise at onRemembered.
        if (this.input != input) {
            this.input = input
            if (input == null) {
                job?.cancel()
                job = null
            } else if (isRemembered) {
                launchRequest()
            }
            if (input != null) {
                inputFlow.value = input
            }
        }
    }

    /** Modify [request] to set any unset properties. */
    fun modifyRequest(request: ImageRequest, fallback: Boolean): ImageRequest {
        val builder = request.newBuilder()
        // The target is always replaced, even when the request defines one.
        builder.target = VideoLikedStatusDeleteAdapter(request, this)
        val defined = request.defined

        if (defined.sizeResolver == null) {
            builder.sizeResolver = SizeResolver
        }

        // Derive the scale from the content scale.
        if (defined.scale == null) {
            val currentScale = contentScale
            // Fit or Inside give Scale.FIT; any other content scale, such as a crop, gives
            // Scale.FILL.
            builder.scale = if (currentScale != PlaceholderPainter.Fit && currentScale != PlaceholderPainter.Inside) {
                Scale.FILL
            } else {
                Scale.FIT
            }
        }

        if (defined.precision == null) {
            builder.precision = Precision.INEXACT
        }

        // Clear the request's coroutine contexts.
        if (fallback) {
            // Only when fallback is true are all three contexts replaced with
            // EmptyCoroutineContext.
            val context = EmptyCoroutineContext
            builder.interceptorContext = context
            builder.fetcherContext = context
            builder.decoderContext = context
        }

        return builder.build()
    }

    fun updateState(input: State) {
        val flow = imageStateFlow
        val previous = flow.value
        // Previous keeps the untransformed state from before this call, for the crossfade start
        // and the lifecycle calls.
        val current = transform(input)
        flow.value = current
        val scale = contentScale
        // Crossfade into the new painter when the result asks for it.
        val transitionPainter: Painter? = run {
            val result =
                when (current) {
                    is State.Success -> current.result
                    is State.Error -> current.result
                    else -> return@run null
                }
            val transition =
                (result.request.getExtra(transitionFactoryKey) as TransitionFactory)
                    .create(InspectionTarget, result)
            if (transition is CrossfadeTransition) {
                // The crossfade starts from the loading painter only when the previous state was
                // Loading; otherwise it fades in from nothing.
                val start = if (previous is State.Loading) previous.painter else null
                val end = current.painter
                // For example, a durationMillis of 300 becomes a 300 ms Duration.
                val duration = transition.durationMillis.toDuration(DurationUnit.MILLISECONDS)
                // False only for a SuccessResult whose placeholder was cached; every error result
                // fades the start.
                val fadeStart = result !is SuccessResult || !result.isPlaceholderCached
                val preferExactIntrinsicSize =
                    result.request.getExtra(preferExactIntrinsicSizeKey) as Boolean
                CrossfadePainter(start, end, scale, duration, fadeStart, preferExactIntrinsicSize)
            } else {
                null
            }
        }
        // The crossfade wrapper is drawn when present, otherwise the state's own painter, which
        // may be null.
        state.value = transitionPainter ?: current.painter
        // Lifecycle callbacks follow painter identity, so an unchanged painter is neither
        // forgotten nor remembered again. A crossfade wrapper gets no callbacks of its own.
        if (previous.painter !== current.painter) {
            (previous.painter as? RememberObserver)?.onForgotten()
            (current.painter as? RememberObserver)?.onRemembered()
        }
        onStateChange?.invoke(current)
    }

    companion object {
        val DefaultTransform: (State) -> State = { it }
    }

}
