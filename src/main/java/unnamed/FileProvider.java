/*
 * Interface for any object that can hand back a File on request.
 */
package unnamed;

import java.io.File;

public interface FileProvider
{
  File getFile();
}
