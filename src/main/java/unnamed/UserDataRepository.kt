/*
 * Coordinates guest-user data between remote services and local stores: calls go out through
 * userApi and guestIdentity, the stored user record comes from localCache.fetchWinner(), and
 * tokens, favourite team and preferences are written to matchCache, settingsStore and
 * preferenceStore. Most calls send the uuid of the stored record, so postGuestUser must have
 * stored one first, or they send an empty string. Each network method wraps its work in try/catch
 * and returns TrackedResult, so callers get Success or Failure and never an exception. appState
 * holds the in-memory language values that several requests read and setLocaleAndCulture writes.
 */
package unnamed

import es.zenvivex.data.api.dto.dsp.RegisterAppDto
import es.zenvivex.data.api.dto.dsp.consents.AcceptedFanPrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.consents.UpdatedConsentDto
import es.zenvivex.data.api.dto.dsp.teams.TeamDspDto
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository object whose suspend methods share the constructor-supplied stores; it holds no state
 * of its own between calls.
 */
class UserDataRepository(
    val matchCache: TaskRunner3,
    val userApi: GuestRepository,
    val localCache: WinnerFetcher,
    val remoteApi: AdvertisingIdStore,
    val guestIdentity: FanRepository,
    val clock: TeamRepository,
    val settingsStore: ActionRunner,
    val preferenceStore: PreferenceStore,
    val appState: AppSession2
) {
    /**
     * A missing stored record becomes an empty uuid, so the request is still sent. Any throwable,
     * including one from mapping the DTOs, is logged and turned into a Failure via toLdeError.
     */
    suspend fun getUserConsents(): TrackedResult<List<UserConsent>, LdeError> {
        val result: TrackedResult<List<UserConsent>, LdeError> = try {
            val uuid = localCache.fetchWinner()?.uuid.orEmpty()
            TrackedResult.Success(
                guestIdentity.getGuestUserConsents(guestUuidDsp = uuid).map { it.toUserConsentModel() }
            )
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        // Logs the error message as well as the throwable caught above, so each failure produces
        // two log entries.
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * Unlike getUserConsents, the call runs on Dispatchers.IO with CoroutineConfig.handler added
     * to the context.
     */
    suspend fun fetchToken(flag: Boolean): TrackedResult<TokenUser, LdeError> {
        val result: TrackedResult<TokenUser, LdeError> = try {
            val tokenUser = withContext(Dispatchers.IO + CoroutineConfig.handler) {
                userApi.getToken(flag)
            }
            TrackedResult.Success(tokenUser)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * A null identities list maps to an empty list. Any list with fewer than two entries then
     * makes the indexing below throw, which the catch turns into a Failure.
     */
    suspend fun fetchExternalIdentities(): TrackedResult<List<ExternalIdentity>, LdeError> {
        val result: TrackedResult<List<ExternalIdentity>, LdeError> = try {
            val externalIds = (userApi.getExternalIdentities().identities?.map {
                ExternalIdentity(it.name.orEmpty(), it.value.orEmpty())
            } ?: emptyList())
            // The first identity's value goes in as locale and the second's as culture; the record
            // is updated before Success is returned.
            updateUserLocale(
                externalIds[0].value,
                externalIds[1].value
            )
            TrackedResult.Success(externalIds)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * Single call whose DTO is mapped by toGuestMode; errors follow the same catch-and-log path as
     * the other methods.
     */
    suspend fun fetchGuestMode(): TrackedResult<GuestMode, LdeError> {
        val result: TrackedResult<GuestMode, LdeError> = try {
            TrackedResult.Success(userApi.getGuestMode().toGuestMode())
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * The locale sent is the in-memory guest language, or an empty string when appState.guest is
     * null.
     */
    suspend fun fetchFanPrivacyPolicy(): TrackedResult<FanPrivacyPolicy, LdeError> {
        val result: TrackedResult<FanPrivacyPolicy, LdeError> = try {
            val uuid = localCache.fetchWinner()?.uuid.orEmpty()
            val dto = guestIdentity.getGuestPrivacyPolicy(
                guestUuidDsp = uuid,
                localeDsp = appState.guest?.language.orEmpty()
            )
            TrackedResult.Success(FanPrivacyPolicy(dto.versionAccepted, dto.acceptanceDate, dto.isActualVersion))
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * When no favourite row exists, the result is Success(null), not a Failure. When a row exists,
     * the team comes from clock.currentTeamList, not from the stored row.
     */
    suspend fun fetchFavouriteTeam(): TrackedResult<Team?, LdeError> {
        val result: TrackedResult<Team?, LdeError> = try {
            val team = withContext(Dispatchers.IO + CoroutineConfig.handler) {
                val favTeamPlain = settingsStore.teamDao.getValue()
                if (favTeamPlain != null) clock.currentTeamList.first() else null
            }
            TrackedResult.Success(team)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * An unset flag counts as true.
     */
    suspend fun isGuestIdSent(): Boolean = preferenceStore.getBoolean("IS_GUEST_ID_SENT") ?: true

    /**
     * Stores the resolved locale and culture in appState and preferences before returning them. A
     * null field in the response becomes an empty string and is stored that way.
     */
    suspend fun fetchLanguage(locale: String): TrackedResult<AppLanguageCulture, LdeError> {
        val result: TrackedResult<AppLanguageCulture, LdeError> = try {
            val languageDto = userApi.getLanguage(locale)
            val languageCulture = AppLanguageCulture(
                languageDto.locale.orEmpty(),
                languageDto.culture.orEmpty()
            )
            setLocaleAndCulture(languageCulture)
            TrackedResult.Success(languageCulture)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * Reads the persisted value written by setLocaleAndCulture and falls back to "en-en" when
     * nothing is stored.
     */
    suspend fun getLanguageCulture(): String = preferenceStore.getString("LANGUAGE_CULTURE") ?: "en-en"

    suspend fun getUserProfile(): Guest? = localCache.fetchWinner()?.toUserProfile()

    /**
     * An unset flag counts as false, the opposite default to isGuestIdSent.
     */
    suspend fun isFavouriteTeamSent(): Boolean = preferenceStore.getBoolean("NEED_SEND_FAVOURITE_TEAM") ?: false

    /**
     * Sends the team's ldeId as a string with order 0. The team is saved locally only when the
     * response is non-empty, so an empty response still yields Success but leaves the stored team
     * unchanged.
     */
    suspend fun updateFavouriteTeam(team: Team): TrackedResult<Unit, LdeError> {
        val result: TrackedResult<Unit, LdeError> = try {
            val uuid = localCache.fetchWinner()?.uuid.orEmpty()
            val response = guestIdentity.postGuestFavoriteTeam(
                guestUuidDsp = uuid,
                services = listOf(TeamDspDto(team.ldeId.toString(), order = 0))
            )
            if (response.isNotEmpty()) {
                saveFavouriteTeam(team)
            }
            TrackedResult.Success(Unit)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * Copies major and minor version and acceptance date into the DTO. The response is turned into
     * UnknownError? by toErrorModel, so a server-side error can arrive inside a Success.
     */
    suspend fun updateAcceptFanPrivacyPolicy(
        acceptedFanPrivacyPolicy: AcceptedFanPrivacyPolicy
    ): TrackedResult<UnknownError?, LdeError> {
        val result: TrackedResult<UnknownError?, LdeError> = try {
            val uuid = localCache.fetchWinner()?.uuid.orEmpty()
            TrackedResult.Success(
                guestIdentity.postGuestPrivacyPolicy(
                    guestUuidDsp = uuid,
                    localeDsp = appState.guest?.language.orEmpty(),
                    guestPolicy = acceptedFanPrivacyPolicy.let {
                        AcceptedFanPrivacyPolicyDto(
                            it.majorVersion,
                            it.minorVersion,
                            it.acceptanceDate
                        )
                    }
                ).toErrorModel()
            )
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * If buildAdvertisingGuest returns null, nothing is posted and clientDspId stays empty, so the
     * result is Success with an empty uid.
     */
    suspend fun postGuestUser(guestUserData: GuestUserData): TrackedResult<FetchedUid, LdeError> {
        val result: TrackedResult<FetchedUid, LdeError> = try {
            var clientDspId = ""
            val profile = getUserProfile()
            val stored = remoteApi.buildAdvertisingGuest(profile?.id)?.let { guestUserEdit ->
                val externalIdentities = arrayListOf(guestUserData.attUuid)
                // Falls back to "en" when no ISO code is stored. Culture, ISO code and the
                // single-entry identity list are passed to copy positionally.
                val isoCode = preferenceStore.getString("ISO_CODE") ?: "en"
                guestUserEdit.copy(appState.languageCulture, isoCode, externalIdentities)
            }
            if (stored != null) {
                clientDspId = userApi.postGuestUser(
                    guestUserData.userDataTokenAuth,
                    appState.guest?.language.orEmpty(),
                    stored.toGuestEditDspDto()
                )
                // Writes the id returned by the server into the stored record as its uuid, which
                // later calls read back through fetchWinner.
                localCache.fetchWinner()?.also { winner ->
                    winner.uuid = clientDspId
                    localCache.notifyWinner(winner)
                }
            }

            TrackedResult.Success(FetchedUid().apply { uid = clientDspId })
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * Each list needs at least one String entry. A second entry is used only when the list has
     * exactly two; otherwise "noconsent" is stored. An empty list or a non-String entry throws and
     * becomes a Failure, but earlier writes in the block are kept.
     */
    suspend fun saveSettingsData(
        required: ArrayList<Any?>,
        optional: ArrayList<Any?>,
    ): TrackedResult<Unit, LdeError> {
        val result: TrackedResult<Unit, LdeError> = try {
            withContext(Dispatchers.IO + CoroutineConfig.handler) {
                preferenceStore.setString(SEARCH_SSID_W, required[0] as String)
                preferenceStore.setString(
                    SEARCH_ENTITIES,
                    if (required.size == 2) required[1] as String else "noconsent"
                )
                preferenceStore.setString(GUEST_ID_CONSENT, optional[0] as String)
                preferenceStore.setString(
                    ContentSettingsManager.EADS_ADV,
                    if (optional.size == 2) optional[1] as String else "noconsent"
                )
            }
            TrackedResult.Success(Unit)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    suspend fun setAppData(
        authToken: String,
        policyVersion: PolicyVersion
    ): TrackedResult<Unit?, LdeError> {
        // The let yields Unit when a stored record exists, whether or not registration ran, and
        // null when none exists. So the result is Success(Unit) or Success(null).
        val result: TrackedResult<Unit?, LdeError> = try {
            // Registers the app once per stored user that has an id
            val registered = localCache.fetchWinner()?.let { winner ->
                if (!winner.isAppRegistered && !winner.uuid.isBlank()) {
                    val registerAppResponse = userApi.registerApp(
                        authToken,
                        winner.uuid,
                        appState.guest?.language.orEmpty(),
                        RegisterAppDto(
                            termsAndConditionsAccepted = true,
                            clientDspAppId = 1,
                            versionAccepted = policyVersion.version
                        )
                    )
                    // The registered flag is set only on a non-empty response. After an empty one,
                    // the next call tries to register again.
                    if (registerAppResponse.isNotEmpty()) {
                        winner.isAppRegistered = true
                        localCache.notifyWinner(winner)
                    }
                }
            }
            TrackedResult.Success(registered)
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }

    /**
     * Writes locale into externalIdentitiesAtt and culture into clientDspId. The possibly null
     * record is passed to notifyWinner either way.
     */
    suspend fun updateUserLocale(locale: String, culture: String) {
        val tc = localCache.fetchWinner()
        tc?.let {
            it.externalIdentitiesAtt = locale
            it.clientDspId = culture
        }
        localCache.notifyWinner(tc)
    }

    /**
     * Absolute expiry times are now plus the relative values. For example, expiresIn 3600 at now T
     * gives expiresAtMillis T + 3,600,000. expiresOn is added without scaling. An existing cached
     * token is updated in place; otherwise a new one with id 0 is inserted.
     */
    suspend fun setCacheTokenData(tokenUser: TokenUser): CachedToken {
        val currentTime = Date().time
        var cachedToken = matchCache.getCachedToken()
        if (cachedToken != null) {
            cachedToken.apply {
                refreshToken = tokenUser.refreshToken.orEmpty()
                accessToken = tokenUser.accessToken.orEmpty()
                expiresIn = tokenUser.expiresIn.toInt()
                refreshTokenExpiresIn = tokenUser.refreshTokenExpiresIn.toInt()
                expiresAtMillis = (tokenUser.expiresIn * 1000) + currentTime
                expiresOnMillis = tokenUser.expiresOn + currentTime
                refreshExpiresAtMillis = (tokenUser.refreshTokenExpiresIn * 1000) + currentTime
                tokenType = tokenUser.tokenType.orEmpty()
            }
            matchCache.updateToken(cachedToken)
        } else {
            cachedToken = CachedToken(
                id = 0,
                tokenType = tokenUser.tokenType.orEmpty(),
                refreshToken = tokenUser.refreshToken.orEmpty(),
                accessToken = tokenUser.accessToken.orEmpty(),
                expiresIn = tokenUser.expiresIn.toInt(),
                refreshTokenExpiresIn = tokenUser.refreshTokenExpiresIn.toInt(),
                expiresAtMillis = (tokenUser.expiresIn * 1000) + currentTime,
                expiresOnMillis = tokenUser.expiresOn + currentTime,
                refreshExpiresAtMillis = (tokenUser.refreshTokenExpiresIn * 1000) + currentTime
            )
            matchCache.insertToken(cachedToken)
        }
        // Both branches assign cachedToken, so the non-null assertion holds.
        return cachedToken!!
    }

    /**
     * Updates the existing favourite row field by field, or inserts a new row with id 0. The
     * article fields are set only on the insert path, so an update keeps the stored article
     * values.
     */
    suspend fun saveFavouriteTeam(team: Team) {
        val imageUrl = team.shield?.resizes?.url.orEmpty()
        val favoriteTeamPlain = settingsStore.teamDao.getValue()
        favoriteTeamPlain?.apply {
            teamId = team.teamId
            ldeId = team.ldeId
            name = team.name
            nickname = team.nickname
            shortname = team.shortName
            color = team.color.orEmpty()
            shield = imageUrl
            settingsStore.runIfNotNull(old = favoriteTeamPlain)
        } ?: run {
            settingsStore.run(
                candidate = FavouriteTeamTable(
                    id = 0,
                    ldeId = team.ldeId,
                    teamId = team.teamId,
                    name = team.name,
                    nickname = team.nickname,
                    shortname = team.shortName,
                    color = team.color.orEmpty(),
                    shield = imageUrl,
                    articlePrimary = team.articlePrimary,
                    articleSecondary = team.articleSecondary
                )
            )
        }
    }

    /**
     * Updates the in-memory appState before persisting, so requests made right after read the new
     * language even if a preference write is still pending.
     */
    suspend fun setLocaleAndCulture(languageCulture: AppLanguageCulture) {
        appState.languageLocale = languageCulture.locale
        appState.languageCulture = languageCulture.culture
        preferenceStore.setString("LANGUAGE_LOCALE", languageCulture.locale)
        preferenceStore.setString("LANGUAGE_CULTURE", languageCulture.culture)
    }

    /**
     * Each Flag is sent as its id and value. As with the privacy policy, the response is mapped by
     * toErrorModel and returned inside Success.
     */
    suspend fun updateUserConsents(userConsents: List<Flag>): TrackedResult<UnknownError?, LdeError> {
        val result: TrackedResult<UnknownError?, LdeError> = try {
            val uuid = localCache.fetchWinner()?.uuid.orEmpty()
            val updateUserConsents = userConsents.map { UpdatedConsentDto(it.id, it.value) }
            TrackedResult.Success(
                guestIdentity.updateGuestUserConsents(
                    guestUuidDsp = uuid,
                    updatedConsent = updateUserConsents
                ).toErrorModel()
            )
        } catch (throwable: Throwable) {
            ErrorLogger.instance.e(throwable)
            TrackedResult.Failure(throwable.toLdeError())
        }
        if (result is TrackedResult.Failure) ErrorLogger.instance.e(result.error.message)
        return result
    }
}
