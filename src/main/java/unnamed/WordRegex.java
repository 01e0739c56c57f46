/*
 * Pattern that captures the leading run of word characters and allows any text after it.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class WordRegex {
    public static final Pattern WORD_PATTERN = Pattern.compile("(\\w+).*");
}
