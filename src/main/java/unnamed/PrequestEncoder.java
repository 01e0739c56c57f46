/*
 * Singleton encoder that writes a Prequest's held value to a DataWriter under the field name
 * prequest; both arguments are cast, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements Encoder {
   public static final PrequestEncoder INSTANCE = new PrequestEncoder();
   public static final FieldName PREQUEST_KEY;

   @Override
   public final void encode(Object object, Object encoding) throws IOException {
      ((DataWriter) encoding).add(PrequestEncoder.PREQUEST_KEY, ((PrequestHolder) ((Prequest) object)).value);
   }

   static {
      PREQUEST_KEY = FieldName.of("prequest");
   }

}
