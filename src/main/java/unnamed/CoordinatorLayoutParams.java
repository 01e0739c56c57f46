/*
 * Layout parameters for a child of a CoordinatorLayout: gravity, anchor, keyline, inset edges and
 * an optional behavior. The XML constructor reads these from styled attributes and may build a
 * behavior from its class name by reflection, caching constructors per thread. Any behavior set
 * this way is told it was attached. isTypeFlagSet reads back the interaction and nested-scroll
 * flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutBehavior behavior;
    public boolean hasBehavior = false;
    public boolean didAcceptNestedScroll;
    public boolean didBlockInteraction;
    public View anchorView;
    public View dodgeView;
    public final Rect insetRect;
    public int insetOffsetX;
    public int insetOffsetY;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int gravity;
    public int anchorGravity;
    public int keyline;
    public int anchorId;

    /**
     * Type 0 reads didBlockInteraction and type 1 reads didAcceptNestedScroll; any other type
     * returns false.
     */
    public final boolean isTypeFlagSet(int type) {
        if (type == 0) {
            return this.didBlockInteraction;
        } else if (type != 1) {
            return false;
        } else {
            return this.didAcceptNestedScroll;
        }
    }

    public CoordinatorLayoutParams() {
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        // -1 marks that no keyline and no anchor id are set.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        // Only the superclass copies size and margins here; the fields declared in this class
        // restart from their defaults.
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        TypedArray a = c.obtainStyledAttributes(attrs, CoordinatorLayoutStyleable.LAYOUT_ATTRS);
        // Attribute indices in LAYOUT_ATTRS: 0 gravity, 1 anchor id, 2 anchor gravity, 3 behavior
        // name, 4 dodge edges, 5 inset edge, 6 keyline.
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        // A behavior attribute that is present but empty leaves behavior null.
        this.hasBehavior = a.hasValue(3);
        if (this.hasBehavior) {
            String name = a.getString(3);
            LayoutBehavior behavior = null;
            if (!TextUtils.isEmpty(name)) {
                // Relative names resolve against the app package, bare names against the widget package.
                if (name.startsWith(".")) {
                    name = c.getPackageName() + name;
                } else if (name.indexOf(46) < 0) {
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    ThreadLocal constructorCache = CoordinatorLayout.sConstructors;
                    // Each thread keeps its own name-to-constructor map, created on first use, so
                    // the reflective lookup runs once per name per thread. Class.forName with
                    // false loads the class without initializing it.
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(name);
                    if (constructor == null) {
                        constructor = Class.forName(name, false, c.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(name, constructor);
                    }
                    // The behavior is built with the same Context and AttributeSet, so it can read
                    // its own attributes.
                    behavior = (LayoutBehavior) constructor.newInstance(c, attrs);
                } catch (Exception e) {
                    ThrowHelper.rethrow("Could not inflate Behavior subclass ".concat(name), e);
                    // If rethrow returns normally, throw null raises a NullPointerException, so a
                    // failed inflation never continues.
                    throw null;
                }
            }
            this.behavior = behavior;
        }
        // The array is recycled after every read, and the attach callback runs only when a
        // behavior was created.
        a.recycle();
        LayoutBehavior attached = this.behavior;
        if (attached != null) {
            attached.onAttachedToLayoutParams(this);
        }
    }
}
