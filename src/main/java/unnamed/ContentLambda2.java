/*
 * Fills a lazy list when invoked with a ListContentScope. It adds one row per item, or a single
 * empty-state item when the list is empty, then an optional footer item. The constructor only
 * stores the values these items close over; invoke reads them and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function1 {
    public final List items;
    public final boolean showFooter;
    public final SharedList owner;

    public final UiModifier modifier;
    public final ObservableState stateHolder;

    public final Boolean enabled;
    public final ClueState colors;
    public final SettingsItem shape;
    public final Function2 content;
    public final Function1 onDismiss;
    public final String title;

    public final boolean dismissible;

    public ContentLambda2(List items, boolean showFooter, SharedList owner, UiModifier modifier, ObservableState stateHolder, Boolean enabled, ClueState colors, SettingsItem shape, Function2 content, Function1 onDismiss, String title, boolean dismissible) {
        this.items = items;
        this.showFooter = showFooter;
        this.owner = owner;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.onDismiss = onDismiss;
        this.title = title;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object obj) {
        ListContentScope scope = (ListContentScope) obj;
        scope.getClass();
        List list = this.items;

        // For a non-empty list, size rows are declared with null keys, each typed through
        // ItemTypeFunction and drawn by ItemRowLambda together with the owner.
        if (!list.isEmpty()) {
            int size = list.size();
            ItemTypeFunction itemType = new ItemTypeFunction(list, (byte) 14);
            ItemRowLambda itemRow = new ItemRowLambda(list, this.owner, (byte) 1);
            scope.items(size, null, itemType, new ComposableBlock(2039820996, itemRow, true));
        } else {
            ScreenSectionLambda emptyContent = new ScreenSectionLambda(this.modifier, this.stateHolder, (byte) 19);
            ListContentScope.item(scope, new ComposableBlock(-498372617, emptyContent, true));
        }

        // The footer follows the rows or the empty item whenever showFooter is set.
        if (this.showFooter) {
            ComposeContentLambda3 contentLambda = new ComposeContentLambda3(this.enabled, this.colors, this.shape, this.content, this.onDismiss, this.title, this.dismissible);
            ListContentScope.item(scope, new ComposableBlock(1991783433, contentLambda, true));
        }

        return Unit.INSTANCE;
    }
}
