package kf

/** What the loyalty card shows (LoyaltyViewModel.R): [LoyaltyLoading] until the programme comes, then its [LoyaltyUiState]. */
interface f_2

object LoyaltyLoading : f_2

typealias LoyaltyUiState = loyalty.LoyaltyUiState
