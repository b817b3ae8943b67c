package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * The two lists keep separate BroadCast sets. The "comman" spelling in the tag must stay as
 * written.
 */
data class ChangeLanguageResponse(@b("broadcast") val broadcastIds: List<BroadCast>,
                                  @b("comman_broadcast") val commonBroadcast:List<BroadCast>)
