/*
 * Runs one of many short actions against a single target object, chosen by the byte kind, casting
 * target to whatever type that branch expects; a mismatched kind and target fails at that cast
 * with ClassCastException. create copies target and kind into a fresh instance with a new
 * completion, and invoke chains create with invokeSuspend, so every copy runs the same branch.
 * Most branches do their work and return Unit, while kinds 4, 14, 16, 17 and 24 return a value.
 * Kind 18 is the longest: it builds and registers a set of modules, then drains queued actions and
 * buffered events.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Queue
import java.util.concurrent.Callable

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which body runs on [target].
 */
class SuspendWork(val target: Any?, completion: tq1?, val kind: Byte) :
  sx9(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * value is ignored; only the completion differs between this instance and the copy, so target
   * and kind carry over unchanged.
   */
  override fun create(value: Any?, completion: tq1): tq1 {
    return SuspendWork(target, completion, kind) }

  /**
   * p1 reaches create but is not used there, and p2 must be a tq1 or the cast throws before any
   * branch runs.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as tq1) as SuspendWork).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    // dp8.n is called on the resume result before any branch, so whatever it does with result
    // happens for every kind.
    dp8.n(result)
    // Any kind outside 0 to 25, including a negative byte, falls through to the else branch.
    when (kind.toInt()) {
      0 -> { (target as ScreenState).update(); return Unit }
      1 -> { (target as Function1<Boolean, Unit>).invoke(java.lang.Boolean.TRUE); return Unit }
      2 -> { (target as CompetitionScreen).reviewPrompter.onTrigger(ReviewTrigger.COMPETITION, "CALENDAR"); return Unit }
      3 -> {
        val tag = wn1.a
        val worker = target as vib
        // The message embeds the worker's string form and is logged under the tag read from wn1.a.
        m16.f().a(tag, "Constraints changed for $worker")
        return Unit
      }
      // Whatever the Callable returns becomes the result, and any exception it throws propagates
      // out of invokeSuspend.
      4 -> { return (target as Callable<*>).call() }
      5 -> {
        val task = target as bl2
        // Branches 5 and 6 share one shape, but this one locks on task.N while kind 6 locks on the
        // task object itself.
        synchronized(task.N) {
          // Nothing runs unless S is true and T is false; for example S = true and T = true
          // returns at once.
          if (!task.S || task.T) {
            return Unit
          } else {
            try {
              // An IOException from o does not stop the next step; it only sets U, and the size
              // check below still runs.
              task.o()
            } catch (e: IOException) {
              task.U = true
            }
            try {
              // r runs only when P is at least 2000: P = 1999 skips it, P = 2000 calls it.
              if (task.P >= 2000) {
                task.r()
              }
            } catch (e: IOException) {
              task.V = true
              // A failing r sets V and replaces Q with a new jc8 wrapping a fresh ch0.
              task.Q = jc8(ch0())
            }
          }
        }
        return Unit
      }
      6 -> {
        val task = target as dl2
        synchronized(task) {
          if (!task.R || task.S) {
            return Unit
          } else {
            try {
              task.o()
            } catch (e: IOException) {
              task.T = true
            }
            try {
              if (task.O >= 2000) {
                task.r()
              }
            } catch (e: IOException) {
              task.U = true
              task.P = jc8(ch0())
            }
          }
        }
        return Unit
      }
      7 -> {
        val viewModel = target as StoryPlayerViewModel
        // Kinds 7, 8, 12 and 13 do the same thing on different holders: read the current favourite
        // team and pass a FavouriteTeamState for it, with 1, to k on the holder's state.
        val myCollectionState = viewModel.favouriteTeamState
        val team = viewModel.favouriteTeam.current() as Team
        myCollectionState.k(null, FavouriteTeamState(team, 1))
        return Unit
      }
      8 -> {
        val vm = target as FavouriteTeamViewModel
        val myCollectionState2 = vm.favouriteTeamState
        val team2 = vm.favouriteTeam.current() as Team
        myCollectionState2.k(null, FavouriteTeamState(team2, 1))
        return Unit
      }
      9 -> {
        val t = target as m45
        // Kind 9 only bumps the counter in f and returns Unit, not the new count.
        t.f.incrementAndGet()
        return Unit
      }
      10 -> {
        val nav = target as Navigator2
        val modal = ScreenName.MODAL.toString()
        val connection = ScreenName.CONNECTION.toString()
        val ssoError = ScreenName.SSOERROR.toString()
        // The three screen names fill the first three ItemStyle arguments; the last argument and
        // the 14 passed to navigate are kept exactly as they are.
        val namedModals = ItemStyle(modal, connection, ssoError, null, null, 56)
        Navigator2.navigate(nav, namedModals, null, 14)
        return Unit
      }
      11 -> {
        val vm = target as DataViewModel
        val userType = vm.userSession.userType()
        // Only the exact string "Guest" takes the first path; a null user type, or any other
        // value, falls through to launching q56.
        if (userType != null) {
          if (userType == "Guest") {
            val scope = f6b.a(vm)
            d64.v(scope, null, null, et0(vm, null, 6.toByte()), 3)
            return Unit
          }
        }
        val scope2 = f6b.a(vm)
        d64.v(scope2, null, null, q56(vm, null), 3)
        return Unit
      }
      12 -> {
        val repo = target as PlayerStatsRepository
        val myCollectionState3 = repo.favouriteTeamState
        val team3 = repo.favouriteTeam.current() as Team
        myCollectionState3.k(null, FavouriteTeamState(team3, 1))
        return Unit
      }
      13 -> {
        val vm = target as TeamFeedViewModel
        val myCollectionState4 = vm.favouriteTeamState
        val team4 = vm.favouriteTeam.current() as Team
        myCollectionState4.k(null, FavouriteTeamState(team4, 1))
        return Unit
      }
      14 -> {
        val computation = target as PairComputation
        // The combined value is stored on the computation and also returned, so callers and later
        // readers see the same object.
        val value = PairCombiner.combine(computation.first, computation.second)
        computation.result = value
        return value
      }
      15 -> {
        val vm = target as HomeViewModel2
        val scope = f6b.a(vm)
        d64.v(scope, null, null, pm1(vm, null, 0.toByte()), 3)
        return Unit
      }
      // Kind 16 returns target itself with no cast.
      16 -> { return target }
      17 -> { return (target as ArticleViewModel).articleSource.load() }
      18 -> {
        // Builds the collector, validator, dispatcher and listener modules, then starts the instance.
        val tealium = target as l2a
        val eventBuffer = tealium.l
        val moduleManager = tealium.s
        val config = tealium.a
        tealium.i = bl1.b.s(config.a as Application)
        tealium.h = cqc(tealium.m)
        val startupHandler = tealium.n
        tealium.k = ok5()
        val factoryContext = tealium.w
        val vda1 = vda(factoryContext)
        val timeout = tealium.o.b.a
        val krb1 = krb()
        krb1.a = timeout
        krb1.b = true
        // The three base collectors come first; the factory-built ones are merged into them below.
        val baseCollectors = ra9.c(arrayOf<p71>(vda1, krb1, tealium.u))

        val collectorFactories = config.b as Set<es_2>
        val createdCollectors = ArrayList<Any?>(j71.q(collectorFactories, 10))
        for (factory in collectorFactories) {
          // Factory type 0 builds a new fs each time; types 1, 2 and any other value reuse one
          // static instance, read, then re-read under a lock, and created only if still null.
          val collector: Any? = when (factory.a.toInt()) {
            0 -> fs(factoryContext.a.a as Application, factoryContext.c)
            1 -> {
              var instance: Any? = xk1.e
              if (instance == null) {
                synchronized(factory) {
                  instance = xk1.e
                  if (instance == null) {
                    val applicationContext = (factoryContext.a.a as Application).applicationContext
                    val connectivity = bl1.b.s(factoryContext.a.a as Application)
                    val created = xk1(applicationContext, connectivity)
                    instance = created
                    xk1.e = created
                  }
                }
              }
              instance
            }
            2 -> {
              var instance: Any? = di2.o
              if (instance == null) {
                synchronized(factory) {
                  instance = di2.o
                  if (instance == null) {
                    val created = di2(factoryContext.a.a as Application)
                    instance = created
                    di2.o = created
                  }
                }
              }
              instance
            }
            else -> {
              var instance: Any? = vda.f
              if (instance == null) {
                synchronized(factory) {
                  instance = vda.f
                  if (instance == null) {
                    val created = vda()
                    instance = created
                    vda.f = created
                  }
                }
              }
              instance
            }
          }
          createdCollectors.add(collector)
        }
        // Union keeps one copy of any collector that is both a base collector and factory-built.
        tealium.e = baseCollectors.union(createdCollectors.toSet())

        val extraValidators = config.e as LinkedHashSet<kl2>
        val scopeProvider = tealium.q
        for (validator in extraValidators) {
          // Every extra validator is enabled before it joins the built-in ones.
          validator.setEnabled(true)
        }
        val uwb1 = uwb(config, scopeProvider.b(), tealium.t)
        val c8c1 = c8c(tealium.i, scopeProvider.b())
        val mrb1 = mrb(tealium.h, scopeProvider.b(), rv9(tealium, 2.toByte()))
        tealium.f = (dy.M(arrayOf<kl2>(uwb1, c8c1, mrb1)) as Set<kl2>).union(extraValidators)

        val dispatcherFactories = config.c as Set<b71>
        val createdDispatchers = ArrayList<Any?>(j71.q(dispatcherFactories, 10))
        // The factory's own fields are not read; each entry yields a d71 built from the same
        // context, so the count equals the number of factories.
        for (factory in dispatcherFactories) {
          createdDispatchers.add(d71(factoryContext.a))
        }
        tealium.g = createdDispatchers.toSet()

        val baseListeners = dy.M(arrayOf<tt6>(tealium.x, tealium.p))
        val listenerFactories = config.d as Set<gt1>
        val createdListeners = ArrayList<Any?>(j71.q(listenerFactories, 10))
        for (factory in listenerFactories) {
          val listener: Any? = when (factory.a.toInt()) {
            0 -> {
              val sharedPreferences: SharedPreferences = (factoryContext.a.a as Application)
                .getSharedPreferences("tealium.crash." + Integer.toHexString(421400008), 0)
              // The existing handler is read before the new one is installed, so vwb receives the
              // handler it replaces.
              val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
              val crashHandler = vwb(factoryContext, sharedPreferences, previousHandler)
              val reporter = ht1()
              Thread.setDefaultUncaughtExceptionHandler(crashHandler)
              reporter.a = true
              reporter
            }
            else -> mt5(factoryContext)
          }
          createdListeners.add(listener)
        }
        val allListeners = (baseListeners as Set<Any?>).union(createdListeners.toSet())

        val coreModules = tealium.e.union(tealium.f)
        // The order is collectors, validators, dispatchers, then listeners; union keeps the first
        // place of any module that appears twice.
        val moduleList = coreModules.union(tealium.g).union(allListeners).toList()
        val moduleCollector = vda(moduleList)
        val startables = ArrayList<Any?>()
        for (module in moduleList) {
          // Only modules that are rx5 are handed to the startup handler here.
          if (module is rx5) {
            startables.add(module)
          }
        }
        startupHandler.g(startables)
        // Modules are keyed by name, so if two share a name the later one in the list replaces the
        // earlier.
        for (module in moduleList as List<tt6>) {
          (moduleManager.b_3 as MutableMap<Any?, Any?>).put(module.name, module)
        }

        val collectorModules = moduleManager.g(p71::class.java).union(qa9.b(moduleCollector))
        val transformerModules = moduleManager.g(twb::class.java)
        val validatorModules = moduleManager.g(kl2::class.java)
        val lrb1 = lrb(tealium.b, collectorModules, transformerModules, validatorModules, tealium.h, tealium.q, tealium.n)
        tealium.j = lrb1
        // lrb1 and tealium.h are passed to startupHandler.g after the module-driven startables.
        startupHandler.g(i71.j(arrayOf<rx5>(lrb1, tealium.h)))

        // Run the actions that were queued before the instance was ready.
        val pending = startupHandler.a
        // Actions are polled one by one until the queue returns null, so actions added while
        // draining also run.
        if (!pending.isEmpty()) {
          var function = pending.poll() as Function0<*>?
          while (function != null) {
            function.invoke()
            function = pending.poll() as Function0<*>?
          }
        }
        // Both flags are set only after the pending queue has been emptied.
        startupHandler.c.set(true)
        tealium.d.set(true)
        val message = "Tealium instance initialized with the following modules: $moduleManager"
        k16.h(message)
        // Checking isInitialized first means a buffer that was never created is not created here
        // just to be found empty.
        if (eventBuffer.isInitialized() && (eventBuffer.value as Queue<*>).size > 0) {
          k16.a("Tealium-1.9.2", "Dispatching buffered events.")
          while (!(eventBuffer.value as Queue<*>).isEmpty()) {
            val event = (eventBuffer.value as Queue<*>).poll() as el2?
            if (event != null) {
              // Null entries are skipped; each non-null buffered event goes through tealium.a in
              // queue order.
              tealium.a(event)
            }
          }
        }
        return Unit
      }
      19 -> {
        val homeViewModel = target as HomeViewModel
        val scope = f6b.a(homeViewModel)
        d64.v(scope, null, null, hl4(homeViewModel, null, 3.toByte()), 3)
        // The launched job is started before loadContent is called.
        homeViewModel.loadContent()
        return Unit
      }
      20 -> {
        val holder = target as TeamStateViewModel
        val team5 = holder.favouriteTeam.current() as Team
        val state = holder.favouriteTeamState
        var current: Any?
        do {
          current = state.value
        } while(!state.i(current, FavouriteTeamState(team5, 1)))
        return Unit
      }
      21 -> {
        val manager = target as n7b
        val request = manager.s
        if (request != null) {
          val lifecycle = request.s
          // v.e receives null before the observers are removed.
          request.v.e(null)
          val observer = request.i
          if (observer != null) {
            if (lifecycle != null) { lifecycle.d(observer) }
          }
          // The request itself is removed from the lifecycle whether or not it had an observer.
          if (lifecycle != null) { lifecycle.d(request) }
        }
        // s is cleared even when there was no request, so this branch can run again.
        manager.s = null
        return Unit
      }
      22 -> {
        val manager = target as o7b
        val request = manager.s
        if (request != null) {
          val lifecycle = request.s
          request.v.e(null)
          val observer = request.i_2
          if (observer != null) {
            // Unlike kind 21, lifecycle is not null-checked here.
            lifecycle.d(observer)
          }
          lifecycle.d(request)
        }
        manager.s = null
        return Unit
      }
      23 -> {
        val t = target as b1c
        if (!t.f) {
          // a runs with e only while f is false; when f is true nothing happens.
          t.a(t.e)
        }
        return Unit
      }
      24 -> {
        val context = target as Context
        return rc.a(context)
      }
      25 -> {
        (target as OTCallback).onFailure(OTResponse("OTError", 3, "Failed to fetch OT CMP data", ""))
        return Unit
      }
      else -> {
        (target as obc).d.h()
        return Unit
      }
    }
  }
}
