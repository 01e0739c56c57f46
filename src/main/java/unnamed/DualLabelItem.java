/*
 * Holds a title and a subtitle SourceItem; getLabel reports only the title's label and ignores the
 * subtitle.
 */
package unnamed;

public final class DualLabelItem extends LabeledElement {
    public final SourceItem titleSource;
    public final SourceItem subtitleSource;

    public DualLabelItem(SourceItem titleSource, SourceItem subtitleSource) {
        this.titleSource = titleSource;
        this.subtitleSource = subtitleSource;
    }

    @Override
    public final String getLabel() {
        return this.titleSource.label;
    }
}
