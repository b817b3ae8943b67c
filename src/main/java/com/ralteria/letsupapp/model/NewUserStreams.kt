package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * Splits streams into those the user subscribes to and those not subscribed.
 */
data class NewUserStreams(
    @b("user_subscription") var userSubscription: List<NewSubscription>,
    @b("user_not_subscribe_subscription") var userNotSubscribeSubscription: List<NewSubscription>
)
