/*
 * Mutable, chainable set of image-load options. Each setter writes one field and records it in the
 * fieldFlags bitmask, so applyOptions can later copy only the fields that another instance set
 * explicitly. When autoCloneEnabled is true, every setter and applyOptions act on a clone and
 * return it, leaving this instance unchanged. Setters write first and call checkLocked afterwards,
 * so the lock is tested after the change is made. equals and hashCode look at the same subset of
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class ImageRequestOptions2 implements Cloneable {
    public boolean animated = true;
    public boolean autoCloneEnabled;
    public boolean disallowHardware;
    /**
     * Bits used in this class are 4 disk cache, 8 priority, 256 animated, 512 size, 1024
     * signature, 2048 and 65536 transformations, 4096 resource class, 131072 transformation
     * required and 1048576 hardware setting. applyOptions treats the pairs 16/32, 64/128 and
     * 8192/16384 as mutually exclusive.
     */
    public int fieldFlags;
    /**
     * Stays -1 until setSize runs or applyOptions copies a size in.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public boolean transformationAllowed = true;
    public boolean transformationRequired;
    public boolean locked;
    public DiskCachePolicy diskCacheStrategy = DiskCachePolicy.DEFAULT;
    public LoadPriority priority = LoadPriority.NORMAL;
    public TransformationMap transformations = new TransformationMap(0);
    public Class<?> resourceClass = Object.class;
    public OptionSet options = new OptionSet();
    public CacheKey signature = SignatureDefaults.EMPTY_SIGNATURE;

    /**
     * True when any bit of the mask is set in flags. For example, flags 12 with mask 4 gives true,
     * and with mask 16 gives false.
     */
    public static boolean isFlagSet(int flags, int i2) {
        return (flags & i2) != 0;
    }

    /**
     * Only fields whose bit is set in the other instance's fieldFlags are copied; all other fields
     * keep this instance's value.
     */
    public ImageRequestOptions2 applyOptions(ImageRequestOptions2 options2) {
        if (autoCloneEnabled) {
            return clone().applyOptions(options2);
        }
        if (isFlagSet(options2.fieldFlags, 1048576)) {
            disallowHardware = options2.disallowHardware;
        }
        if (isFlagSet(options2.fieldFlags, 4)) {
            diskCacheStrategy = options2.diskCacheStrategy;
        }
        if (isFlagSet(options2.fieldFlags, 8)) {
            priority = options2.priority;
        }
        if (isFlagSet(options2.fieldFlags, 16)) {
            // Setting one bit of an exclusive pair clears its partner here, before the OR at the
            // end adds the incoming bit. If this has 32 and the other has 16, the result has 16
            // but not 32.
            fieldFlags &= -33;
        }
        if (isFlagSet(options2.fieldFlags, 32)) {
            fieldFlags &= -17;
        }
        if (isFlagSet(options2.fieldFlags, 64)) {
            fieldFlags &= -129;
        }
        if (isFlagSet(options2.fieldFlags, 128)) {
            fieldFlags &= -65;
        }
        if (isFlagSet(options2.fieldFlags, 256)) {
            animated = options2.animated;
        }
        if (isFlagSet(options2.fieldFlags, 512)) {
            overrideWidth = options2.overrideWidth;
            overrideHeight = options2.overrideHeight;
        }
        if (isFlagSet(options2.fieldFlags, 1024)) {
            signature = options2.signature;
        }
        if (isFlagSet(options2.fieldFlags, 4096)) {
            resourceClass = options2.resourceClass;
        }
        if (isFlagSet(options2.fieldFlags, 8192)) {
            fieldFlags &= -16385;
        }
        if (isFlagSet(options2.fieldFlags, 16384)) {
            fieldFlags &= -8193;
        }
        if (isFlagSet(options2.fieldFlags, 131072)) {
            transformationRequired = options2.transformationRequired;
        }
        if (isFlagSet(options2.fieldFlags, 2048)) {
            // Transformations are merged, not replaced. Entries for classes the other instance
            // lacks stay, and for a shared class the other's entry wins.
            transformations.putAll(options2.transformations);
            transformationAllowed = options2.transformationAllowed;
        }
        // Runs after the pair clears, so incoming bits survive even when the other instance set
        // both bits of a pair.
        fieldFlags |= options2.fieldFlags;
        // Option values are merged, with the other instance's values winning on equal keys.
        // Options have no fieldFlags bit, so they are always copied.
        options.values.putAll(options2.options.values);
        checkLocked();
        return this;
    }

    /**
     * super.clone copies fields shallowly, so the options and transformation maps are rebuilt here
     * to keep edits to the copy out of the original's maps. The signature and other object fields
     * stay shared. The copy starts unlocked and without auto-clone, so it can be changed directly.
     */
    @Override
    public ImageRequestOptions2 clone() {
        try {
            ImageRequestOptions2 options2 = (ImageRequestOptions2) super.clone();
            OptionSet options3 = new OptionSet();
            options2.options = options3;
            options3.values.putAll(options.values);
            TransformationMap transformationMap = new TransformationMap(0);
            options2.transformations = transformationMap;
            transformationMap.putAll(transformations);
            options2.locked = false;
            options2.autoCloneEnabled = false;
            return options2;
        } catch (CloneNotSupportedException e) {
            // Returns null after the handler runs. Because the class implements Cloneable,
            // Object.clone does not throw this exception.
            ExceptionHandler.handle(e);
            return null;
        }
    }

    public final ImageRequestOptions2 setResourceClass(Class cls) {
        if (autoCloneEnabled) {
            return clone().setResourceClass(cls);
        }
        this.resourceClass = cls;
        this.fieldFlags |= 4096;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions2 setDiskCacheStrategy(DiskCachePolicy cacheStrategy) {
        if (autoCloneEnabled) {
            return clone().setDiskCacheStrategy(cacheStrategy);
        }
        this.diskCacheStrategy = cacheStrategy;
        this.fieldFlags |= 4;
        checkLocked();
        return this;
    }

    /**
     * Compares animation, size, transformationRequired, disk cache, priority by identity, options,
     * transformations, resource class and signature. disallowHardware, transformationAllowed,
     * fieldFlags and the lock flags are ignored. The constant float comparison always holds.
     */
    public final boolean isEquivalentTo(ImageRequestOptions2 options) {
        if (Float.compare(1.0f, 1.0f) == 0) {
            boolean z = this.animated;
            boolean z2 = options.animated;
            if (z == z2) {
                int i = this.overrideHeight;
                int i2 = options.overrideHeight;
                if (i == i2 && this.overrideWidth == options.overrideWidth && this.transformationRequired == options.transformationRequired && this.diskCacheStrategy.equals(options.diskCacheStrategy) && this.priority == options.priority && this.options.equals(options.options) && this.transformations.equals(options.transformations) && this.resourceClass.equals(options.resourceClass) && this.signature.equals(options.signature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ImageRequestOptions2) {
            return isEquivalentTo((ImageRequestOptions2) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from fixed seeds, then folds in the same fields that isEquivalentTo compares, so
        // equivalent options hash alike.
        int hashObject = IconCache.hashObject(IconCache.hashInt(0, IconCache.hashObject(IconCache.hashInt(0, IconCache.hashObject(IconCache.hashInt(0, IconCache.hashInt(Float.floatToIntBits(1.0f), 17)), null)), null)), null);
        int animatedHash = IconCache.hashInt(this.animated ? 1 : 0, hashObject);
        int heightHash = IconCache.hashInt(this.overrideHeight, animatedHash);
        int widthHash = IconCache.hashInt(this.overrideWidth, heightHash);
        int hashInt = IconCache.hashInt(0, IconCache.hashInt(0, IconCache.hashInt(1, IconCache.hashInt(this.transformationRequired ? 1 : 0, widthHash))));
        return IconCache.hashObject(IconCache.hashObject(IconCache.hashObject(IconCache.hashObject(IconCache.hashObject(IconCache.hashObject(IconCache.hashObject(hashInt, this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), null);
    }

    /**
     * Stores the downsample option, then registers the transformation as not required, passing
     * false.
     */
    public final ImageRequestOptions2 optionalCenterCrop(DownsampleOptions downsampleOptions, ScalingTransformation scalingTransformation) {
        if (this.autoCloneEnabled) {
            return clone().optionalCenterCrop(downsampleOptions, scalingTransformation);
        }
        setOption(DownsampleOptions.OPTION, downsampleOptions);
        return transformInternal(scalingTransformation, false);
    }

    public final ImageRequestOptions2 setSize(int i2, int i3) {
        if (this.autoCloneEnabled) {
            return clone().setSize(i2, i3);
        }
        this.overrideWidth = i2;
        this.overrideHeight = i3;
        this.fieldFlags |= 512;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions2 setPriorityLow() {
        if (this.autoCloneEnabled) {
            return clone().setPriorityLow();
        }
        this.priority = LoadPriority.LOW;
        this.fieldFlags |= 8;
        checkLocked();
        return this;
    }

    /**
     * When z is true the call goes through optionalTransform, which marks the transformation
     * required; when false it goes through optionalCenterCrop. transformationAllowed is then set
     * true on whichever instance came back, undoing the false that addTransformation stored. With
     * auto-clone that instance is the copy, not this one.
     */
    public final ImageRequestOptions2 transformWith(DownsampleOptions downsampleOptions, ScalingTransformation scalingTransformation, boolean z) {
        ImageRequestOptions2 imageRequestOptions;
        if (z) {
            imageRequestOptions = optionalTransform(downsampleOptions, scalingTransformation);
        } else {
            imageRequestOptions = optionalCenterCrop(downsampleOptions, scalingTransformation);
        }
        imageRequestOptions.transformationAllowed = true;
        return imageRequestOptions;
    }

    public final void checkLocked() {
        if (this.locked) {
            ErrorUtils.fail("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * The key must be non-null. The value is stored as given and, unlike the other setters, sets
     * no fieldFlags bit.
     */
    public final ImageRequestOptions2 setOption(OptionKey option, Object obj) {
        if (this.autoCloneEnabled) {
            return clone().setOption(option, obj);
        }
        ArgumentChecks.checkNotNull(option);
        this.options.values.put(option, obj);
        checkLocked();
        return this;
    }

    public final ImageRequestOptions2 setSignature(SignatureKey signatureKey) {
        if (this.autoCloneEnabled) {
            return clone().setSignature(signatureKey);
        }
        this.signature = signatureKey;
        this.fieldFlags |= 1024;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions2 dontAnimate() {
        if (this.autoCloneEnabled) {
            return clone().dontAnimate();
        }
        this.animated = false;
        this.fieldFlags |= 256;
        checkLocked();
        return this;
    }

    public final ImageRequestOptions2 optionalTransform(DownsampleOptions downsampleOptions, ScalingTransformation scalingTransformation) {
        if (this.autoCloneEnabled) {
            return clone().optionalTransform(downsampleOptions, scalingTransformation);
        }
        setOption(DownsampleOptions.OPTION, downsampleOptions);
        return transformInternal(scalingTransformation, true);
    }

    /**
     * Registers the transformation for Bitmap directly and wraps it for the other resource types.
     * Drawable and BitmapDrawable share one DrawableTransform instance, and GIF drawables get a
     * GifImageTransform.
     */
    public final ImageRequestOptions2 transformInternal(ResourceTransform transformation, boolean z) {
        if (this.autoCloneEnabled) {
            return clone().transformInternal(transformation, z);
        }
        DrawableTransform drawableTransformation = new DrawableTransform(transformation, z);
        addTransformation(Bitmap.class, transformation, z);
        addTransformation(Drawable.class, drawableTransformation, z);
        addTransformation(BitmapDrawable.class, drawableTransformation, z);
        addTransformation(GifImageDrawable.class, new GifImageTransform(transformation), z);
        checkLocked();
        return this;
    }

    /**
     * Replaces any earlier transformation for the same class. Sets bits 2048 and 65536 and clears
     * transformationAllowed. When z is true it also sets bit 131072 and transformationRequired,
     * and both stay set through later calls with z false.
     */
    public final ImageRequestOptions2 addTransformation(Class cls, ResourceTransform transformation, boolean z) {
        if (this.autoCloneEnabled) {
            return clone().addTransformation(cls, transformation, z);
        }
        this.transformations.put(cls, transformation);
        this.fieldFlags |= 67584;
        this.transformationAllowed = false;
        if (z) {
            this.fieldFlags = 131072 | 196608 | this.fieldFlags;
            this.transformationRequired = true;
        }
        checkLocked();
        return this;
    }

    public final ImageRequestOptions2 disallowHardwareConfig() {
        if (this.autoCloneEnabled) {
            return clone().disallowHardwareConfig();
        }
        this.disallowHardware = true;
        this.fieldFlags |= 1048576;
        checkLocked();
        return this;
    }
}
