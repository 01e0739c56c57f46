/*
 * Contract for objects that write themselves to an Android JsonWriter.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {

  void writeTo(JsonWriter writer) throws IOException;

}
