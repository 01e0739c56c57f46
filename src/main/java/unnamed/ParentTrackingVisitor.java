/*
 * FileStore wrapper that creates the parent directories of a path before opening a sink for it. A
 * path without a parent goes straight to the delegate.
 */
package unnamed;

public final class ParentTrackingVisitor extends DelegatingFileStore {
    @Override
    public final DataSink sink(FilePath node, boolean recursive) {
        FilePath parentNode = node.parent();
        if (parentNode != null) {
            createDirectories(parentNode);
        }
        return super.sink(node, recursive);
    }

    public ParentTrackingVisitor(FileStore fileSystem) {
        super(fileSystem);
    }
}
