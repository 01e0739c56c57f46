/*
 * Bundles fifteen text styles, plus an emphasized alias for each. Twelve styles can be chosen by
 * the caller, with TypographyDefaults as the fallback, and three are fixed to the defaults.
 * equals, hashCode and toString each walk every base and emphasized property, so adding a style
 * means updating all three along with the constructor or body.
 */
package unnamed

/**
 * Named arguments are the practical way to override one style; for example, Typography2(bodySmall
 * = s) keeps the other eleven defaults.
 */
class Typography2(
    val displayMedium: TextStyle3 = TypographyDefaults.displayMedium,
    val headlineLarge: TextStyle3 = TypographyDefaults.headlineLarge,
    val headlineMedium: TextStyle3 = TypographyDefaults.headlineMedium,
    val headlineSmall: TextStyle3 = TypographyDefaults.headlineSmall,
    val titleLarge: TextStyle3 = TypographyDefaults.titleLarge,
    val titleMedium: TextStyle3 = TypographyDefaults.titleMedium,
    val titleSmall: TextStyle3 = TypographyDefaults.titleSmall,
    val bodyMedium: TextStyle3 = TypographyDefaults.bodyMedium,
    val bodySmall: TextStyle3 = TypographyDefaults.bodySmall,
    val labelLarge: TextStyle3 = TypographyDefaults.labelLarge,
    val labelMedium: TextStyle3 = TypographyDefaults.labelMedium,
    val labelSmall: TextStyle3 = TypographyDefaults.labelSmall,
) {
    /**
     * Not a constructor parameter, so every instance holds the TypographyDefaults value and
     * callers cannot override displayLarge.
     */
    val displayLarge: TextStyle3 = TypographyDefaults.displayLarge

    /**
     * Like displayLarge, this is fixed to the default; only displayMedium is configurable among
     * the display styles.
     */
    val displaySmall: TextStyle3 = TypographyDefaults.displaySmall

    /**
     * Property initializers run in declaration order, so these three defaults must stay above the
     * emphasized aliases; if they were moved below, an alias such as bodyLargeEmphasized would
     * read the still-unset field and hold null.
     */
    val bodyLarge: TextStyle3 = TypographyDefaults.bodyLarge

    // Emphasized styles are the same as their base styles
    val displayLargeEmphasized = displayLarge

    /**
     * Copies the constructor argument, so a custom displayMedium also becomes the emphasized
     * display medium style.
     */
    val displayMediumEmphasized = displayMedium

    val displaySmallEmphasized = displaySmall

    val headlineLargeEmphasized = headlineLarge

    val headlineMediumEmphasized = headlineMedium

    val headlineSmallEmphasized = headlineSmall

    val titleLargeEmphasized = titleLarge

    val titleMediumEmphasized = titleMedium

    val titleSmallEmphasized = titleSmall

    /**
     * bodyLarge is fixed to its default, so this alias is too, whatever the constructor arguments.
     */
    val bodyLargeEmphasized = bodyLarge

    val bodyMediumEmphasized = bodyMedium

    val bodySmallEmphasized = bodySmall

    val labelLargeEmphasized = labelLarge

    val labelMediumEmphasized = labelMedium

    val labelSmallEmphasized = labelSmall

    /**
     * Compares the fifteen base styles, then the fifteen aliases. Since each alias is the same
     * reference as its base on both sides, an alias check can only fail where a base check already
     * has, so equality is decided by the base styles.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography2) return false
        return displayLarge == other.displayLarge &&
                displayMedium == other.displayMedium &&
                displaySmall == other.displaySmall &&
                headlineLarge == other.headlineLarge &&
                headlineMedium == other.headlineMedium &&
                headlineSmall == other.headlineSmall &&
                titleLarge == other.titleLarge &&
                titleMedium == other.titleMedium &&
                titleSmall == other.titleSmall &&
                bodyLarge == other.bodyLarge &&
                bodyMedium == other.bodyMedium &&
                bodySmall == other.bodySmall &&
                labelLarge == other.labelLarge &&
                labelMedium == other.labelMedium &&
                labelSmall == other.labelSmall &&
                displayLargeEmphasized == other.displayLargeEmphasized &&
                displayMediumEmphasized == other.displayMediumEmphasized &&
                displaySmallEmphasized == other.displaySmallEmphasized &&
                headlineLargeEmphasized == other.headlineLargeEmphasized &&
                headlineMediumEmphasized == other.headlineMediumEmphasized &&
                headlineSmallEmphasized == other.headlineSmallEmphasized &&
                titleLargeEmphasized == other.titleLargeEmphasized &&
                titleMediumEmphasized == other.titleMediumEmphasized &&
                titleSmallEmphasized == other.titleSmallEmphasized &&
                bodyLargeEmphasized == other.bodyLargeEmphasized &&
                bodyMediumEmphasized == other.bodyMediumEmphasized &&
                bodySmallEmphasized == other.bodySmallEmphasized &&
                labelLargeEmphasized == other.labelLargeEmphasized &&
                labelMediumEmphasized == other.labelMediumEmphasized &&
                labelSmallEmphasized == other.labelSmallEmphasized
    }

    /**
     * Folds all thirty properties in the same order as equals with result = result * 31 + next, in
     * wrapping Int arithmetic; for example, hashes 1 then 2 give 1 * 31 + 2 = 33 before the third
     * term. Each base hash enters twice, once for the style and once for its alias, and equal
     * instances still hash alike.
     */
    override fun hashCode(): Int {
        var result = displayLarge.hashCode()
        result = result * 31 + displayMedium.hashCode()
        result = result * 31 + displaySmall.hashCode()
        result = result * 31 + headlineLarge.hashCode()
        result = result * 31 + headlineMedium.hashCode()
        result = result * 31 + headlineSmall.hashCode()
        result = result * 31 + titleLarge.hashCode()
        result = result * 31 + titleMedium.hashCode()
        result = result * 31 + titleSmall.hashCode()
        result = result * 31 + bodyLarge.hashCode()
        result = result * 31 + bodyMedium.hashCode()
        result = result * 31 + bodySmall.hashCode()
        result = result * 31 + labelLarge.hashCode()
        result = result * 31 + labelMedium.hashCode()
        result = result * 31 + labelSmall.hashCode()
        result = result * 31 + displayLargeEmphasized.hashCode()
        result = result * 31 + displayMediumEmphasized.hashCode()
        result = result * 31 + displaySmallEmphasized.hashCode()
        result = result * 31 + headlineLargeEmphasized.hashCode()
        result = result * 31 + headlineMediumEmphasized.hashCode()
        result = result * 31 + headlineSmallEmphasized.hashCode()
        result = result * 31 + titleLargeEmphasized.hashCode()
        result = result * 31 + titleMediumEmphasized.hashCode()
        result = result * 31 + titleSmallEmphasized.hashCode()
        result = result * 31 + bodyLargeEmphasized.hashCode()
        result = result * 31 + bodyMediumEmphasized.hashCode()
        result = result * 31 + bodySmallEmphasized.hashCode()
        result = result * 31 + labelLargeEmphasized.hashCode()
        result = result * 31 + labelMediumEmphasized.hashCode()
        result = result * 31 + labelSmallEmphasized.hashCode()
        return result
    }

    /**
     * Labels the output Typography rather than Typography2, and prints the base styles first and
     * then every emphasized alias, each through its own toString.
     */
    override fun toString(): String {
        return "Typography(" +
                "displayLarge=$displayLarge, displayMedium=$displayMedium," +
                "displaySmall=$displaySmall, headlineLarge=$headlineLarge, " +
                "headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
                "titleLarge=$titleLarge, titleMedium=$titleMedium, " +
                "titleSmall=$titleSmall, bodyLarge=$bodyLarge, " +
                "bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
                "labelLarge=$labelLarge, labelMedium=$labelMedium, " +
                "labelSmall=$labelSmall, " +
                "displayLargeEmphasized=$displayLargeEmphasized, " +
                "displayMediumEmphasized=$displayMediumEmphasized, " +
                "displaySmallEmphasized=$displaySmallEmphasized, " +
                "headlineLargeEmphasized=$headlineLargeEmphasized, " +
                "headlineMediumEmphasized=$headlineMediumEmphasized, " +
                "headlineSmallEmphasized=$headlineSmallEmphasized, " +
                "titleLargeEmphasized=$titleLargeEmphasized, " +
                "titleMediumEmphasized=$titleMediumEmphasized, " +
                "titleSmallEmphasized=$titleSmallEmphasized, " +
                "bodyLargeEmphasized=$bodyLargeEmphasized, " +
                "bodyMediumEmphasized=$bodyMediumEmphasized, " +
                "bodySmallEmphasized=$bodySmallEmphasized, " +
                "labelLargeEmphasized=$labelLargeEmphasized, " +
                "labelMediumEmphasized=$labelMediumEmphasized, " +
                "labelSmallEmphasized=$labelSmallEmphasized" +
                ")"
    }
}
