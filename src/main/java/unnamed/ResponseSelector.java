/*
 * A factory that reads one slot of a shared ManagedHolder, chosen by kind. Kind 0 gives secondary
 * as a FirstResponse, 1 gives tertiary as a String, 2 gives the holder's backend, and any other
 * kind gives primary as a SecondResponse.
 */
package unnamed;

public final class ResponseSelector implements SessionFactory {
    public final ManagedHolder source;
    public final byte kind;

    public ResponseSelector(ManagedHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public FirstResponse getFirstResponse() {
        // First responses sit in the holder's secondary slot and second responses in primary, and
        // both getters run the non-null provision check.
        FirstResponse response = (FirstResponse)this.source.secondary;
        UiComponents.checkNonNullProvision(response);
        return response;
    }

    public SecondResponse getSecondResponse() {
        SecondResponse response = (SecondResponse)this.source.primary;
        UiComponents.checkNonNullProvision(response);
        return response;
    }

    @Override
    public final Object create() {
        Object result;
        switch(this.kind) {
        case 0:
            FirstResponse first = (FirstResponse)this.source.secondary;
            UiComponents.checkNonNullProvision(first);
            result = first;
            break;
        case 1:
            // Unlike kind 0 and the default case, this slot is returned without the non-null
            // check.
            result = (String)this.source.tertiary;
            break;
        case 2:
            result = this.source.getBackend();
            break;
        default:
            SecondResponse second = (SecondResponse)this.source.primary;
            UiComponents.checkNonNullProvision(second);
            result = second;
        }

        return result;
    }
}
