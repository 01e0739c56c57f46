/*
 * Keeps tagged entries and, when cleared, releases each entry's banner ad load state before
 * emptying the map.
 */
package unnamed

class TagViewModel : BaseViewModel() {

    val tagMap: LinkedHashMap<String?, Any?> = LinkedHashMap()

    public override fun onCleared() {
        for (entry in tagMap.values) {
            val bannerAdHolder = entry as BannerAdHolder
            bannerAdHolder.loadState.release()
        }
        tagMap.clear()
    }

}
