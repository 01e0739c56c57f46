/*
 * Draws one of nine composable bodies, chosen by the variant byte that each constructor fixes, and
 * most of the code draws a player ranking card. Each constructor packs its arguments into three
 * object slots (first, second, third) and two booleans; invoke casts those slots back to the types
 * its branch needs and then draws. Some branches only forward to another composable. The others
 * build layout nodes by hand: they open a reusable node, create it or reuse it, set its measure
 * policy, locals, key hash and modifier, and close it with endGroup(true). Every group opened in a
 * branch must be closed in that same branch, or the composer's group nesting goes out of step.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import es.zenvivex.domain.model.common.LaLigaImage
import es.zenvivex.domain.model.widget.WidgetMatch
import java.util.Locale

/**
 * Several composable content lambdas sharing one class; [variant] selects which body [invoke] runs.
 */
class ComposableContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed by the constructor and never changed afterwards. Values 0 to 8 have their own branch
     * in invoke, and any other value falls through to the player-detail-row branch.
     */
    @JvmField val variant: Byte
    /**
     * What this slot holds depends on the variant: a list (0, 1), input text (2), a selected index
     * (3), a click callback (4), a ranked player item (5), a modifier (6, 7), a chip scope (8) or
     * player details (other values).
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val firstFlag: Boolean
    /**
     * Third argument slot. Examples are the list state (0), the match (1), the player stats (5),
     * the text style (8) and the click callback for the default branch.
     */
    @JvmField val third: Any?
    @JvmField val secondFlag: Boolean

    /**
     * Builds the variant 8 chip body. The label goes in second, the style in third, uppercase in
     * firstFlag and showChevron in secondFlag.
     */
    constructor(chipScope: ChipScope?, uppercase: Boolean, label: String?, style: TextAppearance?, showChevron: Boolean) {
        variant = 8
        this.first = chipScope
        this.firstFlag = uppercase
        this.second = label
        this.third = style
        this.secondFlag = showChevron
    }

    /**
     * composerObject is the composer for this pass and changedObject is an Int of change bits.
     * Fields are copied into locals once before dispatch, and every branch returns Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val variant = this.variant
        val top = Arrangements.top
        val start = Arrangements.start
        val emptyModifier = EmptyModifier.instance
        val nodeConstructor = LayoutNodeFactories.nodeConstructor
        val secondFlag = this.secondFlag
        val firstFlag = this.firstFlag
        val third = this.third
        val second = this.second
        val first = this.first
        when (variant.toInt()) {
            // Lazy column whose item content lambda is cached across recompositions.
            0 -> {
                val list = first as List<*>?
                val itemContent = second as Function1<*, *>?
                val listState = third as ListState?
                val composer = composerObject as UiComposerImpl
                val changed = changedObject as Int
                // If the low two bits of changed equal 2, notSkippable is false. Together with bit
                // 0, this lets shouldExecute decide whether to skip the body. For example, changed
                // = 2 gives 2 and 3 = 2, so notSkippable is false and bit 0 is 0.
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val flag = this.firstFlag
                    // A non-short-circuit or makes every changed call run on every pass. Each
                    // input is then compared and recorded even when an earlier one has already
                    // changed.
                    val inputsChanged = composer.changed(flag) or composer.changedObject(list) or composer.changedInstance(itemContent)
                    val otherFlag = this.secondFlag
                    val anyChanged = composer.changed(otherFlag) or inputsChanged
                    // The cached lambda is rebuilt when any input changed, or when nothing has
                    // been remembered yet (the sentinel on first composition). Otherwise the same
                    // instance is reused, so the lazy column sees stable content.
                    var content = composer.rememberedValue()
                    if (anyChanged || content === RememberSentinel.empty) {
                        content = ListContentLambda(listState, list, itemContent, flag, otherFlag)
                        composer.updateRememberedValue(content)
                    }
                    LazyLists.lazyColumn(fillMaxSize, null, null, null, null, null, false, false, content as Function1<*, *>, composer, 6, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards to the match widget with recomputed change flags; the incoming
            // changedObject is not read.
            1 -> {
                val widgetState = second as MatchWidgetState?
                val match = third as WidgetMatch?
                val list = first as List<*>?
                val composer = composerObject as UiComposer
                val flags = ChangedFlags.update(1)
                MatchWidgets.matchWidget(widgetState, match, list, this.firstFlag, this.secondFlag, composer, flags)
                return Unit
            }
            // Text input that is drawn only when firstFlag is true.
            2 -> {
                val text = first as String?
                val onChange = second as Function1<*, *>?
                val onAction = third as Function0<*>?
                val composer = composerObject as UiComposerImpl
                val changed = changedObject as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    // Each branch has its own replace-group key, even the empty one. Flipping
                    // firstFlag therefore replaces the group instead of reusing slots from the
                    // other branch.
                    if (firstFlag) {
                        composer.startReplaceGroup(-1977994247)
                        // The input receives the negation of secondFlag.
                        LabeledInputs.labeledInput(text, onChange, onAction, !secondFlag, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1977885654)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards to the option selector: firstFlag, the selected index, secondFlag, the
            // callback and the colors, in that order.
            3 -> {
                val selected = first as Int?
                val onSelect = second as Function1<*, *>?
                val colors = third as ColorValue?
                val composer = composerObject as UiComposer
                val flags = ChangedFlags.update(32769)
                Paddings.optionSelector(this.firstFlag, selected, this.secondFlag, onSelect, colors, composer, flags)
                return Unit
            }
            // Settings column with an uppercased header followed by two switch rows.
            4 -> {
                val onFirstChange = second as Function1<*, *>?
                val onFirstClick = first as Function0<*>?
                val onSecondChange = third as Function1<*, *>?
                val composer = composerObject as UiComposerImpl
                val changed = changedObject as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    // Column measure policy with top arrangement and start alignment, computed
                    // before the node opens so it can be set on the node.
                    val columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val columnModifier = UiElements.materialize(composer, emptyModifier)
                    // Standard node sequence: open a reusable node, create it on first insertion
                    // or reuse the existing one, then set the measure policy, locals, key hash and
                    // modifier. The matching endGroup(true) closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.locals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.applyKeyHash(composer)
                    NodeUpdater.set(composer, columnModifier, NodeSetters.modifier)
                    // Locale.ROOT keeps uppercasing independent of the device locale.
                    val header = StringResources.string(2131886996, composer).uppercase(Locale.ROOT)
                    Headers.sectionHeader(header, 0.0f, 0L, TextAppearance.copy((composer.consume(TypographyLocals.local) as TypographySet).labelStyle, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211),
                            (composer.consume(ColorLocals.local) as AppColors).headerColor, null, null, composer, 0, 206)
                    // The first switch row gets three strings, firstFlag as its state,
                    // onFirstChange and onFirstClick.
                    ResourceComposables.switchRow(StringResources.string(2131886991, composer), StringResources.string(2131886990, composer), StringResources.string(2131886989, composer), this.firstFlag, null, null,
                            onFirstChange, onFirstClick, composer, 0, 48)
                    // The second switch row has no third string and no click callback; only
                    // onSecondChange reacts to it.
                    ResourceComposables.switchRow(StringResources.string(2131886985, composer), StringResources.string(2131886984, composer), null, this.secondFlag, null, null, onSecondChange, null,
                            composer, 0, 180)
                    // Closes the column node opened above.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Player ranking card. An outer column holds a box with the background and photo. If
            // the entry has a nonzero count, an info row follows beneath it.
            5 -> {
                val item = first as RankedPlayerItem
                val entry = second as RankingEntry
                val stats = third as PlayerStats?
                val composer = composerObject as UiComposerImpl
                val changed = changedObject as Int
                val centerVertically = Alignments.centerVertically
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val alignStart = Alignments.start
                    val columnPolicy = ColumnPolicies.columnPolicy(top, alignStart, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val baseModifier = EmptyModifier.instance
                    val columnModifier = UiElements.materialize(composer, baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.locals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.keyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    NodeUpdater.applyKeyHash(composer)
                    val setModifier = NodeSetters.modifier
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // Full-width modifier, reused as the base of the box background.
                    val fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    val teamColor: String? = item.player.team?.color
                    val background: Long
                    // A team color is used only when it is present and non-empty. Otherwise the
                    // card background comes from the theme colors.
                    if (teamColor != null && teamColor.length != 0) {
                        // This group is empty because only the other branch reads a composition
                        // local inside its group.
                        composer.startReplaceGroup(-1706160908)
                        composer.endGroup(false)
                        val color: String? = item.player.team?.color
                        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on anything it cannot parse. The result
                        // is converted to the long color form the background expects.
                        background = ColorConversions.fromArgb(Color.parseColor(color!!))
                    } else {
                        composer.startReplaceGroup(-1706161633)
                        background = (composer.consume(ColorLocals.local) as AppColors).cardBackground
                        composer.endGroup(false)
                    }
                    // Rectangle background in the chosen color, filling the width.
                    val photoBackground = Backgrounds.background(fullWidth, background, Shapes.rectangle)
                    // The box stacks its children from the top start unless a child sets its own
                    // alignment.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = UiElements.materialize(composer, photoBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    KeyHashes.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    // Background artwork at 80% of the width, aligned bottom-centre and cropped to
                    // fill.
                    val backgroundPainter = ResourceComposables.painter(Drawables.playerBackground, 0, composer)
                    val backgroundModifier = BoxAlign.align(SizeModifiers.fillMaxWidth(baseModifier, 0.8f), Alignments.bottomCenter)
                    val crop = ScaleModes.crop
                    Images.image(backgroundPainter, null, backgroundModifier, null, crop, 0.0f, null, composer, 24632, 104)
                    val contextLocal = AndroidLocals.context
                    val context = composer.consume(contextLocal) as Context
                    val image: LaLigaImage? = item.player.image
                    val original: String? = image?.original
                    // The URL is picked in this order: the card image, then the original, then the
                    // stats image URL. The card image is used only when the original exists. For
                    // example, original "x" with card null gives "x", while an empty original
                    // skips both and uses stats?.details?.imageUrl, which may be null.
                    var photoUrl: String?
                    if (original != null && original.length != 0) {
                        photoUrl = item.player.image?.card
                        if (photoUrl == null) {
                            photoUrl = item.player.image?.original
                        }
                    } else {
                        photoUrl = stats?.details?.imageUrl
                    }
                    // Request built with a max-age of 86400 seconds (one day) for caching.
                    val photoRequest = ImageRequests.build(context, photoUrl, "max-age=86400")
                    val playerPlaceholder = Drawables.playerPlaceholder
                    val photoPlaceholderPainter = ResourceComposables.painter(playerPlaceholder, 0, composer)
                    // The same drawable serves as both placeholder and error image.
                    val photoErrorPainter = ResourceComposables.painter(playerPlaceholder, 0, composer)
                    // Photo aligned top-centre, padded by 16 on one edge, 160 wide and cropped.
                    // Its content description is "Player".
                    AsyncImages.asyncImage(photoRequest, "Player", SizeModifiers.width(Paddings.paddingEdges(BoxAlign.align(baseModifier, Alignments.topCenter), 0.0f, 16.0f, 0.0f, 0.0f, 13), 160.0f), photoPlaceholderPainter,
                            photoErrorPainter, null, null, crop, null, composer, 36912, 31712)
                    // Closes the box node; the remaining content belongs to the outer column.
                    composer.endGroup(true)
                    val count = entry.count
                    val entryTeam = entry.team
                    val rank = entry.rank
                    // With a count of zero, only an empty replace group is emitted, so the card
                    // shows just the photo area.
                    if (count.toInt() != 0) {
                        composer.startReplaceGroup(-1348542668)
                        val rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 24.0f, 12.0f)
                        // Bottom alignment when firstFlag is set, vertical centring otherwise.
                        val rowAlignment = if (firstFlag) Alignments.bottom else centerVertically
                        // spaceBetween pushes the info column to the start and the details or
                        // percentage to the end.
                        val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, rowAlignment, composer, 6)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocalMap()
                        val rowMaterialized = UiElements.materialize(composer, rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, rowPolicy, setPolicy)
                        NodeUpdater.set(composer, rowLocals, setLocals)
                        KeyHashes.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, rowMaterialized, setModifier)
                        // The info column holds the rank and title row above the team row.
                        val infoPolicy = ColumnPolicies.columnPolicy(top, alignStart, composer, 0)
                        val infoKeyHash = composer.compoundKeyHash.hashCode()
                        val infoLocals = composer.currentLocalMap()
                        val infoModifier = UiElements.materialize(composer, baseModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, infoPolicy, setPolicy)
                        NodeUpdater.set(composer, infoLocals, setLocals)
                        KeyHashes.setKeyHash(infoKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, infoModifier, setModifier)
                        val rankRowAlign = HorizontalAlignModifier(alignStart)
                        val rankRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
                        val rankRowKeyHash = composer.compoundKeyHash.hashCode()
                        val rankRowLocals = composer.currentLocalMap()
                        val rankRowModifier = UiElements.materialize(composer, rankRowAlign)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, rankRowPolicy, setPolicy)
                        NodeUpdater.set(composer, rankRowLocals, setLocals)
                        KeyHashes.setKeyHash(rankRowKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, rankRowModifier, setModifier)
                        // A rank of 0 draws no number. Any other rank is drawn in the display font
                        // at 26 sp, padded on one edge by 8.
                        if (rank != 0) {
                            composer.startReplaceGroup(1795804927)
                            val rankModifier = Paddings.paddingEdges(baseModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11)
                            val rankText = rank.toString()
                            val rankFamily = FontFamilies.display
                            val rankSize = TextUnits.sp(26)
                            val rankStyle = TextAppearance(0L, rankSize, null, rankFamily, 0L, 0, 0L, 16777181)
                            Texts.text(rankText, rankModifier, (composer.consume(ColorLocals.local) as AppColors).rankColor, 0L, null, 0L, TextAlignment(5), 0L, 2, false, 1, 0,
                                    null, rankStyle, composer, 0, 24960, 109560)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(1796772406)
                            composer.endGroup(false)
                        }
                        val locale = Locale.ROOT
                        // The title uses the same display font and size as the rank, so the two
                        // read as one line.
                        val title = entry.title.uppercase(locale)
                        val titleFamily = FontFamilies.display
                        val titleSize = TextUnits.sp(26)
                        val titleStyle = TextAppearance(0L, titleSize, null, titleFamily, 0L, 0, 0L, 16777181)
                        val colorsLocal = ColorLocals.local
                        Texts.text(title, null, (composer.consume(colorsLocal) as AppColors).textColor, 0L, null, 0L, TextAlignment(5), 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 24960, 109562)
                        // Closes the rank and title row.
                        composer.endGroup(true)
                        val teamRowAlign = HorizontalAlignModifier(alignStart)
                        val teamRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
                        val teamRowKeyHash = composer.compoundKeyHash.hashCode()
                        val teamRowLocals = composer.currentLocalMap()
                        val teamRowModifier = UiElements.materialize(composer, teamRowAlign)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, teamRowPolicy, setPolicy)
                        NodeUpdater.set(composer, teamRowLocals, setLocals)
                        KeyHashes.setKeyHash(teamRowKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, teamRowModifier, setModifier)
                        val shieldContext = composer.consume(contextLocal) as Context
                        // If the team or its shield is missing, the URL is null. The request is
                        // still built, and the placeholder painter covers that case.
                        val shieldUrl: String? = entryTeam?.shield?.original
                        // The shield request uses a max-age of 604800 seconds, which is seven
                        // days, longer than the photo's one day.
                        val shieldRequest = ImageRequests.build(shieldContext, shieldUrl, "max-age=604800")
                        val shieldPlaceholder = Drawables.shieldPlaceholder
                        val shieldPlaceholderPainter = ResourceComposables.painter(shieldPlaceholder, 0, composer)
                        val shieldErrorPainter = ResourceComposables.painter(shieldPlaceholder, 0, composer)
                        AsyncImages.asyncImage(shieldRequest, "Emblem Team", RowAlign.align(centerVertically, SizeModifiers.size(baseModifier, 22.0f)), shieldPlaceholderPainter, shieldErrorPainter, null, null, ScaleModes.fit, null,
                                composer, 36912, 31712)
                        // A missing team or name gives an empty string, so the text is still laid
                        // out.
                        val teamName: String = entryTeam?.name?.uppercase(locale) ?: ""
                        val teamNameModifier = TestTags.testTag(Paddings.paddingSymmetricDefault(baseModifier, 4.0f, 0.0f, 2).then(VerticalAlignModifier(centerVertically)), "ranking_player_item_team_name")
                        val typographyLocal = TypographyLocals.local
                        val teamNameStyle = (composer.consume(typographyLocal) as TypographySet).captionStyle
                        Texts.text(teamName, teamNameModifier, (composer.consume(colorsLocal) as AppColors).textColor, 0L, null, 0L, TextAlignment(5), 0L, 0, false, 0, 0, null, teamNameStyle,
                                composer, 0, 0, 130040)
                        // The first call closes the team row and the second closes the info
                        // column.
                        composer.endGroup(true)
                        composer.endGroup(true)
                        // Without firstFlag the end of the row shows position and country. With
                        // it, the end shows a percentage.
                        if (!firstFlag) {
                            composer.startReplaceGroup(1745564422)
                            val detailsPolicy = ColumnPolicies.columnPolicy(top, Alignments.centerHorizontally, composer, 48)
                            val detailsKeyHash = composer.compoundKeyHash.hashCode()
                            val detailsLocals = composer.currentLocalMap()
                            val detailsModifier = UiElements.materialize(composer, baseModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, detailsPolicy, setPolicy)
                            NodeUpdater.set(composer, detailsLocals, setLocals)
                            KeyHashes.setKeyHash(detailsKeyHash, composer, setKeyHash, composer)
                            NodeUpdater.set(composer, detailsModifier, setModifier)
                            val positionRowTagged = TestTags.testTag(Paddings.paddingEdges(baseModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), "player_details_country")
                            val positionRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
                            val positionRowKeyHash = composer.compoundKeyHash.hashCode()
                            val positionRowLocals = composer.currentLocalMap()
                            val positionRowModifier = UiElements.materialize(composer, positionRowTagged)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, positionRowPolicy, setPolicy)
                            NodeUpdater.set(composer, positionRowLocals, setLocals)
                            KeyHashes.setKeyHash(positionRowKeyHash, composer, setKeyHash, composer)
                            NodeUpdater.set(composer, positionRowModifier, setModifier)
                            // The position name is kept only when secondFlag is true. Otherwise it
                            // becomes an empty string, but the position icon is still drawn.
                            var positionName: String? = item.player.position.name
                            if (!secondFlag) {
                                positionName = null
                            }
                            val position = positionName ?: ""
                            Images.image(ResourceComposables.painter(Drawables.positionIcon, 0, composer), "Player Position", SizeModifiers.size(baseModifier, 20.0f), null, null, 0.0f, null,
                                    composer, 440, 120)
                            val positionModifier = TestTags.testTag(Paddings.paddingEdges(baseModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), "player_details_position")
                            val positionText = position.uppercase(locale)
                            val positionStyle = (composer.consume(typographyLocal) as TypographySet).captionStyle
                            Texts.text(positionText, positionModifier, (composer.consume(colorsLocal) as AppColors).textColor, 0L, null, 0L, TextAlignment(5), 0L, 2, false, 1, 0, null,
                                    positionStyle, composer, 0, 24960, 109560)
                            composer.endGroup(true)
                            val countryRowTagged = TestTags.testTag(baseModifier, "player_details_country")
                            val countryRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
                            val countryRowKeyHash = composer.compoundKeyHash.hashCode()
                            val countryRowLocals = composer.currentLocalMap()
                            val countryRowModifier = UiElements.materialize(composer, countryRowTagged)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, countryRowPolicy, setPolicy)
                            NodeUpdater.set(composer, countryRowLocals, setLocals)
                            KeyHashes.setKeyHash(countryRowKeyHash, composer, setKeyHash, composer)
                            NodeUpdater.set(composer, countryRowModifier, setModifier)
                            // Linear search for the first country whose code equals the player's
                            // country code. found stays null if none matches.
                            var found: Any? = null
                            val iterator = item.countries.iterator()
                            while (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if ((candidate as Country).code == item.player.countryCode) {
                                    found = candidate
                                    break
                                }
                            }
                            val country = found as Country?
                            UiElements.card(null, RoundedShapes.rounded(2.0f), 0L, ComposableLambdas.remember(1419210458, CountryFlagLambda(country, 1.toByte()), composer), composer, 3072, 5)
                            // Falls back to the raw country code when no country matched.
                            val countryName = country?.name ?: item.player.countryCode
                            val countryText = countryName.uppercase(Locale.ROOT)
                            val countryModifier = RowAlign.align(centerVertically, Paddings.paddingEdges(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14))
                            val countryStyle = (composer.consume(TypographyLocals.local) as TypographySet).captionStyle
                            Texts.text(countryText, countryModifier, (composer.consume(ColorLocals.local) as AppColors).textColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                                    null, countryStyle, composer, 0, 0, 130040)
                            // Three groups are still open here: the country row, the details
                            // column and this branch's replace group. This call ends them so the
                            // nesting matches the percentage branch.
                            GroupEnds.endNodes(composer, true, true, false)
                        } else {
                            composer.startReplaceGroup(1744780401)
                            // Percentage rounded to an Int with a "%" appended. Missing stats
                            // count as 0.0f, which gives "0%".
                            val percentText = StringBuilder().append(MathUtils.roundToInt(stats?.percentage ?: 0.0f)).append('%')
                                    .toString()
                            val percentStyle = TextAppearance.copy((composer.consume(typographyLocal) as TypographySet).titleStyle, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 16777211)
                            Texts.text(percentText, null, (composer.consume(colorsLocal) as AppColors).accentColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                                    percentStyle, composer, 0, 0, 130042)
                            composer.endGroup(false)
                        }
                        // The first call closes the info row node and the second closes the count
                        // branch's replace group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1336492689)
                        composer.endGroup(false)
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards to the section composable with recomputed flags; changedObject is ignored.
            6 -> {
                val modifier = first as UiModifier?
                val state = third as SectionState?
                val onChange = second as Function1<*, *>?
                val composer = composerObject as UiComposer
                val flags = ChangedFlags.update(1)
                Sections.section(modifier, state, this.firstFlag, this.secondFlag, onChange, composer, flags)
                return Unit
            }
            // Forwards to the team row. The modifier comes from first, the team from second and
            // the content lambda from third.
            7 -> {
                val modifier = first as UiModifier?
                val team = second as TeamInfo?
                val content = third as Function2<*, *, *>?
                val composer = composerObject as UiComposer
                val flags = ChangedFlags.update(24577)
                TeamViews.teamRow(modifier, team, this.firstFlag, this.secondFlag, content, composer, flags)
                return Unit
            }
            // Chip: a row padded by 8 on all sides that holds the label. An optional divider and
            // chevron follow it.
            8 -> {
                var label = second as String?
                val style = third as TextAppearance?
                val composer = composerObject as UiComposerImpl
                val changed = changedObject as Int
                val notSkippable = (changed and 3) != 2
                val skipBit = changed and 1
                if (composer.shouldExecute(skipBit, notSkippable)) {
                    val paddedModifier = Paddings.paddingAll(emptyModifier, 8.0f)
                    val rowPolicy = RowPolicies.rowPolicy(start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val rowModifier = UiElements.materialize(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.locals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.applyKeyHash(composer)
                    NodeUpdater.set(composer, rowModifier, NodeSetters.modifier)
                    // With firstFlag set, the label is uppercased with Locale.ROOT before drawing.
                    if (firstFlag) {
                        label = label!!.uppercase(Locale.ROOT)
                    }
                    Texts.text(label, null, 0L, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130046)
                    // The divider is 12 high and 0.5 wide with 4 of horizontal padding. The
                    // 8-sized chevron is tinted in the same gray, and both are centred vertically
                    // in the row.
                    if (secondFlag) {
                        composer.startReplaceGroup(1115274953)
                        val dividerColor = ColorConstants.dividerGray
                        val dividerModifier = SizeModifiers.width(SizeModifiers.height(Paddings.paddingSymmetricDefault(emptyModifier, 4.0f, 0.0f, 2), 12.0f), 0.5f)
                        val alignment = Alignments.centerVertically
                        Dividers.divider(RowAlign.align(alignment, dividerModifier), 0.0f, dividerColor, composer, 384, 2)
                        val chevronModifier = RowAlign.align(alignment, SizeModifiers.size(emptyModifier, 8.0f))
                        Images.image(ResourceComposables.painter(Drawables.chevron, 0, composer), null, chevronModifier, null, null, 0.0f, TintFilter(dividerColor, 5), composer, 1572920, 56)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1116034143)
                        composer.endGroup(false)
                    }
                    // Closes the row node whichever chevron branch ran.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for any variant outside 0 to 8. It forwards details, stats, both flags
                // and the click callback to the detail row.
                val details = first as PlayerDetails?
                val stats = second as PlayerStats?
                val onClick = third as Function0<*>?
                val composer = composerObject as UiComposer
                val flags = ChangedFlags.update(1)
                PlayerDetailViews.detailRow(details, stats, this.firstFlag, this.secondFlag, onClick, composer, flags)
                return Unit
            }
        }
    }

    /**
     * Builds variant 1. The list goes in first, the widget state in second and the match in third.
     */
    constructor(widgetState: MatchWidgetState?, match: WidgetMatch?, list: List<*>?, firstFlag: Boolean, secondFlag: Boolean, changedFlags: Int) {
        variant = 1
        this.second = widgetState
        this.third = match
        this.first = list
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    /**
     * Builds variant 6. The callback goes in second and the state in third, which is the order
     * invoke reads them back in.
     */
    constructor(modifier: UiModifier?, state: SectionState?, firstFlag: Boolean, secondFlag: Boolean, onChange: Function1<*, *>?, changedFlags: Int) {
        variant = 6
        this.first = modifier
        this.third = state
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.second = onChange
    }

    /**
     * Builds variant 0. The list state goes in third, so invoke can pass it to the cached item
     * lambda.
     */
    constructor(listState: ListState?, list: List<*>?, itemContent: Function1<*, *>?, firstFlag: Boolean, secondFlag: Boolean) {
        variant = 0
        this.firstFlag = firstFlag
        this.first = list
        this.second = itemContent
        this.secondFlag = secondFlag
        this.third = listState
    }

    /**
     * Builds variant 5. The chip scope argument is not stored, and the item, entry and stats fill
     * first, second and third.
     */
    constructor(item: RankedPlayerItem?, entry: RankingEntry?, chipScope: ChipScope?, firstFlag: Boolean, stats: PlayerStats?, secondFlag: Boolean) {
        variant = 5
        this.first = item
        this.second = entry
        this.firstFlag = firstFlag
        this.third = stats
        this.secondFlag = secondFlag
    }

    /**
     * Accepts any variant value. The branch it selects casts first, second and third to its own
     * types, so the arguments must match what that branch expects.
     */
    constructor(first: Any?, second: Any?, firstFlag: Boolean, secondFlag: Boolean, content: ContentLambda?, changedFlags: Int, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.third = content
    }

    /**
     * Builds variant 3, with the selected index in first, the callback in second and the colors in
     * third.
     */
    constructor(firstFlag: Boolean, selected: Int?, secondFlag: Boolean, onSelect: Function1<*, *>?, colors: ColorValue?, changedFlags: Int) {
        variant = 3
        this.firstFlag = firstFlag
        this.first = selected
        this.secondFlag = secondFlag
        this.second = onSelect
        this.third = colors
    }

    /**
     * Builds variant 2, with the text in first, the change callback in second and the action in
     * third.
     */
    constructor(firstFlag: Boolean, text: String?, onChange: Function1<*, *>?, onAction: Function0<*>?, secondFlag: Boolean) {
        variant = 2
        this.firstFlag = firstFlag
        this.first = text
        this.second = onChange
        this.third = onAction
        this.secondFlag = secondFlag
    }

    /**
     * Builds variant 4. The click callback goes in first and the first change callback in second,
     * the reverse of the parameter order.
     */
    constructor(firstFlag: Boolean, onFirstChange: Function1<*, *>?, onFirstClick: Function0<*>?, secondFlag: Boolean, onSecondChange: Function1<*, *>?) {
        variant = 4
        this.firstFlag = firstFlag
        this.second = onFirstChange
        this.first = onFirstClick
        this.secondFlag = secondFlag
        this.third = onSecondChange
    }
}
