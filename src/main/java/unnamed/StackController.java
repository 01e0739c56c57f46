/*
 * Lays out a stack of SlideDrawer items for one StackOwner. The constructor claims each item by
 * setting its listener and registers itself in the owner's controller list. It then takes the
 * owner's start and end insets and background flags and lays the items out. layoutItems walks the
 * items from last to first, sizes each on its side from the shared insets, and offsets it by the
 * insets combined from items already processed. applyBackgroundColor puts a colour into the scrim
 * of each item whose visible flag is false. Item views change only when a value differs and a view
 * is attached.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class StackController {

    public final ArrayList items;
    public final StackOwner owner;
    /**
     * Both start at ZERO and are replaced by the owner's insets when this controller registers
     * with the owner.
     */
    public RawModel startInsets;
    public RawModel endInsets;
    public int flags;
    public boolean dirty;

    public StackController(StackOwner owner, ArrayList items) {
        this.items = new ArrayList();
        this.startInsets = RawModel.ZERO;
        this.endInsets = RawModel.ZERO;
        // The first pass only null-checks the items, so a null item fails before any item is
        // claimed. The second pass claims them.
        attachItems(items, false);
        attachItems(items, true);
        final ArrayList controllers = owner.controllers;
        // A controller registers at most once. If the owner already lists it, the insets stay ZERO
        // and no layout or colour is applied. owner is assigned only after these calls, so
        // layoutItems and applyBackgroundColor must not read this.owner.
        if (!controllers.contains(this)) {
            controllers.add(this);
            final RawModel s = owner.startInsets;
            final RawModel e = owner.endInsets;
            this.startInsets = s;
            this.endInsets = e;
            this.layoutItems();
            this.applyBackgroundColor(owner.flags);
        }
        this.owner = owner;
    }

    public final void attachItems(List items, boolean attach) {
        for (int i = 0, len = items.size(); i < len; i++) {
            final SlideDrawer it = (SlideDrawer) items.get(i);
            // getClass throws a NullPointerException for a null item in both passes.
            it.getClass();
            if (true == attach) {
                final StackController nested = it.listener;
                // An item may belong to only one controller. For example, if the second of three
                // items is already owned, the message shows "(2/3)" and the first item stays
                // claimed.
                if (nested != null) {
                    throw new IllegalStateException(it + " (" + (i + 1) + "/" + len + ") is already controlled by " + nested + " but is still added to " + this);
                }
                it.listener = this;
                this.items.add(it);
            }
        }
    }

    public final void applyBackgroundColor(int color) {
        ArrayList items = this.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            final SlideDrawer item = (SlideDrawer) items.get(i);
            // Only items whose visible flag is false are recoloured; the others keep their colour.
            if (!item.visible) {
                final ColorDrawable it = item.scrim;
                // An equal colour is skipped, so repeated calls with the same value touch no
                // drawable or view.
                if (item.color != color) {
                    item.color = color;
                    it.setColor(color);
                    final ThumbnailState state = item.state;
                    state.placeholder = it;
                    final ItemView itemView = state.transition;
                    if (itemView != null) {
                        ((View) itemView.view).setBackground(it);
                    }
                }
            }
        }
    }

    public final void layoutItems() {
        // Each item is offset by the insets of the items laid out after it.
        RawModel accumulated = RawModel.ZERO;
        final ArrayList items = this.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            final SlideDrawer item = (SlideDrawer) items.get(i);
            final RawModel startInsets = this.startInsets;
            final RawModel endInsets = this.endInsets;
            // Every item receives the same controller-wide insets: the start insets as
            // enterInterpolator and the end insets as exitInterpolator.
            item.enterInterpolator = startInsets;
            final ThumbnailState state = item.state;
            item.exitInterpolator = endInsets;
            // The offset here and the sizes below are written back only on a change, because
            // setLayoutParams makes the view request a new layout pass.
            if (!state.shape.equals(accumulated)) {
                state.shape = accumulated;
                final ItemView itemView = state.transition;
                if (itemView != null) {
                    final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.params;
                    params.leftMargin = accumulated.left;
                    params.topMargin = accumulated.top;
                    params.rightMargin = accumulated.right;
                    params.bottomMargin = accumulated.bottom;
                    ((View) itemView.view).setLayoutParams(params);
                }
            }
            final RawModel insets;
            int size;
            // side picks the edge: 1 left, 2 top, 4 right, 8 bottom. The start insets give the
            // item's size on that edge, which becomes its inset contribution, and the end insets
            // give its width or height. Any other side yields size 0 and no contribution. For
            // example, side 8 with a start bottom of 40 and an end bottom of 120 sets the height
            // to 120 and adds (0, 0, 0, 40) for the earlier items.
            switch (item.side) {
                case 2: {
                    size = item.enterInterpolator.top;
                    final int targetSize = item.exitInterpolator.top;
                    if (state.height != targetSize) {
                        state.height = targetSize;
                        final ItemView itemView = state.transition;
                        if (itemView != null) {
                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.params;
                            params.height = targetSize;
                            ((View) itemView.view).setLayoutParams(params);
                        }
                    }
                    insets = RawModel.of(0, size, 0, 0);
                    break;
                }
                case 4: {
                    size = item.enterInterpolator.right;
                    final int targetSize = item.exitInterpolator.right;
                    if (state.width != targetSize) {
                        state.width = targetSize;
                        final ItemView itemView = state.transition;
                        if (itemView != null) {
                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.params;
                            params.width = targetSize;
                            ((View) itemView.view).setLayoutParams(params);
                        }
                    }
                    insets = RawModel.of(0, 0, size, 0);
                    break;
                }
                case 8: {
                    size = item.enterInterpolator.bottom;
                    final int targetSize = item.exitInterpolator.bottom;
                    if (state.height != targetSize) {
                        state.height = targetSize;
                        final ItemView itemView = state.transition;
                        if (itemView != null) {
                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.params;
                            params.height = targetSize;
                            ((View) itemView.view).setLayoutParams(params);
                        }
                    }
                    insets = RawModel.of(0, 0, 0, size);
                    break;
                }
                default: {
                    size = 0;
                    insets = RawModel.ZERO;
                    break;
                }
                case 1: {
                    size = item.enterInterpolator.left;
                    final int targetSize = item.exitInterpolator.left;
                    if (state.width != targetSize) {
                        state.width = targetSize;
                        final ItemView itemView = state.transition;
                        if (itemView != null) {
                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.params;
                            params.width = targetSize;
                            ((View) itemView.view).setLayoutParams(params);
                        }
                    }
                    insets = RawModel.of(size, 0, 0, 0);
                    break;
                }
            }
            // A size of 0 or less hides the item: the view becomes GONE (8) instead of VISIBLE
            // (0), and alpha and translation drop to 0. A positive size shows the view and sets
            // both to 1.
            final boolean flag = size > 0;
            if (state.visible != flag) {
                state.visible = flag;
                final ItemView itemView = state.transition;
                if (itemView != null) {
                    final View view = (View) itemView.view;
                    int visibility;
                    if (flag) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                }
            }
            float alpha;
            if (size > 0) {
                alpha = 1.0f;
            } else {
                alpha = 0.0f;
            }
            item.setAlpha(alpha);
            float translation;
            if (size > 0) {
                translation = 1.0f;
            } else {
                translation = 0.0f;
            }
            item.setTranslation(translation);
            // The combine happens after the item is placed, so an item's own inset never offsets
            // itself, only the items before it in the list.
            accumulated = RawModel.combine(accumulated, insets);
        }
    }
}
