package dispatchers

/* The dispatcher that the competition screens' ViewModels run their loads on. */
typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
