/*
 * Declares ChannelStreamAdapter with no members and no superclass.
 */
package com.ralteria.letsupapp.main.channel.adapter

class ChannelStreamAdapter
