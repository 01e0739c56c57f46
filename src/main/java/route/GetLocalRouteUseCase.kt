package route

/* The statistics screens' name for the stored-route use case. */
typealias GetLocalRouteUseCase = ir.GetLocalRouteUseCase
