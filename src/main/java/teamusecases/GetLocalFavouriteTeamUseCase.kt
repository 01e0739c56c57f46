package teamusecases

/* The games screens' name for the stored favourite team's use case. */
typealias GetLocalFavouriteTeamUseCase = yq.GetLocalFavouriteTeamUseCase
