/*
 * SwitchingLambda is a single two-argument function object whose caseId picks what invoke does.
 * Each constructor stores one captured object. invoke casts that object and both arguments to the
 * types its case expects, then runs that case. Many cases emit UI through the fx3 composer passed
 * first, each guarded by the same low-bit test on the Integer flags passed second. Others react to
 * lifecycle events, handle a widget item click, build bottom-sheet anchors, flatten a map into a
 * list, or walk a packed set of observed objects under a lock. Cases share no state with each
 * other, and a captured object or argument of the wrong type fails with a ClassCastException at
 * its cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixsafen.blazesdk.analytics.enums.ContentType;
import com.ixsafen.blazesdk.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.analytics.enums.ThumbnailFormat;
import com.ixsafen.blazesdk.analytics.enums.ThumbnailType;
import com.ixsafen.blazesdk.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsWidget;
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate;
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState;
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget;

import es.zenvivex.domain.model.common.LaLigaImage;
import es.zenvivex.widgets.calendar.CalendarWidgetConfigActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    /**
     * Selects the branch in invoke. The List and TeamStatistics constructors fix it to 25 and 26;
     * the other two constructors take it from the caller.
     */
    public final byte caseId;
    /**
     * The only per-instance data any case reads. Its required type depends on caseId: a
     * Competition2 for 0, a BlazeBaseWidget for 5, a List of PreviewPlayerStatistics for 25, an
     * sw6 for the default branch, and so on.
     */
    public final Object capturedState;

    /**
     * The int parameter is not stored, so this constructor ends up in the same state as the
     * two-argument one.
     */
    public SwitchingLambda(Object capturedState, int unused, byte caseId) {
        this.caseId = caseId;
        this.capturedState = capturedState;
    }

    public SwitchingLambda(Object capturedState, byte caseId) {
        this.caseId = caseId;
        this.capturedState = capturedState;
    }

    /**
     * Binds case 25, the per-team player statistics table. Every element of entries must be a
     * PreviewPlayerStatistics, because that case casts each one; the wj2 argument is not kept.
     */
    public SwitchingLambda(List entries, wj2 unused) {
        this.caseId = 25;
        this.capturedState = entries;
    }

    /**
     * Binds case 26, the team statistics bars; the wj2 argument is not kept.
     */
    public SwitchingLambda(wj2 unused, TeamStatistics statistics) {
        this.caseId = 26;
        this.capturedState = statistics;
    }

    /**
     * Returns Unit.a for most cases. Case 3 and case 4 return a Boolean, 11 a combined modifier,
     * 14 the captured holder, 15 a String, 23 a list and 28 a Pair. The branches that call vma.s()
     * or vma.o() return null.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A byte caseId outside 0 to 28, including any negative value, falls to the default branch
        // and must then carry an sw6.
        switch (caseId) {
            case 0: {
                Competition2 competition = (Competition2) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                // changed is false only when the low two flag bits equal exactly 2. For example,
                // flags 2 or 6 give false, while flags 0, 1 or 3 give true. It goes to R with bit
                // 0, and the content is emitted only when R returns true; otherwise U() runs.
                // Cases 2, 6, 7, 18, 20, 25 and 26 repeat this same test.
                boolean changed = (composerFlags & 3) != 2;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(composerFlags & 1, changed)) {
                    gt6 baseModifier = gt6.b;
                    yd3 fillMaxSize = og9.c;
                    yb6 measurePolicy = jl0.c(zb8.e, false);
                    // The composer's T value, hashed to an int, becomes the key handed to the
                    // ybg.N setter below.
                    int compositionKey = Long.hashCode(composerImpl.T);
                    bo7 currentLocals = composerImpl.l();
                    jt6 modifier = z91.I(composerImpl, fillMaxSize);
                    og1.g.getClass();
                    eq4 nodeFactory = il5.y0;
                    // k(nodeFactory) runs when S is set and o0() otherwise. The five iu8 calls
                    // then pass the measure policy, locals, key and modifier with their ybg
                    // setters. The p(true) after the image closes this node, so those calls and
                    // the image must stay between f0 and p(true).
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    iu8.l(composerImpl, measurePolicy, ybg.M);
                    iu8.l(composerImpl, currentLocals, ybg.w);
                    iu8.l(composerImpl, compositionKey, ybg.N);
                    iu8.j(composerImpl);
                    iu8.l(composerImpl, modifier, ybg.v);
                    Context context = (Context) composerImpl.j(wh.b);
                    LaLigaImage logo = competition.image;
                    String logoUrl;
                    // logoUrl stays null when the competition has no image or the image has no
                    // resizes, so canonicalizeType receives null in both cases.
                    if (logo != null) {
                        ImageResize imageResize = logo.getResizes();
                        if (imageResize != null) {
                            logoUrl = imageResize.url;
                        } else {
                            logoUrl = null;
                        }
                    } else {
                        logoUrl = null;
                    }
                    vt4 imageTarget = GenericTypeUtils.canonicalizeType(context, logoUrl, "max-age=604800");
                    String competitionName = competition.name;
                    x4h placeholderPainter = zp1.e;
                    ai8.a(imageTarget, competitionName, ul0.a(og9.o(baseModifier, 72.0F), zb8.w), null, placeholderPainter, null, composerImpl, 1572864, 1976);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 1: {
                PlayerHost playerView = (PlayerHost) this.capturedState;
                float width = (Float) arg0;
                float height = (Float) arg1;
                PlayerFactory factory = playerView.controller;
                FloatSize videoSize = new FloatSize(width, height);
                // The cast requires the controller to be that player UI class; any other
                // PlayerFactory throws here before G is called.
                com.ixsafen.blazesdk.features.videos.players.ui.a videoFactory = (com.ixsafen.blazesdk.features.videos.players.ui.a) factory;
                videoFactory.G(videoSize);
                return Unit.a;
            }

            case 2: {
                ActionRow actionRow = (ActionRow) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                boolean changed = (composerFlags & 3) != 2;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(composerFlags & 1, changed)) {
                    actionRow.render(0, composerImpl);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 3: {
                it6 node = (v29) this.capturedState;
                float deltaX = (Float) arg0;
                float deltaY = (Float) arg1;
                // Always answers true. The work for the deltaX, deltaY pair goes into a dt5 built
                // with tag 4, which is passed to d64.v along with the node's I0() value.
                d64.v(node.I0(), null, null, new dt5(node, deltaX, deltaY, null, (byte) 4), 3);
                return Boolean.TRUE;
            }

            case 4: {
                jq8 comparator = (jq8) this.capturedState;
                RectF first = (RectF) arg0;
                RectF second = (RectF) arg1;
                se8 firstRect = te8.o(first);
                se8 secondRect = te8.o(second);
                boolean result;
                // comparator.d picks the test. The value 21 calls firstRect.g(secondRect); every
                // other value calls secondRect.a with firstRect.b(), so the two modes use opposite
                // rectangles as receiver.
                switch (comparator.d) {
                    case 21:
                        result = firstRect.g(secondRect);
                        break;
                    default:
                        result = secondRect.a(firstRect.b());
                        break;
                }
                return Boolean.valueOf(result);
            }

            case 5: {
                BlazeBaseWidget blazeBaseWidget = (BlazeBaseWidget) this.capturedState;
                BlazeWidgetItem item = (BlazeWidgetItem) arg0;
                ThumbnailFormat thumbnailFormat = (ThumbnailFormat) arg1;
                int intValue = BlazeBaseWidget.b0;
                // The getClass() calls here and below are null checks. A null item, format, view
                // model, source string, name or type throws NullPointerException before the
                // delegate or click handler runs.
                item.getClass();
                String itemId = item.id;
                thumbnailFormat.getClass();
                WidgetViewModel viewModel = blazeBaseWidget.getViewModel();
                String sourceScreen = blazeBaseWidget.O;
                String sourceWidget = blazeBaseWidget.P;
                ThumbnailType thumbnailType = blazeBaseWidget.getThumbnailType();
                String widgetName = blazeBaseWidget.Q;
                WidgetType widgetType = blazeBaseWidget.getWidgetType();
                viewModel.getClass();
                sourceScreen.getClass();
                sourceWidget.getClass();
                thumbnailType.getClass();
                widgetName.getClass();
                widgetType.getClass();
                List items = viewModel.getItems();
                BlazeWidgetDelegate blazeWidgetDelegate = viewModel.delegate;
                // The delegate hears about every click before the click handler decides who
                // handles it, so it also sees clicks the app later handles itself.
                if (blazeWidgetDelegate != null) {
                    blazeWidgetDelegate.onItemClicked(viewModel.getWidgetId(), itemId, item.title);
                }
                // index stays 0 when the list is null or does not contain the item, so a missing
                // item is reported at position 0; the third item of a list gives 2.
                int index = 0;
                if (items != null) {
                    Integer indexOfOrNull = MatchUiHelpers2.indexOfOrNull(items, item);
                    if (indexOfOrNull != null) {
                        index = indexOfOrNull.intValue();
                    }
                }
                String widgetId = viewModel.getWidgetId();
                String str2 = item.id;
                List<ManifestEntry> mediaList = item.thumbnails;
                Map derivedUrls = item.properties;
                BlazeWidgetItemImageStyle imageStyle = viewModel.getStyle().getWidgetItemStyle().getImage();
                imageStyle.getClass();
                List<ManifestEntry> mediaList2 = item.thumbnails;
                // With animated thumbnails enabled, the click params carry the URL found for
                // ANIMATED_THUMBNAIL_POSTER; otherwise they carry the URL for the style's
                // configured thumbnail type. An empty URL becomes null just below.
                BlazeWidgetItemImageStyle.BlazeThumbnailType thumbnailType2 = imageStyle.getAnimatedThumbnail().isEnabled()
                        ? BlazeWidgetItemImageStyle.BlazeThumbnailType.ANIMATED_THUMBNAIL_POSTER
                        : imageStyle.getThumbnailType();
                String url = ThumbnailUtils.findThumbnailUrl(mediaList2, thumbnailType2);
                if (url.length() <= 0) {
                    url = null;
                }
                BlazeWidgetItemClickParams blazeWidgetItemClickParams = new BlazeWidgetItemClickParams(widgetId, index, str2, derivedUrls, url);
                Function1 clickHandler = viewModel.clickHandler;
                BlazeWidgetItemClickHandlerState clickResult;

                if (clickHandler != null) {
                    // A handler that returns null is treated the same as having no handler at all.
                    clickResult = (BlazeWidgetItemClickHandlerState) clickHandler.invoke(blazeWidgetItemClickParams);
                } else {
                    clickResult = null;
                }

                // Without an app handler the SDK handles the click itself
                BlazeWidgetItemClickHandlerState effectiveClickState =
                        clickResult != null
                                ? clickResult
                                : BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE;

                // Only SDK_SHOULD_HANDLE records analytics, hides the keyboard and calls g on the
                // widget; HANDLED_BY_APP returns with nothing more done.
                switch (effectiveClickState) {

                    case SDK_SHOULD_HANDLE: {
                        // itemCount uses the list read before the click handler ran, while itemIds
                        // below calls getItems() a second time.
                        int itemCount = items != null ? items.size() : 0;
                        List itemIds;
                        Iterable it = viewModel.getItems();
                        if (it == null) {
                            itemIds = ew2.d;
                        } else {
                            int size = j71.q(it, 10);
                            ArrayList ids = new ArrayList(size);
                            for (Object obj : it) {
                                ids.add(((BlazeWidgetItem) obj).id);
                            }
                            itemIds = ids;
                        }
                        String widgetId2 = viewModel.getWidgetId();
                        ContentType contentType2 = viewModel.getContentType();
                        Map itemTags = item.properties;
                        // An empty properties map reaches analytics as null instead of as an empty
                        // map.
                        if (itemTags.isEmpty()) {
                            itemTags = null;
                        }
                        boolean hasAnimatedGif;
                        // hasAnimatedGif is true only when animated thumbnails are enabled and at
                        // least one thumbnail has type GIF; the loop stops at the first GIF. A
                        // list whose second entry is GIF gives true with animation on and false
                        // with it off.
                        if (viewModel.getStyle().getWidgetItemStyle().getImage().getAnimatedThumbnail().isEnabled()) {
                            Iterator iterator = mediaList.iterator();
                            Object selectedThumbnail = null;
                            do {
                                if (!iterator.hasNext()) {
                                    selectedThumbnail = null;
                                    break;
                                }
                                Object element = iterator.next();
                                if (((ManifestEntry) element).type == BlazeWidgetItemImageStyle.BlazeThumbnailType.GIF) {
                                    selectedThumbnail = element;
                                    break;
                                }
                            } while (true);
                            hasAnimatedGif = selectedThumbnail != null;
                        } else {
                            hasAnimatedGif = false;
                        }
                        Map customIds = item.customIds;
                        itemIds.getClass();
                        contentType2.getClass();
                        itemId.getClass();
                        Integer index2 = Integer.valueOf(index);
                        Integer itemCount2 = Integer.valueOf(itemCount);
                        Boolean hasAnimatedGif2 = Boolean.valueOf(hasAnimatedGif);
                        AnalyticsPropsWidget props =
                                new AnalyticsPropsWidget(
                                        widgetId2,
                                        widgetType,
                                        widgetName,
                                        itemCount2,
                                        itemId,
                                        contentType2,
                                        index2,
                                        sourceScreen,
                                        sourceWidget,
                                        thumbnailType,
                                        itemIds,
                                        itemTags,
                                        hasAnimatedGif2,
                                        thumbnailFormat,
                                        customIds
                                );

                        // The click event is recorded before the keyboard is hidden and g is
                        // called, so it is sent even if those later steps throw.
                        ApkSignatureUtils.trackWidgetEvent(viewModel, EventActionName.WIDGET_CLICK, props);

                        // The keyboard is hidden using the window token of the widget's N.b view.
                        // A null view throws at the getClass() check.
                        View view = blazeBaseWidget.N.b;

                        view.getClass();
                        Context windowContext = view.getContext();
                        Object service = windowContext.getSystemService("input_method");
                        // The service is used only if it is an InputMethodManager; otherwise
                        // hiding is skipped and the click still reaches g.
                        InputMethodManager inputMethodManager = service instanceof InputMethodManager ? (InputMethodManager) service : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        blazeBaseWidget.g(itemId, ClickSource.WIDGET);
                        return Unit.a;
                    }

                    case HANDLED_BY_APP:
                        return Unit.a;

                    default:
                        vma.s();
                        return null;
                }
            }

            case 6: {
                LabelSlot labelSlot = (LabelSlot) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                boolean changed = (composerFlags & 3) != 2;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(composerFlags & 1, changed)) {
                    // The text size is 10 divided by l0() of the bi1.h local, passed through
                    // mn8.t, and the rest of the style is copied from the m style of the lsa.a
                    // local.
                    daa.c(cq8.o(labelSlot.textRes, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                            cba.a(((jsa) composerImpl.j(lsa.a)).m, 0L,
                                    mn8.t(10.0F / ((ye2) composerImpl.j(bi1.h)).l0(), 4294967296L),
                                    null, null, 0L, 0L, null, 16777213),
                            composerImpl, 0, 24576, 114686);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 7: {
                CalendarWidgetConfigActivity configActivity = (CalendarWidgetConfigActivity) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                int defaultFlag = CalendarWidgetConfigActivity.DEFAULT_FLAG;
                boolean changed = (composerFlags & 3) != 2;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(composerFlags & 1, changed)) {
                    int widgetId = configActivity.appWidgetId;
                    // A new DispatchFunction4 is built only when h reports configActivity as
                    // changed, or when the slot read by O() still holds vg1.a. l0 stores it, so
                    // later passes hand the same instance to CompetitionFilterTabs.
                    boolean dependencyChanged = composerImpl.h(configActivity);
                    Object lambda = composerImpl.O();
                    if (dependencyChanged || lambda == vg1.a) {
                        lambda = new DispatchFunction4(configActivity, (byte) 28);
                        composerImpl.l0(lambda);
                    }
                    LabelSource.CompetitionFilterTabs(widgetId, 0, composerImpl, (Function1) lambda);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 8: {
                a71 scrollState = (a71) this.capturedState;
                float delta = (Float) arg0;
                ((Float) arg1).getClass();
                l33 sizeProvider = scrollState.d;
                // e becomes true only when both h() and i() of scrollState.e return 0.
                sizeProvider.e = scrollState.e.h() == 0 && scrollState.e.i() == 0;
                pk7 animatedValue = sizeProvider.f;
                // The new value is the current value minus (delta - a()). For example, a current
                // value of 10, a delta of 4 and an a() of 1 give 10 - 3 = 7.
                sizeProvider.b(animatedValue.h() - (delta - (sizeProvider.a() + 0.0F)));
                // l67.t runs on scrollState.i.F() only once the value is exactly 0.0 after the
                // update.
                if (animatedValue.h() == 0.0F) {
                    l67.t(scrollState.i.F());
                }
                return Unit.a;
            }

            case 9: {
                CompetitionScreen competitionScreen = (CompetitionScreen) this.capturedState;
                yt5 eventSource = (yt5) arg0;
                jt5 event = (jt5) arg1;
                eventSource.getClass();
                event.getClass();
                // Polling restarts on resume only if a job exists and is cancelled, so a null job
                // stays idle. Events other than resume and stop are ignored.
                if (event == jt5.ON_RESUME) {
                    p75 job = competitionScreen.collectJob;
                    if (job != null && job.isCancelled()) {
                        competitionScreen.startPolling();
                    }
                } else if (event == jt5.ON_STOP) {
                    competitionScreen.stopPolling();
                }
                return Unit.a;
            }

            case 10: {
                ContentSlot contentSlot = (ContentSlot) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                // Cases 10, 13, 16, 17, 19, 21 and 27 null-check the incoming Integer, ignore its
                // value, and pass fe8.n(1) as flags instead.
                contentSlot.render(fe8.n(1), composer);
                return Unit.a;
            }

            case 11: {
                wg1 composer = (wg1) this.capturedState;
                jt6 outerModifier = (jt6) arg0;
                jt6 element = (ht6) arg1;
                // Only ug1 elements are expanded. The factory is called with gt6.b, the composer
                // and 0, and its result goes through z91.H. Any other element is chained unchanged
                // onto outerModifier with d.
                if (element instanceof ug1) {
                    ts3 factory = ((ug1) element).l;
                    vqa.d(3, factory);
                    element = z91.H(composer, (jt6) factory.invoke(gt6.b, composer, 0));
                }
                return outerModifier.d(element);
            }

            case 12: {
                yj8 holder = (yj8) this.capturedState;
                ((Integer) arg0).getClass();
                // The three instanceof checks are independent rather than else-if, so an object
                // matching several types gets every matching action. The Integer argument is only
                // null-checked.
                if (arg1 instanceof dg1) {
                    dg1 observer = (dg1) arg1;
                    my6 observers = (my6) holder.h;
                    // The observer set is created on first use and stored in holder.h, so later
                    // calls add to that same set before the observer is passed to holder.e.
                    if (observers == null) {
                        my6 emptySet = h09.a;
                        observers = new my6();
                        holder.h = observers;
                    }
                    observers.k(observer);
                    ((uy6) holder.e).b(observer);
                }
                if (arg1 instanceof jx3) {
                    holder.f((jx3) arg1);
                }
                if (arg1 instanceof ee8) {
                    ((ee8) arg1).c();
                }
                return Unit.a;
            }

            case 13: {
                e9a fieldState = (e9a) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                hpb.m(fieldState, composer, fe8.n(1));
                return Unit.a;
            }

            case 14: {
                SizeHolder sizeHolder = (SizeHolder) this.capturedState;
                v15 currentSize = (v15) arg0;
                v15 previousSize = (v15) arg1;
                // Returns the captured holder unchanged, whatever sizes are passed.
                return sizeHolder;
            }

            case 15: {
                KeyHolder keyHolder = (KeyHolder) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                fx3 composerImpl = (fx3) composer;
                // The b0 and p(false) calls bracket reading the label; the label is returned as
                // the lambda's result and is not emitted.
                composerImpl.b0(666084174);
                String label = keyHolder.label;
                composerImpl.p(false);
                return label;
            }

            case 16: {
                IconHolder iconHolder = (IconHolder) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                IconCache.renderIcon(iconHolder, composer, fe8.n(1));
                return Unit.a;
            }

            case 17: {
                SectionHolder sectionHolder = (SectionHolder) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                sectionHolder.render(fe8.n(1), composer);
                return Unit.a;
            }

            case 18: {
                xp9 footerState = (xp9) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                boolean changed = (composerFlags & 3) != 2;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(composerFlags & 1, changed)) {
                    // footerState.getValue() is read on each pass, so each pass renders whatever
                    // footer data it holds at that moment.
                    GenericTypeUtils.AppFooter(((FooterState) footerState.getValue()).data, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 19: {
                CardState cardState = (CardState) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                IconCache.renderCard(cardState, composer, fe8.n(1));
                return Unit.a;
            }

            case 20: {
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                boolean changed = (composerFlags & 3) != 2;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(composerFlags & 1, changed)) {
                    throw null;
                }
                composerImpl.U();
                return Unit.a;
            }

            case 21: {
                Tracker tracker = (Tracker) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                tracker.track(fe8.n(1), composer);
                return Unit.a;
            }

            case 22: {
                ColorHolder colorHolder = (ColorHolder) this.capturedState;
                xw7 pointerChange = (xw7) arg0;
                // Only the a field of the second argument is used; the first argument is cast and
                // otherwise ignored.
                colorHolder.apply(((zb7) arg1).a);
                return Unit.a;
            }

            case 23: {
                uf1 invoker = (uf1) this.capturedState;
                py8 scope = (py8) arg0;
                ArrayList dataList = new ArrayList();
                // Each entry adds its key and then its value, so {a=1, b=2} gives [a, 1, b, 2] in
                // the map's own iteration order. An empty map gives an empty list.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) invoker.invoke(scope, arg1)).entrySet()) {
                    dataList.add(entry.getKey());
                    dataList.add(entry.getValue());
                }
                return dataList;
            }

            case 24: {
                TimeoutWatcher timeoutWatcher = (TimeoutWatcher) this.capturedState;
                yt5 eventSource = (yt5) arg0;
                jt5 event = (jt5) arg1;
                eventSource.getClass();
                event.getClass();
                if (event == jt5.ON_RESUME) {
                    p75 job = timeoutWatcher.job;
                    // On resume the watcher restarts only if its job exists and was cancelled. On
                    // stop, an existing job gets e(null) and a null job is skipped.
                    if (job != null && job.isCancelled()) {
                        timeoutWatcher.start();
                    }
                } else if (event == jt5.ON_STOP) {
                    p75 job = timeoutWatcher.job;
                    if (job != null) {
                        job.e(null);
                    }
                }
                return Unit.a;
            }

            case 25: {
                // The shape and setters are read once and reused for the column node and for every
                // row node created below.
                s31 rectangleShape = mfg.h;
                uf1 setModifier = ybg.v;
                uf1 setId = ybg.N;
                uf1 setArgs = ybg.w;
                uf1 setOptions = ybg.M;
                gt6 baseModifier = gt6.b;
                Iterable items = (List) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                eq4 nodeFactory = il5.y0;
                boolean changed = (composerFlags & 3) != 2;
                int forceFlag = composerFlags & 1;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(forceFlag, changed)) {
                    t81 measurePolicy = s81.a(xw.c, zb8.T, composerImpl, 0);
                    int compositionKey = Long.hashCode(composerImpl.T);
                    bo7 currentLocals = composerImpl.l();
                    jt6 modifier = z91.I(composerImpl, baseModifier);
                    og1.g.getClass();
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    iu8.l(composerImpl, measurePolicy, setOptions);
                    iu8.l(composerImpl, currentLocals, setArgs);
                    iu8.l(composerImpl, compositionKey, setId);
                    iu8.j(composerImpl);
                    iu8.l(composerImpl, modifier, setModifier);

                    // Each b0 is closed by a p(false) at the same level. This one closes after the
                    // team loop, each team's after its players, and each player's after its rows.
                    // Each row's f0 is closed by its p(true). Moving any call out of its loop
                    // breaks that pairing.
                    composerImpl.b0(-618119392);
                    // Group the players by team name, keeping their original order
                    LinkedHashMap groups = new LinkedHashMap();
                    // For example, players A in team X, B in Y and C in X give X: [A, C] and then
                    // Y: [B]. Equal names merge even when they are not adjacent, and a null name
                    // forms its own group.
                    for (Object element : items) {
                        String teamName = ((PreviewPlayerStatistics) element).name;
                        Object teamList = groups.get(teamName);
                        if (teamList == null) {
                            teamList = new ArrayList<>();
                            groups.put(teamName, teamList);
                        }
                        ((List) teamList).add(element);
                    }

                    // Teams are drawn in the order their first player appeared, each with a
                    // full-width header on the background colour followed by its players' rows.
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        String teamName = (String) entry.getKey();
                        Iterable playerList = (List) entry.getValue();
                        jt6 fullWidth = og9.e(baseModifier, 1.0F);
                        js2 colorsLocal = LocalColors.current;
                        jt6 headerModifier = r35.I(ok7.h(fullWidth, ((ColorPalette) composerImpl.j(colorsLocal)).backgroundColor, rectangleShape), 8.0F);
                        cba headerStyle = cba.a(((jsa) composerImpl.j(lsa.a)).l, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211);
                        daa.c(teamName, headerModifier, ((ColorPalette) composerImpl.j(colorsLocal)).accentColor, 0L, null, 0L, new f6a(3), 0L, 0, false, 0, 0, null,
                                headerStyle, composerImpl, 0, 0, 130040);
                        composerImpl.b0(-618097679);
                        for (PreviewPlayerStatistics player : (Iterable<PreviewPlayerStatistics>) playerList) {
                            StatsPair playerStats = player.stats;
                            List awayStats = playerStats.awayStats;
                            List homeStats = playerStats.homeStats;

                            // The row count is the size of the longer of the two stat lists
                            Iterator pairIter = i71.j(new List[]{homeStats, awayStats}).iterator();
                            // vma.o() and the null return are reached only if the iterable built
                            // from the two lists yields nothing.
                            if (!pairIter.hasNext()) {
                                vma.o();
                                return null;
                            }
                            Object maxStatList = pairIter.next();
                            // Ties keep the first list, homeStats, and only a strictly longer away
                            // list replaces it. For example, 3 home and 1 away stat give 3 rows,
                            // and 2 and 2 give 2.
                            if (pairIter.hasNext()) {
                                int maxRows = ((List) maxStatList).size();
                                do {
                                    Object statListNext = pairIter.next();
                                    int rowCount = ((List) statListNext).size();
                                    if (maxRows < rowCount) {
                                        maxRows = rowCount;
                                        maxStatList = statListNext;
                                    }
                                } while (pairIter.hasNext());
                            }

                            int maxRows2 = ((List) maxStatList).size();

                            composerImpl.b0(-618089056);
                            // Each row shows the home stat at rowIdx on the left and the away stat
                            // on the right, followed by a divider. For a null stat, the checks
                            // below give that side no value, no image, an empty label and showUnit
                            // true.
                            for (int rowIdx = 0; rowIdx < maxRows2; rowIdx++) {
                                DetailInfo homeStat = (DetailInfo) CollectionsKt.S(rowIdx, homeStats);
                                DetailInfo awayStat = (DetailInfo) CollectionsKt.S(rowIdx, awayStats);
                                jt6 rowModifier = r35.I(ok7.h(og9.e(baseModifier, 1.0F), ((ColorPalette) composerImpl.j(LocalColors.current)).surfaceColor, rectangleShape), 8.0F);
                                bu8 rowArrangement = au8.a(xw.g, zb8.R, composerImpl, 54);
                                int rowSetter = Long.hashCode(composerImpl.T);
                                bo7 rowNode = composerImpl.l();
                                jt6 rowMod = z91.I(composerImpl, rowModifier);
                                og1.g.getClass();
                                composerImpl.f0();
                                if (composerImpl.S) {
                                    composerImpl.k(nodeFactory);
                                } else {
                                    composerImpl.o0();
                                }
                                iu8.l(composerImpl, rowArrangement, setOptions);
                                iu8.l(composerImpl, rowNode, setArgs);
                                iu8.l(composerImpl, rowSetter, setId);
                                iu8.j(composerImpl);
                                iu8.l(composerImpl, rowMod, setModifier);

                                du8 rowScope = du8.a;
                                // Both cells take du8.c weight 2.0 of the row, so the two sides
                                // share the width equally.
                                jt6 leftCellModifier = r35.M(du8.c(rowScope, baseModifier, 2.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11);
                                String homeImgUrl = null;

                                LaLigaImage homeImage;
                                if (homeStat != null) {
                                    homeImage = homeStat.image;
                                    if (homeImage != null) {
                                        ImageResize homeResizes = homeImage.getResizes();
                                        if (homeResizes != null) {
                                            homeImgUrl = homeResizes.url;
                                        }
                                    }
                                }
                                // homeValue is null when there is no home stat, and it can also be
                                // null when the stat itself carries no value.
                                Integer homeValue = homeStat == null ? null : homeStat.value;

                                String homeLabel = "";
                                if (homeStat != null) {
                                    String homeStr = homeStat.label;
                                    if (homeStr != null) {
                                        homeLabel = homeStr;
                                    }
                                }

                                boolean render = true;

                                // showUnit defaults to true for a missing stat; otherwise it
                                // copies the stat's own flag.
                                if (homeStat != null) {
                                    render = homeStat.showUnit;
                                }

                                StatCell.render(0, composerImpl, leftCellModifier, homeValue, homeImgUrl, homeLabel, render);

                                jt6 rightCellModifier =
                                        r35.M(
                                                du8.c(rowScope, baseModifier, 2.0F),
                                                4.0F,
                                                0.0F,
                                                0.0F,
                                                0.0F,
                                                14
                                        );

                                String awayImgUrl = null;

                                if (awayStat != null) {

                                    LaLigaImage stat = awayStat.image;

                                    if (stat != null) {

                                        ImageResize resize = stat.getResizes();

                                        if (resize != null) {

                                            String url = resize.url;

                                            // Unlike the home side, this side checks the url for
                                            // null, although awayImgUrl ends up null either way.
                                            if (url != null) {

                                                awayImgUrl = url;

                                            }

                                        }

                                    }

                                }

                                Integer awayValue = awayStat == null ? null : awayStat.value;

                                String awayLabelText = "";

                                if (awayStat != null) {

                                    String safeLabel = awayStat.label;

                                    if (safeLabel != null) {
                                        awayLabelText = safeLabel;
                                    }
                                }

                                boolean showUnit = true;

                                if (awayStat != null) {
                                    showUnit = awayStat.showUnit;
                                }


                                StatCell.renderRight(
                                        0,
                                        composerImpl,
                                        rightCellModifier,
                                        awayValue,
                                        awayImgUrl,
                                        awayLabelText,
                                        showUnit
                                );


                                // The row node is closed before the divider, so each row is
                                // followed by its own divider rather than containing it.
                                composerImpl.p(true);
                                UiHelpers.renderDivider(0L, 0.0F, composerImpl, 0, 3);
                            }
                            composerImpl.p(false);
                        }

                        composerImpl.p(false);
                    }

                    composerImpl.p(false);
                    composerImpl.p(true);

                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 26: {
                gt6 baseModifier = gt6.b;

                TeamStatistics statistics = (TeamStatistics) this.capturedState;
                wg1 composer = (wg1) arg0;
                int composerFlags = (Integer) arg1;
                boolean changed = (composerFlags & 3) != 2;
                int forceFlag = composerFlags & 1;
                fx3 composerImpl = (fx3) composer;
                if (composerImpl.R(forceFlag, changed)) {
                    t81 measurePolicy = s81.a(xw.c, zb8.T, composerImpl, 0);
                    int compositionKey = Long.hashCode(composerImpl.T);
                    bo7 currentLocals = composerImpl.l();
                    jt6 modifier = z91.I(composerImpl, baseModifier);
                    og1.g.getClass();
                    eq4 nodeFactory = il5.y0;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    iu8.l(composerImpl, measurePolicy, ybg.M);
                    iu8.l(composerImpl, currentLocals, ybg.w);
                    iu8.l(composerImpl, compositionKey, ybg.N);
                    iu8.j(composerImpl);
                    iu8.l(composerImpl, modifier, ybg.v);
                    jt6 containerFraction = og9.e(baseModifier, 1.0F);
                    js2 colorsLocal = LocalColors.current;
                    jt6 verticalPadding = r35.K(ok7.h(containerFraction, ((ColorPalette) composerImpl.j(colorsLocal)).backgroundColor, mfg.h), 0.0F, 8.0F, 1);
                    // Locale.ROOT keeps the uppercased title the same on every device language;
                    // the getClass() that follows only null-checks it.
                    String title = cq8.o(2131886731, composerImpl).toUpperCase(Locale.ROOT);
                    title.getClass();
                    cba labelLarge = cba.a(((jsa) composerImpl.j(lsa.a)).l, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211);
                    daa.c(
                            title,
                            verticalPadding,
                            ((ColorPalette) composerImpl.j(colorsLocal)).accentColor,
                            0L, null, 0L,
                            new f6a(3),
                            0L, 0, false, 0, 0, null,
                            labelLarge,
                            composerImpl,
                            0, 0, 130040
                    );

                    composerImpl.b0(1885485953);
                    List bars = statistics.bars;
                    // One progress bar is drawn per entry, in list order, each followed by a
                    // divider, including the last. An empty bars list shows only the title.
                    for (ProgressBarItem bar : (List<ProgressBarItem>) bars) {
                        ChartType chartType = bar.type;
                        float value = bar.value;
                        float maxValue = bar.maxValue;
                        String barLabel = bar.label;
                        long barColor = ((ColorPalette) composerImpl.j(LocalColors.current)).progressColor;
                        MessagingHelpers.ComposeProgressBars(chartType, value, maxValue, barLabel, r35.I(og9.e(baseModifier, 1.0F), 16.0F), barColor, composerImpl, 0);
                        UiHelpers.renderDivider(0L, 0.0F, composerImpl, 0, 3);
                    }

                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return Unit.a;
            }

            case 27: {
                ItemHolder itemHolder = (ItemHolder) this.capturedState;
                wg1 composer = (wg1) arg0;
                ((Integer) arg1).getClass();
                itemHolder.render(fe8.n(1), composer);
                return Unit.a;
            }

            case 28: {
                wd9 sheetState = (wd9) this.capturedState;
                v15 contentSize = (v15) arg0;
                // maxHeight comes from bo1.g on the second argument and is the Hidden anchor. With
                // a maxHeight of 1000, Hidden maps to 1000.
                float maxHeight = bo1.g(((bo1) arg1).a);
                Map sheetValues = new LinkedHashMap();

                xd9 target = xd9.Hidden;
                sheetValues.put(target, maxHeight);

                // The content height is the low 32 bits of contentSize.a, read as an int.
                float contentHeight = (int) (contentSize.a & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                // PartiallyExpanded is placed at half of maxHeight, and only when the content is
                // taller than that half and sheetState.a is false. For example, a max of 1000 and
                // content of 600 give Hidden 1000, PartiallyExpanded 500 and Expanded 400.
                if (contentHeight > halfHeight && !sheetState.a) {
                    sheetValues.put(xd9.PartiallyExpanded, halfHeight);
                }

                int height = (int) (contentSize.a & 0xffffffffL);
                // Expanded is placed at max(0, maxHeight - height) and is left out when the height
                // is 0; content of 1200 in a max of 1000 gives 0.
                if (height != 0) {
                    sheetValues.put(xd9.Expanded, Math.max(0.0F, maxHeight - height));
                }

                f66 anchors = new f66(sheetValues);
                // Ordinal 0 keeps Hidden, and 1 takes Expanded if present. Ordinal 2 takes
                // PartiallyExpanded, then Expanded, then Hidden; any other ordinal calls vma.s()
                // and returns null. With content height 0 and ordinal 2, neither key exists, so
                // the target stays Hidden.
                int ordinal = ((xd9) sheetState.d.e.getValue()).ordinal();
                // Pick the anchor to settle on from the current sheet value, falling back to Hidden
                if (ordinal != 0) {
                    xd9 candidate;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            vma.s();
                            return null;
                        }
                        candidate = xd9.PartiallyExpanded;
                        if (!sheetValues.containsKey(candidate)) {
                            candidate = xd9.Expanded;
                            if (sheetValues.containsKey(candidate)) {
                                target = candidate;
                            }
                        } else {
                            target = candidate;
                        }
                    } else {
                        candidate = xd9.Expanded;
                        if (sheetValues.containsKey(candidate)) {
                            target = candidate;
                        }
                    }
                }

                return new Pair<>(anchors, target);
            }

            default: {
                sw6 owner = (sw6) this.capturedState;
                Set changes = (Set) arg0;
                dj9 snapshot = (dj9) arg1;
                // resultRef starts as hg8(0) and is handed to the visitor. After the walk, its d
                // field is read as a list of c79 objects, or skipped when null.
                hg8 resultRef = new hg8(0);
                // The lock on owner.e covers both the walk over owner.i and the k(Unit.a) calls on
                // the collected list.
                synchronized (owner.e) {
                    ly6 observed = owner.i;
                    ky5 visitor = new ky5(changes, owner, resultRef, (byte) 5);
                    vqa.d(1, visitor);
                    Object[] keys = observed.b;
                    long[] metadata = observed.a;
                    // lastGroup is metadata.length - 2, so an array of length 3 scans groups 0 and
                    // 1, and a length below 2 skips the walk entirely.
                    int lastGroup = metadata.length - 2;
                    // Visit every occupied slot of the set, eight control bytes per group
                    if (lastGroup >= 0) {
                        int slotIdx = 0;
                        while (true) {
                            long value = metadata[slotIdx];
                            // The literal equals 0x8080808080808080L as a signed long. Shifting
                            // ~value left by 7 puts each byte's inverted bit 6 under its bit 7, so
                            // a byte sets its top bit here only if bit 7 is set and bit 6 is
                            // clear. A group is skipped only when all eight bytes are like that.
                            if ((~value << 7 & value & 0x8080808080808080L) != -9187201950435737472L) {
                                // The unsigned shift yields 0 while slotIdx is below lastGroup and
                                // 1 when they are equal, so bits is 8 for earlier groups and 7 for
                                // the last one.
                                int bits = 8 - (~(slotIdx - lastGroup) >>> 31);
                                for (int bitIdx = 0; bitIdx < bits; bitIdx++) {
                                    // A byte below 128, with its high bit clear, marks a slot
                                    // whose key is passed to the visitor.
                                    if ((0xffL & value) < 128L) {
                                        // The key index is group times 8 plus byte position, so
                                        // group 1, byte 3 reads keys[11].
                                        visitor.invoke(keys[(slotIdx << 3) + bitIdx]);
                                    }
                                    // The arithmetic shift fills from the sign bit, but only the
                                    // low byte is read each time, and at most eight shifts happen
                                    // per group, so every original byte is still read correctly.
                                    value >>= 8;
                                }
                                // Only the last group has bits below 8, so this exit and the
                                // slotIdx == lastGroup exit both end the walk at the last group.
                                if (bits != 8) {
                                    break;
                                }
                            }
                            if (slotIdx == lastGroup) {
                                break;
                            }
                            slotIdx++;
                        }
                    }
                    List continuations = (List) resultRef.d;
                    if (continuations != null) {
                        int size = continuations.size();
                        // Each collected c79 gets k(Unit.a) in list order, still inside the lock.
                        for (int pos = 0; pos < size; pos++) {
                            ((c79) continuations.get(pos)).k(Unit.a);
                        }
                    }
                }

                return Unit.a;
            }
        }
    }
}
