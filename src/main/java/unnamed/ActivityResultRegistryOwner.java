/*
 * Declares one accessor for objects that can hand out a PendingResultRegistry.
 */
package unnamed;

public interface ActivityResultRegistryOwner {
	PendingResultRegistry getActivityResultRegistry();
}
