/*
 * Filters ApplicationExitInfo records for one kind of process exit, chosen by caseId at
 * construction: 0 matches ANR exits and any other value matches out-of-memory kills. Each test
 * casts its argument, so anything other than an ApplicationExitInfo throws ClassCastException.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitInfoPredicate implements Predicate {

    public final byte caseId;

    @Override
    public boolean test(Object exitInfo) {
        switch (this.caseId) {
            case 0:
                return ((ApplicationExitInfo) exitInfo).getReason() == ApplicationExitInfo.REASON_ANR;
            default:
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) exitInfo;
                // Out-of-memory exits: reported as low memory with an "OOM" description, or a SIGKILL signal.
                boolean lowMemory = applicationExitInfo.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM");
                // A SIGKILL signal counts on its own, with no description check, unlike the
                // low-memory reason.
                boolean killed = applicationExitInfo.getReason() == ApplicationExitInfo.REASON_SIGNALED && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
                if (lowMemory || killed) {
                    return true;
                }
                return false;
        }
    }

    public ExitInfoPredicate(byte caseId) {
        this.caseId = caseId;
    }
}
