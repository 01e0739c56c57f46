/*
 * Gathers unrelated top-level helpers: two composable cards that drive a UiComposerImpl by hand
 * through nested groups and layout nodes, a recursive converter from a UiElement tree to
 * ComponentNode records, and Android view, intent, span and SQLite helpers. It also holds hash,
 * key and byte utilities and parsers that read metadata atoms from a PacketReader. The cards must
 * open and close groups and nodes in matching order, and each registers a restart lambda that
 * calls itself again. convertElement passes each element's sizes and alignments through
 * resolveSizeMode, toHorizontalAlignment and toVerticalAlignment, and recurses into container
 * children. The atom parsers read forward from the reader they are given, so each call consumes
 * that atom's bytes.
 */
@file:JvmName("UiUtils")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewParent
import androidx.sqlite.SQLiteConnection
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto
import es.zenvivex.domain.model.common.LaLigaImage
import java.security.NoSuchAlgorithmException
import java.security.spec.ECParameterSpec
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

const val ZERO_VALUE_A = 0

/**
 * Draws a clickable team card 310 tall: a crest area 230 tall above an info row 80 tall (230 + 80
 * = 310), with the ranking position, the upper-cased team name, the points and the upper-cased
 * data.label. The background is the team's color, or the theme's primary text color when none is
 * set.
 */
