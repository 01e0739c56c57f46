/*
 * Task that, depending on kind, asks the client's measurement service for one value and hands it
 * the callback, or answers null when the task fails. Kinds 0 to 3 select app id, cached app
 * instance id, event id and screen name, and any other kind selects the screen class.
 */
package unnamed;

import java.util.Objects;

public final class GmpCallbackTask extends MeasurementTask {
   public final byte kind;
   public final ResultListener callback;
   public final AnalyticsCore client;

   /**
    * Unlike the four-argument constructor, this one rejects a null client with
    * NullPointerException, after kind and callback have been set.
    */
   public GmpCallbackTask(AnalyticsCore client, ResultListener callback, byte kind) {
      super(client, true);
      this.kind = kind;
      this.callback = callback;
      Objects.requireNonNull(client);
      this.client = client;
   }

   public GmpCallbackTask(AnalyticsCore client, ResultListener callback, byte kind, boolean unchecked) {
      super(client, true);
      this.kind = kind;
      this.callback = callback;
      this.client = client;
   }

   /**
    * The service is read from the client at execution time and passed through
    * MatchUiHelpers.requireNonNull before the call.
    */
   @Override
   public final void execute() {
      switch(this.kind) {
         case 0: {
            MeasurementService service = this.client.service;
            MatchUiHelpers.requireNonNull(service);
            service.getGmpAppId(this.callback);
            return;
         }
         case 1: {
            MeasurementService service = this.client.service;
            MatchUiHelpers.requireNonNull(service);
            service.getCachedAppInstanceId(this.callback);
            return;
         }
         case 2: {
            MeasurementService service = this.client.service;
            MatchUiHelpers.requireNonNull(service);
            service.generateEventId(this.callback);
            return;
         }
         case 3: {
            MeasurementService service = this.client.service;
            MatchUiHelpers.requireNonNull(service);
            service.getCurrentScreenName(this.callback);
            return;
         }
         default: {
            MeasurementService service = this.client.service;
            MatchUiHelpers.requireNonNull(service);
            service.getCurrentScreenClass(this.callback);
         }
      }
   }

   /**
    * Every kind answers the callback with null, so the listener still gets a result whenever fail
    * is called.
    */
   @Override
   public final void fail() {
      byte kind = this.kind;
      ResultListener callback = this.callback;

      switch(kind) {
         case 0:
            callback.onResult(null);
            return;
         case 1:
            callback.onResult(null);
            return;
         case 2:
            callback.onResult(null);
            return;
         case 3:
            callback.onResult(null);
            return;
         default:
            callback.onResult(null);
      }
   }
}
