package com.torsano.domain.usecases.attributes

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this public interface, so its names stay
 * stable for callers.
 */
@Keep
public interface UserAttributes {
    /**
     * These are const values, so callers get them inlined at compile time; changing one takes
     * effect only after every caller is recompiled.
     */
    public companion object {
        public const val KEY_USER_ATTRIBUTES: String = "userAttributes"
        public const val KEY_USER_FOLLOWED_CATEGORIES: String = "userFollowedCategories"
    }

    /**
     * Returns custom user attributes.
     *
     * @return Map of custom user attributes, keyed by attribute key.
     */
    public fun getCustomAttributes(): Map<String, String>

    /**
     * Sets the value for the custom user attribute with the specified key.
     *
     * @param key - [String] Key of an attribute.
     * @param value - [String] Value of an attribute, or null.
     */
    public fun setCustomAttribute(key: String, value: String?)

    /**
     * Removes custom user attribute with the specified key.
     *
     * @param key - [String] Key of an attribute to be removed.
     */
    public fun removeCustomAttribute(key: String)

    /**
     * Returns only followed categories.
     *
     * @return Set<String> of categories that are followed by the user.
     */
    public fun getFollowedCategories(): Set<String>

    /**
     * Adds a followed category to the set of followed categories.
     *
     * @param category - [String] Category to be added to the set of followed categories.
     */
    public fun addFollowedCategory(category: String)

    /**
     * Adds categories to the set of followed categories.
     *
     * @param categories - [List] Categories to be added to the set of followed categories.
     */
    public fun addFollowedCategories(categories: List<String>)

    /**
     * Removes a followed category from the set of followed categories.
     *
     * @param category - [String] Category to be removed from the set of followed categories.
     */
    public fun removeFollowedCategory(category: String)
}
