package unnamed

/*
 * The result types that the repositories' callers import as Success, Failure and Outcome: one
 * shape for all of them, the data layer's DataResult. Callers read a success's payload as data or
 * as value, and a failure's DataError as error.
 */
typealias Outcome = DataResult<Any?>
typealias Success<T> = DataResult.Success<T>
typealias Failure = DataResult.Failure

val <T> DataResult.Success<T>.value: T get() = data
