/*
 * Receives one report: level, error code, flavor and whether to show a toast.
 */
package unnamed;

public interface ReportSink {
    void report(String level, int errorCode, String flavor, boolean showToast);
}
