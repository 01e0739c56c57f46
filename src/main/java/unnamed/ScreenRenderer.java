/*
 * Captures the data and callbacks for a competition card. When invoked with a Composer and an
 * Integer, it passes all of them to CompetitionCardKt.CompetitionCard together with two flag
 * values and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final CompetitionData teamA;
    public final List goals;
    public final String competitionName;
    public final boolean showCompetitionIcon;
    public final boolean isFullScreen;
    public final Function1 getCompetitionIconUrl;
    public final Function0 makeIconBitmap;
    public final Function1 imageLoader;
    public final Function0 getTeamTextColor;
    public final Function0 resolveVariant;
    public final Function0 onNavigateBack;
    public final Function1 onOpenUrl;
    public final Function1 onPlayVideo;
    public final Navigator2 navigator;
    /**
     * Packed bits that are passed through IntUtils.spreadBits on every invoke.
     */
    public final int changedBits;

    /**
     * Every captured value is final, so each invoke renders from the same inputs; only the
     * composer passed at call time changes.
     */
    public ScreenRenderer(CompetitionData teamA, List goals, String competitionName,
            boolean showCompetitionIcon, boolean isFullScreen,
            Function1 getCompetitionIconUrl, Function0 makeIconBitmap,
            Function1 imageLoader, Function0 getTeamTextColor,
            Function0 resolveVariant, Function0 onNavigateBack,
            Function1 onOpenUrl, Function1 onPlayVideo,
            Navigator2 navigator, int changed, int changedBits) {
        this.teamA = teamA;
        this.goals = goals;
        this.competitionName = competitionName;
        this.showCompetitionIcon = showCompetitionIcon;
        this.isFullScreen = isFullScreen;
        this.getCompetitionIconUrl = getCompetitionIconUrl;
        this.makeIconBitmap = makeIconBitmap;
        this.imageLoader = imageLoader;
        this.getTeamTextColor = getTeamTextColor;
        this.resolveVariant = resolveVariant;
        this.onNavigateBack = onNavigateBack;
        this.onOpenUrl = onOpenUrl;
        this.onPlayVideo = onPlayVideo;
        this.navigator = navigator;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object intUnused) {
        Composer compuses = (Composer) composer;
        ((Integer) intUnused).getClass();
        int composeFlag = IntUtils.spreadBits(1);
        int packedChanged = IntUtils.spreadBits(this.changedBits);
        CompetitionCardKt.CompetitionCard(
            this.teamA, this.goals, this.competitionName, this.showCompetitionIcon, this.isFullScreen,
            this.getCompetitionIconUrl, this.makeIconBitmap, this.imageLoader, this.getTeamTextColor,
            this.resolveVariant, this.onNavigateBack,
            this.onOpenUrl, this.onPlayVideo, this.navigator, compuses, composeFlag, packedChanged
        );
        return Unit.INSTANCE;
    }
}
