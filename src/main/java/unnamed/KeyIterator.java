/*
 * Walks the keys of a ParamBundle's d map, returning each as a String; all three mode values
 * behave the same and removal is never supported.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {

    // 2 walks the keys of a ParamBundle; other modes are given through the byte constructor
    public final byte mode;

    public Iterator keys;

    public KeyIterator(ParamBundle bundle) {
        mode = 2;
        this.keys = bundle.d.keySet().iterator();
    }


    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return keys.hasNext();
            case 1:
                return keys.hasNext();
            default:
                return keys.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return (String) keys.next();
            case 1:
                return (String) keys.next();
            default:
                // The cast means a key that is not a String throws ClassCastException here.
                return (String) keys.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                // Only this default branch, which mode 2 reaches, gives the exception a message.
                throw new UnsupportedOperationException("Remove not supported");
        }
    }

    /**
     * Leaves keys null, so it must be assigned before hasNext or next, or they throw
     * NullPointerException.
     */
    public KeyIterator(byte mode) {
        this.mode = mode;
    }
}
