/*
 * Wraps each ApiService call in a suspending method that turns its outcome into an OptionalValue,
 * so callers branch on Success or Failure instead of catching exceptions. Each wrapper switches to
 * Dispatchers.IO combined with RequestContext and calls the source method of the same name with
 * its arguments unchanged. It then wraps the returned value in Success. A CancellationException is
 * rethrown, while any other Throwable is logged, converted with toErrorState, returned as Failure
 * and logged again by name. loadFirstItem is the one method that skips this path and reads from
 * the TaskRunner3 instead.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each call runs on the IO dispatcher; failures are logged and wrapped as OptionalValue.Failure.
class ItemFetcher(val client: PreferenceStore, val store: Preferences2, val source: ApiService, val dataSource: TaskRunner3) {

    /**
     * Unlike the other wrappers, the source call's return value is discarded, and Success(Unit) is
     * the last expression of the try block. So it becomes the result only when source.loadStartup
     * completes without throwing.
     */
    suspend fun loadStartup(): OptionalValue<Unit> = try {
        // The plus puts both the dispatcher and RequestContext into the block's coroutine context.
        // withContext suspends the caller until the block finishes and rethrows whatever the block
        // throws, which is how source failures reach the catch clauses below.
        withContext(Dispatchers.IO + RequestContext) { source.loadStartup() }
        OptionalValue.Success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is signalled by CancellationException, so it must propagate. Wrapping it as
        // Failure would report a cancellation as an ordinary error and let the cancelled coroutine
        // carry on. Because the throw leaves the try expression, the also block does not run on
        // this path.
        throw e
    } catch (t: Throwable) {
        // Every other Throwable ends up here, including Errors as well as Exceptions. The
        // throwable itself is logged first because the returned Failure keeps only the converted
        // error state, not the stack trace.
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        // also receives the value from either the try or the catch branch and returns it
        // unchanged. A throwing source call therefore produces two log entries (the throwable,
        // then the error state's name) and one Failure, while a success logs nothing.
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The id and key reach source.loadPageById exactly as given, because this class performs no
     * validation of either.
     */
    suspend fun loadPageById(id: Int, key: String): OptionalValue<TournamentParticipate> = try {
        // let runs after withContext has returned, so the Success wrapper is built back on the
        // caller's dispatcher rather than on the IO one.
        withContext(Dispatchers.IO + RequestContext) { source.loadPageById(id, key) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The request is forwarded untouched, and a thrown error becomes Failure just as it does for
     * the read calls. The result alone therefore cannot tell a caller whether the failure happened
     * before or after the source call had any effect.
     */
    suspend fun submitRequest(request: SubmitRequest): OptionalValue<PollResponse> = try {
        withContext(Dispatchers.IO + RequestContext) { source.submitRequest(request) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The return type is the same Record type as fetchAll, but here it is selected by a single Int
     * id.
     */
    suspend fun fetchRecord(id: Int): OptionalValue<Record> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchRecord(id) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * Although this takes a StreamRequest, the complete ListResponse is wrapped once
     * source.openStream returns, and nothing here consumes it incrementally.
     */
    suspend fun openStream(stream: StreamRequest): OptionalValue<ListResponse> = try {
        withContext(Dispatchers.IO + RequestContext) { source.openStream(stream) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The items list is passed through as given. An empty list is not special-cased here and
     * reaches the source unchanged.
     */
    suspend fun fetchBatch(id: Int, items: List<Int>): OptionalValue<VotingResponse> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchBatch(id, items) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The argument and result types are identical to fetchBatch, and this class only calls
     * source.fetchBatchCached instead. Any behavioural difference between the two therefore comes
     * from the source.
     */
    suspend fun fetchBatchCached(id: Int, items: List<Int>): OptionalValue<VotingResponse> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchBatchCached(id, items) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * A failed lookup comes back as Failure rather than being thrown, so the Handler must be
     * unwrapped from the OptionalValue before use.
     */
    suspend fun resolveHandler(key: HandlerKey): OptionalValue<Handler> = try {
        withContext(Dispatchers.IO + RequestContext) { source.resolveHandler(key) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * This takes a list of strings instead of an id, yet still yields a single Record, as
     * fetchRecord does.
     */
    suspend fun fetchAll(items: List<String>): OptionalValue<Record> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchAll(items) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * An empty list from the source is still wrapped as Success, so the caller can tell "no items"
     * apart from a failed call.
     */
    suspend fun listItems(): OptionalValue<List<String>> = try {
        withContext(Dispatchers.IO + RequestContext) { source.listItems() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * None of the argument-less reads store anything in this class, so each call repeats the
     * source request.
     */
    suspend fun readConfig(): OptionalValue<DailyQuizInfo> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readConfig() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readHeaders(): OptionalValue<DailyQuizPlay> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readHeaders() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readProfile(): OptionalValue<FanUserInfo> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readProfile() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readStatus(): OptionalValue<GuessWhoInfo> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readStatus() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readSummary(): OptionalValue<GuessWhoPlay> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readSummary() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readMetadata(): OptionalValue<GuessWhoPlayers> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readMetadata() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * Unlike every other method, this one neither switches to Dispatchers.IO nor catches anything.
     * runSilently runs in the caller's context, and any exception it throws reaches the caller
     * directly. If it returns null, the safe call skips copyConfig and the method returns null.
     */
    suspend fun loadFirstItem(): TaskResult? = dataSource.runSilently()
        ?.copyConfig()

    /**
     * This yields a CountResult, whereas fetchCountCached takes the same kind of Int id but yields
     * PlayerListState. The two methods are not interchangeable at call sites.
     */
    suspend fun fetchCount(id: Int): OptionalValue<CountResult> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchCount(id) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun fetchSnapshot(): OptionalValue<MessagesList> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchSnapshot() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * Each successful result is the source's list as returned, with no filtering or sorting
     * applied here.
     */
    suspend fun listEntries(): OptionalValue<List<EntryAggregate>> = try {
        withContext(Dispatchers.IO + RequestContext) { source.listEntries() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * A null key is forwarded as null, and source.fetchByKey decides what null means. If the
     * source throws, the caller receives a Failure rather than the exception.
     */
    suspend fun fetchByKey(key: Int?): OptionalValue<Entry> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchByKey(key) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The name is not trimmed or checked for emptiness here before it goes to the source.
     */
    suspend fun fetchByName(name: String): OptionalValue<NamedResult> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchByName(name) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readTags(): OptionalValue<TheListInfo> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readTags() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun readRevisions(): OptionalValue<TheListPlay> = try {
        withContext(Dispatchers.IO + RequestContext) { source.readRevisions() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun listNames(): OptionalValue<List<String>> = try {
        withContext(Dispatchers.IO + RequestContext) { source.listNames() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The element type is Int?, so a Success list may contain null entries. Callers must handle
     * those nulls even when the call itself succeeded.
     */
    suspend fun listIds(): OptionalValue<List<Int?>> = try {
        withContext(Dispatchers.IO + RequestContext) { source.listIds() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The pairs are passed on exactly as the source returns them, with no reordering or removal of
     * duplicates.
     */
    suspend fun listLabels(): OptionalValue<List<Pair<Int, String>>> = try {
        withContext(Dispatchers.IO + RequestContext) { source.listLabels() }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The nullable key and the name travel together to source.fetchLookup. As with fetchByKey, a
     * null key gets no special handling here.
     */
    suspend fun fetchLookup(key: Int?, name: String): OptionalValue<PlayerListState> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchLookup(key, name) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * This is one of four methods yielding PlayerListState, along with fetchLookup,
     * fetchLookupCached and fetchIndexed. They differ only in arguments and in which source method
     * they call.
     */
    suspend fun fetchCountCached(id: Int): OptionalValue<PlayerListState> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchCountCached(id) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * This mirrors fetchLookup with the same nullable key and name, but calls
     * source.fetchLookupCached instead.
     */
    suspend fun fetchLookupCached(key: Int?, name: String): OptionalValue<PlayerListState> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchLookupCached(key, name) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    suspend fun fetchIndexed(id: Int): OptionalValue<PlayerListState> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchIndexed(id) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * The RangeRequest goes to the source unchanged, and the resulting Range is wrapped without
     * checking its bounds here.
     */
    suspend fun fetchRange(range: RangeRequest): OptionalValue<Range> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchRange(range) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }

    /**
     * This follows the same wrapping as the rest: the PairRequest is forwarded as given, and any
     * non-cancellation failure comes back as a Failure that has been logged twice.
     */
    suspend fun fetchPair(pair: PairRequest): OptionalValue<GuessWhoSendTryResponse> = try {
        withContext(Dispatchers.IO + RequestContext) { source.fetchPair(pair) }
            .let { OptionalValue.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e(t)
        OptionalValue.Failure(t.toErrorState())
    }.also {
        when (it) {
            is OptionalValue.Failure -> Log.e(it.error.name)
            is OptionalValue.Success -> Unit
        }
    }
}
