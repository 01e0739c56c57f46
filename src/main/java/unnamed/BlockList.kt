package unnamed

import es.zenvivex.data.api.dto.for_you.ForYouBlocksDto

/** The "for you" screen's blocks (ForYouRepository2.getForYouBlocks), each a row of the screen. */
data class BlockList(
    val trending: Boolean,
    val blocks: List<ForYouBlock>,
)

/** One block: its layout and style, the labels that pick its content and their priority, its title. */
data class ForYouBlock(
    val layout: String,
    val labels: List<List<String>>,
    val labelsPriority: List<String>,
    val style: String,
    val title: String?,
    val subtitle: String?,
    val displayLimit: Int?,
    val titleIsVisible: Boolean,
    val orderType: String?,
    val seeAll: MediaItem?,
    val forYou: Boolean,
)

fun ForYouBlocksDto.toBlockList() = BlockList(
    trending ?: false,
    items.map {
        ForYouBlock(it.layout.orEmpty(), it.labels.orEmpty(), it.labelsPriority.orEmpty(), it.style, it.title, it.subtitle,
            it.displayLimit, it.titleIsVisible ?: false, it.orderType, it.seeAll?.toWscContent(), it.forYou ?: false)
    },
)
