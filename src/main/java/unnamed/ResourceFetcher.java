/*
 * Resolves and sends ad tracking URLs. loadUrls turns each URL into a future, resolved by the URL
 * matcher when the matching flag is on and the URL qualifies, and otherwise available at once.
 * Each future is handed to a callback carrying the given index, run on the direct executor.
 * sendUrls either pings each URL at once through the sender or, when the config defers pings,
 * posts a timestamped record to the dispatcher's store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class ResourceFetcher {
   public final PingSender sender;
   public final PingDispatcher dispatcher;
   public final FirstResponse config;
   public final FetchResult fetchResult;
   public final UrlMatcher urlMatcher;
   public final RequestStore requestStore;

   public ResourceFetcher(PingSender sender, PingDispatcher dispatcher, FirstResponse config, FetchResult fetchResult, UrlMatcher urlMatcher, RequestStore requestStore) {
      this.config = config;
      this.fetchResult = fetchResult;
      this.sender = sender;
      this.dispatcher = dispatcher;
      this.urlMatcher = urlMatcher;
      this.requestStore = requestStore;
   }

   public final void loadUrls(ArrayList list, int index) {
      for (String url : (ArrayList<String>) list) {
         FlagKey flag = AdFlags2.urlMatching;
         InputFuture future;
         if ((Boolean) FlagProvider.instance.flags.get(flag) && UrlMatcher.isEligible(url)) {
            Random random = AdRandom.instance.random;
            future = urlMatcher.resolve(url, random);
         } else {
            future = AppUtils4.ofNullable(url);
         }
         // Each URL gets its own callback, and all of them carry the same index.
         CallbackBridge callback = new CallbackBridge(this, index, (byte) 20);
         ListeningExecutor executor = DirectExecutor2.direct;
         future.addListener(new FutureListenerRunnable(future, callback, (byte) 0), executor);
      }
   }

   public final void sendUrls(ArrayList list, TrackingInfo trackingInfo) {
      for (String url : (ArrayList<String>) list) {
         FirstResponse config = this.config;
         // Immediate sends pass the config's ping config and the request store to the sender.
         if (!config.deferPings) {
            RequestStore requestStore = this.requestStore;
            PingConfig pingConfig = config.pingConfig;
            this.sender.send(url, pingConfig, requestStore, trackingInfo);
            continue;
         }
         String requestId = this.fetchResult.requestId;
         PingDispatcher dispatcher = this.dispatcher;
         // These getClass calls only null-check the dispatcher and clock; the time comes from
         // System.currentTimeMillis.
         dispatcher.getClass();
         AppServices.clock.getClass();
         long currentTimeMillis = System.currentTimeMillis();
         // Each deferred record ties the URL to the current request id and time, and is posted as
         // a DataHolder task.
         PingRecord record = new PingRecord(2, currentTimeMillis, requestId, url);
         PingStore store = dispatcher.store;
         store.getClass();
         store.post(new DataHolder(store, record, (byte) 29));
      }
   }
}
