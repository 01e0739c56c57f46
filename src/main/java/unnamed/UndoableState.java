/*
 * Keeps an undo stack of states over a root. push saves the current state in history and makes the
 * new one current, and pop restores the most recently saved state. reset clears history, returns
 * to the root and empties the root's StateScope entries. The fields hold different types depending
 * on which constructor ran, and history is an ArrayList only for kind 0, so the stack methods
 * apply only to that kind. Subclasses supply the lifecycle hooks and createView.
 */
package unnamed;

import java.util.ArrayList;

public abstract class UndoableState implements StateStack {
    // 0: undo stack over root, 1: preallocated buffers, 2: bound definition
    public final byte kind;
    public final Object history;
    public Object current;
    public Object root;

    public UndoableState(Object root) {
        kind = 0;
        this.root = root;
        history = new ArrayList<>();
        // The stack starts empty, with the root as the current state.
        current = root;
    }

    public UndoableState(int size) {
        kind = 1;
        // Kind 1 leaves root null and uses current as a float buffer twice as long as the int
        // buffer. For example, size 4 gives 4 ints and 8 floats.
        history = new int[size];
        current = new float[size * 2];
    }

    public UndoableState(StateBinding binding, StateDefinition definition, OrderConstants uiState) {
        kind = 2;
        root = binding;
        current = definition;
        history = uiState;
    }

    /**
     * Reset the state to the start state
     */
    public void reset() {
        ((ArrayList) history).clear();
        // Returning to root before clearState means the root's scope entries are emptied as well,
        // so nothing from earlier pushes survives.
        current = root;
        clearState();
    }

    /**
     * Clear the state for this scope
     */
    public void clearState() {
        Object builder = root;
        builder.getClass();
        // reset and clearState require root to be a StateScope; a null root fails at getClass, and
        // any other type fails at this cast.
        StateScope scope = (StateScope) builder;
        scope.entries.clear();
    }

    public abstract void onCreate();

    public abstract void onUpdate();

    public abstract void onDestroy();

    public void bind(StateHandler handler) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public abstract StateView createView();

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void push(Object nextState) {
        ((ArrayList) history).add(current);
        current = nextState;
    }

    @Override
    public void pop() {
        ArrayList hist = (ArrayList) history;
        // Popping with an empty history throws IndexOutOfBoundsException, because index -1 is
        // removed.
        current = hist.remove(hist.size() - 1);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 prints the simple class name followed by createView's text; other
                // kinds fall back to Object.toString.
                return new StringBuilder(getClass().getSimpleName()).append(": ").append(createView()).toString();
            default:
                return super.toString();
        }
    }
}
