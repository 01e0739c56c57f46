/*
 * Sets up edge-to-edge drawing for a window. Both system bars become transparent, a scrim view
 * added inside the given view paints their colors, and light or dark bar appearance is set through
 * a strategy chosen by API level. The scrim view's tag is its four-element SlideDrawer list, so
 * later calls find it and recolor its drawers instead of adding another view. When the view is not
 * a ViewGroup, no scrim is added or updated, but the contrast flag and bar appearance are still
 * applied.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Iterator;
import java.util.List;

public final class EdgeToEdgeStyler extends EdgeToEdgeBase {

    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // Each getClass call throws NullPointerException for a null argument before the window is
        // touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowUtils.setImmersive(window, false);

        // Color 0 is fully transparent, so any visible bar color comes from the scrim view's
        // drawers.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Each style resolves its color for the requested variant; the two values feed both new
        // and reused drawers.
        int statusBarColor = statusBarStyle.colorFor(statusBarDark);
        int navigationBarColor = navigationBarStyle.colorFor(navigationBarDark);
        ViewGroup viewGroup = null;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        }
        if (viewGroup != null) {
            // Scans what ViewGroupIterable yields for a view tagged by an earlier call. The loop
            // ends by updating that view, by adding a new one, or by adding nothing.
            Iterator iterator = new ViewGroupIterable(viewGroup).iterator();
            while (true) {
                ViewGroupIterator viewGroupIterator = (ViewGroupIterator) iterator;
                if (!viewGroupIterator.hasNext()) {
                    // Reached only when no tagged scrim exists. If both colors are 0 there is
                    // nothing to paint and no view is added, but one nonzero color is enough to
                    // add it.
                    if (statusBarColor == 0 && navigationBarColor == 0) {
                        break;
                    }
                    // Side 2 takes the status bar color, while sides 1, 4 and 8 all take the
                    // navigation bar color; the list's size of four is what the lookup below
                    // checks.
                    List drawers = Lists.listOf(new SlideDrawer[]{new SlideDrawer(2, statusBarColor), new SlideDrawer(1, navigationBarColor), new SlideDrawer(4, navigationBarColor), new SlideDrawer(8, navigationBarColor)});
                    SystemBarScrimView systemBarScrimView = new SystemBarScrimView(((ViewGroup) view).getContext(), drawers);
                    // The same list object serves as the tag, which is how a later call finds this
                    // view and recolors its drawers.
                    systemBarScrimView.setTag(drawers);
                    viewGroup.addView(systemBarScrimView);
                    break;
                }
                // A view counts as the scrim only if its tag is a list of exactly four entries
                // whose first entry is a SlideDrawer; other views are skipped.
                Object tag = ((View) viewGroupIterator.next()).getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4) {
                        if (list.get(0) instanceof SlideDrawer) {
                            // A scrim view was already added earlier: only update its colors
                            for (Object obj : (Iterable) tag) {
                                // Entries that are not SlideDrawer instances are ignored.
                                SlideDrawer slideDrawer = obj instanceof SlideDrawer ? (SlideDrawer) obj : null;
                                if (slideDrawer != null) {
                                    // Every matching side is marked visible. Its color, drawable,
                                    // placeholder and any attached view background change only
                                    // when the new color differs from the stored one.
                                    switch (slideDrawer.side) {
                                        case 1:
                                            slideDrawer.visible = true;
                                            if (slideDrawer.color != navigationBarColor) {
                                                slideDrawer.color = navigationBarColor;
                                                ColorDrawable colorDrawable = slideDrawer.scrim;
                                                colorDrawable.setColor(navigationBarColor);
                                                ThumbnailState thumbnailState = slideDrawer.state;
                                                // The recolored drawable becomes the placeholder,
                                                // and if a transition is attached, its view gets the
                                                // drawable as background at once.
                                                thumbnailState.placeholder = colorDrawable;
                                                StateTransition stateTransition = thumbnailState.transition;
                                                if (stateTransition != null) {
                                                    ((View) stateTransition.view).setBackground(colorDrawable);
                                                    break;
                                                }
                                            }
                                            break;
                                        case 2:
                                            // Side 2 is the only drawer that follows the status
                                            // bar color.
                                            slideDrawer.visible = true;
                                            if (slideDrawer.color != statusBarColor) {
                                                slideDrawer.color = statusBarColor;
                                                ColorDrawable colorDrawable2 = slideDrawer.scrim;
                                                colorDrawable2.setColor(statusBarColor);
                                                ThumbnailState thumbnailState2 = slideDrawer.state;
                                                thumbnailState2.placeholder = colorDrawable2;
                                                StateTransition stateTransition2 = thumbnailState2.transition;
                                                if (stateTransition2 != null) {
                                                    ((View) stateTransition2.view).setBackground(colorDrawable2);
                                                    break;
                                                }
                                            }
                                            break;
                                        case 4:
                                            // Sides 4 and 8 follow the navigation bar color
                                            // exactly as side 1 does.
                                            slideDrawer.visible = true;
                                            if (slideDrawer.color != navigationBarColor) {
                                                slideDrawer.color = navigationBarColor;
                                                ColorDrawable colorDrawable3 = slideDrawer.scrim;
                                                colorDrawable3.setColor(navigationBarColor);
                                                ThumbnailState thumbnailState3 = slideDrawer.state;
                                                thumbnailState3.placeholder = colorDrawable3;
                                                StateTransition stateTransition3 = thumbnailState3.transition;
                                                if (stateTransition3 != null) {
                                                    ((View) stateTransition3.view).setBackground(colorDrawable3);
                                                    break;
                                                }
                                            }
                                            break;
                                        case 8:
                                            slideDrawer.visible = true;
                                            if (slideDrawer.color != navigationBarColor) {
                                                slideDrawer.color = navigationBarColor;
                                                ColorDrawable colorDrawable4 = slideDrawer.scrim;
                                                colorDrawable4.setColor(navigationBarColor);
                                                ThumbnailState thumbnailState4 = slideDrawer.state;
                                                thumbnailState4.placeholder = colorDrawable4;
                                                StateTransition stateTransition4 = thumbnailState4.transition;
                                                if (stateTransition4 != null) {
                                                    ((View) stateTransition4.view).setBackground(colorDrawable4);
                                                    break;
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                            // Leaves the scan after the first tagged view is updated, so a second
                            // scrim is never added.
                            break;
                        }
                    }
                }
            }
        }
        // Contrast enforcement stays on only when the navigation style's contrast value is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.contrast == 0);
        InsetsController insetsController = new InsetsController(view);
        int i = Build.VERSION.SDK_INT;
        // Picks the strategy by SDK level: 35 and up, 30 to 34, 26 to 29, and anything lower. For
        // example, API 31 uses Api30Strategy.
        InsetsStrategy api35Strategy = i >= 35 ? new Api35Strategy(window, insetsController) : i >= 30 ? new Api30Strategy(window, insetsController) : i >= 26 ? new Api26Strategy(window, insetsController) : new LegacyStrategy(window, insetsController);
        // For each bar, light appearance is requested exactly when its dark flag is false.
        api35Strategy.setLightStatusBars(!statusBarDark);
        api35Strategy.setLightNavigationBars(!navigationBarDark);
    }
}
