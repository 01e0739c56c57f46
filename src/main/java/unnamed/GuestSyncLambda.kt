/*
 * syncGuestEdit sends the cached guest's edited profile to the user API and then marks privacy as
 * accepted in the local cache. runAnimationSync acts on an Action by its ordinal, either
 * cancelling a scope or running an animation and recording the value it handled.
 */
package unnamed

import android.content.Context
import es.zenvivex.data.api.dto.dsp.guest.GuestEditDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun syncGuestEdit(sc: UserDataRepository, context: List<Any>, termsAndConditions: List<Any>) {
    val guest2 = sc.localCache.fetchWinner()
    val culture = sc.appState.culture
    // Reading ISO_CODE requires preferenceStore to be a DataStorePrefs, and a missing value
    // becomes "en".
    val isoCode = (sc.preferenceStore as DataStorePrefs).getString("ISO_CODE") ?: "en"
    // An id of 0 is treated as absent and sent as null.
    val adUserId = guest2?.adUserId?.takeIf { i ->
        i != 0
    }
    val identifierToBeUsedForAdvertising = guest2?.identifierToBeUsedForAdvertising?.takeIf { i ->
        i != 0
    }
    // This remote call and the DTO construction run even when no guest is cached.
    val externalEntities = sc.remoteApi.buildAdvertisingGuest(null)?.externalEntities
    val dto = GuestEditDto(culture, isoCode, context, termsAndConditions, adUserId, identifierToBeUsedForAdvertising, externalEntities)
    when {
        guest2 == null -> { }
        else -> {
            val uuid = guest2.uuid
            when {
                uuid == null || uuid.isBlank() -> { }
                else -> {
                    sc.userApi.putGuestUser(uuid, dto)
                    // The flag is set only after putGuestUser returns, so a thrown error leaves
                    // the cache unchanged.
                    guest2.isPrivacyPolicyAccepted = true
                    sc.localCache.notifyWinner(guest2)
                }
            }
        }
    }
}

suspend fun AnimationHolder.runAnimationSync(
    lastScale: RecompositionLoop,
    sc: DragState,
    state: MutableStateFlow<Boolean>,
    context: Context,
    store: AnimationState,
    sink: ErrorSink,
    source: ErrorSource,
    scope: CoroutineScope,
    you: Action
) {
    // Only ordinals 0 and 4 do anything; any other ordinal returns without effect.
    when (you.ordinal) {
        0 -> scope.cancel()
        4 -> {
            when {
                // When the value has not grown past the one already handled and state is true,
                // only the handled value is updated.
                lastScale.value <= sc.handledValue && state.value -> {
                    sc.handledValue = lastScale.value
                }

                else -> {
                    val shouldAnimate = this@runAnimationSync.runAnimation(context, store.copy())
                    when {
                        // Emits true and reports an error only on a change from false, and only
                        // when runAnimation returned true.
                        !state.value && shouldAnimate -> {
                            state.emit(true)
                            sink.report(source.error)
                        }
                    }
                    sc.handledValue = lastScale.value
                }
            }
        }
    }
}
