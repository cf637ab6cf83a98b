package country

/** The country-code helper the DI makes for the phone screens; none of those brought in calls it yet. */
open class CountryCodeResolver
