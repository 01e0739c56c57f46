/*
 * Sets NONE to zero and runs two helper calls at class load, discarding their results.
 */
package unnamed;

public abstract class ColorDefaults2
{
    public static final int NONE;
    
    static {
        NONE = 0;
        AwaitUtils.toColor(4284900966L);
        ComposeUtils2.paddingOf(3, 0.0f);
    }
}
