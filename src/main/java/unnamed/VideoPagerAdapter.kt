/*
 * Pushes playback and UI state into the view holders of a paged list of playable items. Each
 * suspend method asks awaitViewHolder for the holder at a position and applies one change to it.
 * It catches any Throwable and passes it to BlazeSDK.globalThrowableCatcher. Several methods also
 * schedule the same change on the previous and next positions through launchAction, and they check
 * the current list size so that the first and last items skip the side that does not exist.
 * onBindViewHolder attaches an item and the shared itemCallbacks to a holder, and
 * onCreateViewHolder inflates player_view and builds holders with playerFactory.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineScope

internal class VideoPagerAdapter(
	private val playerFactory: PlayerFactory,
	listConfig: ListConfig,
	scope: CoroutineScope,
	private val itemCallbacks: PlayerMaximization
) : RecyclerPagingAdapter<BlazePlayableItem, PlayerViewHolder>(
	itemCallback = ItemDiffCallbacks.defaultCallback,
	scope = scope
) {

	// Every update below reports failures to the SDK-wide throwable catcher instead of crashing.

	suspend fun preloadNeighbors(position: Int, current: Long, video: Long) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// applyWhenReady takes two actions: here the first loads the video with the
				// current value and the second only preloads it.
				holder.applyWhenReady({ holder.loadVideo(video, current) }, { holder.preloadVideo() })
			}
			// Neighbouring pages are updated as well
			if (position > 0) {
				// The position > 0 guard keeps index -1 out, so at position 0 only the next page
				// gets an action.
				launchAction(position - 1) {
					it.seekToAttachedDelta()
				}
			}
			// With 5 items and position 4, the test 4 < 4 is false, so no next neighbour is
			// scheduled.
			if (position < differ.currentList.size - 1) {
				launchAction(position + 1) {
					it.seekToAttachedDelta()
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun updateRewindLabel(position: Int, timeMs: Long) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// Integer division truncates, so 2500 ms shows as "-2" and anything under 1000 ms
				// shows as "-0".
				val seconds = (timeMs / 1000).toString()
				PlayerViewHolder.showTemporaryText(holder.binding.timeText, "-$seconds")
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun updateProgressBar(position: Int, seconds: Long, streamingSeconds: Boolean) {
		try {
			val holder = awaitViewHolder(position)
			// A value of zero skips the whole update, and any animator that is already running is
			// left as it is.
			if (holder != null && seconds != 0L) {
				val progressAnimator = holder.progressAnimator
				if (progressAnimator != null) {
					val item = holder.playbackState
					if (item != null) {
						val video = playableVideoOf(item)
						if (video != null) {
							// The animator restarts only when it is enabled, the video allows
							// progress and streamingSeconds is false. Every other case stops it.
							// The value is divided by 1000.0, so 15000 starts it with 15.0.
							if (progressAnimator.isEnabled && video.canShowProgress() && !streamingSeconds) {
								progressAnimator.reset()
								progressAnimator.start(seconds / 1000.0)
							} else {
								progressAnimator.stop()
							}
						}
					}
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun bindCaption(position: Int, state: SDKPlayerView.CaptionState) {
		try {
			val holder = awaitViewHolder(position)
			holder?.applyLoadState(state)
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun updateEdgeState(position: Int, edgeState: BlazeLiveStreamEdgeState) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// The holder keeps the edge state even when only the latency call is deferred.
				// onBindViewHolder clears it once the holder shows a different item.
				holder.edgeState = edgeState
				holder.applyWhenReady({ it.updateLatency(edgeState) }, {})
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun bindVideoState(position: Int, state: VideoState) {
		try {
			val holder = awaitViewHolder(position)
			holder?.showState(state)
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun updatePlayerOverlayVisibility(position: Int, state: OverlayState) {
		try {
			val holder = awaitViewHolder(position)
			holder?.updatePlayerOverlayVisibility(state)
			if (position > 0) {
				launchAction(position - 1) {
					it.updateOverlayVisibility(state)
				}
			}
			if (position < differ.currentList.size - 1) {
				launchAction(position + 1) {
					it.updateOverlayVisibility(state)
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun setMuted(position: Int, muted: Boolean) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// The holder is muted only when muting is requested and it reports sound
				// available. For example, muted = true on a holder without sound passes false.
				val isMuted = muted && holder.isSoundAvailable()
				holder.applyWhenReady({ holder.setMuted(isMuted) }, {})
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun setSoundState(position: Int, hasPrev: Boolean, hasNext: Boolean) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				holder.applyWhenReady({ holder.setMultisoundVisibility(hasPrev, hasNext) }, {})
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
		val item = getItem(position)
		val itemCallbacks = itemCallbacks
		with(holder.binding) {
			try {
				// The ids are compared so that edge state is cleared only when the holder now
				// shows a different item. Rebinding the same item keeps its edge state.
				if (holder.playbackState?.id != item.id) {
					holder.edgeState = null
				}
				
				holder.playbackState = item
				holder.connectionState = itemCallbacks
				// The seek bar layout is reapplied on every bind from the holder's style before
				// the video itself is bound.
				PlayerViewHolder.applySeekBarLayout(this, holder.style)
				holder.bindVideo(item)
				
				// An image item uses its own URL as the thumbnail, a video uses its loading image,
				// and any other content passes null.
				val thumbnailUrl = when (val content = item.content) {
					is BlazePlayableItem.PlayableContent.Image -> content.urlString
					is BlazePlayableItem.PlayableContent.Video -> content.loadingImageUrl
					is OtherPlayableContent -> null
				}
				
				// item.onThumbnailLoaded is reported through the image load callback.
				thumbnail.loadAndCacheImage(
					thumbnailUrl,
					imageLoadCallback = { item.onThumbnailLoaded() }
				)
			} catch (e: Throwable) {
				BlazeSDK.globalThrowableCatcher.invoke(e, null)
			}
		}
		
		// These flags come from itemCount, while the suspend methods use differ.currentList.size.
		// With a single item both flags are false. This code runs outside the try block above, so
		// its exceptions are not sent to the catcher.
		val hasPrev = position > 0
		val hasNext = position < itemCount - 1
		holder.applyWhenReady({ holder.setMultisoundVisibility(hasPrev, hasNext) }, {})
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		// attachToRoot is false because RecyclerView adds the item view to the parent itself.
		val itemView = inflater.inflate(R.layout.player_view, parent, false)
		val binding = PlayerViewBinding.bind(itemView)
		return PlayerViewHolder(binding, playerFactory)
	}

	suspend fun bindPlayerState(playerState: PlayerDestroyListener, position: Int) {
		try {
			val holder = awaitViewHolder(position)
			// bindPlayerState has no neighbour fan-out; only the holder at the position gets the
			// player view.
			holder?.attachPlayerView(playerState)
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun bindProgress(playerState: PlayerState, position: Int) {
		try {
			val holder = awaitViewHolder(position)
			// The holder at the position gets onFullscreenChanged, and its neighbours only refresh
			// their captions.
			holder?.onFullscreenChanged(playerState)
			if (position > 0) {
				launchAction(position - 1) {
					it.updateCaptions()
				}
			}
			if (position < differ.currentList.size - 1) {
				launchAction(position + 1) {
					it.updateCaptions()
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun setPlaying(isPlaying: Boolean, position: Int) {
		try {
			val holder = awaitViewHolder(position)
			// The same isPlaying flag goes to the current page and both existing neighbours.
			holder?.setPlaying(isPlaying)
			if (position > 0) {
				launchAction(position - 1) {
					it.setPlaying(isPlaying)
				}
			}
			if (position < differ.currentList.size - 1) {
				launchAction(position + 1) {
					it.setPlaying(isPlaying)
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun updateForwardLabel(position: Int, timeMs: Long) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// This uses the same truncating division as the rewind label, but with a plus sign
				// and written into liveText instead of timeText.
				val seconds = (timeMs / 1000).toString()
				PlayerViewHolder.showTemporaryText(holder.binding.liveText, "+$seconds")
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun stopPlayback(position: Int) {
		try {
			val holder = awaitViewHolder(position)
			// Playback is stopped on the current page and on whichever neighbours exist.
			holder?.stopPlayback()
			if (position > 0) {
				launchAction(position - 1) {
					it.stopPlayback()
				}
			}
			if (position < differ.currentList.size - 1) {
				launchAction(position + 1) {
					it.stopPlayback()
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun bindInfo(position: Int, state: OverlayState) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// The first action shows the info for the overlay state and the second hides it.
				holder.applyWhenReady({ holder.showInfo(state) }, { holder.hideInfo() })
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun stopProgress(position: Int) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// Only the progress animator is stopped; a holder without one is left untouched.
				holder.progressAnimator?.stop()
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun pausePlayback(position: Int) {
		try {
			val holder = awaitViewHolder(position)
			// pausePlayback only refreshes the captions button, here and on the neighbouring
			// pages.
			holder?.updateCaptionsButton()
			if (position > 0) {
				launchAction(position - 1) {
					it.updateCaptionsButton()
				}
			}
			if (position < differ.currentList.size - 1) {
				launchAction(position + 1) {
					it.updateCaptionsButton()
				}
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	suspend fun playWiggleAnimation(position: Int) {
		try {
			val holder = awaitViewHolder(position)
			if (holder != null) {
				// The wiggle is played on the rewind icon of this holder only.
				holder.binding.rewindIcon.animateWiggle()
			}
		} catch (e: Throwable) {
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}
}
