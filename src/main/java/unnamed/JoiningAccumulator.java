/*
 * Adds one CharSequence to a JoinState and writes the delimiter before every value except the
 * first, so a, b and c with delimiter "," become a,b,c.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.BiConsumer;

public final class JoiningAccumulator implements BiConsumer {
    public JoiningAccumulator() {
    }

    @Override
    public final void accept(Object state, Object value) {
        JoinState joinState = (JoinState) state;
        CharSequence charSequence = (CharSequence) value;
        // A null builder throws NullPointerException before anything is appended.
        Preconditions.checkNotNull(joinState.builder);
        if (!joinState.first) {
            joinState.builder.append(joinState.delimiter);
        }
        joinState.builder.append((Object) charSequence);
        // The flag is cleared after the first value, so every later value gets a delimiter.
        joinState.first = false;
    }
}