fun es_zenvivex_presentation_shared_ui_components_profile_components_drawTeamItem(
    data: TextData,
    team: TeamRanking,
    onClick: Function0<Unit>,
    composer: UiComposer,
    changed: Int
) {
    val teamColor = team.teamColor
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-2062225789)
    // Each argument gets two bits: the high one (4, 32, 256) when changed() reports a new value,
    // the low one (2, 16, 128) otherwise. If all three are unchanged and the caller sets no bits,
    // dirty is 2|16|128 = 146.
    val dirty = changed or (if (composerImpl.changed(data)) 4 else 2) or
        (if (composerImpl.changed(team)) 32 else 16) or
        (if (composerImpl.changed(onClick)) 256 else 128)
    // (dirty and 0x93) equals 146 only when bit 0 is clear and all three arguments come out
    // unchanged. Any changed argument, or bit 0 set by a restart, makes the second argument true.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val spacingLocal = SpacingLocals.localSpacing
        val spacing = composerImpl.consume(spacingLocal) as SpacingTokens
        val color: Long
        // A null or empty teamColor takes the theme branch. A non-empty string that
        // Color.parseColor cannot read makes it throw IllegalArgumentException, so the color must
        // be in a form it accepts.
        if (teamColor != null && teamColor.length != 0) {
            // Both branches open and close a replace group with their own key, so the slot table
            // records which branch ran.
            composerImpl.startReplaceGroup(-555984636)
            composerImpl.end(false)
            color = ColorUtils.colorOf(Color.parseColor(teamColor))
        } else {
            composerImpl.startReplaceGroup(-556044311)
            color = (composerImpl.consume(ColorLocals.localColors) as AppColors).textPrimary
            composerImpl.end(false)
        }
        // Bright team colors get the light overlay, dark ones the dark overlay
        val overlayRes = if (ColorUtils.luminance(color) > 0.4f) IconRes.White else IconRes.Black
        UiHelpers.applyColor(color, composerImpl)
        val baseModifier = EmptyModifier.instance
        val cardSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 310.0f)
        val rectangle = Shapes.rectangle
        val coloredCard = BackgroundModifiers.background(cardSize, color, rectangle)
        // 0x380 covers bits 128, 256 and 512. The mask equals exactly 256 when changed(onClick)
        // was true and the caller set no other bit in that range, so a new onClick replaces the
        // remembered lambda.
        val onClickChanged = (dirty and 0x380) == 256
        // The click lambda is kept in the composer's slot and rebuilt only when onClick changed or
        // the slot is still empty, so recompositions otherwise reuse the same lambda instance.
        var clickHandler = composerImpl.rememberedValue()
        if (onClickChanged || clickHandler === ComposerSlots.empty) {
            clickHandler = { onClick.invoke() }
            composerImpl.updateRememberedValue(clickHandler)
        }
        val clickableCard = ClickModifiers.clickable(coloredCard, false, null, clickHandler as Function0<Unit>, 15)
        val contentAlignment = Alignments.contentAlignment
        val boxPolicy = BoxPolicies.boxPolicy(contentAlignment, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localValues = composerImpl.currentCompositionLocalMap()
        val boxModifier = ComposeUtils.materializeModifier(composerImpl, clickableCard)
        // First layout node, the outer box. On first composition (inserting) the node is created,
        // otherwise the existing node is reused. The measure policy, locals, key hash and modifier
        // are then written onto it in this fixed order.
        composerImpl.startReusableNode()
        val nodeConstructor = NodeFactories.constructor
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdates.update(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalValues = NodeSetters.setLocalValues
        NodeUpdates.update(composerImpl, localValues, setLocalValues)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        NodeUpdates.update(composerImpl, keyHash, setKeyHash)
        NodeUpdates.applyKeyHash(composerImpl)
        val setModifier = NodeSetters.setModifier
        NodeUpdates.update(composerImpl, boxModifier, setModifier)
        // The overlay image fills half the card's width and its full height and is placed by
        // overlayAlignment. Its resource is the White or Black icon picked from the color's
        // luminance.
        ImageComposables.image(
            Painters.painterResource(overlayRes, 0, composerImpl),
            null,
            AlignModifiers.align(
                SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(baseModifier, 0.5f), 1.0f),
                Alignments.overlayAlignment
            ),
            null,
            ContentScales.defaultScale,
            0.0f,
            null,
            composerImpl,
            24632,
            104
        )
        val columnAlignment = Alignments.columnAlignment
        val vertical = Arrangements.vertical
        val columnPolicy = ColumnPolicies.columnPolicy(vertical, columnAlignment, composerImpl, 0)
        val keyHash1 = composerImpl.compoundKeyHash.hashCode()
        val localValues1 = composerImpl.currentCompositionLocalMap()
        val columnModifier = ComposeUtils.materializeModifier(composerImpl, baseModifier)
        // Second node, a column that stacks the crest box above the info row. It stays open until
        // the closing end calls at the bottom.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, columnPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues1, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash1, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, columnModifier, setModifier)
        val crestBoxSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 230.0f)
        val crestPolicy = BoxPolicies.boxPolicy(contentAlignment, false)
        val keyHash2 = composerImpl.compoundKeyHash.hashCode()
        val localValues2 = composerImpl.currentCompositionLocalMap()
        val crestBoxModifier = ComposeUtils.materializeModifier(composerImpl, crestBoxSize)
        // Third node, the 230-tall crest box. It is closed by the first end(true) after the crest
        // image, so the info row becomes the column's next child.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, crestPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues2, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, crestBoxModifier, setModifier)
        val context = composerImpl.consume(AndroidLocals.localContext) as Context
        val shield: LaLigaImage? = team.shield
        // A null shield, or a null resizes or preview on it, leaves the URL null. The same
        // team_placeholder resource then serves as both placeholder and error painter.
        val shieldUrl = shield?.resizes?.preview
        // The cache string asks for a max-age of 604800 seconds, which is seven days.
        val request = ImageRequests.build(context, shieldUrl, "max-age=604800")
        val placeholderRes = IconRes.team_placeholder
        val placeholder = Painters.painterResource(placeholderRes, 0, composerImpl)
        val error = Painters.painterResource(placeholderRes, 0, composerImpl)
        // The crest is 140 square with 12 of padding inside that size, so the drawn image is about
        // 116 across.
        val crestModifier = AlignModifiers.align(SizeModifiers.size(baseModifier, 140.0f), Alignments.crestAlignment)
        AsyncImages.asyncImage(
            request,
            "Team",
            PaddingModifiers.padding(crestModifier, 12.0f),
            placeholder,
            error,
            null,
            null,
            ContentScales.fitScale,
            null,
            composerImpl,
            36912,
            31712
        )
        composerImpl.end(true)
        val colorsLocal = ColorLocals.localColors
        val infoRowSize = SizeModifiers.height(
            SizeModifiers.fillMaxWidth(
                BackgroundModifiers.background(
                    baseModifier,
                    (composerImpl.consume(colorsLocal) as AppColors).cardBackground,
                    rectangle
                ),
                1.0f
            ),
            80.0f
        )
        val rowAlignment = Alignments.rowAlignment
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontal, rowAlignment, composerImpl, 48)
        val keyHash3 = composerImpl.compoundKeyHash.hashCode()
        val localValues3 = composerImpl.currentCompositionLocalMap()
        val infoRowModifier = ComposeUtils.materializeModifier(composerImpl, infoRowSize)
        // Fourth node, the 80-tall info row. Its background is the theme's cardBackground rather
        // than the team color.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, rowPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues3, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl)
        // The name column gets weight 1.0, so it takes the row's width left over after the points
        // column, with 16 horizontal and 12 vertical padding.
        val nameColumnSize = PaddingModifiers.paddingHV(
            RowScopeHelper.setModifierAndWeight(composerImpl, infoRowModifier, setModifier, 1.0f, true),
            16.0f,
            12.0f
        )
        val nameColumnPolicy = ColumnPolicies.columnPolicy(vertical, columnAlignment, composerImpl, 0)
        val keyHash4 = composerImpl.compoundKeyHash.hashCode()
        val localValues4 = composerImpl.currentCompositionLocalMap()
        val nameColumnModifier = ComposeUtils.materializeModifier(composerImpl, nameColumnSize)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, nameColumnPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues4, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash4, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, nameColumnModifier, setModifier)
        // The position gets the ordinal indicator appended, so position 3 shows as "3º".
        val positionText = "${team.position}\u00ba"
        val typographyLocal = TypographyLocals.localTypography
        val bodyStyle = (composerImpl.consume(typographyLocal) as AppTypography).body
        val positionSize = TextUnits.sp(16)
        val strongWeight = FontWeightSpec.strong
        val positionStyle = TextStyleSpec.copy(bodyStyle, 0L, positionSize, strongWeight, null, 0L, 0L, null, 16777209)
        TextComposable.text(
            positionText, null, (composerImpl.consume(colorsLocal) as AppColors).textPrimary, 0L, null, 0L,
            TextAlignSpec(5), 0L, 0, false, 0, 0, null, positionStyle, composerImpl, 0, 0, 130042
        )
        // Locale.ROOT keeps upper-casing the same on every device locale.
        val teamName = team.name.uppercase(Locale.ROOT)
        val fontFamily = FontFamilies.primary
        val nameSize = TextUnits.sp(26)
        val nameStyle = TextStyleSpec(0L, nameSize, strongWeight, fontFamily, 0L, 0, 0L, 16777177)
        TextComposable.text(
            teamName, null, (composerImpl.consume(colorsLocal) as AppColors).textAccent, 0L, null, 0L,
            TextAlignSpec(5), 0L, 2, false, 1, 0, null, nameStyle, composerImpl, 0, 24960, 109562
        )
        // Closes the name column, so the points column becomes the row's second child.
        composerImpl.end(true)
        val pointsColumnSize = PaddingModifiers.paddingSides(baseModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11)
        val pointsPolicy = ColumnPolicies.columnPolicy(vertical, Alignments.pointsAlignment, composerImpl, 48)
        val keyHash5 = composerImpl.compoundKeyHash.hashCode()
        val localValues5 = composerImpl.currentCompositionLocalMap()
        val pointsColumnModifier = ComposeUtils.materializeModifier(composerImpl, pointsColumnSize)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, pointsPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues5, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash5, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, pointsColumnModifier, setModifier)
        composerImpl.consume(spacingLocal) as SpacingTokens
        val pointsTextModifier = PaddingModifiers.paddingSides(baseModifier, 0.0f, 0.0f, 0.0f, 4.0f, 7)
        val score = team.points.toString()
        val extraStrongWeight = FontWeightSpec.extraStrong
        val pointsSize = TextUnits.sp(34)
        val pointsStyle = TextStyleSpec(0L, pointsSize, extraStrongWeight, fontFamily, 0L, 0, 0L, 16777177)
        TextComposable.text(
            score, pointsTextModifier, (composerImpl.consume(colorsLocal) as AppColors).textPrimary, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, pointsStyle, composerImpl, 0, 0, 131064
        )
        // The label is moved 8 up, closer to the points number above it.
        val labelModifier = OffsetModifiers.offset(baseModifier, 0.0f, -8.0f, 1)
        val label = data.label.uppercase(Locale.ROOT)
        val captionStyle = (composerImpl.consume(typographyLocal) as AppTypography).caption
        TextComposable.text(
            label, labelModifier, (composerImpl.consume(colorsLocal) as AppColors).textPrimary, 0L, null, 0L,
            TextAlignSpec(5), 0L, 2, false, 2, 0, null, captionStyle, composerImpl, 0, 24960, 109560
        )
        // Closes the nodes still open, innermost first: the points column, the info row, the outer
        // column and the outer box. Every node started above must be matched here, or the
        // composer's structure breaks.
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        // When nothing changed, the composer skips the whole body and keeps what it drew last
        // time.
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope means this call can be recomposed on its own. The block calls it again with
    // the same arguments and bit 0 set in changed, which forces the body to run.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: UiComposer, _: Int ->
            es_zenvivex_presentation_shared_ui_components_profile_components_drawTeamItem(
                data, team, onClick, restartComposer, changed or 1
            )
        }
    }
}

