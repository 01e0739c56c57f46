/*
 * Fills a ComposerScope with one of four fixed layouts chosen by the kind byte. Each layout adds
 * two content entries, each pairing a key function with a ComposableLambda2 wrapper, and then one
 * items entry. The same options object reaches both renderers, but only the first entry also gets
 * fieldId. New wrapper and renderer objects are built on every invoke, so nothing is shared
 * between calls except the static values passed to addItems.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentBuilder implements Function1 {
    /**
     * Passed only to the ComposeLambda5 of the first content entry.
     */
    public final int fieldId;
    public final ContentOptions fieldModifier;
    /**
     * Chooses the layout; 0, 1 and 2 have their own branches and every other value uses the
     * default branch.
     */
    public final byte kind;

    public ContentBuilder(ContentOptions fieldModifier, int fieldId, byte kind) {
        this.kind = kind;
        this.fieldModifier = fieldModifier;
        this.fieldId = fieldId;
    }

    @Override
    public final Object invoke(Object p0) {
        final byte kind = this.kind;
        final int fieldId = this.fieldId;
        final ContentOptions options = this.fieldModifier;
        ComposerScope scope = (ComposerScope) p0;

        // The integer constants given to ComposableLambda2 and to the add calls are literals that
        // differ per branch; none is computed from kind or fieldId.
        switch (kind) {
            case 0: {
                TaggedFunction1 keyFunction = new TaggedFunction1((byte) 4);
                ComposeLambda5 itemLambda = new ComposeLambda5(options, fieldId, (byte) 1);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(-2130023942, itemLambda, true), 5);
                keyFunction = new TaggedFunction1((byte) 5);
                ContentRenderer renderer = new ContentRenderer(options, (byte) 16);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(-1469234191, renderer, true), 5);
                // Case 0 passes no key function and the shared EmptyContent.NO_OP as the item
                // content.
                ComposerScope.addItems$default(scope, 3, null, EmptyContent.NO_OP, 14);
                return Unit.INSTANCE;
            }
            case 1: {
                SwitchFunction keyFunction = new SwitchFunction((byte) 16);
                ComposeLambda5 itemLambda = new ComposeLambda5(options, fieldId, (byte) 5);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(179501216, itemLambda, true), 5);
                keyFunction = new SwitchFunction((byte) 17);
                ContentRenderer renderer = new ContentRenderer(options, (byte) 19);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(1377952855, renderer, true), 5);
                // Unlike case 0, a SwitchFunction2 key function is passed here together with the
                // shared ButtonRow.ROW_LAYOUT value.
                ComposerScope.addItems$default(scope, 7, new SwitchFunction2((byte) 1), ButtonRow.ROW_LAYOUT, 10);
                return Unit.INSTANCE;
            }
            case 2: {
                ActionWrapper keyFunction = new ActionWrapper((byte) 22);
                ComposeLambda5 itemLambda = new ComposeLambda5(options, fieldId, (byte) 8);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(-1308501384, itemLambda, true), 5);
                keyFunction = new ActionWrapper((byte) 23);
                PreviewRenderer renderer = new PreviewRenderer(options, (byte) 3);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(1557546991, renderer, true), 5);
                // Same shape as case 1, with a SwitchedFunction2 and NavHostRegistry.DEFAULT.
                ComposerScope.addItems$default(scope, 7, new SwitchedFunction2((byte) 4), NavHostRegistry.DEFAULT, 10);
                return Unit.INSTANCE;
            }
            default: {
                ActionWrapper2 keyFunction = new ActionWrapper2((byte) 26);
                ComposeLambda5 itemLambda = new ComposeLambda5(options, fieldId, (byte) 13);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(-787668178, itemLambda, true), 5);
                keyFunction = new ActionWrapper2((byte) 27);
                PreviewRenderer renderer = new PreviewRenderer(options, (byte) 8);
                ComposerScope.addContent$default(scope, keyFunction, new ComposableLambda2(-1995514473, renderer, true), 5);
                ContentRenderer2 trailingRenderer = new ContentRenderer2(options, (byte) 26);
                // The default branch is the only one whose item content is a new
                // ComposableLambda2, wrapping a ContentRenderer2 built from options.
                ComposerScope.addItems$default(scope, 10, null, new ComposableLambda2(-970231257, trailingRenderer, true), 14);
                return Unit.INSTANCE;
            }
        }
    }

}
