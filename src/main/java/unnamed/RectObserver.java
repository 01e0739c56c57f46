/*
 * Node that, while attached, makes itself the owner's observer. If the owner has a listener, it
 * also subscribes a DispatchLambda2 callback with its coordinator's rect manager. Subscriptions
 * for one coordinator id form a singly linked chain of Disposable entries. onAttach appends to
 * that chain, flags the node's entry, marks the manager dirty and updates it. onDetach undoes the
 * observer link and disposes the subscription.
 */
package unnamed;

public final class RectObserver extends AttachableNode {
	public final ConversationArgs owner;
	public Disposable subscription;

	public RectObserver(ConversationArgs conversationArgs) {
		this.owner = conversationArgs;
	}

	@Override
	public final void onAttach() {
		ConversationArgs conversationArgs = this.owner;
		conversationArgs.observer = this;
		// Without a listener nothing is subscribed and subscription is left unchanged.
		if (conversationArgs.listener != null) {
			DispatchLambda2 dispatchLambda2 = new DispatchLambda2(this, conversationArgs, (byte) 11);
			ContentAlignment coordinator = SharedUtils.getCoordinator(this);
			int scopeId = coordinator.id;
			RectManager coordinatorHost = ((ViewNode) NodeOwners.requireOwner(coordinator)).getRectManager();
			TimedSample coordinates = coordinatorHost.callbacks;
			coordinates.getClass();
			IntMap cache = (IntMap) coordinates.source;
			Disposable request = new Disposable(coordinates, scopeId, this, dispatchLambda2);
			Object value = cache.get(scopeId);
			// The first request for an id becomes the head of the chain; later requests are
			// appended by the loop below.
			if (value == null) {
				cache.put(scopeId, request);
				value = request;
			}
			Disposable head = (Disposable) value;
			// Identity check: head is request only when the request was just stored as the head.
			if (head != request) {
				// Append the new request to the end of the chain for this id.
				while (true) {
					Disposable next = head.next;
					if (next == null) {
						break;
					}
					head = next;
				}
				head.next = request;
			}
			ContentAlignment coordinator2 = SharedUtils.getCoordinator(this.node);
			// Skipped when nodeState is -4. Otherwise the AND clears bits 63 and 60 of the word
			// two slots past the node's index, and the OR then sets both, so both end up 1
			// whatever they were before.
			if (coordinator2.nodeState != -4) {
				ConsumerSource drawBehind = coordinatorHost.rects;
				int requestToken = coordinatorHost.indexOf(coordinator2);
				long[] requestBits = (long[]) drawBehind.bits;
				int detachOffset = requestToken + 2;
				requestBits[detachOffset] = (requestBits[detachOffset] & 0x6fffffffffffffffL) | 0x9000000000000000L;
			}
			coordinatorHost.dirty = true;
			coordinatorHost.update();
			this.subscription = request;
		}
	}

	@Override
	public final void onDetach() {
		ConversationArgs conversationArgs = this.owner;
		// Clears the owner's observer only if no other node has replaced it since attach.
		if (conversationArgs.observer == this) {
			conversationArgs.observer = null;
		}
		Disposable disposable = this.subscription;
		if (disposable != null) {
			disposable.dispose();
		}
		// Nulling after dispose means a second detach disposes nothing.
		this.subscription = null;
	}
}
