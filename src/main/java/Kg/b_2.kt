package Kg

/** The home's mode (control flow target) under its obfuscated name. */
typealias b_2 = app.data.home.HomeMode
