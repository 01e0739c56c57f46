/*
 * Field adapter whose bindValues behaviour depends on the mode byte given at construction: mode 1
 * requires a non-null array, runs the base binding, then stores dy.u(array) through setValue; any
 * other mode only runs the base binding.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ModeFieldAdapter extends FieldAdapterBase {
    public final byte mode;
    
    public ModeFieldAdapter(final Field field, final boolean b, final boolean b2, final byte mode) {
        super(field, b, b2);
        this.mode = mode;
    }
    
    @Override
    public void bindValues(final Object[] array) {
        switch (this.mode) {
            default: {
                super.bindValues(array);
                break;
            }
            case 1: {
                array.getClass();
                super.bindValues(array);
                this.setValue(dy.u(array));
                break;
            }
        }
    }
}
