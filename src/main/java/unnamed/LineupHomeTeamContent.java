/*
 * Draws one row of a lineup header for the home team, or, in mode 1, hands the same three values
 * to ActionButtons. The mode-0 row is 48 high and lays out up to three boxes: a 48-wide coloured
 * box with the team shield image, a middle box with the uppercased nickname, and a box with the
 * formation spelled out one character at a time. Each box repeats the same sequence of node set-up
 * calls (factory, measure policy, local map, key hash, modifier) before its content, and each
 * piece carries its own test tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LineupHomeTeamContent implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke picks its branch by this value.
     */
    public final byte mode;
    public final String formation;
    public final Team team;
    public final Team fallbackTeam;

    /**
     * Sets mode 0, which draws the full row.
     */
    public LineupHomeTeamContent(Team team, Team fallbackTeam, ClueState clueState, String formation) {
        this.mode = 0;
        this.team = team;
        this.fallbackTeam = fallbackTeam;
        this.formation = formation;
    }

    /**
     * Sets mode 1, which delegates to ActionButtons.
     */
    public LineupHomeTeamContent(String formation, Team team, Team fallbackTeam, int flags) {
        this.mode = 1;
        this.formation = formation;
        this.team = team;
        this.fallbackTeam = fallbackTeam;
    }

    @Override
    public final Object invoke(Object parent, Object selectableItems) {
        switch (this.mode) {
        case 0:
            SurfaceShape shape = BasicShapes.rectangle;
            Composer composer = (Composer) parent;
            // The second argument is a change mask; shouldCompose is false only when its low two
            // bits equal 2, for example 2 or 6, and true for 0, 1 or 3.
            int changed = (Integer) selectableItems;
            BoxAlignment center = ComposeDefaults.center;
            BoxAlignment centerStart = ComposeDefaults.centerStart;
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // When R returns false, nothing in this branch is emitted and U is called instead.
            if (composerImpl.R(forceFlag, shouldCompose)) {
                ModifierRoot modifier = ModifierRoot.EMPTY;
                Modifier3 rowModifier = DpSizeFactory.height(modifier, 48.0F);
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, ComposeDefaults.centerVertically, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.T);
                RecomposeScopeHolder recomposeScopeImpl = composerImpl.l();
                Modifier3 materialized = ModifierHelper.materialize(composerImpl, rowModifier);
                ThemeHolder.companion.getClass();
                composerImpl.f0();
                boolean inserting = composerImpl.S;
                NodeFactory nodeFactory = ContentAlignment.nodeFactory;
                if (inserting) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                NodeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = ComposeSetters.setLocalMap;
                NodeUpdater.set(composerImpl, recomposeScopeImpl, setLocalMap);
                Integer numValueOf = iHashCode;
                NodeSetter setCompositeKeyHash = ComposeSetters.setCompositeKeyHash;
                NodeUpdater.set(composerImpl, numValueOf, setCompositeKeyHash);
                NodeUpdater.update(composerImpl);
                NodeSetter setModifier = ComposeSetters.setModifier;
                NodeUpdater.set(composerImpl, materialized, setModifier);
                LaLigaImage laLigaImage = this.team.shield;
                String teamColor = this.team.color;
                String missingUrl = null;
                String original;
                // The shield box is drawn only when both the team's shield and the fallback team's
                // shield have a non-empty original URL; otherwise the branch with the other key is
                // taken and no box is drawn.
                if (laLigaImage != null) {
                    original = laLigaImage.getOriginal();
                } else {
                    original = null;
                }
                if (original != null && original.length() != 0) {
                    LaLigaImage laLigaImage2;
                    String original2;
                    if (this.fallbackTeam != null && (laLigaImage2 = this.fallbackTeam.shield) != null) {
                        original2 = laLigaImage2.getOriginal();
                    } else {
                        original2 = null;
                    }
                    if (original2 != null && original2.length() != 0) {
                        composerImpl.b0(-961612647);
                        // The box colour is the team colour when that string is non-empty, and
                        // Color.parseColor throws if it cannot parse it; otherwise a fixed palette
                        // colour is used.
                        Modifier3 background = ComposeHelpers2.withBackgroundColor(DpSizeFactory.fillMaxHeight(DpSizeFactory.width(modifier, 48.0F), 1.0F),
                                teamColor != null && teamColor.length() != 0 ? SizeModifiers.colorOf(Color.parseColor(teamColor)) : ColorPalette2.colorSample30, shape);
                        BoxMeasurePolicy boxPolicy = ItemDrawer.boxMeasurePolicy(center, false);
                        int iHashCode2 = Long.hashCode(composerImpl.T);
                        RecomposeScopeHolder scopeUpdateScope = composerImpl.l();
                        Modifier3 modifierI = ModifierHelper.materialize(composerImpl, background);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
                        NodeUpdater.set(composerImpl, scopeUpdateScope, setLocalMap);
                        StringFormat.applyHash(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, modifierI, setModifier);
                        Context context = (Context) composerImpl.j(AndroidLocals.context);
                        LaLigaImage laLigaImage3 = this.team.shield;
                        // The image request uses the team's own shield URL, not the fallback's,
                        // and the missing-logo resource supplies both painters passed to the
                        // image.
                        ImageLoadRequest imageRequest = ImageRequests.build(context, laLigaImage3 != null ? laLigaImage3.getOriginal() : missingUrl, "max-age=604800");
                        int placeholderRes = TeamDrawables.missing_team_logo;
                        ImagePainter painterF = PainterResources.painterResource(placeholderRes, 0, composerImpl);
                        ImagePainter painterF2 = PainterResources.painterResource(placeholderRes, 0, composerImpl);
                        ApkSigUtil.asyncImage(imageRequest, "Team",
                                LabelSource.testTag(ComposeUtils2.padding(AlignModifiers.align(DpSizeFactory.size(modifier, 40.0F), centerStart), 4.0F), "lineups_home_team_image"), painterF,
                                painterF2, null, centerStart, ContentScales.imageScale, null, composerImpl, 805343280, 31200);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(-960202860);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.b0(-960202860);
                    composerImpl.p(false);
                }
                // The middle box fills the row height, carries a TextStyleConfig modifier and uses
                // the theme's teamBackground colour.
                Modifier3 weighted = DpSizeFactory.fillMaxHeight(modifier, 1.0F).then(new TextStyleConfig(true, 1.0F));
                DefaultHandler colorsKey = LocalColors.key;
                Modifier3 background2 = ComposeHelpers2.withBackgroundColor(weighted, ((AppColors) composerImpl.j(colorsKey)).teamBackground, shape);
                BoxMeasurePolicy boxPolicy2 = ItemDrawer.boxMeasurePolicy(center, false);
                int iHashCode3 = Long.hashCode(composerImpl.T);
                RecomposeScopeHolder recomposeScopeImpl2 = composerImpl.l();
                Modifier3 materialized2 = ModifierHelper.materialize(composerImpl, background2);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                NodeUpdater.set(composerImpl, boxPolicy2, setMeasurePolicy);
                NodeUpdater.set(composerImpl, recomposeScopeImpl2, setLocalMap);
                StringFormat.applyHash(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, materialized2, setModifier);
                String nickname = this.team.nickname;
                Locale locale = Locale.ROOT;
                // Uppercasing with Locale.ROOT keeps the nickname the same whatever the device
                // language.
                String upperCase = nickname.toUpperCase(locale);
                upperCase.getClass();
                Modifier3 nameModifier = LabelSource.testTag(AlignModifiers.align(ComposeUtils2.paddingSymmetric(DpSizeFactory.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), centerStart), "lineups_home_team_name");
                // Theme bodySmall style copied with the strong weight.
                TextStyle2 nameStyle = TextStyle2.copy(((Typography2) composerImpl.j(LocalTypography.key)).bodySmall, 0L, 0L, FontWeight2.strong, null, 0L, 0L, null, 16777211);
                TextComponents.text(upperCase, nameModifier, ((AppColors) composerImpl.j(colorsKey)).onBackground, 0L, null, 0L, new TextOverflowPolicy(5), 0L, 0, false, 0, 0, null, nameStyle, composerImpl,
                        0, 0, 130040);
                composerImpl.p(true);
                // The formation box fills the height and uses the theme's formationBackground
                // colour.
                Modifier3 background3 = ComposeHelpers2.withBackgroundColor(DpSizeFactory.fillMaxHeight(modifier, 1.0F), ((AppColors) composerImpl.j(colorsKey)).formationBackground, shape);
                int i4 = 0;
                BoxMeasurePolicy boxPolicy3 = ItemDrawer.boxMeasurePolicy(center, false);
                int iHashCode4 = Long.hashCode(composerImpl.T);
                RecomposeScopeHolder scopeUpdateScope2 = composerImpl.l();
                Modifier3 modifierI2 = ModifierHelper.materialize(composerImpl, background3);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                NodeUpdater.set(composerImpl, boxPolicy3, setMeasurePolicy);
                NodeUpdater.set(composerImpl, scopeUpdateScope2, setLocalMap);
                StringFormat.applyHash(iHashCode4, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, modifierI2, setModifier);
                String upperCase2 = this.formation.toUpperCase(locale);
                upperCase2.getClass();
                // splits the formation into single characters joined by " - "
                SetExpander.checkSizeAndStep(1, 1);
                // With step 1 the remainder is always 0, so the list is sized to the string length
                // and each pass takes one character. Example: "433" yields "4", "3" and "3".
                int length = upperCase2.length();
                int remainder = length % 1 == 0 ? 0 : 1;
                ArrayList arrayList = new ArrayList<>(remainder + length);
                int i5;
                for (; i4 >= 0 && i4 < length; i4 = i5) {
                    i5 = i4 + 1;
                    CharSequence charSequenceSubSequence = (CharSequence) upperCase2.subSequence(i4,
                            i5 >= 0 && i5 <= length ? i5 : length);
                    charSequenceSubSequence.getClass();
                    arrayList.add(charSequenceSubSequence.toString());
                }
                String strW = CollectionsKt.W(arrayList, " - ", null, null, null, 62);
                Modifier3 formationModifier = LabelSource.testTag(AlignModifiers.align(ComposeUtils2.paddingSymmetric(modifier, 16.0F, 0.0F, 2), centerStart), "lineups_home_formation");
                FontFamilyRef fontFamily = FontFamilies.primary;
                FontWeight2 fontWeight = FontWeight2.medium;
                long fontSize = SharedUtils2.packInt(16);
                // Formation text uses the primary font family, medium weight and a size packed
                // from 16.
                TextStyle2 textStyle = new TextStyle2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
                TextComponents.text(strW, formationModifier, ((AppColors) composerImpl.j(LocalColors.key)).onBackground, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, textStyle,
                        composerImpl, 0, 0, 130040);
                composerImpl.p(true);
                composerImpl.p(true);
            } else {
                composerImpl.U();
            }
            return Unit.a;
        default:
            Composer composer2 = (Composer) parent;
            ((Integer) selectableItems).getClass();
            // Mode 1 draws nothing itself and passes the formation and both teams to ActionButtons
            // with a fixed changed value.
            CommonHelpersKt.ActionButtons(this.formation, this.team, this.fallbackTeam, composer2, ChangedFlags.update(1));
            return Unit.a;
        }
    }
}
