package unnamed;

/** Base of the elements that show a label. */
public abstract class LabeledElement {
    public abstract String getLabel();
}
