/*
 * Returns a new DefaultClient on each call, and a null context fails with NullPointerException.
 */
package unnamed;

public final class ClientFactory implements ClientProvider {
   @Override
   public final ClientModel createClient(ClientContext context, CopiedParamMap adAvailability) {
      context.getClass();
      return new DefaultClient();
   }
}
