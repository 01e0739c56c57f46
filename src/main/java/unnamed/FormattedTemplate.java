/*
 * Immutable template node whose message is computed once, at construction, by applying
 * template.format to the formatArgs strings with String.format. The getters return the stored
 * source, image, items and flag. copyWithFlag and withFlag both build a new instance that differs
 * only in its flag and recompute the message from a copy of the arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedTemplate extends BaseTemplate {
    public final EqualityKey source;
    public final BasicImageProvider image;
    public final MessageTemplate template;
    public final List items;
    public final boolean flag;
    public final String[] formatArgs;
    public final String message;

    public FormattedTemplate(EqualityKey source, BasicImageProvider image, MessageTemplate template, List items, boolean flag, String... formatArgs) {
        super();
        this.source = source;
        this.image = image;
        this.template = template;
        this.items = items;
        this.flag = flag;
        this.formatArgs = formatArgs;
        String[] args = this.formatArgs;
        // The format call receives a fresh copy rather than formatArgs itself; with format "%s-%s"
        // and args "a", "b", message becomes "a-b", and a format that needs more arguments than
        // are supplied throws at construction.
        Object[] copy = Arrays.copyOf(args, args.length);
        this.message = String.format(template.format, Arrays.copyOf(copy, copy.length));
    }

    @Override
    public final EqualityKey getSource() {
        return this.source;
    }

    @Override
    public final ImageProvider getImage() {
        return this.image;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean isFlag() {
        return this.flag;
    }

    @Override
    public final TemplateNode copyWithFlag(boolean flag) {
        // Delegates to withFlag, so both routes build the copy in the same way.
        return withFlag(flag);
    }

    @Override
    public final BaseTemplate withFlag(boolean flag) {
        String[] args = this.formatArgs;
        // Copying the args keeps the new instance from sharing this array, while items, source,
        // image and template are still shared by reference.
        String[] copy = Arrays.copyOf(args, args.length);
        return new FormattedTemplate(this.source, this.image, this.template, this.items, flag, copy);
    }
}
