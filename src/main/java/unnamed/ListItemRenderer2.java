/*
 * Draws the element at a given index of a stored list, with the byte chosen at construction
 * selecting the element type. Ids 0 and 1 draw list items and clue items, ids 2 and 3 draw menu
 * links in two different ways, and any other id draws player group entries. Every branch follows
 * the same steps: it reads the index from the second argument, fills flag bits, and asks the fx3
 * through R whether to draw. If R agrees, it fetches the element, builds or reuses a click
 * callback around the Function1, and calls the matching drawing helper. Otherwise it calls U.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemRenderer2 implements QuadFunction {
    // Selects which of the list item renderers this instance runs.
    public final byte $r8$classId;
    /**
     * Indexed by the second render argument; an index outside the list makes get throw.
     */
    public final List items;
    /**
     * The Function1 is handed to the element drawers, or wrapped in the click callbacks they
     * receive.
     */
    public final Function1 $this;

    /**
     * Always selects id 4, which falls through to the default branch for player group entries.
     */
    public ListItemRenderer2(ContentOptions contentOptions, List list, Function1 function1) {
        this.$r8$classId = 4;
        this.items = list;
        this.$this = function1;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.$r8$classId;
        gt6 companion = gt6.b;
        String imageUrl = null;
        EmptyMarker emptyMarker = ComposerConstants.empty;
        Function1 function1 = this.$this;
        List list = this.items;
        switch (i) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                int intValue = ((Number) obj2).intValue();
                wg1 composer = (wg1) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 2 and 4 (mask 6) describe the first argument. When both are clear, 4 is set
                // if f returns true for the ContentScope, otherwise 2. Bits 16 and 32 (mask 48)
                // are filled the same way from d on the index. For example, incoming 0 with f true
                // and d false gives 0|4 = 4, then 4|16 = 20.
                int i2 = intValue2 & 6;
                if (i2 == 0) {
                    intValue2 |= ((fx3) composer).f(contentScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((fx3) composer).d(intValue) ? 32 : 16;
                }
                fx3 composerImpl = (fx3) composer;
                // R receives the low bit and whether the masked flags differ from 146. Continuing
                // the example, 20 & 147 = 16, so R receives true. Incoming 146 (bits 128, 16 and
                // 2) skips both fills, and 146 & 147 = 146, so R receives false. When R returns
                // false, U runs and nothing is drawn.
                if (composerImpl.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    ListItem3 listItem = (ListItem3) list.get(intValue);
                    // Each branch opens with b0 and its own constant, and closes with p(false)
                    // after drawing.
                    composerImpl.b0(-713768305);
                    // List items get the Function1 directly, with no cached callback.
                    MapUtils.renderListItem(null, listItem, this.$this, composerImpl, 0, 1);
                    composerImpl.p(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                wg1 composer2 = (wg1) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i3 = intValue4 & 6;
                if (i3 == 0) {
                    intValue4 |= ((fx3) composer2).f(contentScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((fx3) composer2).d(intValue3) ? 32 : 16;
                }
                fx3 composerImpl2 = (fx3) composer2;
                if (composerImpl2.R(intValue4 & 1, (intValue4 & 147) != 146)) {
                    ClueItem clueItem = (ClueItem) list.get(intValue3);
                    composerImpl2.b0(1075191639);
                    // The callback is rebuilt only if f returns true for function1 or if O returns
                    // the empty marker. Otherwise the object from O is reused. A newly built
                    // callback is passed to l0.
                    boolean f = composerImpl2.f(function1);
                    Object O = composerImpl2.O();
                    if (f || O == emptyMarker) {
                        O = new ForwardingCallback(function1, (byte) 1);
                        composerImpl2.l0(O);
                    }
                    MapUtils.renderClueItem(clueItem, (Function1) O, composerImpl2, 0);
                    composerImpl2.p(false);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
            case 2:
                ContentScope contentScope3 = (ContentScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                wg1 composer3 = (wg1) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i4 = intValue6 & 6;
                if (i4 == 0) {
                    intValue6 |= ((fx3) composer3).f(contentScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((fx3) composer3).d(intValue5) ? 32 : 16;
                }
                fx3 composerImpl3 = (fx3) composer3;
                if (composerImpl3.R(intValue6 & 1, (intValue6 & 147) != 146)) {
                    MenuLink menuLink = (MenuLink) list.get(intValue5);
                    composerImpl3.b0(1831691154);
                    // Uses the same reuse rule, also checking h on the menu link, so a different
                    // link produces a new ItemClickAction with byte 0.
                    boolean z1 = composerImpl3.f(function1) | composerImpl3.h(menuLink);
                    Object O2 = composerImpl3.O();
                    if (z1 || O2 == emptyMarker) {
                        O2 = new ItemClickAction(function1, menuLink, (byte) 0);
                        composerImpl3.l0(O2);
                    }
                    AppUtils7.MenuOtherApps(menuLink, (Function0) O2, composerImpl3, 0);
                    composerImpl3.p(false);
                } else {
                    composerImpl3.U();
                }
                return Unit.INSTANCE;
            case 3:
                ContentScope contentScope4 = (ContentScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                wg1 composer4 = (wg1) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int i5 = intValue8 & 6;
                if (i5 == 0) {
                    intValue8 |= ((fx3) composer4).f(contentScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= ((fx3) composer4).d(intValue7) ? 32 : 16;
                }
                fx3 composerImpl4 = (fx3) composer4;
                if (composerImpl4.R(intValue8 & 1, (intValue8 & 147) != 146)) {
                    MenuLink menuLink2 = (MenuLink) list.get(intValue7);
                    composerImpl4.b0(1656609748);
                    Context context = (Context) composerImpl4.j(wh.b);
                    // The URL stays null when the link has no image or the image has no resizes;
                    // the name is likewise null when there is no image.
                    LaLigaImage laLigaImage = menuLink2.image;
                    if (laLigaImage != null) {
                        ImageResize imageResize = laLigaImage.getResizes();
                        if (imageResize != null) {
                            imageUrl = imageResize.resizedUrl;
                        }
                    }
                    // The URL, possibly null, is sent with a fixed max-age string to the request
                    // builder.
                    CachedImageRequest imageRequest = GenericTypeUtils.buildImageRequest(context, imageUrl, "max-age=604800");
                    LaLigaImage laLigaImage2 = menuLink2.image;
                    String name = laLigaImage2 == null ? null : laLigaImage2.getName();
                    // The icon is 32 in size and tagged "menu_other_rrss_item", and its click
                    // action is an ItemClickAction with byte 1, reused under the same rule as
                    // branch 2.
                    Modifier2 taggedModifier = LaLigaMappers.withTestTag(ModifierFactory.withSize(companion, 32.0f), "menu_other_rrss_item");
                    boolean z12 = composerImpl4.f(function1) | composerImpl4.h(menuLink2);
                    Object O3 = composerImpl4.O();
                    if (z12 || O3 == emptyMarker) {
                        O3 = new ItemClickAction(function1, menuLink2, (byte) 1);
                        composerImpl4.l0(O3);
                    }
                    ApkSigUtil.drawIconButton(imageRequest, name, ComposeHelpers2.withClickAction(taggedModifier, false, null, (Function0) O3, 15), null, PlaceholderPainter.DEFAULT, null, composerImpl4, 1572864, 1976);
                    composerImpl4.p(false);
                } else {
                    composerImpl4.U();
                }
                return Unit.INSTANCE;
            default:
                ContentScope contentScope5 = (ContentScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                wg1 composer5 = (wg1) obj3;
                int intValue10 = ((Number) obj4).intValue();
                int i6 = intValue10 & 6;
                if (i6 == 0) {
                    intValue10 |= ((fx3) composer5).f(contentScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= ((fx3) composer5).d(intValue9) ? 32 : 16;
                }
                fx3 composerImpl5 = (fx3) composer5;
                if (composerImpl5.R(intValue10 & 1, (intValue10 & 147) != 146)) {
                    PlayerGroupEntry entry = (PlayerGroupEntry) list.get(intValue9);
                    composerImpl5.b0(1301358703);
                    // The row spans the full width over the palette's background colour, padded 16
                    // horizontally and 8 vertically, with children centred vertically.
                    Modifier2 value = ComposeUtils2.padSymmetric(AppHelpers2.withBackgroundColor(ModifierFactory.fillWidth(companion, 1.0f), ((ColorPalette) composerImpl5.j(LocalColors.palette)).backgroundColor, mfg.h), 16.0f, 8.0f);
                    VerticalAlign vertical = AlignmentValues.verticalCenter;
                    ColumnMeasure measurePolicy = BoxLayoutHelper.rowMeasurePolicy(ArrangementSpec.rowArrangement, vertical, composerImpl5, 54);
                    int hashCode = Long.hashCode(composerImpl5.T);
                    bo7 localMap = composerImpl5.l();
                    Modifier2 modifier = AppUtils7.composeModifierRestart(composerImpl5, value);
                    og1.g.getClass();
                    composerImpl5.f0();
                    // Depending on S, either k is called with the node factory or o0 is called.
                    // After that, the measure policy, locals map, hash and modifier are set before
                    // the row's children are drawn.
                    if (composerImpl5.S) {
                        composerImpl5.k(ContentAlignment.nodeFactory);
                    } else {
                        composerImpl5.o0();
                    }
                    Id3Utils.set(composerImpl5, measurePolicy, CompositeHelper.setMeasurePolicy);
                    Id3Utils.set(composerImpl5, localMap, CompositeHelper.setLocalMap);
                    Id3Utils.set(composerImpl5, hashCode, CompositeHelper.setCompositeHash);
                    Id3Utils.updateCompositeKey(composerImpl5);
                    Id3Utils.set(composerImpl5, modifier, CompositeHelper.setModifier);
                    // The CapturedLambda is rebuilt when h reports a different entry or f reports
                    // a different function1.
                    boolean z13 = composerImpl5.h(entry) | composerImpl5.f(function1);
                    Object O4 = composerImpl5.O();
                    if (z13 || O4 == emptyMarker) {
                        O4 = new CapturedLambda(entry, function1, false, (byte) 6);
                        composerImpl5.l0(O4);
                    }
                    Modifier2 o = LaLigaMappers.withTestTag(ComposeUtils2.padFourSidesOrDefault(ComposeHelpers2.withClickAction(companion, false, null, (Function0) O4, 15).append(new TextStyleConfig(true, 2.0f)), 0.0f, 0.0f, 4.0f, 0.0f, 11), "team_details_players_group_item");
                    // The imageUrl variable starts each call as null and stays null when the entry
                    // has no player, the player has no image, or the image has no resizes.
                    PlayerLineup player = entry.player;
                    if (player != null) {
                        LaLigaImage laLigaImage3 = player.image;
                        if (laLigaImage3 != null) {
                            ImageResize imageResize2 = laLigaImage3.getResizes();
                            if (imageResize2 != null) {
                                imageUrl = imageResize2.resizedUrl;
                            }
                        }
                    }
                    Integer num = entry.number;
                    PlayerLineup playerLineup = entry.player;
                    // Without a player, the row gets an empty name and a gender flag of true. The
                    // number is passed as it is and may be null.
                    SharedHelpers2.LabeledValueRow(0, composerImpl5, o, num, imageUrl, playerLineup != null ? playerLineup.name : "", playerLineup != null ? playerLineup.isMaleGender : true);
                    // p(true) follows the row's content and comes before the divider; the final
                    // p(false) pairs with the branch's b0.
                    composerImpl5.p(true);
                    UiHelpers.renderDivider(0L, 0.0f, composerImpl5, 0, 3);
                    composerImpl5.p(false);
                } else {
                    composerImpl5.U();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller pick any branch; ids above 3 all reach the default branch.
     */
    public ListItemRenderer2(List list, Function1 function1, byte b) {
        this.$r8$classId = b;
        this.items = list;
        this.$this = function1;
    }
}
