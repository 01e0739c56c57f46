/*
 * Contract for any object that can supply an InternalErrorLogId on request.
 */
package unnamed;

import com.ixsafen.blazesdk.logger.InternalErrorLogId;

public interface ErrorLogIdProvider {
    InternalErrorLogId getErrorLogId();
}
