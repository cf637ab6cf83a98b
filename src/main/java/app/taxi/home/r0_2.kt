package app.taxi.home

/** CenterUserAction under the obfuscated name the location-settings collector casts to. */
interface r0_2
