package unnamed;

/** Marks a view that lays out its children with constraints. */
public interface ConstraintHost {
}
