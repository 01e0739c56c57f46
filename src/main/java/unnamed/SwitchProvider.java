/*
 * Builds one dependency from a wrapped cvg, chosen by its byte. zzb calls the delegate's zzb
 * exactly once, casts the value to the type that case expects and wraps it, mostly in a
 * ValueHolder paired with a shared DirectExecutor2 default. Some cases return a Set, and one makes
 * its set empty or not based on a stored flag. Each call builds new objects; nothing is cached
 * here.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class SwitchProvider implements ValueResolver {
    /**
     * Selects the zzb branch. Values 0 to 28 have their own cases, and any other value takes the
     * default, which builds the same RawTagContainer pairing as 24 to 28.
     */
    public final byte capacity;
    public final cvg delegate;

    /**
     * The j38 argument is not kept; only the provider and byte are stored.
     */
    public SwitchProvider(j38 ignored, cvg provider, byte b) {
        this.capacity = b;
        this.delegate = provider;
    }

    public SwitchProvider(cvg provider, byte b) {
        this.capacity = b;
        this.delegate = provider;
    }

    @Override
    public final Object zzb() {
        byte b = this.capacity;
        cvg provider = this.delegate;
        switch (b) {
            case 0:
                AdSessionContext sessionContext = (AdSessionContext) provider.zzb();
                DataStoreKt4 dataStoreKt4 = DirectExecutor2.defaultRecord;
                // Cases pairing with defaultRecord pass it through checkNonNullProvision first.
                // Cases using defaultMapper or defaultHandler pass those as read.
                NullChecks.checkNonNullProvision(dataStoreKt4);
                return new ValueHolder(sessionContext, dataStoreKt4);
            case 1:
                AdSessionObserver sessionObserver = (AdSessionObserver) provider.zzb();
                DataStoreKt4 dataStoreKt42 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt42);
                FlagKey flagKey = AdFlags2.flagKey;
                AdFlags adFlags = FlagProvider.flags;
                // A true flag gives a one-element set holding the observer pairing, and false
                // gives the empty set. The flag is unboxed, so a null stored value throws.
                Object object = ((Boolean) adFlags.store.read(flagKey)).booleanValue() ? Collections.singleton(new ValueHolder(sessionObserver, dataStoreKt42)) : Collections.EMPTY_SET;
                NullChecks.checkNonNullProvision(object);
                return (Set) object;
            case 2:
                // Cases 2 and 3 wrap the same AdBannerConfig in different types, ListWrapper and
                // ListHolder.
                return new ListWrapper((AdBannerConfig) provider.zzb());
            case 3:
                return new ListHolder((AdBannerConfig) provider.zzb());
            case 4:
                LayoutResolver layoutResolver = (LayoutResolver) provider.zzb();
                DataStoreKt4 dataStoreKt43 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt43);
                return new EntryWrapper(layoutResolver, dataStoreKt43);
            case 5:
                // The Context goes into ContextHolder with no shared default.
                return new ContextHolder((Context) provider.zzb());
            case 6:
                ValueHolder valueHolder = new ValueHolder((MessageExtractor) provider.zzb(), DirectExecutor2.defaultMapper);
                int baseFlags = OptionalHolderBase.flags;
                // The extractor's ValueHolder is wrapped in an OptionalHolder; cases 21 and 22 do
                // the same with a ModuleInstaller.
                return new OptionalHolder(valueHolder);
            case 7:
                MessageExtractor messageExtractor = (MessageExtractor) provider.zzb();
                // Cases 7 and 10 build the same one-element set: the extractor paired with
                // defaultMapper.
                Object object2 = Collections.singleton(new ValueHolder(messageExtractor, DirectExecutor2.defaultMapper));
                NullChecks.checkNonNullProvision(object2);
                return (Set) object2;
            case 8:
                // Cases 8 and 9, 13 and 14, 15 to 20, and 24 through the default each give
                // identical results within their group; only the byte differs.
                return new ValueHolder((DiagnosticHandler) provider.zzb(), DirectExecutor2.defaultHandler);
            case 9:
                return new ValueHolder((DiagnosticHandler) provider.zzb(), DirectExecutor2.defaultHandler);
            case 10:
                MessageExtractor messageExtractor2 = (MessageExtractor) provider.zzb();
                Object object3 = Collections.singleton(new ValueHolder(messageExtractor2, DirectExecutor2.defaultMapper));
                NullChecks.checkNonNullProvision(object3);
                return (Set) object3;
            case 11:
                RawTagSet rawTagSet = (RawTagSet) provider.zzb();
                DataStoreKt4 dataStoreKt44 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt44);
                return new ValueHolder(rawTagSet, dataStoreKt44);
            case 12:
                // Wraps the TextAppender in a SignalOnceCallback, without any shared default.
                return new SignalOnceCallback((TextAppender) provider.zzb());
            case 13:
                NetworkEngine networkEngine = (NetworkEngine) provider.zzb();
                DataStoreKt4 dataStoreKt45 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt45);
                return new ValueHolder(networkEngine, dataStoreKt45);
            case 14:
                NetworkEngine networkEngine2 = (NetworkEngine) provider.zzb();
                DataStoreKt4 dataStoreKt46 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt46);
                return new ValueHolder(networkEngine2, dataStoreKt46);
            case 15:
                return new ValueHolder((MetricReporter) provider.zzb(), DirectExecutor2.defaultMapper);
            case 16:
                return new ValueHolder((MetricReporter) provider.zzb(), DirectExecutor2.defaultMapper);
            case 17:
                return new ValueHolder((MetricReporter) provider.zzb(), DirectExecutor2.defaultMapper);
            case 18:
                return new ValueHolder((MetricReporter) provider.zzb(), DirectExecutor2.defaultMapper);
            case 19:
                return new ValueHolder((MetricReporter) provider.zzb(), DirectExecutor2.defaultMapper);
            case 20:
                return new ValueHolder((MetricReporter) provider.zzb(), DirectExecutor2.defaultMapper);
            case 21:
                ValueHolder valueHolder2 = new ValueHolder((ModuleInstaller) provider.zzb(), DirectExecutor2.defaultMapper);
                int baseFlags2 = OptionalHolderBase.flags;
                return new OptionalHolder(valueHolder2);
            case 22:
                ValueHolder valueHolder3 = new ValueHolder((ModuleInstaller) provider.zzb(), DirectExecutor2.defaultMapper);
                int baseFlags3 = OptionalHolderBase.flags;
                return new OptionalHolder(valueHolder3);
            case 23:
                ChannelRegistry channelRegistry = (ChannelRegistry) provider.zzb();
                DataStoreKt4 dataStoreKt47 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt47);
                return new ValueHolder(channelRegistry, dataStoreKt47);
            case 24:
                RawTagContainer rawTagContainer = (RawTagContainer) provider.zzb();
                DataStoreKt4 dataStoreKt48 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt48);
                return new ValueHolder(rawTagContainer, dataStoreKt48);
            case 25:
                RawTagContainer rawTagContainer2 = (RawTagContainer) provider.zzb();
                DataStoreKt4 dataStoreKt49 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt49);
                return new ValueHolder(rawTagContainer2, dataStoreKt49);
            case 26:
                RawTagContainer rawTagContainer3 = (RawTagContainer) provider.zzb();
                DataStoreKt4 dataStoreKt410 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt410);
                return new ValueHolder(rawTagContainer3, dataStoreKt410);
            case 27:
                RawTagContainer rawTagContainer4 = (RawTagContainer) provider.zzb();
                DataStoreKt4 dataStoreKt411 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt411);
                return new ValueHolder(rawTagContainer4, dataStoreKt411);
            case 28:
                RawTagContainer rawTagContainer5 = (RawTagContainer) provider.zzb();
                DataStoreKt4 dataStoreKt412 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt412);
                return new ValueHolder(rawTagContainer5, dataStoreKt412);
            default:
                RawTagContainer rawTagContainer6 = (RawTagContainer) provider.zzb();
                DataStoreKt4 dataStoreKt413 = DirectExecutor2.defaultRecord;
                NullChecks.checkNonNullProvision(dataStoreKt413);
                return new ValueHolder(rawTagContainer6, dataStoreKt413);
        }
    }
}
