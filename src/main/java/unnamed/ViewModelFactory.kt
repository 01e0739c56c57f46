/*
 * Creates view models by one of three strategies chosen by kind. With 0, it builds an
 * activity-retained component from the application context and wraps it with a holder made from
 * the extras. With 1, it builds a view model component from a builder and a saved-state handle,
 * then resolves the requested class through a provider map or an assisted factory. With any other
 * value, it searches an array of initializers for the class. source must have the type each branch
 * casts it to, or the cast throws ClassCastException.
 */
package unnamed

import java.io.Closeable

class ViewModelFactory(
    val source: Any?,
    val kind: Byte,
) : i6b {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : c6b> a(
        modelClass: Class<VM>,
        extras: lx6,
    ): VM {
        // kind is widened to Int, so for example 2 or -1 falls to the else branch.
        return when (kind.toInt()) {
            // Builds the activity-retained component and wraps it together with its state holder
            0 -> {
                val holder = fk0(extras, 7.toByte())
                // source must be an `is`; its application context is resolved and cast to
                // SingletonComponentImpl, and only its singletonComponent is kept.
                val singletonComponent =
                    (kje.z(m9::class.java, zza.s((source as `is`).applicationContext)) as SingletonComponentImpl)
                        .singletonComponent
                // A new retained component is created on every call, and each one shares the same
                // singleton component.
                val component = ActivityRetainedComponentImpl(singletonComponent)
                // The cast to VM is unchecked, so a mismatch with modelClass only fails later,
                // where the caller uses the result.
                n9(component, holder) as VM
            }
            // Resolves a @HiltViewModel through the view model component's bindings
            1 -> {
                // Created before the view model so that its a() can be registered as a closeable
                // once the view model exists.
                val lifecycle = ip8()
                // The builder's singleton and retained components must be the Impl classes, or the
                // casts below throw.
                val builder = source as ViewModelComponentBuilder
                // The handle comes from the extras and goes into the component, so the providers
                // read from it can use that saved state.
                val savedStateHandle = cz8.a(extras)
                val component =
                    ViewModelComponentImpl(
                        builder.singletonComponent as SingletonComponentImpl,
                        builder.activityRetainedComponent as ActivityRetainedComponentImpl,
                        savedStateHandle,
                    )
                // The entry point is cast back to ViewModelComponentImpl so that its provider
                // fields can be read.
                val entryPoint = kje.z(og4::class.java, component) as ViewModelComponentImpl
                // 51 equals the number of providers registered by the C calls below.
                z54.q(51, "expectedSize")
                val viewModelMap = fwd(51, 7.toByte())
                // Each key is later compared with modelClass.name, so a provider is found only
                // when its key equals that exact string.
                viewModelMap.C("sm0", entryPoint.sm0Provider)
                viewModelMap.C("y11", entryPoint.y11Provider)
                viewModelMap.C("ub1", entryPoint.ub1Provider)
                viewModelMap.C("lc1", entryPoint.lc1Provider)
                viewModelMap.C("pk1", entryPoint.pk1Provider)
                viewModelMap.C("rm1", entryPoint.rm1Provider)
                viewModelMap.C("jz1", entryPoint.jz1Provider)
                viewModelMap.C("xz1", entryPoint.xz1Provider)
                viewModelMap.C("g62", entryPoint.g62Provider)
                viewModelMap.C("jb3", entryPoint.jb3Provider)
                viewModelMap.C("bo3", entryPoint.bo3Provider)
                viewModelMap.C("ho3", entryPoint.ho3Provider)
                viewModelMap.C("uu3", entryPoint.uu3Provider)
                viewModelMap.C("iv3", entryPoint.iv3Provider)
                viewModelMap.C("zw3", entryPoint.zw3Provider)
                viewModelMap.C("ba4", entryPoint.ba4Provider)
                viewModelMap.C("hd4", entryPoint.hd4Provider)
                viewModelMap.C("jm4", entryPoint.jm4Provider)
                viewModelMap.C("ru4", entryPoint.ru4Provider)
                viewModelMap.C("iv4", entryPoint.iv4Provider)
                viewModelMap.C("qv5", entryPoint.qv5Provider)
                viewModelMap.C("s56", entryPoint.s56Provider)
                viewModelMap.C("s96", entryPoint.s96Provider)
                viewModelMap.C("yk6", entryPoint.yk6Provider)
                viewModelMap.C("dp6", entryPoint.dp6Provider)
                viewModelMap.C("or6", entryPoint.or6Provider)
                viewModelMap.C("h67", entryPoint.h67Provider)
                viewModelMap.C("s97", entryPoint.s97Provider)
                viewModelMap.C("xv7", entryPoint.xv7Provider)
                viewModelMap.C("ew7", entryPoint.ew7Provider)
                viewModelMap.C("xx7", entryPoint.xx7Provider)
                viewModelMap.C("ma8", entryPoint.ma8Provider)
                viewModelMap.C("lb8", entryPoint.lb8Provider)
                viewModelMap.C("hb9", entryPoint.hb9Provider)
                viewModelMap.C("hn9", entryPoint.hn9Provider)
                viewModelMap.C("hp9", entryPoint.hp9Provider)
                viewModelMap.C("tr9", entryPoint.tr9Provider)
                viewModelMap.C("sr9", entryPoint.sr9Provider)
                viewModelMap.C("m4a", entryPoint.m4aProvider)
                viewModelMap.C("s5a", entryPoint.s5aProvider)
                viewModelMap.C("sba", entryPoint.sbaProvider)
                viewModelMap.C("xwa", entryPoint.xwaProvider)
                viewModelMap.C("jya", entryPoint.jyaProvider)
                viewModelMap.C("u4b", entryPoint.u4bProvider)
                viewModelMap.C("t9b", entryPoint.t9bProvider)
                viewModelMap.C("fab", entryPoint.fabProvider)
                viewModelMap.C("sab", entryPoint.sabProvider)
                viewModelMap.C("yab", entryPoint.yabProvider)
                viewModelMap.C("hcb", entryPoint.hcbProvider)
                viewModelMap.C("edb", entryPoint.edbProvider)
                viewModelMap.C("feb", entryPoint.febProvider)
                // This is null when no key matches; at most one of this provider and the assisted
                // factory may be present.
                val provider = viewModelMap.j(true).get(modelClass.name) as j78?
                val creationCallback = extras.a.get(pg4.d) as Function1<Any?, Any?>?
                kje.z(og4::class.java, component) as og4
                // The assisted factory is looked up by the class object itself, not by its name.
                val assistedFactory = oj8.M.get(modelClass)
                val viewModel: c6b
                // With no assisted factory, a provider is required and a creation callback is
                // forbidden. For example, with factory null, callback null and provider present,
                // provider.get() supplies the view model.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel.",
                        )
                    }
                    // A class found in neither map ends here with an error.
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                        )
                    }
                    // The provider's result is cast to c6b, so a provider that returns something
                    // else throws here.
                    viewModel = provider.get() as c6b
                } else {
                    // With an assisted factory present, a plain provider for the same class is an
                    // error.
                    if (provider != null) {
                        throw IllegalStateException(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras.",
                        )
                    }
                    // The callback receives the assisted factory, and whatever it returns becomes
                    // the view model.
                    viewModel = creationCallback.invoke(assistedFactory) as c6b
                }
                // Ties lifecycle.a() to the view model's closeables, so it runs when those are
                // closed.
                viewModel.addCloseable(Closeable { lifecycle.a() })
                viewModel as VM
            }
            // Picks the initializer registered for the requested class
            else -> {
                // Converts modelClass to the value the initializers' field a is compared with.
                val kClass = zh8.a.c(modelClass)
                // source must be an array of initializers here.
                val initializers = source as Array<e6b<*>>
                // The search runs over a copy of the array, and the first match wins, so a
                // duplicate later in the array is never used.
                val initializer = initializers.copyOf().firstOrNull { it.a == kClass }
                // A missing initializer and an initializer that returns null both reach the
                // exception, whose message uses kClass.g().
                val viewModel = initializer?.b?.invoke(extras) as c6b?
                viewModel as VM? ?: throw IllegalStateException("No initializer set for given class " + kClass.g())
            }
        }
    }
}
