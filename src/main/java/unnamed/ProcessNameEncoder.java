/*
 * Serializes a process record: encode casts the value to ProcessInfo and the context to
 * DataWriter, then writes the name, pid, importance and default-process flag under the four static
 * keys, in that order.
 */
package unnamed;

import java.io.IOException;

public final class ProcessNameEncoder implements RecordEncoder {
   public static final ProcessNameEncoder INSTANCE = new ProcessNameEncoder();
   public static final FieldName processNameKey;
   public static final FieldName pidKey;
   public static final FieldName importanceKey;
   public static final FieldName defaultProcessKey;

   static {
      // Keys are created once at class load and shared by every encode call.
      processNameKey = FieldName.of("processName");
      pidKey = FieldName.of("pid");
      importanceKey = FieldName.of("importance");
      defaultProcessKey = FieldName.of("defaultProcess");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value of another type fails here with ClassCastException.
      ProcessInfo input = (ProcessInfo) value;
      DataWriter encoder = (DataWriter) context;
      encoder.writeObject(processNameKey, input.processName);
      encoder.writeInt(pidKey, input.pid);
      encoder.writeInt(importanceKey, input.importance);
      encoder.writeBoolean(defaultProcessKey, input.defaultProcess);
   }
}
