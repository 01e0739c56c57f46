/*
 * Holds an image downloader and a state flow whose image bitmap starts as null.
 */
package es.zenvivex.viewmodel.media

import androidx.lifecycle.ViewModel
import download.ImageDownloader
import imagedetail.ImageState
import kotlinx.coroutines.flow.MutableStateFlow

class ImageViewModel(
    val imageDownloader: ImageDownloader
) : ViewModel() {

    val imageState = MutableStateFlow(
        ImageState(imageBitmap = null)
    )

}
