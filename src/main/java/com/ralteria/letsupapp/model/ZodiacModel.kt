/*
 * Plain holder pairing a zodiac image string with an English and another name.
 */
package com.ralteria.letsupapp.model

class ZodiacModel(val zodiacImage: String,val zodiacEnglishName: String,val zodiacOtherName: String) {
}
