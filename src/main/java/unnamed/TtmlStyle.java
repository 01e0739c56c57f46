/*
 * Holds text style attributes, each with an "unset" marker: -1 for most ints, null for strings,
 * alignments and shadow, Float.MAX_VALUE for width, and a false has-flag for the two colors.
 * inheritFrom fills each unset attribute from an ancestor and leaves set ones alone. If it is
 * called with styles from nearest to farthest, the nearest set value wins.
 */
package unnamed;

import android.text.Layout;

/**
 * Text style attributes; unset values can be taken over from an ancestor style.
 */
public final class TtmlStyle {

  /**
   * A set int attribute must not be -1, because -1 always reads as unset.
   */
  private static final int UNSPECIFIED = -1;

  public String fontFamily;
  public int fontColor;
  public boolean hasFontColor;
  public int backgroundColor;
  public boolean hasBackgroundColor;

  public int linethrough;
  public int underline;
  public int bold;
  public int italic;
  public String id;
  public String imageUrl;
  public String target;
  public Layout.Alignment textAlignment;
  public Layout.Alignment multiAlignment;
  public int fontSizeUnit;
  public float fontSize;

  public int fontWeight;
  public int fontStyle;

  public int rubyPosition;

  public String language;
  public ShadowValue shadow;
  public float width;

  public TtmlStyle() {
    linethrough = UNSPECIFIED;
    underline = UNSPECIFIED;
    bold = UNSPECIFIED;
    italic = UNSPECIFIED;
    fontWeight = UNSPECIFIED;
    fontStyle = UNSPECIFIED;
    rubyPosition = UNSPECIFIED;
    // width has no -1 marker; Float.MAX_VALUE means unset. fontSize has no marker of its own and
    // counts as set only through fontSizeUnit.
    width = Float.MAX_VALUE;
    fontSizeUnit = UNSPECIFIED;
  }

  /**
   * A null ancestor leaves this style unchanged, and language is never copied.
   */
  public final void inheritFrom(TtmlStyle ancestor) {
    if (ancestor != null) {
      // The colors use separate flags because every int, -1 included, is a valid color value.
      if (!hasFontColor && ancestor.hasFontColor) {
        fontColor = ancestor.fontColor;
        hasFontColor = true;
      }
      // The ancestor's value is copied even when it is also -1, which leaves this one unset; e.g.
      // bold -1 with an ancestor bold of 1 becomes 1.
      if (bold == UNSPECIFIED) {
        bold = ancestor.bold;
      }
      if (italic == UNSPECIFIED) {
        italic = ancestor.italic;
      }
      if (fontFamily == null && ancestor.fontFamily != null) {
        fontFamily = ancestor.fontFamily;
      }
      if (linethrough == UNSPECIFIED) {
        linethrough = ancestor.linethrough;
      }
      if (underline == UNSPECIFIED) {
        underline = ancestor.underline;
      }
      if (fontWeight == UNSPECIFIED) {
        fontWeight = ancestor.fontWeight;
      }
      if (textAlignment == null && ancestor.textAlignment != null) {
        textAlignment = ancestor.textAlignment;
      }
      if (multiAlignment == null && ancestor.multiAlignment != null) {
        multiAlignment = ancestor.multiAlignment;
      }
      if (fontStyle == UNSPECIFIED) {
        fontStyle = ancestor.fontStyle;
      }
      if (fontSizeUnit == UNSPECIFIED) {
        // Unit and size are copied together: a style with no unit also takes the ancestor's size,
        // replacing any fontSize of its own.
        fontSizeUnit = ancestor.fontSizeUnit;
        fontSize = ancestor.fontSize;
      }
      if (shadow == null) {
        shadow = ancestor.shadow;
      }
      if (width == Float.MAX_VALUE) {
        width = ancestor.width;
      }
      if (target == null) {
        target = ancestor.target;
      }
      if (imageUrl == null) {
        imageUrl = ancestor.imageUrl;
      }
      if (id == null) {
        id = ancestor.id;
      }
      if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
        backgroundColor = ancestor.backgroundColor;
        hasBackgroundColor = true;
      }
      if (rubyPosition == UNSPECIFIED && ancestor.rubyPosition != UNSPECIFIED) {
        rubyPosition = ancestor.rubyPosition;
      }
    }
  }
}
