package Sg

import network.RiderApi

/** The rider's subscriptions and their FAQ, from the server. */
open class SubscriptionRepository(private val api: RiderApi)
