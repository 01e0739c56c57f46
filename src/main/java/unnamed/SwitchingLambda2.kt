/*
 * Runs one of twelve unrelated behaviours through a single function interface, with caseId picking
 * the branch and the context and dependency captured at construction. Each branch casts those two
 * values, and obj, to the types it needs, so a caseId built with mismatched values fails with
 * ClassCastException only when invoked. The branches cover an indexed lookup with a fallback,
 * checks on annotation targets, forwarding a result or an error, resolving classes by name through
 * a ClassLoader, and SQLite deletes and transactions. Branches run for their side effects return
 * Unit, and any caseId outside 0 to 10 selects the transaction wrapper.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.CancellationException

/**
 * context and dependency have no fixed type, because each branch reads them in its own way;
 * whoever builds an instance must pair a caseId with the values that branch expects.
 */
class SwitchingLambda2(
    @JvmField val context: Any?,
    @JvmField val dependency: Any?,
    @JvmField val caseId: Byte
) : pj5(1), Function1<Any?, Any?> {

    /**
     * obj is the only input that changes from call to call, and the return type depends on the
     * branch: a value, a Boolean, a list, a nullable lookup result or Unit.
     */
    override fun invoke(obj: Any?): Any? {
        val context = this.context
        val dependency = this.dependency
        return when (caseId.toInt()) {
            0 -> {
                val index = (obj as Number).toInt()
                // A null context skips the override lookup, and only the default array is
                // consulted.
                val overrides = context as lqa?
                if (overrides != null) {
                    // A non-null value found here is returned even when index lies outside the
                    // default array.
                    val value = overrides.a.get(index) as h75?
                    if (value != null) return value
                }
                // Out-of-range indices fall back to the default entry
                val values = dependency as Array<h75>
                // For example, with three defaults, index 2 returns values[2], while index 3 or -1
                // returns h75.e.
                if (index >= 0 && index <= values.size - 1) values[index] else h75.e
            }
            1 -> {
                val owner = context as pe9
                val ownerContext = owner.s as t71
                val annotated = (dependency as s4).a
                val annotation = obj as fq
                if (annotation is mo5) {
                    // Either condition returns true at once, before any annotation argument is
                    // inspected.
                    if (annotation.g || (owner.v as jq) == jq.TYPE_PARAMETER_BOUNDS) return true
                }
                if (annotated != null) {
                    val descriptor = (annotated as fi5).h().b()
                    if (descriptor != null && nh5.r(descriptor) != null) {
                        val argument = nq.c(annotation, bp9.t)
                        if (argument != null) {
                            val targets = nq.a(argument, false)
                            for (target in targets) {
                                // A single "TYPE" entry among the targets gives true; a missing
                                // descriptor, a missing argument or no match falls through to
                                // false.
                                if ((target as String) == "TYPE") return true
                            }
                        }
                    }
                }
                false
            }
            2 -> {
                val throwable = obj as Throwable?
                val completer = context as lu0
                // A null throwable means success, and only in that case is the value read from
                // dependency and passed on.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // The three references are cleared only when a future exists and
                        // cancel(true) returns true; if the cancel fails they stay set.
                        if (future != null && future.e.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(throwable)
                    }
                } else {
                    completer.a((dependency as cd2).M())
                }
                Unit
            }
            3 -> {
                val name = obj as e07
                val registry = context as j89
                // A name that is not in the map returns null without reading dependency at all.
                val entry = (registry.e as LinkedHashMap<Any?, Any?>).get(name) as c58?
                var result: ut6? = null
                if (entry != null) {
                    val owner = dependency as xg2
                    val holder = owner.R
                    result = wy2.F(
                        (holder.a as ng2).b as s06, owner, name, registry.s as q06,
                        og2((holder.a as ng2).b as s06, dq(owner, entry, 3)), zk9.u
                    )
                }
                result
            }
            4 -> {
                val name = obj as e07
                val scope = dependency as to5
                val member: e52 = context as df9
                // When the name matches the member itself, the result is just that member;
                // otherwise the list holds scope.O's results followed by scope.N's.
                if (member.getName() == name) {
                    listOf(member)
                } else {
                    val first = scope.N(name)
                    scope.O(name) + first
                }
            }
            5 -> {
                val name = obj as e07
                val lambdaContext = dependency as t71
                val scope = context as to5
                val names = scope.r
                val owner = scope.n
                var result: ut6? = null
                // The three name sources are checked in order and only the first that contains the
                // name is used, so a name found in the first set never reaches the generated set
                // or the map.
                if ((names.invoke() as Set<*>).contains(name)) {
                    val cache = (lambdaContext.i as t65).b as rge
                    val classId = kg2.f(owner).d(name)
                    val packageName = classId.g()
                    // Nested classes are separated by '$' in binary names
                    var className = classId.h().b().replace('.', '$')
                    if (!packageName.d()) {
                        // For example, the relative name Outer.Inner becomes Outer$Inner, and with
                        // a package text of a.b it becomes a.b.Outer$Inner.
                        className = packageName.b() + '.' + className
                    }
                    val classLoader = cache.d as ClassLoader
                    val loaded = try {
                        // Passing false for initialize loads the class without running its static
                        // initializers; a class that cannot be found gives null, so the result
                        // stays null and no exception escapes.
                        Class.forName(className, false, classLoader)
                    } catch (e: ClassNotFoundException) {
                        null
                    }
                    val javaClass = if (loaded != null) xg8(loaded) else null
                    if (javaClass != null) {
                        result = po5(lambdaContext, owner, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val generated = buildSet<ut6> {
                        ((lambdaContext.i as t65).o as kh1).c(lambdaContext, owner, name, this)
                    }
                    // An empty set leaves the result null and exactly one element becomes the
                    // result; more than one is passed to ma2.g with the duplicate message.
                    when (generated.size) {
                        0 -> {}
                        1 -> result = generated.single()
                        else -> ma2.g(generated, "Multiple classes with same name are generated: ")
                    }
                } else {
                    // This map is reached only when neither set holds the name, and a missing
                    // entry keeps the result null.
                    val classData = (scope.t.invoke() as Map<Any?, Any?>).get(name) as eh8?
                    if (classData != null) {
                        val components = lambdaContext.i as t65
                        val storage = components.a as s06
                        val lazyNames = q06(storage, so5(scope, 2))
                        result = wy2.F(
                            components.a as s06, scope.n, name, lazyNames,
                            hpb.F(lambdaContext, classData), vt2.H0(classData)
                        )
                    }
                }
                result
            }
            6 -> {
                val request = obj as xo5
                val descriptor = context as bp5
                val outerContext = descriptor.b_3
                val packageFragment = descriptor.o
                val classId = k41(packageFragment.w, request.a)
                var javaClass = request.b
                val lambdaContext = dependency as t71
                val components = lambdaContext.i as t65
                // A request that carries a Java class is looked up by its binary name through the
                // finder's ClassLoader; otherwise the lookup uses the package-qualified classId.
                val found = if (javaClass != null) {
                    val finder = components.c as tgf
                    val binaryName = javaClass.c().b()
                    val loaded = yg8.m(finder.d as ClassLoader, binaryName)
                    if (loaded != null) {
                        val header = ph8.i(loaded)
                        if (header != null) gxf(header, 18) else null
                    } else {
                        null
                    }
                } else {
                    (components.c as tgf).u(classId, lb5.g)
                }
                val kotlinClass = if (found != null) found.e as qh8 else null
                val kotlinClassId = if (kotlinClass != null) lg8.a(kotlinClass.a) else null
                var result: ut6? = null
                // Work continues only when no Kotlin class was found or its id passes this check;
                // otherwise the result stays null.
                if (kotlinClassId == null || (kotlinClassId.b.e().d() && !kotlinClassId.c)) {
                    // lookup starts as zo5.h; a CLASS kind replaces it with yo5 only when
                    // deserialization returns a value, and any other kind switches it to ap5.h.
                    var lookup: z2d = zo5.h
                    if (kotlinClass != null) {
                        if (kotlinClass.b.a == oh5.CLASS) {
                            val deserialization = (outerContext.i as t65).d as bh2
                            val classData = deserialization.f(kotlinClass)
                            val deserialized = if (classData == null) {
                                null
                            } else {
                                (deserialization.c().v as f41).a(lg8.a(kotlinClass.a), classData)
                            }
                            if (deserialized != null) lookup = yo5(deserialized)
                        } else {
                            lookup = ap5.h
                        }
                    }
                    // yo5 supplies the result directly, ap5 leaves it null, zo5 falls back to
                    // loading by name, and any other type reaches vma.s().
                    if (lookup is yo5) {
                        result = lookup.h
                    } else if (lookup !is ap5) {
                        if (lookup is zo5) {
                            // Loading by name is tried only when the request carried no Java
                            // class, and it builds the binary name the same way as case 5.
                            if (javaClass == null) {
                                val cache = components.b as rge
                                val packageName = classId.g()
                                var className = classId.h().b().replace('.', '$')
                                if (!packageName.d()) {
                                    className = packageName.b() + '.' + className
                                }
                                val classLoader = cache.d as ClassLoader
                                val loaded = try {
                                    Class.forName(className, false, classLoader)
                                } catch (e: ClassNotFoundException) {
                                    null
                                }
                                javaClass = if (loaded != null) xg8(loaded) else null
                            }
                            // Only classes of this very package belong here
                            if (javaClass != null) {
                                val fqName = javaClass.c()
                                if (fqName != null && !fqName.d() && fqName.e() == packageFragment.w) {
                                    result = po5(lambdaContext, packageFragment, javaClass, null)
                                }
                            }
                        } else {
                            vma.s()
                        }
                    }
                }
                result
            }
            7 -> {
                val scope = obj as xo7
                val source = dependency as rob
                val target = context as yo7
                // U is read before scope.f(target) runs, and that earlier value is the one b0
                // receives.
                val value = source.U
                scope.f(target)
                target.b0(n15.c(0L, target.v), value, null)
                Unit
            }
            8 -> {
                val set = obj as Set<*>
                val coroutineScope = context as rq1
                val owner = dependency as a1c
                // The set and owner are wrapped in SwitchingSuspendLambda with case 7 and passed
                // to d64.v together with the captured scope; the branch returns Unit right after
                // that call.
                d64.v(coroutineScope, null, null, SwitchingSuspendLambda(owner, set, null, 7), 3)
                Unit
            }
            9 -> {
                val database = obj as SQLiteDatabase
                val storage = context as mec
                val key = dependency as String
                // Only rows whose key column equals key are deleted, through a bound parameter.
                // The listener runs only when at least one row was removed, so deleting a key that
                // is not there notifies no one, and a null listener is skipped.
                if (database.delete(storage.b, "key = ?", arrayOf(key)) > 0) {
                    val listener = storage.e
                    if (listener != null) {
                        listener.invoke(qa9.b(key))
                    }
                }
                Unit
            }
            10 -> {
                val entries = context as ArrayList<*>
                val target = dependency as x61
                // Each entry's a is passed to g in list order, and an empty list does nothing.
                for (entry in entries) {
                    (target.e as pg5).g((entry as q8c).a)
                }
                Unit
            }
            else -> {
                val database = obj as SQLiteDatabase
                try {
                    // A non-exclusive transaction lets other connections keep reading while this
                    // one writes when write-ahead logging is enabled.
                    database.beginTransactionNonExclusive()
                    try {
                        (context as Function1<Any?, Any?>).invoke(database)
                        // The transaction is marked successful only if the callback returns
                        // normally; if it throws, the exception goes to dependency and
                        // endTransaction rolls the work back.
                        database.setTransactionSuccessful()
                    } catch (e: Exception) {
                        (dependency as mz7).invoke(e)
                    } finally {
                        database.endTransaction()
                    }
                } catch (e: Exception) {
                    // The outer catch covers failures from beginning the transaction, from the
                    // error handler and from endTransaction; each one is only logged, and the
                    // branch still returns Unit.
                    k16.a("Tealium-1.9.2", "Could not begin transaction: " + e.message)
                }
                Unit
            }
        }
    }
}
