/*
 * Describes the JSON array type to the serializer as a list of JSON elements. It reports a fixed
 * serial name and list kind, and forwards per-element questions to an ArrayListDescriptor built
 * over the JsonElement descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements DescriptorContext {
	public static final JsonArrayDescriptor instance = new JsonArrayDescriptor();
	public static final String serialName = "kotlinx.serialization.json.JsonArray";
	public final ArrayListDescriptor elementDescriptor;

	public JsonArrayDescriptor() {
		// requireNonNull throws at construction if the JsonElement descriptor is still null.
		this.elementDescriptor = new ArrayListDescriptor(Objects.requireNonNull(JsonElementAdapter.descriptor));
	}

	@Override
	public boolean isNullable() {
		return false;
	}

	@Override
	public int getElementIndex(String name) {
		name.getClass();
		return this.elementDescriptor.getElementIndex(name);
	}

	@Override
	public int getElementsCount() {
		// One element slot is reported, yet getElementName turns any index into its decimal text;
		// for example, 3 gives "3".
		return 1;
	}

	@Override
	public String getElementName(int index) {
		return String.valueOf(index);
	}

	@Override
	public List getElementAnnotations(int index) {
		return this.elementDescriptor.getElementAnnotations(index);
	}

	@Override
	public DescriptorContext getElementDescriptor(int index) {
		return this.elementDescriptor.getElementDescriptor(index);
	}

	@Override
	public List getAnnotations() {
		return EmptyArgs.INSTANCE;
	}

	@Override
	public TextAndUiUtils getKind() {
		return ListKind.INSTANCE;
	}

	@Override
	public String getSerialName() {
		return serialName;
	}

	@Override
	public boolean isInline() {
		return false;
	}
}
