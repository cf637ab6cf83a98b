package df

/** The center-on-user action that first resolves the location settings through [a] (LocationSettingsPendingIntent). */
abstract class q0_2(@JvmField val a: android.app.PendingIntent) : app.taxi.home.CenterUserAction()
