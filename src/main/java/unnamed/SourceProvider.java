/*
 * Equality-keyed, describable object that exposes its SourceDescriptor through getSource().
 */
package unnamed;

public interface SourceProvider extends EqualityKey, Describable
{
  SourceDescriptor getSource();
}
