@file:JvmName("WalletContentKt")

package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import common.localized
import navigation.LocalTranslations

/** The wallet screen (ScreenComposablesKt3.PaymentContent): back, balance, top-up, promo, refresh. */
fun WalletContent(
    onBack: () -> Unit, firstName: String?, lastName: String?, currency: String, topUpEnabled: Boolean, refreshing: Boolean,
    onTopUp: () -> Unit, onRefresh: () -> Unit, balance: String, balanceLabel: String, promoEnabled: Boolean, onPromo: () -> Unit,
    promoText: String,
) {
    val translations = LocalTranslations.current
    Column(Modifier.testTag("wallet")) {
        Text(localized(translations, "wallet.back"), Modifier.clickable(onClick = onBack))
        Text(listOfNotNull(firstName, lastName).joinToString(" "))
        Text(balanceLabel)
        Text("$balance $currency".trim())
        if (topUpEnabled) Text(localized(translations, "wallet.topUp"), Modifier.clickable(onClick = onTopUp))
        if (promoEnabled) Text(promoText, Modifier.clickable(onClick = onPromo))
        Text(localized(translations, if (refreshing) "wallet.refreshing" else "wallet.refresh"), Modifier.clickable(!refreshing, onClick = onRefresh))
    }
}
