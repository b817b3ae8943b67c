/*
 * A Gson TypeToken that keeps the generic List<TalukaDistric> type for runtime deserialization.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.TalukaDistric

import com.google.gson.reflect.TypeToken

class TalukaListType : TypeToken<List<TalukaDistric>>()
