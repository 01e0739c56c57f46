/*
 * Forwards reading, writing and delegate lookup to an adapter assigned later to the public adapter
 * field. A type that refers to itself can therefore be given this object before its real adapter
 * exists. Until that field is set, each of the three methods calls Logger3.fail with a
 * cyclic-dependency message.
 */
package unnamed;

public class DelegatingTypeAdapter extends SerializingAdapter {
	public ValueAdapter adapter = null;

	@Override
	public final ValueAdapter delegate() {
		ValueAdapter adapter = this.adapter;
		if (adapter != null) {
			return adapter;
		}
		Logger3.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
		// null comes back only if Logger3.fail returns normally.
		return null;
	}

	@Override
	public final Object read(JsonInput input) {
		ValueAdapter valueAdapter = this.adapter;
		if (valueAdapter != null) {
			return valueAdapter.read(input);
		}
		Logger3.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
		return null;
	}

	@Override
	public final void write(JsonOutput output, Object obj) {
		ValueAdapter valueAdapter = this.adapter;
		if (valueAdapter != null) {
			valueAdapter.write(output, obj);
		} else {
			Logger3.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
		}
	}
}
