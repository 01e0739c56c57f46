/*
 * Shape element named "ellipse" that holds four gradient points.
 */
package unnamed;

public final class EllipseShape extends ShapeElement {
   public GradientPoint shapeName;
   public GradientPoint topLeft;
   public GradientPoint topRight;
   public GradientPoint bottomLeft;

   @Override
   public final String getShapeName() {
      return "ellipse";
   }
}
