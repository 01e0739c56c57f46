package unnamed;

import java.util.Objects;

/**
 * Result callback whose kind byte decides how a delivered item is cast before being passed, with
 * key, to target. Kind 0 casts to PrimaryLoadResult, kind 1 to SecondaryLoadResult, and any other
 * value to TertiaryLoadResult. Errors take the same path in every kind: target.reportFailure with
 * the text LoadResultReceiver.describeError produces.
 */
public final class TypedEmitter extends ResultCallbackBase {
    public final byte kind;
    public final String key;
    public final LoadResultReceiver target;

    /**
     * Every branch does the same work, so kind affects nothing here. A null target throws
     * NullPointerException, while a null key is accepted.
     */
    public TypedEmitter(LoadResultReceiver target, String key, byte kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                this.key = key;
                Objects.requireNonNull(target);
                this.target = target;
                break;
            case 2:
                this.key = key;
                Objects.requireNonNull(target);
                this.target = target;
                break;
            default:
                this.key = key;
                Objects.requireNonNull(target);
                this.target = target;
                break;
        }
    }

    @Override
    public final void onBindEvent(ResponseInfoError error) {
        // All three branches are identical, so every kind reports failures the same way.
        byte kind = this.kind;
        LoadResultReceiver target = this.target;
        switch (kind) {
            case 0:
                target.reportFailure(LoadResultReceiver.describeError(error));
                break;
            case 1:
                target.reportFailure(LoadResultReceiver.describeError(error));
                break;
            default:
                target.reportFailure(LoadResultReceiver.describeError(error));
                break;
        }
    }

    @Override
    public final void renderITEM(Object item) {
        // A non-null item that does not match the kind's type throws ClassCastException. The
        // deliver overload is chosen at compile time by the cast type.
        switch (kind) {
            case 0: {
                String key = this.key;
                PrimaryLoadResult primaryItem = (PrimaryLoadResult) item;
                target.deliver(primaryItem, key);
                break;
            }
            case 1: {
                String key = this.key;
                SecondaryLoadResult secondaryItem = (SecondaryLoadResult) item;
                target.deliver(secondaryItem, key);
                break;
            }
            default: {
                String key = this.key;
                TertiaryLoadResult tertiaryItem = (TertiaryLoadResult) item;
                target.deliver(tertiaryItem, key);
                break;
            }
        }
    }
}
