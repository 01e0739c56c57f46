/*
 * Builds many small pieces of UI from one class. The `variant` byte picks one of eighteen numbered
 * branches in `invoke`, and any other value falls to the last branch. Each branch casts its three
 * arguments to a receiver or key, a `UiComposer` and an int of flags, and asks `shouldRun` whether
 * to draw. It then either calls `skipRest` or emits text, images, cards, spacers or layout nodes
 * through the composer. Branches 11, 13, 14 and 15 pass the `actions` field on to further content.
 * The rest use only theme values read from the composer, string resources and fixed literals.
 */
package unnamed

import java.util.Locale

class OnboardingContent(
    @JvmField val actions: ContentOptions, @JvmField val variant: Byte
) : ComposableFunction3 {
    /**
     * The three arguments arrive untyped, and each branch casts them to the types it expects. If
     * the caller's first or second argument has a different type than the chosen branch needs, the
     * call fails at that cast before anything is emitted. The return value is always Unit, so the
     * only effect is what the branch emits into the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only branches 3 and 6, which build layout nodes, use `layoutNode` and
        // `columnArrangement`. `base` is the starting modifier that most branches wrap with
        // padding, size or tags before drawing.
        val layoutNode = NodeFactories.layoutNode
        val columnArrangement = AlignmentHolder.columnArrangement
        val base = Modifier2.empty
        // The byte is widened to Int, so a negative byte or any value above 17 reaches the `else`
        // branch.
        when (variant.toInt()) {
            0 -> {
                // Only `details.message` is taken from the key. This branch always uses the
                // failure color, icon and label, whatever the status says.
                val key = p1 as ScopedKey
                val composer = p2 as UiComposer
                var flags = p3 as Int
                // This runs when neither bit 2 nor bit 4 of the flags is set. The branch then
                // supplies its own change bit: 4 if the composer reports the key as changed, else
                // 2. Example: incoming flags 16 with an unchanged key become 18.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(key)) 4 else 2
                }
                // The second argument is false only when bits 1, 2 and 16 read exactly 18, meaning
                // bit 16 and bit 2 are set and bit 1 is clear. Example: flags 18 give 18 and 0x13
                // = 18, so false is passed. A changed key gives 20, and 20 and 0x13 = 16, so true
                // is passed.
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    // The "Failure" label is a literal, not a string resource, so it is not
                    // translated. The message comes straight from the key's details, and the shape
                    // is a rounded corner of 2.
                    ModifierHelper.statusRow(
                        StatusPalette.failureColor,
                        AppIcons.failureIcon,
                        "Failure",
                        key.details.message,
                        CornerShapes.rounded(2F),
                        composer,
                        384,
                        0,
                    )
                } else {
                    // Reached when `shouldRun` returns false; nothing is drawn for this branch on
                    // this pass.
                    composer.skipRest()
                }
            }

            // This is the first of several branches that emit one uppercased header line with a
            // ViewAnimationAction receiver. The others are 2, 4, 5, 8, 12, 16, 17 and `else`. They
            // differ only in string resource, color, padding and style.
            1 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                // Unlike branches 0 and 9, these flags are used as given, with no `changed` check
                // on the first argument. False is passed only when bits 0x11 read exactly 16:
                // flags 16 give false, while 17 or 0 give true.
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // Using `Locale.ROOT` makes the uppercasing independent of the device's
                    // default locale, so the same resource text turns into the same capitals on
                    // every device.
                    val text = BundleUtils.getString(2131887341, composer).uppercase(Locale.ROOT)
                    // The color is read from whichever ColorPalette the composer currently
                    // provides for `LocalColors`. The cast fails if something of another type is
                    // provided.
                    val color = (composer.read(LocalColors.local) as ColorPalette).highlightColor
                    // The emphasis weight is passed as its own argument beside the header style.
                    // This header uses the highlight color, where branches 2, 4, 5, 8 and 12 use
                    // the label color.
                    TextComponents.text(
                        text,
                        PaddingBuilder.symmetric(base, 8F, 8F),
                        color,
                        0L,
                        TextWeights.emphasis,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.read(LocalTypography.local) as Typography2).headerStyle,
                        composer,
                        1572864,
                        0,
                        131000,
                    )
                } else {
                    composer.skipRest()
                }
            }

            // This has the same padding, weight and style as branch 1 but a different string and
            // the label color.
            2 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).labelColor
                    val modifier = PaddingBuilder.symmetric(base, 8F, 8F)
                    val style = (composer.read(LocalTypography.local) as Typography2).headerStyle
                    val text = BundleUtils.getString(2131886330, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 1572864, 0, 131000,
                    )
                } else {
                    composer.skipRest()
                }
            }

            // Builds one column node holding a tagged title, a 16 spacer, a tagged subtitle and a
            // closing 16 spacer, all aligned to the horizontal start.
            3 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // Each call wraps the modifier before it, so the chain runs: full width, then
                    // side padding with 28 as the second side value, then the surface background
                    // in a plain rectangle.
                    val filled = LayoutFactory.fillWidth(base, 1F)
                    val padded = PaddingBuilder.sides(filled, 0F, 28F, 0F, 0F, 13)
                    // The colors key is kept in a local because it is read three times in this
                    // branch: for the background, the title color and the subtitle color.
                    val colorsLocal = LocalColors.local
                    val background = AppUtils7.background(
                        padded,
                        (composer.read(colorsLocal) as ColorPalette).surfaceColor,
                        BasicShapes.rectangle,
                    )
                    // Column layout node
                    val policy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.horizontalStart, composer, 0)
                    // The hash, local map and materialized modifier are all taken before
                    // `startNode`, so they can be pushed onto the node as soon as it is created or
                    // reused.
                    val hash = composer.keyHash.hashCode()
                    val localMap = composer.localMap()
                    val modifier = LayoutSupport.materialize(composer, background)
                    composer.startNode()
                    // A node is created only while the composer is inserting; otherwise the node
                    // already at this position is reused. The updates below apply to whichever
                    // node is current.
                    if (composer.isInserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.reuseNode()
                    }
                    // The node is updated in this order: measure policy, local map, key hash,
                    // pending work, then modifier. Branch 6 follows the same order for its outer
                    // node.
                    NodeUpdater.update(composer, policy, NodeSetters.measurePolicy)
                    NodeUpdater.update(composer, localMap, NodeSetters.localMap)
                    NodeUpdater.update(composer, hash, NodeSetters.keyHash)
                    NodeUpdater.applyPending(composer)
                    NodeUpdater.update(composer, modifier, NodeSetters.modifier)
                    // The fixed tag string is attached to the title's modifier. Anything that
                    // finds this element by tag depends on that exact text.
                    val titleModifier = LabelSource.tagged(base, "onboarding_favourite_team_select_yours")
                    // The title is uppercased with the root locale like the headers; the subtitle
                    // below keeps its resource casing.
                    val title = BundleUtils.getString(2131887033, composer).uppercase(Locale.ROOT)
                    val font = AppFonts.display
                    val weight = TextWeights.strongEmphasis
                    val size = Units.sp(32)
                    // The title style is built directly at 32 sp with the strong weight and
                    // display font. It does not derive from the typography local, so theme
                    // typography changes do not reach it.
                    val titleStyle = TextStyle3(0L, size, weight, font, 0L, 0, 0L, 16777177)
                    // Unlike the header branches, no weight argument is given; the weight lives
                    // inside `titleStyle` instead.
                    TextComponents.text(
                        title, titleModifier, (composer.read(colorsLocal) as ColorPalette).textColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064,
                    )
                    UiUtils3.spacer(composer, LayoutFactory.height(base, 16F))
                    val subtitleModifier = LabelSource.tagged(base, "onboarding_favourite_team_customize_app")
                    val subtitle = BundleUtils.getString(2131887032, composer)
                    // The subtitle reuses the theme's header style, not the custom 32 sp style of
                    // the title.
                    val subtitleStyle = (composer.read(LocalTypography.local) as Typography2).headerStyle
                    TextComponents.text(
                        subtitle, subtitleModifier, (composer.read(colorsLocal) as ColorPalette).textColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064,
                    )
                    UiUtils3.spacer(composer, LayoutFactory.height(base, 16F))
                    // This must pair with the `startNode` opened for the column above. It closes
                    // that node so the title, spacers and subtitle stay its children.
                    composer.endGroup(true)
                } else {
                    composer.skipRest()
                }
            }

            4 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).labelColor
                    val modifier = PaddingBuilder.symmetric(base, 8F, 8F)
                    val style = (composer.read(LocalTypography.local) as Typography2).headerStyle
                    val text = BundleUtils.getString(2131887316, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 1572864, 0, 131000,
                    )
                } else {
                    composer.skipRest()
                }
            }

            5 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).labelColor
                    val modifier = PaddingBuilder.symmetric(base, 8F, 8F)
                    val style = (composer.read(LocalTypography.local) as Typography2).headerStyle
                    val text = BundleUtils.getString(2131887314, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 1572864, 0, 131000,
                    )
                } else {
                    composer.skipRest()
                }
            }

            // Builds a centered column holding a logo, an uppercased title, two feature rows and a
            // note. In each row an icon sits beside an inner column with a heading and a
            // description. Nodes nest three deep, and each `startNode` is closed by
            // `endGroup(true)` in reverse order.
            6 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val filled = LayoutFactory.fillWidth(base, 1F)
                    // Padding of 16 is applied inside the full width before the background. Colors
                    // come from `ThemeAccess.colors` rather than a direct read of `LocalColors` as
                    // in branch 3.
                    val background = AppUtils7.background(
                        PaddingBuilder.all(filled, 16F),
                        ThemeAccess.colors(composer).surfaceColor,
                        BasicShapes.rectangle,
                    )
                    // Outer column layout node
                    val policy = ColumnPolicies.measurePolicy(columnArrangement, Alignments.horizontalCenter, composer, 48)
                    // As in branch 3, the hash, local map and modifier are gathered before the
                    // node starts.
                    val hash = composer.keyHash.hashCode()
                    val localMap = composer.localMap()
                    val modifier = LayoutSupport.materialize(composer, background)
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.reuseNode()
                    }
                    // The four setters are kept in locals once and reused for both rows and both
                    // inner text columns. That way every node in this branch is updated through
                    // the same setter objects.
                    val setPolicy = NodeSetters.measurePolicy
                    NodeUpdater.update(composer, policy, setPolicy)
                    val setLocalMap = NodeSetters.localMap
                    NodeUpdater.update(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.keyHash
                    NodeUpdater.update(composer, hash, setKeyHash)
                    // `applyPending` is called only for this outer node. The nested nodes set
                    // their key hash through `KeyHashes.set` and make no separate `applyPending`
                    // call.
                    NodeUpdater.applyPending(composer)
                    val setModifier = NodeSetters.modifier
                    NodeUpdater.update(composer, modifier, setModifier)
                    // The logo gets padding and then a square size of 65, centered. The fixed
                    // string passed second is its content description.
                    ImageViews.image(
                        IconResources.painter(AppIcons.brandLogo, 0, composer),
                        "Contoso",
                        LayoutFactory.size(PaddingBuilder.sides(base, 0F, 28F, 0F, 8F, 5), 65F),
                        Alignments.center,
                        null,
                        0F,
                        null,
                        composer,
                        3128,
                        112,
                    )
                    // `spacerThenFill` receives the base modifier twice, with 16 and 1. The
                    // modifier it returns is the one the title is laid out with.
                    val titleModifier = StringBuilderHelper.spacerThenFill(base, 16F, composer, base, 1F)
                    val text = BundleUtils.getString(2131886572, composer)
                    // Stored so the same root locale is used again when both feature headings are
                    // uppercased through `StringRes.uppercaseString`.
                    val locale = Locale.ROOT
                    val title = text.uppercase(locale)
                    val font = AppFonts.display
                    val weight = TextWeights.strongEmphasis
                    val size = Units.sp(26)
                    // This is built like branch 3's title, but at 26 sp.
                    val titleStyle = TextStyle3(0L, size, weight, font, 0L, 0, 0L, 16777177)
                    // `TextAlignment(3)` is passed here and for the closing note, while the other
                    // texts in this branch pass null. The last int also differs from theirs to
                    // match.
                    TextComponents.text(
                        title, titleModifier, ThemeAccess.colors(composer).textColor, 0L, null, 0L,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040,
                    )

                    // First feature row
                    val firstRowModifier = PaddingBuilder.sides(
                        StringBuilderHelper.spacerThenFill(base, 16F, composer, base, 1F), 4F, 8F, 0F, 8F, 4
                    )
                    val verticalTop = Alignments.verticalTop
                    // `verticalTop` and `rowArrangement` are kept in locals because the second
                    // feature row reuses them.
                    val rowArrangement = AlignmentHolder.rowArrangement
                    // This row is the second level of nesting inside the outer column. It stays
                    // open until the two `endGroup` calls after its description.
                    val rowPolicy = RowPolicies.measurePolicy(rowArrangement, verticalTop, composer, 0)
                    val rowHash = composer.keyHash.hashCode()
                    val rowLocalMap = composer.localMap()
                    val rowModifier = LayoutSupport.materialize(composer, firstRowModifier)
                    composer.startNode()
                    // The same insert-or-reuse choice as the outer node, applied to the row.
                    if (composer.isInserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, setPolicy)
                    NodeUpdater.update(composer, rowLocalMap, setLocalMap)
                    // The composer is passed twice here, along with the shared key hash setter.
                    // This call takes the place of the `NodeUpdater.update` used for the outer
                    // node's hash.
                    KeyHashes.set(rowHash, composer, setKeyHash, composer)
                    NodeUpdater.update(composer, rowModifier, setModifier)
                    // The icon has padding with 2 and 12 among its side values, then a size of 24.
                    val iconModifier = LayoutFactory.size(PaddingBuilder.sides(base, 0F, 2F, 12F, 0F, 9), 24F)
                    val icon = IconResources.painter(AppIcons.firstFeatureIcon, 0, composer)
                    val tint = ThemeAccess.colors(composer).iconTint
                    // The icon has no content description, and its tint comes from a RenderPill
                    // built from the theme's icon tint.
                    ImageViews.image(icon, null, iconModifier, null, null, 0F, RenderPill(tint, 5), composer, 56, 56)
                    val horizontalStart = Alignments.horizontalStart
                    // The inner column follows the icon inside the row and stacks the heading
                    // above the description, start-aligned. `horizontalStart` is kept for the
                    // second row's column.
                    val textPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalStart, composer, 0)
                    val textHash = composer.keyHash.hashCode()
                    val textLocalMap = composer.localMap()
                    val textModifier = LayoutSupport.materialize(composer, base)
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.update(composer, textPolicy, setPolicy)
                    NodeUpdater.update(composer, textLocalMap, setLocalMap)
                    KeyHashes.set(textHash, composer, setKeyHash, composer)
                    NodeUpdater.update(composer, textModifier, setModifier)
                    val headingModifier = LayoutFactory.fillWidth(PaddingBuilder.sides(base, 0F, 0F, 0F, 4F, 7), 1F)
                    // The root locale stored earlier is passed here, so this heading is uppercased
                    // the same way as the title.
                    val heading = StringRes.uppercaseString(2131886574, composer, locale)
                    val bodyStyle = ThemeAccess.typography(composer).bodyStyle
                    val headingWeight = TextWeights.emphasis
                    // The style copies the theme's body style and overrides only the weight.
                    // Passing the same `headingWeight` to the second heading keeps both headings
                    // alike.
                    val headingStyle = TextStyle3.copyWith(bodyStyle, 0L, 0L, headingWeight, null, 0L, 0L, null, 16777211)
                    TextComponents.text(
                        heading, headingModifier, ThemeAccess.colors(composer).textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, headingStyle, composer, 0, 0, 131064,
                    )
                    val descriptionModifier = LayoutFactory.fillWidth(base, 1F)
                    val description = BundleUtils.getString(2131886616, composer)
                    val descriptionStyle = ThemeAccess.typography(composer).bodyStyle
                    // Descriptions use the secondary text color, while headings use the primary
                    // text color.
                    TextComponents.text(
                        description, descriptionModifier, ThemeAccess.colors(composer).secondaryTextColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131064,
                    )
                    // The first `endGroup` closes the inner text column and the second closes the
                    // row. The outer column stays open for the second row.
                    composer.endGroup(true)
                    composer.endGroup(true)

                    // Second feature row
                    val secondRowModifier = PaddingBuilder.sides(LayoutFactory.fillWidth(base, 1F), 4F, 8F, 0F, 8F, 4)
                    // The second row's modifier is built from `fillWidth` rather than
                    // `spacerThenFill` as in the first row. Apart from that and its own icon and
                    // strings, the node sequence repeats the first row.
                    val secondRowPolicy = RowPolicies.measurePolicy(rowArrangement, verticalTop, composer, 0)
                    val secondRowHash = composer.keyHash.hashCode()
                    val secondRowLocalMap = composer.localMap()
                    val secondRowNodeModifier = LayoutSupport.materialize(composer, secondRowModifier)
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.update(composer, secondRowPolicy, setPolicy)
                    NodeUpdater.update(composer, secondRowLocalMap, setLocalMap)
                    KeyHashes.set(secondRowHash, composer, setKeyHash, composer)
                    NodeUpdater.update(composer, secondRowNodeModifier, setModifier)
                    val secondIconModifier = LayoutFactory.size(PaddingBuilder.sides(base, 0F, 2F, 12F, 0F, 9), 24F)
                    val secondIcon = IconResources.painter(AppIcons.secondFeatureIcon, 0, composer)
                    val secondTint = ThemeAccess.colors(composer).iconTint
                    ImageViews.image(
                        secondIcon, null, secondIconModifier, null, null, 0F, RenderPill(secondTint, 5), composer,
                        56, 56,
                    )
                    val secondTextPolicy = ColumnPolicies.measurePolicy(columnArrangement, horizontalStart, composer, 0)
                    val secondTextHash = composer.keyHash.hashCode()
                    val secondTextLocalMap = composer.localMap()
                    val secondTextModifier = LayoutSupport.materialize(composer, base)
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(layoutNode)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.update(composer, secondTextPolicy, setPolicy)
                    NodeUpdater.update(composer, secondTextLocalMap, setLocalMap)
                    KeyHashes.set(secondTextHash, composer, setKeyHash, composer)
                    NodeUpdater.update(composer, secondTextModifier, setModifier)
                    val secondHeadingModifier =
                        LayoutFactory.fillWidth(PaddingBuilder.sides(base, 0F, 0F, 0F, 4F, 7), 1F)
                    // Uses the same root locale and the same weight override as the first heading.
                    val secondHeading = StringRes.uppercaseString(2131886575, composer, locale)
                    val secondHeadingStyle = TextStyle3.copyWith(
                        ThemeAccess.typography(composer).bodyStyle, 0L, 0L, headingWeight, null, 0L, 0L, null, 16777211
                    )
                    TextComponents.text(
                        secondHeading, secondHeadingModifier, ThemeAccess.colors(composer).textColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, secondHeadingStyle, composer, 0, 0, 131064,
                    )
                    val secondDescriptionModifier = LayoutFactory.fillWidth(base, 1F)
                    val secondDescription = BundleUtils.getString(2131886617, composer)
                    val secondDescriptionStyle = ThemeAccess.typography(composer).bodyStyle
                    TextComponents.text(
                        secondDescription, secondDescriptionModifier, ThemeAccess.colors(composer).secondaryTextColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondDescriptionStyle, composer, 48, 0, 131064,
                    )
                    // Closes the second row's text column and then the row itself, in that order.
                    composer.endGroup(true)
                    composer.endGroup(true)

                    // A 16 spacer separates the rows from the note, which is centered and shown in
                    // the secondary color.
                    UiUtils3.spacer(composer, LayoutFactory.height(base, 16F))
                    val noteModifier = LayoutFactory.fillWidth(base, 1F)
                    val note = BundleUtils.getString(2131886618, composer)
                    val noteStyle = ThemeAccess.typography(composer).bodyStyle
                    TextComponents.text(
                        note, noteModifier, ThemeAccess.colors(composer).secondaryTextColor, 0L, null, 0L,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 130040,
                    )
                    // Closes the outer column. In this branch `startNode` and `endGroup(true)`
                    // each appear five times, and they balance in reverse order of opening.
                    composer.endGroup(true)
                } else {
                    composer.skipRest()
                }
            }

            // Only a single item is drawn, with a height modifier of 16 and nothing else.
            7 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    ItemDrawer.draw(LayoutFactory.height(base, 16F), composer, 0)
                } else {
                    composer.skipRest()
                }
            }

            8 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).labelColor
                    val modifier = PaddingBuilder.symmetric(base, 8F, 12F)
                    val style = (composer.read(LocalTypography.local) as Typography2).headerStyle
                    val text = BundleUtils.getString(2131886853, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 1572864, 0, 131000,
                    )
                } else {
                    composer.skipRest()
                }
            }

            // Unlike branch 0, the status in the key's details decides the color, icon and label.
            9 -> {
                val key = p1 as ScopedKey
                val composer = p2 as UiComposer
                var flags = p3 as Int
                val details = key.details
                // This follows the same change-bit step as branch 0: 4 when the key changed, 2
                // otherwise, applied only when neither bit is already set.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(key)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    // The comparison is exact and case-sensitive. Only the string "Success" picks
                    // the success color, icon and label; any other status, such as "success" or
                    // null, gets the failure styling.
                    val success = details.status == "Success"
                    val color = if (success) StatusPalette.successColor else StatusPalette.failureColor
                    val icon = if (success) AppIcons.successIcon else AppIcons.failureIcon
                    // The label is chosen by the same test as the color and icon, so all three
                    // always agree.
                    ModifierHelper.statusRow(
                        color,
                        icon,
                        if (success) "Success" else "Failure",
                        details.message,
                        CornerShapes.rounded(2F),
                        composer,
                        384,
                        0,
                    )
                } else {
                    composer.skipRest()
                }
            }

            // Adds a 28 spacer, then a fixed text line in the footnote style and the secondary
            // color.
            10 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    UiUtils3.spacer(composer, LayoutFactory.height(base, 28F))
                    composer.startGroup(640677603)
                    composer.endGroup(false)
                    // The footnote style and secondary color set this line apart from the header
                    // branches, which use the header style.
                    val style = (composer.read(LocalTypography.local) as Typography2).footnoteStyle
                    val color = (composer.read(LocalColors.local) as ColorPalette).secondaryTextColor
                    // The text is a literal, not a resource, so it is neither translated nor
                    // uppercased. Its modifier is full width, then tagged, then padded 16 on all
                    // sides.
                    TextComponents.text(
                        "9.0.5",
                        PaddingBuilder.all(LabelSource.tagged(LayoutFactory.fillWidth(base, 1F), "app_version"), 16F),
                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064,
                    )
                } else {
                    composer.skipRest()
                }
            }

            11 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // Hands the `actions` field, the base modifier and 44 to the helper. The rest
                    // of this branch's output comes from that helper.
                    StringBuilderHelper.optionsSpacer(actions, base, 44F, composer)
                } else {
                    composer.skipRest()
                }
            }

            12 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).labelColor
                    val modifier = PaddingBuilder.symmetric(base, 8F, 8F)
                    val style = (composer.read(LocalTypography.local) as Typography2).headerStyle
                    // This uses the same resource, color, padding and style as branch 4.
                    val text = BundleUtils.getString(2131887316, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 1572864, 0, 131000,
                    )
                } else {
                    composer.skipRest()
                }
            }

            13 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // A full-width card with 16 padding on all sides wraps a nested
                    // SwitchedFunction2 built from the same `actions` with variant 11.
                    // `ComposableLambdas.lambda` gets a fixed key for it.
                    LayoutSupport.card(
                        LayoutFactory.fillWidth(PaddingBuilder.all(base, 16F), 1F),
                        null,
                        0L,
                        ComposableLambdas.lambda(-52979983, SwitchedFunction2(actions, 11), composer),
                        composer,
                        3072,
                        6,
                    )
                } else {
                    composer.skipRest()
                }
            }

            14 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // This is the same card as branch 13, but its nested SwitchedFunction2 uses
                    // variant 12 and a different fixed key.
                    LayoutSupport.card(
                        LayoutFactory.fillWidth(PaddingBuilder.all(base, 16F), 1F),
                        null,
                        0L,
                        ComposableLambdas.lambda(848087952, SwitchedFunction2(actions, 12), composer),
                        composer,
                        3072,
                        6,
                    )
                } else {
                    composer.skipRest()
                }
            }

            15 -> {
                val column = p1 as ColumnReceiver
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    // First draws a rounded box with 4 as its first argument, sized 120 wide and
                    // 12 high inside symmetric padding of 16 and 12.
                    StringBuilderHelper.roundedBox(
                        4.0f,
                        LayoutFactory.height(
                            LayoutFactory.width(
                                PaddingBuilder.symmetric(base, 16F, 12F), 120F,
                            ),
                            12F,
                        ),
                        false,
                        composer,
                        0,
                    )
                    // Then a full-width card with symmetric padding of 16 and 8 wraps a nested
                    // SwitchedFunction2 built from `actions` with variant 10.
                    LayoutSupport.card(
                        LayoutFactory.fillWidth(
                            PaddingBuilder.symmetric(base, 16F, 8F), 1F
                        ),
                        null,
                        0L,
                        ComposableLambdas.lambda(1749155887, SwitchedFunction2(actions, 10), composer),
                        composer,
                        3072,
                        6,
                    )
                } else {
                    composer.skipRest()
                }
            }

            // Branches 16, 17 and every variant outside 0 to 17 produce the same highlighted small
            // header from one resource.
            16 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).highlightColor
                    // `symmetricOrDefault` gets 0 and 8 plus a final 1. No weight argument is
                    // passed, unlike the header branches that pass `TextWeights.emphasis`.
                    val modifier = PaddingBuilder.symmetricOrDefault(base, 0F, 8F, 1)
                    val style = (composer.read(LocalTypography.local) as Typography2).smallHeaderStyle
                    val text = BundleUtils.getString(2131887448, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131064,
                    )
                } else {
                    composer.skipRest()
                }
            }

            17 -> {
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).highlightColor
                    val modifier = PaddingBuilder.symmetricOrDefault(base, 0F, 8F, 1)
                    val style = (composer.read(LocalTypography.local) as Typography2).smallHeaderStyle
                    val text = BundleUtils.getString(2131887448, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131064,
                    )
                } else {
                    composer.skipRest()
                }
            }

            else -> {
                // Reached for bytes 18 and above and for negative bytes. Like branch 16, it casts
                // its first argument to ViewAnimationAction.
                val action = p1 as ViewAnimationAction
                val composer = p2 as UiComposer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val color = (composer.read(LocalColors.local) as ColorPalette).highlightColor
                    val modifier = PaddingBuilder.symmetricOrDefault(base, 0F, 8F, 1)
                    val style = (composer.read(LocalTypography.local) as Typography2).smallHeaderStyle
                    val text = BundleUtils.getString(2131887448, composer).uppercase(Locale.ROOT)
                    TextComponents.text(
                        text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131064,
                    )
                } else {
                    composer.skipRest()
                }
            }
        }
        // Unit is returned whether the chosen branch drew content or skipped.
        return Unit
    }
}
