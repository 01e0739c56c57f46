package unnamed;

/** Base of the items of a path, each with its path name. */
public abstract class BasePathItem {
    public abstract String getPathName();
}
