/*
 * Renders one game card in a lazily composed list. invoke receives the list scope, an index, the
 * composer and change flags, and it picks the game at that index. It remembers a click handler
 * that hands the game to onItemClick and chooses a score label style from the game's status and
 * result for the given teamId. It then passes the drawing to renderMatchCardItem. Each group it
 * opens is closed on the same path, so the composer's groups stay balanced.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchCardContent implements ComposableFunction4 {

    public final List items;
    public final int teamId;
    public final Function2 onItemClick;

    public MatchCardContent(List items, int teamId, Function2 onItemClick) {
        this.items = items;
        this.teamId = teamId;
        this.onItemClick = onItemClick;
    }


    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ContentScope items = (ContentScope) o;
        int index = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int i = ((Number) o4).intValue();
        // When the caller has not already reported whether a parameter changed, the composer is
        // asked. The scope gets bit 4 if it changed or bit 2 if not, and the index gets bit 32 or
        // bit 16.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(items) ? 4 : 2;
        }

        if ((i & 48) == 0) {
            i |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the flags masked by 147 equal 146. Starting from
        // 128, an unchanged scope and index give 146, so it is false. A changed scope gives 148,
        // which masks to 144, so it is true.
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            // index must be a valid position in items, and each element must be a Game.
            Game item = (Game) this.items.get(index);
            composerImpl.startReplaceGroup(1210050665);
            Team team = item.homeTeam;
            boolean isHomeTeam = false;
            // isHomeTeam is true only when a home team is present and its teamId equals this
            // card's teamId. A null home team counts as not home.
            if (team != null) {
                if (team.teamId == teamId) {
                    isHomeTeam = true;
                }
            }
            Modifier sizeModifier = ModifierFactory.size(Alignment.INSTANCE, 70.0F);
            Function2 onItemClick = this.onItemClick;
            // The | operator makes both changed checks run every time. The remembered handler is
            // rebuilt when the callback or the game changes, or when nothing has been remembered
            // yet.
            boolean invalid = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
            Object clickHandler = composerImpl.rememberedValue();
            if (invalid || clickHandler == RememberedSlot.EMPTY) {
                clickHandler = new ItemClickHandler(onItemClick, item);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier baseModifier = LabelSource.withTestTag(ClickModifiers.withClickAction(sizeModifier, false, null, (Function0) clickHandler, 15), "match_card_item");
            String homeScore = item.status;
            String awayScore = item.date;
            int homeScoreValue = item.awayScore;
            int awayScoreValue = item.homeScore;
            // The game's date string is reformatted with the pattern "dd MMM" for the labels that
            // show a date.
            String formattedDate = ComposeSetters.reformatDate(10, awayScore, "dd MMM", null);
            ScoreLabelStyle scoreLabelStyle;
            // A switch on a String throws a NullPointerException if status is null. Live statuses
            // get an empty label at size 48, statuses without a result show the date at size 40,
            // and every other status falls through to result colouring at size 56.
            switch (homeScore) {
                case "ExtraHalfTime":
                case "FirstHalf":
                case "SecondHalf":
                case "HalfTime":
                case "ExtraFirstHalf":
                case "ExtraSecondHalf":
                case "ShootOut":
                    composerImpl.startReplaceGroup(1544906458);
                    scoreLabelStyle = new ScoreLabelStyle(((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).accent, ((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).surface, 48, "");
                    composerImpl.endReplaceGroup(false);
                    break;
                case "PreMatch":
                case "Abandoned":
                case "Postponed":
                case "Canceled":
                    composerImpl.startReplaceGroup(1545270863);
                    scoreLabelStyle = new ScoreLabelStyle(((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).surface, ((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).textSecondary, 40, formattedDate);
                    composerImpl.endReplaceGroup(false);
                    break;
                default:
                    composerImpl.startReplaceGroup(1545534580);
                    long resultColor;
                    // The left side is always the card team's score: item.homeScore against
                    // item.awayScore when that team is at home, and the reverse otherwise. For
                    // example, team 7 at home winning 2 to 1 gives 2 > 1 and WIN_COLOR. The same
                    // score with team 7 away gives 1 < 2 and the accent colour, and a draw gives
                    // the neutral colour.
                    if ((team != null && team.teamId == teamId ? awayScoreValue : homeScoreValue) == (team != null && team.teamId == teamId ? homeScoreValue : awayScoreValue)) {
                        composerImpl.startReplaceGroup(-88679504);
                        resultColor = ((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).neutral;
                        composerImpl.endReplaceGroup(false);
                    } else {
                        if ((team != null && team.teamId == teamId ? awayScoreValue : homeScoreValue) > (team != null && team.teamId == teamId ? homeScoreValue : awayScoreValue)) {
                            composerImpl.startReplaceGroup(-88677261);
                            // This branch reads nothing from the composer, so its group is closed
                            // before the constant colour is assigned.
                            composerImpl.endReplaceGroup(false);
                            resultColor = ColorConstants.WIN_COLOR;
                        } else {
                            composerImpl.startReplaceGroup(-88675570);
                            resultColor = ((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).accent;
                            composerImpl.endReplaceGroup(false);
                        }
                    }

                    scoreLabelStyle = new ScoreLabelStyle(resultColor, ((ColorPalette) composerImpl.consume(LocalColors.PALETTE)).surface, 56, formattedDate);
                    composerImpl.endReplaceGroup(false);
            }

            JsonStreamUtils.renderMatchCardItem(item, isHomeTeam, baseModifier, scoreLabelStyle, composerImpl, 0);
            composerImpl.endReplaceGroup(false);
        } else {
            // When the flags allow skipping, the earlier output is kept and the rest of the group
            // is skipped.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
