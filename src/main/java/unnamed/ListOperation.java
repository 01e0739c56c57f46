/*
 * Enumerates three list operations: NO_OP, ADD and REMOVE.
 */
package unnamed;

public enum ListOperation {
    NO_OP,

    ADD,

    REMOVE
}
