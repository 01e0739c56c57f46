/*
 * Abstract ConstraintLayout base that also implements ConstraintHost; its protected constructor
 * passes a null Context to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout implements ConstraintHost {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseConstraintView() {
        super((Context) null);
    }

}
