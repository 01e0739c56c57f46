/*
 * Expression node for a range with a lower and an upper bound. Children, type, span, emptiness and
 * default value all come from the lower bound alone, while formatting and toString render both
 * bounds.
 */
package unnamed;

import java.util.List;

public abstract class RangeExpression extends ExpressionNode implements ExpressionMarker {
   public final SimpleExpression lower;
   public final SimpleExpression upper;

   public RangeExpression(SimpleExpression lower, SimpleExpression upper) {
      // getClass on each bound throws NullPointerException for a null argument before any field is
      // set.
      lower.getClass();
      upper.getClass();
      super();
      this.lower = lower;
      this.upper = upper;
   }

   @Override
   public final List getChildren() {
      return this.getLower().getChildren();
   }

   @Override
   public final ExpressionType getType() {
      return this.getLower().getType();
   }

   @Override
   public final EqualityKey getSpan() {
      return this.getLower().getSpan();
   }

   @Override
   public final boolean isEmpty() {
      return this.getLower().isEmpty();
   }

   @Override
   public DefaultValue getDefaultValue() {
      return this.getLower().getDefaultValue();
   }

   public SimpleExpression getLower() {
      return this.lower;
   }

   public String formatRange(ExpressionRenderer renderer, ExpressionRenderer optionsRenderer) {
      boolean rawFormat = optionsRenderer.options.isRawFormat();
      SimpleExpression upper = this.upper;
      SimpleExpression lower = this.lower;
      // In raw format, bounds that render as a and b give "(a..b)"; otherwise the renderer builds
      // the text from both rendered bounds and this node's context.
      if (rawFormat) {
         return "(" + renderer.render(lower) + ".." + renderer.render(upper) + ")";
      } else {
         return renderer.renderRange(renderer.render(lower), renderer.render(upper), ExpressionUtils.contextOf(this));
      }
   }

   @Override
   public String toString() {
      return ExpressionRenderer.DEFAULT.render(this);
   }
}
