/*
 * Holds a shader brush value and an alpha behind the Brush interface; getColor always returns
 * Color3.UNSPECIFIED, and equality and hashing cover both fields.
 */
package unnamed;

public final class BrushStyle implements Brush {
  public final ShaderBrush2 value;
  public final float alpha;

  public BrushStyle(ShaderBrush2 value, float alpha) {
    this.value = value;
    this.alpha = alpha;
  }

  @Override
  public final long getColor() {
    int stable = Color3.stable;
    return Color3.UNSPECIFIED;
  }

  @Override
  public final ShaderBrushBase getBrush() {
    return this.value;
  }

  @Override
  public final float getAlpha() {
    return this.alpha;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Float.compare makes two NaN alphas equal and keeps 0.0f and -0.0f apart, which matches
    // Float.hashCode in hashCode.
    return (obj instanceof BrushStyle) && this.value.equals(((BrushStyle) obj).value) && Float.compare(this.alpha, ((BrushStyle) obj).alpha) == 0;
  }

  @Override
  public final int hashCode() {
    int i = this.value.hashCode() * 31;
    return Float.hashCode(this.alpha) + i;
  }

  @Override
  public final String toString() {
    return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
  }
}
