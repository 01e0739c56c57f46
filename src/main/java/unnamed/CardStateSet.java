/*
 * Passes card hide and show events to notifyListeners as the shared HideCardsCall and
 * ShowCardsCall objects; the set goes to ShapeProperties.
 */
package unnamed;

import java.util.Set;

public final class CardStateSet extends ShapeProperties implements CardEventListener {
    @Override
    public final void onHideCards() {
        notifyListeners(HideCardsCall.INSTANCE);
    }

    @Override
    public final void onShowCards() {
        notifyListeners(ShowCardsCall.INSTANCE);
    }

    public CardStateSet(Set set) {
        super(set);
    }
}
