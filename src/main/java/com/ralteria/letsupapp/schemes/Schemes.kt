/*
 * Six fixed constants, Serializable so each can travel in Bundle or Intent extras.
 */
package com.ralteria.letsupapp.schemes

import java.io.Serializable

enum class Schemes :Serializable{
    List,
    Gallery,
    Details,
    Categories,
    BookmarkPage,
    Search
}
