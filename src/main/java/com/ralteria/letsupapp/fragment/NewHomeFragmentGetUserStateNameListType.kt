package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.model.State

import f.g.e.c0.a

/**
 * Subclassed so the generic List<State?> type is kept at runtime for deserialising the state list.
 */
internal class NewHomeFragmentGetUserStateNameListType : a<List<State?>?>()
