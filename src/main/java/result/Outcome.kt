package result

/* The result that the games' ViewModel imports from result: the data layer's DataResult (unnamed/Outcome.kt). */
typealias Success<T> = unnamed.DataResult.Success<T>
typealias Failure = unnamed.DataResult.Failure