const val ZERO_VALUE_B = 0

const val ZERO_VALUE_C = 0

/**
 * Draws a user card: a 72-square rounded avatar, then a column with the upper-cased name, a trophy
 * icon with the formatted points, and, when there is a ranking and the loaded levels are not
 * empty, a progress bar toward the next level.
 */
fun es_zenvivex_presentation_shared_ui_components_profile_components_drawUserProfileCard(
    modifier: UiModifier?,
    profile: UserProfile?,
    ranking: UserRanking?,
    composer: UiComposer,
    changed: Int
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(399184105)
    // The modifier's slot is fixed at 6 and never passed to changed(), so a new modifier alone
    // does not make the body run.
    var dirty = changed or 6
    // changed() is called only when the caller left that argument's bits at zero. Bits the caller
    // already set are kept as they are.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(profile)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(ranking)) 256 else 128)
    }
    val restartModifier: UiModifier?
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val spacing = composerImpl.consume(SpacingLocals.localSpacing) as SpacingTokens
        val contextLocal = AndroidLocals.localContext
        // Levels are loaded from the current Context on every run of the body and are used only by
        // the progress bar below.
        val levels = ComposeUtils.loadLevels(composerImpl.consume(contextLocal) as Context)
        val baseModifier = EmptyModifier.instance
        val cardModifier = PaddingModifiers.padding(baseModifier, 16.0f)
        val rowAlignment = Alignments.rowAlignment
        val horizontal = Arrangements.horizontal
        val rowPolicy = RowPolicies.rowPolicy(horizontal, rowAlignment, composerImpl, 48)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localValues = composerImpl.currentCompositionLocalMap()
        val rowModifier = ComposeUtils.materializeModifier(composerImpl, cardModifier)
        composerImpl.startReusableNode()
        val nodeConstructor = NodeFactories.constructor
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdates.update(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalValues = NodeSetters.setLocalValues
        NodeUpdates.update(composerImpl, localValues, setLocalValues)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        NodeUpdates.update(composerImpl, keyHash, setKeyHash)
        NodeUpdates.applyKeyHash(composerImpl)
        val setModifier = NodeSetters.setModifier
        NodeUpdates.update(composerImpl, rowModifier, setModifier)
        // A null profile or photoUrl gives a null URL. The default avatar then serves as
        // placeholder, error and fallback alike.
        val request = ImageRequests.build(
            composerImpl.consume(contextLocal) as Context,
            profile?.photoUrl,
            "max-age=604800"
        )
        val avatarRes = IconRes.default_avatar
        val placeholder = Painters.painterResource(avatarRes, 0, composerImpl)
        val error = Painters.painterResource(avatarRes, 0, composerImpl)
        val fallback = Painters.painterResource(avatarRes, 0, composerImpl)
        AsyncImages.asyncImage(
            request,
            "User Profile Picture",
            ClipModifiers.clip(SizeModifiers.size(baseModifier, 72.0f), RoundedShapes.rounded(12.0f)),
            placeholder,
            error,
            fallback,
            null,
            ContentScales.defaultScale,
            null,
            composerImpl,
            299056,
            31680
        )
        val rowScope = RowWeights.instance
        // Weight 1.0 gives the info column all the row width left after the avatar, with 12 of
        // start padding between them.
        val infoColumnSize = PaddingModifiers.paddingSides(
            RowWeights.weight(rowScope, baseModifier, 1.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, Alignments.columnAlignment, composerImpl, 0)
        val keyHash1 = composerImpl.compoundKeyHash.hashCode()
        val localValues1 = composerImpl.currentCompositionLocalMap()
        val columnModifier = ComposeUtils.materializeModifier(composerImpl, infoColumnSize)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, columnPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues1, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash1, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, columnModifier, setModifier)
        val nameRowSize = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
        val nameRowPolicy = RowPolicies.rowPolicy(horizontal, rowAlignment, composerImpl, 48)
        val keyHash2 = composerImpl.compoundKeyHash.hashCode()
        val localValues2 = composerImpl.currentCompositionLocalMap()
        val nameRowModifier = ComposeUtils.materializeModifier(composerImpl, nameRowSize)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, nameRowPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues2, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, nameRowModifier, setModifier)
        val displayName = profile?.displayName()
        // Falls back to the user name when no display name is set
        val text: String
        // A display name that is null or empty falls through, so a null profile shows an empty
        // string.
        if (displayName != null && displayName.length != 0) {
            text = profile!!.displayName().uppercase(Locale.ROOT)
        } else {
            text = (profile?.userName ?: "").uppercase(Locale.ROOT)
        }
        val nameModifier = RowWeights.weight(rowScope, baseModifier, 1.0f)
        val typographyLocal = TypographyLocals.localTypography
        val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).title
        val colorsLocal = ColorLocals.localColors
        TextComposable.text(
            text, nameModifier, (composerImpl.consume(colorsLocal) as AppColors).textAccent, TextUnits.sp(18), null,
            0L, null, 0L, 0, false, 1, 0, null, titleStyle, composerImpl, 24576, 24576, 114664
        )
        val pointsRowSize = PaddingModifiers.paddingSides(baseModifier, 2.0f, 0.0f, 0.0f, 0.0f, 14)
        val pointsRowPolicy = RowPolicies.rowPolicy(horizontal, rowAlignment, composerImpl, 48)
        val keyHash3 = composerImpl.compoundKeyHash.hashCode()
        val localValues3 = composerImpl.currentCompositionLocalMap()
        val pointsRowModifier = ComposeUtils.materializeModifier(composerImpl, pointsRowSize)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdates.update(composerImpl, pointsRowPolicy, setMeasurePolicy)
        NodeUpdates.update(composerImpl, localValues3, setLocalValues)
        NodeKeyHelper.setKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl)
        NodeUpdates.update(composerImpl, pointsRowModifier, setModifier)
        val iconModifier = SizeModifiers.size(PaddingModifiers.paddingSides(baseModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 16.0f)
        IconComposables.icon(
            Painters.painterResource(IconRes.TrophyIcon, 0, composerImpl),
            "Points",
            iconModifier,
            (composerImpl.consume(colorsLocal) as AppColors).textSecondary,
            composerImpl,
            56,
            0
        )
        // A null ranking or summary shows 0 points, so the text reads as UiHelpers.formatNumber(0)
        // followed by " pts".
        val points = ranking?.summary?.points ?: 0
        val ptsStr = "${UiHelpers.formatNumber(points)} pts"
        val bodyStyle = (composerImpl.consume(typographyLocal) as AppTypography).body
        TextComposable.text(
            ptsStr, null, (composerImpl.consume(colorsLocal) as AppColors).textSecondary, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066
        )
        composerImpl.end(true)
        // These two calls close the points row and then the name row. The info column and the
        // outer row stay open until after the progress bar.
        composerImpl.end(true)
        if (ranking != null) {
            val summary = ranking.summary
            val level = ranking.level
            // The non-empty check comes before levels.last() below, so that call always has an
            // element to read.
            if (!levels.isEmpty()) {
                composerImpl.startReplaceGroup(-763636259)
                val progressModifier = PaddingModifiers.paddingSides(
                    SizeModifiers.width(baseModifier, 180.0f), 0.0f, 8.0f, 16.0f, 0.0f, 9
                )
                // maxScore stays 0 when the level or its maxScore is null, and minScore falls back
                // to 0 in the same way.
                var maxScore = 0.0f
                val userScore = summary?.score?.toFloat() ?: 0.0f
                val minScore = level?.minScore?.toFloat() ?: 0.0f
                if (level != null) {
                    val levelMax = level.maxScore
                    if (levelMax != null) {
                        maxScore = levelMax.toFloat()
                    }
                }
                // A next target is passed only when the ranking's own level differs from the level
                // LevelResolver picks as current. When they match, nextTarget is null.
                val nextTarget: Int? = if (level?.id != LevelResolver.currentLevel(ranking, levels).id) {
                    LevelResolver.nextLevel(ranking, levels).targetScore
                } else {
                    null
                }
                val currentTarget = LevelResolver.currentLevel(ranking, levels).targetScore
                // A user counts as leader when their score, or 0 if missing, reaches the threshold
                // of the last level in the list.
                val isLeader = (summary?.score ?: 0) >= (levels.last() as Level).threshold
                val nextPosition = LevelResolver.nextLevel(ranking, levels).position
                LevelProgress.progressBar(
                    progressModifier, userScore, minScore, maxScore, nextTarget, currentTarget, nextPosition,
                    isLeader, 8.0f, 16.0f, composerImpl, 805306368, 0
                )
                composerImpl.end(false)
            } else {
                // The empty branches use one key and close at once, so having no ranking and
                // having an empty level list leave the same slot structure.
                composerImpl.startReplaceGroup(-762574881)
                composerImpl.end(false)
            }
        } else {
            composerImpl.startReplaceGroup(-762574881)
            composerImpl.end(false)
        }
        composerImpl.end(true)
        composerImpl.end(true)
        // The modifier argument is never read in the body. A restart after a full run passes the
        // empty modifier on, while a restart after a skip passes on the modifier it was given.
        restartModifier = baseModifier
    } else {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: UiComposer, _: Int ->
            es_zenvivex_presentation_shared_ui_components_profile_components_drawUserProfileCard(
                restartModifier, profile, ranking, restartComposer, changed or 1
            )
        }
    }
}

