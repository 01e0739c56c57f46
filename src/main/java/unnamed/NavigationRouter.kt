/*
 * Packs the captured values of ten different callbacks into one two-argument function object: each
 * constructor fixes a [kind] and spreads its arguments over seven untyped slots, and [invoke]
 * switches on that kind, casts the slots back and runs the matching body. For every kind except 3,
 * p1 is the Compose composer and p2 the changed-flags integer, and the body either emits layout
 * nodes directly or forwards the slots to a composable. Kind 3 instead reads p1 as a path string
 * and p2 as a parameter list, and turns them into navigation, coroutine launches or state writes.
 * The constructors and the branches must agree slot by slot.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Locale

/**
 * One class for several captured composable bodies and callbacks: [kind] selects the body that
 * [invoke] runs and how the captured slots are read.
 */
@Suppress("UNCHECKED_CAST")
class NavigationRouter : Function2<Any?, Any?, Any?> {
    /**
     * Written only by the constructors: the ten constructors set 0 through 9, one value each. The
     * branches 0 to 8 match by number, and 9 is the only value that reaches the else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * first through seventh carry no fixed meaning; what each holds depends on kind. A constructor
     * writes a value into a slot, and the branch for that kind casts it back to the expected type.
     * If the two disagree, the ClassCastException surfaces only when invoke runs, never at
     * construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    constructor(
        content: ContentBlocksState,
        items: List<*>,
        options: ListDisplayOptions,
        onListAction: Function0<*>,
        onFirstFooterAction: Function0<*>,
        onSecondFooterAction: Function0<*>,
        onThirdFooterAction: Function0<*>
    ) {
        // Layout for kind 8: items goes to first, onThirdFooterAction to second, options to third,
        // content to fourth, and the list action and the first two footer actions go to fifth,
        // sixth and seventh. Branch 8 reads them back in exactly this mapping.
        kind = 8
        fourth = content
        first = items
        third = options
        fifth = onListAction
        sixth = onFirstFooterAction
        seventh = onSecondFooterAction
        second = onThirdFooterAction
    }

    /**
     * Returns Unit for every kind. A cast fails if p1 or p2 does not match what the chosen branch
     * expects, for example a non-Int p2 in a composable branch, or a non-String p1 for kind 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These four values are fetched before the switch, so they are read for every kind,
        // including branches that never use them.
        val nodeFactory = NodeFactories.layoutNode
        val topArrangement = Arrangements.top
        val emptyMarker = ComposeSentinels.empty
        val modifier = EmptyModifier.instance
        when (kind.toInt()) {
            0 -> {
                val onItemClick = fourth as Function1<Any?, Any?>
                val index = first as Int?
                val imageUrl = third as String
                val title = fifth as String
                val duration = sixth as String
                val category = seventh as String?
                val changed = p2 as Int
                // Only the low two bits of changed decide this. For changed = 2 the value is
                // false. For 0, 1 or 3 it is true. The other bit passed to shouldExecute is
                // changed and 1.
                val shouldRun = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd runs in
                // the else branch instead.
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // A new IndexedClickAction is built only when onItemClick or index has
                    // changed, or when nothing has been remembered yet (the empty marker).
                    // Otherwise clickable receives the same action instance as in the previous
                    // pass.
                    val inputsChanged = composer.changed(onItemClick) or composer.changed(index)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === emptyMarker) {
                        onClick = IndexedClickAction(onItemClick, index, 1.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // The click handling is applied first and the "videos_gallery_item" test tag
                    // wraps the result, so the tag sits on the clickable box.
                    val itemModifier = TestTags.testTag(
                        ClickModifiers.clickable(modifier, false, null, onClick as Function0<Any?>, 15),
                        "videos_gallery_item"
                    )
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    // The key hash, the current locals and the materialized modifier are all read
                    // before startReusableNode. The setters below then write these values onto the
                    // node, whether it was just created or reused.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, itemModifier)
                    composer.startReusableNode()
                    // While inserting, a fresh node is created from nodeFactory. Otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // The measure policy, locals and key hash are set first, then reconcile runs,
                    // and only after that is the modifier set. The column and row below follow the
                    // same sequence, except that they use KeyHashes.apply in place of the key-hash
                    // set and reconcile.
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    NodeUpdater.reconcile(composer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // The image request is built from the Context read out of the composition
                    // locals, the item URL, and a string in HTTP Cache-Control max-age form:
                    // 604800 seconds, which is seven days.
                    val imageRequest = ImageRequests.cached(
                        composer.consume(AndroidLocals.localContext) as Context,
                        imageUrl,
                        "max-age=604800"
                    )
                    val placeholderRes = Drawables.videoPlaceholder
                    // Both the placeholder and the error image are painted from the same drawable
                    // resource.
                    val placeholder = Painters.fromResource(placeholderRes, 0, composer)
                    val errorImage = Painters.fromResource(placeholderRes, 0, composer)
                    val fillModifier = SizeModifiers.fillMaxSize
                    val overlayColor = Colors.overlay
                    val tint = TintFilter(overlayColor, 16)
                    // The image fills the box and is cropped, with an overlay-colour tint on top.
                    // The two trailing integers are passed through unchanged.
                    RemoteImage.show(
                        imageRequest, "Video Image", fillModifier, placeholder, errorImage, null, null,
                        ScaleModes.crop, tint, composer, 37296, 27616
                    )
                    // The text block is padded by 16 and 12 and pinned to the bottom start of the
                    // box, so the title, duration and category are drawn over the lower part of
                    // the image.
                    val textBlockModifier = BoxAlignments.align(
                        Paddings.symmetric(modifier, 16.0f, 12.0f),
                        Alignments.bottomStart
                    )
                    val columnPolicy = ColumnPolicies.column(topArrangement, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, textBlockModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocalMap, setLocalMap)
                    KeyHashes.apply(columnKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    val titleModifier = TestTags.testTag(modifier, "video_title")
                    val localTypography = TypographyLocals.typography
                    // The title style comes from the typography composition local and the colour
                    // from the colours local. Both are read from the composer at this point, not
                    // captured.
                    val titleStyle = (composer.consume(localTypography) as AppTypography).titleStyle
                    val localColors = ColorLocals.colors
                    TextViews.text(
                        title, titleModifier, (composer.consume(localColors) as AppColors).textPrimary, 0L, null,
                        0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 48, 24576, 114680
                    )
                    // A 12-unit spacer separates the title from the row of duration and category.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f))
                    // The row places its children 8 units apart and centres them vertically.
                    val rowPolicy = RowPolicies.row(
                        SpacedArrangement(8.0f, true, ArrangementAlignment(0.toByte())),
                        Alignments.centerVertically,
                        composer,
                        48
                    )
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                    KeyHashes.apply(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // The duration text sits on a badge: background colour with a rounded shape
                    // first, then padding of 8 and 4 inside it, then the "video_duration" tag.
                    Labels.durationLabel(
                        TestTags.testTag(
                            Paddings.symmetric(
                                Backgrounds.background(
                                    modifier,
                                    (composer.consume(localColors) as AppColors).badgeBackground,
                                    Shapes.rounded
                                ),
                                8.0f,
                                4.0f
                            ),
                            "video_duration"
                        ),
                        duration, 0L, 0, null, composer, 0, 28
                    )
                    // A null category still opens and closes a replace group, but under a
                    // different key from the non-null case. This keeps the two shapes of the row
                    // apart between passes.
                    if (category == null) {
                        composer.startReplaceGroup(1855591668)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1855591669)
                        val categoryModifier = TestTags.testTag(modifier, "video_category")
                        val locale = Locale.ROOT
                        // The label is the upper-cased string resource, then " | ", then the
                        // upper-cased category. With resource text r and category "Goals" it reads
                        // r in capitals followed by " | GOALS". Locale.ROOT keeps the casing the
                        // same on every device locale.
                        val builder = StringBuilder(
                            StringResources.stringResource(2131886832, composer).uppercase(locale)
                        ).append(" | ")
                        val categoryUpper = category.uppercase(locale)
                        val categoryLabel = builder.append(categoryUpper).toString()
                        // Copies the label style with a bold font weight. The remaining arguments,
                        // including the trailing mask, are passed unchanged.
                        val categoryStyle = TextStyleSpec.copyWith(
                            (composer.consume(localTypography) as AppTypography).labelStyle,
                            0L, 0L, FontWeightSpec.bold, null, 0L, 0L, null, 16777211
                        )
                        TextViews.text(
                            categoryLabel, categoryModifier,
                            (composer.consume(localColors) as AppColors).textSecondary, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, categoryStyle, composer, 48, 0, 131064
                        )
                        composer.endGroup(false)
                    }
                    // The box, column and row nodes opened above have no other closing call in
                    // this branch, so this call is where they end.
                    GroupEnds.endNodes(composer, true, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Kind 1 reads pagerState from first, tabs from third, section from fourth, the
                // nullable detail from fifth, the view model from sixth and the team callback from
                // seventh.
                val section = fourth as MediaSectionState
                val pagerState = first as PagerStateHolder
                val tabs = third as List<*>
                val detail = fifth as MatchDetail?
                val viewModel = sixth as MatchViewModel
                val onTeamClick = seventh as Function2<Any?, Any?, Any?>
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The tabs, header and pager are emitted only when the section has items. An
                    // empty section produces just an empty replace group under its own key.
                    if (!section.items.isEmpty()) {
                        composer.startReplaceGroup(-593222282)
                        val fillModifier = SizeModifiers.fillMaxSize
                        val paddedModifier = Paddings.sides(fillModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                        val columnPolicy = ColumnPolicies.column(topArrangement, Alignments.start, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                        NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                        NodeUpdater.reconcile(composer)
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                        // The tab row and the pager below share the same pagerState and tabs list,
                        // so selecting a tab and swiping pages act on one state.
                        TabBars.pagerTabs(false, pagerState, tabs, null, null, null, composer, 0, 57)
                        // With a null detail, both teams are passed as null to the header.
                        val homeTeam = detail?.homeTeam
                        val awayTeam = detail?.awayTeam
                        val headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                        // The TeamClickAction is rebuilt only when the view model instance or
                        // onTeamClick changes, or when nothing has been remembered yet.
                        val inputsChanged = composer.changedInstance(viewModel) or composer.changed(onTeamClick)
                        var onSelect = composer.rememberedValue()
                        if (inputsChanged || onSelect === emptyMarker) {
                            onSelect = TeamClickAction(viewModel, onTeamClick, 22.toByte())
                            composer.updateRememberedValue(onSelect)
                        }
                        MatchComposables.teamsHeader(
                            homeTeam, awayTeam, headerModifier, false, false, onSelect as Function1<Any?, Any?>,
                            composer, 384, 24
                        )
                        // The page content is wrapped in a remembered composable lambda under a
                        // fixed key and captures tabs. The pager is driven by the same pagerState
                        // as the tabs.
                        Pagers.pager(
                            0, 16382, null,
                            ComposableLambdas.remember(-1354173829, PageContent(tabs, 1.toByte()), composer),
                            composer, null, null, null, null, pagerState, null, null, null, false
                        )
                        // endGroup(true) closes the column node. endGroup(false) then closes the
                        // replace group opened for the non-empty case. Swapping the two calls
                        // would close the groups in the wrong nesting order.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-592023915)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Forwards the seven slots to infoCard in the constructor's parameter order:
                // title, subtitle, modifier, then the four texts.
                InfoComposables.infoCard(
                    third as String,
                    fifth as String,
                    fourth as UiModifier,
                    sixth as String,
                    seventh as String,
                    first as String,
                    second as String,
                    p1 as ComposeContext,
                    ChangedFlags.update(1)
                )
            }

            3 -> {
                // Only this branch treats p1 and p2 as a path and its parameters instead of
                // composer and flags. Nothing in it touches the composer.
                val viewModel = first as HomeViewModel
                val onNavigate = fourth as Function1<Any?, Any?>
                val ftHomeFullscreenSection = third as StateCell
                val selectFavoriteTeam = fifth as StateCell
                val context = sixth as Context
                val competitionSelection = seventh as CompetitionSelection
                val onOpenGraph = second as Function1<Any?, Any?>
                val path = p1 as String
                val params = p2 as List<*>
                // A path that matches none of the cases is ignored.
                when (path) {
                    "MATCH_PATH" -> {
                        // Each parameter must be a String, and the list must be long enough for
                        // the indices read, or the cast or index access throws. Non-numeric text
                        // becomes null through toIntOrNull.
                        val matchId = (params[0] as String).toIntOrNull()
                        val competitionId = (params[1] as String).toIntOrNull()
                        val festivalResId = (params[2] as String).toIntOrNull()
                        // The third parameter is used as a string resource id. A null id gives an
                        // empty stage name.
                        val festivalStageName = festivalResId?.let { context.getString(it) } ?: ""
                        // The launch needs both ids. For params ["7", "x", "y"] the competition id
                        // is null and nothing happens. For ["7", "3", "x"] OpenMatchTask runs with
                        // stage name "".
                        if (matchId != null && competitionId != null) {
                            Coroutines.launch(
                                ViewModelScopes.scopeOf(viewModel), null, null,
                                OpenMatchTask(viewModel, matchId, competitionId, festivalStageName, null), 3
                            )
                        }
                    }

                    "TEAM_PATH" -> {
                        val teamId = (params[0] as String).toIntOrNull()
                        val competitionId = (params[1] as String).toIntOrNull()
                        // The second parameter is turned into a string resource id here, and the
                        // resulting text becomes the scrollToTab value.
                        val festivalStageName = competitionId?.let {
                            context.getString(it)
                        } ?: ""
                        // Navigation is skipped only when teamId parses to 0. For params ["12",
                        // "x"] the route is "team_detail_screen/12?scrollToTab=".
                        if (teamId == null || teamId != 0) {
                            onNavigate("team_detail_screen/$teamId?scrollToTab=$festivalStageName")
                        }
                    }

                    "COMPETITION_PATH" -> {
                        val competitionId = (params[0] as String).toIntOrNull()
                        val festivalResId = (params[1] as String).toIntOrNull()
                        val festivalStageName = festivalResId?.let { context.getString(it) } ?: ""
                        // The selection is stored before the graph is opened, so the competitions
                        // graph starts with the chosen id and stage name.
                        if (competitionId != null) {
                            competitionSelection.select(competitionId, festivalStageName)
                            onOpenGraph("competitions_graph")
                        }
                    }

                    "MEDIA_PATH" -> {
                        val link = params[0] as String
                        // The link is passed unparsed to OpenMediaTask, which runs in the view
                        // model's coroutine scope.
                        Coroutines.launch(
                            ViewModelScopes.scopeOf(viewModel), null, null,
                            OpenMediaTask(viewModel, link, null), 3
                        )
                    }

                    "NEWS_DETAIL_PATH", "NEWS_DETAIL_PATH_ENG" -> {
                        // Both news paths take the same action with the first parameter.
                        val newsPath = params[0] as String
                        Coroutines.launch(
                            ViewModelScopes.scopeOf(viewModel), null, null,
                            ScopedTask(viewModel, newsPath, null, 4.toByte()), 3
                        )
                    }

                    "HOME_FIRST_DIVISION_PATH" -> {
                        // The first and second division paths write 0 and 1 into the same state
                        // cell.
                        ftHomeFullscreenSection.value = 0
                    }

                    "HOME_SECOND_DIVISION_PATH" -> {
                        ftHomeFullscreenSection.value = 1
                    }

                    "SELECT_FAVORITE_TEAM_PATH" -> {
                        selectFavoriteTeam.value = true
                    }
                }
            }

            4 -> {
                // Kind 4 reads the summary from first, the nullable team names from third and
                // fifth, the click callback from fourth, the tracker from sixth and the nullable
                // detail from seventh.
                val summary = first as MatchSummaryItem
                val onSummaryClick = fourth as Function1<Any?, Any?>
                val tracker = sixth as EventTracker
                val detail = seventh as MatchDetail?
                val homeName = third as String?
                val awayName = fifth as String?
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // Compared with != (equals) against the shared empty placeholder. The
                    // placeholder is drawn as a 4-unit spacer and no card.
                    if (summary != SummaryPlaceholders.empty) {
                        composer.startReplaceGroup(1763591830)
                        val summaryId = summary.id
                        // The thumbnail URL is null if the image, its resizes or the medium URL is
                        // missing.
                        val thumbnailUrl = summary.image?.resizes?.mediumUrl
                        val title = summary.title
                        val dateText = DateTexts.format(summary.date)
                        val competitionName = summary.competition?.name
                        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                        // The card is full width with 16 units of side padding, 240 units tall,
                        // and tagged "game_details_match_summary".
                        val cardModifier = TestTags.testTag(
                            SizeModifiers.height(Paddings.symmetricDefault(fullWidth, 16.0f, 0.0f, 2), 240.0f),
                            "game_details_match_summary"
                        )
                        // All five captured inputs are checked, so a change in any one of them
                        // rebuilds the SummaryClickAction. Otherwise the remembered action is
                        // reused.
                        val inputsChanged = composer.changed(onSummaryClick) or composer.changedInstance(tracker) or
                            composer.changedInstance(detail) or composer.changed(homeName) or composer.changed(awayName)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === emptyMarker) {
                            onClick = SummaryClickAction(tracker, detail, homeName, awayName, onSummaryClick, 11.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        SummaryComposables.matchSummaryCard(
                            cardModifier, summaryId, thumbnailUrl, title, dateText, competitionName,
                            onClick as Function1<Any?, Any?>, composer, 0
                        )
                        // A real card is followed by a 16-unit spacer.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f))
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1765567956)
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f))
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Forwards the slots to statsPanel in the constructor's parameter order: stats,
                // tracker, the two state cells, the two callbacks and the options.
                MatchComposables.statsPanel(
                    first as StatsState,
                    third as EventTracker,
                    fifth as StateCell,
                    sixth as StateCell,
                    fourth as Function1<Any?, Any?>,
                    seventh as Function1<Any?, Any?>,
                    second as StatsOptions,
                    p1 as ComposeContext,
                    ChangedFlags.update(24641)
                )
            }

            6 -> {
                val pagerState = first as PagerStateHolder
                val tabs = third as List<*>
                val onTabSelected = fourth as Function1<Any?, Any?>
                val scope = fifth as ScopeHandle
                val fontWeight = sixth as FontWeightSpec
                val textStyle = seventh as TextStyleSpec
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The selected tab index is read from the pager's current page on every pass
                    // that executes.
                    val selectedIndex = pagerState.currentPage()
                    // The tab row is padded by 12, 44 units tall and clipped to a rounded shape.
                    // Its tab items are a remembered lambda that captures the tabs, pager state,
                    // callback, coroutine scope, font weight and text style.
                    TabRows.scrollableTabRow(
                        selectedIndex,
                        Clips.clip(SizeModifiers.height(Paddings.all(modifier, 12.0f), 44.0f), Shapes.rounded),
                        Colors.surface,
                        0L,
                        SectionComposables.tabIndicator,
                        SectionComposables.tabDivider,
                        ComposableLambdas.remember(
                            -477439026,
                            TabItemsContent(tabs, pagerState, onTabSelected, scope, fontWeight, textStyle),
                            composer
                        ),
                        composer,
                        1794048,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val scope = first as ScopeHandle
                val gestureState = third as GestureState
                val size = fifth as SizePair
                val overlayState = sixth as OverlayState
                val onEvent = fourth as Function1<Any?, Any?>
                val tracker = seventh as EventTracker
                val callbacks = second as OverlayCallbacks
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The pointer-input key is the constant Unit. The TapHandler itself is rebuilt
                    // only when the coroutine scope instance changes.
                    val pointerKey = Unit
                    val scopeChanged = composer.changedInstance(scope)
                    var handler = composer.rememberedValue()
                    if (scopeChanged || handler === emptyMarker) {
                        handler = TapHandler(scope, 10.toByte())
                        composer.updateRememberedValue(handler)
                    }
                    // The gesture container is sized from size.width and size.height. The overlay
                    // content captures the overlay state, the event callback, the tracker and the
                    // callbacks.
                    GestureComposables.gestureContainer(
                        PointerModifiers.pointerInput(modifier, pointerKey, handler as PointerInputEventHandler),
                        gestureState,
                        size.width,
                        size.height,
                        OverlayContent(overlayState, onEvent, tracker, callbacks, 2.toByte()),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val content = fourth as ContentBlocksState
                val items = first as List<*>
                val options = third as ListDisplayOptions
                val onListAction = fifth as Function0<Any?>
                val onFirstFooterAction = sixth as Function0<Any?>
                val onSecondFooterAction = seventh as Function0<Any?>
                val onThirdFooterAction = second as Function0<Any?>
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // A plain column holding the content list followed by the footer. The order of
                    // these two calls is their order on screen.
                    val columnPolicy = ColumnPolicies.column(topArrangement, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The list is given content.listContent and onListAction. The footer is given
                    // the start and end footer content with the three footer actions, in order.
                    SectionComposables.contentList(content.listContent, items, options, onListAction, composer, 0)
                    FooterComposables.footer(
                        content.footerStart, content.footerEnd,
                        onFirstFooterAction, onSecondFooterAction, onThirdFooterAction, composer, 0
                    )
                    // Closes the column node opened above.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached only by kind 9. It forwards the slots to listing in the constructor's
                // parameter order.
                ListingComposables.listing(
                    first as ListingState,
                    third as ListingFilters,
                    fifth as Analytics,
                    fourth as Function1<Any?, Any?>,
                    sixth as Function0<Any?>,
                    seventh as Function1<Any?, Any?>,
                    second as EventTracker,
                    p1 as ComposeContext,
                    ChangedFlags.update(2097153)
                )
            }
        }
        return Unit
    }

    /**
     * Layout for kind 3: view model in first, onOpenGraph in second, the fullscreen-section cell
     * in third, onNavigate in fourth, the favourite-team cell in fifth, Context in sixth and the
     * competition selection in seventh.
     */
    constructor(
        viewModel: HomeViewModel,
        onNavigate: Function1<*, *>,
        ftHomeFullscreenSection: StateCell,
        selectFavoriteTeam: StateCell,
        context: Context,
        competitionSelection: CompetitionSelection,
        onOpenGraph: Function1<*, *>
    ) {
        kind = 3
        first = viewModel
        fourth = onNavigate
        third = ftHomeFullscreenSection
        fifth = selectFavoriteTeam
        sixth = context
        seventh = competitionSelection
        second = onOpenGraph
    }

