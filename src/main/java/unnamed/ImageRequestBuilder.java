/*
 * Collects the settings of an image load request and turns them into a StateSpec through build. A
 * builder either starts from an existing StateSpec plus the context it will run in, or starts
 * empty for a context. Values set on the builder win; a null or 0 field means unset and build
 * falls back to defaults. Lifecycle, size provider and scale type, when unset, are derived from
 * the target's ImageView or the context. build also packs the raw, unresolved fields into a
 * FontSettings, so a later copy can tell which values were set explicitly rather than defaulted.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Source of every value build uses when the matching field is null or 0.
     */
    public DefaultOptions defaults;
    public Object data;
    public DrawableLoadListener target;
    public RequestCallback sizeResolver;
    public List transformations;
    public PrecisionMode precision;
    public final ParameterBuilder parameters;
    public final LinkedHashMap headers;
    public Boolean allowHardware;
    public Boolean allowRgb565;
    /**
     * 0 means unset; build then takes defaults.memoryCachePolicy. networkCachePolicy follows the
     * same rule.
     */
    public int memoryCachePolicy;
    public int networkCachePolicy;
    public TaskDispatcher placeholder;
    public TaskDispatcher error;
    public TaskDispatcher fallback;
    public final TagMapBuilder tags;
    public Integer placeholderResId;
    public Drawable placeholderDrawable;
    public Integer errorResId;
    public Drawable errorDrawable;
    /**
     * Explicitly set size provider; in build it takes precedence over fallbackScale and over any
     * size derived from the target.
     */
    public SizeProvider transformationScale;
    /**
     * Null means build searches the target view's context, or this builder's context, for a
     * lifecycle.
     */
    public LifecycleRef lifecycle;
    /**
     * Size provider carried over from a copied request; used only when transformationScale is
     * null.
     */
    public SizeProvider fallbackScale;
    /**
     * 0 means unset; build then derives 1 or 2 from the ImageView scale type, or uses 2 when there
     * is no view.
     */
    public int scaleType;

    /**
     * Copies a request so it can be changed. Lifecycle, size provider and scale type are values
     * build may have derived from the old context, so they are kept only when the request was made
     * for the very same context object; otherwise they are cleared and the next build derives them
     * again.
     */
    public ImageRequestBuilder(StateSpec request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        this.sizeResolver = request.sizeResolver;
        FontSettings fontSettings = request.definedSettings;
        this.transformations = request.transformations;
        // Optional settings are read from request.definedSettings, the FontSettings of explicit
        // values packed at the end of build, not from the resolved ones; a value that was
        // defaulted stays unset here and keeps following defaults.
        this.precision = fontSettings.precision;
        StringArrayHolder parameterHolder = request.parameters;
        parameterHolder.getClass();
        this.parameters = ClipShape.toBuilder(parameterHolder);
        this.headers = MapCopies.toLinkedMap(request.headers.entries);
        this.allowHardware = fontSettings.allowHardware;
        this.allowRgb565 = fontSettings.allowRgb565;
        this.memoryCachePolicy = fontSettings.memoryCachePolicy;
        this.networkCachePolicy = fontSettings.networkCachePolicy;
        this.placeholder = fontSettings.placeholder;
        this.error = fontSettings.error;
        this.fallback = fontSettings.fallback;
        TagMap requestTags = request.tags;
        this.tags = new TagMapBuilder(requestTags);
        this.placeholderResId = request.placeholderResId;
        this.placeholderDrawable = request.placeholderDrawable;
        this.errorResId = request.errorResId;
        this.errorDrawable = request.errorDrawable;
        this.transformationScale = fontSettings.scale;
        // Reference comparison: an equal but different context object still clears the derived
        // values.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.fallbackScale = request.sizeProvider;
            this.scaleType = request.scaleType;
            return;
        }
        this.lifecycle = null;
        this.fallbackScale = null;
        this.scaleType = 0;
    }

    /**
     * Starts an empty request for the given context. Every optional field is null or 0, so build
     * takes each value from DefaultOptionsHolder.DEFAULT; null parameters, headers and tags are
     * replaced by empty ones in build.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = DefaultOptionsHolder.DEFAULT;
        this.data = null;
        this.target = null;
        this.sizeResolver = null;
        this.transformations = EmptyLists.EMPTY;
        this.precision = null;
        this.parameters = null;
        this.headers = null;
        this.allowHardware = null;
        this.allowRgb565 = null;
        this.memoryCachePolicy = 0;
        this.networkCachePolicy = 0;
        this.placeholder = null;
        this.error = null;
        this.fallback = null;
        this.tags = null;
        this.placeholderResId = null;
        this.placeholderDrawable = null;
        this.errorResId = null;
        this.errorDrawable = null;
        this.transformationScale = null;
        this.lifecycle = null;
        this.fallbackScale = null;
        this.scaleType = 0;
    }

    /**
     * Resolves each setting in turn: the builder's own value first, then defaults, and for
     * lifecycle, size provider and scale type a value derived from the target or context. No field
     * is changed, so calling build again gives a new StateSpec from the same settings.
     */
    public final StateSpec build() {
        boolean allowHardwareValue;
        boolean allowRgb565Value;
        int resolvedScaleType;
        LifecycleRef resolvedLifecycle;
        SizeProvider resolvedSizeProvider;
        Object requestData = this.data;
        // Null data is replaced by WindowConstants.NULL_DATA, so the request never carries a null
        // data object.
        if (requestData == null) {
            requestData = WindowConstants.NULL_DATA;
        }
        DrawableLoadListener requestTarget = this.target;
        RequestCallback requestCallback = this.sizeResolver;
        DefaultOptions defaultOptions = this.defaults;
        Bitmap.Config config = defaultOptions.bitmapConfig;
        int mode = defaultOptions.mode;
        List transformationList = this.transformations;
        PrecisionMode resolvedPrecision = this.precision;
        // Precision falls back to defaults.precision when unset.
        if (resolvedPrecision == null) {
            resolvedPrecision = defaultOptions.precision;
        }
        ParameterBuilder parameterBuilder = this.parameters;
        StringArrayHolder parameterHolder = parameterBuilder != null ? ClipShape.fromBuilder(parameterBuilder) : null;
        // A null builder, as after the context-only constructor, yields ImageUtils.emptyHeaders.
        if (parameterHolder == null) {
            parameterHolder = ImageUtils.emptyHeaders;
        } else {
            Bitmap.Config[] configs = ImageUtils.configs;
        }
        LinkedHashMap headerEntries = this.headers;
        // Headers pass through GameCard.unmodifiableMapCopy into a new HeaderMap; with no headers
        // HeaderMap.EMPTY is used.
        HeaderMap headerMap = headerEntries != null ? new HeaderMap(GameCard.unmodifiableMapCopy(headerEntries)) : null;
        if (headerMap == null) {
            headerMap = HeaderMap.EMPTY;
        }
        Boolean hardware = this.allowHardware;
        // An unset hardware flag becomes true and an unset RGB565 flag false; defaults is only
        // null-checked by getClass here, its values are not read.
        if (hardware != null) {
            allowHardwareValue = hardware.booleanValue();
        } else {
            this.defaults.getClass();
            allowHardwareValue = true;
        }
        Boolean rgb565 = this.allowRgb565;
        if (rgb565 != null) {
            allowRgb565Value = rgb565.booleanValue();
        } else {
            this.defaults.getClass();
            allowRgb565Value = false;
        }
        int memoryPolicy = this.memoryCachePolicy;
        // Example: memoryCachePolicy 0 takes defaults.memoryCachePolicy, while any other value
        // such as 2 is kept as is.
        int resolvedMemoryPolicy = memoryPolicy == 0 ? this.defaults.memoryCachePolicy : memoryPolicy;
        int networkPolicy = this.networkCachePolicy;
        int resolvedNetworkPolicy = networkPolicy == 0 ? this.defaults.networkCachePolicy : networkPolicy;
        DefaultOptions currentDefaults = this.defaults;
        // cachePolicy and dispatcher always come from defaults; the builder has no field to
        // override them.
        int cachePolicy = currentDefaults.cachePolicy;
        TaskDispatcher dispatcher = currentDefaults.dispatcher;
        TaskDispatcher placeholderValue = this.placeholder;
        // Placeholder, error and fallback each use the builder's value when non-null, else the one
        // from defaults.
        TaskDispatcher resolvedPlaceholder = placeholderValue == null ? currentDefaults.placeholder : placeholderValue;
        TaskDispatcher errorValue = this.error;
        TaskDispatcher resolvedError = errorValue == null ? currentDefaults.error : errorValue;
        TaskDispatcher fallbackValue = this.fallback;
        TaskDispatcher resolvedFallback = fallbackValue == null ? currentDefaults.fallback : fallbackValue;
        LifecycleRef currentLifecycle = this.lifecycle;
        Context context = this.context;
        // With no lifecycle set, the search starts at the ImageView's own context for an
        // ImageViewTarget, else at this builder's context.
        if (currentLifecycle == null) {
            DrawableLoadListener lifecycleTarget = this.target;
            Context lookupContext = lifecycleTarget instanceof ImageViewTarget ? ((ImageViewTarget) lifecycleTarget).view.getContext() : context;
            LifecycleRef foundLifecycle = null;
            // Walk the context wrappers until one exposes a lifecycle
            while (true) {
                if (lookupContext instanceof LifecycleHolder) {
                    foundLifecycle = ((LifecycleHolder) lookupContext).getLifecycle();
                    break;
                }
                // A context that is neither a LifecycleHolder nor a ContextWrapper ends the walk
                // with no result.
                if (!(lookupContext instanceof ContextWrapper)) {
                    break;
                }
                lookupContext = ((ContextWrapper) lookupContext).getBaseContext();
            }
            // FallbackLifecycle.INSTANCE guarantees the request always gets a non-null lifecycle.
            if (foundLifecycle == null) {
                foundLifecycle = FallbackLifecycle.INSTANCE;
            }
            resolvedLifecycle = foundLifecycle;
        } else {
            resolvedLifecycle = currentLifecycle;
        }
        SizeProvider definedScale = this.transformationScale;
        if (definedScale == null) {
            SizeProvider fallbackProvider = this.fallbackScale;
            if (fallbackProvider != null) {
                resolvedSizeProvider = fallbackProvider;
            } else {
                DrawableLoadListener sizeTarget = this.target;
                if (sizeTarget instanceof ImageViewTarget) {
                    ImageView imageView = ((ImageViewTarget) sizeTarget).view;
                    ImageView.ScaleType viewScaleType = imageView.getScaleType();
                    // CENTER and MATRIX get a fixed SizeSpec.ORIGINAL instead of a size taken from
                    // the view; every other scale type sizes to the view.
                    if (viewScaleType == ImageView.ScaleType.CENTER || viewScaleType == ImageView.ScaleType.MATRIX) {
                        SizeSpec original = SizeSpec.ORIGINAL;
                        resolvedSizeProvider = new FixedSizeProvider(original);
                    } else {
                        resolvedSizeProvider = new ImageViewSizeProvider(imageView);
                    }
                } else {
                    // Targets that are not ImageViewTargets are sized through a
                    // DisplaySizeProvider built from the context.
                    resolvedSizeProvider = new DisplaySizeProvider(context);
                }
            }
        } else {
            resolvedSizeProvider = definedScale;
        }
        // 0 means unset. The view comes from transformationScale when it is an
        // ImageViewSizeProvider, else from an ImageViewTarget target. The result starts at 2 and
        // becomes 1 when a view's scale type maps to anything but 1 to 4 in the switch table; a
        // null scale type maps to -1 and so gives 1, while no view at all leaves 2.
        int definedScaleType = this.scaleType;
        if (definedScaleType == 0) {
            SizeProvider scaleProvider = this.transformationScale;
            ImageViewSizeProvider viewSizeProvider = null;
            if (scaleProvider instanceof ImageViewSizeProvider) {
                viewSizeProvider = (ImageViewSizeProvider) scaleProvider;
            }
            ImageView scaledView;
            if (viewSizeProvider != null) {
                scaledView = viewSizeProvider.view;
            } else {
                DrawableLoadListener scaleTarget = this.target;
                ImageViewTarget viewTarget = scaleTarget instanceof ImageViewTarget ? (ImageViewTarget) scaleTarget : null;
                scaledView = viewTarget != null ? viewTarget.view : null;
            }
            resolvedScaleType = 2;
            if (scaledView != null) {
                Bitmap.Config[] configs = ImageUtils.configs;
                ImageView.ScaleType viewScaleType = scaledView.getScaleType();
                int mapped = viewScaleType == null ? -1 : ScaleTypeMappings.$SwitchMap$android$widget$ImageView$ScaleType[viewScaleType.ordinal()];
                if (mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4) {
                    resolvedScaleType = 1;
                }
            }
        } else {
            resolvedScaleType = definedScaleType;
        }
        TagMapBuilder tagBuilder = this.tags;
        // Tags are passed through GameCard.unmodifiableMapCopy into a new TagMap, or TagMap.EMPTY
        // when no tag builder exists.
        TagMap tagMap = tagBuilder != null ? new TagMap(GameCard.unmodifiableMapCopy(tagBuilder.entries)) : null;
        if (tagMap == null) {
            tagMap = TagMap.EMPTY;
        }
        Integer num = this.placeholderResId;
        Drawable drawable = this.placeholderDrawable;
        Integer num2 = this.errorResId;
        Drawable drawable2 = this.errorDrawable;
        // Holds the raw, unresolved fields, where null and 0 still mean unset; the copy
        // constructor reads this back so defaulted values stay defaulted after a copy.
        FontSettings fontSettings = new FontSettings(this.transformationScale, this.placeholder, this.error, this.fallback, this.precision, this.allowHardware, this.allowRgb565, this.memoryCachePolicy, this.networkCachePolicy);
        DefaultOptions finalDefaults = this.defaults;
        return new StateSpec(context, requestData, requestTarget, requestCallback, config, mode, transformationList, resolvedPrecision, parameterHolder, headerMap, allowHardwareValue, allowRgb565Value, resolvedMemoryPolicy, resolvedNetworkPolicy, cachePolicy, dispatcher, resolvedPlaceholder, resolvedError, resolvedFallback, resolvedLifecycle, resolvedSizeProvider, resolvedScaleType, tagMap, num, drawable, num2, drawable2, fontSettings, finalDefaults);
    }
}
