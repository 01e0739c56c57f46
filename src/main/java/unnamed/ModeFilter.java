package unnamed;

/** Tells whether a mode is supported. */
public interface ModeFilter {
    boolean isSupported(int mode);
}