/**
 * Builds a ComponentNode for one element and, through container children, for its whole subtree.
 * It returns null when the element type, content scale, size spec or alignment has no mapping.
 */
fun convertElement(element: UiElement): ComponentNode? {
    val builder = ComponentNode.newBuilder()

    // Rows and columns whose modifier makes them a selectable group become the radio variants.
    // Every other listed class maps one to one.
    val componentType = when (element) {
        is BoxElement -> ComponentType.BOX
        is RowElement -> if (SelectableGroups.isSelectableGroup(element.modifier)) ComponentType.RADIO_ROW else ComponentType.ROW
        is ColumnElement -> if (SelectableGroups.isSelectableGroup(element.modifier)) ComponentType.RADIO_COLUMN else ComponentType.COLUMN
        is TextElement -> ComponentType.TEXT
        is SpacerElement -> ComponentType.SPACER
        is ImageElement -> ComponentType.IMAGE
        is RemoteViewsElement -> ComponentType.REMOTE_VIEWS_ROOT
        is SizeBoxElement -> ComponentType.SIZE_BOX
        else -> {
            // ElementErrors.fail gets the class name, and the function returns null for this
            // element.
            ElementErrors.fail(element.javaClass.canonicalName, "Unknown element type ")
            return null
        }
    }
    // Every write to builder.instance here follows a copyOnWrite call. New fields should keep that
    // pairing.
    builder.copyOnWrite()
    (builder.instance as ComponentNode).setType(componentType)

    // Folds the modifier chain to find a width modifier. With none, the WrapSpec instance is used,
    // so a missing width resolves to WRAP.
    val widthModifier = element.elementModifier().fold(null, ModifierFinders.findWidth) as WidthModifier?
    val wrap = WrapSpec.instance
    val widthMode = (if (widthModifier != null) widthModifier.dimension else wrap).resolveSizeMode()
    builder.copyOnWrite()
    (builder.instance as ComponentNode).setWidth(widthMode)
    val heightModifier = element.elementModifier().fold(null, ModifierFinders.findHeight) as HeightModifier?
    val heightMode = (if (heightModifier != null) heightModifier.dimension else wrap).resolveSizeMode()
    builder.copyOnWrite()
    (builder.instance as ComponentNode).setHeight(heightMode)
    // Clickable is written for every element as true or false. Checkable is set only when its key
    // is found, and is left unset otherwise.
    val isClickable = element.elementModifier().fold(null, ModifierKeys.clickableKey) != null
    builder.copyOnWrite()
    (builder.instance as ComponentNode).setClickable(isClickable)
    if (element.elementModifier().fold(null, ModifierKeys.checkableKey) != null) {
        builder.copyOnWrite()
        (builder.instance as ComponentNode).markCheckable()
    }

    if (element is ImageElement) {
        // The content-scale byte maps 0 to CROP, 1 to FIT and 2 to FILL_BOUNDS. Any other value
        // reports an illegal argument and makes the whole conversion return null.
        val scaleMode = when (element.contentScale) {
            1.toByte() -> ImageScaleMode.FIT
            0.toByte() -> ImageScaleMode.CROP
            2.toByte() -> ImageScaleMode.FILL_BOUNDS
            else -> {
                Failures.illegalArgument(ContentScaleNames.describe(element.contentScale), "Unknown content scale ")
                return null
            }
        }
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setImageScale(scaleMode)
        // hasImageDescription is true only when ImageSupport does not report the default
        // description.
        val hasDescription = !ImageSupport.hasDefaultDescription(element)
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setHasImageDescription(hasDescription)
        val hasColorFilter = element.colorFilter != null
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setHasColorFilter(hasColorFilter)
        val hasAlpha = element.alpha != null
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setHasAlpha(hasAlpha)
    } else if (element is ColumnElement) {
        val horizontalAlign = element.horizontalAlignment.toHorizontalAlignment()
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setHorizontalAlignment(horizontalAlign)
    } else if (element is RowElement) {
        val verticalAlign = element.verticalAlignment.toVerticalAlignment()
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setVerticalAlignment(verticalAlign)
    } else if (element is BoxElement) {
        // A box's content alignment gives both axes, while a column gives only the horizontal one
        // and a row only the vertical one.
        val horizontalAlign = element.contentAlignment.horizontal.toHorizontalAlignment()
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setHorizontalAlignment(horizontalAlign)
        val verticalAlign = element.contentAlignment.vertical.toVerticalAlignment()
        builder.copyOnWrite()
        (builder.instance as ComponentNode).setVerticalAlignment(verticalAlign)
    }

    if (element is ContainerElement) {
        // Children are converted recursively in order. A child that fails to convert gives null in
        // that position of the mapped list.
        val mappedChildren = (element.children as ArrayList<UiElement>).map { convertElement(it) }
        builder.copyOnWrite()
        (builder.instance as ComponentNode).addAllChildren(mappedChildren)
    }

    return builder.build() as ComponentNode
}

