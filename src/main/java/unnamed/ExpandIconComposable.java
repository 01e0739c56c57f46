/*
 * Composable body that draws a label, a fixed-size gap, and a drop-down arrow icon whose rotation
 * and content description follow the expanded flag. The arrow vector is built on first use and
 * kept in the static l67.m for later calls.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ExpandIconComposable implements ComposableFunction3 {
  public final ComposableLambda2 $label;
  public final boolean $expanded;

  public ExpandIconComposable(ComposableLambda2 label, boolean expanded) {
    this.$label = label;
    this.$expanded = expanded;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    du8 scope = (du8)object;
    wg1 $composer = (wg1)object2;
    // Example: flags of 16 give 16 & 0x11 = 16, so i is false and n2 is 0; R receives both and its
    // answer picks between drawing the content and calling U.
    boolean i = ((((Number)object3).intValue() & 0x11) != 16);
    int n2 = (0x1 & ((Number)object3).intValue());
    fx3 composerImpl = (fx3)$composer;
    if (composerImpl.R(n2, i)) {
      this.$label.invoke(composerImpl, 0);
      float f2 = po0.e;
      gt6 alignment = gt6.b;
      js8.b(composerImpl, og9.o(alignment, f2));
      nu4 arrowDropDown = l67.m;

      // Build the arrow icon once and cache it
      if (arrowDropDown == null) {
        mu4 imageVectorBuilder = new mu4("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ew2 emptyArgs = i1b.a;
        nk9 solidColor = new nk9(r71.b);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new lm7(7.0f, 10.0f));
        arrayList.add(new sm7(5.0f, 5.0f));
        arrayList.add(new sm7(5.0f, -5.0f));
        arrayList.add(hm7.c);
        mu4.a(imageVectorBuilder, arrayList, solidColor);
        nu4 imageVector = imageVectorBuilder.b();
        l67.m = imageVector;
        arrowDropDown = imageVector;
      }

      boolean isExpanded = this.$expanded;
      String text;
      // Each branch opens with its own b0 key and ends with p(false) before the icon is drawn.
      if (isExpanded) {
        composerImpl.b0(1509384391);
        text = gr8.f(R.string.arrow_up, composerImpl);
        composerImpl.p(false);
      } else {
        composerImpl.b0(1509478662);
        text = gr8.f(R.string.arrow_down, composerImpl);
        composerImpl.p(false);
      }
      fx3 vector = composerImpl;
      // When expanded, the arrow is turned by 180 degrees; when collapsed, it stays at 0.
      ur4.a(arrowDropDown, text, ps8.k(alignment, isExpanded ? 180.0f : 0.0f), 0L, vector, 0, 8);
    } else {
      composerImpl.U();
    }
    return Unit.INSTANCE;
  }
}
