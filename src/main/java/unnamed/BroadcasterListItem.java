/*
 * Item body for a list of broadcasters, run by a composer: for the index it receives it draws one
 * broadcaster row and then a divider. invoke skips the work when the composer reports no change.
 * Otherwise it builds a full-width modifier that is clickable only when the broadcaster has a
 * non-empty url, adds padding and a test tag, gathers images, name and formatted times, and passes
 * them with a remembered click action to BroadcasterRow.render.
 */
package unnamed;

import es.zenvivex.domain.model.common.LaLigaImage;
import es.zenvivex.domain.model.games.Broadcaster;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BroadcasterListItem implements QuadFunction {
    public final List broadcasters;
    public final Navigator2 style;
    public final Game palette;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final ScopeMarker callback;
    public final ContentOptions resources;

    public BroadcasterListItem(List list, Navigator2 layout, Game colors,
            boolean selected, boolean enabled, ScopeMarker callback,
            ContentOptions res) {
        this.broadcasters = list;
        this.style = layout;
        this.palette = colors;
        this.isSelected = selected;
        this.isEnabled = enabled;
        this.callback = callback;
        this.resources = res;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The four untyped arguments are the item scope, the position in broadcasters, the
        // composer, and an int of flags that may already carry change bits for the first two.
        ContentScope columnScope = (ContentScope) p0;
        int index = ((Number) p1).intValue();
        UiComposer composer = (UiComposer) p2;
        int flags = ((Number) p3).intValue();
        int extra = flags;

        // If neither bit of mask 6 is set, the composer is asked about the scope, adding 4 when it
        // changed or 2 when it did not; mask 0x30 is handled the same way for the index, with 32
        // or 16.
        if ((flags & 6) == 0) {
            extra = flags | (((UiComposerImpl) composer).changed(columnScope) ? 4 : 2);
        }
        if ((flags & 0x30) == 0) {
            extra |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // Example: extra 0x92 masks to 146, so changedParams is false and shouldExecute may skip;
        // extra 0xA2 masks to 0x82, so changedParams is true.
        boolean changedParams = (extra & 0x93) != 146;
        if (!((UiComposerImpl) composer).shouldExecute(extra & 1, changedParams)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Broadcaster item = (Broadcaster) broadcasters.get(index);
        UiComposerImpl comp = (UiComposerImpl) composer;
        comp.startGroup(-31238247);

        BroadcasterItem detail = item.getBroadcaster();
        // url is null when the item has no broadcaster details or they hold no url; a null or
        // empty url turns off clicking and clears isUrlPresent.
        String url = detail != null ? detail.getUrl() : null;

        Modifier2 rowModifier = ModifierRoot.base;
        Modifier2 flexModifier = ModifierFactory.fillWidth(rowModifier, 1.0F);
        EmptyMarker empty = ComposerConstants.EMPTY;
        ScopeMarker callbackRef = this.callback;
        boolean sel = this.isSelected;
        boolean ena = this.isEnabled;
        Navigator2 styleRef = this.style;
        Game paletteRef = this.palette;

        Function0 onClickLambda;
        Object cached;

        // Each branch opens and closes its own group, so the click path and the no-click path
        // record different group keys.
        if (url != null && url.length() != 0) {
            comp.startGroup(-31071313);
            boolean changed = comp.changedInstance(styleRef);
            changed |= comp.changedInstance(paletteRef);
            changed |= comp.changedBoolean(sel);
            changed |= comp.changedBoolean(ena);
            changed |= comp.changedInstance(item);
            changed |= comp.changedInstance(callbackRef);
            changed |= comp.changed(url);
            cached = comp.rememberedValue();
            // The click action is rebuilt only when one of its seven inputs changed or nothing was
            // stored yet; otherwise the stored instance is reused.
            if (changed || cached == empty) {
                boolean enaRef = this.isEnabled;
                ScopeMarker cbRef = this.callback;
                Navigator2 styleCapture = this.style;
                Game paletteCapture = this.palette;
                boolean selCapture = this.isSelected;
                cached = new BroadcasterClickAction(styleCapture, paletteCapture, selCapture, enaRef, item, cbRef, url);
                comp.updateRememberedValue(cached);
            }
            onClickLambda = (Function0) cached;
            rowModifier = ComposeHelpers2.clickable(rowModifier, false, null, onClickLambda, 15);
            comp.endGroup(false);
        } else {
            comp.startGroup(-29347248);
            comp.endGroup(false);
        }

        Modifier2 finalModifier = flexModifier.then(rowModifier);
        resources.getClass();

        Modifier2 padded = ComposeUtils2.padding(finalModifier, 16.0F);
        Modifier2 testTagged = ModifierTags.testTag(padded, "broadcasters_item");

        String countryCode = item.getCountryId();
        LaLigaImage countryImg = item.getCountryImage();
        String countryUrl = null;
        ImageResize resizedUrl;
        // The country image url is the sized resize url, and it stays null when there is no image
        // or no resizes; the broadcaster image below uses its original url instead.
        if (countryImg != null && (resizedUrl = countryImg.getResizes()) != null) {
            countryUrl = resizedUrl.sizedUrl;
        }

        String broadcasterUrl = null;
        BroadcasterItem c1 = item.getBroadcaster();
        LaLigaImage brdImg;
        if (c1 != null && (brdImg = c1.getImage()) != null) {
            broadcasterUrl = brdImg.getOriginal();
        }

        boolean isUrlPresent = url != null && url.length() != 0;

        String brdName = null;
        BroadcasterItem c2 = item.getBroadcaster();
        if (c2 != null) {
            brdName = c2.getBroadcasterName();
        }

        String def = "";
        // Both times format the palette date with the item's first timezone, or null for an empty
        // timezone list, and an empty default string.
        String tz = ComposeSetters.formatTime(2, paletteRef.date, def, CollectionsKt.firstOrNull(item.getTimezone()));

        String tzSecondary = ComposeSetters.formatTime(2, paletteRef.date, def, CollectionsKt.firstOrNull(item.getTimezone()));

        // The row takes a disabled flag, the inverse of isEnabled.
        boolean dis = !ena;

        boolean changed2 = comp.changed(url);
        changed2 |= comp.changedInstance(styleRef);
        changed2 |= comp.changedInstance(paletteRef);
        changed2 |= comp.changedBoolean(sel);
        changed2 |= comp.changedBoolean(ena);
        changed2 |= comp.changedInstance(item);
        changed2 |= comp.changedInstance(callbackRef);
        Object clickWrapCached = comp.rememberedValue();
        // A second remembered click action, keyed on the same inputs and built with its arguments
        // in another order, goes to the row itself.
        if (changed2 || clickWrapCached == empty) {
            boolean enaCapture = this.isEnabled;
            ScopeMarker cbCapture = this.callback;
            Navigator2 styleCapture = this.style;
            Game paletteCapture = this.palette;
            boolean selCapture = this.isSelected;
            BroadcasterClickAction action = new BroadcasterClickAction(url, styleCapture, paletteCapture, selCapture, enaCapture, item, cbCapture);
            comp.updateRememberedValue(action);
            clickWrapCached = action;
        }
        Object finalClick = clickWrapCached;

        int textWrapMismatch = 0;
        BroadcasterRow.render(countryCode, countryUrl, broadcasterUrl, testTagged, tz, tzSecondary,
                brdName, dis, isUrlPresent, (Function0) finalClick, comp, textWrapMismatch);

        UiHelpers.divider(0L, 0.0F, comp, 0, 3);

        ((UiComposerImpl) composer).endGroup(false);
        return Unit.INSTANCE;
    }
}
