/*
 * Flattens a six-level screen hierarchy into analytics bundle entries. Each level is normalized
 * and written under its own key, and the non-empty levels are also joined into a screen name. Keys
 * are built as "content" + index + suffix, so different indices let several hierarchies share one
 * bundle without overwriting each other.
 */
package unnamed

import android.os.Bundle
import java.util.Locale

/**
 * Screen hierarchy of up to six levels, written to analytics bundles.
 */
data class AnalyticsHierarchy(
    val level1: String = "",
    val level2: String = "",
    val level3: String = "",
    val level4: String = "",
    val level5: String = "",
    val level6: String = "",
) {
    /**
     * Empty levels are still written, as empty strings, under their hierarchy keys; they are only
     * left out of the screen name.
     */
    fun addToBundle(index: String, bundle: Bundle) {
        bundle.putString("content" + index + "hierarchy1", normalize(level1))
        bundle.putString("content" + index + "hierarchy2", normalize(level2))
        bundle.putString("content" + index + "hierarchy3", normalize(level3))
        bundle.putString("content" + index + "hierarchy4", normalize(level4))
        bundle.putString("content" + index + "hierarchy5", normalize(level5))
        bundle.putString("content" + index + "hierarchy6", normalize(level6))
        // Emptiness is checked on the raw value, so a level made only of spaces normalizes to ""
        // but still adds a "-". For example, levels "Fútbol", "", "Liga Uno" give
        // "futbol-ligauno".
        val screenName = StringBuilder()
        if (level1.isNotEmpty()) {
            screenName.append(normalize(level1))
        }
        // When level1 is empty, the name starts with a dash: level2 "Home" alone gives "-home".
        if (level2.isNotEmpty()) {
            screenName.append("-" + normalize(level2))
        }
        if (level3.isNotEmpty()) {
            screenName.append("-" + normalize(level3))
        }
        if (level4.isNotEmpty()) {
            screenName.append("-" + normalize(level4))
        }
        if (level5.isNotEmpty()) {
            screenName.append("-" + normalize(level5))
        }
        if (level6.isNotEmpty()) {
            screenName.append("-" + normalize(level6))
        }
        // The joined name goes through TextLimits.truncate with a limit of 100.
        bundle.putString("content" + index + "screenName", TextLimits.truncate(100, screenName.toString()))
    }

    companion object {
        /** Lower-cases the value, drops spaces and strips the acute accents from vowels. */
        @JvmStatic
        fun normalize(value: String): String {
            // Only lower-case accented vowels are replaced, which also covers capitals because
            // lowercasing runs first. For example, "Fútbol Sala" becomes "futbolsala", while
            // characters such as ñ or ü are kept.
            return value.lowercase(Locale.ROOT)
                .replace(" ", "", false)
                .replace("\u00e1", "a", false)
                .replace("\u00e9", "e", false)
                .replace("\u00ed", "i", false)
                .replace("\u00f3", "o", false)
                .replace("\u00fa", "u", false)
        }
    }
}
