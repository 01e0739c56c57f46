/*
 * ConstraintLayout helper base that can pass its own visibility and elevation on to the views it
 * references. initAttributes turns two styled attribute indices into the applyVisibility and
 * applyElevation flags. onAttachedToWindow copies visibility to each referenced view and adds
 * elevation to it. setVisibility, setElevation and onPreLayout hand the parent ConstraintLayout to
 * updateReferencedViews. Subclasses supply applyToConstraintSet.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewHelper extends LayoutHelperBase {

    public boolean applyVisibility;
    public boolean applyElevation;

    public ReferencedViewHelper(Context context) {
        super(context);
    }

    public ReferencedViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onPreLayout(ConstraintLayout container) {
        updateReferencedViews(container);
    }

    public abstract void applyToConstraintSet(LayoutWidget constraints, int referencedId, int helperId);

    @Override
    public void initAttributes(AttributeSet attrs) {
        super.initAttributes(attrs);
        if (attrs != null) {
            // Only indices 6 and 22 of the virtualLayout styleable are checked; the presence of
            // either attribute sets its flag, whatever its value.
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.virtualLayout);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            // The TypedArray is recycled after the loop, as Android requires for obtained styled
            // attributes.
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Ids from the base class that the container cannot resolve are skipped.
                for (int i = 0; i < referencedCount; i++) {
                    View view = container.getViewById(referencedIds[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to each view's translationZ rather than replacing it,
                        // so a helper at 4 raises a view already at 2 to 6. This runs on every
                        // attach.
                        if (applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // Referenced views are updated only when the parent is a ConstraintLayout; otherwise only
        // the helper itself changes.
        ViewParent parent = getParent();
        if (parent != null) {
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                updateReferencedViews(container);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null) {
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                updateReferencedViews(container);
            }
        }
    }
}
