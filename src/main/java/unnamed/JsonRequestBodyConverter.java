/*
 * Serializes a value to UTF-8 JSON in memory and wraps the bytes as a body with a JSON content
 * type.
 */
package unnamed;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import kotlin.text.Regex;

public final class JsonRequestBodyConverter implements ComponentSource {
	public static final ContentType MEDIA_TYPE;
	public final LabelFormatter jsonFactory;
	public final ValueWriter objectSerializer;

	static {
		Regex pattern = ContentType.PATTERN;
		// Parsed once and shared by every body this converter produces.
		MEDIA_TYPE = PlayerNames.parse("application/json; charset=UTF-8");
	}

	public JsonRequestBodyConverter(LabelFormatter jsonFactory, ValueWriter objectSerializer) {
		this.jsonFactory = jsonFactory;
		this.objectSerializer = objectSerializer;
	}

	@Override
	public final Object convert(Object value) {
		DataBuffer buffer = new DataBuffer();
		OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
		JsonOutput jsonGen = this.jsonFactory.createGenerator(writer);
		this.objectSerializer.write(jsonGen, value);
		// The generator is closed before the buffer is read, since the OutputStreamWriter can keep
		// encoded bytes until it is flushed.
		jsonGen.close();
		ByteSequence content = buffer.readByteSequence(buffer.size);
		int mode = RequestPayloads.MODE;
		return new EncodedBody(MEDIA_TYPE, content);
	}
}
