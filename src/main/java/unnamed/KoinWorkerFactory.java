/*
 * WorkerManager factory whose type picks the strategy. Type 0 declines every worker. Type 1 looks
 * a provider up by class name and never returns a worker. Other types resolve the worker from the
 * started Koin application's root scope, using the class name as qualifier and the
 * WorkerParameters as parameters. A failed resolution gives null.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class KoinWorkerFactory extends WorkerFactoryBase implements KoinHolder {
   /**
    * Shared instance of type 0, whose createWorker only checks its arguments and returns null.
    */
   public static final KoinWorkerFactory FACTORY = new KoinWorkerFactory((byte)0);
   public final byte type;

    public KoinWorkerFactory(byte type) {
      super();
      this.type = type;
   }

   @Override
   public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
      byte type = this.type;
      ListenableWorker worker = null;
      Object result = null;
      switch (type) {
         case 0:
            context.getClass();
            workerClassName.getClass();
            workerParameters.getClass();
            return null;
         case 1:
            // An unknown class name gives a null provider, and the method returns null.
            WorkerProvider provider = (WorkerProvider)WorkerRegistry.PROVIDERS.get(workerClassName);
            if (provider != null) {
               provider.get().getClass();
               AutofillFillHelper.fail();
            }
            return null;
         default:
            context.getClass();
            workerClassName.getClass();
            workerParameters.getClass();
            // Koin must be started before workers can be created. Otherwise the illegal-state
            // branch is taken and worker stays null.
            KoinApp koinApp = CoroutineKeys.koinApp;
            if (koinApp != null) {
               // The worker's class name is the qualifier, so each worker definition is found by
               // its name.
               NamedQualifier qualifier = new NamedQualifier(workerClassName);
               // Wraps the WorkerParameters as the parameters handed to scope.get.
               DispatchFunction2 parameters = new DispatchFunction2(workerParameters, (byte)17);
               KoinScope scope = koinApp.koin.rootScope;
               ClientContext workerClass = ClassReflection.INSTANCE.classOf(ListenableWorker.class);
               KoinLogger logger = scope.koin.logger;
               try {
                  // lets the checked exception thrown from Kotlin code be caught here
                  if (false) {
                     throw (DefinitionException)null;
                  }
                  result = scope.get(workerClass, qualifier, parameters);
               } catch (DefinitionException e) {
                  ClassNames.nameOf(workerClass);
                  logger.getClass();
                  LogLevel level = LogLevel.DEBUG;
                  LogLevel.NONE.compareTo(level);
               }
               worker = (ListenableWorker)result;
            } else {
               Logger3.illegalState("KoinApplication has not been started");
            }
            return worker;
      }
   }
}
