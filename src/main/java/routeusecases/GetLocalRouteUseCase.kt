package routeusecases

/* The games screens' name for the stored-route use case. */
typealias GetLocalRouteUseCase = ir.GetLocalRouteUseCase
