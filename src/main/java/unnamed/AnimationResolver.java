/*
 * Resolves, once per instance, which view Animation or Animator to run for a fragment, and caches
 * the result, which may be null. loadAnimation takes the fragment record from the ResolverConfig
 * kept in the base class's value field. It picks one of four custom animation ids from the pop
 * flag and from whether finalState equals 2, then clears the fragment's animation ids and a view
 * tag. Transit-based defaults apply only when the container has no LayoutTransition. Loading tries
 * a view Animation for "anim" resources, otherwise an Animator wrapped in an AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimationResolver extends TypedHolder {

    public final boolean isPop;
    /**
     * Set to true after the first full call, so later calls return cachedAnimation without reading
     * the fragment again.
     */
    public boolean resolved;
    /**
     * Holds the last result, and null counts as a valid cached value once resolved is true.
     */
    public JsonReaderOptions cachedAnimation;

    public AnimationResolver(ResolverConfig settings, boolean isPop) {
        super(settings);
        this.isPop = isPop;
    }

    public final JsonReaderOptions loadAnimation(Context context) {
        if (this.resolved) {
            return this.cachedAnimation;
        }

        ResolverConfig settings = (ResolverConfig) this.value;
        FragmentRecord fragment = settings.fragment;
        JsonReaderOptions result = null;
        // Chooses enter versus exit: for example, isPop true with a finalState other than 2
        // selects popExitAnim.
        boolean isOpen = settings.finalState == 2;

        TransitionAttributes attrs = fragment.animationInfo;
        // With no animation info, both transit and the chosen id are 0, so nothing is loaded and
        // the cached result is null.
        int transit = (attrs == null) ? 0 : attrs.nextTransition;
        int animResId;
        if (this.isPop) {
            if (isOpen) {
                animResId = (attrs != null) ? attrs.popEnterAnim : 0;
            } else {
                animResId = (attrs != null) ? attrs.popExitAnim : 0;
            }
        } else {
            if (isOpen) {
                animResId = (attrs != null) ? attrs.enterAnim : 0;
            } else {
                animResId = (attrs != null) ? attrs.exitAnim : 0;
            }
        }

        // The ids were already copied into locals above, so clearing them here cannot change the
        // choice made for this call.
        fragment.setAnimations(0, 0, 0, 0); // kill animations
        View fragmentView = fragment.container;
        if (fragmentView != null && fragmentView.getTag(2131363922) != null) {
            fragment.container.setTag(2131363922, null);
        }

        ViewGroup container = fragment.container;
        // A container with a LayoutTransition skips all loading, leaving the result null.
        if (container == null || container.getLayoutTransition() == null) {
            // Transit defaults are consulted only when no custom id was set; each listed transit
            // value maps to a fixed resource or a theme attribute, chosen by isOpen.
            if (animResId == 0 && transit != 0) {
                switch (transit) {
                    case 4097:
                        animResId = isOpen ? 2130837511 : 2130837512;
                        break;

                    case 4099:
                        animResId = isOpen ? 2130837509 : 2130837510;
                        break;

                    case 4100:
                        animResId = isOpen ? ThemeAttrs.resolveResourceId(context, android.R.attr.activityOpenEnterAnimation) : ThemeAttrs.resolveResourceId(context, android.R.attr.activityOpenExitAnimation);
                        break;

                    case 8194:
                        animResId = isOpen ? 2130837507 : 2130837508;
                        break;

                    case 8197:
                        animResId = isOpen ? ThemeAttrs.resolveResourceId(context, android.R.attr.activityCloseEnterAnimation) : ThemeAttrs.resolveResourceId(context, android.R.attr.activityCloseExitAnimation);
                        break;

                    default:
                        animResId = -1;
                        break;
                }
            }

            if (animResId != 0) {
                // The resource type name decides the order: "anim" resources try AnimationUtils
                // first, and all others go straight to the animator path.
                boolean isAnimRes = "anim".equals(context.getResources().getResourceTypeName(animResId));
                // Set once the anim resource was loaded, even when it yielded nothing
                boolean handled = false;

                if (isAnimRes) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, animResId);
                        if (animation != null) {
                            result = new JsonReaderOptions(animation);
                        }
                        handled = true;
                    } catch (Resources.NotFoundException e) {
                        // A missing resource propagates at once, while any other RuntimeException
                        // leaves handled false so the animator path is tried.
                        throw e;
                    } catch (RuntimeException e) {
                    }
                }

                if (!handled) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, animResId);
                        if (animator != null) {
                            // The Animator is wrapped in a new AnimatorSet with animation null, so
                            // the holder carries only the set.
                            JsonReaderOptions loaded = new JsonReaderOptions();
                            loaded.animation = null;
                            AnimatorSet set = new AnimatorSet();
                            loaded.animatorSet = set;
                            set.play(animator);
                            result = loaded;
                        }
                    } catch (RuntimeException e) {
                        // For non-anim types an animator failure falls back to a view Animation;
                        // for anim types the animator error is rethrown.
                        if (!isAnimRes) {
                            Animation animation = AnimationUtils.loadAnimation(context, animResId);
                            if (animation != null) {
                                result = new JsonReaderOptions(animation);
                            }
                        } else {
                            throw e;
                        }
                    }
                }
            }
        }

        // Cached even when null, so a failed or empty lookup is not repeated.
        this.cachedAnimation = (JsonReaderOptions) result;
        this.resolved = true;
        return (JsonReaderOptions) result;
    }
}
