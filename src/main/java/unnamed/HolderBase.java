package unnamed;

/** Base of the holders (DefaultHolder, NoOpHolder). */
public abstract class HolderBase {
}
