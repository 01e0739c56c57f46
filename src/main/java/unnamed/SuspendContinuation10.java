/*
 * Re-enters GamesViewModel.loadHighlights: invokeSuspend records the value it was resumed with,
 * sets the sign bit of labelState, and calls loadHighlights again passing this continuation.
 */
package unnamed;

// Continuation for GamesViewModel.loadHighlights.
public final class SuspendContinuation10 extends Continuation2 {
    public Object result;
    public int labelState;
    public final GamesViewModel loader;

    public SuspendContinuation10(GamesViewModel gamesViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.loader = gamesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.loader.loadHighlights(this);
    }
}
