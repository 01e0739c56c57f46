package unnamed;

public final class DualLabelItem extends LabeledElement {
    public final SourceItem titleSource;
    public final SourceItem subtitleSource;

    public DualLabelItem(SourceItem sourceItem, SourceItem sourceItem2) {
        this.titleSource = sourceItem;
        this.subtitleSource = sourceItem2;
    }

    @Override
    public final String getLabel() {
        // The label comes from titleSource alone; subtitleSource plays no part.
        return this.titleSource.label;
    }
}
