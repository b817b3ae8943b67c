/*
 * Holds a genre's category, name and image link, all null by default.
 */
package com.ralteria.letsupapp.model

data class SampleGenreData(
    var categoryId: String? = null,
    var genreName: String? = null,
    var imageLink: String? = null
)
