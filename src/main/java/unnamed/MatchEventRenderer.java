/*
 * Composable lambda that draws one match timeline event in one of two modes fixed by the
 * constructor used. Mode 0 renders inline and chooses a layout from the event type's name: Goal
 * gets a highlighted box, cards and substitutions an untinted row, Start and FullTime a period
 * row, End its own row, six other types an accent-tinted row, and anything else nothing. Mode 1
 * hands every field to AppHelpers2.ScoreRow. In mode 0, every branch that runs calls b0 with a
 * branch-specific key and finishes with p(false).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchEventRenderer implements Function2 {
    /**
     * Set to 0 by the seven-argument constructor and to 1 by the eight-argument one; invoke
     * switches on it.
     */
    public final byte kind;
    public final EventType3 eventType;
    public final Modifier2 modifier;
    public final int minute;
    public final int teamId;
    public final String playerName;
    public final String teamName;
    public final String eventLabel;

    public MatchEventRenderer(EventType3 eventType, Modifier2 modifier,
                              int minute, int teamId,
                              String playerName, String teamName,
                              String eventLabel) {
        kind = 0;
        this.eventType = eventType;
        this.modifier = modifier;
        this.minute = minute;
        this.teamId = teamId;
        this.playerName = playerName;
        this.teamName = teamName;
        this.eventLabel = eventLabel;
    }

    public MatchEventRenderer(EventType3 eventType, int minute, int teamId,
                              String playerName, String teamName,
                              String eventLabel, Modifier2 modifier,
                              int flags) {
        // Mode 1 takes the same fields as mode 0, with modifier after the strings; invoke forwards
        // them unchanged to ScoreRow.
        kind = 1;
        this.eventType = eventType;
        this.minute = minute;
        this.teamId = teamId;
        this.playerName = playerName;
        this.teamName = teamName;
        this.eventLabel = eventLabel;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                wg1 composer = (wg1) composerObj;
                // The second argument is an int bitmask. hasValue is true unless its low two bits
                // are exactly 10, and bit 0 goes to R: for 2, hasValue is false and i is 0; for 3,
                // hasValue is true and i is 1; for 6, hasValue is false.
                int iIntValue = (Integer) changedObj;
                boolean hasValue = (iIntValue & 3) != 2;
                int i = iIntValue & 1;

                fx3 composerImpl = (fx3) composer;
                outer: {
                    // When R returns false, only U is called and no b0 group is started, so
                    // nothing is drawn.
                    if (!composerImpl.R(i, hasValue)) {
                        composerImpl.U();
                        break outer;
                    }
                    // Branching uses the string from name() rather than the type itself, so a
                    // renamed constant reaches the default branch without any compile error.
                    String typeName = this.eventType.name();
                    Modifier2 modifierLocal = this.modifier;
                    int minuteLocal = this.minute;
                    int teamIdLocal = this.teamId;
                    String playerNameLocal = this.playerName;
                    String teamNameLocal = this.teamName;
                    String label = this.eventLabel;
                    // Cards and substitutions leave this block and are drawn without a tint
                    untinted: {
                        // A switch over String.hashCode with an equals check in each case: a name
                        // that shares a case's hash but not its text takes the same
                        // b0(-130216704)/p(false) path as an unknown type and draws nothing.
                        switch (typeName.hashCode()) {
                            case -1548120287:
                                if (!typeName.equals("RedCard")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break untinted;
                            case -1152203659:
                                if (!typeName.equals("DoubleYellowCard")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break untinted;
                            case -372865122:
                                if (!typeName.equals("PenaltySaved")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                // A plain break only leaves the switch, so PenaltySaved, like
                                // Offside, PenaltyGoal, Generic, Lineups and Corner, continues to
                                // the accent-tinted row below the switch.
                                break;
                            case 69819:
                                if (!typeName.equals("End")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                // End draws a dedicated row; EndRow receives teamId before minute,
                                // the reverse of the order EventRow receives them, and gets no
                                // player name or label.
                                composerImpl.b0(-130393838);
                                TeamTabsComposables.EndRow(
                                        teamIdLocal, minuteLocal,
                                        teamNameLocal, null, composerImpl, 0
                                );
                                composerImpl.p(false);
                                break outer;
                            case 2224947: {
                                if (!typeName.equals("Goal")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                // Goal is the only type drawn inside an extra box: the box's
                                // background is the palette's highlightSurface, and inside it
                                // EventRow gets highlightContent as its colour and accent as a
                                // second colour, with both trailing arguments 0.
                                composerImpl.b0(-131280965);
                                DefaultHandler paletteKey = LocalColors.palette;
                                long backgroundColor = ((ColorPalette) composerImpl.j(paletteKey)).highlightSurface;
                                Modifier2 backgroundModifier = AppHelpers2.background(gt6.b, backgroundColor, mfg.h);
                                LayoutPolicy boxPolicy = ItemDrawer.boxPolicy(ComposeDefaults.defaultAlignment, false);
                                // The box's key hash is Long.hashCode of the composer's T, its
                                // local map comes from l(), and its modifier is the background
                                // modifier passed through composeModifierRestart.
                                int keyHash = Long.hashCode(composerImpl.T);
                                bo7 localMap = composerImpl.l();
                                Modifier2 materializedModifier =
                                        ModifierHelper.composeModifierRestart(
                                                composerImpl, backgroundModifier
                                        );
                                og1.g.getClass();
                                composerImpl.f0();
                                // Node setup runs in this order: f0, then k with the box's node
                                // factory when S is true or o0 otherwise, then measure policy,
                                // local map and key hash, then syncNode, then the modifier.
                                if (composerImpl.S) {
                                    composerImpl.k(ContentAlignment.nodeFactory);
                                } else {
                                    composerImpl.o0();
                                }
                                Id3Utils.updateState(
                                        composerImpl, boxPolicy, ComposeSetters.measurePolicySetter
                                );
                                Id3Utils.updateState(
                                        composerImpl, localMap, ComposeSetters.localMapSetter
                                );
                                Id3Utils.updateState(
                                        composerImpl, keyHash, ComposeSetters.keyHashSetter
                                );
                                Id3Utils.syncNode(composerImpl);
                                Id3Utils.updateState(
                                        composerImpl, materializedModifier, ComposeSetters.modifierSetter
                                );
                                // These colour reads use paletteKey, the same LocalColors.palette
                                // key that the accent row reads after the switch.
                                long goalColor = ((ColorPalette) composerImpl.j(paletteKey)).highlightContent;
                                long goalAccent = ((ColorPalette) composerImpl.j(paletteKey)).accent;
                                LayoutHelpers.EventRow(
                                        modifierLocal, minuteLocal, teamIdLocal,
                                        playerNameLocal, teamNameLocal, label,
                                        this.eventType,
                                        new Color3(goalColor),
                                        goalAccent, composerImpl, 0, 0
                                );
                                // Goal alone calls p(true) before its closing p(false), one more
                                // call than any other branch, matching the extra f0 call made for
                                // the box.
                                composerImpl.p(true);
                                composerImpl.p(false);
                                break outer;
                            }
                            case 80204866:
                                if (!typeName.equals("Start")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                composerImpl.b0(-130543661);
                                // Start and FullTime share this call, with the same b0 key and the
                                // same arguments, so both are drawn identically from the team name
                                // alone; minute, player and label are not passed.
                                UiComponents.PeriodRow(0, composerImpl, null, teamNameLocal);
                                composerImpl.p(false);
                                break outer;
                            case 116249382:
                                if (!typeName.equals("Offside")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break;
                            case 403269404:
                                if (!typeName.equals("PenaltyGoal")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break;
                            case 990467869:
                                if (!typeName.equals("Substitution")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break untinted;
                            case 1395682844:
                                if (!typeName.equals("FullTime")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                composerImpl.b0(-130543661);
                                UiComponents.PeriodRow(0, composerImpl, null, teamNameLocal);
                                composerImpl.p(false);
                                break outer;
                            case 1421792708:
                                if (!typeName.equals("YellowCard")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break untinted;
                            case 1584505271:
                                if (!typeName.equals("Generic")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break;
                            case 1841576100:
                                if (!typeName.equals("Lineups")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break;
                            case 2024169077:
                                if (!typeName.equals("Corner")) {
                                    composerImpl.b0(-130216704);
                                    composerImpl.p(false);
                                    break outer;
                                }
                                break;
                            // Any name outside the fourteen cases, and any hash collision, reaches
                            // a b0/p(false) pair with nothing drawn between them.
                            default:
                                composerImpl.b0(-130216704);
                                composerImpl.p(false);
                                break outer;
                        }
                        // The other event types are tinted with the accent colour
                        composerImpl.b0(-132273833);
                        // The accent row passes the palette's accent wrapped in Color3, 0L as the
                        // second colour and a last argument of 256, where the untinted row passes
                        // null and 384.
                        long lastAccent = ((ColorPalette) composerImpl.j(LocalColors.palette)).accent;
                        LayoutHelpers.EventRow(
                                modifierLocal,
                                minuteLocal, teamIdLocal,
                                playerNameLocal, teamNameLocal,
                                label, this.eventType,
                                new Color3(lastAccent), 0L, composerImpl, 0, 256
                        );
                        composerImpl.p(false);
                        // Leaving through outer skips the untinted row, so each event type is
                        // drawn by at most one EventRow call.
                        break outer;
                    }
                    // Reached only by break untinted, from RedCard, DoubleYellowCard, Substitution
                    // and YellowCard; the colour argument is null.
                    composerImpl.b0(-131688584);
                    LayoutHelpers.EventRow(
                            modifierLocal,
                            minuteLocal, teamIdLocal,
                            playerNameLocal, teamNameLocal,
                            label, this.eventType,
                            null, 0L, composerImpl, 0, 384
                    );
                    composerImpl.p(false);
                }
                // Every mode-0 path, including the one where R returns false, returns Unit.
                return Unit.INSTANCE;
            }
            default: {
                wg1 composer = (wg1) composerObj;
                ((Integer) changedObj).getClass();

                // Mode 1 only null-checks the incoming Integer and passes a fixed
                // spreadBits(1572865) value instead; ScoreRow takes modifier after the three
                // strings, while EventRow takes it first.
                int changedFlags = ParcelHelper.spreadBits(1572865);
                AppHelpers2.ScoreRow(
                        this.eventType, this.minute, this.teamId,
                        this.playerName, this.teamName, this.eventLabel,
                        this.modifier, composer, changedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
