/*
 * Shows a dialog listing the media routes that are enabled, not disabled and match the current
 * selector, sorted with TITLE_DESCENDING. onCreate builds the list and adapter. onAttachedToWindow
 * marks the sheet attached, passes the selector and callback to the router and refreshes.
 * refreshRoutes either applies the filtered list at once or, when called sooner than
 * refreshIntervalMs after the last applied refresh, posts it to refreshHandler as message 1 for
 * later. onDetachedFromWindow clears attached and drops any posted message.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Dialog listing the media routes that match the current selector.
 */
public final class SelectorBottomSheet extends BottomSheetBase {
    public DetailAdapter adapter;
    public final Context context;
    public final long refreshIntervalMs;
    public long lastRefreshTime;
    public final RefreshHandler refreshHandler;
    public boolean attached;
    public ArrayList mediaRoutes;
    public RecyclerView recyclerView;
    public RouteSelector selector;
    public final RouterCallback routerCallback;
    public final qi6 mediaRouter;
    /**
     * While this is non-null, refreshRoutes returns without touching the list.
     */
    public MediaRoute pendingRoute;

    public SelectorBottomSheet(final Context context) {
        this(AppUtils.createThemedContext(context, false));
    }

    /**
     * Falls back to the default theme when the attribute resolves to 0.
     */
    private static int resolveTheme(final ContextThemeWrapper bottomSheetContext) {
        final int themeResId = AppUtils.resolveThemeAttr(bottomSheetContext, 2130969644);
        return themeResId == 0 ? AppUtils.getDefaultTheme(bottomSheetContext) : themeResId;
    }

    private SelectorBottomSheet(final ContextThemeWrapper bottomSheetContext) {
        super(bottomSheetContext, resolveTheme(bottomSheetContext));
        this.selector = RouteSelector.DEFAULT;
        this.refreshHandler = new RefreshHandler(this, (byte) 6);
        mediaRouter = qi6.d((Context) this.getContext());
        this.routerCallback = new RouterCallback(this, (byte) 3);
        this.context = this.getContext();
        // Minimum gap between applied refreshes, read from an integer resource and compared
        // against uptime milliseconds.
        this.refreshIntervalMs = this.context.getResources().getInteger(2131427385);
    }

    public final void refreshRoutes() {
        // Needs onCreate to have run first, since mediaRoutes and adapter are created there.
        if (this.pendingRoute == null && this.attached) {
            mediaRouter.getClass();
            qi6.b();
            final ArrayList routes = qi6.c().i;
            final ArrayList filteredRoutes = new ArrayList(routes);
            int index = filteredRoutes.size();

            while (true) {
                // Walking from the end lets remove(index) drop a route without shifting routes
                // still to be checked.
                while (index-- > 0) {
                    final MediaRoute route = (MediaRoute) filteredRoutes.get(index);
                    if (!route.isDisabled() && route.enabled && route.matchesSelector(this.selector)) {
                        continue;
                    }

                    filteredRoutes.remove(index);
                }

                Collections.sort(filteredRoutes, MultiComparator.TITLE_DESCENDING);
                final long elapsed = SystemClock.uptimeMillis() - this.lastRefreshTime;
                final long interval = this.refreshIntervalMs;
                // With an interval of 300 and a last refresh at 1000, a call at 1100 posts the
                // list for 1300, while a call at 1400 applies it immediately and moves
                // lastRefreshTime to 1400.
                if (elapsed >= interval) {
                    this.lastRefreshTime = SystemClock.uptimeMillis();
                    this.mediaRoutes.clear();
                    this.mediaRoutes.addAll(filteredRoutes);
                    this.adapter.loadItems();
                } else {
                    // Too soon after the last refresh: post the new list for later
                    final Handler handler = this.refreshHandler;
                    // Only the newest pending list survives, since any earlier message 1 is
                    // removed first.
                    handler.removeMessages(1);
                    final Message message = handler.obtainMessage(1, filteredRoutes);
                    handler.sendMessageAtTime(message, this.lastRefreshTime + interval);
                }

                return;
            }
        }
    }

    public final void setSelector(final RouteSelector selector) {
        if (selector != null) {
            // An equal selector changes nothing and causes no refresh.
            if (!this.selector.equals(selector)) {
                this.selector = selector;
                // When detached, only the field changes; onAttachedToWindow later passes the
                // current selector to the router.
                if (this.attached) {
                    final qi6 router = this.mediaRouter;
                    final RouterCallback callback = this.routerCallback;
                    router.h(callback);
                    router.a(selector, callback, 1);
                }

                this.refreshRoutes();
            }

        } else {
            // A null selector is logged and otherwise ignored.
            Logger3.logError("selector must not be null");
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        final qi6 router = this.mediaRouter;
        final RouteSelector currentSelector = this.selector;
        final RouterCallback callback = this.routerCallback;
        router.a(currentSelector, callback, 1);
        this.refreshRoutes();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131559150);
        final View decorView = this.getWindow().getDecorView();
        final Context context = this.context;
        final int bgColor = context.getColor(AppUtils.isDarkTheme(this.context) ? 2131100517 : 2131100516);
        decorView.setBackgroundColor(bgColor);
        this.mediaRoutes = new ArrayList();
        final ImageButton closeButton = this.findViewById(2131363322);
        closeButton.setOnClickListener(new ClickListener(this, (byte) 3));
        this.adapter = new DetailAdapter(this);
        this.recyclerView = (RecyclerView) this.findViewById(2131363324);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
         // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT sizes. The width is full
         // unless the boolean resource is true, in which case it is a computed fraction and the
         // height wraps its content.
         final int width = !context.getResources().getBoolean(
                 2131034119) ? -1 : UiUtils2.getDialogWidthFraction(context);
        final int height = this.context.getResources().getBoolean(2131034119) ? -2 : -1;
        this.getWindow().setLayout(width, height);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With attached false, refreshRoutes returns immediately until the next attach, and
        // removing message 1 drops a throttled list that would otherwise arrive after detaching.
        this.attached = false;
        this.mediaRouter.h(this.routerCallback);
        this.refreshHandler.removeMessages(1);
    }
}