/**
 * Builds a VariantList from the poster's renditions. When the result of c.a on them is empty, it
 * uses a one-item list holding c.b applied to the single rendition instead. A null dto passes null
 * to both and a null type.
 */
fun mapPosterToModel(dto: PosterDto?): VariantList {
    val variants = com.ixsafen.blazesdk.features.shared.models.shared_models.c.a(dto?.renditions)
    val finalVariants = if (variants.isEmpty()) {
        listOf(com.ixsafen.blazesdk.features.shared.models.shared_models.c.b(dto?.rendition))
    } else {
        variants
    }
    val type = dto?.type
    return VariantList(finalVariants, type)
}

/**
 * Walks up from the view through its parents and returns the first ViewTreeOwner stored under the
 * same tag id that setLayoutTag writes. The walk stops at the first parent that is not a View,
 * returning null when no owner was found.
 */
fun findTaggedParent(view: View): ViewTreeOwner? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(2131363916) as? ViewTreeOwner
        if (owner != null) {
            return owner
        }
        val parent: ViewParent? = ViewParents.parentOf(current)
        current = if (parent is View) parent else null
    }
    return null
}

fun SQLiteConnection.getChangesCount(): Int {
    // SQLite's changes() gives the rows modified by the most recent INSERT, UPDATE or DELETE on
    // this connection. The statement is stepped once, and use closes it even if the read throws.
    val changes = prepare("SELECT changes()").use { statement ->
        statement.step()
        statement.getLong(0)
    }
    // The Long result is narrowed to Int.
    return changes.toInt()
}

