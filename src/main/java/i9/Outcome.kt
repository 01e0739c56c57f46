package i9

/* The result that the ViewModels import from i9: the data layer's DataResult (unnamed/Outcome.kt). */
typealias Success<T> = unnamed.DataResult.Success<T>
typealias Failure = unnamed.DataResult.Failure
