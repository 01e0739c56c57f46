/*
 * One Function2 implementation that does eighteen different jobs, chosen by the kind byte given at
 * construction; the static constants hold one shared instance for each kind from 0 to 17. Kinds 5
 * to 17 take a Scope and a Params, null-check both, fetch their dependencies from the scope by
 * class, and construct a use case, an event bus, an image loader or a view model. Kinds 0 and 1
 * look up a MemberSignature in one of two maps of a SignatureMaps. Kinds 3 and 4 return a Boolean
 * about two states, and kind 2 returns the result of ButtonRow.resolve. The kind alone decides how
 * the two untyped arguments are cast, so each caller must pass the pair of types its branch
 * expects.
 */
package unnamed;

import android.app.Application;

import com.selvario.pushsdk.appcomponents.CarouselViewModel;
import com.selvario.pushsdk.appcomponents.InAppMessageViewModel;
import com.selvario.pushsdk.appcomponents.PollViewModel;
import com.selvario.pushsdk.appcomponents.PushSDKActivityViewModel;
import com.selvario.pushsdk.appcomponents.PushSDKViewModel;
import com.selvario.pushsdk.appcomponents.VideoViewModel;
import com.selvario.pushsdk.business.ActivityManager;
import com.selvario.pushsdk.business.BrowserService;
import com.selvario.pushsdk.business.ButtonClickEventBus;
import com.selvario.pushsdk.business.ButtonClickEventBusImpl;
import com.selvario.pushsdk.business.ConnectivityStatus;
import com.selvario.pushsdk.business.EventRepository;
import com.selvario.pushsdk.business.PushAnalyticsEventBus;
import com.selvario.pushsdk.business.PushRepository;
import com.selvario.pushsdk.common.FileUtilsService;
import com.selvario.pushsdk.common.PermissionManager;
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore;
import com.selvario.pushsdk.usecases.GetCarouselContentsUseCase;
import com.selvario.pushsdk.usecases.GetPushEventUseCase;
import com.selvario.pushsdk.usecases.GetVideoContentUseCase;
import com.selvario.pushsdk.usecases.NotificationDownloadEventUseCase;
import com.selvario.pushsdk.usecases.SubscribeTagUseCase;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ComponentFactory extends LambdaBase implements Function2 {
    /**
     * Shared instances, one per kind from 0 to 17 in declaration order. All of them pass 2 to
     * LambdaBase, so only the kind byte tells them apart. A new kind needs both a constant here
     * and a case in invoke, because any kind without its own case falls into the default branch.
     */
    public static final ComponentFactory primaryLookup
        = new ComponentFactory(2, (byte) 0);
    public static final ComponentFactory secondaryLookup
        = new ComponentFactory(2, (byte) 1);
    public static final ComponentFactory animationSpecFactory
        = new ComponentFactory(2, (byte) 2);
    public static final ComponentFactory postExitChecker
        = new ComponentFactory(2, (byte) 3);
    public static final ComponentFactory constantFalse
        = new ComponentFactory(2, (byte) 4);
    public static final ComponentFactory pushEventUseCaseFactory
        = new ComponentFactory(2, (byte) 5);
    public static final ComponentFactory buttonClickBusFactory
        = new ComponentFactory(2, (byte) 6);
    public static final ComponentFactory subscribeTagUseCaseFactory
        = new ComponentFactory(2, (byte) 7);
    public static final ComponentFactory cachedImageLoaderFactory
        = new ComponentFactory(2, (byte) 8);
    public static final ComponentFactory pushViewModelFactory
        = new ComponentFactory(2, (byte) 9);
    public static final ComponentFactory pushActivityViewModelFactory
        = new ComponentFactory(2, (byte) 10);
    public static final ComponentFactory carouselViewModelFactory
        = new ComponentFactory(2, (byte) 11);
    public static final ComponentFactory videoViewModelFactory
        = new ComponentFactory(2, (byte) 12);
    public static final ComponentFactory pollViewModelFactory
        = new ComponentFactory(2, (byte) 13);
    public static final ComponentFactory inAppMessageViewModelFactory
        = new ComponentFactory(2, (byte) 14);
    public static final ComponentFactory carouselContentsUseCaseFactory
        = new ComponentFactory(2, (byte) 15);
    public static final ComponentFactory videoContentUseCaseFactory
        = new ComponentFactory(2, (byte) 16);
    public static final ComponentFactory downloadEventUseCaseFactory
        = new ComponentFactory(2, (byte) 17);
    /**
     * Read on every invoke to pick the branch; it is final, so an instance keeps the same
     * behaviour for its whole lifetime.
     */
    public final byte kind;

    /**
     * The constructor is public, so kinds outside 0..17 can be built, and each of them behaves
     * like kind 17.
     */
    public ComponentFactory(int i, byte b) {
        super(i);
        this.kind = b;
    }

    /**
     * Dispatches on kind. The casts at the top of each branch fix the argument types it expects,
     * so a mismatched pair fails with ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        // Starts true and is changed only in the Boolean branches 3 and 4; the other branches
        // return without reading it.
        boolean result = true;

        switch (b) {
            // Handles kind 17 and every kind not listed below, building the download event use
            // case from the event repository alone.
            default: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                // Calling getClass() acts as a null check: a null scope or params throws
                // NullPointerException here, before any lookup runs. Params is read for nothing
                // else.
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                // Each dependency comes from scope.get, keyed by the class wrapped through
                // ReflectionFactory.typeFactory, with null for the other two arguments. The result
                // is then cast to the constructor's parameter type.
                return new NotificationDownloadEventUseCase(
                    (EventRepository) singleInstanceOf.get(ReflectionFactory.typeFactory.forType(EventRepository.class), null, null)
                );
            }

            // Kind 16: the video content use case depends only on the push repository.
            case 16: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                return new GetVideoContentUseCase(
                    (PushRepository) singleInstanceOf.get(ReflectionFactory.typeFactory.forType(PushRepository.class), null, null)
                );
            }

            // Kind 15: same shape as kind 16, but for carousel contents.
            case 15: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                return new GetCarouselContentsUseCase(
                    (PushRepository) singleInstanceOf.get(ReflectionFactory.typeFactory.forType(PushRepository.class), null, null)
                );
            }

            case 14: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                // Kind 14: the factory is read once for all six lookups. Java evaluates
                // constructor arguments left to right, so a dependency that cannot be resolved
                // stops construction at that point.
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                return new InAppMessageViewModel(
                    (PushRepository) singleInstanceOf.get(typeFactory.forType(PushRepository.class), null, null),
                    (EventRepository) singleInstanceOf.get(typeFactory.forType(EventRepository.class), null, null),
                    (BrowserService) singleInstanceOf.get(typeFactory.forType(BrowserService.class), null, null),
                    (FileUtilsService) singleInstanceOf.get(typeFactory.forType(FileUtilsService.class), null, null),
                    (PushAnalyticsEventBus) singleInstanceOf.get(typeFactory.forType(PushAnalyticsEventBus.class), null, null),
                    (GetPushEventUseCase) singleInstanceOf.get(typeFactory.forType(GetPushEventUseCase.class), null, null)
                );
            }

            // Kind 13: the scope must be able to supply NotificationDownloadEventUseCase, which is
            // the class that kind 17 of this factory constructs.
            case 13: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                return new PollViewModel(
                    (NotificationDownloadEventUseCase) singleInstanceOf.get(typeFactory.forType(NotificationDownloadEventUseCase.class), null, null),
                    (PushRepository) singleInstanceOf.get(typeFactory.forType(PushRepository.class), null, null),
                    (ButtonClickEventBus) singleInstanceOf.get(typeFactory.forType(ButtonClickEventBus.class), null, null)
                );
            }

            // Kind 12: the widest branch, with seven dependencies; four of them are use case
            // classes that this factory constructs in kinds 16, 5, 7 and 17.
            case 12: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                return new VideoViewModel(
                    (GetVideoContentUseCase) singleInstanceOf.get(typeFactory.forType(GetVideoContentUseCase.class), null, null),
                    (GetPushEventUseCase) singleInstanceOf.get(typeFactory.forType(GetPushEventUseCase.class), null, null),
                    (SubscribeTagUseCase) singleInstanceOf.get(typeFactory.forType(SubscribeTagUseCase.class), null, null),
                    (NotificationDownloadEventUseCase) singleInstanceOf.get(typeFactory.forType(NotificationDownloadEventUseCase.class), null, null),
                    (PushRepository) singleInstanceOf.get(typeFactory.forType(PushRepository.class), null, null),
                    (PushAnalyticsEventBus) singleInstanceOf.get(typeFactory.forType(PushAnalyticsEventBus.class), null, null),
                    (ButtonClickEventBus) singleInstanceOf.get(typeFactory.forType(ButtonClickEventBus.class), null, null)
                );
            }

            // Kind 11: takes the same services as kind 12 except the tag use case, uses carousel
            // contents in place of video content, and passes them in a different parameter order.
            case 11: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                return new CarouselViewModel(
                    (GetCarouselContentsUseCase) singleInstanceOf.get(typeFactory.forType(GetCarouselContentsUseCase.class), null, null),
                    (NotificationDownloadEventUseCase) singleInstanceOf.get(typeFactory.forType(NotificationDownloadEventUseCase.class), null, null),
                    (PushRepository) singleInstanceOf.get(typeFactory.forType(PushRepository.class), null, null),
                    (ButtonClickEventBus) singleInstanceOf.get(typeFactory.forType(ButtonClickEventBus.class), null, null),
                    (PushAnalyticsEventBus) singleInstanceOf.get(typeFactory.forType(PushAnalyticsEventBus.class), null, null),
                    (GetPushEventUseCase) singleInstanceOf.get(typeFactory.forType(GetPushEventUseCase.class), null, null)
                );
            }

            // Kind 10: the only product here that takes ConnectivityStatus.
            case 10: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                return new PushSDKActivityViewModel(
                    (EventRepository) singleInstanceOf.get(typeFactory.forType(EventRepository.class), null, null),
                    (GetPushEventUseCase) singleInstanceOf.get(typeFactory.forType(GetPushEventUseCase.class), null, null),
                    (BrowserService) singleInstanceOf.get(typeFactory.forType(BrowserService.class), null, null),
                    (PushAnalyticsEventBus) singleInstanceOf.get(typeFactory.forType(PushAnalyticsEventBus.class), null, null),
                    (ConnectivityStatus) singleInstanceOf.get(typeFactory.forType(ConnectivityStatus.class), null, null)
                );
            }

            case 9: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                // Kind 9: the Application comes from UiUtils2.resolveApplication rather than a
                // class lookup. The eight other dependencies are fetched into locals first, in
                // constructor order.
                Application resolveApplication = UiUtils2.resolveApplication(singleInstanceOf);
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                LabelFormatter labelFormatter = (LabelFormatter) singleInstanceOf.get(typeFactory.forType(LabelFormatter.class), null, null);
                PushRepository pushRepository = (PushRepository) singleInstanceOf.get(typeFactory.forType(PushRepository.class), null, null);
                EventRepository eventRepository = (EventRepository) singleInstanceOf.get(typeFactory.forType(EventRepository.class), null, null);
                PushDataStore pushDataStore = (PushDataStore) singleInstanceOf.get(typeFactory.forType(PushDataStore.class), null, null);
                PermissionManager permissionManager = (PermissionManager) singleInstanceOf.get(typeFactory.forType(PermissionManager.class), null, null);
                PushAnalyticsEventBus pushAnalyticsEventBus = (PushAnalyticsEventBus) singleInstanceOf.get(typeFactory.forType(PushAnalyticsEventBus.class), null, null);
                ActivityManager activityManager = (ActivityManager) singleInstanceOf.get(typeFactory.forType(ActivityManager.class), null, null);
                ButtonClickEventBus buttonClickEventBus = (ButtonClickEventBus) singleInstanceOf.get(typeFactory.forType(ButtonClickEventBus.class), null, null);
                return new PushSDKViewModel(
                    resolveApplication, labelFormatter, pushRepository,
                    eventRepository, pushDataStore, permissionManager,
                    pushAnalyticsEventBus, activityManager, buttonClickEventBus
                );
            }

            // Kind 8: builds an image loader from the Application alone, with no class lookups.
            case 8: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                Application resolveApplication2 = UiUtils2.resolveApplication(singleInstanceOf);
                CacheSettings cacheSettings = CacheDefaults.defaultSettings;
                // Null check on the resolved Application before it is handed to the builder.
                resolveApplication2.getClass();
                ImageLoaderBuilder builder = new ImageLoaderBuilder(resolveApplication2);
                // Two threads and debug mode are set before the builder is captured below, so
                // anything that later reads the builder through the KindedFunction sees these
                // settings.
                builder.threads = 2;
                builder.debug = true;
                // KindedFunction kinds 3 and 4 wrap the builder and the Application. Both go to
                // CachedImageLoader, and the value returned is the result of create(), not the
                // CachedImageLoader itself.
                KindedFunction loaderCreator1 = new KindedFunction(builder, (byte) 3);
                KindedFunction loaderCreator2 = new KindedFunction(resolveApplication2, (byte) 4);
                return new CachedImageLoader(resolveApplication2, loaderCreator1, loaderCreator2).create();
            }

            case 7: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                // Kind 7: the tag subscription use case needs only the event repository.
                EventRepository eventRepository2 = (EventRepository) singleInstanceOf.get(ReflectionFactory.typeFactory.forType(EventRepository.class), null, null);
                return new SubscribeTagUseCase(eventRepository2);
            }

            case 6: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                // Kind 6: has no dependencies and makes a new ButtonClickEventBusImpl on each
                // call, yet scope and params are still null-checked.
                return new ButtonClickEventBusImpl();
            }

            case 5: {
                Scope singleInstanceOf;
                Params paramsHolder2;
                singleInstanceOf = (Scope) obj;
                paramsHolder2 = (Params) obj2;
                singleInstanceOf.getClass();
                paramsHolder2.getClass();
                TypeFactory typeFactory = ReflectionFactory.typeFactory;
                // Kind 5: the push event use case is built from the label formatter and the push
                // repository. Kinds 10, 11, 12 and 14 ask the scope for this class.
                LabelFormatter labelFormatter2 = (LabelFormatter) singleInstanceOf.get(typeFactory.forType(LabelFormatter.class), null, null);
                PushRepository pushRepository2 = (PushRepository) singleInstanceOf.get(typeFactory.forType(PushRepository.class), null, null);
                return new GetPushEventUseCase(labelFormatter2, pushRepository2);
            }

            case 4: {
                StateHolder stateHolder1;
                StateHolder stateHolder2;
                stateHolder1 = (StateHolder) obj;
                stateHolder2 = (StateHolder) obj2;
                // Kind 4: returns false for any pair. The casts still throw if either argument is
                // another type, though null passes a cast.
                result = false;
                return Boolean.valueOf(result);
            }

            case 3: {
                EnterExitState enterExitState1;
                EnterExitState enterExitState2;
                enterExitState1 = (EnterExitState) obj;
                enterExitState2 = (EnterExitState) obj2;
                // Kind 3: true only when both states are identical and equal PostExit. For
                // example, (PostExit, PostExit) gives true, while (PostExit, X) or (X, X) for any
                // other X gives false.
                if (enterExitState1 != enterExitState2 || enterExitState2 != EnterExitState.PostExit) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }

            case 2: {
                long intSize1;
                long intSize2;
                intSize1 = ((IntSize) obj).packedValue;
                intSize2 = ((IntSize) obj2).packedValue;
                Map thresholds = DefaultThresholds.map;
                // Kind 2: both arguments must be IntSize or the casts throw, and the returned
                // value comes from ButtonRow.resolve called with constant arguments only.
                return ButtonRow.resolve(0.0f, 400.0f, new IntSize(4294967297L), 1);
            }

            case 1: {
                SignatureMaps signatureMaps1;
                MemberSignature memberSig1;
                signatureMaps1 = (SignatureMaps) obj;
                memberSig1 = (MemberSignature) obj2;
                signatureMaps1.getClass();
                memberSig1.getClass();
                // Kind 1: both arguments are null-checked, then the member signature is looked up
                // in secondaryMap and the stored value is returned as is.
                return signatureMaps1.secondaryMap.get(memberSig1);
            }

            case 0: {
                SignatureMaps signatureMaps2;
                MemberSignature memberSig2;
                signatureMaps2 = (SignatureMaps) obj;
                memberSig2 = (MemberSignature) obj2;
                signatureMaps2.getClass();
                memberSig2.getClass();
                // Kind 0: same as kind 1 but reads primaryMap; that map is the only difference
                // between primaryLookup and secondaryLookup.
                return signatureMaps2.primaryMap.get(memberSig2);
            }
        }
    }
}
