package favourite

/* The statistics screens' name for the stored favourite team's use case. */
typealias GetLocalFavouriteTeamUseCase = yq.GetLocalFavouriteTeamUseCase
