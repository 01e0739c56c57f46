/*
 * Passes each child page and its position offset to a page transformer on every scroll event, and
 * does nothing while no transformer is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class ViewPagerTransformerAdapter extends PageChangeCallback {
public PageTransformation transformer;
public final LinearLayoutManager layoutManager;

public ViewPagerTransformerAdapter(PagerLayoutManager pagerLayoutManager) {
this.layoutManager = pagerLayoutManager;
}

@Override
public final void onPageScrollStateChanged(int i) {
}

@Override
public final void onPageScrolled(int i, float f, int i2) {
if (this.transformer != null) {
float f2 = -f;
int i3 = 0;
androidx.recyclerview.widget.e manager;
while (true) {
manager = this.layoutManager;
if (i3 < manager.v()) {
View view = manager.u(i3);
if (view != null) {
// The offset subtracts the scroll position i and the scroll fraction from the value E returns for
// the view; for example, a value of 3 at i 2 and fraction 0.25 gives 0.75.
float offset = (androidx.recyclerview.widget.e.E(view) - i) + f2;
this.transformer.transformPage(view, offset);
i3++;
} else {
// A null child stops the loop, and illegalState is then called with the child's index and the
// value of v.
break;
}
} else {
return;
}
}
Locale locale = Locale.US;
Logger3.illegalState(TextJoiner.join(i3, manager.v(), "LayoutManager returned a null child at pos ", "/", " while transforming pages"));
return;
}
}
}
