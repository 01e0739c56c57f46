package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    /**
     * endIndex must not exceed text.length(), because charAt is called with indexes up to endIndex
     * - 1.
     */
    public CharSequenceIterator(int endIndex, CharSequence text) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final char last() {
        // An empty range leaves the index at 0, which equals endIndex, and returns DONE without
        // reading the text.
        if (this.endIndex == 0) {
            int end = this.endIndex;
            this.index = end;
            return '\uffff';
        } else {
            int lastIndex = this.endIndex - 1;
            this.index = lastIndex;
            return this.text.charAt(lastIndex);
        }
    }

    @Override
    public final char setIndex(int position) {
        // endIndex itself is accepted, so setIndex(getEndIndex()) moves to the end and returns
        // DONE through current().
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return this.current();
        } else {
            Errors.raise("invalid position");
            // Reached only if Errors.raise returns; the index keeps its old value in that case.
            return '\0';
        }
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final char current() {
        return this.index == this.endIndex ? '\uffff' : this.text.charAt(this.index);
    }

    @Override
    public final char next() {
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        int end = this.endIndex;
        // Clamps the index at endIndex, so repeated calls at the end keep returning DONE instead
        // of running past it; with endIndex 3 and index 2, next moves to 3 and returns DONE.
        if (nextIndex >= end) {
            this.index = end;
            return '\uffff';
        } else {
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char previous() {
        // At index 0 the index stays unchanged and DONE is returned.
        if (this.index <= 0) {
            return '\uffff';
        } else {
            --this.index;
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so this succeeds; the copy shares the same text
            // but has its own index and iterates independently.
            Object copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
