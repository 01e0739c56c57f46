/*
 * Message handler whose kind selects the behaviour. For kind 0, message 0 attaches the host's view
 * to its target parent if needed and shows it. Message 1 hides the view with event arg1, using a
 * fade, a slide or no animation. Any other kind only handles message 1, by firing the
 * DeferredCallback in obj. Unhandled codes return false so the Handler falls back to its own
 * handleMessage.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarHandlerCallback implements Handler.Callback {
   public final byte kind;

   public SnackbarHandlerCallback(byte kind) {
      this.kind = kind;
   }


   @Override
   public final boolean handleMessage(Message message) {
      boolean handled = true;
      switch (this.kind) {
         case 0: {
            int what = message.what;
            if (what != 0) {
               if (what != 1) {
                  handled = false;
               } else {
                  SnackbarHost snackbarHost = (SnackbarHost) message.obj;
                  int event = message.arg1;
                  SnackbarContainerView snackbarView = snackbarHost.view;
                  AccessibilityManager accessibilityManager = snackbarHost.accessibilityManager;
                  // Hide without animation while a spoken-feedback accessibility service is on
                  animate: {
                     if (accessibilityManager != null) {
                        List<AccessibilityServiceInfo> services = accessibilityManager.getEnabledAccessibilityServiceList(1);
                        // A null service list counts like a non-empty one, so the hide also skips
                        // animation in that case.
                        if (services == null || !services.isEmpty()) {
                           break animate;
                        }
                     }
                     // Visibility 0 is View.VISIBLE; a view that is not visible is finished
                     // without animation.
                     if (snackbarView.getVisibility() == 0) {
                        if (snackbarView.getAnimationMode() == 1) {
                           // Animation mode 1 runs a float from 1 to 0 over fadeDuration.
                           // HostUpdateListener kind 0 applies each frame, and
                           // SnackbarAnimatorListener kind 0 is given the event.
                           ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                           animator.setInterpolator(snackbarHost.fadeInterpolator);
                           animator.addUpdateListener(new HostUpdateListener(snackbarHost, (byte) 0));
                           animator.setDuration(snackbarHost.fadeDuration);
                           animator.addListener(new SnackbarAnimatorListener(snackbarHost, event, (byte) 0));
                           animator.start();
                           return handled;
                        }
                        ValueAnimator animator = new ValueAnimator();
                        View view = snackbarHost.view;
                        int height = view.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Any other mode slides by the view height, plus the bottom margin when
                        // the params carry margins. Height 120 with bottomMargin 16 animates 0 to
                        // 136; without margin params it animates 0 to 120.
                        animator.setIntValues(0,
                                layoutParams instanceof ViewGroup.MarginLayoutParams
                                ? height + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin
                                : height);
                        animator.setInterpolator(snackbarHost.slideInterpolator);
                        animator.setDuration(snackbarHost.slideDuration);
                        animator.addListener(new SnackbarAnimatorListener(snackbarHost, event, (byte) 2));
                        animator.addUpdateListener(new HostUpdateListener(snackbarHost, (byte) 3));
                        animator.start();
                        return handled;
                     }
                  }

                  // Reached without starting an animation, so the hide completes synchronously
                  // here.
                  snackbarHost.finishHide();
               }
            } else {
               SnackbarHost snackbarHost = (SnackbarHost) message.obj;
               SnackbarContainerView snackbarView = snackbarHost.view;
               // The view is attached only when it has no parent, so a repeated message 0 does not
               // add it twice.
               if (snackbarView.getParent() == null) {
                  ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                  // Under coordinator layout params, a fresh behavior is installed and wired to
                  // the host's swipe callback and a WebMessageListenerAdapter kind 5. Any previous
                  // behavior is detached before being replaced.
                  if (layoutParams instanceof CoordinatorLayoutParams) {
                     CoordinatorLayoutParams layoutParams2 = (CoordinatorLayoutParams) layoutParams;
                     BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                     SwipeBarDelegate delegate = behavior.i;
                     delegate.getClass();
                     delegate.callback = snackbarHost.swipeCallback;
                     behavior.b = new WebMessageListenerAdapter(snackbarHost, (byte) 5);
                     dr1 behavior2 = layoutParams2.behavior;
                     if (behavior2 != behavior) {
                        if (behavior2 != null) {
                           behavior2.detach();
                        }
                        layoutParams2.behavior = behavior;
                        layoutParams2.hasBehavior = true;
                     }
                     layoutParams2.insetEdge = 80;
                  }

                  ViewGroup viewGroup = snackbarHost.targetParent;
                  // attaching is true only for the duration of addView.
                  snackbarView.attaching = true;
                  viewGroup.addView(snackbarView);
                  snackbarView.attaching = false;
                  snackbarHost.afterAdded();
                  // Visibility 4 is View.INVISIBLE, so the view is laid out while staying hidden.
                  snackbarView.setVisibility(4);
               }

               // show now if laid out, otherwise once layout happens
               WeakHashMap viewMap = AccessibilityUtils.viewMap;
               if (snackbarView.isLaidOut()) {
                  snackbarHost.showView();
               } else {
                  snackbarHost.pendingShow = true;
               }
            }

            return handled;
         }

         default:
            // For every kind except 0, only code 1 is handled, firing the DeferredCallback carried
            // in obj; other codes return false.
            if (message.what == 1) {
               ((DeferredCallback) message.obj).fire();
               return true;
            } else {
               return false;
            }
      }
   }
}
