/*
 * Renders a small markdown-and-HTML subset as a clickable, bordered text block in Compose.
 * renderMarkdown first builds a changed mask from its arguments and skips the whole group when
 * nothing changed. Otherwise it scans the text into an AnnotatedString of plain spans and link
 * spans, then emits a full-width column holding a Text with a tap handler and an optional trailing
 * composable. Three remembered slots (a mutable state, the tap handler and a URL function) are
 * read in a fixed order, so adding or reordering rememberedValue calls changes which slot each one
 * gets. A MarkdownRestart is registered so the group can be recomposed later.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class MarkdownRenderer {
    /**
     * Rounded 8-unit corner shape shared by the border and the clip, so both follow the same
     * outline.
     */
    public static final RoundedShape defaultPadding;

    public static final void renderMarkdown(String text, Modifier2 modifier, boolean bold, Function1 onLinkClick, Function2 trailing, Composer composer, int xmlElementSpec, int direction) {
        text.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-455228792);
        // Each parameter has a three-bit slot starting at bit 1. text uses bits 1 to 3, where 4
        // means changed and 2 means unchanged, and the caller's xmlElementSpec bits are kept.
        int mask = (impl.changed(text) ? 4 : 2) | xmlElementSpec;
        // 48 fills the modifier slot (bits 4 to 6) without comparing the modifier.
        int mask2 = mask | 48;
        // Bits 2, 3 and 4 of direction mark bold, onLinkClick and trailing as omitted. An omitted
        // argument sets its slot to the fixed pattern 384, 3072 or 24576, which includes the
        // unchanged bit, and its default is applied later.
        int boldDefault = direction & 4;
        if (boldDefault != 0) {
            mask2 = mask | 432;
        } else if ((xmlElementSpec & 384) == 0) {
            mask2 |= impl.changed(bold) ? 256 : 128;
        }
        int linkDefault = direction & 8;
        if (linkDefault != 0) {
            mask2 |= 3072;
        } else {
            mask2 |= impl.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        int trailingDefault = direction & 16;
        if (trailingDefault != 0) {
            mask2 |= 24576;
        } else if ((xmlElementSpec & 24576) == 0) {
            mask2 |= impl.changedInstance(trailing) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five slots (bits 1, 4, 7, 10 and 13), and 9363 adds bit
        // 0. Example: text unchanged with all three optionals omitted and bit 0 of xmlElementSpec
        // clear gives 2|48|384|3072|24576 = 28082. Then 28082 & 9363 = 9362, so the second
        // argument is false, and if shouldExecute returns false, skipToGroupEnd keeps the previous
        // output.
        if (impl.shouldExecute(mask2 & 1, (mask2 & 9363) != 9362)) {
            // Defaults are applied only on the executing path. On the skip path the arguments
            // reach MarkdownRestart as passed.
            if (boldDefault != 0) {
                bold = true;
            }
            if (linkDefault != 0) {
                onLinkClick = null;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            PlatformService colors = (PlatformService) impl.consume(PlatformLocals.SERVICE);
            Context context = (Context) impl.consume(LocalContext.KEY);
            long linkColor = ColorPalette2.ACCENT;
            Pattern linkPattern = LinkHelper.CASE_INSENSITIVE_PATTERN;
            // Every offset below indexes processedText, not text, so slices must come from
            // processedText.
            String processedText = kotlin.text.b.n(text, "", "\n", false);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            int currentPos = 0;
            // isBold carries across spans: every span or link added while it is true is passed
            // true, until the next double asterisk flips it.
            boolean isBold = false;
            // Scans the text for bold markers, tags, bracketed links and bare links.
            while (currentPos < processedText.length()) {
                String remaining = processedText.substring(currentPos);
                if (kotlin.text.b.q(remaining, "*", false)) {
                    // A double asterisk toggles bold and emits nothing, and a single asterisk is
                    // dropped without output.
                    if (kotlin.text.b.q(remaining, "**", false)) {
                        isBold = !isBold;
                        currentPos += 2;
                    } else {
                        currentPos++;
                    }
                } else if (kotlin.text.b.q(remaining, "<", false)) {
                    // These two tests decide how a tag is handled: the first extracts a link, the
                    // second skips past the next '>', and neither emits the tag text itself.
                    boolean isOpenTag = kotlin.text.b.q(remaining, "", true);
                    boolean isCloseTag = kotlin.text.b.q(remaining, "", true);
                    if (isOpenTag) {
                        int tagEnd = StringsKt.I(processedText, ">", currentPos, false, 4);
                        // A tagEnd of -1 ends the scan, and nothing is emitted for the rest of the
                        // text.
                        if (tagEnd == -1) {
                            currentPos = processedText.length();
                        } else {
                            String tagText = processedText.substring(currentPos, tagEnd);
                            // Flag 2 is Pattern.CASE_INSENSITIVE. Group 1 takes everything after
                            // href= and an optional quote, up to the next quote: for tagText <a
                            // href="page" the url is page, and with no href the url is empty.
                            Matcher matcher = Pattern.compile("href=\"?([^\"]*)", 2).matcher(tagText);
                            String url = matcher.find() ? matcher.group(1) : "";
                            if (url == null) {
                                url = "";
                            }
                            int preIndex = tagEnd;
                            int anchorEnd = StringsKt.G(preIndex, processedText, "", true);
                            // With an anchorEnd of -1, everything after tagEnd becomes the link
                            // text and the scan ends; an empty remainder adds no link.
                            if (anchorEnd == -1) {
                                String linkText = processedText.substring(tagEnd + 1);
                                if (linkText.length() > 0) {
                                    LinkHelper.addLink(builder, linkText, url, linkColor, isBold);
                                }
                                currentPos = processedText.length();
                            } else {
                                String linkText = processedText.substring(tagEnd + 1, anchorEnd);
                                LinkHelper.addLink(builder, linkText, url, linkColor, isBold);
                                // The characters from anchorEnd through anchorEnd + 3 are consumed
                                // without output instead of being scanned again.
                                currentPos = anchorEnd + 4;
                            }
                        }
                    } else if (isCloseTag) {
                        int tagEnd = StringsKt.I(processedText, ">", currentPos, false, 4);
                        if (tagEnd == -1) {
                            currentPos = processedText.length();
                        } else {
                            currentPos = tagEnd + 1;
                        }
                    } else {
                        // A '<' that is last in the text, or that is followed by an 'a' in either
                        // case or by a character passing CharsKt.b, is dropped. Any other '<' is
                        // kept as a literal character.
                        boolean startsWithTag = remaining.length() == 1 || CharsKt.b(remaining.charAt(1)) || Character.toLowerCase(remaining.charAt(1)) == 'a';
                        if (startsWithTag) {
                            currentPos++;
                        } else {
                            LinkHelper.addSpan(builder, "<", isBold);
                            currentPos++;
                        }
                    }
                } else if (kotlin.text.b.q(remaining, "[", false)) {
                    // An endBracket of -1 turns everything after '[' into a link with an empty
                    // url, if that text is non-empty, and ends the scan.
                    int endBracket = StringsKt.I(processedText, "]", currentPos, false, 4);
                    if (endBracket == -1) {
                        String linkText = processedText.substring(currentPos + 1);
                        if (linkText.length() > 0) {
                            LinkHelper.addLink(builder, linkText, "", linkColor, isBold);
                        }
                        currentPos = processedText.length();
                    } else {
                        int nextPos = endBracket + 1;
                        // Example: for [Docs](page) at position 0, endBracket is 5 and endParen is
                        // 11, so linkText is substring(1, 5) = Docs, url is substring(7, 11) =
                        // page, and scanning resumes at 12. The url starts two characters past
                        // endBracket, which skips the bracket and the parenthesis.
                        if (nextPos < processedText.length() && processedText.charAt(nextPos) == '(') {
                            int endParen = StringsKt.I(processedText, ")", nextPos, false, 4);
                            String linkText = processedText.substring(currentPos + 1, endBracket);
                            // An endParen of -1 makes the url run to the end of the text and ends
                            // the scan.
                            if (endParen == -1) {
                                String url = processedText.substring(endBracket + 2);
                                LinkHelper.addLink(builder, linkText, url, linkColor, isBold);
                                currentPos = processedText.length();
                            } else {
                                String url = processedText.substring(endBracket + 2, endParen);
                                LinkHelper.addLink(builder, linkText, url, linkColor, isBold);
                                currentPos = endParen + 1;
                            }
                        } else if (nextPos >= processedText.length()) {
                            String linkText = processedText.substring(currentPos + 1, endBracket);
                            LinkHelper.addLink(builder, linkText, "", linkColor, isBold);
                            currentPos = processedText.length();
                        } else {
                            LinkHelper.addSpan(builder, "[", isBold);
                            currentPos++;
                        }
                    }
                } else {
                    Matcher matcher = LinkHelper.CASE_INSENSITIVE_PATTERN.matcher(remaining);
                    // find searches the whole remainder, but only a match starting at 0 counts. A
                    // link found later is reached when the scan gets to it, and until then
                    // characters are emitted one at a time.
                    if (matcher.find() && matcher.start() == 0) {
                        String url = matcher.group();
                        url.getClass();
                        LinkHelper.addLink(builder, url, url, linkColor, isBold);
                        currentPos += url.length();
                    } else {
                        LinkHelper.addSpan(builder, String.valueOf(processedText.charAt(currentPos)), isBold);
                        currentPos++;
                    }
                }
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            Object stateObj = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The first remembered slot holds a MutableState, created once with null and shared by
            // the tap handler and the URL function.
            if (stateObj == empty) {
                stateObj = StateFactory.mutableStateOf(null);
                impl.updateRememberedValue(stateObj);
            }
            MutableState copied = (MutableState) stateObj;
            BaseModifier align = BaseModifier.INSTANCE;
            Modifier2 filled = ModifierFactory.fillMaxWidth(align, 1.0F);
            long bgColor = ColorPalette2.ACCENT;
            RoundedShape padding = defaultPadding;
            // The column is full width, bordered in the accent color with the shared rounded
            // shape, clipped to that shape, given a background, then padded by 16 and 12 through
            // padSymmetric.
            Modifier2 bordered = BorderModifiers.border(filled, 8.0F, padding, bgColor, 8);
            Modifier2 withBg = AppHelpers2.withBackgroundColor(NavHostRegistry.clip(bordered, padding), Color3.BACKGROUND, BackgroundShapes.DEFAULT);
            Modifier2 padded = ComposeUtils2.padSymmetric(withBg, 16.0F, 12.0F);
            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(AlignmentHolder.TOP, ColorPalette3.START, impl, 0);
            int key = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap node = impl.currentCompositionLocalMap();
            Modifier2 mod = AppUtils7.composeModifierRestart(impl, padded);
            ThemeHolder.FACTORY.getClass();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The four updateState calls then push the measure policy, local map, key hash and
            // modifier into it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ContentAlignment.NODE_CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Id3Utils.updateState(impl, columnPolicy, CompositeHelper.SET_MEASURE_POLICY);
            Id3Utils.updateState(impl, node, CompositeHelper.SET_LOCAL_MAP);
            Id3Utils.updateState(impl, key, CompositeHelper.SET_KEY_HASH);
            Id3Utils.invalidate(impl);
            Id3Utils.updateState(impl, mod, CompositeHelper.SET_MODIFIER);
            long lineHeight = SharedUtils2.packInt(14);
            long letterSpacing = SharedUtils2.packInt(17);
            FontWeight2 fontWeight = bold ? FontWeight2.BOLD : FontWeight2.NORMAL;
            TextAlignment baseStyle = new TextAlignment(bgColor, lineHeight, fontWeight, null, 0L, 0, letterSpacing, 16646136);
            Modifier2 clickable = ModifierFactory.fillMaxWidth(align, 1.0F);
            // The tap handler is rebuilt when colors, context or annotatedText change, when text
            // changed ((mask2 & 14) == 4) or when onLinkClick changed ((mask2 & 7168) == 2048).
            // Otherwise the remembered handler is kept.
            boolean callbackNeeded = impl.changedInstance(colors) | ((mask2 & 14) == 4) | impl.changedInstance(context) | impl.changed(annotatedText) | ((mask2 & 7168) == 2048);
            Object callbackObj = impl.rememberedValue();
            if (callbackNeeded || callbackObj == empty) {
                callbackObj = new LinkTapHandler(colors, text, context, copied, annotatedText, onLinkClick);
                impl.updateRememberedValue(callbackObj);
            }
            Modifier2 withClick = PointerInputs.pointerInput(clickable, text, (PointerInputEventHandler) callbackObj);
            Object urlObj = impl.rememberedValue();
            if (urlObj == empty) {
                urlObj = new StateLambda(copied, (byte) 6);
                impl.updateRememberedValue(urlObj);
            }
            Function1 onUrl = (Function1) urlObj;
            modifier = align;
            TextComposable.render(annotatedText, withClick, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, onUrl, baseStyle, impl, 0, 12582912, 131068);
            // Distinct group keys for the two shapes let the composer tell a call with trailing
            // content from one without it. Each start is closed by end(false) before end(true)
            // closes the column node.
            if (trailing != null) {
                impl.startReplaceGroup(-1114457670);
                Modifier2 padModifier = ModifierFactory.height(align, 12.0F);
                UiUtils3.spacer(impl, padModifier);
                trailing.invoke(impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1114457671);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the arguments as they stand at the end of this call, so a
            // later recomposition re-enters renderMarkdown with them.
            scope.updateBlock = new MarkdownRestart(text, modifier, bold, onLinkClick, trailing, xmlElementSpec, direction);
        }
    }

    static {
        RoundedShape padding = CornerRadius.rounded(8.0f);
        defaultPadding = padding;
    }
}
