package pricing

/** Formats prices for the rental home (the app's domain.TripController is one). */
interface PriceFormatter

/** Gives the currency prices are shown in (domain.CurrencyFormatter is one). */
interface CurrencyProvider

/** Gives the badges and dates shown on rental offers (domain.DateFormatter is one). */
interface BadgeProvider
