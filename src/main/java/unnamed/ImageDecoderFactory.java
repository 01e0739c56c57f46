/*
 * Builds a platform ImageDecoder-based decoder for a fetched source, but only when the requested
 * bitmap config is ARGB_8888 or HARDWARE and the source converts to an ImageDecoder.Source. In
 * every other case it returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements DecoderFactory {
   public final ImageFetcher fetcher;

   public ImageDecoderFactory(ImageFetcher fetcher) {
      this.fetcher = fetcher;
   }

   @Override
   public final Decoder create(SourceResult result, ImageRequestOptions options) {
      Bitmap.Config config = BitmapConfigs.configOf(options);
      // Only these bitmap configs are decoded by the platform decoder.
      if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
         ImageDecoder.Source source = PermissionChecks.toDecoderSource(result.source, options);
         if (source != null) {
            return new PlatformImageDecoder(source, result.source, options, this.fetcher);
         }
      }
      return null;
   }
}
