package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one process-wide, copy-on-write list of KMS clients and a helper that always throws. With
 * any client registered, it throws what NumericStringHelpers.castNextFailure builds from the
 * iterator; with none, it throws GeneralSecurityException naming the requested client.
 */
public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static void throwNoClientFound(String clientName) throws GeneralSecurityException {
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            throw NumericStringHelpers.castNextFailure(iterator);
        }
        // String.valueOf turns a null clientName into the text "null" rather than throwing.
        throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(clientName)));
    }
}
