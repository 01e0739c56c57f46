/*
 * Renders a single row of a lazily built list inside a composer-driven UI, choosing one of nine
 * row layouts by the type byte. Each invocation first records whether the scope and index
 * arguments changed, then either renders or skips the whole row. Rendering opens a replace group,
 * reads items[index] and casts payload and extra to what that layout needs, caches the click
 * callback in the composer's remembered slot, calls the row renderer and closes the group. Every
 * start of a group is matched by an end on each path, including the empty else-branches.
 */
package unnamed

/**
 * Holds the row list and two untyped arguments whose meaning depends on type; a cast in the
 * matching branch throws if the arguments do not fit the chosen layout.
 */
class ComposeContentLambda5(
    private val items: List<*>,
    private val payload: Any?,
    private val extra: Any?,
    private val type: Byte
) : IndexedItemContent {

    /**
     * Builds layout 0, placing filters in payload and selection in extra, which is the order
     * branch 0 reads them back in.
     */
    constructor(items: ArrayList<*>, selection: IntValueHolder, filters: ArrayList<*>) :
        this(items, filters, selection, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = ComposerDefaults.empty
        val scope = scopeArg as ContentScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as UiComposerImpl
        val changed = (changedArg as Number).toInt()

        // Change-tracking bits for the scope and index parameters
        var dirty = changed
        // Bits 2 and 4 are filled in only when the caller left both unset, asking the composer
        // whether scope changed (4) or not (2).
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Same for index in bits 16 and 32; with changed = 0 and both arguments unchanged, dirty
        // becomes 2 | 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }

        // 18 and 0x93 is 18, not 146, so the body runs; the row is skipped only when dirty has
        // bits 2, 16 and 128 set and bit 1 clear and the composer also agrees to skip.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            when (type.toInt()) {
                0 -> {
                    val selection = extra as IntValueHolder
                    val lang = items[index] as PlayerTransferFilter
                    composer.startReplaceGroup(1685128237)
                    val selectedId = selection.intValue()
                    val key = lang.key
                    // A key that is not an Int never counts as selected, even if its value
                    // matches.
                    val isSelected = key is Int && selectedId == key
                    // True when index is below the last index of payload; with 5 filters this
                    // holds for indices 0 to 3 and is false for 4.
                    val isLast = index < (payload as ArrayList<*>).size - 1

                    val invalid = composer.changed(selection) or composer.changedInstance(lang)
                    var onClick = composer.rememberedValue()
                    // The callback is rebuilt when either captured input changed or the slot still
                    // holds the empty sentinel from a first composition; otherwise the cached
                    // instance is reused.
                    if (invalid || onClick === empty) {
                        onClick = CapturedPairLambda(selection, lang, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    CodecNalUtil.renderTransferRow(
                        null,
                        lang,
                        isSelected,
                        isLast,
                        onClick as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.end(false)
                }
                1 -> {
                    val selected = payload as ObservableValue
                    val lang = items[index] as PlayerTransferFilter
                    composer.startReplaceGroup(-570192667)
                    // Plain equality on the observed value, so any key type can match, unlike
                    // branch 0.
                    val isSelected = selected.value == lang.key

                    // Compares against the list held in extra, not against items, so the two lists
                    // must line up for this flag to track the rows.
                    val isLast = index < ListUtils.lastIndex((extra as ObservableValue).value as List<*>)

                    val invalid = composer.changed(selected) or composer.changedInstance(lang)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = StateSelectLambda(selected, lang, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    CodecNalUtil.renderTransferRow(
                        null,
                        lang,
                        isSelected,
                        isLast,
                        onClick as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.end(false)
                }
                2 -> {
                    val onGameClick = extra as Function2<Any?, Any?, Unit>
                    val game = items[index] as Game
                    composer.startReplaceGroup(691738963)
                    val team = payload as Team?
                    val cardModifier = SizeModifiers.size(ModifierRoot.instance, 156.0f)

                    // The click lambda captures both the game and the callback, so a change to
                    // either forces a new one.
                    val invalid = composer.changedInstance(game) or composer.changed(onGameClick)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = CardClickLambda(game, onGameClick, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    MiscUtils.updateTeamCard(
                        game,
                        team,
                        TestTags.testTag(
                            ClickableModifiers.clickable(cardModifier, false, null, onClick as Function0<Unit>, 15),
                            "match_card_item"
                        ),
                        composer,
                        0
                    )
                    composer.end(false)
                }
                3 -> {
                    val onSelect = extra as Function1<Any?, Unit>
                    val team = items[index] as Competition2
                    composer.startReplaceGroup(-624138977)
                    val selected = payload as Team?
                    val selectedId = selected?.teamId
                    val rowTeam = team.team
                    // If nothing is selected and the row has no team, both sides are null and the
                    // row is shown as selected.
                    val isSelected = selectedId == rowTeam?.teamId

                    // Only the callback invalidates the cached lambda because ForwardLambda
                    // captures nothing from the row itself.
                    val invalid = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ForwardLambda(onSelect, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    CardComponents.renderStandingsRow(
                        team,
                        isSelected,
                        onClick as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.end(false)
                }
                4 -> {
                    val tab = items[index] as SectionGroup
                    composer.startReplaceGroup(1263520836)

                    // Tabs with no items render nothing, but still open and close their own group
                    // so the group layout stays the same shape whichever branch ran last time.
                    if (tab.items.isNotEmpty()) {
                        composer.startReplaceGroup(1263551587)
                        // The section body is wrapped as a composable lambda carrying the style
                        // from payload, this tab and the callback from extra.
                        CardComponents.renderSectionTabs(
                            null,
                            null,
                            0L,
                            ComposableLambdas.composableLambda(
                                1855031552,
                                SectionContentLambda(
                                    payload as SectionStyle,
                                    tab,
                                    extra as Function2<Any?, Any?, Unit>,
                                    9
                                ),
                                composer
                            ),
                            composer,
                            3072,
                            7
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1265808976)
                        composer.end(false)
                    }
                    composer.end(false)
                }
                5 -> {
                    val tab = items[index] as TeamStatisticsType
                    composer.startReplaceGroup(1658722451)

                    // Same shape as branch 4, but the tab type is TeamStatisticsType and the
                    // callback takes one argument.
                    if (tab.items.isNotEmpty()) {
                        composer.startReplaceGroup(1658753202)
                        CardComponents.renderSectionTabs(
                            null,
                            null,
                            0L,
                            ComposableLambdas.composableLambda(
                                39902885,
                                SectionContentLambda(
                                    payload as SectionStyle,
                                    tab,
                                    extra as Function1<Any?, Unit>,
                                    10
                                ),
                                composer
                            ),
                            composer,
                            3072,
                            7
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1660991371)
                        composer.end(false)
                    }
                    composer.end(false)
                }
                6 -> {
                    val favorites = extra as ObservableValue
                    val row = items[index] as Team
                    composer.startReplaceGroup(513925485)
                    val selected = payload as Team?

                    val isSelected = selected != null && row.id == selected.id
                    // favorites holds numeric team ids; the row is a favorite when any of them
                    // equals row.teamId.
                    val favorite = (favorites.value as List<*>).firstOrNull { (it as Number).toInt() == row.teamId }
                    val isFavorite = favorite != null

                    var onToggleFavorite = composer.rememberedValue()
                    // Created once on first composition and never rebuilt, so it keeps the
                    // favorites holder captured at that time.
                    if (onToggleFavorite === empty) {
                        onToggleFavorite = FavoriteToggleLambda(favorites, 2)
                        composer.updateRememberedValue(onToggleFavorite)
                    }
                    CoreFunctions.renderTeamRow(
                        null,
                        row,
                        isFavorite,
                        isSelected,
                        onToggleFavorite as Function2<Any?, Any?, Unit>,
                        composer,
                        24576
                    )
                    composer.end(false)
                }
                7 -> {
                    val text = extra as String
                    val onSelect = payload as Function1<Any?, Unit>
                    val row = items[index] as TeamRanking
                    composer.startReplaceGroup(1921728696)

                    // The cached lambda captures the callback and text, not the row, so it is
                    // rebuilt only when one of those two changes.
                    val invalid = composer.changed(onSelect) or composer.changed(text)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = CapturedPairLambda(onSelect, text, 15)
                        composer.updateRememberedValue(onClick)
                    }
                    RankingUi.renderRanking(row, false, onClick as Function1<Any?, Unit>, composer, 0, 2)
                    composer.end(false)
                }
                else -> {
                    val related = (extra as VideosDetailState).relatedVideos
                    val onVideoClick = payload as Function1<Any?, Unit>
                    val video = items[index] as SectionItems
                    composer.startReplaceGroup(-120191400)

                    val id = video.id
                    // Missing image or category falls back to an empty string rather than passing
                    // null to the news renderer.
                    val imageUrl = video.image?.resizes?.url ?: ""
                    val format = video.category?.name ?: ""

                    val tag = StringResources.stringResource(2131886832, composer)
                    val title = video.title
                    val order = video.order

                    val invalid = composer.changed(onVideoClick)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ForwardLambda(onVideoClick, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    NewsItems.renderNewsItem(
                        null,
                        id,
                        imageUrl,
                        format,
                        tag,
                        title,
                        order,
                        onClick as Function1<Any?, Unit>,
                        null,
                        composer,
                        0,
                        257
                    )

                    // An ad slot follows the third row only when related holds more than three
                    // videos; with exactly three, nothing is inserted.
                    if (related.size > 3 && index == 2) {
                        composer.startReplaceGroup(-119565263)
                        MediaUtils.VideoBadge(
                            2,
                            AdUnits.videosBadge(3, "videos", "videos", "player", "rect"),
                            null,
                            composer,
                            6
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-119070348)
                        composer.end(false)
                    }

                    // The end slot is placed by the last index of related, not of items, so both
                    // lists must be the same length for it to follow the final row.
                    if (index == ListUtils.lastIndex(related)) {
                        composer.startReplaceGroup(-118967087)
                        MediaUtils.VideoBadge(
                            1,
                            AdUnits.videosBadge(3, "videos", "videos", "player", "mrec"),
                            null,
                            composer,
                            6
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-118472172)
                        composer.end(false)
                    }
                    composer.end(false)
                }
            }
        } else {
            // Leaves the previously emitted content of this row in place without running any
            // branch.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
