/*
 * Abstract type that adds nothing to SharedUtils and only inherits its members.
 */
package unnamed;

public abstract class LibraryBridge extends SharedUtils
{
}
