package network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import tormevan.rider.data.user.User

/** The rider's main server façade, held by nearly every screen: the signed-in user's profile. */
open class NetworkClient(private val api: RiderApi) : localization.TranslationsRepository {
    private val user = MutableStateFlow<User?>(null)

    /** Loads the user from the server, then follows every later load; when the load fails (offline, signed out) it follows the user held. */
    fun profile(): Flow<User?> = flow {
        runCatching { api.user() }.onSuccess { user.value = it }
        emitAll(user)
    }

    /** The outcome of the last [loadStats]: the rider's ride figures or why they could not be had. */
    val stats = MutableStateFlow<Result<tormevan.rider.data.user.UserStats>?>(null)

    /** Loads the figures in [scope]. */
    fun loadStats(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { stats.value = runCatching { api.stats() } }

    /** Buys the subscription tariff [tariffId] with the rider's wallet. */
    suspend fun purchaseSubscription(tariffId: Int) = api.purchaseSubscription(tariffId)

    /** Confirms the phone number behind [tokenForPhoneVerification] with the SMS [code]. */
    suspend fun confirmPhone(tokenForPhoneVerification: String, code: String) =
        api.confirmPhone(mapOf("tokenForPhoneVerification" to tokenForPhoneVerification, "code" to code))

    /** Registers the signed-in rider (known by phone) with [email]; the user answered is the one followed. */
    suspend fun register(email: String): User = api.register(mapOf("email" to email)).also { user.value = it }

    /** Sends the rider's ID document [photos] (JPEG files); the server answers how many it keeps. */
    suspend fun uploadIdImages(photos: List<java.io.File>) =
        api.uploadIdImages(mapOf("images" to Api.base64(photos)))

    /** The rider's wallet. */
    suspend fun wallet() = api.wallet()

    /** The wallet's requests (a top-up carrying a promo code applies it). */
    val walletRequests = wallet.WalletRepository().also { it.api = api }

    private val texts = MutableStateFlow(localization.Translations())

    override val translations: kotlinx.coroutines.flow.StateFlow<localization.Translations> = texts

    /** Loads the texts in [language], the device's unless the rider picked one. */
    suspend fun loadTranslations(language: String = java.util.Locale.getDefault().language): localization.Translations =
        localization.Translations(api.translations(language)).also { texts.value = it }

    /** The texts, each time they are loaded. */
    fun updates(): Flow<localization.Translations> = texts.filter { !it.isEmpty }

    /** The tutorial of the ride kind [controlFlow], step by step. */
    suspend fun tutorialSteps(controlFlow: String) = api.tutorial(controlFlow)

    /** The app's settings from the server (the registration screen's legal links among them). */
    suspend fun riderSettings(): tormevan.rider.data.app.RiderSettings = api.settings()

    /** Joins the fleet with [code]; the server answers the fleet. */
    suspend fun joinFleet(code: String) = api.joinFleet(mapOf("code" to code))

    /** The service the rider rides with (their fleet); null when they have none or aren't signed in. */
    fun load(): Flow<tormevan.rider.data.user.Fleet?> = flow { emit(runCatching { api.fleet() }.getOrNull()) }
}
