/*
 * Groups unrelated helpers in one singleton: Java reflection type utilities, UI functions driven
 * by a composer, and small numeric, audio, slot-table and package helpers.
 * resolveSupertypeArgument feeds getSupertypeType's result into resolveTypeVariables, which
 * recurses through arrays, parameterized types and wildcards while sharing one HashMap of
 * in-progress and finished variables. Each UI function opens with comp.d0, folds per-argument
 * checks into dirty ints, runs its body or comp.U depending on comp.R, and, unless it returns
 * early, gives comp.t()'s result an object in d built from its own arguments. NavHost builds and
 * caches a graph, then passes it to NavHostContent. closeIcon uses closeIconCache, and removeRange
 * relies on findInsertionIndex.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.cardview.widget.CardView
import es.zenvivex.domain.model.widget.WidgetMatch
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import kotlin.collections.CollectionsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object UiHelpers4 {

    /**
     * Holds the icon built by closeIcon. It is null until the first call; after that, closeIcon
     * returns this object instead of building the path again.
     */
    var closeIconCache: nu4? = null
    const val ZERO: Int = 0

    val fastSpringSpec: if1 = if1(-945337262, jo6(12.toByte()), false)
    val slowSpringSpec: if1 = if1(1634000501, nf1(29.toByte()), false)
    val inlineCache: tk = tk(17.toByte())
    val lazyHolder: th9 = th9(1.toByte())
    val noopHolder: ph9 = ph9(0.toByte())
    val defaultHolder: w3f = w3f(18.toByte())

    /**
     * Shared zero-length array. It is passed as the lower bounds when resolveTypeVariables
     * rebuilds an upper-bounded wildcard, so no empty array is allocated for each call.
     */
    val EmptyTypeArray: Array<Type> = arrayOf()

    /**
     * Runs block and handler through kje.w inside an af wrapper. An le thrown from it makes this
     * function return normally, while any other exception still reaches the caller.
     */
    suspend fun awaitSuspend(block: Function0<*>, handler: Function2<*, *, *>) {
        try {
            kje.w(af(block, handler, null, 0.toByte()))
        } catch (e: le) {
            // Failures of this type end the block quietly.
        }
    }

    /**
     * Brings the background held in delegate.e in line with the given elevation and the CardView's
     * two padding flags, then sets the delegate's padding through V0. Padding is zero without
     * compat padding. Otherwise it grows with elevation and, when corner overlap is prevented,
     * also with the corner radius.
     */
    fun updateCardPadding(delegate: tle, elevation: Float) {
        val background = delegate.e as ss8
        val cardView = delegate.i_2 as CardView
        val useCompatPadding: Boolean = cardView.useCompatPadding
        val preventCornerOverlap: Boolean = cardView.preventCornerOverlap
        // The background is rewritten, its b(null) called and invalidateSelf run only when at
        // least one of the three values differs. Repeated calls with the same elevation and flags
        // therefore cause no redraw.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.b(null)
            background.invalidateSelf()
        }
        // Without compat padding, all four sides are zero and the size math below is skipped
        // entirely.
        if (!cardView.useCompatPadding) {
            delegate.V0(0, 0, 0, 0)
            return
        }
        // Read back after the update above, so the padding uses the elevation just stored rather
        // than the old one.
        val current = delegate.e as ss8
        val padding: Float = current.e
        val radius: Float = current.a
        // Worked case: elevation 4, radius 8 and preventCornerOverlap false give horizontal 4 and
        // vertical 6, so the padding is (4, 6, 4, 6). With the flag set, (1 - ts8.a) times the
        // radius is added on both axes.
        val horizontal: Float = if (cardView.preventCornerOverlap) {
            ((1.0 - ts8.a) * radius + padding).toFloat()
        } else {
            padding
        }
        // Rounded up, so a fractional value such as 4.2 becomes 5 and the padding is never smaller
        // than computed.
        val horizontalPadding: Int = Math.ceil(horizontal.toDouble()).toInt()
        // Top and bottom use one and a half times the elevation, so for any positive elevation the
        // vertical padding exceeds the horizontal one.
        val vertical: Float = if (cardView.preventCornerOverlap) {
            ((1.0 - ts8.a) * radius + padding * 1.5f).toFloat()
        } else {
            padding * 1.5f
        }
        val verticalPadding: Int = Math.ceil(vertical.toDouble()).toInt()
        delegate.V0(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Treats l as two floats packed in one Long, with the high word first and the low word second.
     * It subtracts f from each and floors both at zero. Example: halves 10.0 and 3.0 with f = 5
     * give 5.0 and 0.0, packed back the same way.
     */
    fun clampOffset(f: Float, l: Long): Long {
        val maxOf: Float = Math.max(0.0f, java.lang.Float.intBitsToFloat((l shr 32).toInt()) - f)
        val maxOf2: Float = Math.max(0.0f, java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt()) - f)
        // The low half is masked so that only its 32 bits land in the low word when it is widened
        // to Long.
        return (java.lang.Float.floatToRawIntBits(maxOf).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(maxOf2).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Builds an rgba string from the four channels. Locale.US keeps the decimal point a dot
     * whatever the default locale is. Example: opaque red gives rgba(255,0,0,1.000), and an alpha
     * of 128 prints as 0.502.
     */
    fun colorToRgbaString(i: Int): String {
        return String.format(
            Locale.US, "rgba(%d,%d,%d,%.3f)",
            Color.red(i), Color.green(i), Color.blue(i), Color.alpha(i) / 255.0
        )
    }

    // Converts a packed pair of ints into a packed pair of floats.
    fun roundOffset(l: Long): Long {
        // Each 32-bit half is read as a signed int and turned into a float. Example: a high half
        // of 3 and a low half of -2 become 3.0 and -2.0, each in its own half.
        val high: Long = java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong()
        // The low bits are masked because a negative float has its sign bit set, and widening that
        // int to Long would otherwise fill the high word with ones.
        return (java.lang.Float.floatToRawIntBits((l and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
            (high shl 32)
    }

    /**
     * Maps each of the eight primitive classes and void to its wrapper class. Any other class,
     * including the wrappers themselves, comes back unchanged. Example: Int's primitive class
     * yields java.lang.Integer.
     */
    fun toBoxedClass(c: Class<*>): Class<*> {
        if (c == Int::class.javaPrimitiveType) {
            return Int::class.javaObjectType
        }
        if (c == Float::class.javaPrimitiveType) {
            return Float::class.javaObjectType
        }
        if (c == Byte::class.javaPrimitiveType) {
            return Byte::class.javaObjectType
        }
        if (c == Double::class.javaPrimitiveType) {
            return Double::class.javaObjectType
        }
        if (c == Long::class.javaPrimitiveType) {
            return Long::class.javaObjectType
        }
        if (c == Char::class.javaPrimitiveType) {
            return Char::class.javaObjectType
        }
        if (c == Boolean::class.javaPrimitiveType) {
            return Boolean::class.javaObjectType
        }
        if (c == Short::class.javaPrimitiveType) {
            return Short::class.javaObjectType
        }
        // Void.TYPE, the primitive void class, maps to java.lang.Void. Every non-primitive class
        // falls through as it is.
        return if (c == Void.TYPE) Void::class.java else c
    }

    /**
     * Builds an apb element from state, the ContentEdge value, a vob made from state and the
     * EnabledWithCtrlKey mode, and returns what modifier.d gives back with that element.
     */
    fun withContentEdgeGesture(modifier: jt6, state: zob): jt6 {
        val edge = z19.ContentEdge
        val gesture = vob(state, null)
        val mode = gv6.EnabledWithCtrlKey
        return modifier.d(apb(state, edge, gesture, mode))
    }

    /**
     * Rebuilds a reflection Type as this code's own fza, gza or hza objects, so later steps work
     * on one form. Classes pass through unless they are arrays. Type variables and any other Type
     * come back unchanged.
     */
    fun resolveGenericType(genericType: Type): Type {
        if (genericType is Class<*>) {
            // Array classes recurse on their component. int[][] becomes an fza wrapping an fza of
            // int's class, because the inner int[] is also an array.
            if (genericType.isArray) {
                return fza(resolveGenericType(genericType.componentType), 1.toByte())
            }
            return genericType
        }
        if (genericType is ParameterizedType) {
            // Only the top level is rebuilt here; the owner type and the arguments are handed to
            // gza as they are.
            return gza(genericType.ownerType, genericType.rawType as Class<*>, genericType.actualTypeArguments)
        }
        if (genericType is GenericArrayType) {
            return fza(genericType.genericComponentType, 1.toByte())
        }
        if (genericType is WildcardType) {
            return hza(genericType.upperBounds, genericType.lowerBounds, 1.toByte())
        }
        return genericType
    }

    /**
     * Returns the erased class behind a Type. Examples: List<String> gives List, a generic
     * String[] gives String[].class, a type variable T gives Object, and ? extends Number gives
     * Number.
     */
    fun getRawType(type: Type?): Class<*>? {
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            return type.rawType as Class<*>
        }
        if (type is GenericArrayType) {
            // Java reflection has no direct class for a generic array type. A zero-length array of
            // the component's raw class is therefore created only to read its class.
            return java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType)!!, 0).javaClass
        }
        if (type is TypeVariable<*>) {
            return Any::class.java
        }
        // Only the first upper bound is used. Java reports Object there for a wildcard with no
        // declared bound, so index 0 is present.
        if (type is WildcardType) {
            return getRawType(type.upperBounds[0])
        }
        // Any other Type, or null, is described by its class name and passed to qw.o, and then
        // null is returned.
        val typeName: String = if (type == null) "null" else type.javaClass.name
        val description: String = type.toString()
        qw.o("Expected a Class, ParameterizedType, or GenericArrayType, but <" + description + "> is of type " + typeName)
        return null
    }

    /**
     * Checks structural equality across the reflection Type kinds. Identical references return
     * true at once. Otherwise both sides must be the same kind and their parts must match, so a
     * Class compared with a ParameterizedType is unequal.
     */
    fun typesEqual(a: Type, b: Type): Boolean {
        if (a === b) {
            return true
        }
        if (a is Class<*>) {
            // A Class is compared with equals, which for classes means the same class object.
            return a == b
        }
        if (a is ParameterizedType) {
            if (b !is ParameterizedType) {
                return false
            }
            // Kotlin's == is null-safe, so two top-level types that both have null owners still
            // match. Arguments are compared element by element, in order.
            return a.ownerType == b.ownerType &&
                a.rawType == b.rawType &&
                Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
        }
        if (a is GenericArrayType) {
            if (b !is GenericArrayType) {
                return false
            }
            return typesEqual(a.genericComponentType, b.genericComponentType)
        }
        if (a is WildcardType) {
            if (b !is WildcardType) {
                return false
            }
            // Both the upper and the lower bound arrays must match in order and in length.
            return Arrays.equals(a.upperBounds, b.upperBounds) && Arrays.equals(a.lowerBounds, b.lowerBounds)
        }
        // Type variables match when the same class, method or constructor declares them under the
        // same name. Any other pairing falls through to false.
        if (a is TypeVariable<*>) {
            if (b !is TypeVariable<*>) {
                return false
            }
            if (a.genericDeclaration == b.genericDeclaration && a.name == b.name) {
                return true
            }
        }
        return false
    }

    /**
     * Classes give their binary name, such as java.util.Map$Entry; every other Type uses its
     * toString.
     */
    fun typeToName(`in`: Type): String {
        return if (`in` is Class<*>) `in`.name else `in`.toString()
    }

    /**
     * Calls qw.o with a message only for a primitive class. Wrappers, other Types and null pass
     * without any call.
     */
    fun requireNonPrimitive(`in`: Type?) {
        if (`in` is Class<*> && `in`.isPrimitive) {
            qw.o("Primitive type is not allowed")
        }
    }

    /**
     * Finds how contextRawType extends or implements supertype, and returns that supertype in the
     * generic form the class declares. Example: ArrayList with List yields List<E>, where E is
     * ArrayList's own variable. Interfaces are searched first, then the superclass chain. If
     * neither reaches supertype, supertype itself comes back.
     */
    fun getSupertypeType(
        contextType: Type,
        contextRawType: Class<*>,
        supertype: Class<*>
    ): Type {
        if (supertype == contextRawType) {
            return contextType
        }
        // The interface branch runs only when supertype is an interface. Each directly implemented
        // interface is checked in declaration order.
        if (supertype.isInterface) {
            val interfaces = contextRawType.interfaces
            var i: Int = 0
            val length: Int = interfaces.size
            while (i < length) {
                val interfaceClass = interfaces[i]
                if (interfaceClass == supertype) {
                    // interfaces and genericInterfaces share indices, so the same i gives the
                    // parameterized form of the matching interface.
                    return contextRawType.genericInterfaces[i]
                } else if (supertype.isAssignableFrom(interfaceClass)) {
                    // An interface that only inherits supertype is searched recursively, with its
                    // own generic form as the new context.
                    return getSupertypeType(
                        contextRawType.genericInterfaces[i],
                        interfaces[i],
                        supertype
                    )
                }
                ++i
            }
        }
        // Interfaces have no superclass chain, so this walk is skipped for them.
        if (!contextRawType.isInterface) {
            var currentRawType: Class<*> = contextRawType
            // The walk stops at Object. Each step either matches directly, recurses into a
            // superclass that inherits supertype, or moves one level up.
            while (currentRawType != Any::class.java) {
                val currentSuperclass = currentRawType.superclass
                if (currentSuperclass == supertype) {
                    return currentRawType.genericSuperclass
                }
                if (supertype.isAssignableFrom(currentSuperclass)) {
                    return getSupertypeType(
                        currentRawType.genericSuperclass,
                        currentSuperclass,
                        supertype
                    )
                }
                currentRawType = currentSuperclass
            }
        }
        // Fallback when no path was found, for example for a class unrelated to supertype.
        return supertype
    }

    /**
     * Gives supertype's view of contextRawType, with type variables filled in from type. Example:
     * type ArrayList<String>, contextRawType ArrayList and supertype List give List<String>. A
     * wildcard type is first replaced by its first upper bound. A fresh HashMap keeps the cache of
     * each call separate.
     */
    fun resolveSupertypeArgument(type: Type, contextRawType: Class<*>, supertype: Class<*>): Type? {
        var contextType = type
        if (contextType is WildcardType) {
            contextType = contextType.upperBounds[0]
        }
        // Only a class that is the same as supertype or below it is resolved. Otherwise qw.o gets
        // a message and null is returned.
        if (supertype.isAssignableFrom(contextRawType)) {
            return resolveTypeVariables(
                contextType,
                contextRawType,
                getSupertypeType(contextType, contextRawType, supertype),
                HashMap()
            )
        }
        qw.o("$contextRawType is not the same as or a subtype of $supertype")
        return null
    }

    /**
     * Replaces type variables in toResolve with the actual arguments of contextType. Each variable
     * is swapped for the argument at its index in the declaring class's generic supertype, and the
     * loop repeats while that yields another new variable. Nested parts (array components, the
     * owner, arguments and bounds) recurse with the same map. When every part resolves equal to
     * itself, the input object is returned.
     */
    fun resolveTypeVariables(
        contextType: Type,
        contextRawType: Class<*>,
        toResolve: Type?,
        resolvedTypeVariables: HashMap<Any, Type?>
    ): Type? {
        var toResolve = toResolve
        var unknownTypeVariable: TypeVariable<*>? = null
        var typeVariable: TypeVariable<*>? = null
        // The loop ends either by break, once a non-variable has been handled, or through its
        // condition when a variable resolves to itself.
        loop@ do {
            if (toResolve !is TypeVariable<*>) {
                // An array class is rebuilt as fza only when resolving its component gives a
                // different Type; otherwise the same class is returned.
                if (toResolve is Class<*> && toResolve.isArray) {
                    val original: Type = toResolve.componentType
                    val componentType = resolveTypeVariables(contextType, contextRawType, original, resolvedTypeVariables)
                    if (original != componentType) {
                        toResolve = fza(componentType, 1.toByte())
                    }
                    break@loop
                }
                // Generic array types follow the same rule as array classes: a new fza only when
                // the component changed.
                if (toResolve is GenericArrayType) {
                    val original: Type = toResolve.genericComponentType
                    val componentType = resolveTypeVariables(contextType, contextRawType, original, resolvedTypeVariables)
                    if (original != componentType) {
                        toResolve = fza(componentType, 1.toByte())
                    }
                } else if (toResolve is ParameterizedType) {
                    // The owner and each argument are resolved. A new gza is built only if one of
                    // them changed, so a fully concrete type comes back as the very same object.
                    val parameterized: ParameterizedType = toResolve
                    val original: Type? = parameterized.ownerType
                    val ownerType = resolveTypeVariables(contextType, contextRawType, original, resolvedTypeVariables)
                    val ownerUnchanged = ownerType == original
                    var args: Array<Type?> = parameterized.actualTypeArguments
                    var changed = false
                    var t = 0
                    val length = args.size
                    while (t < length) {
                        val resolvedTypeArgument = resolveTypeVariables(
                            contextType,
                            contextRawType,
                            args[t],
                            resolvedTypeVariables
                        )
                        if (resolvedTypeArgument != args[t]) {
                            // The argument array is cloned once, before its first write, so the
                            // array obtained from actualTypeArguments is never written.
                            if (!changed) {
                                args = args.clone()
                            }
                            args[t] = resolvedTypeArgument
                            changed = true
                        }
                        ++t
                    }
                    if (!ownerUnchanged || changed) {
                        toResolve = gza(ownerType, parameterized.rawType as Class<*>, args)
                    }
                } else if (toResolve is WildcardType) {
                    val lowerBounds: Array<Type> = toResolve.lowerBounds
                    val upperBounds: Array<Type> = toResolve.upperBounds
                    // A lower bound means ? super X, and the rebuilt wildcard keeps Object as its
                    // upper bound. A resolved bound that is itself a wildcard gives up its own
                    // bounds, so no wildcard ends up inside another.
                    if (lowerBounds.size == 1) {
                        val lowerBound = resolveTypeVariables(contextType, contextRawType, lowerBounds[0], resolvedTypeVariables)
                        if (lowerBound != lowerBounds[0]) {
                            val bounds = if (lowerBound is WildcardType) lowerBound.lowerBounds else arrayOf(lowerBound)
                            toResolve = hza(arrayOf<Type>(Any::class.java), bounds, 1.toByte())
                        }
                    } else if (upperBounds.size == 1) {
                        // Otherwise a single upper bound, ? extends X, is resolved the same way,
                        // with EmptyTypeArray as the lower bounds. Wildcards with more bounds are
                        // left as they are.
                        val upperBound = resolveTypeVariables(contextType, contextRawType, upperBounds[0], resolvedTypeVariables)
                        if (upperBound != upperBounds[0]) {
                            val bounds = if (upperBound is WildcardType) upperBound.upperBounds else arrayOf(upperBound)
                            toResolve = hza(bounds, EmptyTypeArray, 1.toByte())
                        }
                    }
                }
                break@loop
            }
            val variable: TypeVariable<*> = toResolve
            typeVariable = variable
            // A variable that is already finished returns its cached result at once. The same
            // lookup stops a chain that leads back to a variable already being worked on.
            val previous = resolvedTypeVariables[variable]
            if (previous != null) {
                // Void marks a variable that is still being resolved.
                return if (previous === Void.TYPE) toResolve else previous
            }
            // The mark is set before resolving, so any re-entry for this variable during the work
            // below sees it.
            resolvedTypeVariables[variable] = Void.TYPE
            // Only the first variable of this call is remembered, and its final result is what
            // gets cached at the end.
            if (unknownTypeVariable == null) {
                unknownTypeVariable = variable
            }
            val genericDeclaration = variable.genericDeclaration
            // Variables declared by a method or constructor have no declaring class, so they are
            // left unresolved.
            val declaredByRaw: Class<*>? = if (genericDeclaration is Class<*>) genericDeclaration else null
            if (declaredByRaw != null) {
                val declaredBy = getSupertypeType(contextType, contextRawType, declaredByRaw)
                // Worked case: resolving List's E with context ArrayList<String> yields List<E'>
                // here, where E' is ArrayList's variable. E' becomes the next target, and the next
                // pass maps it to String.
                if (declaredBy is ParameterizedType) {
                    val typeParameters = declaredByRaw.typeParameters
                    for (i in typeParameters.indices) {
                        if (variable == typeParameters[i]) {
                            // continue jumps to the loop condition. Since the new value is not the
                            // current variable, another pass runs.
                            toResolve = declaredBy.actualTypeArguments[i]
                            continue@loop
                        }
                    }
                    // If no type parameter of the declaring class matches the variable, vma.o() is
                    // called and null is returned.
                    vma.o()
                    return null
                }
            }
            // With a raw supertype or a non-class declaration, the variable stays itself, and the
            // loop condition then ends the loop.
            toResolve = variable
        } while (toResolve !== typeVariable)
        // Stores the outcome under the first variable met, replacing its Void.TYPE mark.
        if (unknownTypeVariable != null) {
            resolvedTypeVariables[unknownTypeVariable] = toResolve
        }
        return toResolve
    }

    /**
     * Emits pg8.b with three content objects and then passes a handler wrapping onBack to cae.b.
     * Each argument's check fills one three-bit slot of dirty: state bits 1-3, title 4-6, onBack
     * 7-9 and onAction 10-12. A check that returns true writes the higher value (4, 32, 256 or
     * 2048).
     */
    fun TopBarWithActions(
        state: tz1,
        title: String,
        onBack: Function0<*>,
        onAction: Function0<*>,
        composer: wg1,
        changed: Int
    ) {
        val comp = composer as fx3
        comp.d0(1319239343)
        val dirty = changed or (if (comp.h(state)) 4 else 2) or (if (comp.f(title)) 32 else 16) or
            (if (comp.h(onBack)) 256 else 128) or (if (comp.h(onAction)) 2048 else 1024)
        // Worked case: changed 0 and every check giving its lower value yield dirty 1170, and
        // dirty & 0x493 equals 1170, so R gets false as its second argument. If the title check
        // gives 32 instead, dirty is 1186, the masked value is 1154, and the test becomes true.
        if (comp.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val context = comp.j(wh.b) as Context
            val spacing = comp.j(xj2.a) as wj2
            val density = comp.j(bi1.h) as ye2
            val iconSize = density.K(16.0f)
            // The three uzg.C objects have fixed keys: kz1 captures title and onBack, cc captures
            // state, spacing and onAction, and nz1 captures state, spacing, context and iconSize.
            pg8.b(
                null, uzg.C(1723009387, kz1(title, onBack, 0.toByte()), comp),
                uzg.C(1330010442, cc(state, spacing, onAction), comp), null, null, 0, 0L, 0L, null,
                uzg.C(-637838528, nz1(state, spacing, context, iconSize, 0.toByte()), comp), comp, 805306800, 505
            )
            // The handler from comp.O() is reused unless onBack's slot reads 256 or O() returns
            // vg1.a. In that case a new m6 around onBack is built and passed to l0.
            val invalid = (dirty and 0x380) == 256
            var backHandler = comp.O()
            if (invalid || backHandler === vg1.a) {
                backHandler = m6(onBack, 23.toByte())
                comp.l0(backHandler)
            }
            cae.b(false, backHandler as Function0<*>, comp, 0, 1)
        } else {
            comp.U()
        }
        // Reached from both branches. When comp.t() is non-null, its d receives an xi6 holding the
        // same four arguments and the original changed value, not dirty.
        val scope = comp.t()
        if (scope != null) {
            scope.d = xi6(state, title, onBack, onAction, changed, 8.toByte())
        }
    }

    /**
     * Emits a jl0.a box whose modifier is modifier passed through og9.e with 1.0f, og9.g with the
     * computed height, and ok7.h with color. Default bit 4 swaps color for i81.d(rm2.a). The
     * thickness slot is always filled with 0x30 and never checked.
     */
    fun Divider(modifier: jt6, thickness: Float, color: Long, composer: wg1, changed: Int, default: Int) {
        var thickness = thickness
        var color = color
        val comp = composer as fx3
        comp.d0(1562471785)
        // The modifier slot is checked only when changed leaves bits 1-2 clear. The color slot
        // reads 128 whenever default bit 4 is set, so a defaulted color never writes 256.
        val dirty = (if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed) or 0x30 or
            (if ((default and 4) == 0 && comp.e(color)) 256 else 128)
        if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
            comp.W()
            // If bit 0 of changed is set and comp.A() is false, comp.U runs and the arguments are
            // kept as passed.
            if ((changed and 1) != 0 && !comp.A()) {
                comp.U()
            } else {
                thickness = mm2.a
                // In the default branch, color is replaced only when default bit 4 is set, by the
                // value i81.d resolves from rm2.a.
                if ((default and 4) != 0) {
                    color = i81.d(rm2.a, comp)
                }
            }
            comp.q()
            val height: Float
            // Worked case: thickness 0 with ye2.b() returning 2.0 gives a height of 0.5. Any other
            // thickness is used directly. Each side of the branch opens its own b0 key and ends
            // with p(false).
            if (rn2.b(thickness, 0.0f)) {
                comp.b0(-1258250053)
                // A zero thickness means one physical pixel.
                height = 1.0f / (comp.j(bi1.h) as ye2).b()
                comp.p(false)
            } else {
                comp.b0(-1258183496)
                comp.p(false)
                height = thickness
            }
            // og9.e with 1.0f is applied before og9.g, and the colored ok7.h step comes last,
            // using mfg.h.
            jl0.a(ok7.h(og9.g(og9.e(modifier, 1.0f), height), color, mfg.h), comp, 0)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = nm2(modifier, thickness, color, changed, default)
        }
    }

    /**
     * Wraps z91.e, whose content is an f21 capturing modifier and onClick. Slots: modifier bits
     * 1-3, onClick bits 4-6. If both read their lower values and bit 0 is clear, dirty & 0x13
     * equals 18 and R gets false.
     */
    fun SurfaceCard(changed: Int, composer: wg1, modifier: jt6, onClick: Function0<*>) {
        val comp = composer as fx3
        comp.d0(-1278315911)
        val dirty = (if (comp.f(modifier)) 4 else 2) or changed or (if (comp.h(onClick)) 32 else 16)
        if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
            comp.j(xj2.a)
            // (dirty and 0xe) forwards the modifier's own slot as z91.e's first slot, and 0xc00
            // fills its fourth.
            z91.e(modifier, null, 0L, uzg.C(668641324, f21(modifier, onClick), comp), comp, (dirty and 0xe) or 0xc00, 6)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = f21(modifier, onClick, changed, 4.toByte())
        }
    }

    /**
     * Builds a column node through z91.I and the iu8 setters. Inside it, a header row node holds
     * an icon, an uppercased string and a subtitle, followed by hl7.h, whose content lo3 captures
     * options and onSelect. Slots: options bits 1-3, onSelect bits 4-6.
     */
    fun ChipRow(
        options: List<*>,
        onSelect: Function1<*, *>,
        composer: wg1,
        changed: Int
    ) {
        val comp = composer as fx3
        comp.d0(-1317687759)
        val dirty = (if (comp.f(options)) 4 else 2) or changed or (if (comp.h(onSelect)) 32 else 16)
        if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
            comp.j(xj2.a)
            // The measure policy, local map, composite key and materialized modifier are all
            // gathered before f0 starts the node, because the setters below write them into it.
            val modifierCompanion = gt6.b
            val fillWidth = og9.e(modifierCompanion, 1.0f)
            val padded = r35.K(fillWidth, 0.0f, 16.0f, 1)
            val horizontalAlignment = zb8.T
            val arrangement = xw.c
            val columnPolicy = s81.a(arrangement, horizontalAlignment, comp, 0)
            val compositeKey = java.lang.Long.hashCode(comp.T)
            val localMap = comp.l()
            val materialized = z91.I(comp, padded)
            // f0 is followed by k(factory) when comp.S is true and by o0 otherwise. The same
            // sequence repeats for the header row, and each f0 is paired with a later p(true).
            comp.f0()
            val inserting = comp.S
            val factory = il5.y0
            if (inserting) {
                comp.k(factory)
            } else {
                comp.o0()
            }
            // The four iu8.l calls store the policy, local map, composite key and modifier, with
            // iu8.j between the key and the modifier. TopBar uses the same order for its nodes.
            val setMeasurePolicy = ybg.M
            iu8.l(comp, columnPolicy, setMeasurePolicy)
            val setLocalMap = ybg.w
            iu8.l(comp, localMap, setLocalMap)
            val setCompositeKey = ybg.N
            iu8.l(comp, compositeKey, setCompositeKey)
            iu8.j(comp)
            val setModifier = ybg.v
            iu8.l(comp, materialized, setModifier)
            // The header row follows the same pattern, except that its composite key goes through
            // rf1.q instead of iu8.l.
            val headerModifier = og9.e(modifierCompanion, 1.0f)
            val headerPolicy = s81.a(arrangement, zb8.U, comp, 48)
            val headerKey = java.lang.Long.hashCode(comp.T)
            val headerMap = comp.l()
            val headerMaterialized = z91.I(comp, headerModifier)
            comp.f0()
            if (comp.S) {
                comp.k(factory)
            } else {
                comp.o0()
            }
            iu8.l(comp, headerPolicy, setMeasurePolicy)
            iu8.l(comp, headerMap, setLocalMap)
            rf1.q(headerKey, comp, setCompositeKey, comp)
            iu8.l(comp, headerMaterialized, setModifier)
            val icon = kl8.w(ej5.S, comp)
            // The string is uppercased with Locale.ROOT, so the result does not change with the
            // device language; Turkish casing of i is one case this avoids.
            val label = cq8.o(2131886506, comp)
            val locale = Locale.ROOT
            val upperLabel = label.uppercase(locale)
            val iconModifier = og9.o(modifierCompanion, 24.0f)
            val colorScheme = i81.a
            ur4.a(icon, upperLabel, iconModifier, (comp.j(colorScheme) as g81).a, comp, 384, 0)
            val subtitle = ki9.k(2131886504, comp, locale)
            val bodyStyle = (comp.j(lsa.a) as jsa).d
            val fontWeight = aj5.b
            val subtitleStyle = cba.a(bodyStyle, 0L, mn8.o(60), null, fontWeight, 0L, 0L, null, 16777181)
            daa.c(
                subtitle, null, (comp.j(colorScheme) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, comp, 0, 0, 131066
            )
            // This p(true) pairs with the header row's f0, before the list starts; the later
            // p(true) pairs with the column.
            comp.p(true)
            val rowModifier = r35.M(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 13)
            val contentPadding = r35.i(16.0f, 0.0f, 16.0f, 0.0f, 10)
            val spacedBy = uw(8.0f, true, qw(0.toByte()))
            // The row content lo3 is rebuilt when options' slot reads 4 or onSelect's slot reads
            // 32, and is otherwise reused from comp.O().
            val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
            var content = comp.O()
            if (invalid || content === vg1.a) {
                content = lo3(options, onSelect, 0.toByte())
                comp.l0(content)
            }
            hl7.h(rowModifier, null, contentPadding, spacedBy, null, null, false, null, content as Function1<*, *>, comp, 0, 490)
            comp.p(true)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = d21(options, onSelect, changed, 1.toByte())
        }
    }

    /**
     * Emits pg8.b. When isFlipped is true it adds a52.h, when isDailyClue is true it adds z54.f,
     * and it always passes a handler wrapping onAnimEnd to cae.b. The parameters use ten slots in
     * changed and four in changed1.
     */
    fun GameCard(
        days: t94,
        animState: Int,
        isFlipped: Boolean,
        isDailyClue: Boolean,
        playerName: String,
        onPlay: gi9,
        streakInfo: t71,
        onAnimEnd: Function0<*>,
        onFlip: Function0<*>,
        onClueAnimEnd: Function0<*>,
        onTeamSelect: Function1<*, *>,
        onPlayerSelect: Function1<*, *>,
        onShowRanking: Function0<*>,
        onShowHistory: Function0<*>,
        composer: wg1,
        changed: Int,
        changed1: Int
    ) {
        // progress is days.c, read before any composer call; its d is the total used for the
        // fraction below.
        val progress = days.c
        val comp = composer as fx3
        comp.d0(-174115255)
        var dirty: Int
        // Bit 3 of changed selects whether comp.f or comp.h checks days. Bit 21 makes the same
        // choice for streakInfo.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) comp.f(days) else comp.h(days)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.d(animState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.g(isFlipped)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (comp.g(isDailyClue)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.f(playerName)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (comp.f(onPlay)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (if ((0x200000 and changed) == 0) comp.f(streakInfo) else comp.h(streakInfo)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (comp.h(onAnimEnd)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (comp.h(onFlip)) 67108864 else 33554432)
        }
        val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (comp.h(onClueAnimEnd)) 536870912 else 268435456) else dirty
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (comp.h(onTeamSelect)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (comp.h(onPlayerSelect)) 32 else 16)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (comp.h(onShowHistory)) 2048 else 1024)
        }
        // 0x12492493 covers bit 0 plus the lower bit of each of ten slots, and 306783378 is the
        // same mask without bit 0. Equality therefore means bit 0 is clear and every slot read its
        // lower value. dirty1 gets the same test with 0x493.
        if (comp.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
            val context = comp.j(wh.b) as Context
            val spacing = comp.j(xj2.a) as wj2
            val colorScheme = i81.a
            val colors = comp.j(colorScheme) as g81
            val accent = z71.F
            // The total comes from progress?.d and is stored through l0. It is recomputed when
            // comp.f reports a change or when nothing is stored yet. A null progress or d stores
            // 0.
            val totalChanged = comp.f(progress?.d)
            var total = comp.O()
            val empty = vg1.a
            if (totalChanged || total === empty) {
                total = progress?.d ?: 0
                comp.l0(total)
            }
            val totalCount = (total as Number).toInt()
            val fraction: Float
            // Worked case: total 10 and animState 3 give (10 - 3) / 10 = 0.7. A total of 0 gives
            // 0.0 instead of dividing by zero, and an animState above the total makes the fraction
            // negative.
            if (totalCount > 0) {
                val totalFloat = totalCount.toFloat()
                fraction = (totalFloat - animState) / totalFloat
            } else {
                fraction = 0.0f
            }
            val background = (comp.j(colorScheme) as g81).p
            pg8.b(
                null, uzg.C(1392782853, kz1(playerName, onAnimEnd, 3.toByte()), comp),
                uzg.C(-2129142492, ia4(fraction, accent, colors, days, spacing, onFlip, animState, onClueAnimEnd), comp),
                uzg.C(-1356100541, tn3(onPlay, 1.toByte()), comp), null, 0, background, 0L, null,
                uzg.C(-755693670, ja4(days, spacing, colors, accent, animState, context, onTeamSelect), comp),
                comp, 805309872, 433
            )
            // Each side of the branch opens with its own b0 key and ends with p(false); only the
            // flipped side emits content.
            if (isFlipped) {
                comp.b0(1265198813)
                // Points default to 0 when any link in days.f?.a?.a is null.
                val points = days.f?.a?.a ?: 0
                val answers = days.d?.d
                // Only answers whose f is non-null are kept. A null answers list passes null on,
                // not an empty list.
                val withPlayers: ArrayList<Any?>?
                if (answers != null) {
                    withPlayers = ArrayList()
                    for (item in answers) {
                        if ((item as k61).f != null) {
                            withPlayers.add(item)
                        }
                    }
                } else {
                    withPlayers = null
                }
                val summary = days.e
                val analytics = ge(
                    k19.MYLEAGUE.toString(), k19.DAILYGAMES.toString(), y03.WHOSWHO.b(), y03.SOLVE.b(),
                    null, 48
                )
                // The y01 wrapper is rebuilt when onPlayerSelect's slot in dirty1, bits 4-6, reads
                // 32.
                val invalid = (dirty1 and 0x70) == 32
                var onSelect = comp.O()
                if (invalid || onSelect === empty) {
                    onSelect = y01(onPlayerSelect, 6.toByte())
                    comp.l0(onSelect)
                }
                // The last argument keeps animState's slot at bits 4-6 and shifts streakInfo's
                // slot from bits 19-21 up by nine to bits 28-30. These are the slots of a52.h's
                // second and tenth arguments.
                a52.h(
                    null, animState, fraction, points, withPlayers, summary, analytics, onSelect as Function1<*, *>,
                    onShowRanking, streakInfo, comp,
                    (dirtyAll and 0x70) or 0x46000000 or ((dirtyAll shl 9) and 0x70000000)
                )
                comp.p(false)
            } else {
                comp.b0(1265994521)
                comp.p(false)
            }
            if (isDailyClue) {
                comp.b0(1266031628)
                // onShowHistory's slot moves from dirty1 bits 10-12 to bits 13-15, and
                // streakInfo's moves from bits 19-21 down to 16-18. These are the slots of z54.f's
                // fifth and sixth arguments.
                z54.f(
                    null, days.g, days.h, days.i, onShowHistory, streakInfo, comp,
                    (0xe000 and (dirty1 shl 3)) or 0x40000 or ((dirtyAll shr 3) and 0x70000)
                )
                comp.p(false)
            } else {
                comp.b0(1266290137)
                comp.p(false)
            }
            // The handler is rebuilt when onAnimEnd's slot, bits 22-24, reads 8388608.
            val invalidBack = (dirtyAll and 0x1c00000) == 8388608
            var backHandler = comp.O()
            if (invalidBack || backHandler === empty) {
                backHandler = xt2(onAnimEnd, 23.toByte())
                comp.l0(backHandler)
            }
            cae.b(false, backHandler as Function0<*>, comp, 0, 1)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = ka4(
                days, animState, isFlipped, isDailyClue, playerName, onPlay, streakInfo, onAnimEnd, onFlip,
                onClueAnimEnd, onTeamSelect, onPlayerSelect, onShowRanking, onShowHistory, changed, changed1
            )
        }
    }

    /**
     * Emits vh.b over modifier passed through og9.e with 1.0f and og9.g with thickness, using an
     * om2 drawer tagged 0. Default bits: 1 gives gt6.b, 2 gives mm2.a and 4 gives i81.d(rm2.a). A
     * defaulted argument gets its slot filled without its check running.
     */
    fun HorizontalDivider(modifier: jt6, thickness: Float, color: Long, composer: wg1, changed: Int, default: Int) {
        var modifier = modifier
        var thickness = thickness
        var color = color
        val comp = composer as fx3
        comp.d0(75144485)
        val modifierDefault = default and 1
        var dirty: Int
        // A defaulted modifier writes 6 into its slot. That sets bit 1, which the 0x93 test reads.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (comp.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val thicknessDefault = default and 2
        if (thicknessDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.c(thickness)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((default and 4) == 0 && comp.e(color)) 256 else 128)
        }
        if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
            comp.W()
            // When the defaults are skipped but color is defaulted, the color slot is cleared, so
            // the drawer test below falls back to comp.e(color).
            if ((changed and 1) != 0 && !comp.A()) {
                comp.U()
                if ((default and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                // Only the arguments whose default bit is set are replaced; the others keep their
                // passed values.
                if (modifierDefault != 0) {
                    modifier = gt6.b
                }
                if (thicknessDefault != 0) {
                    thickness = mm2.a
                }
                if ((default and 4) != 0) {
                    color = i81.d(rm2.a, comp)
                    dirty = dirty and 0x380.inv()
                }
            }
            comp.q()
            val sized = og9.g(og9.e(modifier, 1.0f), thickness)
            // Worked case: with the color slot cleared, (0 xor 0x180) is 384, which is above 256,
            // so the drawer is rebuilt exactly when comp.e(color) is true. A color slot reading
            // 256 forces a rebuild, and so does a thickness slot reading 32.
            val invalid = ((dirty and 0x70) == 32) or
                !((((dirty and 0x380) xor 0x180) <= 256 || !comp.e(color)) && (dirty and 0x180) != 256)
            var drawLine = comp.O()
            if (invalid || drawLine === vg1.a) {
                drawLine = om2(thickness, color, 0.toByte())
                comp.l0(drawLine)
            }
            vh.b(sized, drawLine as Function1<*, *>, comp, 0)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = pm2(modifier, thickness, color, changed, default)
        }
    }

    /**
     * Builds an outer box and an inner box. The inner box holds a button tagged top_bar_back
     * unless hideBack is true, a daa.c text tagged tagUsed, a button tagged top_bar_action_icon
     * when icon is non-null, and then a row that invokes actions. default bits: 2 startOffset, 8
     * hideBack, 0x20 actionIcon, 0x40 onBack, 0x80 onAction, 0x100 backgroundColor, 0x200
     * contentColor, 0x400 actions.
     */
    fun TopBar(
        title: String,
        startOffset: Float,
        uppercase: Boolean,
        hideBack: Boolean,
        backIcon: or4,
        actionIcon: Int?,
        onBack: Function0<*>,
        onAction: Function0<*>,
        backgroundColor: Long,
        contentColor: Long,
        actions: ts3,
        titleTag: String,
        composer: wg1,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        var startOffset = startOffset
        var uppercase = uppercase
        var hideBack = hideBack
        var backgroundColor = backgroundColor
        var contentColor = contentColor
        val actionAlignment = zb8.M
        val comp = composer as fx3
        comp.d0(-1495472646)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (comp.f(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val offsetDefault = default and 2
        if (offsetDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.c(startOffset)) 32 else 16)
        }
        // The uppercase slot gets 0x180 and the backIcon slot gets 0x2000 without any check
        // running for either argument.
        var dirtyAll = dirty or 0x180
        val hideBackDefault = default and 8
        if (hideBackDefault != 0) {
            // 0xd80 covers both the uppercase value 0x180 and hideBack's 0xc00, so starting again
            // from dirty loses nothing.
            dirtyAll = dirty or 0xd80
        } else if ((changed and 0xc00) == 0) {
            dirtyAll = dirtyAll or (if (comp.g(hideBack)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or 0x2000
        }
        val iconDefault = default and 0x20
        var icon: Int? = actionIcon
        if (iconDefault != 0) {
            dirtyAll = dirtyAll or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (comp.f(actionIcon)) 131072 else 65536)
        }
        val onBackDefault = default and 0x40
        if (onBackDefault != 0) {
            dirtyAll = dirtyAll or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirtyAll = dirtyAll or (if (comp.h(onBack)) 1048576 else 524288)
        }
        val onActionDefault = default and 0x80
        if (onActionDefault != 0) {
            dirtyAll = dirtyAll or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirtyAll = dirtyAll or (if (comp.h(onAction)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirtyAll = dirtyAll or (if ((default and 0x100) == 0 && comp.e(backgroundColor)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirtyAll = dirtyAll or (if ((default and 0x200) == 0 && comp.e(contentColor)) 536870912 else 268435456)
        }
        val actionsDefault = default and 0x400
        // A defaulted actions argument writes 6 into slot 0 of dirty1; 0x30 always fills slot 1.
        val dirty1 = (if (actionsDefault != 0) 6 else if ((changed1 and 6) == 0) changed1 or (if (comp.h(actions)) 4 else 2) else changed1) or 0x30
        val onBackUsed: Function0<*>
        val actionsUsed: ts3
        val backIconUsed: or4
        val onActionUsed: Function0<*>
        val tagUsed: String
        if (comp.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
            comp.W()
            val empty = vg1.a
            var flags: Int
            // On the skip path the passed values are kept, and flags drops backIcon's slot plus
            // the slot of any defaulted color.
            if ((changed and 1) != 0 && !comp.A()) {
                comp.U()
                var masked = dirtyAll and 0xe000.inv()
                if ((default and 0x100) != 0) {
                    masked = dirtyAll and 0xf1ff1fff.toInt()
                }
                backIconUsed = backIcon
                onBackUsed = onBack
                onActionUsed = onAction
                actionsUsed = actions
                flags = if ((default and 0x200) != 0) masked and 0x8fffffff.toInt() else masked
                tagUsed = titleTag
            } else {
                // On the default path each flagged argument takes its default. The onBack and
                // onAction defaults are eq4 objects that are stored once through l0 and reused
                // while O() returns them.
                if (offsetDefault != 0) {
                    startOffset = 0.0f
                }
                hideBack = if (hideBackDefault != 0) false else hideBack
                backIconUsed = or4(2131230854)
                flags = dirtyAll and 0xe000.inv()
                icon = if (iconDefault != 0) null else icon
                if (onBackDefault != 0) {
                    var cached = comp.O()
                    if (cached === empty) {
                        cached = eq4(21.toByte())
                        comp.l0(cached)
                    }
                    onBackUsed = cached as Function0<*>
                } else {
                    onBackUsed = onBack
                }
                if (onActionDefault != 0) {
                    var cached = comp.O()
                    if (cached === empty) {
                        cached = eq4(22.toByte())
                        comp.l0(cached)
                    }
                    onActionUsed = cached as Function0<*>
                } else {
                    onActionUsed = onAction
                }
                // 0xf1ff1fff clears backIcon's bits 13-15 and backgroundColor's bits 25-27.
                // 0x8fffffff then clears contentColor's bits 28-30.
                if ((default and 0x100) != 0) {
                    backgroundColor = (comp.j(i81.a) as g81).n
                    flags = dirtyAll and 0xf1ff1fff.toInt()
                }
                if ((default and 0x200) != 0) {
                    contentColor = (comp.j(i81.a) as g81).g
                    flags = flags and 0x8fffffff.toInt()
                }
                actionsUsed = if (actionsDefault != 0) ok7.a else actions
                uppercase = true
                tagUsed = "top_bar_title"
            }
            comp.q()
            comp.j(xj2.a)
            val shape = xs8.c(0.0f, 0.0f, 3)
            val modifierCompanion = gt6.b
            val barModifier = og9.g(tk0.B(ok7.h(yk0.o(modifierCompanion, shape), backgroundColor, mfg.h)), 56.0f)
            val topStart = zb8.e
            val boxPolicy = jl0.c(topStart, false)
            val compositeKey = java.lang.Long.hashCode(comp.T)
            val localMap = comp.l()
            val materialized = z91.I(comp, barModifier)
            comp.f0()
            val inserting = comp.S
            val factory = il5.y0
            if (inserting) {
                comp.k(factory)
            } else {
                comp.o0()
            }
            val setMeasurePolicy = ybg.M
            iu8.l(comp, boxPolicy, setMeasurePolicy)
            val setLocalMap = ybg.w
            iu8.l(comp, localMap, setLocalMap)
            val setCompositeKey = ybg.N
            iu8.l(comp, compositeKey, setCompositeKey)
            iu8.j(comp)
            val setModifier = ybg.v
            iu8.l(comp, materialized, setModifier)
            val innerModifier = og9.e(ul0.a(og9.b(modifierCompanion, 0.0f, 48.0f, 1), zb8.O), 1.0f)
            val innerPolicy = jl0.c(topStart, false)
            val innerKey = java.lang.Long.hashCode(comp.T)
            val innerMap = comp.l()
            val innerMaterialized = z91.I(comp, innerModifier)
            comp.f0()
            if (comp.S) {
                comp.k(factory)
            } else {
                comp.o0()
            }
            iu8.l(comp, innerPolicy, setMeasurePolicy)
            iu8.l(comp, innerMap, setLocalMap)
            rf1.q(innerKey, comp, setCompositeKey, comp)
            iu8.l(comp, innerMaterialized, setModifier)
            // The back button's if4 wrapper is rebuilt only when onBack's slot, bits 19-21, reads
            // 1048576.
            if (!hideBack) {
                comp.b0(894442979)
                val backModifier = z2d.J(modifierCompanion, "top_bar_back")
                val invalid = (flags and 0x380000) == 1048576
                var onClick = comp.O()
                if (invalid || onClick === empty) {
                    onClick = if4(onBackUsed, 16.toByte())
                    comp.l0(onClick)
                }
                c87.c(
                    onClick as Function0<*>, backModifier, false, null, null,
                    uzg.C(616665557, ei(backIconUsed, contentColor), comp), comp, 1572912, 60
                )
                comp.p(false)
            } else {
                comp.b0(894780724)
                comp.p(false)
            }
            // Worked case: startOffset 8 gives 8 + 28 + 16 = 52 as r35.M's first value, with 44 as
            // its third.
            val titleModifier = ul0.a(
                z2d.J(og9.e(r35.M(modifierCompanion, startOffset + 28.0f + 16.0f, 0.0f, 44.0f, 0.0f, 10), 1.0f), tagUsed),
                zb8.v
            )
            // Locale.ROOT makes the uppercasing independent of the device language.
            val text: String = if (uppercase) title.uppercase(Locale.ROOT) else title
            // (flags shr 21) and 0x380 moves contentColor's slot from bits 28-30 to bits 7-9, the
            // slot of daa.c's third argument.
            daa.c(
                text, titleModifier, contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                cba.a((comp.j(lsa.a) as jsa).e, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211), comp,
                (flags shr 21) and 0x380, 24960, 110584
            )
            // Without an icon id no action button is emitted. The else side wraps onAction in if4
            // and rebuilds it only when onAction's slot reads 8388608.
            if (icon == null) {
                comp.b0(895571099)
                comp.p(false)
            } else {
                comp.b0(895571100)
                val iconRes: Int = icon
                val actionModifier = z2d.J(ul0.a(modifierCompanion, actionAlignment), "top_bar_action_icon")
                val invalid = (flags and 0x1c00000) == 8388608
                var onClick = comp.O()
                if (invalid || onClick === empty) {
                    onClick = if4(onActionUsed, 17.toByte())
                    comp.l0(onClick)
                }
                c87.c(
                    onClick as Function0<*>, actionModifier, false, null, null,
                    uzg.C(-1977512058, lj5(iconRes, contentColor), comp), comp, 1572864, 60
                )
                comp.p(false)
            }
            val actionsModifier = ul0.a(modifierCompanion, actionAlignment)
            val rowPolicy = au8.a(xw.a, zb8.Q, comp, 0)
            val rowKey = java.lang.Long.hashCode(comp.T)
            val rowMap = comp.l()
            val rowMaterialized = z91.I(comp, actionsModifier)
            comp.f0()
            if (comp.S) {
                comp.k(factory)
            } else {
                comp.o0()
            }
            iu8.l(comp, rowPolicy, setMeasurePolicy)
            iu8.l(comp, rowMap, setLocalMap)
            rf1.q(rowKey, comp, setCompositeKey, comp)
            iu8.l(comp, rowMaterialized, setModifier)
            // du8.a gets 6 in the first slot, and actions' own check result moves from dirty1's
            // first slot to the second.
            val actionsChanged: Int = 6 or ((dirty1 shl 3) and 0x70)
            actionsUsed.invoke(du8.a, comp, actionsChanged)
            // The three p(true) calls pair with the f0 calls of the row, the inner box and the
            // outer box, innermost first.
            comp.p(true)
            comp.p(true)
            comp.p(true)
        } else {
            // When the body is skipped, the given arguments are kept, so the object stored in d
            // receives them unchanged.
            comp.U()
            backIconUsed = backIcon
            onBackUsed = onBack
            onActionUsed = onAction
            tagUsed = titleTag
            actionsUsed = actions
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = mj5(
                title, startOffset, uppercase, hideBack, backIconUsed, icon, onBackUsed, onActionUsed,
                backgroundColor, contentColor, actionsUsed, tagUsed, changed, changed1, default
            )
        }
    }

    /**
     * Passes zt8.a an aa6 built from match and the Context read under zh1.b. Only match has a
     * slot, at bits 1-3. dirty & 3 equal to 2 means it read 2 and bit 0 is clear.
     */
    fun MatchWidgetContent(match: WidgetMatch, composer: wg1, changed: Int) {
        val comp = composer as fx3
        comp.d0(559929782)
        val dirty = (if (comp.h(match)) 4 else 2) or changed
        if (comp.R(dirty and 1, (dirty and 3) != 2)) {
            val context = comp.j(zh1.b) as Context
            zt8.a(null, 0, 0, uzg.C(2075094994, aa6(context, match, 1.toByte()), comp), comp, 3072, 7)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = v96(match, changed, 1.toByte())
        }
    }

    /**
     * Emits z91.e, whose content j4a gets item, expanded, onClick, spacing and a launcher that
     * iu8.k makes from a vr wrapper around onResult. The color is n of the g81 scheme and the
     * shape comes from xs8.a(4.0f).
     */
    fun ActionCard(
        item: ao6,
        expanded: Boolean,
        onClick: Function0<*>,
        onResult: Function0<*>,
        composer: wg1,
        changed: Int
    ) {
        val comp = composer as fx3
        comp.d0(2081879780)
        val dirty = changed or (if (comp.h(item)) 4 else 2) or (if (comp.h(onClick)) 256 else 128) or
            (if (comp.h(onResult)) 2048 else 1024)
        if (comp.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val spacing = comp.j(xj2.a) as wj2
            // The vr wrapper is rebuilt only when onResult's slot, bits 10-12, reads 2048.
            val invalid = (dirty and 0x1c00) == 2048
            var callback = comp.O()
            if (invalid || callback === vg1.a) {
                callback = vr(onResult, 1.toByte())
                comp.l0(callback)
            }
            val launcher = iu8.k(callback as Function1<*, *>, comp)
            val fillWidth = og9.e(gt6.b, 1.0f)
            z91.e(
                r35.M(r35.K(fillWidth, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), xs8.a(4.0f),
                (comp.j(i81.a) as g81).n,
                uzg.C(-1180451119, j4a(launcher, spacing, onClick, item, expanded), comp), comp, 3072, 0
            )
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = b9b(item, expanded, onClick, onResult, changed, 10.toByte())
        }
    }

    /**
     * Emits ws6.a holding two steps, Step1Feed and Step2Feed, with a state from hj7.b. Three ry6
     * holders from lo8.p (true, false, false), a job holder and a coroutine scope are shared
     * between the mn effect started through b2f.i and the rz6 content, which also gets onDismiss
     * and onFinish.
     */
    fun OnboardingSteps(
        onDismiss: Function0<*>,
        onFinish: Function0<*>,
        composer: wg1,
        changed: Int
    ) {
        val comp = composer as fx3
        comp.d0(1855420721)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (comp.h(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.h(onFinish)) 32 else 16)
        }
        if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
            // hg8(0) is created anew on every run of the body rather than stored, so mn and rz6
            // receive a fresh one each time.
            val jobHolder = hg8(0)
            val sheetState = ws6.f(6, 2, comp, null)
            val steps = i71.j(vz6.Step1Feed, vz6.Step2Feed)
            // Each holder below is created only when comp.O() returns vg1.a and has no other
            // rebuild condition, so later runs reuse the first instance.
            var pageCount = comp.O()
            val empty = vg1.a
            if (pageCount === empty) {
                pageCount = sz5(17.toByte())
                comp.l0(pageCount)
            }
            val pagerState = hj7.b(0, pageCount as Function0<*>, comp, 384, 3)
            val spacing = comp.j(xj2.a) as wj2
            var scopeHolder = comp.O()
            if (scopeHolder === empty) {
                scopeHolder = b2f.x(kotlin.coroutines.g.d, comp)
                comp.l0(scopeHolder)
            }
            val coroutineScope = scopeHolder as qs1
            var stepVisibleHolder = comp.O()
            if (stepVisibleHolder === empty) {
                stepVisibleHolder = lo8.p(true)
                comp.l0(stepVisibleHolder)
            }
            val stepVisible = stepVisibleHolder as ry6
            var transitioningHolder = comp.O()
            if (transitioningHolder === empty) {
                transitioningHolder = lo8.p(false)
                comp.l0(transitioningHolder)
            }
            val transitioning = transitioningHolder as ry6
            var completedHolder = comp.O()
            if (completedHolder === empty) {
                completedHolder = lo8.p(false)
                comp.l0(completedHolder)
            }
            val completed = completedHolder as ry6
            val currentPage = b64.x(pagerState.p, comp)
            // mn is passed to b2f.i with pagerState as its first key, together with every holder
            // it reads.
            b2f.i(comp, pagerState, mn(pagerState, transitioning, stepVisible, jobHolder, coroutineScope, completed, null))
            val insets = be8.e(comp).f
            val sheetModifier = ma0.M(gt6.b, insets).d(og9.c)
            var semantics = comp.O()
            if (semantics === empty) {
                semantics = gq6(16.toByte())
                comp.l0(semantics)
            }
            val modifier = g69.a(sheetModifier, false, semantics as Function1<*, *>)
            val shape = xs8.c(8.0f, 8.0f, 12)
            val colorScheme = i81.a
            // The scrim color is color g passed through r71.c with 0.5; the container uses color
            // n.
            val scrimColor = r71.c(0.5f, (comp.j(colorScheme) as g81).g)
            val containerColor = (comp.j(colorScheme) as g81).n
            // onDismissRequest is rebuilt when onDismiss's slot, bits 1-3, reads 4.
            val invalid = (dirty and 0xe) == 4
            var onDismissRequest = comp.O()
            if (invalid || onDismissRequest === empty) {
                onDismissRequest = r86(onDismiss, 19.toByte())
                comp.l0(onDismissRequest)
            }
            ws6.a(
                onDismissRequest as Function0<*>, modifier, sheetState, 0.0f, false, shape, containerColor, 0L,
                scrimColor, cae.b, null, null,
                uzg.C(
                    580048403,
                    rz6(pagerState, currentPage, stepVisible, completed, jobHolder, spacing, onDismiss, coroutineScope, steps, onFinish),
                    comp
                ),
                comp, 0, 6552
            )
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = je2(onDismiss, onFinish, changed, 1.toByte())
        }
    }

    /**
     * Attaches graph to the controller inside navController and emits its entries. In order, it
     * checks the store owner and sets the view-model provider. For a new graph it restores saved
     * navigator and back stack state, attaches navigators, and then follows a deep link or
     * navigates to the start. For the same graph it refreshes nodes and rebinds entries. Finally
     * it wires a back handler, animates between visible entries and emits dialogs.
     */
    fun NavHostContent(
        navController: l17,
        graph: h17,
        modifier: jt6,
        contentAlignment: od,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function2<*, *, *>,
        popSizeTransform: Function2<*, *, *>,
        composer: wg1,
        changed: Int,
        changed1: Int
    ) {
        val comp = composer as fx3
        comp.d0(82273676)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (comp.h(navController)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.h(graph)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (comp.f(contentAlignment)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.h(enterTransition)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (comp.h(exitTransition)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (comp.h(popEnterTransition)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (comp.h(popExitTransition)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (comp.h(sizeTransform)) 67108864 else 33554432)
        }
        val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (comp.h(popSizeTransform)) 536870912 else 268435456) else dirty
        // No argument goes to this slot; comp.h(null) fills the first slot of dirty1.
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (comp.h(null)) 4 else 2) else changed1
        if (comp.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
            comp.W()
            if ((changed and 1) != 0 && !comp.A()) {
                comp.U()
            }
            comp.q()
            val lifecycleOwner = comp.j(nz5.a) as yt5
            // Without a store owner, qw.s gets the message and the function returns before
            // anything is stored in d.
            val storeOwner = wz5.a(comp)
            if (storeOwner == null) {
                qw.s("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
                return
            }
            val viewModelStore = storeOwner.viewModelStore
            val controller = navController.b
            val navigatorProvider = controller.s
            // controller.o may be set only while controller.f is empty. Otherwise qw.s receives
            // the setGraph message and the function returns.
            if (controller.o == null) {
                if (!controller.f.isEmpty()) {
                    qw.s("ViewModelStore should be set before setGraph call")
                    return
                }
                controller.o = gxf(goe(viewModelStore), 21.toByte())
            }
            val navigatorStates = controller.t
            val nodes = graph.w
            val backStack = controller.f
            // A non-empty backStack together with lifecycle kt5.DESTROYED stops the function with
            // the message shown.
            if (!backStack.isEmpty() && controller.j() == kt5.DESTROYED) {
                qw.s("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.")
                return
            }
            // The whole block up to its else runs only when a different graph object is supplied;
            // passing the same graph takes the refresh path instead.
            if (controller.c != graph) {
                val previousGraph = controller.c
                if (previousGraph != null) {
                    // A copy of controller.l's keys is walked, so the calls inside cannot disturb
                    // the iteration. Around each controller.t call every navigator state's d is
                    // true and afterwards false again. A true result leads to controller.o(id,
                    // true, false).
                    for (id in ArrayList<Any?>(controller.l.keys)) {
                        val intValue = id as Int
                        for (state in navigatorStates.values) {
                            (state as v07).d = true
                        }
                        val restored = controller.t(intValue, null, w17(false, true, -1, false, false, -1, -1))
                        for (state in navigatorStates.values) {
                            (state as v07).d = false
                        }
                        if (restored) {
                            controller.o(intValue, true, false)
                        }
                    }
                    // After the keys, controller.o runs for the previous graph's e.b, and only
                    // then is graph assigned.
                    controller.o(previousGraph.e.b, true, false)
                }
                controller.c = graph
                val provider = controller.s
                val owner = controller.a_3
                val ownerContext = owner.c
                val savedNavigatorState = controller.d
                // Each saved navigator name is passed to provider.b. A name stored with a null
                // bundle is reported through te8.h, and a NullPointerException is thrown.
                if (savedNavigatorState != null && savedNavigatorState.containsKey("android-support-nav:controller:navigatorState:names")) {
                    val names = savedNavigatorState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                    if (names == null) {
                        te8.h("android-support-nav:controller:navigatorState:names")
                        throw NullPointerException()
                    }
                    for (name in names) {
                        provider.b(name)
                        if (savedNavigatorState.containsKey(name) && savedNavigatorState.getBundle(name) == null) {
                            te8.h(name)
                            throw NullPointerException()
                        }
                    }
                }
                // Saved back stack bundles are replayed in order. Each must carry an id, args and
                // a saved-state bundle; otherwise te8.h reports the missing key and a
                // NullPointerException follows.
                val savedBackStack = controller.e
                if (savedBackStack != null) {
                    val length = savedBackStack.size
                    var index = 0
                    while (index < length) {
                        val bundle = savedBackStack[index]
                        // The class loader is set before reading, so Parcelable values inside the
                        // bundle are unparceled with u07's loader.
                        bundle.setClassLoader(u07::class.java.classLoader)
                        val id = bundle.getString("nav-entry-state:id")
                        if (id == null) {
                            te8.h("nav-entry-state:id")
                            throw NullPointerException()
                        }
                        val destinationId = qe8.k("nav-entry-state:destination-id", bundle)
                        val args = bundle.getBundle("nav-entry-state:args")
                        if (args == null) {
                            te8.h("nav-entry-state:args")
                            throw NullPointerException()
                        }
                        val savedState = bundle.getBundle("nav-entry-state:saved-state")
                        if (savedState == null) {
                            te8.h("nav-entry-state:saved-state")
                            throw NullPointerException()
                        }
                        // A destination found by id becomes an r07 entry. It is appended to
                        // backStack, handed to its navigator's v07 state (created the first time
                        // it is needed), and linked through controller.l to its parent's entry
                        // when the destination has a parent.
                        val destination = controller.d(destinationId, null)
                        if (destination != null) {
                            val lifecycleState = controller.j()
                            val viewModelProvider = controller.o
                            val appContext = ownerContext.e
                            args.setClassLoader(if (appContext != null) appContext.classLoader else null)
                            val entry = r07(ownerContext, destination, args, lifecycleState, viewModelProvider, id, savedState)
                            val navigator = provider.b(destination.d)
                            var navigatorState = navigatorStates[navigator]
                            if (navigatorState == null) {
                                navigatorState = v07(owner, navigator)
                                navigatorStates[navigator] = navigatorState
                            }
                            val state = navigatorState as v07
                            backStack.addLast(entry)
                            state.a(entry)
                            val parent = entry.e.i
                            if (parent != null) {
                                controller.l(entry, controller.f(parent.e.b))
                            }
                            index++
                            continue
                        }
                        // An unknown destination id calls pv6.n and returns. Entries restored so
                        // far stay in place, and controller.e is not cleared.
                        pv6.n(
                            "Restoring the Navigation back stack failed: destination ", ma0.A(ownerContext, destinationId),
                            " cannot be found from the current destination ", controller.h()
                        )
                        return
                    }
                    // controller.e is cleared only after a full replay, so the saved list is used
                    // once.
                    controller.b.invoke()
                    controller.e = null
                }
                // Navigators whose b is false get a v07 state, reused if one already exists, and b
                // set to true, so each navigator is attached on its first pass only.
                val navigators = b76.j(provider.a).values
                val unattached = ArrayList<Any?>()
                for (navigator in navigators) {
                    if (!(navigator as z27).b) {
                        unattached.add(navigator)
                    }
                }
                for (item in unattached) {
                    val navigator = item as z27
                    var navigatorState = navigatorStates[navigator]
                    if (navigatorState == null) {
                        navigatorState = v07(owner, navigator)
                        navigatorStates[navigator] = navigatorState
                    }
                    navigator.a_3 = navigatorState as v07
                    navigator.b = true
                }
                // Initial navigation runs only when a graph is set and backStack is empty. A deep
                // link is tried only when owner.e is false and an activity is present; every other
                // case goes straight to controller.m with the start graph.
                if (controller.c != null && backStack.isEmpty()) {
                    val activity = owner.d
                    if (!owner.e && activity != null) {
                        val intent = activity.intent
                        val ownerController = owner.b
                        if (intent != null) {
                            val extras = intent.extras
                            // Extras qualify only when the deepLinkIds key is present and
                            // owner.h(intent) is true. Without that, ids, args and extras all stay
                            // null.
                            val hasDeepLink = extras != null &&
                                extras.containsKey("android-support-nav:controller:deepLinkIds") &&
                                owner.h(intent)
                            var deepLinkIds: IntArray?
                            if (hasDeepLink) {
                                // A failing read is logged and treated as no ids, so the match on
                                // intent data below can still apply.
                                try {
                                    deepLinkIds = extras!!.getIntArray("android-support-nav:controller:deepLinkIds")
                                } catch (e: Exception) {
                                    Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent, e)
                                    deepLinkIds = null
                                }
                            } else {
                                deepLinkIds = null
                            }
                            var deepLinkArgs: ArrayList<Parcelable>? = if (hasDeepLink) {
                                extras!!.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
                            } else {
                                null
                            }
                            val deepLinkBundle = ok7.j()
                            val deepLinkExtras: Bundle? = if (hasDeepLink) {
                                extras!!.getBundle("android-support-nav:controller:deepLinkExtras")
                            } else {
                                null
                            }
                            if (deepLinkExtras != null) {
                                deepLinkBundle.putAll(deepLinkExtras)
                            }
                            // With no ids from the extras, the intent's data, action and type are
                            // matched against the root graph. A match supplies the ids and its
                            // args, and deepLinkArgs is dropped so the per-entry loop does not mix
                            // the two sources.
                            if (deepLinkIds == null || deepLinkIds.size == 0) {
                                val rootGraph = ownerController.k()
                                val match = rootGraph.d(wof(intent.data, intent.action, intent.type, 15.toByte()), rootGraph)
                                if (match != null) {
                                    val matched = match.d
                                    deepLinkIds = matched.b(null)
                                    val matchedArgs = matched.a(match.e)
                                    if (matchedArgs != null) {
                                        deepLinkBundle.putAll(matchedArgs)
                                    }
                                    deepLinkArgs = null
                                }
                            }
                            // Validation walks the ids from the root. The first id must equal the
                            // root graph's own e.b. Each later id is looked up in the current
                            // search graph, which moves into a non-final h17 node and then keeps
                            // following w.s(w.e) while that is also an h17.
                            if (deepLinkIds != null && deepLinkIds.size != 0) {
                                var searchGraph = ownerController.c
                                val length = deepLinkIds.size
                                var position = 0
                                var invalidName: String?
                                // Finds the first id that is not reachable from the graph.
                                while (true) {
                                    if (position >= length) {
                                        invalidName = null
                                        break
                                    }
                                    val destinationId = deepLinkIds[position]
                                    val node: e17?
                                    if (position == 0) {
                                        val root = ownerController.c
                                        node = if (root.e.b == destinationId) ownerController.c else null
                                    } else {
                                        node = searchGraph.w.s(destinationId)
                                    }
                                    if (node == null) {
                                        invalidName = ma0.A(ownerController.a_3.c, destinationId)
                                        break
                                    }
                                    // Example: for ids [root, A, B], where A is an h17 whose
                                    // w.s(w.e) is h17 C and C's w.s(w.e) is not an h17, B is
                                    // looked up among C's nodes.
                                    if (position != deepLinkIds.size - 1 && node is h17) {
                                        searchGraph = node
                                        while (true) {
                                            val children = searchGraph.w
                                            if (children.s(children.e) !is h17) {
                                                break
                                            }
                                            searchGraph = children.s(children.e) as h17
                                        }
                                    }
                                    position++
                                }
                                // Each id gets its own Bundle. It holds the shared extras, the
                                // intent under the deepLinkIntent key, and that position's
                                // deepLinkArgs bundle when one is present.
                                if (invalidName == null) {
                                    deepLinkBundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                    val count = deepLinkIds.size
                                    val argsArray = arrayOfNulls<Bundle>(count)
                                    for (i in 0 until count) {
                                        val entryArgs = ok7.j()
                                        entryArgs.putAll(deepLinkBundle)
                                        if (deepLinkArgs != null) {
                                            val extra = deepLinkArgs[i] as Bundle?
                                            if (extra != null) {
                                                entryArgs.putAll(extra)
                                            }
                                        }
                                        argsArray[i] = entryArgs
                                    }
                                    val flags = intent.flags
                                    val newTask = flags and 0x10000000
                                    // Worked case: flags with 0x10000000 set and 0x8000 clear get
                                    // 32768, which equals 0x8000, added, and the intent is handed
                                    // to a g2a builder. The activity then finishes with
                                    // overridePendingTransition(0, 0), no entry is pushed, and
                                    // owner.e stays unchanged.
                                    if (newTask != 0 && (flags and 0x8000) == 0) {
                                        intent.addFlags(32768)
                                        val taskBuilder = g2a(owner.a)
                                        taskBuilder.a(intent)
                                        taskBuilder.c()
                                        activity.finish()
                                        activity.overridePendingTransition(0, 0)
                                    } else if (newTask != 0) {
                                        var step: Int
                                        if (!ownerController.f.isEmpty()) {
                                            val root = ownerController.c
                                            val rootId = root.e.b
                                            step = 0
                                            ownerController.o(rootId, true, false)
                                        } else {
                                            step = 0
                                        }
                                        while (step < deepLinkIds.size) {
                                            val destinationId = deepLinkIds[step]
                                            val next = step + 1
                                            val entryArgs = argsArray[step]
                                            val destination = ownerController.d(destinationId, null)
                                            if (destination == null) {
                                                pv6.n(
                                                    "Deep Linking failed: destination ", ma0.A(ownerContext, destinationId),
                                                    " cannot be found from the current destination ", ownerController.h()
                                                )
                                                return
                                            }
                                            ownerController.m(destination, entryArgs, du1.v(mp2(destination, owner, 27.toByte())))
                                            step = next
                                        }
                                        // Setting owner.e makes the !owner.e check above fail on
                                        // later calls, so the same intent is not handled twice.
                                        owner.e = true
                                    } else {
                                        // With 0x10000000 clear, the ids are walked as in
                                        // validation but only the last node is navigated to, using
                                        // a w17 built with the root id. A missing node throws
                                        // IllegalStateException naming the graph.
                                        var parentGraph = ownerController.c
                                        val total = deepLinkIds.size
                                        for (step in 0 until total) {
                                            val destinationId = deepLinkIds[step]
                                            val entryArgs = argsArray[step]
                                            val node: e17? = if (step == 0) {
                                                ownerController.c
                                            } else {
                                                parentGraph.w.s(destinationId)
                                            }
                                            if (node == null) {
                                                val name = ma0.A(ownerContext, destinationId)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name + " cannot be found in graph " + parentGraph
                                                )
                                            }
                                            if (step != deepLinkIds.size - 1) {
                                                if (node is h17) {
                                                    parentGraph = node
                                                    while (true) {
                                                        val children = parentGraph.w
                                                        if (children.s(children.e) !is h17) {
                                                            break
                                                        }
                                                        parentGraph = children.s(children.e) as h17
                                                    }
                                                }
                                            } else {
                                                val root = ownerController.c
                                                val rootId = root.e.b
                                                ownerController.m(node, entryArgs, w17(false, false, rootId, true, false, 0, 0))
                                            }
                                        }
                                        owner.e = true
                                    }
                                } else {
                                    // An id that cannot be found is only logged, and navigation
                                    // falls back to controller.m with the start graph.
                                    Log.i(
                                        "NavController",
                                        "Could not find destination " + invalidName +
                                            " in the navigation graph, ignoring the deep link from " + intent
                                    )
                                    val start = controller.c
                                    controller.m(start, null, null)
                                }
                            } else {
                                val start = controller.c
                                controller.m(start, null, null)
                            }
                        } else {
                            val start = controller.c
                            controller.m(start, null, null)
                        }
                    } else {
                        val start = controller.c
                        controller.m(start, null, null)
                    }
                } else {
                    // Reached when the back stack already holds entries or controller.c is null.
                    controller.b()
                }
            } else {
                // For the same graph, each node of graph.w.v replaces the value stored in
                // controller.c's table under the key at the same position, found through c87.q.
                // b64.B runs first when the table's d is set, and keys that are not found are
                // skipped.
                val size = (nodes.v as ql9).d()
                for (i in 0 until size) {
                    val node = (nodes.v as ql9).e(i) as e17
                    val currentGraph = controller.c
                    val key = (currentGraph.w.v as ql9).b(i)
                    val targetGraph = controller.c
                    val sparse = targetGraph.w.v as ql9
                    if (sparse.d) {
                        b64.B(sparse)
                    }
                    val keys = sparse.e
                    val index = c87.q(sparse.s, key, keys)
                    if (index >= 0) {
                        val values = sparse.i
                        values[index] = node
                    }
                }
                // Each back stack entry is rebound. Its hierarchy is walked backwards with
                // hasPrevious and previous, each destination id is looked up in the graph reached
                // so far, and the node reached last becomes entry.e.
                for (entry in backStack as Iterable<r07>) {
                    val hierarchy = o71.A(p79.l(ma0.B(entry.e)))
                    var current: e17 = controller.c
                    val iterator = hierarchy.iterator()
                    while (true) {
                        val reversed = (iterator as xp8).e as ListIterator<*>
                        if (!reversed.hasPrevious()) {
                            break
                        }
                        val destination = reversed.previous() as e17
                        // A step is skipped when the destination is controller.c while current is
                        // still graph, or when current is not an h17 and so has no nodes to
                        // search.
                        if (destination == controller.c && current == graph || current !is h17) {
                            continue
                        }
                        val currentGraph: h17 = current
                        val id = destination.e.b
                        current = currentGraph.w.s(id)
                    }
                    entry.e = current
                }
            }
            // Without a bg1 registered under composable, only p17 is stored in d and nothing is
            // emitted.
            val composable = navigatorProvider.b("composable")
            val composeNavigator: bg1? = if (composable is bg1) composable else null
            if (composeNavigator == null) {
                val scope = comp.t()
                if (scope != null) {
                    scope.d = p17(
                        navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, sizeTransform, popSizeTransform, changed, changed1, 0.toByte()
                    )
                    return
                }
                return
            }
            val backStackState = zn8.g(composeNavigator.b().e, comp)
            // Back handling is enabled only with more than one entry in the composable navigator's
            // back stack; a single entry gives false.
            val hasPrevious: Boolean = (backStackState.value as List<*>).size > 1
            // When no dispatcher owner is provided, qw.s reports it and the function returns.
            val dispatcherOwner = comp.j(oz5.a) as q27?
            if (dispatcherOwner == null) {
                qw.s("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
                return
            }
            val navigationEventDispatcher = dispatcherOwner.navigationEventDispatcher
            val navigatorChanged = comp.f(composeNavigator)
            // The m17 handler is kept across runs and rebuilt only for a different navigator. Its
            // enabled flag goes through tk0.f from hasPrevious, and b2f.d ties it to the
            // dispatcher with an mp2 made for that pair.
            var backHandler = comp.O()
            val empty = vg1.a
            if (navigatorChanged || backHandler === empty) {
                backHandler = m17(composeNavigator)
                comp.l0(backHandler)
            }
            val progressHandler = backHandler as m17
            val enabledChanged = comp.h(progressHandler) or comp.g(hasPrevious)
            var setEnabled = comp.O()
            if (enabledChanged || setEnabled === empty) {
                setEnabled = o(progressHandler, hasPrevious, 3.toByte())
                comp.l0(setEnabled)
            }
            tk0.f(hasPrevious, progressHandler, null, setEnabled as Function1<*, *>, comp, 0)
            val dispatcherChanged = comp.h(navigationEventDispatcher) or comp.h(progressHandler)
            var register = comp.O()
            if (dispatcherChanged || register === empty) {
                register = mp2(navigationEventDispatcher, progressHandler, 28.toByte())
                comp.l0(register)
            }
            b2f.d(navigationEventDispatcher, progressHandler, register as Function1<*, *>, comp)
            // These three values feed the code below: the boolean selects the predictive branch,
            // progress feeds t17, and the edge goes into both n17 objects.
            val inPredictiveBack = progressHandler.h.value as Boolean
            val progress = progressHandler.i.h()
            val swipeEdge = progressHandler.j.h()
            val ownerChanged = comp.h(navController) or comp.h(lifecycleOwner)
            var lifecycleEffect = comp.O()
            if (ownerChanged || lifecycleEffect === empty) {
                lifecycleEffect = r17(navController, lifecycleOwner, 0.toByte())
                comp.l0(lifecycleEffect)
            }
            // r17 is rebuilt when navController or lifecycleOwner changes, and runs through b2f.e
            // with lifecycleOwner as its key.
            b2f.e(lifecycleOwner, lifecycleEffect as Function1<*, *>, comp)
            val stateChanged = comp.h(progressHandler) or comp.f(backStackState)
            var sideEffect = comp.O()
            if (stateChanged || sideEffect === empty) {
                sideEffect = bj5(progressHandler, backStackState, 9.toByte())
                comp.l0(sideEffect)
            }
            // bj5 is rebuilt when the handler or backStackState changes and is handed to b2f.p on
            // every run.
            b2f.p(sideEffect as Function0<*>, comp)
            val saveableStateHolder = he8.j(comp)
            val visibleEntriesState = zn8.g(controller.i, comp)
            var visibleEntries = comp.O()
            if (visibleEntries === empty) {
                visibleEntries = qj9.b(s17(visibleEntriesState, 0.toByte()))
                comp.l0(visibleEntries)
            }
            val entriesState = visibleEntries as xp9
            // CollectionsKt.Z picks one entry from the visible list. A null result skips the whole
            // transition block and emits only the b0/p pair.
            val backStackEntry = CollectionsKt.Z(entriesState.value as List<*>) as r07?
            var zIndices = comp.O()
            if (zIndices === empty) {
                zIndices = wx6(6)
                comp.l0(zIndices)
            }
            val zIndexMap = zIndices as wx6
            if (backStackEntry != null) {
                comp.b0(-1407334051)
                // The enter n17 is rebuilt when the slot of enterTransition (bits 13-15),
                // sizeTransform (25-27) or popEnterTransition (19-21) reads changed, or when the
                // predictive flag, the edge or the navigator changes.
                val enterChanged = ((dirtyAll and 0xe000) == 16384) or
                    (comp.g(inPredictiveBack) or comp.d(swipeEdge) or ((dirtyAll and 0xe000000) == 67108864) or
                        comp.h(composeNavigator) or
                        ((((dirtyAll and 0x380000) xor 0x180000) > 1048576 && comp.f(popEnterTransition)) ||
                            (dirtyAll and 0x180000) == 1048576))
                var enter = comp.O()
                if (enterChanged || enter === empty) {
                    enter = n17(inPredictiveBack, sizeTransform, swipeEdge, composeNavigator, popEnterTransition, enterTransition, 1.toByte())
                    comp.l0(enter)
                }
                val enterSpec = enter as Function1<*, *>
                // The exit spec follows the same rule with popSizeTransform (bits 28-30),
                // popExitTransition (22-24) and exitTransition (16-18).
                val exitChanged = comp.g(inPredictiveBack) or comp.d(swipeEdge) or
                    ((dirtyAll and 0x70000000) == 536870912) or comp.h(composeNavigator) or
                    ((((dirtyAll and 0x1c00000) xor 0xc00000) > 8388608 && comp.f(popExitTransition)) ||
                        (dirtyAll and 0xc00000) == 8388608) or
                    ((dirtyAll and 0x70000) == 131072)
                var exit = comp.O()
                if (exitChanged || exit === empty) {
                    exit = n17(inPredictiveBack, popSizeTransform, swipeEdge, composeNavigator, popExitTransition, exitTransition, 0.toByte())
                    comp.l0(exit)
                }
                val exitSpec = exit as Function1<*, *>
                val sizeChanged = (dirty1 and 0xe) == 4
                var sizeSpecHolder = comp.O()
                if (sizeChanged || sizeSpecHolder === empty) {
                    sizeSpecHolder = gq6(27.toByte())
                    comp.l0(sizeSpecHolder)
                }
                val sizeSpec = sizeSpecHolder as Function1<*, *>
                val disposeChanged = comp.h(composeNavigator)
                var onDispose = comp.O()
                if (disposeChanged || onDispose === empty) {
                    onDispose = mp2(entriesState, composeNavigator, 29.toByte())
                    comp.l0(onDispose)
                }
                b2f.e(true, onDispose as Function1<*, *>, comp)
                // The q49 state is built once, from the first entry seen; later entries reach it
                // only through the effects below.
                var transitionStateHolder = comp.O()
                if (transitionStateHolder === empty) {
                    transitionStateHolder = q49(backStackEntry)
                    comp.l0(transitionStateHolder)
                }
                val transitionState = transitionStateHolder as q49
                val transition = b6f.F(transitionState, "entry", comp, 56)
                // In predictive mode t17 runs keyed on progress; otherwise et0 runs keyed on the
                // entry. Exactly one of the two is emitted per run, each inside its own b0 group.
                if (inPredictiveBack) {
                    comp.b0(-1404600068)
                    val progressChanged = comp.f(backStackState) or comp.h(transitionState) or comp.c(progress)
                    var seek = comp.O()
                    if (progressChanged || seek === empty) {
                        seek = t17(transitionState, progress, backStackState, null, 0.toByte())
                        comp.l0(seek)
                    }
                    b2f.i(comp, progress, seek as Function2<*, *, *>)
                    comp.p(false)
                } else {
                    comp.b0(-1404181630)
                    val targetChanged = comp.h(transitionState) or comp.h(backStackEntry) or comp.f(transition)
                    var animate = comp.O()
                    if (targetChanged || animate === empty) {
                        animate = et0(transitionState, backStackEntry, transition, null, 7.toByte())
                        comp.l0(animate)
                    }
                    b2f.i(comp, backStackEntry, animate as Function2<*, *, *>)
                    comp.p(false)
                }
                val specChanged = comp.h(zIndexMap) or comp.h(composeNavigator) or comp.g(inPredictiveBack) or
                    comp.f(enterSpec) or comp.f(exitSpec) or comp.f(sizeSpec)
                var transitionSpec = comp.O()
                if (specChanged || transitionSpec === empty) {
                    transitionSpec = us6(zIndexMap, composeNavigator, inPredictiveBack, enterSpec, exitSpec, sizeSpec, entriesState)
                    comp.l0(transitionSpec)
                }
                val contentTransform = transitionSpec as Function1<*, *>
                var contentKey = comp.O()
                if (contentKey === empty) {
                    contentKey = gq6(28.toByte())
                    comp.l0(contentKey)
                }
                // modifier's slot moves from bits 7-9 to 4-6, and contentAlignment's slot stays at
                // 10-12. These are the slots of a64.b's second and fourth arguments.
                a64.b(
                    transition, modifier, contentTransform, contentAlignment, contentKey as Function1<*, *>,
                    uzg.C(-2066070464, q17(transitionState, backStackEntry, inPredictiveBack, saveableStateHolder, entriesState), comp),
                    comp, ((dirtyAll shr 3) and 0x70) or 0x36000 or (dirtyAll and 0x1c00)
                )
                val currentState = transition.a.B2()
                val targetState = transition.d.value
                val completeChanged = comp.f(transition) or comp.h(navController) or comp.h(backStackEntry) or
                    comp.h(composeNavigator) or comp.h(zIndexMap)
                var onComplete = comp.O()
                if (completeChanged || onComplete === empty) {
                    onComplete = nd1(transition, navController, backStackEntry, zIndexMap, entriesState, composeNavigator, null, 2.toByte())
                    comp.l0(onComplete)
                }
                // b2f.j receives the transition's current and target states together with nd1,
                // which captures navController, the entry, zIndexMap and the navigator.
                b2f.j(currentState, targetState, onComplete as Function2<*, *, *>, comp)
                comp.p(false)
            } else {
                comp.b0(-1398883978)
                comp.p(false)
            }
            // The dialog navigator is looked up under dialog. Without one, p17 is stored in d and
            // the function returns before aza.b.
            val dialog = navigatorProvider.b("dialog")
            val dialogNavigator: yi2? = if (dialog is yi2) dialog else null
            if (dialogNavigator == null) {
                val scope = comp.t()
                if (scope != null) {
                    scope.d = p17(
                        navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, sizeTransform, popSizeTransform, changed, changed1, 1.toByte()
                    )
                    return
                }
                return
            }
            aza.b(dialogNavigator, comp, 0)
        } else {
            comp.U()
        }
        // Reached after aza.b or on the skip path. The early returns above store their own p17
        // with a different last byte, or store nothing.
        val scope = comp.t()
        if (scope != null) {
            scope.d = p17(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform, popSizeTransform, changed, changed1, 2.toByte()
            )
        }
    }

    /**
     * Builds a graph through i17 and builder and hands it to NavHostContent. The graph is cached
     * and rebuilt only when startDestination, route or builder reads changed. modifier,
     * contentAlignment and the transitions run no check here and take hl7 and zb8 values on the
     * default path.
     */
    fun NavHost(
        navController: l17,
        startDestination: String,
        modifier: jt6,
        contentAlignment: od,
        route: String,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function2<*, *, *>,
        popSizeTransform: Function2<*, *, *>,
        builder: Function1<i17, Unit>,
        composer: wg1,
        changed: Int
    ) {
        val comp = composer as fx3
        comp.d0(621695386)
        val dirty0 = if ((changed and 6) == 0) (if (comp.h(navController)) 4 else 2) or changed else changed
        // 0xd80 fills the modifier and contentAlignment slots with 0x180 and 0xc00 without calling
        // any check.
        var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (comp.f(startDestination)) 32 else 16) else dirty0) or 0xd80
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.f(route)) 16384 else 8192)
        }
        // 0x1b0000 fills the enterTransition and exitTransition slots. 0x400000 and 0x2000000 put
        // the lower value into the next two slots when changed leaves them open, and 0x30000000
        // fills sizeTransform's slot.
        var dirty2 = 0x1b0000 or dirty
        if ((0xc00000 and changed) == 0) {
            dirty2 = 0x5b0000 or dirty
        }
        val dirtyAll = (if ((0x6000000 and changed) == 0) dirty2 or 0x2000000 else dirty2) or 0x30000000
        // builder's check writes 256 or 128 into bits 7-9 of dirty1, and 0x36 fills the two lower
        // slots.
        val dirty1 = (if (comp.h(builder)) 256 else 128) or 0x36
        val popSizeUsed: Function2<*, *, *>
        val popExitUsed: Function1<*, *>
        val sizeUsed: Function2<*, *, *>
        val exitUsed: Function1<*, *>
        val popEnterUsed: Function1<*, *>
        val enterUsed: Function1<*, *>
        val alignmentUsed: od
        val modifierUsed: jt6
        if (comp.R(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirty1 and 0x93) != 146)) {
            comp.W()
            val flags: Int
            // Both branches clear bits 22-27 from flags, which are the popEnterTransition and
            // popExitTransition slots.
            if ((changed and 1) != 0 && !comp.A()) {
                comp.U()
                modifierUsed = modifier
                enterUsed = enterTransition
                exitUsed = exitTransition
                popEnterUsed = popEnterTransition
                popExitUsed = popExitTransition
                sizeUsed = sizeTransform
                popSizeUsed = popSizeTransform
                flags = dirtyAll and 0xf03fffff.toInt()
                alignmentUsed = contentAlignment
            } else {
                // On the default path, popEnter and enter share one hl7 object, as do popExit and
                // exit.
                val topStart = zb8.e
                enterUsed = hl7.c
                exitUsed = hl7.d
                val defaultSize = hl7.e
                val defaultPopSize = hl7.f
                modifierUsed = gt6.b
                flags = dirtyAll and 0xf03fffff.toInt()
                alignmentUsed = topStart
                popEnterUsed = enterUsed
                popSizeUsed = defaultPopSize
                sizeUsed = defaultSize
                popExitUsed = exitUsed
            }
            comp.q()
            // Worked case: a new startDestination puts 32 in its slot, so a fresh i17 is filled by
            // builder and the result stored. The same startDestination, route and builder reuse
            // the stored graph.
            val invalid = ((flags and 0x70) == 32) or ((flags and 0xe000) == 16384) or ((dirty1 and 0x380) == 256)
            var cachedGraph = comp.O()
            if (invalid || cachedGraph === vg1.a) {
                val provider = navController.b.s
                val graphBuilder = i17(provider, startDestination, route)
                builder.invoke(graphBuilder)
                cachedGraph = graphBuilder.a()
                comp.l0(cachedGraph)
            }
            val graph = cachedGraph as h17
            // NavHostContent has graph where this function has startDestination, and it has no
            // route, so later slots move down three bits. enterTransition's bits 16-18 become
            // 13-15, exitTransition's 19-21 become 16-18, and sizeTransform's 28-30 become 25-27.
            // 0x1f8e keeps bits 1-3 and 7-12 in place.
            val shifted = flags shr 3
            NavHostContent(
                navController, graph, modifierUsed, alignmentUsed, enterUsed, exitUsed, popEnterUsed, popExitUsed,
                sizeUsed, popSizeUsed, comp,
                (shifted and 0xe000000) or ((flags and 0x1f8e) or (shifted and 0xe000) or (0x70000 and shifted)) or 0x30000000,
                6
            )
        } else {
            comp.U()
            modifierUsed = modifier
            alignmentUsed = contentAlignment
            enterUsed = enterTransition
            exitUsed = exitTransition
            popEnterUsed = popEnterTransition
            popExitUsed = popExitTransition
            popSizeUsed = popSizeTransform
            sizeUsed = sizeTransform
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = o17(
                navController, startDestination, modifierUsed, alignmentUsed, route, enterUsed, exitUsed,
                popEnterUsed, popExitUsed, sizeUsed, popSizeUsed, builder, changed
            )
        }
    }

    /**
     * Emits pg8.b with an n6 around onBack and iz0 content over items, a list state from ek8.m and
     * onSelect, runs an xh0 effect linking that list state to state, and passes a p87 handler
     * around onBack to cae.b. tracker is only forwarded to vu7.
     */
    fun SelectionScreen(
        state: hu7,
        items: List<*>,
        onSelect: Function1<*, *>,
        onBack: Function0<*>,
        tracker: t71,
        composer: wg1,
        changed: Int
    ) {
        val comp = composer as fx3
        comp.d0(1966640571)
        val dirty = changed or (if (comp.h(state)) 4 else 2) or (if (comp.f(items)) 32 else 16) or
            (if (comp.h(onSelect)) 256 else 128) or (if (comp.h(onBack)) 2048 else 1024)
        if (comp.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val inputs = arrayOfNulls<Any>(0)
            var initializer = comp.O()
            val empty = vg1.a
            if (initializer === empty) {
                initializer = sc7(10.toByte())
                comp.l0(initializer)
            }
            // ek8.m gets an empty inputs array and the sc7 initializer, which is stored once.
            val listState = ek8.m(inputs, initializer as Function0<*>, comp, 48) as qk7
            val effectKey = Unit
            val effectChanged = comp.f(listState) or comp.h(state)
            var effect = comp.O()
            if (effectChanged || effect === empty) {
                effect = xh0(listState, state, null, 19.toByte())
                comp.l0(effect)
            }
            // The effect is keyed on Unit, so its key never changes, while the xh0 object is
            // rebuilt when listState or state changes.
            b2f.i(comp, effectKey, effect as Function2<*, *, *>)
            pg8.b(
                null, uzg.C(-837208201, n6(onBack, 12.toByte()), comp), null, null, null, 0, 0L, 0L, null,
                uzg.C(1117966988, iz0(items, listState, onSelect, 4.toByte()), comp), comp, 805306416, 509
            )
            // The handler is rebuilt only when onBack's slot, bits 10-12, reads 2048.
            val invalid = (dirty and 0x1c00) == 2048
            var backHandler = comp.O()
            if (invalid || backHandler === empty) {
                backHandler = p87(onBack, 18.toByte())
                comp.l0(backHandler)
            }
            cae.b(false, backHandler as Function0<*>, comp, 0, 1)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = vu7(state, items, onSelect, onBack, tracker, changed, 0.toByte())
        }
    }

    /**
     * Emits vh.b over modifier passed through og9.c with 1.0f and og9.s with thickness, using an
     * om2 drawer tagged 1. Unlike HorizontalDivider, color has no default bit, so its check runs
     * whenever changed leaves its slot open.
     */
    fun VerticalDivider(modifier: jt6, thickness: Float, color: Long, composer: wg1, changed: Int, default: Int) {
        var modifier = modifier
        var thickness = thickness
        val comp = composer as fx3
        comp.d0(-1534852205)
        val modifierDefault = default and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (comp.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val thicknessDefault = default and 2
        if (thicknessDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.c(thickness)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.e(color)) 256 else 128)
        }
        if (comp.R(dirty and 1, (dirty and 0x93) != 146)) {
            comp.W()
            if ((changed and 1) != 0 && !comp.A()) {
                comp.U()
            } else {
                if (modifierDefault != 0) {
                    modifier = gt6.b
                }
                if (thicknessDefault != 0) {
                    thickness = mm2.a
                }
            }
            comp.q()
            // og9.c gets the 1.0f fraction first and og9.s gets thickness second, the reverse pair
            // of calls from the horizontal case.
            val sized = og9.s(og9.c(modifier, 1.0f), thickness)
            val thicknessChanged = (dirty and 0x70) == 32
            // Same rebuild rule as HorizontalDivider: a thickness slot of 32, a color slot of 256,
            // or a color slot whose xor with 0x180 exceeds 256 while comp.e(color) is true.
            val invalid = ((((dirty and 0x380) xor 0x180) > 256 && comp.e(color)) || (dirty and 0x180) == 256) or thicknessChanged
            var drawLine = comp.O()
            if (invalid || drawLine === vg1.a) {
                drawLine = om2(thickness, color, 1.toByte())
                comp.l0(drawLine)
            }
            vh.b(sized, drawLine as Function1<*, *>, comp, 0)
        } else {
            comp.U()
        }
        val scope = comp.t()
        if (scope != null) {
            scope.d = qm2(modifier, thickness, color, changed, default)
        }
    }

    // Suspends until the lifecycle reaches at least STARTED.
    suspend fun awaitLifecycleState(lifecycle: nt5) {
        // Returns without suspending when lifecycle.b() already compares at or above kt5.STARTED.
        if (lifecycle.b().compareTo(kt5.STARTED) >= 0) {
            return
        }
        // hg8 carries the observer out of the suspend block so the finally clause can reach it.
        val observerRef = hg8(0)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = tv0(1, w35.b(continuation))
                // The observer is stored in observerRef before lifecycle.a registers it, and
                // cancellable.p() comes last.
                cancellable.r()
                val observer = e(cancellable, 1.toByte())
                observerRef.d = observer
                lifecycle.a(observer)
                cancellable.p()
            }
        } finally {
            // Runs on resume, on failure and on cancellation. lifecycle.d gets the observer only
            // when one was created, so a failure before creation skips the call.
            val observer = observerRef.d as xt5?
            if (observer != null) {
                lifecycle.d(observer)
            }
        }
    }

    /**
     * The color is wrapped in nk9 and passed to withBorderBrush with the same width and shape.
     */
    fun withBorder(modifier: jt6, width: Float, color: Long, shape: pb9): jt6 {
        return withBorderBrush(modifier, width, nk9(color), shape)
    }

    fun withBorderBrush(modifier: jt6, width: Float, brush: nk9, shape: pb9): jt6 {
        return modifier.d(sj0(width, brush, shape))
    }

    /**
     * Returns three entries: the header itself, the pre-skip, and the fixed value 80000000, the
     * last two as 8-byte Longs. The header must hold at least 12 bytes.
     */
    fun buildOpusInitializationData(header: ByteArray): ArrayList<ByteArray> {
        // Pre-skip in samples at 48 kHz, converted to nanoseconds.
        val preSkipNs: Long = (((header[11].toInt() and 0xff) shl 8) or (header[10].toInt() and 0xff)) * 1000000000L / 48000L
        // Worked case: bytes 10 and 11 holding 0x38 and 0x01 read little-endian as 312 samples,
        // and 312 * 1000000000 / 48000 gives 6,500,000. The Long multiply avoids int overflow.
        val data = ArrayList<ByteArray>(3)
        data.add(header)
        // Both Longs are written in the device's native byte order rather than ByteBuffer's
        // default big-endian order.
        data.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
        data.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
        return data
    }

    /**
     * Adds to nodes the node for group; for a group that is not a node, it adds its children's
     * nodes recursively. reader.b stores five ints per group, and the fourth holds the group's
     * size counted in groups, so children are reached by stepping from group + 1 by each child's
     * size.
     */
    fun collectNodes(reader: dh9, nodes: ArrayList<Any?>, group: Int) {
        val isNode = reader.l(group)
        val groups = reader.b
        if (isNode) {
            nodes.add(reader.n(group))
            return
        }
        // Worked case: group 0 with size 5 spans groups 1-4. If child 1 has size 2, the next child
        // is 3, and the walk stops on reaching 5.
        val end = groups[group * 5 + 3] + group
        var child = group + 1
        while (child < end) {
            collectNodes(reader, nodes, child)
            child += groups[child * 5 + 3]
        }
    }

    fun withVerticalLayout(
        modifier: jt6,
        horizontalAlignment: uf,
        measure: Function2<*, *, *>
    ): jt6 {
        return modifier.d(ep2(horizontalAlignment, measure))
    }

    // Binary search by location; a negative result encodes the insertion point.
    fun findInsertionIndex(location: Int, list: List<*>): Int {
        // Items are compared by their b field, and the list must be sorted by it. Worked case: b
        // values [2, 5, 9] and location 6 end with low at 2 and return -3; an exact match for 5
        // returns 1.
        var high = list.size - 1
        var low = 0
        while (low <= high) {
            // ushr keeps the midpoint non-negative even if low + high overflows.
            val mid = (low + high) ushr 1
            val comparison = (list[mid] as i45).b.compareTo(location)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        // The negative form is -(insertion point + 1), so even insertion point 0 yields -1, which
        // stays distinct from a match at index 0.
        low++
        return -low
    }

    /**
     * Builds the icon on the first call and returns the cached one afterwards. Its path starts
     * with path.j(19, 6.41), continues with eleven h calls and ends with c(), and is filled with
     * r71.b wrapped in nk9.
     */
    fun closeIcon(): nu4 {
        val cached = closeIconCache
        if (cached != null) {
            return cached
        }
        // The name Filled.Close and the four 24.0f sizes go to mu4, with 96 as its last argument.
        val builder = mu4("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = nk9(r71.b)
        val path = sf4(2.toByte())
        path.j(19.0f, 6.41f)
        path.h(17.59f, 5.0f)
        path.h(12.0f, 10.59f)
        path.h(6.41f, 5.0f)
        path.h(5.0f, 6.41f)
        path.h(10.59f, 12.0f)
        path.h(5.0f, 17.59f)
        path.h(6.41f, 19.0f)
        path.h(12.0f, 13.41f)
        path.h(17.59f, 19.0f)
        path.h(19.0f, 17.59f)
        path.h(13.41f, 12.0f)
        path.c()
        mu4.a(builder, path.a, fill)
        val icon = builder.b()
        // The cache is set only after the full build, so an exception during construction leaves
        // it null and the next call tries again.
        closeIconCache = icon
        return icon
    }

    /**
     * Returns the SHA-1 digest of the package's signature, read through akb.a(context).b(64,
     * packageName). Returns null when signatures is null, when there is not exactly one signature,
     * or when no SHA1 digest is obtained within two attempts.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatureSha1(context: Context, packageName: String): ByteArray? {
        val info: PackageInfo = akb.a(context).b(64, packageName)
        val signatures: Array<Signature>? = info.signatures
        if (signatures != null && signatures.size == 1) {
            var attempt = 0
            var digest: MessageDigest? = null
            // Each attempt catches NoSuchAlgorithmException. After two failures digest is set to
            // null and the function returns null.
            while (true) {
                if (attempt >= 2) {
                    digest = null
                    break
                }
                try {
                    digest = MessageDigest.getInstance("SHA1")
                    if (digest != null) {
                        break
                    }
                } catch (e: NoSuchAlgorithmException) {
                    // Tried again on the next attempt.
                }
                attempt++
            }
            if (digest == null) {
                return null
            }
            // signatures[0] is the only entry, since exactly one was required above.
            return digest.digest(signatures[0].toByteArray())
        }
        return null
    }

    // Duration of an Opus packet in microseconds, read from its TOC byte.
    fun opusPacketDuration(b1: Byte, b3: Byte): Long {
        // b1 is the TOC byte. Its top five bits give the config and its low two bits the
        // frame-count code: 0 means one frame, 1 or 2 mean two, and 3 takes the count from the low
        // six bits of b3.
        val toc = b1.toInt() and 0xff
        val frameCountCode = b1.toInt() and 3
        val frameCount: Int = if (frameCountCode != 0) {
            if (frameCountCode != 1 && frameCountCode != 2) b3.toInt() and 0x3f else 2
        } else {
            1
        }
        val config = toc shr 3
        val frameSizeIndex = config and 3
        // Worked case: TOC 0xF8 has config 31, so the frame is 2500 << 3 = 20000, and with code 0
        // the result is 20000. Config 13 gives 10000 << 1 = 20000, and config 3 takes the 60000
        // case.
        val frameDuration: Int = if (config >= 16) {
            2500 shl frameSizeIndex
        } else if (config >= 12) {
            10000 shl (config and 1)
        } else if (frameSizeIndex == 3) {
            60000
        } else {
            10000 shl frameSizeIndex
        }
        // Example: a code-3 packet whose b3 low bits are 5, with 20000 frames, gives 100000.
        return frameCount.toLong() * frameDuration
    }

    /**
     * Clears the slot that writer.g maps index to, then checks that it held expected. The slot is
     * overwritten with vg1.a before the comparison, so it is cleared even on a mismatch. Identity,
     * not equals, decides the match.
     */
    fun clearSlot(writer: hh9, index: Int, expected: Any?) {
        val slotIndex = writer.g(index)
        val slots = writer.c
        val previous = slots[slotIndex]
        slots[slotIndex] = vg1.a
        if (expected === previous) {
            return
        }
        // On a mismatch, ah1.a receives both values in the message.
        ah1.a("Slot table is out of sync (expected " + expected + ", got " + previous + ")")
    }

    /**
     * Removes every item whose b lies in [start, end) from a list sorted by b. Worked case: b
     * values [2, 5, 9], start 5 and end 9 give index 1 from findInsertionIndex, and only the item
     * with 5 is removed.
     */
    fun removeRange(start: Int, end: Int, list: MutableList<*>) {
        var index = findInsertionIndex(start, list)
        // A miss comes back as -(insertion point + 1), so adding one and negating recovers the
        // point; for example, -3 becomes 2.
        if (index < 0) {
            index++
            index = -index
        }
        // Removing at the same index shifts the next item into place, so the index never advances.
        while (index < list.size && (list[index] as i45).b < end) {
            list.removeAt(index)
        }
    }
}
