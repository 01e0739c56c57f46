/*
 * Snapshot of two loading flags plus optional list and user data, defaulting to false or null.
 */
package unnamed

data class TheListState(
    val loading: Boolean = false,
    val loadingResponse: Boolean = false,
    val theListInfo: TheListInfo? = null,
    val theListPlay: TheListPlay? = null,
    val theListResponse: ListResponse? = null,
    val user: Item? = null,
    val userInfo: FanUserInfo? = null
)
