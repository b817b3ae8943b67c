/*
 * A Gson TypeToken that keeps the generic List<State> type for runtime deserialization.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.State

import com.google.gson.reflect.TypeToken

class StateListType : TypeToken<List<State>>()
