package unnamed;

/** Base of the screen components. */
public abstract class BaseComponent {
}
