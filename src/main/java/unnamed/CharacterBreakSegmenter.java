/*
 * Finds character boundaries with a character BreakIterator over a String copy of the text, made
 * once in the constructor, so later edits to a mutable sequence are not seen. following and
 * preceding return BreakIterator.DONE when no boundary lies past the offset.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakSegmenter extends CoroutineHelpers {
    public final BreakIterator breakIterator;

    public CharacterBreakSegmenter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        return this.breakIterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.breakIterator.preceding(i);
    }

}