    /**
     * Layout for kind 5: stats in first, options in second, tracker in third, onFirstChange in
     * fourth, the two state cells in fifth and sixth, and onSecondChange in seventh.
     */
    constructor(
        stats: StatsState,
        tracker: EventTracker,
        firstState: StateCell,
        secondState: StateCell,
        onFirstChange: Function1<*, *>,
        onSecondChange: Function1<*, *>,
        options: StatsOptions,
        flags: Int
    ) {
        kind = 5
        first = stats
        third = tracker
        fifth = firstState
        sixth = secondState
        fourth = onFirstChange
        seventh = onSecondChange
        second = options
    }

    /**
     * Layout for kind 6: pagerState in first, tabs in third, onTabSelected in fourth, the
     * coroutine scope in fifth, fontWeight in sixth and textStyle in seventh.
     */
    constructor(
        pagerState: PagerStateHolder,
        scope: ContentScope,
        tabs: List<*>,
        onTabSelected: Function1<*, *>,
        coroutineScope: ScopeHandle,
        fontWeight: FontWeightSpec,
        textStyle: TextStyleSpec
    ) {
        kind = 6
        first = pagerState
        second = scope
        third = tabs
        fourth = onTabSelected
        fifth = coroutineScope
        sixth = fontWeight
        seventh = textStyle
    }

