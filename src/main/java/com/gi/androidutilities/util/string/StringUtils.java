package com.gi.androidutilities.util.string;

import android.text.Html;
import android.text.Spanned;

/**
 * Text helpers of the utilities library.
 */
public class StringUtils {

	/**
	 * The HTML text as styled text, with each bare web address turned into a link first. mode 1
	 * keeps the paragraphs of the HTML apart (Html.FROM_HTML_MODE_LEGACY otherwise).
	 */
	public static Spanned linkifyHtml(String html, int mode) {
		String linked = html.replaceAll("(?<![\"'=>])\\b(https?://[^\\s<\"']+)", "<a href=\"$1\">$1</a>");
		return Html.fromHtml(linked, mode == 1 ? Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH : Html.FROM_HTML_MODE_LEGACY);
	}
}
