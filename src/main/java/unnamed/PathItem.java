package unnamed;

/**
 * A path item object.
 */
public final class PathItem extends BasePathItem {

    public EditableText source;

    /**
     * Fixed name, the same for every instance.
     */
    @Override public final String getPathName() {
        return "path";
    }

}
