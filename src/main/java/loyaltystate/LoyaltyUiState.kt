/*
 * Lets the loyalty tasks here use loyalty.LoyaltyUiState by its short name.
 */
package loyaltystate

typealias LoyaltyUiState = loyalty.LoyaltyUiState
