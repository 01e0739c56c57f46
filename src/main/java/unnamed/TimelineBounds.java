/*
 * Computes how far a walk over connected edges can reach to the left or right of a starting
 * offset. Each search follows the child edges in an edge's items that lead to a different node,
 * adds each child's weight, and stops at leaf nodes. When the starting edge is its node's next
 * edge (for the minimum) or previous edge (for the maximum), the walk also crosses the node by its
 * width and continues through the edge on the far side.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineBounds {
    public Node3 head;
    public ArrayList entries;

    public static long computeMinOffset(Edge edge, long offset) {
        Node3 myNode = edge.node;
        ArrayList items = edge.items;
        if (myNode instanceof LeafNode) return offset;
        long minimum = offset;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Item item = (Item) items.get(i);
            if (!(item instanceof Edge)) continue;
            Edge child = (Edge) item;
            // Skipping child edges that lead back to the same node keeps the recursion from
            // re-entering the current node directly.
            if (child.node == myNode) continue;
            minimum = Math.min(minimum, TimelineBounds.computeMinOffset(child, child.weight + offset));
        }
        Edge nextEdge = myNode.next;
        Edge prevEdge = myNode.previous;
        if (edge == nextEdge) {
            // Example: offset 10, width 4 and previous edge weight 3 give a node start of 6 and a
            // candidate minimum of 3.
            long nodeStart = offset - myNode.width();
            minimum = Math.min(minimum, TimelineBounds.computeMinOffset(prevEdge, nodeStart));
            minimum = Math.min(minimum, nodeStart - prevEdge.weight);
        }
        return minimum;
    }

    public static long computeMaxOffset(Edge edge, long offset) {
        Node3 myNode = edge.node;
        ArrayList items = edge.items;
        if (myNode instanceof LeafNode) return offset;
        long maximum = offset;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Item item = (Item) items.get(i);
            if (!(item instanceof Edge)) continue;
            Edge child = (Edge) item;
            if (child.node == myNode) continue;
            maximum = Math.max(maximum, TimelineBounds.computeMaxOffset(child, child.weight + offset));
        }
        Edge prevEdge = myNode.previous;
        Edge nextEdge = myNode.next;
        // Mirror of the minimum case: the walk crosses the node forward only when it was entered
        // through the node's previous edge.
        if (edge == prevEdge) {
            long nodeEnd = offset + myNode.width();
            maximum = Math.max(maximum, TimelineBounds.computeMaxOffset(nextEdge, nodeEnd));
            maximum = Math.max(maximum, nodeEnd - nextEdge.weight);
        }
        return maximum;
    }
}