    /**
     * Layout for kind 1: pagerState in first, tabs in third, section in fourth, detail in fifth,
     * the view model in sixth and onTeamClick in seventh.
     */
    constructor(
        section: MediaSectionState,
        scope: ContentScope,
        pagerState: PagerStateHolder,
        tabs: List<*>,
        detail: MatchDetail?,
        viewModel: MatchViewModel,
        onTeamClick: Function2<*, *, *>
    ) {
        kind = 1
        fourth = section
        second = scope
        first = pagerState
        third = tabs
        fifth = detail
        sixth = viewModel
        seventh = onTeamClick
    }

    /**
     * Layout for kind 7: the coroutine scope in first, callbacks in second, gestureState in third,
     * onEvent in fourth, size in fifth, overlayState in sixth and the tracker in seventh.
     */
    constructor(
        coroutineScope: ScopeHandle,
        gestureState: GestureState,
        size: SizePair,
        overlayState: OverlayState,
        onEvent: Function1<*, *>,
        tracker: EventTracker,
        callbacks: OverlayCallbacks
    ) {
        kind = 7
        first = coroutineScope
        third = gestureState
        fifth = size
        sixth = overlayState
        fourth = onEvent
        seventh = tracker
        second = callbacks
    }

    /**
     * Layout for kind 9, the only kind handled by the else branch of invoke.
     */
    constructor(
        listing: ListingState,
        filters: ListingFilters,
        analytics: Analytics,
        onItemSelected: Function1<*, *>,
        onBack: Function0<*>,
        onFilterChange: Function1<*, *>,
        tracker: EventTracker,
        flags: Int
    ) {
        kind = 9
        first = listing
        third = filters
        fifth = analytics
        fourth = onItemSelected
        sixth = onBack
        seventh = onFilterChange
        second = tracker
    }

