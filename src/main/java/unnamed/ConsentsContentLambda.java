/*
 * Bundles many small UI callbacks into one Function2 type: a byte kind picks the behaviour and
 * four untyped slots carry the values that behaviour needs. A constructor stores the values and
 * the kind, and a later invoke(obj, obj2) treats obj as the fx3 composer (or as a wg1 for
 * forwarding kinds) and obj2 as an Integer of flags. Kinds 0, 1, 4, 5, 6, 21, 22, 25, 27, 28 and
 * the default build their content in place, while the rest pass the slots straight to a screen
 * function elsewhere. The inline kinds first test the low flag bits, and most keep their click
 * actions between calls, building new ones only when an input changes.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so each instance is fixed to one invoke behaviour and one set of captured
 * values from construction on.
 */
public final class ConsentsContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; 28 goes to renderMenu, and any value with no case of its own,
     * such as 29 or a negative byte, falls to the default branch that reads a TeamInfo.
     */
    public final byte kind;
    /**
     * The four slots hold values of different types per kind, and each invoke branch casts them
     * back; a non-null slot of the wrong type for its kind only fails, with ClassCastException,
     * when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * The slot names do not follow constructor argument order: several constructors take third
     * before second, so match values by field name, not by position.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fills the slots read by kind 18: item in first, fanUserInfo in second, onClick in third and
     * text in fourth, which is the layout case 18 casts them from before calling
     * CompetitionBlock.render.
     */
    public ConsentsContentLambda(Item item, FanUserInfo fanUserInfo, String text, Function1 onClick, int flags) {
        kind = 18;
        this.first = item;
        this.second = fanUserInfo;
        this.fourth = text;
        this.third = onClick;
    }

    // Privacy and legal menu: a header followed by one entry per legal page, each separated by a divider.
    private final Object renderMenu(Object composerArg, Object flagsArg) {
        // For kind 28 the slots hold the modifier in first, navController in second, onNavigate in
        // third and a Context in fourth; the method returns Unit.INSTANCE so invoke can hand its
        // result back directly.
        jt6 modifier = (jt6) this.first;
        Navigator2 navController = (Navigator2) this.second;
        Function1 onNavigate = (Function1) this.third;
        Context context = (Context) this.fourth;
        int flags = (Integer) flagsArg;
        fx3 composer = (fx3) composerArg;
        // The menu is drawn only when R returns true. The second argument is false only for flags
        // whose low two bits are 2, such as 2 or 6, and true for 0, 1 or 3; a false result from R
        // leads to the U() call in the else branch.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            // A column is set up from the s81.a policy, the key hash of composer.T, the map from
            // l() and the modifier from z91.I, then f0, k or o0, and the iu8 setter calls; cases
            // 1, 6 and 21 repeat this same block.
            t81 columnPolicy = s81.a(xw.c, zb8.T, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            bo7 localMap = composer.l();
            jt6 materialized = z91.I(composer, gt6.b);
            composer.f0();
            // S decides between k(il5.y0) and o0(); exactly one of the two runs per pass.
            if (composer.S) {
                composer.k(il5.y0);
            } else {
                composer.o0();
            }
            iu8.l(composer, columnPolicy, ybg.M);
            iu8.l(composer, localMap, ybg.w);
            iu8.l(composer, compositeKeyHash, ybg.N);
            iu8.j(composer);
            iu8.l(composer, materialized, ybg.v);
            // The header and every entry label come from cq8.o with a resource id, and each piece
            // also gets its own tag string.
            CardComposables.SectionHeader(null, cq8.o(2131886819, composer), "menu_header_privacy_and_legal_aspects", 0L, 0.0F, composer, 384, 25);
            String labelText = cq8.o(2131886822, composer);
            long fillColor = f16.t(composer).g;
            cba baseStyle = f16.v(composer).l;
            // One weight, dn3.O, is shared by all six entry styles; each style is a copy of
            // f16.v(composer).l made by cba.a with only that weight given and the other arguments
            // left at zero or null.
            dn3 fontWeight = dn3.O;
            cba textStyle = cba.a(baseStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211);
            // Each entry modifier starts from the caller's modifier with a tag string of its own,
            // so the six entries can be told apart by tag.
            jt6 modifierConsents = z2d.J(modifier, "menu_item_consents");
            // The single | operator (not ||) makes both h and f run on every pass, so the second
            // input is still checked even when the first already reports a change.
            boolean changed = composer.h(navController) | composer.f(onNavigate);
            Object rememberedValue = composer.O();
            f5h empty = vg1.a;
            // The action is rebuilt when an input changed or when O() returned the empty value
            // vg1.a, as it does on the first pass; otherwise the object stored earlier through l0
            // is reused, so the click handler stays the same instance while its inputs stay the
            // same.
            if (changed || rememberedValue == empty) {
                rememberedValue = new NavigatorAction(navController, onNavigate, (byte) 7);
                composer.l0(rememberedValue);
            }
            // Going by their tags, the entries come in a fixed order: consents, programmatic
            // preferences, legal notice, terms and conditions, privacy policy and accessibility;
            // each is followed by a divider, the last one included.
            iu8.a(modifierConsents, fillColor, true, (Function0) rememberedValue, labelText, textStyle, null, composer, 3072, 132);
            Dividers.MenuDivider(0L, 0.0F, composer, 0, 3);
            String labelText2 = cq8.o(2131886827, composer);
            long fillColor2 = f16.t(composer).g;
            cba textStyle2 = cba.a(f16.v(composer).l, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211);
            jt6 modifierPrefs = z2d.J(modifier, "menu_item_programmatic_preferences");
            // This entry watches context instead of onNavigate, so its TaskRunner (tag 20) is
            // rebuilt when the Context changes and receives that Context.
            boolean changed2 = composer.h(navController) | composer.h(context);
            Object rememberedValue2 = composer.O();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new TaskRunner(navController, context, (byte) 20);
                composer.l0(rememberedValue2);
            }
            iu8.a(modifierPrefs, fillColor2, true, (Function0) rememberedValue2, labelText2, textStyle2, null, composer, 3072, 132);
            Dividers.MenuDivider(0L, 0.0F, composer, 0, 3);
            String labelText3 = cq8.o(2131886823, composer);
            long fillColor3 = f16.t(composer).g;
            cba textStyle3 = cba.a(f16.v(composer).l, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211);
            jt6 modifierLegal = z2d.J(modifier, "menu_item_legal_notice");
            boolean changed3 = composer.h(navController) | composer.f(onNavigate);
            Object rememberedValue3 = composer.O();
            if (changed3 || rememberedValue3 == empty) {
                // Built the same way as the consents entry, with tag 8 instead of 7.
                rememberedValue3 = new NavigatorAction(navController, onNavigate, (byte) 8);
                composer.l0(rememberedValue3);
            }
            iu8.a(modifierLegal, fillColor3, true, (Function0) rememberedValue3, labelText3, textStyle3, null, composer, 3072, 132);
            Dividers.MenuDivider(0L, 0.0F, composer, 0, 3);
            String labelText4 = cq8.o(2131886831, composer);
            long fillColor4 = f16.t(composer).g;
            cba textStyle4 = cba.a(f16.v(composer).l, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211);
            jt6 modifierTerms = z2d.J(modifier, "menu_item_terms_and_conditions");
            boolean changed4 = composer.f(onNavigate) | composer.h(navController);
            Object rememberedValue4 = composer.O();
            if (changed4 || rememberedValue4 == empty) {
                // From here on onNavigate comes before navController in the NavigatorAction
                // arguments, the reverse of tags 7 and 8, with tags 9, 10 and 11 for the last
                // three entries.
                rememberedValue4 = new NavigatorAction(onNavigate, navController, (byte) 9);
                composer.l0(rememberedValue4);
            }
            iu8.a(modifierTerms, fillColor4, true, (Function0) rememberedValue4, labelText4, textStyle4, null, composer, 3072, 132);
            Dividers.MenuDivider(0L, 0.0F, composer, 0, 3);
            jt6 modifierPrivacy = z2d.J(modifier, "menu_item_privacy_policy");
            String labelText5 = cq8.o(2131886826, composer);
            long fillColor5 = f16.t(composer).g;
            cba textStyle5 = cba.a(f16.v(composer).l, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211);
            boolean changed5 = composer.f(onNavigate) | composer.h(navController);
            Object rememberedValue5 = composer.O();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new NavigatorAction(onNavigate, navController, (byte) 10);
                composer.l0(rememberedValue5);
            }
            iu8.a(modifierPrivacy, fillColor5, true, (Function0) rememberedValue5, labelText5, textStyle5, null, composer, 3072, 132);
            Dividers.MenuDivider(0L, 0.0F, composer, 0, 3);
            jt6 modifierAccessibility = z2d.J(modifier, "menu_item_accessibility");
            String labelText6 = cq8.o(2131886821, composer);
            long fillColor6 = f16.t(composer).g;
            cba textStyle6 = cba.a(f16.v(composer).l, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211);
            boolean changed6 = composer.f(onNavigate) | composer.h(navController);
            Object rememberedValue6 = composer.O();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new NavigatorAction(onNavigate, navController, (byte) 11);
                composer.l0(rememberedValue6);
            }
            iu8.a(modifierAccessibility, fillColor6, true, (Function0) rememberedValue6, labelText6, textStyle6, null, composer, 3072, 132);
            Dividers.MenuDivider(0L, 0.0F, composer, 0, 3);
            // p(true) runs once, after all six entries and their dividers, following the f0 block
            // opened at the top of this branch.
            composer.p(true);
        } else {
            // On this path U() is the only call, so no part of the menu is drawn.
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * obj is read as the composer (fx3 for inline kinds, wg1 for forwarding ones) and obj2 as an
     * Integer of flags that only the inline kinds read; every branch returns Unit.INSTANCE.
     * companion and empty are read once here and shared by the branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        gt6 companion = gt6.b;
        f5h empty = vg1.a;
        switch (this.kind) {
            case 0: {
                // Kind 0 draws one highlight card picked by homeResponse.highlight.type, covering
                // gallery, news and video.
                MediaHome homeResponse = (MediaHome) this.first;
                Function1 onNavigate = (Function1) this.third;
                Navigator2 homeState = (Navigator2) this.second;
                Context context = (Context) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    HighlightEntry highlight;
                    // type is non-null only when homeResponse and its highlight are both non-null,
                    // so the reads of homeResponse.highlight inside the switch below never meet a
                    // null homeResponse.
                    String type = (homeResponse != null && (highlight = homeResponse.highlight) != null) ? highlight.type : null;
                    if (type != null) {
                        // The switch compares type.hashCode() with each case value and then
                        // confirms with equals, so a different string that shares a hash takes the
                        // else branch, which only does the same b0(-1273886756) and p(false) pair
                        // as an unknown type.
                        switch (type.hashCode()) {
                            case -196315310:
                                if (type.equals("gallery")) {
                                    // Every branch, drawn or not, pairs one b0 call with one
                                    // p(false); the key -1273886756 is shared by all branches that
                                    // draw nothing.
                                    composer.b0(-1276359936);
                                    HighlightEntry galleryEntry = homeResponse.highlight;
                                    GalleryHighlight gallery;
                                    LaLigaImage image;
                                    ImageResizes resizes;
                                    // Each nested value is read through its own chain of null
                                    // checks, so a missing gallery, image or resizes makes that
                                    // value null instead of throwing.
                                    String url = (galleryEntry != null && (gallery = galleryEntry.gallery) != null && (image = gallery.image) != null
                                            && (resizes = image.getResizes()) != null) ? resizes.url : null;
                                    GalleryHighlight gallery2;
                                    String title = (galleryEntry != null && (gallery2 = galleryEntry.gallery) != null) ? gallery2.title : null;
                                    GalleryHighlight gallery3;
                                    Integer count = (galleryEntry != null && (gallery3 = galleryEntry.gallery) != null) ? gallery3.count : null;
                                    // String.valueOf on a null Integer gives the text "null", so a
                                    // gallery with no count shows that text, while a count of 12
                                    // shows "12".
                                    String caption = String.valueOf(count);
                                    GalleryHighlight gallery4;
                                    ContentLabel label;
                                    String text = (galleryEntry != null && (gallery4 = galleryEntry.gallery) != null && (label = gallery4.label) != null)
                                            ? label.text : null;
                                    jt6 highlightModifier = og9.e(companion, 1.0F);
                                    // Four inputs are watched, and a change in any of them
                                    // rebuilds the SwitchedAction (tag 8) that the click modifier
                                    // wraps.
                                    boolean changed = composer.h(homeState) | composer.h(homeResponse) | composer.h(context) | composer.f(onNavigate);
                                    Object rememberedValue = composer.O();
                                    if (changed || rememberedValue == empty) {
                                        SwitchedAction switchedAction = new SwitchedAction(homeState, homeResponse, context, onNavigate, (byte) 8);
                                        composer.l0(switchedAction);
                                        rememberedValue = switchedAction;
                                    }
                                    // The click action is attached through q20.q before the
                                    // "highlight" tag is added, and the card gets this modifier
                                    // along with the count text as its caption.
                                    jt6 highlightModifier2 = z2d.J(q20.q(highlightModifier, false, null, (Function0) rememberedValue, 15), "highlight");
                                    String entryType = galleryEntry != null ? galleryEntry.type : null;
                                    MatchDetailHeroSection.renderHighlightCard(url, title, highlightModifier2, caption, entryType, text, cq8.o(2131886800, composer), composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.b0(-1273886756);
                                    composer.p(false);
                                }
                                break;
                            case 3377875:
                                if (type.equals("news")) {
                                    composer.b0(-1278284075);
                                    // Unlike gallery and video, the news card starts from og9.c
                                    // instead of companion and gets no click modifier; its click
                                    // goes in as the last Function0 argument of renderNewsCard.
                                    jt6 newsModifier = z2d.J(og9.c, "highlight");
                                    HighlightEntry imageEntry = homeResponse.highlight;
                                    NewsHighlight news;
                                    LaLigaImage image;
                                    ImageResizes resizes;
                                    String url = (imageEntry != null && (news = imageEntry.news) != null && (image = news.image) != null
                                            && (resizes = image.getResizes()) != null) ? resizes.url : null;
                                    // homeResponse.highlight is read again into newsEntry; the url
                                    // chain uses imageEntry and the text fields use newsEntry,
                                    // both read from the same field.
                                    HighlightEntry newsEntry = homeResponse.highlight;
                                    NewsHighlight news2;
                                    String title = (newsEntry != null && (news2 = newsEntry.news) != null) ? news2.title : null;
                                    NewsHighlight news3;
                                    String description = (newsEntry != null && (news3 = newsEntry.news) != null) ? news3.description : null;
                                    NewsHighlight news4;
                                    ContentLabel category;
                                    String categoryText = (newsEntry != null && (news4 = newsEntry.news) != null && (category = news4.category) != null)
                                            ? category.text : null;
                                    boolean changed = composer.h(homeState) | composer.h(homeResponse) | composer.f(onNavigate);
                                    Object rememberedValue = composer.O();
                                    if (changed || rememberedValue == empty) {
                                        // The news action passes homeState before homeResponse;
                                        // the video branch builds VideoHighlightAction with those
                                        // two in the other order.
                                        rememberedValue = new VideoHighlightAction(homeState, homeResponse, onNavigate);
                                        composer.l0(rememberedValue);
                                    }
                                    CoroutineHelpers.renderNewsCard(newsModifier, url, title, description, categoryText, false, null, (Function0) rememberedValue, composer, 196614);
                                    composer.p(false);
                                } else {
                                    composer.b0(-1273886756);
                                    composer.p(false);
                                }
                                break;
                            case 112202875:
                                if (type.equals("video")) {
                                    composer.b0(-1280328742);
                                    HighlightEntry videoEntry = homeResponse.highlight;
                                    VideoHighlight video;
                                    LaLigaImage image;
                                    ImageResizes resizes;
                                    String url = (videoEntry != null && (video = videoEntry.video) != null && (image = video.image) != null
                                            && (resizes = image.getResizes()) != null) ? resizes.url : null;
                                    VideoHighlight video2;
                                    String title = (videoEntry != null && (video2 = videoEntry.video) != null) ? video2.title : null;
                                    VideoHighlight video3;
                                    String duration = (videoEntry != null && (video3 = videoEntry.video) != null)
                                            ? MatchUiHelpers2.formatMinutes(video3.duration) : "";
                                    // getClass() works as a null check on duration. A video entry
                                    // whose video is null yields an empty string above, so a card
                                    // is still drawn.
                                    duration.getClass();
                                    VideoHighlight video4;
                                    ContentLabel caption;
                                    String captionText = (videoEntry != null && (video4 = videoEntry.video) != null && (caption = video4.caption) != null)
                                            ? caption.text : null;
                                    jt6 highlightModifier = og9.e(companion, 1.0F);
                                    boolean changed = composer.h(homeResponse) | composer.f(onNavigate) | composer.h(homeState);
                                    Object rememberedValue = composer.O();
                                    if (changed || rememberedValue == empty) {
                                        rememberedValue = new VideoHighlightAction(homeResponse, homeState, onNavigate);
                                        composer.l0(rememberedValue);
                                    }
                                    jt6 highlightModifier2 = z2d.J(q20.q(highlightModifier, false, null, (Function0) rememberedValue, 15), "highlight");
                                    String entryType = videoEntry != null ? videoEntry.type : null;
                                    // The video card gets the formatted duration in the slot where
                                    // the gallery card gets its count text.
                                    MatchDetailHeroSection.renderHighlightCard(url, title, highlightModifier2, duration, entryType, captionText, cq8.o(2131886832, composer), composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.b0(-1273886756);
                                    composer.p(false);
                                }
                                break;
                            default:
                                // A type with a hash outside the three cases lands here and draws
                                // nothing.
                                composer.b0(-1273886756);
                                composer.p(false);
                                break;
                        }
                    } else {
                        composer.b0(-1273886756);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 wraps the caller's content in a box whose modifier comes from d64.B with
                // a StateToggle, then draws a footer after the content.
                jt6 modifier = (jt6) this.first;
                ry6 visibleState = (ry6) this.third;
                if1 content = (if1) this.second;
                ActionSlot modalFooter = (ActionSlot) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Object rememberedValue = composer.O();
                    // Only the empty value triggers a build here, with no change test, so the
                    // StateToggle (tag 1) is made once from the visibleState of the first pass and
                    // the stored one is reused after that.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateToggle(visibleState, (byte) 1);
                        composer.l0(rememberedValue);
                    }
                    jt6 presenterModifier = d64.B(modifier, (Function1) rememberedValue);
                    yb6 boxPolicy = jl0.c(zb8.e, true);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    bo7 localMap = composer.l();
                    jt6 materialized = z91.I(composer, presenterModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(il5.y0);
                    } else {
                        composer.o0();
                    }
                    iu8.l(composer, boxPolicy, ybg.M);
                    iu8.l(composer, localMap, ybg.w);
                    iu8.l(composer, compositeKeyHash, ybg.N);
                    iu8.j(composer);
                    iu8.l(composer, materialized, ybg.v);
                    // content is invoked with flags 0 before the footer is rendered, so the footer
                    // comes after the content inside the box.
                    content.invoke(composer, Integer.valueOf(0));
                    Object rememberedValue2 = composer.O();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateReset(visibleState, (byte) 1);
                        composer.l0(rememberedValue2);
                    }
                    // The footer gets a StateReset for the same visibleState, built once in the
                    // same way as the toggle above.
                    modalFooter.render((Function0) rememberedValue2, composer, 6);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Forwarding kinds ignore obj2 and pass obj cast to wg1 plus an fe8.n value; the
                // slot each argument is read from must match the constructor that built the
                // instance.
                MatchUiHelpers2.GameTeamsRow((jt6) this.first, (Game) this.third, (List) this.second, (Team) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 reads first, fourth, second and third, which is the order its own
                // constructor takes itemId, contentState, navController and onNavigate.
                hl7.b((String) this.first, (ContentState) this.fourth, (Navigator2) this.second, (Function1) this.third, (wg1) obj, fe8.n(513));
                return Unit.INSTANCE;
            case 4: {
                CompetitionScreen screen = (CompetitionScreen) this.first;
                // uiState is declared as xp9 but cast from ry6; its getValue() result is cast to
                // CompetitionUiState.
                xp9 uiState = (ry6) this.fourth;
                Function1 onNavigate = (Function1) this.third;
                Navigator2 navController = (Navigator2) this.second;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    int currentPage = screen.pageCounter.h();
                    LeagueData leagueData = ((CompetitionUiState) uiState.getValue()).leagueData;
                    List items;
                    // A null leagueData and a null items list both fall back to ew2.d, so
                    // ListSection.render is not handed a null from either.
                    if (leagueData == null || (items = leagueData.items) == null) {
                        items = ew2.d;
                    }
                    ListSection.render(currentPage, items, null, onNavigate, navController, composer, 32768);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 hosts the consents list: ma0.m draws it with a UiActionLambda (tag 1)
                // that captures the state, dimens, the consents list and the toggle handler.
                ConsentsUiState consentsState = (ConsentsUiState) this.first;
                wj2 dimens = (wj2) this.third;
                ArrayList consents = (ArrayList) this.second;
                ConsentToggleHandler onToggle = (ConsentToggleHandler) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    jt6 listModifier = z2d.J(companion, "consents_list_content");
                    boolean changed = composer.h(consentsState) | composer.h(dimens) | composer.h(consents) | composer.f(onToggle);
                    Object rememberedValue = composer.O();
                    if (changed || rememberedValue == empty) {
                        UiActionLambda listContent = new UiActionLambda(consentsState, dimens, consents, onToggle, (byte) 1);
                        composer.l0(listContent);
                        rememberedValue = listContent;
                    }
                    ma0.m(listModifier, null, null, null, null, null, false, false, (Function1) rememberedValue, composer, 100663302, 254);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 draws a row with the icon, a gap and the text; the second slot is not
                // read by this branch.
                nu4 icon = (nu4) this.first;
                String contentDescription = (String) this.third;
                String text = (String) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    pf0 verticalAlignment = zb8.R;
                    bu8 rowPolicy = au8.a(xw.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    bo7 localMap = composer.l();
                    jt6 materialized = z91.I(composer, companion);
                    composer.f0();
                    if (composer.S) {
                        composer.k(il5.y0);
                    } else {
                        composer.o0();
                    }
                    iu8.l(composer, rowPolicy, ybg.M);
                    iu8.l(composer, localMap, ybg.w);
                    iu8.l(composer, compositeKeyHash, ybg.N);
                    iu8.j(composer);
                    iu8.l(composer, materialized, ybg.v);
                    ur4.a(icon, contentDescription, og9.o(companion, 16.0F), r71.e, composer, 3072, 0);
                    js8.b(composer, og9.s(companion, 8.0F));
                    // The text style is a copy of the h style from lsa.a with weight dn3.O, the
                    // same weight the menu entries use.
                    daa.c(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            cba.a(((jsa) composer.j(lsa.a)).h, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211), composer, 0, 0,
                            131070);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Kind 7 pairs with the JobAction constructor, which stores onBack in fourth and
                // onNavigate in third.
                ComposeHelpers3.ViewModelScreen((JobAction) this.first, (Function0) this.fourth, (Function1) this.third, (Navigator2) this.second, (wg1) obj, fe8.n(4097));
                return Unit.INSTANCE;
            case 8:
                ComposeUtilsKt.TopBarWithActions((DailyQuizState) this.first, (String) this.third, (Function0) this.second, (Function0) this.fourth, (wg1) obj, fe8.n(9));
                return Unit.INSTANCE;
            case 9:
                PlaybackComposables.PlaybackScreen((PlaybackController2) this.first, (String) this.third, (Function0) this.fourth, (Navigator2) this.second, (wg1) obj, fe8.n(4105));
                return Unit.INSTANCE;
            case 10:
                GameScreens.GamesScreen((GamesViewModel) this.first, (String) this.third, (Function0) this.fourth, (Navigator2) this.second, (wg1) obj, fe8.n(4105));
                return Unit.INSTANCE;
            case 11:
                GameScreens.SelectionSheet((String) this.first, (List) this.third, (SelectionHandler) this.second, (Function0) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 passes the fe8.n value and obj first, then third, second, fourth and
                // finally first, unlike the order the other forwarding kinds use.
                CodecNalUtil.renderErrorDialog(fe8.n(1), (wg1) obj, (String) this.third, (String) this.second, (String) this.fourth, (Function0) this.first);
                return Unit.INSTANCE;
            case 13:
                DialogHelpers.DialogContent((Function0) this.first, (jt6) this.third, (DialogState) this.second, (DialogConfig) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 14:
                MapUtils.FanInfoSection((FanUserInfo) this.first, (List) this.third, (tp) this.second, (Function0) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 15:
                MapUtils.TeamComparison((MatchTimeInfo) this.first, (MatchTimeInfo) this.third, (MatchClock) this.second, (jt6) this.fourth, (wg1) obj, fe8.n(385));
                return Unit.INSTANCE;
            case 16:
                CardComposables.InfoCard((InfoCardData) this.first, (jt6) this.third, (InfoCardStyle) this.second, (Function0) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 17:
                CodecNalUtil.renderTransferScreen((TransferState) this.first, (Function1) this.third, (Function0) this.fourth, (Navigator2) this.second, (wg1) obj, fe8.n(4097));
                return Unit.INSTANCE;
            case 18:
                // Kind 18 reads the four slots exactly as the item constructor at the top stores
                // them.
                CompetitionBlock.render((Item) this.first, (FanUserInfo) this.second, (String) this.fourth, (Function1) this.third, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 19:
                // Kind 19 pairs with the NfeDismissViewModel constructor: redirectToCampaignUrl is
                // in third and onSkip in fourth.
                ma0.p((NfeDismissViewModel) this.first, (Navigator2) this.second, (Function0) this.third, (Function0) this.fourth, (wg1) obj, fe8.n(65));
                return Unit.INSTANCE;
            case 20:
                d64.f((String) this.first, (String) this.third, (String) this.second, (String) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 21: {
                // Kind 21 draws the round header only when displayState.items has entries; an
                // empty list only does the b0(-1299158489) and p(false) pair.
                PagerData displayState = (PagerData) this.first;
                Function1 onCompetitionClick = (Function1) this.third;
                Function0 onTableClick = (Function0) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    if (!displayState.items.isEmpty()) {
                        composer.b0(-1300303040);
                        js2 localColors = i81.a;
                        long backgroundColor = ((g81) composer.j(localColors)).p;
                        s31 shape = mfg.h;
                        jt6 boxModifier = og9.e(ok7.h(companion, backgroundColor, shape), 1.0F);
                        yb6 boxPolicy = jl0.c(zb8.e, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        bo7 localMap = composer.l();
                        jt6 materialized = z91.I(composer, boxModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(il5.y0);
                        } else {
                            composer.o0();
                        }
                        // The setters are kept in locals because the nested column block below
                        // uses them again.
                        uf1 setMeasurePolicy = ybg.M;
                        iu8.l(composer, boxPolicy, setMeasurePolicy);
                        uf1 setLocalMap = ybg.w;
                        iu8.l(composer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        uf1 setKeyHash = ybg.N;
                        iu8.l(composer, keyHash, setKeyHash);
                        iu8.j(composer);
                        uf1 setModifier = ybg.v;
                        iu8.l(composer, materialized, setModifier);
                        // The inner column sits inside the box, so its f0 block is nested within
                        // the outer one.
                        jt6 columnModifier = r35.M(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        t81 columnPolicy = s81.a(xw.c, zb8.T, composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composer.T);
                        bo7 localMap2 = composer.l();
                        jt6 materialized2 = z91.I(composer, columnModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(il5.y0);
                        } else {
                            composer.o0();
                        }
                        iu8.l(composer, columnPolicy, setMeasurePolicy);
                        iu8.l(composer, localMap2, setLocalMap);
                        // For the inner column, rf1.q takes the key hash and its setter in place
                        // of the outer block's iu8.l and iu8.j calls.
                        rf1.q(compositeKeyHash2, composer, setKeyHash, composer);
                        iu8.l(composer, materialized2, setModifier);
                        String currentRoundLabel = cq8.o(2131886796, composer);
                        String tableLabel = cq8.o(2131887319, composer);
                        long iconColor = ((g81) composer.j(localColors)).g;
                        long accentColor = ((g81) composer.j(localColors)).a;
                        List items = displayState.items;
                        boolean changed = composer.f(onCompetitionClick);
                        Object rememberedValue = composer.O();
                        if (changed || rememberedValue == empty) {
                            // Item clicks go through a NavigationInvoker (tag 6) wrapping
                            // onCompetitionClick, and the table link through a Reader2 (tag 23)
                            // wrapping onTableClick; each is rebuilt only when its own callback
                            // changes.
                            rememberedValue = new NavigationInvoker(onCompetitionClick, (byte) 6);
                            composer.l0(rememberedValue);
                        }
                        Function2 onItemClick = (Function2) rememberedValue;
                        boolean changed2 = composer.f(onTableClick);
                        Object rememberedValue2 = composer.O();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new Reader2(onTableClick, (byte) 23);
                            composer.l0(rememberedValue2);
                        }
                        MatchList2Helper.RoundHeader(currentRoundLabel, iconColor, tableLabel, accentColor, items, onItemClick, (Function0) rememberedValue2, null, composer, 0, 128);
                        ki9.w(composer, true, true, false);
                    } else {
                        composer.b0(-1299158489);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Kind 22 checks loading first, then emptiness, then draws the list, so isLoading
                // shows the indicator even when options has entries.
                NotificationsState uiState = (NotificationsState) this.first;
                ArrayList options = (ArrayList) this.third;
                wj2 dimens = (wj2) this.second;
                Team team = (Team) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    if (uiState.isLoading) {
                        composer.b0(1346543854);
                        q20.g(v81.a(companion), composer, 0);
                        composer.p(false);
                    } else {
                        composer.b0(1346879956);
                        // The ordering is done on every pass that is not loading, before the
                        // emptiness test, using an ItemComparator2 bound to team with tag 1.
                        List sortedOptions = CollectionsKt.m0(options, new ItemComparator2(team, (byte) 1));
                        if (sortedOptions.isEmpty()) {
                            composer.b0(1347079658);
                            jt6 textModifier = v81.a(companion);
                            String emptyText = cq8.o(2131887004, composer);
                            cba textStyle = ((jsa) composer.j(lsa.a)).h;
                            daa.c(emptyText, textModifier, ((g81) composer.j(i81.a)).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                    composer, 0, 0, 131064);
                            composer.p(false);
                        } else {
                            composer.b0(1347620670);
                            jt6 listModifier = v81.a(companion);
                            composer.j(xj2.a);
                            uw arrangement = new uw(8.0F, true, new qw((byte) 0));
                            // Both the ordered list and the original options are watched, along
                            // with dimens and team, before the list UiActionLambda is rebuilt.
                            boolean changed = composer.h(sortedOptions) | composer.h(options) | composer.h(dimens) | composer.h(team);
                            Object rememberedValue = composer.O();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new UiActionLambda(sortedOptions, options, dimens, team);
                                composer.l0(rememberedValue);
                            }
                            hl7.h(listModifier, null, null, arrangement, null, null, false, null, (Function1) rememberedValue, composer, 0, 494);
                            composer.p(false);
                        }
                        // This p(false) pairs with b0(1346879956); the inner empty or list pair
                        // comes before it.
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 23:
                GameScreens.ChoiceSheet((String) this.first, (List) this.third, (Function2) this.second, (Function0) this.fourth, (wg1) obj, fe8.n(1));
                return Unit.INSTANCE;
            case 24:
                ButtonRow.FiltersScreen((GamesUiOptions) this.first, (Function1) this.third, (Function0) this.fourth, (Navigator2) this.second, (wg1) obj, fe8.n(4097));
                return Unit.INSTANCE;
            case 25: {
                UiStateFilters filtersUiState = (UiStateFilters) this.first;
                // Kind 25 draws the filters header through d64.g, with three callbacks held in
                // third, second and fourth.
                Function0 onCleanFiltersSelected = (Function0) this.third;
                Function0 onFiltersCleaned = (Function0) this.second;
                Function0 onExtraOffersClick = (Function0) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    String title = cq8.o(2131887117, composer);
                    nu4 icon = AppIcons.icon;
                    long color = ((g81) composer.j(i81.a)).g;
                    // hasFilters is true when at least one of the five selections is non-null, and
                    // false when filtersUiState is null. For example, only countrySelected set
                    // gives true, while all five null gives false.
                    boolean hasFilters = ((filtersUiState != null ? filtersUiState.datesSelected : null) == null
                            && (filtersUiState != null ? filtersUiState.signingTypeSelected : null) == null
                            && (filtersUiState != null ? filtersUiState.countrySelected : null) == null
                            && (filtersUiState != null ? filtersUiState.procedureTeamSelected : null) == null
                            && (filtersUiState != null ? filtersUiState.destinyTeamSelected : null) == null) ? false : true;
                    boolean changed = composer.f(onCleanFiltersSelected) | composer.f(onFiltersCleaned);
                    Object rememberedValue = composer.O();
                    if (changed || rememberedValue == empty) {
                        // The clean action joins onCleanFiltersSelected and onFiltersCleaned in a
                        // DualClickAction (tag 2); onExtraOffersClick is passed on directly,
                        // without being kept between passes.
                        rememberedValue = new DualClickAction(onCleanFiltersSelected, onFiltersCleaned, (byte) 2);
                        composer.l0(rememberedValue);
                    }
                    d64.g(title, color, icon, hasFilters, (Function0) rememberedValue, onExtraOffersClick, composer, 0, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 26:
                PlaybackComposables.TransferFilterScreen((PlayerTransferFilter) this.first, (Function1) this.third, (Function0) this.fourth, (Navigator2) this.second, (wg1) obj, fe8.n(4097));
                return Unit.INSTANCE;
            case 27: {
                String tabTitle = (String) this.first;
                Function0 onTabSelected = (Function0) this.third;
                PollsTabState tabState = (PollsTabState) this.second;
                Function0 onPollsNavigate = (Function0) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    String text;
                    // tabTitle must be non-null because equals is called on it. Only the exact
                    // text "Encuestas" takes the first label; "EncuestasPronostico" does not equal
                    // it, so it gets the second label plus the badge icon below.
                    if (tabTitle.equals("Encuestas")) {
                        composer.b0(1596913800);
                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // so a letter such as i converts the same way on every device.
                        text = cq8.o(2131887157, composer).toUpperCase(Locale.ROOT);
                        composer.p(false);
                    } else {
                        composer.b0(1596916776);
                        text = cq8.o(2131886506, composer).toUpperCase(Locale.ROOT);
                        composer.p(false);
                    }
                    Integer iconRes = null;
                    if (tabTitle.equals("EncuestasPronostico")) {
                        iconRes = AppIcons.pollBadgeCount;
                    }
                    boolean changed = composer.h(tabState) | composer.f(onPollsNavigate);
                    Object rememberedValue = composer.O();
                    if (changed || rememberedValue == empty) {
                        // The tab's second callback is a TaskRunner (tag 17) built from tabState
                        // and onPollsNavigate, while onTabSelected is passed directly.
                        rememberedValue = new TaskRunner(tabState, onPollsNavigate, (byte) 17);
                        composer.l0(rememberedValue);
                    }
                    ComposeUtilsKt.TabItem(text, 0.0F, false, false, null, iconRes, onTabSelected, (Function0) rememberedValue, 0L, 0L, null, null, composer,
                            0, 0, 3870);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Kind 28 is the privacy and legal menu, kept in its own method.
                return renderMenu(obj, obj2);
            default: {
                // Any kind without its own case lands here. Both second and fourth are read as
                // CompetitionRepository, but only the competition id of second is passed on, while
                // fourth is passed whole.
                TeamInfo teamInfo = (TeamInfo) this.first;
                FanUserInfo fanUserInfo = (FanUserInfo) this.third;
                CompetitionRepository competitionRepository = (CompetitionRepository) this.second;
                CompetitionRepository playbackEvents = (CompetitionRepository) this.fourth;
                int flags = (Integer) obj2;
                fx3 composer = (fx3) obj;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    InsertAdapter.render(teamInfo, fanUserInfo, competitionRepository.getCompetitionId(), playbackEvents, composer, 3072);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the slots for kind 7 in the layout that case 7 reads them from.
     */
    public ConsentsContentLambda(JobAction jobAction, Function0 onBack, Function1 onNavigate, Navigator2 navController, int flags) {
        kind = 7;
        this.first = jobAction;
        this.fourth = onBack;
        this.third = onNavigate;
        this.second = navController;
    }

    /**
     * Kind 4 constructor with no flags argument; it stores uiState in fourth, where case 4 reads
     * it.
     */
    public ConsentsContentLambda(CompetitionScreen screen, ry6 uiState, Function1 onNavigate, Navigator2 navController) {
        kind = 4;
        this.first = screen;
        this.fourth = uiState;
        this.third = onNavigate;
        this.second = navController;
    }

    /**
     * Kind 19 constructor; the slots are filled in argument order.
     */
    public ConsentsContentLambda(NfeDismissViewModel viewModel, Navigator2 navController, Function0 redirectToCampaignUrl, Function0 onSkip, int flags) {
        kind = 19;
        this.first = viewModel;
        this.second = navController;
        this.third = redirectToCampaignUrl;
        this.fourth = onSkip;
    }

    /**
     * Generic constructor: its arguments come in the order first, third, second, fourth, the same
     * order most forwarding branches read the slots in, so values reach the callee in the order
     * they were passed here.
     */
    public ConsentsContentLambda(Object first, Object third, Object second, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Same as the previous constructor, with an extra int argument before kind.
     */
    public ConsentsContentLambda(Object first, Object third, Object second, Object fourth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Puts action in fourth and navController in second, matching forwarding kinds such as 9, 10,
     * 17, 24 and 26 that read fourth as a Function0 and second as a Navigator2.
     */
    public ConsentsContentLambda(Object first, Object third, Function0 action, Navigator2 navController, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = action;
        this.second = navController;
    }

    /**
     * Unlike the generic constructors, this one takes second before third, and the Function1 goes
     * to third; that suits kinds whose third slot is onNavigate, such as 0.
     */
    public ConsentsContentLambda(Object first, Object second, Function1 onNavigate, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = onNavigate;
        this.fourth = fourth;
    }

    /**
     * Kind 3 constructor; it stores contentState in fourth and navController in second, which case
     * 3 reads back in this constructor's argument order.
     */
    public ConsentsContentLambda(String itemId, ContentState contentState, Navigator2 navController, Function1 onNavigate, int flags) {
        kind = 3;
        this.first = itemId;
        this.fourth = contentState;
        this.second = navController;
        this.third = onNavigate;
    }
}
