/*
 * Captures the generic type List<State?>? so Gson can deserialize state lists.
 */
package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.model.State

import com.google.gson.reflect.TypeToken

internal class NewHomeFragmentGetUserStateNameListType : TypeToken<List<State?>?>()
