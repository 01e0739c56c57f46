/*
 * Wraps a LazyState and forwards isReady, runWith and scale to it unchanged. isEnabled and
 * isVisible are instead read from two RangeEndpoint values made by Lazies.lazy. Each uses a
 * LazyInitializer over the same LazyList: kind 0 for enabled and kind 1 for visible. The value is
 * fetched with getValue and unboxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyStateDelegate implements LazyState {

    public final LazyState delegate;
    public final RangeEndpoint lazyEnabled;
    public final RangeEndpoint lazyVisible;

    public LazyStateDelegate(LazyState gridState, final LazyList lazyListState) {
        this.delegate = gridState;
        this.lazyEnabled = Lazies.lazy(new LazyInitializer(lazyListState, (byte) 0));
        this.lazyVisible = Lazies.lazy(new LazyInitializer(lazyListState, (byte) 1));
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final Object runWith(UserInputPolicy mode, Function2 block, Continuation2 continuation) {
        return this.delegate.runWith(mode, block, continuation);
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) this.lazyVisible.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.lazyEnabled.getValue()).booleanValue();
    }

    @Override
    public final float scale(float f) {
        return this.delegate.scale(f);
    }

}
