package photoevents

/** What the rider does on a photo screen: DISMISS closes it, DONE (the last photo taken) hands the photos back. */
enum class PhotoEvent { DISMISS, DONE }
