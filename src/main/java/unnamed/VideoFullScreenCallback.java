/*
 * Turns a playback position in seconds into a video_full_screen route string built from the
 * SectionItems fields, then hands that string to the wrapped callback. Every kind value builds the
 * same string.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoFullScreenCallback implements Function1 {
  public final byte kind;
  public final Function1 callback;
  public final SectionItems video;

  public VideoFullScreenCallback(Function1 callback, SectionItems video, byte kind) {
    this.kind = kind;
    this.callback = callback;
    this.video = video;
  }

  @Override
  public final Object invoke(Object object) {
    try {
      byte b;

      b = kind;
      SectionItems video = this.video;
      Function1 callback = this.callback;
      // The argument must be a Float; any other type throws ClassCastException, and null throws on
      // unboxing.
      float seconds = (Float) object;

      switch (b) {
      case 0: {
        String id = video.d;
        int position = video.a;
        String title = video.b;
        // Only the title and field e are URL-encoded; id and position are inserted as they are.
        String utf8str = StandardCharsets.UTF_8.toString();
        // Example: id v1, position 3, title A B, e x and seconds 12.5 give
        // video_full_screen/v1/3/A+B/x?startSecond=12.5, because the encoder turns a space into +.
        callback.invoke("video_full_screen/" + id + "/" + position + "/" + URLEncoder.encode(title, utf8str) + "/" + URLEncoder.encode(video.e, utf8str) + "?startSecond=" + seconds);
        return Unit.INSTANCE;
      }

      case 1: {
        String id = video.d;
        int position = video.a;
        String title = video.b;
        String utf8str = StandardCharsets.UTF_8.toString();
        callback.invoke("video_full_screen/" + id + "/" + position + "/" + URLEncoder.encode(title, utf8str) + "/" + URLEncoder.encode(video.e, utf8str) + "?startSecond=" + seconds);
        return Unit.INSTANCE;
      }

      default: {
        String id = video.d;
        int position = video.a;
        String title = video.b;
        String utf8str = StandardCharsets.UTF_8.toString();
        callback.invoke("video_full_screen/" + id + "/" + position + "/" + URLEncoder.encode(title, utf8str) + "/" + URLEncoder.encode(video.e, utf8str) + "?startSecond=" + seconds);
        return Unit.INSTANCE;
      }
      }
    } catch (Throwable thrown) {
      // URLEncoder.encode with a charset name declares a checked exception; rethrow passes any
      // throwable on unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions unchanged without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
