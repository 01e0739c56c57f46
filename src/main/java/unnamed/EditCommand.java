/*
 * Single-operation interface for a command applied to an EditBuffer supplied by the caller.
 */
package unnamed;

public interface EditCommand {
    void apply(EditBuffer editBuffer);
}
