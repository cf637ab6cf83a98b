package registration

import i18n.LocaleList
import locale.LocaleConfig
import tormevan.rider.data.app.RiderSettings
import web.UrlBuilder

// Opens a legal page — kind 0=terms, otherwise privacy policy; combines the RiderSettings URL with the locale's language
class LegalLinkAction(
    private val onNavigate: (Any?) -> Unit,
    private val settings: RiderSettings,
    private val localeInfo: LocaleConfig,
    private val strings: LocaleList,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 opens the terms page. Any other kind opens the privacy policy.
            0 -> handleLink(
                titleKey = "terms.title",
                value = settings.termsUrl
            )
            else -> handleLink(
                titleKey = "policy.title",
                value = settings.privacyPolicyUrl
            )
        }
    }

    // Passes the localized page URL and its translated title to the caller.
    private fun handleLink(
        titleKey: String,
        value: String?
    ) {
        // A null URL from the settings becomes "", so navigation still happens. The title is
        // looked up by key in the translation list.
        onNavigate(AppLink(
            url = UrlBuilder.localized(value ?: "", localeInfo.language),
            title = strings.get(titleKey)
        ))
    }
}
