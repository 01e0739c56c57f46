/*
 * Renders an HTML string as a Compose Text by turning Android's Spanned output into an
 * AnnotatedString. Image tags are first swapped for indexed private-use markers and their sources
 * collected. The rest is parsed by Html.fromHtml with a custom tag handler, and each recognised
 * span is copied to the same offsets. A second pass replaces each marker with a one-character
 * inline content slot whose id matches an entry built from the collected sources, so images are
 * drawn inline at font size.
 */
package unnamed

import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * Matches an img tag, in any letter case, that has a quoted src attribute; group 1 captures the
 * URL without its quotes.
 */
val imageTagPattern = "<img\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"'][^>]*>"
    .toRegex(RegexOption.IGNORE_CASE)
/**
 * Reads back the index written between the two private-use markers, which ordinary text is
 * unlikely to contain.
 */
val placeholderPattern = "\ue000(\\d+)\ue001".toRegex()

@Composable
public fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = LocalTypography.current.labelMedium,
    color: Color = LocalColors.current.text,
    linkColor: Color = LocalColors.current.link,
) {
    val context = LocalContext.current

    // Keyed only on html and linkColor, because style and color are applied later by Text and do
    // not change the built string.
    val (annotatedString, imageSources) = remember(html, linkColor) {
        val imageUrls = mutableListOf<String>()
        val htmlWithPlaceholders = imageTagPattern.replace(html) { match ->
            imageUrls.add(match.groupValues[1])

            val index = imageUrls.lastIndex

            "\ue000$index\ue001"
        }

        val linkLinkSpan = TextLinkStyles(
            style = SpanStyle(
                color = linkColor,
            ),
        )

        // Compact mode separates block elements with single newlines. The leading tag is not a
        // standard HTML tag, so fromHtml passes it to the tag handler before any content.
        val htmlSpanned = Html.fromHtml(
            "<ContentHandlerReplacementTag />$htmlWithPlaceholders",
            Html.FROM_HTML_MODE_COMPACT,
            null,
            CustomHtmlTagHandler,
        )

        val builder = AnnotatedString.Builder(htmlSpanned.length)
        // Copying the plain text first makes every Spanned offset a valid index in the builder, so
        // spans can be added at the same start and end.
        builder.append(htmlSpanned.toString())

        val htmlSpans = htmlSpanned
            .getSpans(0, htmlSpanned.length, Any::class.java)

        for (htmlSpan in htmlSpans) {
            val start = htmlSpanned.getSpanStart(htmlSpan)
            val end = htmlSpanned.getSpanEnd(htmlSpan)

            // Span types not listed here, and StyleSpan values other than the three handled, add
            // nothing.
            when (htmlSpan) {
                // Absolute sizes are not applied
                is AbsoluteSizeSpan -> {}

                // --- Block/Paragraph Modifiers ---
                is BulletSpanWithLevel -> {
                    // Both the first line and the following lines are indented by the level times
                    // the default step, so level 2 gets twice the indent of level 1.
                    val levelIndent = BulletStyle.DefaultIndentation * htmlSpan.indentationLevel
                    val spanStyle = ParagraphStyle(textIndent = TextIndent(levelIndent, levelIndent))
                    builder.addParagraphStyle(spanStyle, start, end)

                    builder.addBullet(htmlSpan.bullet, start, end)
                }
                is AlignmentSpan -> {
                    // Alignment is relative to text direction, so "opposite" maps to End rather
                    // than Right.
                    val textAlign = when (htmlSpan.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> TextAlign.Start
                        Layout.Alignment.ALIGN_CENTER -> TextAlign.Center
                        Layout.Alignment.ALIGN_OPPOSITE -> TextAlign.End
                        else -> TextAlign.Unspecified
                    }
                    builder.addParagraphStyle(ParagraphStyle(textAlign = textAlign), start, end)
                }

                // --- Inline Character Stylers ---
                is StyleSpan -> when (htmlSpan.style) {
                    Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }

                is BackgroundColorSpan -> {
                    // The span's packed ARGB int is converted directly into a Compose color.
                    val color = Color(htmlSpan.backgroundColor)
                    builder.addStyle(SpanStyle(background = color), start, end)
                }
                is ForegroundColorSpan -> {
                    val color = Color(htmlSpan.foregroundColor)
                    builder.addStyle(SpanStyle(color = color), start, end)
                }

                is CustomSpan -> {
                    builder.addStringAnnotation(htmlSpan.key, htmlSpan.value, start, end)
                }
                is RelativeSizeSpan -> {
                    // sizeChange is a multiplier, so 1.25 becomes 1.25.em, sized relative to the
                    // surrounding text.
                    val fontSize = htmlSpan.sizeChange.em
                    builder.addStyle(SpanStyle(fontSize = fontSize), start, end)
                }
                is StrikethroughSpan -> {
                    builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                }
                is SuperscriptSpan -> {
                    builder.addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
                }
                is SubscriptSpan -> {
                    builder.addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
                }
                is TypefaceSpan -> {
                    // The four generic family names map to Compose built-ins. A null or empty
                    // family gives a null fontFamily, which leaves the inherited font unchanged.
                    val fontFamily = when {
                        htmlSpan.family == "cursive" -> FontFamily.Cursive
                        htmlSpan.family == "monospace" -> FontFamily.Monospace
                        htmlSpan.family == "sans-serif" -> FontFamily.SansSerif
                        htmlSpan.family == "serif" -> FontFamily.Serif
                        !htmlSpan.family.isNullOrEmpty() -> {
                            val typeFace = Typeface.create(htmlSpan.family, Typeface.NORMAL)
                            val defaultTypeface = Typeface.DEFAULT
                            // Families unknown to the system resolve to the default typeface
                            if (typeFace != null &&
                                typeFace != defaultTypeface &&
                                typeFace != Typeface.create(defaultTypeface, Typeface.NORMAL)
                            ) FontFamily(typeFace) else null
                        }
                        else -> null
                    }
                    val spanStyle = SpanStyle(fontFamily = fontFamily)
                    builder.addStyle(spanStyle, start, end)
                }
                is UnderlineSpan -> {
                    builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                }

                // --- Link Data ---
                is URLSpan -> {
                    // A span without a URL is skipped, so its text stays plain.
                    if (htmlSpan.url != null) {
                        builder.addLink(LinkAnnotation.Url(htmlSpan.url, linkLinkSpan), start, end)
                    }
                }
            }
        }

        // The built string has the marker text still in place, with all converted styles, links
        // and annotations attached.
        val interim = builder.toAnnotatedString()

        val text = interim.text

        val sb = AnnotatedString.Builder()
        
        // Offset of the first character of the built string not yet copied into the new builder.
        var last = 0

        // Each image placeholder becomes an inline content slot
        for (match in placeholderPattern.findAll(text)) {
            // subSequence keeps the styles and annotations that fall within the copied range.
            sb.append(interim.subSequence(last, match.range.first))
            
            // This tag is the one appendInlineContent writes, so Text replaces the annotated
            // character with the inlineContent entry that has the same id, such as "html_img_0".
            sb.pushStringAnnotation(
                tag = "androidx.compose.foundation.text.inlineContent",
                annotation = "html_img_${match.groupValues[1]}",
            )

            // The single space is the alternate text that the image placeholder occupies, so each
            // marker shrinks to one character.
            sb.append(" ")

            sb.pop()

            // The range end is inclusive, so copying resumes just past the closing marker.
            last = match.range.last + 1
        }

        // Copies the text after the last marker, or all of the text when there are no images.
        sb.append(interim.subSequence(last, text.length))

        // The list order matches the marker indices, so entry n holds the source for id
        // "html_img_n".
        sb.toAnnotatedString() to imageUrls
    }

    // A style with no font size falls back to 14sp, so each image placeholder always has a
    // concrete size.
    val fontSize = style.fontSize.let {
        if (it.isUnspecified) 14.sp else it
    }

    val inlineContent = remember(imageSources, fontSize) {
        mutableMapOf<String, InlineTextContent>().also { map ->
            imageSources.forEachIndexed { index, source ->
                val inlineId = "html_img_$index"

                // This id must be built the same way as the annotations written in the second
                // pass, or Text finds no content for a slot. Each image is laid out as a square
                // one font size wide and centred on the text line.
                map[inlineId] = InlineTextContent(
                    placeholder = Placeholder(
                        width = fontSize,
                        height = fontSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // Draws the image for this slot from the captured context and its source
                    // string.
                    ImageContent(context, source)
                }
            }
        }
    }

    // Text draws the built string and fills each inline slot from the map.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        inlineContent = inlineContent,
        style = style,
    )
}
