/*
 * Abstract element node carrying an optional title, enabled flag, start and end styles and an item
 * list, all null until assigned; toString reports getShapeName().
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseTypedValue extends ElementNode {
   public String title = null;
   public Boolean enabled = null;
   public ElementStyle startValue = null;
   public ElementStyle endValue = null;
   public ArrayList items = null;

   @Override
   public final String toString() {
      return getShapeName();
   }
}
