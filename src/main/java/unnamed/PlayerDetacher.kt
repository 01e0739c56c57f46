/*
 * One-method contract; callers that omit detachRelated pass true by default.
 */
package unnamed

interface PlayerDetacher {

    fun detachPlayer(detachRelated: Boolean = true)

}
