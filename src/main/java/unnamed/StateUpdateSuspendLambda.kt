/*
 * Runs one of five repository fetches for a key and writes the outcome into the repository's state
 * flows. caseId picks the branch: 0 loads last-used videos, 1 playlist videos, 2 the feed
 * playlist, 3 the feed, and any other value related videos. The video branches first reset
 * videosState, then replace it whole with either the videos (plus pagination where the response
 * has it) or the error. The feed branches merge a success into the current feedState with copy. A
 * feed failure, however, replaces the whole FeedState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// caseId selects which request is run and which state flow receives its result.
class StateUpdateSuspendLambda(
    private val repository: VideoRepository,
    private val key: String,
    private val caseId: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId.toInt()) {
            0 -> {
                // Clearing before the fetch lets collectors see an empty state while the request
                // runs. This keeps videos from an earlier key from staying on screen.
                repository.videosState.update {
                    VideosState(null, null)
                }
                when (val result = repository.getLastUsedVideos.fetch(VideosRequest(key, null))) {
                    is Success<*> -> {
                        // The cast assumes that this fetch yields a VideosResponse2. Any other
                        // type throws ClassCastException here.
                        val transformedValue = result.value as VideosResponse2
                        repository.videosState.update {
                            VideosState(
                                videos = transformedValue.videos,
                                pagination = transformedValue.pagination
                            )
                        }
                    }
                    is Failure -> {
                        val error = result.error
                        repository.videosState.update {
                            // Only error is passed, so videos and pagination take the VideosState
                            // defaults.
                            VideosState(
                                error = error
                            )
                        }
                    }
                }
            }

            1 -> {
                repository.videosState.update {
                    VideosState(null, null)
                }
                when (val result = repository.getPlaylistVideos.fetch(key)) {
                    is Success<*> -> {
                        // The playlist result is a plain list with no pagination, so pagination is
                        // left at its default.
                        val playlistData = result.value as List<VideoItemResponse2>
                        repository.videosState.update {
                            VideosState(
                                videos = playlistData
                            )
                        }
                    }
                    is Failure -> {
                        val error = result.error
                        repository.videosState.update {
                            VideosState(
                                error = error
                            )
                        }
                    }
                }
            }

            2 -> {
                // Unlike the video branches, feedState is not cleared before fetching, so the
                // earlier feed content stays until the result arrives.
                when (val result = repository.getFeedPlaylist.fetch(key)) {
                    is Success<*> -> {
                        val listResult = result.value as List<VideoItemResponse2>
                        // copy keeps the feed field and replaces only videos, so branches 2 and 3
                        // can fill feedState in either order.
                        repository.feedState.update { oldValue ->
                            oldValue.copy(videos = listResult)
                        }
                    }

                    is Failure -> {
                        val error = result.error
                        // A failure builds FeedState from scratch, which discards the videos or
                        // feed already stored by the other feed branch.
                        repository.feedState.update {
                            FeedState(
                                error = error
                            )
                        }
                    }
                }
            }

            3 -> {
                when (val result = repository.getFeed.fetch(key)) {
                    is Success<*> -> {
                        val listResult = result.value as FeedList
                        repository.feedState.update {
                            it.copy(
                                feed = listResult
                            )
                        }
                    }

                    is Failure -> {
                        val error = result.error
                        repository.feedState.update {
                            FeedState(
                                error = error
                            )
                        }
                    }
                }
            }

            else -> {
                repository.videosState.update {
                    VideosState(null, null)
                }

                // This uses the same VideosRequest shape as case 0, with null as the second
                // argument.
                when (val result = repository.getRelatedVideos.fetch(VideosRequest(key, null))) {
                    is Success<*> -> {
                        val transformedValue = result.value as VideosResponse2
                        repository.videosState.update {
                            VideosState(
                                videos = transformedValue.videos,
                                pagination = transformedValue.pagination
                            )
                        }
                    }

                    is Failure -> {
                        val error = result.error
                        repository.videosState.update {
                            VideosState(
                                error = error
                            )
                        }
                    }
                }
            }
        }
    }

}
