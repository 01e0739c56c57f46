/*
 * Builds one fixed channel entry, with image URLs for several sizes, and exposes it as a sample
 * list of channels. The list holds five entries: four are the same instance, and the fourth is a
 * copy whose appUrl is empty, so callers see one entry without an app link.
 */
package unnamed

import es.zenvivex.domain.model.channels.Channels
import es.zenvivex.domain.model.common.LaLigaImage

/** Fixed sample list of channels. */
object ChannelCatalog {

    /**
     * Assigned once in init and never changed.
     */
    val CHANNELS: List<Channels>

    init {
        // The three main image fields and the originals entry of ImageSizeUrls share one URL; the
        // other size entries differ only in the size folder.
        val channel = Channels(
            id = 2,
            name = "ESPN",
            image = LaLigaImage(
                "ESPN.PNG",
                1,
                "https://assets.example/assets/2022/08/11/originals/30bc5b87e24b28bae5d038143c021948.png",
                "https://assets.example/assets/2022/08/11/originals/30bc5b87e24b28bae5d038143c021948.png",
                "https://assets.example/assets/2022/08/11/originals/30bc5b87e24b28bae5d038143c021948.png",
                ImageSizeUrls(
                    "https://assets.example/assets/2022/08/11/originals/30bc5b87e24b28bae5d038143c021948.png",
                    "https://assets.example/assets/2022/08/11/xlarge/30bc5b87e24b28bae5d038143c021948.png",
                    "https://assets.example/assets/2022/08/11/large/30bc5b87e24b28bae5d038143c021948.png",
                    "https://assets.example/assets/2022/08/11/medium/30bc5b87e24b28bae5d038143c021948.png",
                    "https://assets.example/assets/2022/08/11/small/30bc5b87e24b28bae5d038143c021948.png",
                    "https://assets.example/assets/2022/08/11/xsmall/30bc5b87e24b28bae5d038143c021948.png"
                )
            ),
            appUrl = "www.movistar.es",
            url = ""
        )
        // Position 3 is the only entry with an empty appUrl.
        CHANNELS = listOf(
            channel,
            channel,
            channel,
            channel.copy(appUrl = ""),
            channel
        )
    }

}
