/*
 * Connects RemoteSource to the repository: resolve casts its input to PostGuestUserUseCaseInput
 * and returns postGuestUser's result for that input and continuation.
 */
package unnamed;

public final class ResolverAdapter extends RemoteSource {

   public final UserDataRepository resolver;

   public ResolverAdapter(UserDataRepository resolver) {
      super((byte)1);
      this.resolver = resolver;
   }

   @Override
   public final Object resolve(Object input, SuspendLambda2 continuation) {
      PostGuestUserUseCaseInput connection = (PostGuestUserUseCaseInput)input;
      return this.resolver.postGuestUser(connection, continuation);
   }
}
