/*
 * Pairs a Runnable with an Executor as one node of a singly linked list through the mutable next
 * field. EMPTY is a shared node whose two fields are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListNode {

  public static final ExecutorListNode EMPTY = new ExecutorListNode();

  public ExecutorListNode next;

  public final Runnable runnable;

  public final Executor executor;

  public ExecutorListNode() {
    this.runnable = null;
    this.executor = null;
  }

  public ExecutorListNode(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }
}
