package unnamed;

import java.util.HashMap;

/** Parameters that give themselves as a map from index to value. */
public abstract class IndexedParams {
    public abstract HashMap toMap();
}
