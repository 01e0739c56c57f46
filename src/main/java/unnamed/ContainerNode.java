/*
 * A box node that keeps its child leaf boxes and child container nodes in two separate lists, plus
 * a time value fixed at construction. Both lookups scan their list in insertion order and return
 * the first child whose type matches, so with duplicate types the later children are never
 * returned. toString prints the type name followed by both child lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends MediaBox {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long time;

    public ContainerNode(int i, long j) {
        super(i, (byte) 3);
        this.time = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns null when no leaf has the type, including when the list is empty.
     */
    public final LeafBox findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            LeafBox leafBox = (LeafBox) arrayList.get(i2);
            if (leafBox.type == i) {
                return leafBox;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findLeaf, over the container list; null when nothing matches.
     */
    public final ContainerNode findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ContainerNode containerNode = (ContainerNode) arrayList.get(i2);
            if (containerNode.type == i) {
                return containerNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String o = MediaBox.typeToString(this.type);
        String arrays = Arrays.toString(this.leaves.toArray());
        String arrays2 = Arrays.toString(this.containers.toArray());
        int length = o.length();
        int length2 = String.valueOf(arrays).length();
        // Presizes the builder: 9 and 13 are the lengths of the literal labels " leaves: " and "
        // containers: " appended below.
        StringBuilder sb = new StringBuilder(length + 9 + length2 + 13 + String.valueOf(arrays2).length());
        StringFormat.appendAll(sb, o, " leaves: ", arrays, " containers: ");
        return sb.append(arrays2).toString();
    }
}
