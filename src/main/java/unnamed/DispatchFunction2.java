/*
 * Packs many unrelated zero-argument callbacks into one Function0. Each instance pairs a kind byte
 * with one target object, and invoke switches on the kind, casts the target to the type that kind
 * expects and runs one action on it. Some branches build and return a new object: a database
 * helper, memory and disk caches, a review client or an input connection. Others act only for
 * their side effects and return Unit, and a few return a Boolean. Both fields are final and set
 * only in the constructors, so an instance runs the same branch on every call, and any throwable
 * leaves invoke through a helper that rethrows it unwrapped.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.FileStorage;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.work.WorkerParameters;

import com.ixsafen.blazesdk.ads.ima.exo_player.ImaPresenterActivity;
import com.ixsafen.blazesdk.features.moments.players.ui.MomentsPlayerActivity;

import es.zenvivex.app.LaLigaOficialApp;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DispatchFunction2 implements Function0 {
   /**
    * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls to
    * the default SizeProvider branch.
    */
   public final byte kind;
   /**
    * Receiver for the chosen branch, cast there to the type that kind expects; a mismatched object
    * fails with ClassCastException, which leaves invoke unchanged.
    */
   public final Object target;

   public DispatchFunction2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Fixes kind at 0, so invoke runs the widget task and returns true.
    */
   public DispatchFunction2(final WidgetUpdateTask task, final WidgetStyle style) {
      this.kind = 0;
      this.target = task;
   }

   @Override
   public final Object invoke() {
      try {
         final byte kind = this.kind;
         // Shared scratch locals: result backs the Boolean branches, target holds the value
         // returned on the error paths and the lookup result of kind 16, and file marks an
         // existing preferences file.
         boolean result = true;
         Object target = null;
         File file = null;
         switch (kind) {
            case 0: {
               ((WidgetUpdateTask) this.target).invoke();
               return Boolean.TRUE;
            }
            case 1: {
               return FileStorage.a((File) this.target);
            }
            case 2: {
               ((LatchHolder) this.target).latch.await();
               return Unit.INSTANCE;
            }
            case 3: {
               ((OverlayInfo) this.target).refresh();
               return Unit.INSTANCE;
            }
            case 4: {
               final DatabaseHelperConfig config = (DatabaseHelperConfig) this.target;
               final String name = config.name;
               SQLiteOpenHelper sqLiteOpenHelper;
               // Only a named database can be moved: with a name and useNoBackupDirectory set, the
               // helper gets the absolute path under the no-backup files directory, e.g. "app.db"
               // becomes <noBackupDir>/app.db; a null name is passed through unchanged.
               if (name != null && config.useNoBackupDirectory) {
                  sqLiteOpenHelper = new DatabaseOpenHelper(config.context, new File(config.context.getNoBackupFilesDir(), name).getAbsolutePath(), new DispatchHolder((byte) 14), config.callback, config.allowDataLossOnRecovery);
               } else {
                  sqLiteOpenHelper = new DatabaseOpenHelper(config.context, name, new DispatchHolder((byte) 14), config.callback, config.allowDataLossOnRecovery);
               }
               // Write-ahead logging is applied to the new helper before it is returned, so
               // callers receive it already configured.
               sqLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
               return sqLiteOpenHelper;
            }
            case 5: {
               final GlanceIdProvider glanceIdProvider = (GlanceIdProvider) this.target;
               // The static lock keeps creation to one caller at a time; once the static field is
               // set, later calls skip creation and return the cached store.
               synchronized (GlanceIdProvider.lock) {
                  DataStore store = GlanceIdProvider.dataStore;
                  if (store == null) {
                     final Context context = glanceIdProvider.context;
                     final String string = "GlanceAppWidgetManager";
                     final File preferencesFile = PreferenceDataStoreFile.preferencesDataStoreFile(context, string);
                     // file and target are set only when the file already exists, so the delete
                     // below runs only on an existing file, and only before the store is first
                     // built.
                     if (preferencesFile.exists()) {
                        file = preferencesFile;
                        target = file;
                     }
                     if (target != null) {
                        file.delete();
                     }
                     final Context context2 = glanceIdProvider.context;
                     final Provider2[] properties = DataStoreProperties.properties;
                     // The store comes from the delegate's first property and is cached in the
                     // static field for later calls.
                     store = (DataStore) GlanceIdProvider.dataStoreDelegate.getValue(context2, DataStoreProperties.properties[0]);
                     GlanceIdProvider.dataStore = store;
                  }
                  return store;
               }
            }
            case 6: {
               final HomeViewModel homeViewModel = (HomeViewModel) this.target;
               // Launches the work in the view model's scope and returns Unit at once without
               // waiting for it.
               UiHelpers2.startCoroutineAsync(ScopeUtils.getViewModelScope(homeViewModel), null, null, new CoroutineBlock(homeViewModel, null, (byte) 9), 3);
               return Unit.INSTANCE;
            }
            case 7: {
               final FrameConnection connection = (FrameConnection) this.target;
               // getClass() here only forces a NullPointerException on a null connection.
               connection.getClass();
               try {
                  connection.writer.ping(2, 0, false);
               } catch (final IOException cause) {
                  // A failed write closes the connection, passing PROTOCOL_ERROR as both codes
                  // along with the cause; the branch still returns Unit.
                  final ProtocolErrorCode protocolError = ProtocolErrorCode.PROTOCOL_ERROR;
                  connection.close(protocolError, protocolError, cause);
               }
               return Unit.INSTANCE;
            }
            case 8: {
               return ImaPresenterActivity.o((ImaPresenterActivity) this.target);
            }
            case 9: {
               final Context context3 = (Context) ((Navigator2) this.target).context;
               // Cache share of the app's memory class: 0.15 on low-RAM devices, else 0.2; if the
               // ActivityManager lookup throws, the default 0.2 stays.
               double percent = 0.2;
               try {
                  final Object systemService = context3.getSystemService(ActivityManager.class);
                  systemService.getClass();
                  if (((ActivityManager) systemService).isLowRamDevice()) {
                     percent = 0.15;
                  } else {
                     percent = 0.2;
                  }
               } catch (final Exception ex) {
               }
               // Both values chosen above pass this range check, so the argumentError path is
               // reached only if those percentages change.
               if (0.0 <= percent && percent <= 1.0) {
                  final WeakCache weakCache = new WeakCache((byte) 0);
                  // Used when the memory-class lookup throws.
                  int defaultMemoryClass = 256;
                  int memoryClass;
                  try {
                     final Object systemService2 = context3.getSystemService(ActivityManager.class);
                     systemService2.getClass();
                     final ActivityManager activityManager = (ActivityManager) systemService2;
                     // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                     if ((context3.getApplicationInfo().flags & 0x100000) != 0x0) {
                        memoryClass = activityManager.getLargeMemoryClass();
                     } else {
                        memoryClass = activityManager.getMemoryClass();
                     }
                  } catch (final Exception ex2) {
                     memoryClass = defaultMemoryClass;
                  }
                  // Strong cache size in bytes is percent × memoryClass × 1048576; e.g. 0.2 × 256
                  // × 1048576 = 53687091.2, truncated to 53687091. The same weak cache is handed
                  // to both the strong cache and MemoryCacheImpl.
                  return new MemoryCacheImpl(new StrongCache((long) (percent * (memoryClass * 1048576L)), weakCache), weakCache);
               } else {
                  Checks.argumentError("percent must be in the range [0.0, 1.0].");
                  return target;
               }
            }
            case 10: {
               final Context applicationContext = ((InAppReviewLauncher) this.target).context.getApplicationContext();
               Context appContext;
               // Uses the application context when it is non-null, else the launcher's own
               // context.
               if (applicationContext != null) {
                  appContext = applicationContext;
               } else {
                  appContext = ((InAppReviewLauncher) this.target).context;
               }
               return new ReviewClient(new ReviewService(appContext));
            }
            case 11: {
               return SharedHelpers2.getDurationScale(((CoroutineScope2) this.target).getCoroutineContext());
            }
            case 12: {
               // Looks up the input-method service from the view's context; getClass() throws on a
               // null result before the cast.
               final Object systemService3 = ((View) ((ViewTarget) this.target).view).getContext().getSystemService("input_method");
               systemService3.getClass();
               return (InputMethodManager) systemService3;
            }
            case 13: {
               // Same lookup as kind 12, reached through a different holder type.
               final Object systemService4 = ((View) ((VideoLikedStatusDeleteAdapter) this.target).view).getContext().getSystemService("input_method");
               systemService4.getClass();
               return (InputMethodManager) systemService4;
            }
            case 14: {
               final FrameTicker ticker = (FrameTicker) this.target;
               final long longValue = ((Number) ticker.nanoTimeProvider.invoke()).longValue();
               final DragState ref$LongRef = new DragState();
               final DragState ref$LongRef2 = new DragState();
               // Both values are read under the ticker's lock: nanoseconds elapsed since the last
               // tick, and the frame interval, e.g. 60 fps gives 1000000000 / 60 = 16666666 ns; a
               // framesPerSecond of 0 throws ArithmeticException, rethrown by the outer catch.
               synchronized (ticker.lock) {
                  ref$LongRef.value = longValue - ticker.lastTickNanos;
                  ref$LongRef2.value = 1000000000L / ticker.framesPerSecond;
               }
               // The coroutine receives both holders, the ticker and the current time; invoke
               // returns without waiting for it.
               UiHelpers2.startCoroutineAsync(ticker.scope, null, null, new TimedSequenceCoroutine(ref$LongRef, ref$LongRef2, ticker, longValue, null), 3);
               return Unit.INSTANCE;
            }
            case 15: {
               final Provider4 provider4 = ((DatabaseHolder) this.target).database;
               // Returns false only when the database is in compatibility mode and not open
               // internally; every other case returns true.
               if (provider4.inCompatibilityMode() && !provider4.isOpenInternal$room_runtime()) {
                  result = false;
               }
               return result;
            }
            case 16: {
               // Resolves a class reference for the target Class and asks the root scope of the
               // started application for an instance; with no application holder set, stateError
               // is called and target stays null.
               final ClientContext referenceClass = ReflectionSupport.factory.classFor((Class) this.target);
               final KoinHolder koinHolder = CoroutineKeys.koinApplication;
               if (koinHolder != null) {
                  target = koinHolder.koin.rootScope.get(referenceClass, null, null);
               } else {
                  Checks.stateError("KoinApplication has not been started");
               }
               return target;
            }
            case 17: {
               return ListCopies.fromParameters((WorkerParameters) this.target);
            }
            case 18: {
               // True only when the range has an end.
               if (((DateRange) this.target).getEnd() == null) {
                  result = false;
               }
               return result;
            }
            case 19: {
               final LaLigaOficialApp laLigaOficialApp = (LaLigaOficialApp) this.target;
               final int default_FLAG = LaLigaOficialApp.DEFAULT_FLAG;
               final DiskFileSystem system = FileSystemHolder.system;
               final kotlin.coroutines.g cleanupContext = kotlin.coroutines.g.d;
               String path = StoragePath.separator;
               // The disk cache lives in the image_cache child of the application's cache
               // directory.
               final StoragePath directory = PathFactory.fromFile(FileHelpers.child(laLigaOficialApp.getApplicationContext().getCacheDir(), "image_cache"));
               long maxSize = 10485760L;
               try {
                  final File directoryFile = directory.toFile();
                  // mkdir's result is ignored, so an existing directory is fine; StatFs then
                  // measures the volume that holds it.
                  directoryFile.mkdir();
                  path = directoryFile.getAbsolutePath();
                  // E.g. 4096-byte blocks × 10,000,000 blocks = 40,960,000,000 bytes; 2% is
                  // 819,200,000, above the cap, so 262144000 is used.
                  final StatFs statFs = new StatFs(path);
                  final long blockCount = statFs.getBlockCountLong();
                  // 2% of the volume, kept between 10 MB and 250 MB
                  maxSize = CoercionUtils.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
               } catch (final Exception ex3) {
                  // Any exception while sizing falls back to the 10 MB minimum.
                  maxSize = 10485760L;
               }
               return new DiskCacheImpl(maxSize, directory, system, cleanupContext);
            }
            case 20: {
               final LayoutDelegate layoutDelegate = ((ContentAlignment) this.target).layoutDelegate;
               // Marks the measure pass as invalidated, and the lookahead pass too when the node
               // has one.
               layoutDelegate.measurePass.invalidated = true;
               final LookaheadPass lookaheadPass = layoutDelegate.lookaheadPass;
               if (lookaheadPass != null) {
                  lookaheadPass.invalidated = true;
               }
               return Unit.INSTANCE;
            }
            case 21: {
               final CompositionController controller = (CompositionController) this.target;
               // Releases the host only while the controller is not yet disposed and a host
               // exists.
               if (!((Boolean) controller.disposedState.getValue())) {
                  final CompositionHost host = controller.host;
                  if (host != null) {
                     host.release();
                  }
               }
               return Unit.INSTANCE;
            }
            case 22: {
               return ((UiSnapshot) ((StateOwner) this.target).state.getValue()).content;
            }
            case 23: {
               final TransitionScope transitionScope = (TransitionScope) this.target;
               final boolean fullEditor = false;
               // false makes this connection not a full editor.
               return new BaseInputConnection(transitionScope.view, fullEditor);
            }
            case 24: {
               final ValuesStore store = (ValuesStore) ((StoreHolder) this.target).owner.store;
               // A suspended store is skipped; otherwise a second entry reaches fail, and entered
               // is set only after onEnter returns, so an onEnter that throws leaves it false.
               if (!store.suspended) {
                  if (store.entered) {
                     RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                  }
                  store.onEnter();
                  store.entered = true;
               }
               return Unit.INSTANCE;
            }
            case 25: {
               ((ActionNode) this.target).onAction.invoke();
               return Unit.INSTANCE;
            }
            case 26: {
               final NodeInvalidator invalidator = (NodeInvalidator) this.target;
               // The scheduled flag is reset before any node is dispatched.
               invalidator.scheduled = false;
               final HashSet set = new HashSet();
               final VectorList layoutNodes = invalidator.layoutNodes;
               if (layoutNodes != null) {
                  final Object[] layoutItems = layoutNodes.items;
                  final int layoutCount = layoutNodes.size;
                  // Layout nodes and their data are parallel lists: item i pairs with data entry
                  // i, and only an attached head node is dispatched; both lists are cleared
                  // afterwards so each entry is handled once.
                  for (int i = 0; i < layoutCount; ++i) {
                     final ContentAlignment contentAlignment = (ContentAlignment) layoutItems[i];
                     VectorList layoutData = invalidator.layoutNodeData;
                     if (layoutData == null) {
                        layoutData = new VectorList();
                        invalidator.layoutNodeData = layoutData;
                     }
                     final NodeData nodeData = (NodeData) layoutData.get(i);
                     final Node node = (Node) contentAlignment.nodes.head;
                     if (node.isAttached) {
                        NodeInvalidator.dispatch(node, nodeData);
                     }
                  }
                  layoutNodes.clear();
                  final VectorList layoutData = invalidator.layoutNodeData;
                  if (layoutData != null) {
                     layoutData.clear();
                  }
               }
               final VectorList pendingNodes = invalidator.pendingNodes;
               if (pendingNodes != null) {
                  final Object[] pendingItems = pendingNodes.items;
                  final int pendingCount = pendingNodes.size;
                  // Pending nodes use the same pairing by index, are dispatched only when
                  // attached, and both lists are cleared afterwards.
                  for (int j = 0; j < pendingCount; ++j) {
                     final InvalidatableNode pendingNode = (InvalidatableNode) pendingItems[j];
                     VectorList pendingData = invalidator.pendingNodeData;
                     if (pendingData == null) {
                        pendingData = new VectorList();
                        invalidator.pendingNodeData = pendingData;
                     }
                     final NodeData nodeData = (NodeData) pendingData.get(j);
                     if (pendingNode.isAttached) {
                        NodeInvalidator.dispatch(pendingNode, nodeData);
                     }
                  }
                  pendingNodes.clear();
                  final VectorList pendingData = invalidator.pendingNodeData;
                  if (pendingData != null) {
                     pendingData.clear();
                  }
               }
               for (final InvalidatableNode node : (HashSet<InvalidatableNode>) set) {
                  node.invalidate();
               }
               return Unit.INSTANCE;
            }
            case 27: {
               final MomentsPlayerActivity activity = (MomentsPlayerActivity) this.target;
               final MomentsPlayerActivity.a companion = MomentsPlayerActivity.w;
               // Finishes the activity and returns Unit.
               activity.finish();
               return Unit.INSTANCE;
            }
            case 28: {
               final BackStackEntry backStackEntry = (BackStackEntry) this.target;
               // The handle is available only after the entry is added and before it is destroyed;
               // outside that window stateError is called.
               if (!backStackEntry.isAdded) {
                  Checks.stateError("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                  return target;
               }
               if (backStackEntry.lifecycleRegistry.state == LifecycleState.DESTROYED) {
                  Checks.stateError("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                  return target;
               }
               final ModelFactory factory = (ModelFactory) backStackEntry.defaultFactory.getValue();
               final ModelExtras extras = SharedHelpers2.defaultViewModelExtras(backStackEntry);
               // These getClass() calls throw on a null factory or extras before the provider is
               // built from them and the entry's store.
               factory.getClass();
               extras.getClass();
               final ModelStore viewModelStore = backStackEntry.getViewModelStore();
               final ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
               final ClientContext modelClass = ReflectionSupport.factory.classFor(SavedStateModel.class);
               final String qualifiedName = modelClass.getQualifiedName();
               // A null qualified name, as local or anonymous classes have, leads to argumentError
               // instead.
               if (qualifiedName != null) {
                  // The model is looked up under the default-key prefix joined with the qualified
                  // name of SavedStateModel.
                  return ((SavedStateModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
               }
               Checks.argumentError("Local and anonymous classes can not be ViewModels");
               return target;
            }
            default: {
               // Any kind outside 0–28 wraps the target IntRange in a SizeProvider with 0.0f.
               return new SizeProvider((IntRange) this.target, 0.0f);
            }
         }
      } catch (final Throwable thrown) {
         // Every throwable, checked or not, leaves through rethrowUnchecked without being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as it is whatever its type;
      // the RuntimeException return type lets callers write throw.
      throw (T) thrown;
   }
}
