// Stands in for androidx.appcompat's AppCompatActivity (appcompat AAR) under the invented name
// compat.CompatActivity: a ComponentActivity; the app uses no app-compat theming.
package compat

import androidx.activity.ComponentActivity

open class CompatActivity : ComponentActivity()
