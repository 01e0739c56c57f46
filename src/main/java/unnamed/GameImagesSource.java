/*
 * Remote source that reads its input as a page number and fetches that page of game images from
 * the repository as a suspend call.
 */
package unnamed;

public final class GameImagesSource extends RemoteSource {
   public final SportsDataRepository source;

   public GameImagesSource(SportsDataRepository source) {
      super((byte) 1);
      this.source = source;
   }

   @Override
   public final Object fetch(Object input, SuspendCall continuation) {
      int page = ((Number) input).intValue();
      return this.source.getGameImages(page, continuation);
   }
}
