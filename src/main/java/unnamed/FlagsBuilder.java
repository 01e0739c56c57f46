/*
 * Builder that sets seven boolean flags on a FlagsMessage. Each setter calls copyOnWrite first and
 * only then reads this.instance, so the write goes to whatever instance copyOnWrite leaves in
 * place.
 */
package unnamed;

public final class FlagsBuilder extends MessageBuilder {

	public final void setEnabled(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setEnabled(value);
	}

	public final void setVisible(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setVisible(value);
	}

	public final void setLocked(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setLocked(value);
	}

	public final void setHidden(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setHidden(value);
	}

	public final void setSelected(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setSelected(value);
	}

	public final void setChecked(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setChecked(value);
	}

	public final void setActive(boolean value) {
		copyOnWrite();
		((FlagsMessage) this.instance).setActive(value);
	}

	/**
	 * The message given here must be a FlagsMessage; any other type makes every setter throw
	 * ClassCastException.
	 */
	public FlagsBuilder(BaseMessage message) {
		super(message);
	}
}
