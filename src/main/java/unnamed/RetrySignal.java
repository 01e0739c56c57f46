/*
 * A stateless load status: any two RetrySignal objects are equal, share one hash taken from the
 * class name, and print as "Retry".
 */
package unnamed;

public final class RetrySignal extends LoadStatus
{
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && RetrySignal.class == o.getClass());
    }
    
    @Override
    public final int hashCode() {
        return RetrySignal.class.getName().hashCode();
    }
    
    @Override
    public final String toString() {
        return "Retry";
    }
}
