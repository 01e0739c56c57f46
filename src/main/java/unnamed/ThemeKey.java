/*
 * Pairs a Resources object with a Theme that may be null, and gives the pair value equality. Two
 * keys match when their resources are equal and their themes are equal or both null, and hashCode
 * hashes the same two fields, so equal keys hash alike.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
  public final Resources resources;
  public final Resources.Theme theme;

  public ThemeKey(Resources resources, Resources.Theme theme) {
    this.resources = resources;
    this.theme = theme;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ThemeKey themeKey = (ThemeKey) o;

    // resources must be non-null here or equals throws.
    if (!resources.equals(themeKey.resources)) {
      return false;
    }
    if (!Objects.equals(theme, themeKey.theme)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(resources, theme);
  }
}
