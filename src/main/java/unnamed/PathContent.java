/*
 * Produces an android Path from a keyframe-animated ShapeGroup and applies trim-path modifiers to
 * it. Listeners set up in the constructor and in setContents report changes. getPath rebuilds the
 * path only when dirty is false, and onShapeChanged clears dirty and asks the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements DrawingContent, PathProvider, ContentItem {
    /**
     * True means path already holds the current shape and getPath returns it unchanged; false
     * forces a rebuild.
     */
    public boolean dirty;
    public final Path path = new Path();
    public final PathModifiers pathModifiers = new PathModifiers((byte) 5);
    public final boolean isHidden;
    public final DrawableHost drawable;
    public final ShapeGroup shapeGroup;

    public PathContent(DrawableHost drawableHost, ContentHost contentHost, ShapeSpec shapeSpec) {
        this.isHidden = shapeSpec.hidden;
        this.drawable = drawableHost;
        ShapeGroup shapeGroup = new ShapeGroup((List) shapeSpec.shape.keyframes);
        this.shapeGroup = shapeGroup;
        // The group is registered with the host before this object listens to it.
        contentHost.addContent(shapeGroup);
        shapeGroup.addListener(this);
    }

    @Override
    public final void onShapeChanged() {
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        int i10 = 0;
        ArrayList arrayList = null;
        // list must be an ArrayList, because both size and get cast it.
        while (i10 < ((ArrayList) list).size()) {
            ContentItem contentItem = (ContentItem) ((ArrayList) list).get(i10);
            // Only trim paths of type 1 are kept; trim paths of other types and unrelated items
            // are ignored.
            if ((contentItem instanceof TrimPathItem) && ((TrimPathItem) contentItem).type == 1) {
                ((ArrayList) this.pathModifiers.trimPaths).add((TrimPathItem) contentItem);
                ((TrimPathItem) contentItem).addListener(this);
            } else if (contentItem instanceof ShapeItem) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add((ShapeItem) contentItem);
                ((ShapeItem) contentItem).animation.addListener(this);
            }
            i10++;
        }
        // Stays null when no ShapeItem was present.
        this.shapeGroup.shapeModifiers = arrayList;
    }

    @Override
    public final Path getPath() {
        KeyframeAnimation animation = this.shapeGroup;
        if (this.dirty) {
            animation.getClass();
            return this.path;
        }
        this.path.reset();
        if (this.isHidden) {
            this.dirty = true;
            return this.path;
        }
        Path path = (Path) animation.getValue();
        // A null animation value returns the reset, empty path and leaves dirty false, so the next
        // call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The even-odd fill type is set before the modifiers run on the copied path.
        this.pathModifiers.apply(this.path);
        this.dirty = true;
        return this.path;
    }
}
