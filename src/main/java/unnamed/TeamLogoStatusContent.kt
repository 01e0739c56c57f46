/*
 * Draws a small team logo, then the match status text and, when a match time exists and the status
 * is not HalfTime, the minute followed by an apostrophe. The variant byte picks the default or
 * compact status style and one of two sets of group keys; any nonzero variant counts as compact.
 * Colors come from the theme colors consumed through the composer.
 */
package unnamed

import android.content.Context
import es.zenvivex.domain.model.widget.WidgetMatch

// Team logo followed by the match status and, while the match is running, its minute.
class TeamLogoStatusContent(
    val context: Context,
    val match: WidgetMatch,
    val variant: Byte,
) : ComposableFunction {
    override fun invoke(
        scope: Any?,
        composer: Any?,
        intValue: Any?,
    ): Any {
        val changed = intValue as Int
        val composerImpl = composer as UiComposerImpl
        val isDefaultVariant = variant.toInt() == 0
        // When shouldExecute returns false the whole body is skipped with skipToGroupEnd.
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            ImageComposables.image(
                ResourcePainter(2131231308),
                "Team Logo",
                SizeModifiers.height(SizeModifiers.width(AwaitUtils.padding(ModifierHolder.modifier, 0f, 8f, 0f, 11), 16f), 16f),
                0,
                null,
                composerImpl,
                48,
                24,
            )
            val statusModifier = AwaitUtils.padding(ModifierHolder.modifier, 0f, 2f, 0f, 11)
            val statusText = context.getString(MatchUiHelpers2.getPeriodStringRes(match.status))
            val k = if (isDefaultVariant) MatchTextStyles.status else MatchTextStyles.statusCompact
            // HalfTime uses the accent color and any other status the neutral color; each branch
            // opens and closes its own group, so groups stay balanced.
            val statusColor = if (match.status == "HalfTime") {
                composerImpl.startGroup(if (isDefaultVariant) -503567226 else 1301481597)
                val color = (composerImpl.consume(LocalProviders.colors) as ThemeColors).accent
                composerImpl.end(false)
                color
            } else {
                composerImpl.startGroup(if (isDefaultVariant) -503564669 else 1301483898)
                val color = (composerImpl.consume(LocalProviders.colors) as ThemeColors).neutral
                composerImpl.end(false)
                color
            }
            VoteCard.text(statusText, statusModifier, TypographyStyle.copy(k, statusColor, null, null, 126), 0, composerImpl, 0, 8)
            // Example: matchTime "67" with a status other than HalfTime shows 67' in the accent
            // color; an empty matchTime or HalfTime opens and closes an empty group instead.
            if (match.matchTime.length > 0 && match.status != "HalfTime") {
                composerImpl.startGroup(if (isDefaultVariant) 1569499855 else 1691417781)
                VoteCard.text(match.matchTime + "'", null, TypographyStyle.copy(k, (composerImpl.consume(LocalProviders.colors) as ThemeColors).accent, null, null, 126), 0, composerImpl, 0, 10)
                composerImpl.end(false)
            } else {
                composerImpl.startGroup(if (isDefaultVariant) 1569738183 else 1691628240)
                composerImpl.end(false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
