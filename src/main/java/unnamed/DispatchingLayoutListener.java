/*
 * One global-layout listener class serves five kinds of popup or dialog target, chosen by the kind
 * byte. On a layout pass it re-shows, repositions, dismisses or animates the target, depending on
 * whether the target's anchor is still attached and visible. Kinds 0 and 3 unregister themselves
 * from the view tree observer after one run, while the other kinds stay registered and run on
 * every layout pass. The target is cast for each kind, so a kind that does not match its target
 * fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.HashSet;

public final class DispatchingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 spinner, 1 dropdown, 2 cascading menu, 3 route
     * dialog, and any other value a single menu popup.
     */
    public final byte kind;
    public final Object target;

    public DispatchingLayoutListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // Used only by kind 3 as the child position in the group list.
        int index = 0;
        switch (this.kind) {
            case 0: {
                SpinnerView spinner = (SpinnerView)this.target;
                // Shows the spinner's popup after the first layout if it is not already up, using
                // the spinner's text direction and alignment.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) {
                    // Unregistering makes this branch run once; a null observer is skipped.
                    observer.removeOnGlobalLayoutListener(this);
                }
                break;
            }
            case 1: {
                DropdownPopup listPopup = (DropdownPopup)this.target;
                View anchor = listPopup.anchorView;
                // The dropdown stays open only while its anchor is attached and has a visible area
                // on screen; getGlobalVisibleRect also fills visibleRect, and the content width is
                // recomputed before showing again.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(listPopup.visibleRect)) {
                    listPopup.computeContentWidth();
                    listPopup.show();
                } else {
                    // An anchor that is detached or fully off screen closes the dropdown.
                    listPopup.dismiss();
                }
                break;
            }
            case 2: {
                CascadingMenu actionMenuPopup = (CascadingMenu)this.target;
                ArrayList mPopups = actionMenuPopup.showingMenus;
                // Does nothing when the menu is closed, has no open windows, or its first window
                // is modal.
                if (actionMenuPopup.isShowing() && mPopups.size() > 0 && !((CascadingMenuInfo)mPopups.get(0)).window.isModal) {
                    View anchor2 = actionMenuPopup.shownAnchorView;
                    if (anchor2 != null && anchor2.isShown()) {
                        // Calls show again on each open window, in list order.
                        for (CascadingMenuInfo info : (ArrayList<CascadingMenuInfo>) mPopups) {
                            info.window.show();
                        }
                    } else {
                        // An anchor that is missing or hidden dismisses the whole menu.
                        actionMenuPopup.dismiss();
                    }
                }
                break;
            }
            case 3: {
                RouteControllerDialog listPopupWindow = (RouteControllerDialog)this.target;
                // Unregisters first, so the fade starts only on this one layout pass.
                listPopupWindow.volumeGroupList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                HashSet checkedItems = listPopupWindow.addedGroupMembers;
                // With no newly added group members there is nothing to fade, so the animation is
                // finished at once with true.
                if (checkedItems != null && checkedItems.size() != 0) {
                    FadeInListener fadeInListener = new FadeInListener(listPopupWindow, (byte) 0);
                    index = 0;
                    int firstVisiblePosition = listPopupWindow.volumeGroupList.getFirstVisiblePosition();
                    // Only the first animation gets the listener
                    for (boolean animationPlayed = false; index < listPopupWindow.volumeGroupList.getChildCount(); ++index) {
                        View child = listPopupWindow.volumeGroupList.getChildAt(index);
                        // A child maps to adapter position firstVisiblePosition plus its index;
                        // e.g. child 2 with first visible position 5 is item 7.
                        MediaRouteItem item = (MediaRouteItem)listPopupWindow.volumeGroupAdapter.getItem(firstVisiblePosition + index);
                        if (listPopupWindow.addedGroupMembers.contains(item)) {
                            Animation animation = new AlphaAnimation(0f, 1f);
                            // Fades from fully transparent to opaque, and fill-after keeps the
                            // final alpha once the animation ends.
                            animation.setDuration(listPopupWindow.groupListFadeInDuration);
                            animation.setFillEnabled(true);
                            animation.setFillAfter(true);
                            if (!animationPlayed) {
                                animation.setAnimationListener(fadeInListener);
                                animationPlayed = true;
                            }
                            // Clearing first cancels any animation still running on the reused
                            // child view.
                            child.clearAnimation();
                            child.startAnimation(animation);
                        }
                    }
                } else {
                    listPopupWindow.finishAnimation(true);
                }
                break;
            }
            default: {
                // Any kind other than 0 to 3 treats the target as a SingleMenuPopup.
                SingleMenuPopup cardPopupWindow = (SingleMenuPopup)this.target;
                MenuPopupList popupWindow = cardPopupWindow.popup;
                // Same rule as kind 2 for a single window: nothing happens while closed or modal;
                // otherwise a shown anchor re-shows the window and a missing or hidden one
                // dismisses it.
                if (cardPopupWindow.isShowing() && !popupWindow.isModal) {
                    View anchor3 = cardPopupWindow.shownAnchorView;
                    if (anchor3 != null && anchor3.isShown()) {
                        popupWindow.show();
                    } else {
                        cardPopupWindow.dismiss();
                    }
                }
                break;
            }
        }
    }
}
