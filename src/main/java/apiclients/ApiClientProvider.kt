package apiclients

import android.content.Context
import uiactions.ViewModelActionRunner

/** Gives the Play-services location client for [context], built once (uiactions.ViewModelActionRunner 23). */
class ApiClientProvider(val context: Context) {
    val client: J6.e_2 by lazy { ViewModelActionRunner(23, this)() as J6.e_2 }
}
