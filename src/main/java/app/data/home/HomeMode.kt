package app.data.home

/** The home screen's modes, as the server's settings list them (`homeModes`). */
enum class HomeMode { TAXI, SHARING, RENTAL }
