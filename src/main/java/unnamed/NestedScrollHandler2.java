/*
 * Marker interface that adds nothing to ScrollHandlerBase but gives the handler a distinct type.
 */
package unnamed;

public interface NestedScrollHandler2 extends ScrollHandlerBase {
}
