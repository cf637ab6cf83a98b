package photoevents

/** What the rider does on a photo screen: DISMISS closes it. */
enum class PhotoEvent { DISMISS }
