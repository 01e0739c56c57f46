/*
 * Callbacks for a transfer's lifecycle, each keyed by an int id and a PeriodKey: started,
 * progress, finished, retry, cancelled, and error with its IOException and a handled flag.
 */
package unnamed;

import java.io.IOException;

public interface TransferListener {
  void onStarted(int id, PeriodKey consumer, ConsumerListener media);

  void onProgress(int id, PeriodKey consumer, ConsumerTarget progress, ConsumerListener data, int extra);

  void onFinished(int id, PeriodKey consumer, ConsumerListener success);

  void onRetry(int id, PeriodKey consumer, ConsumerTarget retry, ConsumerListener blocking);

  void onCancelled(int id, PeriodKey consumer, ConsumerTarget cancel, ConsumerListener blocking);

  void onError(int id, PeriodKey consumer, ConsumerTarget path, ConsumerListener length, IOException data, boolean handled);
}
