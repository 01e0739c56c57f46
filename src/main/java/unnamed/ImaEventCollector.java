/*
 * Handles IMA handler events for a presenter activity: depending on the event it finishes the
 * activity or resets the player shutter colour, then clears the handler's buffered ad events.
 */
package unnamed;

import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType;
import com.ixsafen.blazesdk.ads.ima.BlazeImaHandler;
import com.ixsafen.blazesdk.ads.ima.exo_player.ImaPresenterActivity;

import kotlin.Unit;

public final class ImaEventCollector implements aj3 {

    public final ImaPresenterActivity activity;

    public ImaEventCollector(ImaPresenterActivity imaPresenterActivity) {
        this.activity = imaPresenterActivity;
    }

    @Override
    public final Object emit(Object obj, tq1 continuation) {
        BlazeIMAHandlerEventType event = (BlazeIMAHandlerEventType) obj;
        // Branches on the enum position rather than the constant, so reordering
        // BlazeIMAHandlerEventType changes which event finishes the activity.
        int ordinal = event.ordinal();
        ImaPresenterActivity imaPresenterActivity = this.activity;
        if (ordinal == 0) {
            imaPresenterActivity.finish();
        } else if (ordinal == 7) {
            ((zrb) imaPresenterActivity.m()).b.setShutterBackgroundColor(0);
        }
        // This runs for every event, including those that match neither branch.
        BlazeImaHandler blazeImaHandler = ((eec) imaPresenterActivity.v.getValue()).b;
        if (blazeImaHandler != null) {
            blazeImaHandler.clearImaAdEventBuffer();
        }
        return Unit.INSTANCE;
    }
}
