/*
 * Saves each received value as the "CODE_TO_GET_TOKEN" string in the owner's preferences. It
 * returns the suspension marker while the write suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class TokenCollector extends RemoteSource {
    public final FanDataRepository owner;

    public TokenCollector(final FanDataRepository owner) {
        super((byte) 1);
        this.owner = owner;
    }

    @Override
    public final Object handleToken(final Object value, final SuspendLambda2 continuation) {
        // A value that is not a String fails this cast.
        final String code = (String) value;
        Object result = ((DataStorePrefs) this.owner.preferences).setString("CODE_TO_GET_TOKEN", code, continuation);
        final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
