/*
 * Dropdown list popup anchored to a SpinnerView, holding the prompt text, adapter and horizontal
 * offset. show sizes the popup from the spinner's drop-down width mode and background padding,
 * displays it, and moves the list selection to the spinner's selected item. On the first show it
 * also registers a layout listener, which is passed to the popup's dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class DropdownPopup extends ListPopupBase implements ShowableList {
    public CharSequence hintText;
    public DropDownAdapter dropDownAdapter;
    public int horizontalOffset;
    public final SpinnerView spinner;
    public final Rect tempRect;

    public DropdownPopup(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969923, 0);
        this.tempRect = new Rect();
        this.spinner = spinnerView;
        this.anchorView = spinnerView;
        this.modal = true;
        this.popup.setFocusable(true);
        // Modal and focusable, so the popup takes focus and input while it is open.
        this.forwardingListener = new ForwardingTouchListener(this, (byte) 0);
    }

    @Override // unnamed.ShowableList
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override // unnamed.ShowableList
    public final void setPromptText(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override // unnamed.ShowableList
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override // unnamed.ShowableList
    public final void show(int i, int i2) {
        PopupWindow popupWindow = this.popup;
        // The showing state is read before super.show, because afterwards it would always be true.
        boolean isShowing = popupWindow.isShowing();
        computeContentWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the soft keyboard does not cover the
        // list.
        popupWindow.setInputMethodMode(2);
        super.show();
        DropDownListView dropDownListView = this.dropDownList;
        // Choice mode 1 is single choice, which lets the checked row mark the spinner's current
        // item.
        dropDownListView.setChoiceMode(1);
        dropDownListView.setTextDirection(i);
        dropDownListView.setTextAlignment(i2);
        SpinnerView spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        DropDownListView dropDownListView2 = this.dropDownList;
        // The selection is set only when the popup is really showing and the list exists;
        // setItemChecked is skipped when the choice mode is none.
        if (popupWindow.isShowing() && dropDownListView2 != null) {
            dropDownListView2.setListSelectionHidden(false);
            dropDownListView2.setSelection(selectedItemPosition);
            if (dropDownListView2.getChoiceMode() != 0) {
                dropDownListView2.setItemChecked(selectedItemPosition, true);
            }
        }
        // The layout listener is added only on the first show, so calling show repeatedly on an
        // open popup does not stack listeners.
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                DispatchingLayoutListener dispatchingLayoutListener = new DispatchingLayoutListener(this, (byte) 1);
                viewTreeObserver.addOnGlobalLayoutListener(dispatchingLayoutListener);
                popupWindow.setOnDismissListener(new DismissListener(this, dispatchingLayoutListener));
            }
        }
    }

    @Override // unnamed.ListPopupBase
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.dropDownAdapter = (DropDownAdapter) listAdapter;
    }

    /**
     * Sets the content width and the x offset from the spinner's width, padding, layout direction
     * and the popup background's padding. When there is no background the shared padding rect is
     * zeroed so later reads see no padding.
     */
    public final void computeContentWidth() {
        int i;
        int i2;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        SpinnerView spinnerView = this.spinner;
        Rect rect = spinnerView.backgroundPadding;
        if (background != null) {
            background.getPadding(rect);
            // Direction 1 is right-to-left: the shift is the right padding, while left-to-right
            // pulls the popup left by the left padding.
            if (spinnerView.getLayoutDirection() == 1) {
                i2 = rect.right;
            } else {
                i2 = -rect.left;
            }
        } else {
            i2 = 0;
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int i3 = spinnerView.dropDownWidthMode;
        if (i3 == -2) {
            // Measuring may overwrite the shared padding rect, so read it afterwards.
            i = spinnerView.measureContentWidth(this.dropDownAdapter, popupWindow.getBackground());
            int i7 = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels - rect.left;
            int i8 = rect.right;
            // Worked case: screen 1080 with padding 10 and 10 caps a measured 1200 at 1060. A
            // 300-wide spinner with padding 20 and 20 gives a floor of 260, so the width becomes
            // max(1060, 260) = 1060.
            if (i > i7 - i8) {
                i = i7 - i8;
            }
            setContentWidth(Math.max(i, (width - paddingLeft) - paddingRight));
        } else if (i3 == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(i3);
        }
        // Left-to-right example: paddingLeft 16, offset 0 and background left padding 8 give 16 +
        // 0 - 8 = 8. Right-to-left aligns the popup's right edge with the spinner's inner right
        // edge using the current dropDownWidth.
        this.dropDownX = spinnerView.getLayoutDirection() == 1 ? (((width - paddingRight) - this.dropDownWidth) - this.horizontalOffset) + i2 : paddingLeft + this.horizontalOffset + i2;
    }
}
