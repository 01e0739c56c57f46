package unnamed;

/** Base of the labels. */
public abstract class LabelBase {
}
