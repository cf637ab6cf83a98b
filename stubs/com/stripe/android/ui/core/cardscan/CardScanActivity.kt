// Stands in for Stripe's card-scan activity (payments-ui-core AAR); the scan itself is CardScanSheet's.
package com.stripe.android.ui.core.cardscan

open class CardScanActivity : android.app.Activity()
