/*
 * Coordinates a remote fan service with local stores for preferences, tokens, logos and favourite
 * teams, and with the current session. Most public methods that return an Outcome wrap a single
 * operation in try/catch. They turn any Throwable into Failure via toErrorState and log it, and
 * return Success otherwise. Favourite-team methods post a priority-ordered team list to the remote
 * source. They mirror those teams into the local first and second favourite rows only when the
 * response is non-empty. Token submission through submitWithRetry is serialized by a mutex and
 * clears stored data on non-network failures, and saveLocalSettings turns relative lifetimes into
 * absolute timestamps.
 */
package unnamed

import es.zenvivex.data.api.dto.dsp.consents.AcceptedFanPrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.consents.UpdatedConsentDto
import es.zenvivex.data.api.dto.dsp.teams.TeamDspDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Holds no state of its own beyond the mutex; every read and write goes through the injected
 * collaborators.
 */
class FanDataRepository(
    val api: DataSource,
    val preferences: PreferenceStore,
    val dataStore: TeamLogoDao,
    val remoteSource: FanRepository,
    val localDao: ActionRunner,
    val sessionStore: TeamRepository,
    val session: AnalyticsTracker2,
    val userSession: Analytics,
) {

    /**
     * Only submitWithRetry takes this lock, so concurrent submissions run one at a time, including
     * their cleanup; fetchCulturalData calls the same sendToken without it.
     */
    val mutex = Mutex()

    /**
     * The guest token falls back to an empty string when there is no guest.
     */
    suspend fun sendGuestIdOnce(guestId: String): Outcome<Unit> =
        try {
            val token = userSession.guest?.token.orEmpty()

            val response = remoteSource.convertGuestToFan(token, guestId)
            // The IS_GUEST_ID_SENT flag is set only when the response has content; an empty
            // response still returns Success without setting it.
            if (response.isNotEmpty()) {
                preferences.setBoolean("IS_GUEST_ID_SENT", true)
            }

            Success(Unit)
        } catch (e: Throwable) {
            // The throwable is logged here and its mapped message again by the also block, so each
            // failure in these wrappers produces two log entries.
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun uploadFavoriteTeams(): Outcome<Unit> =
        try {
            // Reads the locally stored first favourite team, or null when none is stored.
            val favTeam = fetchLocalTeam()

            val dspModel = favTeam?.let { team ->
                TeamDspDto(id = team.ldeId.toString(), priority = 1)
            }

            // With no local favourite the posted list is empty.
            val favTeams = listOfNotNull(dspModel)
            val response = remoteSource.postFavouriteTeam(favTeams)

            if (response.isNotEmpty()) {
                // Both local steps run only after a non-empty response; updateLocalTeam rewrites
                // the row with the same team it was read from.
                localDao.runFinishOnly()
                if (favTeam != null) updateLocalTeam(favTeam)
            }

            Success(Unit)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchConsents(): Outcome<List<Consent>> =
        try {
            // A missing LANGUAGE_CULTURE preference is sent as an empty string.
            val language = preferences.getString("LANGUAGE_CULTURE").orEmpty()

            val response = remoteSource.getConsents(language)
            // A null consents field yields an empty list rather than a failure.
            val consents = response.consents?.map { it.toConsent() } ?: listOf()

            Success(consents)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchCountries(): Outcome<List<FanCountry>> =
        try {
            val language = preferences.getString("LANGUAGE_CULTURE").orEmpty()
            val response = remoteSource.getCountries(language)
            // sortedBy uses natural String order, which is case-sensitive, so "Zambia" sorts
            // before "albania".
            val mapped =
                response
                    .countries
                    .map { dto -> FanCountry(dto.id, dto.name, dto.flag, dto.prefix) }
                    .sortedBy { it.name }
            Success(mapped)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchFanProfile(): Outcome<FetchProfileSyncResult> =
        try {
            // syncProfile runs on the IO dispatcher combined with RepositoryContext, and any
            // exception it throws propagates out of withContext into the catch below.
            val result =
                withContext(Dispatchers.IO + RepositoryContext) {
                    syncProfile()
                }

            Success(result)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchFanPrivacyPolicy(): Outcome<FanPrivacyPolicy> =
        try {
            val token = userSession.guest?.token.orEmpty()
            // Uses the guest token, empty when there is no guest, and copies three response fields
            // into the model unchanged.
            val response = remoteSource.getFanPrivacyPolicy(token)
            val result = FanPrivacyPolicy(
                response.versionAccepted,
                response.acceptanceDate,
                response.isActualVersion
            )
            Success(result)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchFavoriteTeam(): Outcome<Team> =
        try {
            val result =
                withContext(Dispatchers.IO + RepositoryContext) {
                    getFavouriteTeam()
                }

            Success(result)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    /**
     * Returns null when no token is stored.
     */
    suspend fun fetchLatestImage() = api.getToken()?.toImage()

    suspend fun fetchTeamLogo() = dataStore.getLogo()?.toLogo()

    /**
     * Reads the first favourite row; each of these lookups returns null when nothing is stored.
     */
    suspend fun fetchLocalTeam() = localDao.repository.getFavouriteTeam()?.mapToTeamInfo()

    /**
     * Despite the name, reads the second favourite team row and maps it with mapToTeamInfoV2.
     */
    suspend fun fetchUserConsents() = localDao.secondRepository.getSecondFavouriteTeam()?.mapToTeamInfoV2()

    suspend fun fetchUserConsentList(): Outcome<List<UserConsent>> =
        try {
            val token = userSession.guest?.token.orEmpty()
            // Sends the guest token, while fetchUserConsentsRemote below sends none.
            val result = remoteSource.getLoggedFanConsents(token).map { it.toUserConsent() }
            Success(result)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchUserConsentsRemote(): Outcome<List<UserConsent>> =
        try {
            val result = remoteSource.getLoggedUserConsents().map { it.toUserConsent() }
            Success(result)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchRemoteToken(): Outcome<String> =
        try {
            val result =
                withContext(Dispatchers.IO + RepositoryContext) {
                    // syncColor runs first and its result is discarded; the Outcome carries the
                    // value of syncCountries, which never runs if syncColor throws.
                    syncColor()
                    syncCountries()
                }

            Success(result)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun fetchPrivacyPolicy(): Outcome<PrivacyPolicy> =
        try {
            val language = preferences.getString("LANGUAGE_CULTURE").orEmpty()
            val model = remoteSource.getPrivacyPolicy(language)
            // Null version numbers become 0 and null texts become empty strings, so the model is
            // never partially null.
            val policy = PrivacyPolicy(
                model.minor ?: 0,
                model.major ?: 0,
                model.description.orEmpty(),
                model.content.orEmpty()
            )
            Success(policy)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun submitWithRetry(token: String): Outcome<TokenUser> {
        return mutex.withLock {
            val result: Outcome<TokenUser> = try {
                // The token is sent inside the lock, so a second caller waits until this one
                // finishes, including any cleanup below.
                val user = withContext(Dispatchers.IO + RepositoryContext) { sendToken(token) }
                Success(user)
            } catch (e: Throwable) {
                Log.e(e)
                Failure(e.toErrorState())
            }
            if (result is Failure) {
                val error = result.error
                // Stored session data is dropped unless the failure is a network error
                if (error !is NetworkError) syncCultureAndCountries()
                Log.e(error.message)
            }
            result
        }
    }

    suspend fun fetchCulturalData(language: String): Outcome<TokenUser> =
        try {
            // The argument is passed to sendToken as it is, with no lock and no cleanup on
            // failure.
            val user = withContext(Dispatchers.IO + RepositoryContext) { sendToken(language) }
            Success(user)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    /** Removes the stored token, logo and favourite team, and resets the session of a fan user. */
    suspend fun syncCultureAndCountries() {
        // Captured once so the userType check and the reset act on the same object.
        val session = this.session
        // A single try covers every step, so if deleting the token throws, the logo and favourite
        // team are not deleted; only Exception is caught here.
        try {
            val token = api.getToken()
            api.deleteToken(token)

            val logo = dataStore.getLogo()
            dataStore.deleteLogo(logo)

            val favourite = localDao.repository.getFavouriteTeam()
            localDao.deleteFavouriteTeam(favourite)

            // Only a session whose userType is exactly "Fan" is reset; other user types keep
            // theirs.
            if (session.userType() == "Fan") {
                session.reset()
            }
        } catch (e: Exception) {
            Log.e(e)
        }
    }

    suspend fun acceptFanPrivacyPolicy(data: AcceptedPrivacyPolicy): Outcome<DefaultResponse> =
        try {
            val token = userSession.guest?.token.orEmpty()
            // The DTO takes the major version, minor version and acceptance date in that order.
            val request = AcceptedFanPrivacyPolicyDto(data.majorVersion, data.minorVersion, data.acceptanceDate)

            val response = remoteSource.acceptFanPrivacyPolicy(token, request)
            Success(response.toDefaultResponse())
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun addTeamConsent(team: Team): Outcome<Unit> =
        try {
            // The given team goes in as priority 1 and the stored second favourite, if any, as
            // priority 2.
            val dspModel = TeamDspDto(id = team.ldeId.toString(), priority = 1)

            val teams = mutableListOf<TeamDspDto>()
            teams.add(dspModel)

            val second = fetchUserConsents()
            val favTeams =
                if (second != null) teams + TeamDspDto(id = second.ldeId.toString(), priority = 2) else teams
            val response = remoteSource.postFavouriteTeam(favTeams)

            // Local rows change only after a non-empty response; the second favourite is rewritten
            // with its own current values.
            if (response.isNotEmpty()) {
                updateLocalTeam(team)
                if (second != null) updateRemoteTeam(second)
            }

            Success(Unit)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    suspend fun removeTeamConsent(team: Team): Outcome<Unit> =
        try {
            val teams = mutableListOf<TeamDspDto>()
            // Here the given team is posted as priority 2 and the stored first favourite, if any,
            // as priority 1, listed after it.
            teams.add(TeamDspDto(id = team.ldeId.toString(), priority = 2))

            val first = fetchLocalTeam()
            val favTeams =
                if (first != null) teams + TeamDspDto(id = first.ldeId.toString(), priority = 1) else teams
            val response = remoteSource.postFavouriteTeam(favTeams)

            // The given team becomes the local second favourite, and the first favourite row is
            // rewritten with its existing values.
            if (response.isNotEmpty()) {
                updateRemoteTeam(team)
                if (first != null) updateLocalTeam(first)
            }

            Success(Unit)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }

    /** Updates the stored token with the given one, or stores it when none exists yet. */
    suspend fun saveLocalSettings(user: TokenUser): TokenEntity {
        // Both the update and insert paths share this single timestamp in milliseconds, so every
        // derived expiry refers to the same instant.
        val now = Date().time
        val current = api.getToken()

        // An existing row is updated in place, keeping its id.
        if (current != null) {
            current.accessToken = user.accessToken.orEmpty()
            current.refreshToken = user.refreshToken.orEmpty()
            current.notBeforeAt = user.notBefore + now
            val expiresIn = user.expiresIn
            // Lifetimes are in seconds. For example, with now = 1,000,000 and expiresIn = 3600,
            // expiresAt becomes 3600 * 1000 + 1,000,000 = 4,600,000; a value of 0 or less leaves
            // the stored expiry unchanged.
            if (expiresIn > 0L) {
                current.expiresIn = expiresIn.toInt()
                current.expiresAt = expiresIn * 1000L + now
            }
            val refreshExpiresIn = user.refreshExpiresIn
            if (refreshExpiresIn > 0L) {
                current.refreshExpiresIn = refreshExpiresIn.toInt()
                current.refreshExpiresAt = refreshExpiresIn * 1000L + now
            }
            current.tokenType = user.tokenType.orEmpty()
            api.updateToken(current)
            return current
        }

        // A new row is built with id 0, and here the lifetimes are stored even when they are 0 or
        // less.
        val token = TokenEntity(
            0,
            user.tokenType.orEmpty(),
            user.accessToken.orEmpty(),
            user.refreshToken.orEmpty(),
            user.expiresIn.toInt(),
            user.refreshExpiresIn.toInt(),
            user.expiresIn * 1000L + now,
            user.notBefore + now,
            user.refreshExpiresIn * 1000L + now
        )
        api.insertToken(token)
        return token
    }

    /**
     * Reads the first favourite row despite the local name; at most this one row is written.
     */
    suspend fun updateLocalTeam(team: Team) {
        val second = localDao.repository.getFavouriteTeam()

        if (second != null) {
            second.teamId = team.teamId
            second.ldeId = team.ldeId
            second.name = team.name
            second.color = team.color.orEmpty()
            second.shortName = team.shortName
            second.abbreviation = team.abbreviation
            // Only the medium shield resize is kept, as an empty string when any link in the chain
            // is null; a null color is also stored as empty.
            second.shield = team.shield?.resizes?.medium.orEmpty()
            second.slug = team.slug
            second.backgroundColor = team.backgroundColor
            localDao.updateFavouriteTeam(second)
        } else {
            // With no stored row, a new one is inserted with id 0.
            localDao.insertFavouriteTeam(
                FavouriteTeamEntity(
                    0,
                    team.ldeId,
                    team.teamId,
                    team.name,
                    team.shortName,
                    team.abbreviation,
                    team.color.orEmpty(),
                    team.shield?.resizes?.medium.orEmpty(),
                    team.slug,
                    team.backgroundColor
                )
            )
        }
    }

    /**
     * Mirrors updateLocalTeam field by field but targets the second favourite row.
     */
    suspend fun updateRemoteTeam(team: Team) {
        val second = localDao.secondRepository.getSecondFavouriteTeam()

        if (second != null) {
            second.teamId = team.teamId
            second.ldeId = team.ldeId
            second.name = team.name
            second.color = team.color.orEmpty()
            second.shortName = team.shortName
            second.abbreviation = team.abbreviation
            second.shield = team.shield?.resizes?.medium.orEmpty()
            second.slug = team.slug
            second.backgroundColor = team.backgroundColor
            localDao.updateSecondFavouriteTeam(second)
        } else {
            localDao.insertSecondFavouriteTeam(
                SecondFavouriteTeamEntity(
                    0,
                    team.ldeId,
                    team.teamId,
                    team.name,
                    team.shortName,
                    team.abbreviation,
                    team.color.orEmpty(),
                    team.shield?.resizes?.medium.orEmpty(),
                    team.slug,
                    team.backgroundColor
                )
            )
        }
    }

    suspend fun updateUserConsents(consents: List<UpdatedConsent>): Outcome<Unit> =
        try {
            // Each consent is sent as its id and value; an empty list is still sent.
            val updated = consents.map { UpdatedConsentDto(it.id, it.value) }
            // The response is not inspected, so Success means only that the call did not throw.
            remoteSource.updateUserConsents(updated)
            Success(Unit)
        } catch (e: Throwable) {
            Log.e(e)
            Failure(e.toErrorState())
        }.also { result ->
            if (result is Failure) Log.e(result.error.message)
        }
}
