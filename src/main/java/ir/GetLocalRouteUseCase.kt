package ir

import unnamed.RouteDao
import unnamed.RouteTable

/** A stored route by its alias (RouteDao.getRoute). */
class GetLocalRouteUseCase(private val routes: RouteDao) {
    suspend operator fun invoke(alias: String): RouteTable? = routes.getRoute(alias)
}
