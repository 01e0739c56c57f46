/*
 * Drag-forwarding listener for a spinner: it gives DragForwardingListener the dropdown as the
 * popup, and when forwarding starts it shows the spinner's popup with its text direction and
 * alignment unless the internal popup is already showing.
 */
package unnamed;

public final class TextPopupHelper extends DragForwardingListener {
    public final PopupSpinner spinner;
    public final SpinnerDropdown dropdown;

    public TextPopupHelper(PopupSpinner spinner, PopupSpinner source, SpinnerDropdown dropdown) {
        super(source);
        this.spinner = spinner;
        this.dropdown = dropdown;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.dropdown;
    }

    @Override
    public final boolean onForwardStarted() {
        PopupSpinner spinner = this.spinner;
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        // Always reports that forwarding started, even when the popup was already open.
        return true;
    }
}
