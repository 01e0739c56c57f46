/*
 * Runs one of several actions on a held Context when invoked with a single untyped value, and the
 * mode byte fixed at construction picks the action. The value is cast to the type the chosen mode
 * expects, so passing the wrong type for a mode throws a ClassCastException. Most modes open a
 * URL, register the context in a service module or show a no-connection prompt, and then return
 * Unit. Mode 3 instead builds a controller, restores its saved navigation state from a Bundle and
 * returns that controller.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle

public class ContextAction(
    val context: Context,
    val mode: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val context = this.context
        when (this.mode.toInt()) {
        0 -> {
                val url = value as String
                AppHelpers2.openUrlInBrowser(context, url, 6, null)
                return Unit
            }
        1 -> {
                value as Int
                AppHelpers2.openUrlInBrowser(context, "https://play.google.com/store/apps/details?id=com.example.app", 6, null)
                return Unit
            }
        2 -> {
                val module = value as ServiceModule
                // Only an Application goes through addFactory plus a hand-built mapping. Any other
                // Context goes through ModuleUtils.registerDefinition under the Context type
                // alone, with a ContextDefinition built from 1 instead of 0.
                if (context is Application) {
                    val definition = ContextDefinition(context, 0)
                    val qualifier = RootScopeRegistry.ROOT_ID
                    val kind = DefinitionKind.Singleton
                    val emptyArgs = EmptyArgs
                    val typeFactory = TypeReflection.typeFactory
                    val serviceDefinition = ServiceDefinition(qualifier, typeFactory.forType(Application::class.java), definition, emptyArgs)
                    val factory = SingletonFactory(serviceDefinition)
                    module.addFactory(factory)
                    // The application instance is also bound as a plain Context.
                    val contextType = typeFactory.forType(Context::class.java)
                    serviceDefinition.secondaryTypes.add(contextType)
                    // The key joins the Context type's full name, an empty middle part and the
                    // root scope qualifier with colons. It is put straight into module.mappings
                    // and points at the same singleton factory that serves the Application type.
                    val key = StringBuilder(TypeNames.fullName(contextType)).append(':').append("").append(':').append(qualifier).toString()
                    module.mappings.put(key, factory)
                } else {
                    val definition = ContextDefinition(context, 1)
                    val qualifier = RootScopeRegistry.ROOT_ID
                    val kind = DefinitionKind.Singleton
                    val emptyArgs = EmptyArgs
                    ModuleUtils.registerDefinition(ServiceDefinition(qualifier, TypeReflection.typeFactory.forType(Context::class.java), definition, emptyArgs), module)
                }

                return Unit
            }
        3 -> {
                val bundle = value as Bundle?
                val controller = AppUtils3.createImageLoader(context)
                // The controller comes from AppUtils3.createImageLoader. Its context's class
                // loader is set on the bundle before any Parcelable is read from it, so the saved
                // classes can be found.
                if (bundle != null) {
                    bundle.setClassLoader(controller.context.classLoader)
                }

                val state = controller.state
                val backStackStates = state.backStackStates
                if (bundle != null) {
                    // An absent key leaves navigatorState null. A key that is present but holds
                    // null counts as broken saved state: throwMissingSavedState is called and a
                    // NullPointerException follows. The other restored keys below follow the same
                    // rule.
                    val navigatorState: Bundle?
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                        if (navigatorState == null) {
                            CodecUtils.throwMissingSavedState("android-support-nav:controller:navigatorState")
                            throw NullPointerException()
                        }
                    } else {
                        navigatorState = null
                    }

                    state.navigatorState = navigatorState
                    state.backStack = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        (WidgetUtils2.getParcelableList("android-support-nav:controller:backStack", bundle) as List<Bundle>).toTypedArray()
                    else null
                    // Existing per-id back stack states are cleared first, so restored entries
                    // never mix with earlier ones.
                    backStackStates.clear()
                    // Ids are restored only when both arrays are present. ids[i] is paired with
                    // destIds[i], so ids must hold at least as many entries as destIds or indexing
                    // throws. For example, destIds [5, 7] with ids ["a", ""] stores 5 → "a" and 7
                    // → null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (destIds == null) {
                            CodecUtils.throwMissingSavedState("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }

                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (ids == null) {
                            CodecUtils.throwMissingSavedState("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }

                        var index = 0
                        for (destId in destIds) {
                            val next = index + 1
                            // An empty id is stored as null.
                            state.backStackIds.put(destId, if (ids[index] != "") ids[index] else null)
                            index = next
                        }
                    }

                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stateIds == null) {
                            CodecUtils.throwMissingSavedState("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }

                        // Each listed id is restored only if its own suffixed key exists, and ids
                        // without a key are skipped. Its bundles become SavedEntryState objects in
                        // stored order.
                        for (id in stateIds) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val entries = WidgetUtils2.getParcelableList("android-support-nav:controller:backStackStates:$id", bundle) as List<Bundle>
                                val deque = StateDeque<SavedEntryState>(entries.size)
                                for (entry in entries) {
                                    deque.addLast(SavedEntryState(entry))
                                }

                                backStackStates.put(id, deque)
                            }
                        }
                    }
                }

                if (bundle != null) {
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key reads as false with one default and true with the other.
                    val deepLinkHandled: Boolean?
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null
                    } else {
                        deepLinkHandled = handled
                    }

                    // The null case falls back to false, so the flag ends up equal to handled: a
                    // missing key or false gives false, and true gives true.
                    controller.deepLinkHandled = deepLinkHandled ?: false
                }

                return controller
            }
        4 -> {
                val item = value as LabeledItem
                val url = item.url
                // An empty URL opens nothing. Otherwise the item's label is passed along with the
                // URL.
                if (url.length > 0) {
                    AppHelpers2.openUrlInBrowser(context, url, 4, item.label)
                }

                return Unit
            }
        5 -> {
                // Modes 5, 6 and the fallback, which also catches any other mode value, differ
                // only in which class's classInitMarker they read. Each shows the prompt only when
                // not connected.
                val connected = value as Boolean
                val marker = MatchesFragment.classInitMarker
                if (!connected) {
                    ConnectivityUtil.promptNoInternetConnection(context)
                }

                return Unit
            }
        6 -> {
                val connected = value as Boolean
                val marker = PagerHost.classInitMarker
                if (!connected) {
                    ConnectivityUtil.promptNoInternetConnection(context)
                }

                return Unit
            }
        else -> {
                val connected = value as Boolean
                val marker = com.ixsafen.blazesdk.features.videos.players.ui.VideoPlayerFragment.classInitMarker
                if (!connected) {
                    ConnectivityUtil.promptNoInternetConnection(context)
                }

                return Unit
            }
        }
    }
}
