/*
 * Walks a LinkedNodeMap's nodes, starting at head and following next links. Through nodeRemoved,
 * it keeps its position valid when the current node is taken out.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalSupport implements Iterator {
    public LinkedNode current = null;
    public final LinkedNodeMap list;
    public boolean atStart = true;

    public NodeIterator(LinkedNodeMap nodeMap) {
        this.list = nodeMap;
    }

    @Override
    public final void nodeRemoved(LinkedNode node) {
        // Stepping back to the previous node means the next call returns that node's successor.
        // With no previous node, atStart is set again and the walk resumes at head.
        if (node == this.current) {
            LinkedNode previous = node.previous;
            this.current = previous;
            this.atStart = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        LinkedNode node = this.current;
        return (node == null || node.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        LinkedNode nextNode = null;
        // The first call returns head, which is null for an empty map.
        if (this.atStart) {
            this.atStart = false;
            LinkedNode head = this.list.head;
            this.current = head;
            return head;
        }
        LinkedNode node = this.current;
        if (node != null) {
            nextNode = node.next;
        }
        this.current = nextNode;
        // Past the last node, next returns null instead of throwing.
        return nextNode;
    }
}
