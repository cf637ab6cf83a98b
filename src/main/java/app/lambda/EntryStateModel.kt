package app.lambda

import androidx.lifecycle.ViewModel

/**
 * The view model FactoryLambda.instance creates, as a view-model initializer that ignores its
 * creation extras: a new one for each request. Nothing in the build reads members of it yet.
 */
class EntryStateModel : ViewModel()
