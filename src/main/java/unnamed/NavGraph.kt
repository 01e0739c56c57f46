/*
 * Models a destination that owns child destinations kept in a NodeStore keyed by id, and iterates
 * them through NodeIterator. Route lookups take the base destination's match and let the store
 * resolve it. findNodeByRoute weighs this graph's own match against its children's and, when
 * asked, its parents' matches, recursing through nested graphs. equals, hashCode and toString all
 * read the store's start id and children.
 */
package unnamed

import java.util.ArrayList

public open class NavGraph(navGraphNavigator: NavGraphNavigator) : NavDestination(navGraphNavigator), Iterable<NavDestination> {
    @JvmField
    public val nodes: NodeStore = NodeStore(this)

    public final override fun findNode(route: NavRoute): RouteMatch? {
        val match = super.findNode(route)
        // The store gets false and the owning graph here, while findNodeExcluding passes true and
        // the caller's excluded destination.
        return nodes.resolveMatch(match, route, false, nodes.graph as NavGraph)
    }

    public fun findNodeExcluding(route: NavRoute, excluded: NavDestination?): RouteMatch? {
        val match = super.findNode(route)
        return nodes.resolveMatch(match, route, true, excluded)
    }

    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && other is NavGraph && super.equals(other)) {
            val store = nodes
            val size = (store.destinations as NodeArray).size()
            val otherStore = other.nodes
            // Graphs are equal only when the base parts match, the child counts and start ids
            // agree, and each child here equals the child stored under the same id in the other
            // graph.
            if (size == (otherStore.destinations as NodeArray).size() && store.startDestinationId == otherStore.startDestinationId) {
                val destinations = store.destinations as NodeArray
                for (item in SequenceHelpers.fromIterator(ArrayValueIterator(destinations, 2))) {
                    val child = item as NavDestination
                    if (child != NodeArrays.get(otherStore.destinations as NodeArray, child.info.id)) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    public fun findNodeByRoute(route: String, searchParents: Boolean, lastVisited: NavDestination?): RouteMatch? {
        // the graph that owns the node store
        val s1 = nodes.graph as NavGraph

        // the graph's own match
        val ownMatch = s1.info.getNode(route)

        // matches of the children, skipping the one we came from
        val childMatches = ArrayList<RouteMatch>()
        for (destination in s1) {
            var childMatch: RouteMatch? = null
            // Skipping lastVisited keeps recursion from walking back into the graph that called.
            // Nested graphs are searched with searchParents false, so a child never climbs back
            // up.
            if (destination != lastVisited) {
                childMatch = if (destination is NavGraph) {
                    destination.findNodeByRoute(route, false, s1)
                } else {
                    destination.info.getNode(route)
                }
            }
            if (childMatch != null) {
                childMatches.add(childMatch)
            }
        }
        // The best child is chosen by RouteMatch's ordering, and with no children or no child
        // matches it is null.
        val bestChildMatch = childMatches.maxOrNull()

        val parent = s1.parent
        // The parent receives true and s1, so it searches its other children and its own ancestors
        // but skips this graph.
        val parentMatch = if (parent != null && searchParents && parent != lastVisited) parent.findNodeByRoute(route, true, s1) else null

        // The best of this graph's own match, the best child match and a parent match is
        // returned.
        return listOfNotNull(ownMatch, bestChildMatch, parentMatch).maxOrNull()
    }

    public final override fun hashCode(): Int {
        val w = nodes
        var result = w.startDestinationId
        val destinations = w.destinations as NodeArray
        val size = destinations.size()
        for (i in 0 until size) {
            // The hash folds each id and child hash with 31. With start id 1 and one child under
            // key 5 whose hash is 7, the result is (1*31+5)*31+7 = 1123.
            result = (result * 31 + destinations.keyAt(i)) * 31 + (destinations.valueAt(i) as NavDestination).hashCode()
        }
        return result
    }

    public final override fun iterator(): Iterator<NavDestination> {
        return NodeIterator(nodes)
    }

    public final override fun toString(): String {
        val builder = StringBuilder(super.toString())
        val store = nodes
        val startRoute = store.startRoute as String?
        var start: NavDestination? = if (startRoute != null && !startRoute.isBlank()) store.findStartByRoute(startRoute, true) else null
        if (start == null) {
            start = store.findStart(store.startDestinationId)
        }
        builder.append(" startDestination=")
        if (start == null) {
            val route = store.startRoute as String?
            if (route != null) {
                builder.append(route)
            } else {
                val name = store.startName as String?
                if (name != null) {
                    builder.append(name)
                } else {
                    builder.append("0x" + java.lang.Integer.toHexString(store.startDestinationId))
                }
            }
        } else {
            builder.append("{")
            builder.append(start.toString())
            builder.append("}")
        }
        return builder.toString()
    }

    public companion object {
        public const val ROOT_ID: Int = 0
    }
}
