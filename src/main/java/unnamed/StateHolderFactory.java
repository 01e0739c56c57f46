/*
 * Creates DefaultStateHolder instances that share one options object and take the enabled value
 * current at each create call.
 */
package unnamed;

public final class StateHolderFactory implements StateFactory {
	public final JsonReaderOptions state;
	public boolean enabled;

	public StateHolderFactory() {
		this.state = new JsonReaderOptions((byte) 20);
	}

	@Override
	public final StateHolder create() {
		return new DefaultStateHolder(this.state, this.enabled);
	}
}
