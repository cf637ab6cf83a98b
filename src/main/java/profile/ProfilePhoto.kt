package profile

/** The rider's profile picture wherever the app keeps it (the server's answer is a tormevan.rider.data.user.Avatar); [url] null: none uploaded. */
interface ProfilePhoto {
    val url: String?
}
