package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.selvario.pushsdk.appcomponents.CarouselViewModel
import com.selvario.pushsdk.appcomponents.InAppMessageViewModel
import com.selvario.pushsdk.appcomponents.PollViewModel
import com.selvario.pushsdk.appcomponents.PushSDKActivityViewModel
import com.selvario.pushsdk.appcomponents.PushSDKViewModel
import com.selvario.pushsdk.appcomponents.VideoViewModel
import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.ButtonClickEventBusImpl
import com.selvario.pushsdk.usecases.GetCarouselContentsUseCase
import com.selvario.pushsdk.usecases.GetPushEventUseCase
import com.selvario.pushsdk.usecases.GetVideoContentUseCase
import com.selvario.pushsdk.usecases.NotificationDownloadEventUseCase
import com.selvario.pushsdk.usecases.SubscribeTagUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The push SDK's view models, use cases and player, as the bindings of viewModelModule
 * (RenderingFunctions.kt) and the bodies of ComponentFactory list them: the view models and the
 * player are factories, the use cases and the close-event bus single instances.
 */
val coreModule = module {
    factory { PushSDKViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { PushSDKActivityViewModel(get(), get(), get(), get(), get()) }
    factory { CarouselViewModel(get(), get(), get(), get(), get(), get()) }
    factory { VideoViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { PollViewModel(get(), get(), get()) }
    factory { InAppMessageViewModel(get(), get(), get(), get(), get(), get()) }
    single { GetCarouselContentsUseCase(get()) }
    single { GetVideoContentUseCase(get()) }
    single { NotificationDownloadEventUseCase(get()) }
    single { GetPushEventUseCase(get(), get()) }
    single<ButtonClickEventBus> { ButtonClickEventBusImpl() }
    single { SubscribeTagUseCase(get()) }
    factory { ExoPlayer.Builder(androidContext()).build() }
}
