/*
 * Finishes a view animation once: on the first invoke it applies the stored visibility, cancels
 * the animator, runs the optional end callback and resumes the suspended continuation if it is
 * still incomplete. The shared holder's finished flag makes every later invoke return Unit without
 * doing anything.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndAction implements Function0 {
   public final AnimationHolder holder;
   public final View view;
   public final int visibility;
   public final ViewPropertyAnimator animator;
   public final Function0 onEnd;
   public final SuspendedContinuation continuation;

   public AnimationEndAction(AnimationHolder holder, View view, int visibility, ViewPropertyAnimator animator, Function0 onEnd, SuspendedContinuation continuation) {
      this.holder = holder;
      this.view = view;
      this.visibility = visibility;
      this.animator = animator;
      this.onEnd = onEnd;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke() {
      AnimationHolder holder = this.holder;
      // The flag is set before any other step, so a second call, even one made while these steps
      // run, finds it true and skips them all.
      if (!holder.finished) {
         holder.finished = true;
         View view = this.view;
         int visibility = this.visibility;
         view.setVisibility(visibility);
         this.animator.cancel();
         Function0 onEnd = this.onEnd;
         if (onEnd != null) {
            onEnd.invoke();
         }

         SuspendedContinuation continuation = this.continuation;
         // only a continuation that has not completed yet is resumed
         if (continuation.getState() instanceof IncompleteState) {
            ContinuationToken token = ContinuationSupport.TOKEN;
            continuation.resumeWith(Unit.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }
}
