package app.taxi.home

/** What the taxi home's center-on-user asks of the screen (LocationSettingsPendingIntent: resolve the location settings first). */
abstract class CenterUserAction : r0_2
