package unnamed;

/** Told when either of the two settings that a UriChangeObserver watches changes. */
public interface AudioDeviceController {
    void onPrimaryChange();

    void onSecondaryChange();
}
