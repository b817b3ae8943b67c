/*
 * Holds a country's short name, code and name, without Gson key annotations.
 */
package com.ralteria.letsupapp.model

data class Country( val sortName: String,
                    val code: String,
                    val name: String)
