/*
 * Builds a MessageSchema from two FieldInfo entries, DefaultValue.FIELD followed by the static
 * defaultSettings, and keeps it as descriptor. Every holder shares that one FieldSchema instance.
 */
package unnamed;

import java.nio.charset.Charset;

public final class MessageSchemaHolder {

    public final MessageSchema descriptor;

    public static final FieldSchema defaultSettings = new FieldSchema((byte) 9);

    public MessageSchemaHolder() {
        int i = SchemaDefaults.INITIAL_CAPACITY;
        FieldSchema fieldSchema = defaultSettings;
        MessageSchema messageSchema = new MessageSchema(new FieldInfo[]{DefaultValue.FIELD, fieldSchema});
        Charset charset = Charsets.DEFAULT;
        this.descriptor = messageSchema;
    }
}
