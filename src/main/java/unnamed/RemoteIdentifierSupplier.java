/*
 * Supplies a value derived from one identifier, chosen by the kind byte: 0 wraps it in a
 * RemoteIdentifierHolder, 1 returns it unchanged, 2 returns what IntrinsicsHelper.p builds from
 * "remoteIdentifier=" and the identifier, and any other kind returns a fixed-format message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RemoteIdentifierSupplier implements Function0 {
    public final byte $arity;
    public final String $remoteIdentifier;

    public RemoteIdentifierSupplier(String remoteIdentifier, byte arity) {
        this.$arity = arity;
        this.$remoteIdentifier = remoteIdentifier;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$arity;
        String result;
        if (kind == 0) {
            return new RemoteIdentifierHolder(this.$remoteIdentifier);
        }
        if (kind != 1) {
            if (kind != 2) {
                WidgetRemoteConfigRepository repository = WidgetRemoteConfigRepository.instance;
                StringBuilder builder = new StringBuilder();
                // For the identifier "abc" this produces "remoteIdentifier=abc,
                // reason=featureFlagOff".
                builder.append("remoteIdentifier=").append(this.$remoteIdentifier).append(", reason=");
                builder.append("featureFlagOff");
                result = builder.toString();
            } else {
                WidgetRemoteConfigRepository repository = WidgetRemoteConfigRepository.instance;
                result = IntrinsicsHelper.p("remoteIdentifier=", this.$remoteIdentifier);
            }
        } else {
            result = this.$remoteIdentifier;
        }

        return result;
    }
}