    /**
     * Layout for kind 4: summary in first, homeName in third, onSummaryClick in fourth, awayName
     * in fifth, tracker in sixth and detail in seventh.
     */
    constructor(
        summary: MatchSummaryItem,
        scope: ContentScope,
        onSummaryClick: Function1<*, *>,
        tracker: EventTracker,
        detail: MatchDetail?,
        homeName: String?,
        awayName: String?
    ) {
        kind = 4
        first = summary
        second = scope
        fourth = onSummaryClick
        sixth = tracker
        seventh = detail
        third = homeName
        fifth = awayName
    }

    /**
     * Layout for kind 2: tertiaryText in first, detailText in second, title in third, modifier in
     * fourth, subtitle in fifth, primaryText in sixth and secondaryText in seventh.
     */
    constructor(
        title: String,
        subtitle: String,
        modifier: UiModifier,
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        detailText: String,
        flags: Int
    ) {
        kind = 2
        third = title
        fifth = subtitle
        fourth = modifier
        sixth = primaryText
        seventh = secondaryText
        first = tertiaryText
        second = detailText
    }

    /**
     * Layout for kind 0: index in first, imageUrl in third, onItemClick in fourth, title in fifth,
     * duration in sixth and the nullable category in seventh.
     */
    constructor(
        onItemClick: Function1<*, *>,
        index: Int?,
        imageUrl: String,
        scope: ContentScope,
        title: String,
        duration: String,
        category: String?
    ) {
        kind = 0
        fourth = onItemClick
        first = index
        third = imageUrl
        second = scope
        fifth = title
        sixth = duration
        seventh = category
    }
}
