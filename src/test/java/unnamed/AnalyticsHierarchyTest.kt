/*
 * Checks what AnalyticsHierarchy.addToBundle writes: each level under a key made of the given
 * prefix and the level number, normalized as the expected values show (lower case, spaces and
 * accents removed). It also writes a screen name that joins only the non-empty levels with hyphens
 * and is cut to 100 characters.
 */
package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsHierarchyTest {

    @Test
    fun writesNormalizedLevelsAndJoinsTheNonEmptyOnesIntoTheScreenName() {
        val bundle = Bundle()
        AnalyticsHierarchy(level1 = "Home", level2 = "Mi Equipo", level4 = "Clasificaci\u00f3n")
            .addToBundle("1", bundle)
        assertEquals("home", bundle.getString("content1hierarchy1"))
        assertEquals("miequipo", bundle.getString("content1hierarchy2"))
        assertEquals("", bundle.getString("content1hierarchy3"))
        assertEquals("clasificacion", bundle.getString("content1hierarchy4"))
        assertEquals("home-miequipo-clasificacion", bundle.getString("content1screenName"))
    }

    @Test
    fun cutsTheScreenNameAtOneHundredCharacters() {
        val bundle = Bundle()
        AnalyticsHierarchy(level1 = "a".repeat(60), level2 = "b".repeat(60)).addToBundle("2", bundle)
        // Worked: 60 a's, a hyphen and 60 b's make 121 characters; the cut at 100 keeps 60 + 1 +
        // 39.
        assertEquals("a".repeat(60) + "-" + "b".repeat(39), bundle.getString("content2screenName"))
    }
}
