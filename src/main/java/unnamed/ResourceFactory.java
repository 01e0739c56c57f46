/*
 * Creates a ResourceInstance from an int id and a string.
 */
package unnamed;

public interface ResourceFactory {
    ResourceInstance create(int id, String str);
}
