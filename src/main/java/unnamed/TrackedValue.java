/*
 * An observable value that saves each new value under its name in the observer's store before
 * updating, when an observer is set.
 */
package unnamed;

public final class TrackedValue extends ObservableValue {
    public String name;
    public GuestProfile observer;

    @Override
    public final void update(Object obj) {
        GuestProfile guestProfile = this.observer;
        if (guestProfile != null) {
            guestProfile.store.save(obj, this.name);
        }
        super.update(obj);
    }

    public TrackedValue() {
    }

    public TrackedValue(Object obj) {
        super(obj);
    }
}
