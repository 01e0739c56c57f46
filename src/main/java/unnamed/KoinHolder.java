/*
 * Returns the globally started Koin application, logging an error and returning null when none has
 * been started.
 */
package unnamed;

public interface KoinHolder {
    static KoinApp getKoinApplication(KoinHolder holder) {
        holder.getClass();
        KoinApp value = CoroutineKeys.currentKoin;
        if(value != null) {
            return value;
        }
        Logger3.error("KoinApplication has not been started");
        return null;
    }
}