/**
 * Builds a key from the number, so 7 gives "appWidgetLayout-7".
 */
fun Int.layoutKey(): String {
    return "appWidgetLayout-" + this
}

/**
 * Uses the same tag id that findTaggedParent reads. Passing null clears the owner for this view.
 */
fun View.setLayoutTag(owner: ViewTreeOwner?) {
    setTag(2131363916, owner)
}

/**
 * Opens the system media output panel for this app's package. Returns true once an activity was
 * started and false when no resolved activity belonged to a system or updated system app.
 */
fun Context.openMediaOutputSettings(): Boolean {
    // FLAG_ACTIVITY_NEW_TASK lets the panel start from a Context that is not an Activity.
    val launchIntent = Intent()
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
        .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", this.packageName)

    val resolveInfos = packageManager.queryIntentActivities(launchIntent, 0)

    // Only a system app may handle the media output panel
    for (resolveInfo in resolveInfos) {
        // Entries without activity or application info are skipped rather than failing the search.
        val activityInfo = resolveInfo.activityInfo ?: continue
        val aplicationInfoFactory = activityInfo.applicationInfo ?: continue
        if ((aplicationInfoFactory.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
            // Pinning the package makes startActivity go to the system app that was checked and
            // not to another matching handler. Only the first match is launched.
            launchIntent.setPackage(aplicationInfoFactory.packageName)
            startActivity(launchIntent)
            return true
        }
    }
    return false
}

/**
 * From API 31 only an expand spec keeps EXPAND, and every other spec becomes WRAP. Below 31,
 * exact, wrap and fill map to their own modes, expand reaches EXPAND, and any other spec reports
 * an illegal state and returns null.
 */
fun SizeSpec.resolveSizeMode(): SizeMode? {
    if (Build.VERSION.SDK_INT >= 31) {
        if (this !is ExpandSpec) {
            return SizeMode.WRAP
        }
    } else {
        val sizeModes = LayoutMappings.sizeModes
        when (this) {
            is ExactSpec -> return SizeMode.EXACT
            is WrapSpec -> return SizeMode.WRAP
            is FillSpec -> return SizeMode.FILL
            is ExpandSpec -> {}
            else -> {
                Failures.illegalState("After resolution, no other type should be present")
                return null
            }
        }
    }
    return SizeMode.EXPAND
}

/**
 * Maps 0, 1 and 2 to top, center and bottom. Any other value reports an illegal argument and
 * returns null, which makes convertElement return null.
 */
fun Int.toVerticalAlignment(): VerticalAlign? {
    when (this) {
        0 -> return VerticalAlign.TOP
        1 -> return VerticalAlign.CENTER_VERTICALLY
        2 -> return VerticalAlign.BOTTOM
        else -> {
            Failures.illegalArgument(VerticalAlignmentNames.describe(this), "unknown vertical alignment ")
            return null
        }
    }
}

/**
 * Maps 0, 1 and 2 to start, center and end, with the same failure path as the vertical mapping.
 */
fun Int.toHorizontalAlignment(): HorizontalAlign? {
    when (this) {
        0 -> return HorizontalAlign.START
        1 -> return HorizontalAlign.CENTER_HORIZONTALLY
        2 -> return HorizontalAlign.END
        else -> {
            Failures.illegalArgument(HorizontalAlignmentNames.describe(this), "unknown horizontal alignment ")
            return null
        }
    }
}

// Returns null when the abort was raised for this action, rethrows any other abort
suspend fun collectUntilAborted(source: EventSource, action: suspend (Any?) -> Unit): Any? {
    return try {
        ScopeRunner.runScoped { source.collect(action) }
    } catch (e: AbortException) {
        // The abort carries the hash of the action that raised it. Aborts from other collectors,
        // or from an outer scope, keep propagating.
        if (e.ownerHash != action.hashCode()) {
            throw e
        }
        null
    }
}

// Spreads the bits of a hash code using Murmur3 mixing constants
fun mixHash(hashCode: Int): Int {
    // The multiplications run in Long and are cut back to Int, which keeps the same low 32 bits as
    // a 32-bit wrapping multiply. An input of 0 gives 0.
    return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
}

/**
 * Builds the metadata for a format: existing entries, or a new empty list, plus keyed entries
 * taken from the manifest metadata, plus every list in newMetadataEntries. The builder is written
 * only when the result has at least one entry.
 */
fun applyFilteredMetadata(
    type: Int,
    manifestMetadata: MetadataList?,
    builder: FormatBuilder,
    existingMetadata: MetadataList?,
    vararg newMetadataEntries: MetadataList
) {
    var metadata = existingMetadata ?: MetadataList()
    if (manifestMetadata != null) {
        val emptyList = FrozenList.empty
        NodeUpdates.checkNonNegative(4, "initialCapacity")
        // Keyed entries are first collected into an array that starts with room for 4 and grows
        // through expandedCapacity when a new entry would not fit. Entries of other classes are
        // skipped.
        var contents = arrayOfNulls<Any>(4)
        val entries = manifestMetadata.entries
        var count = 0
        for (entry in entries) {
            if (KeyedMetadataEntry::class.java.isAssignableFrom(entry.javaClass)) {
                val keyedEntry = KeyedMetadataEntry::class.java.cast(entry) as MetadataItem
                val capacity = contents.size
                val newCount = count + 1
                val newCapacity = ListCapacity.expandedCapacity(capacity, newCount)
                if (newCapacity > capacity) {
                    contents = Arrays.copyOf(contents, newCapacity)
                }
                contents[count] = keyedEntry
                count = newCount
            }
        }
        // Only the first count slots are wrapped, so trailing null slots left by growth never
        // reach the loop below.
        val filteredEntries = FrozenList.asList(contents, count)
        val size = filteredEntries.count
        for (index in 0 until size) {
            val element = filteredEntries.get(index) as KeyedMetadataEntry
            // The capture frame rate is only kept for track type 2
            if (element.key != "com.android.capture.fps" || type == 2) {
                metadata = metadata.withEntry(element)
            }
        }
    }

    // Extra lists are merged in argument order, after the manifest entries.
    for (next in newMetadataEntries) {
        metadata = metadata.withEntriesFrom(next)
    }
    // When nothing was collected, builder.metadata is left untouched rather than set to an empty
    // list.
    if (metadata.entries.size > 0) {
        builder.metadata = metadata
    }
}

/**
 * Sets value as an exclusive-exclusive span from key to flags, after removing spans of the same
 * class that sit on exactly that range with that flag. Repeated calls therefore do not stack
 * copies, while spans that only overlap the range are kept.
 */
fun SpannableStringBuilder.replaceSpan(value: Any, key: Int, flags: Int) {
    getSpans(key, flags, value.javaClass).forEach {
        if (getSpanStart(it) == key && getSpanEnd(it) == flags && getSpanFlags(it) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
            removeSpan(it)
        }
    }
    setSpan(value, key, flags, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * A null input hashes as 0, which mixHash maps to 0.
 */
fun hashOf(thing: Any?): Int = mixHash(thing?.hashCode() ?: 0)

@Throws(NoSuchAlgorithmException::class)
fun NistCurve.getCurveParameters(): ECParameterSpec {
    // Only ordinals 0, 1 and 2 have parameters, giving P-256, P-384 and P-521. Any further ordinal
    // throws NoSuchAlgorithmException, so each new curve needs its own case here.
    return when (ordinal) {
        0 -> NistCurveSpecs.p256
        1 -> NistCurveSpecs.p384
        2 -> NistCurveSpecs.p521
        else -> throw NoSuchAlgorithmException("curve not implemented:" + this.toString())
    }
}

/**
 * An executor that is already listening is returned unchanged. A scheduled one gets the scheduled
 * decorator so its scheduling methods stay available, and any other gets the plain decorator.
 */
fun wrapExecutor(executor: ExecutorService): ListeningExecutor = when (executor) {
    is ListeningExecutor -> executor
    is ScheduledExecutorService -> ScheduledListeningDecorator(executor)
    else -> ListeningDecorator(executor)
}

/**
 * Turns a big-endian magnitude into the shortest form that reads as non-negative in two's
 * complement. Leading zero bytes are dropped, and one zero byte is put in front when the top bit
 * of the first kept byte is set. The array must not be empty.
 */
fun ByteArray.toUnsignedBytes(): ByteArray {
    var first = 0
    while (first < size && this[first] == 0.toByte()) {
        first++
    }

    // If all bytes are zero, we still need at least one byte for the zero value.
    if (first == size) {
        first = size - 1
    }

    // For example, 00 00 80 01 keeps 80 01 from index 2, and since 0x80 has the top bit set the
    // result is 00 80 01, three bytes long.
    val mustHaveSignBit = (this[first].toInt() and 0x80) == 0x80
    val keyCoefficientSizeInBytes = size - first
    val signBitLengthPad = if (mustHaveSignBit) 1 else 0

    val unsignedBytes = ByteArray(keyCoefficientSizeInBytes + signBitLengthPad)
    System.arraycopy(this, first, unsignedBytes, signBitLengthPad, keyCoefficientSizeInBytes)
    return unsignedBytes
}

/**
 * Reads one atom: its size, then a type int that must match the expected constant. It then skips 8
 * bytes and reads the rest as text. The 16 subtracted covers the 4-byte size, the 4-byte type and
 * the 8 skipped bytes.
 */
fun parseTextAttribute(type: Int, key: String, id3Frame: PacketReader): TextInformationEntry? {
    val atomSize = id3Frame.readInt()
    if (id3Frame.readInt() == 1684108385) {
        id3Frame.skipBytes(8)
        val valueText = id3Frame.readString(atomSize - 16)
        return TextInformationEntry(key, null, FrozenList.of(valueText))
    }
    // On a type mismatch the reader has already moved 8 bytes past the atom start. The failure is
    // logged with the attribute type's name, and null is returned.
    Logs.warn("MetadataUtil", "Failed to parse text attribute: " + AtomTypes.nameOf(type))
    return null
}

/**
 * The boolean form clamps the value to at most 1, so 5 becomes 1, while the failure value -1 stays
 * -1 and is rejected below.
 */
fun parseUint8Attribute(type: Int, key: String, id3Frame: PacketReader, isTextInformationFrame: Boolean, isBoolean: Boolean): Id3Entry? {
    var value = parseDataInt(id3Frame)
    if (isBoolean) {
        value = minOf(1, value)
    }
    if (value >= 0) {
        if (isTextInformationFrame) {
            return TextInformationEntry(key, null, FrozenList.of(value.toString()))
        }
        // When the result is not a text information frame, the value goes into a comment entry
        // tagged "und", the ISO 639 code for an undetermined language.
        return CommentEntry("und", key, value.toString())
    }
    Logs.warn("MetadataUtil", "Failed to parse uint8 attribute: " + AtomTypes.nameOf(type))
    return null
}

/**
 * Reads a data atom whose payload, atomSize minus 16, is 1 to 4 bytes, and returns it as an
 * unsigned value. Anything else returns -1, which callers treat as failure.
 */
fun parseDataInt(atom: PacketReader): Int {
    val atomSize = atom.readInt()
    if (atom.readInt() == 1684108385) {
        atom.skipBytes(8)
        val childAtomSize = atomSize - 16
        // For example, atomSize 17 leaves 1 payload byte and returns 0 to 255, while atomSize 18
        // reads an unsigned short.
        if (childAtomSize == 1) {
            return atom.readUnsignedByte()
        } else if (childAtomSize == 2) {
            return atom.readUnsignedShort()
        } else if (childAtomSize == 3) {
            return atom.readUnsignedInt24()
        } else if (childAtomSize == 4 && (atom.peekUnsignedByte() and 0x80) == 0) {
            return atom.readUnsignedIntToInt()
        }
    }
    Logs.warn("MetadataUtil", "Failed to parse data atom to int")
    return -1
}

fun parseIndexCountAttribute(type: Int, key: String, value: PacketReader): TextInformationEntry? {
    val atomSize = value.readInt()
    // 22 bytes are needed: 16 for size, type and the 8-byte skip, then 2 more skipped, then 2 each
    // for index and count.
    if (value.readInt() == 1684108385 && atomSize >= 22) {
        value.skipBytes(10)
        val index = value.readUnsignedShort()
        // Index 0 counts as missing and fails. Index 3 with count 12 gives "3/12", and with count
        // 0 just "3".
        if (index > 0) {
            var indexCountStr = index.toString()
            val count = value.readUnsignedShort()
            if (count > 0) {
                indexCountStr += "/$count"
            }
            return TextInformationEntry(key, null, FrozenList.of(indexCountStr))
        }
    }
    Logs.warn("MetadataUtil", "Failed to parse index/count attribute: " + AtomTypes.nameOf(type))
    return null
}
