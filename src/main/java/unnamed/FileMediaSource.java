/*
 * Turns a local File into a fetch result. The result holds a FileSource for the file's path on the
 * system file system and a MIME type looked up from the file name.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.text.StringsKt;

public final class FileMediaSource implements SourceFetcher {
   public final File file;

   public FileMediaSource(File file) {
      this.file = file;
   }

   @Override
   public final Object createSource(Continuation continuation) {
      String separator = FilePath.SEPARATOR;
      File file = this.file;
      FilePath path = FilePaths.of(file);
      FileSource source = new FileSource(path, FileSystem.SYSTEM, null, null);
      MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
      String name = file.getName();
      name.getClass();
      // MimeTypeMap returns null for an extension it does not know, so the MIME type may be null.
      return new FetchResult(source, mimeTypeMap.getMimeTypeFromExtension(StringsKt.V('.', name, "")), 3);
   }
}
