package unnamed;

/**
 * Holds one long-valued preference flag, MAX_RENDERERS, built from 0L and its key.
 */
public abstract class ParallelRenderingFlags {
    public static final PrefFlag MAX_RENDERERS;

    static {
        MAX_RENDERERS = PrefFlag.longFlag(0L, "gads:parallel_rendering:max_renderers");
    }
}
