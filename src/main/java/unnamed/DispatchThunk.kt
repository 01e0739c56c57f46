/*
 * Runs one of several deferred actions when invoked as a no-argument function, chosen by caseId
 * and fed by target, arg1 and arg2. The three fields mean different things in each case, so each
 * branch casts them to the types it needs, and a mismatch throws ClassCastException. Any caseId
 * other than 0 to 4 falls to the last branch, which launches a coroutine.
 */
package unnamed

import com.lansano.otpublishers.headless.Public.OTCallback

import java.io.ByteArrayInputStream

internal class DispatchThunk(
    private val target: Any,
    private val arg1: Any,
    private val arg2: Any,
    private val caseId: Byte
) : LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            // Case 0 takes its decode options from arg2's holder value, which must be a
            // DecoderConfig when invoke runs.
            0.toByte() -> (target as StreamDecoder).decode(
                arg1 as ByteArrayInputStream,
                ((arg2 as DecoderSource).holder.value as DecoderConfig).options as DecodeOptions
            )
            1.toByte() -> {
                val ownerClass = arg1 as ReflectedClass
                val classData = arg2 as ReflectedClassData
                // Case 1 maps the classifier to a Java class, then checks the owner's direct
                // superclass before its interfaces, returning the generic form that keeps type
                // arguments.
                val classifier = (target as ReflectType).typeConstructor().declarationDescriptor()
                if (classifier is ClassSymbol) {
                    val concretetype = JavaClassMapper.toJavaClass(classifier)
                        ?: throw ReflectionError("Unsupported superclass of $ownerClass: $classifier")
                    val klass = classData.jClass
                    if (klass.superclass == concretetype) {
                        klass.genericSuperclass
                    } else {
                        // Java lists interfaces and generic interfaces in the same order, so this
                        // index picks the matching generic entry; a negative index means the class
                        // lacks this supertype.
                        val ptr = ArrayHelper.indexOf(concretetype, klass.interfaces)
                        if (ptr < 0) {
                            throw ReflectionError("No superclass of $ownerClass in Java reflection for $classifier")
                        }
                        klass.genericInterfaces[ptr]
                    }
                } else {
                    // A classifier that is not a ClassSymbol is reported through Checks.fail, and
                    // the branch then yields null.
                    Checks.fail(classifier, "Supertype not a class: ")
                    null
                }
            }
            2.toByte() -> {
                val scope = target as ResolverScope
                val storage = (scope.context.components as ResolverComponents).storage as LockStorage
                LockedLazyValue(storage, DeferredComputation(scope, arg1 as ResolveTarget, arg2 as CoroutineJobHolder))
            }
            3.toByte() -> {
                val x = target as ChunkProcessor
                val it = arg1 as String
                // Only KeySetObserver listeners receive arg2 and the key string; other listener
                // types are skipped, and the case returns Unit.
                for (obj in x.listeners) {
                    if (obj is KeySetObserver) {
                        obj.onChange(arg2, it)
                    }
                }
                Unit
            }
            4.toByte() -> {
                val x = target as ChunkProcessor
                val payload = arg1 as UpdatePayload
                val context = arg2 as UpdateContext
                for (obj in x.listeners) {
                    if (obj is UpdateObserver) {
                        obj.onUpdate(payload, context)
                    }
                }
                Unit
            }
            else -> {
                val flag = FlagHolder(0)
                flag.value = true
                val job = DividerComposables.newJob()
                val extraContext = Dispatcher2.shared
                // The scope joins a fresh job with the shared dispatcher, and the block gets the
                // flag, already set to true, on IODispatcherHolder.dispatcher.
                CoroutineLauncher.launch(
                    ComposeUtilsKt.createScope(kotlin.coroutines.e.c(job, extraContext)),
                    IODispatcherHolder.dispatcher,
                    null,
                    com.lansano.otpublishers.headless.cmp.api.f(
                        target as com.lansano.otpublishers.headless.Internal.Helper.d,
                        arg1 as String,
                        flag,
                        arg2 as OTCallback,
                        null
                    ),
                    2
                )
                Unit
            }
        }
    }
}
