/*
 * Collects the app's shared string keys and values, small lookup helpers and a few process-wide
 * variables in one Kotlin object. Other code must match these constants exactly: FCM topic names,
 * server type values, Intent extra keys, SharedPreferences keys, Realtime Database paths and
 * Remote Config keys. The lookup functions turn a server language id into a display name or a
 * language code, and an IPL team short name into a drawable, each with a fixed fallback.
 * addToMediaList turns one Wani into the MediaMetadataCompat item that the media player queues,
 * and countryList feeds the login country picker.
 */
package com.ralteria.letsupapp.app

import android.support.v4.media.MediaMetadataCompat

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.model.Country

/**
 * As a Kotlin object, Constants is one instance for the whole process. Its var fields are
 * therefore shared by every screen and are lost when the process ends, since nothing here writes
 * them to storage.
 */
object Constants {
    /**
     * This is a val rather than a const val, so Java reads it through
     * Constants.INSTANCE.getLogoutId() instead of a static field. It is an Int written as a hex
     * literal.
     */
    val logoutId  = 0x0000008

    // FCM topic prefixes. Callers add the rest: SUBSCRIPTION + "-" + id, BROADCAST + "-" + id,
    // ALL and ALL + "_" + languageId, DISTRICT + "_" + languageId + "_" + cityId,
    // VIDEO_NOTIFICATION_TOPIC + "-" + categoryId.
    // SUBSCRIPTION, BROADCAST and TRENDING are also the INews.getType() values of the three
    // message models.
    const val SUBSCRIPTION = "SUBSCRIPTION"
    const val BROADCAST = "BROADCAST"
    const val ALL = "ALL"
    const val DISTRICT = "DISTRICT"
    const val VIDEO_NOTIFICATION_TOPIC = "VIDEO"
    /**
     * This one is lowercase, unlike the other topic prefixes above. Topic names and type strings
     * are matched exactly, so its case matters wherever it is compared or combined.
     */
    const val TRENDING = "trending"

    // Values of the server's file_type / message_type / status type fields.
    const val AUDIO = "audio"
    const val VIDEO = "video"
    const val IMAGE = "image"
    const val YOUTUBE = "youtube"
    /**
     * The combined types are separate values. An equality check against VIDEO or IMAGE does not
     * match TEXT_AND_VIDEO or TEXT_AND_IMAGE, so each combined type has to be handled on its own.
     */
    const val TEXT_AND_VIDEO = "text_and_video"
    const val TEXT_AND_IMAGE = "text_and_image"
    const val WELCOME_MESSAGE = "welcome_message"

    // VideoPlayerData type of a trending clip, and the analytics module name of a status.
    const val TRENDING_CLIP = "trending_clip"
    const val STATUS = "status"

    // Intent extra and argument keys.
    const val WANI_EXTRA = "wani_extra"
    /**
     * A Bundle looks up extras by the exact string value, so sender and receiver must use the same
     * constant. Changing a value here stays consistent only because both sides read it from this
     * object.
     */
    const val TITLE = "title"
    const val CATEGORY_ID = "category_id"
    const val BOOLIAN = "boolian"
    const val NEW_HOME_RESPONSE = "new_home_response"
    const val CLICK_ITEM_ID = "click_item_id"
    const val SHOW_POINTS_EARN_POP_UP = "show_points_earn_pop_up"
    const val POINTS_EXTRA = "points_extra"
    const val PRODUCT_EXTRA = "product_extra"
    const val NAME_EXTRA = "name_extra"
    const val ADDRESS_EXTRA = "address_extra"
    const val STRING_EXTRA = "string_extra"
    const val REFFERAL_LINK = "refferal_link"
    const val SEEK_BAR_PROGRESS = "seek_bar_progress"
    const val SEEK_BAR_MAX = "seek_bar_max"

    // SharedPreferences keys; MEDIA_QUEUE_POSITION is also the queue index in the player's extras.
    const val MEDIA_QUEUE_POSITION = "media_queue_position"
    /**
     * Values already saved on a device stay stored under the old string. Renaming any of these
     * preference keys makes existing installs read the default, as if nothing had been saved.
     */
    const val NOW_PLAYING = "now_playing"
    const val PLAYLIST_ID = "playlist_id"
    const val LAST_ARTIST = "last_artist"
    const val SHP_FAV_WANI = "shp_fav_wani"

    // Realtime Database paths; USER_STATUS is also the Storage folder of status images.
    const val USER_STATUS = "user_status"
    /**
     * Changing one of these path strings sends reads and writes to a different node. Data already
     * stored under the old path is not moved.
     */
    const val IPL_FEED = "ipl_feed"
    const val SUBSCRIPTION_TOTAL_MESSAGE = "subscription_total_message"

    // Remote Config keys.
    const val DYNAMIC_BANNER_1_TITLE = "dynamic_banner_1_title"
    /**
     * A key that Remote Config does not define is read back as the library's static default for
     * its type, not as an error.
     */
    const val DYNAMIC_BANNER_1_LINK = "dynamic_banner_1_link"
    const val IS_SHOW_DAILY_STORY_ON_HOME = "is_show_daily_story_on_home"
    const val IS_SHOW_DAILY_STORY_ON_SHORTS = "is_show_daily_story_on_shorts"

    /**
     * This is a String, like the lookup functions' parameters, and it equals the id they map to
     * Marathi. Comparing it with the Int selectedLanguageId therefore needs a conversion, for
     * example selectedLanguageId?.toString() == MARATHI_LANGUAGE.
     */
    const val MARATHI_LANGUAGE = "1"

    /**
     * Messages per page of the paginated message lists.
     */
    const val PAGE_SIZE = 10

    /**
     * Id of the media player's foreground notification.
     */
    const val NOTIFICATION_ID = 101

    // Intro slider images; none is shipped.
    const val SLIDER_IMG_1 = ""
    const val SLIDER_IMG_2 = ""
    const val SLIDER_IMG_3 = ""
    const val SLIDER_IMG_4 = ""
    const val SLIDER_IMG_5 = ""

    // Set from a Branch link in SplashActivity and read by the home screen. Null means the link
    // carried no such value.
    var branchLinkType: String? = null
    /**
     * Nothing in this object clears these fields, so each keeps the last value assigned until some
     * code sets it again.
     */
    var branchGroupId: String? = null
    var branchGroupName: String? = null
    var branchMessageId: String? = null
    /**
     * This is held as Int?, while the lookup functions take String?. Convert with
     * selectedLanguageId?.toString(): a stored 3 gives "3", and null stays null, which falls to
     * the default branch of both functions.
     */
    var selectedLanguageId: Int? = null

    /**
     * Language ids are the server's: 1 Marathi, 2 English, 3 Hindi, 4 Bengali, 5 Tamil,
     * 6 Bhojpuri, 7 Gujarati, 8 Ladakhi. Any other id, null included, gives English.
     */
    fun getUserLanguageNameById(languageId: String?): String {
        // The match is plain String equality, so "01", " 1" or "1.0" are not id 1 and return
        // "English". For example, "3" returns "Hindi".
        return when (languageId) {
            "1" -> "Marathi"
            "2" -> "English"
            "3" -> "Hindi"
            "4" -> "Bengali"
            "5" -> "Tamil"
            "6" -> "Bhojpuri"
            "7" -> "Gujarati"
            "8" -> "Ladakhi"
            else -> "English"
        }
    }

    /**
     * Same ids as getUserLanguageNameById, mapped to the language code; unknown ids give "en".
     */
    fun getLanguageCodeById(languageId: String?): String {
        // Keep this table in step with getUserLanguageNameById. An id added only there gets its
        // name but still returns "en" here, because every unmatched id falls to the else branch.
        return when (languageId) {
            "1" -> "mr"
            "2" -> "en"
            "3" -> "hi"
            "4" -> "bn"
            "5" -> "ta"
            "6" -> "bho"
            "7" -> "gu"
            "8" -> "lbj"
            else -> "en"
        }
    }

    /**
     * Logo of an IPL team by its short name; an unknown name gets the default logo.
     */
    fun getIplTeamIcon(teamName: String): Int {
        // Matching is exact and case-sensitive, so "csk" or "CSK " returns
        // R.drawable.ipl_team_default. The result is a drawable resource id, not a loaded image.
        return when (teamName) {
            "CSK" -> R.drawable.ipl_team_csk
            "MI" -> R.drawable.ipl_team_mi
            "RCB" -> R.drawable.ipl_team_rcb
            "KKR" -> R.drawable.ipl_team_kkr
            "SRH" -> R.drawable.ipl_team_srh
            "DC" -> R.drawable.ipl_team_dc
            "RR" -> R.drawable.ipl_team_rr
            "PBKS" -> R.drawable.ipl_team_pbks
            "GT" -> R.drawable.ipl_team_gt
            "LSG" -> R.drawable.ipl_team_lsg
            else -> R.drawable.ipl_team_default
        }
    }

    /**
     * Builds the player item of one wani. The description's title is the file name and its
     * subtitle the created_at time (shown as a relative time), the icon is the wani's icon and
     * the media uri its download url. "category_id" and "wani_category" are read back by
     * analytics and the full-screen player.
     */
    fun addToMediaList(wani: Wani, categoryName: String?): MediaMetadataCompat {
        // Title and display title both carry the file name, and the artist field carries
        // createdBy. "category_id" and "wani_category" are plain string keys outside the
        // METADATA_KEY_ set, so they must be read back with getString using the same literals.
        // categoryName is stored as passed, null included.
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, wani.id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, wani.fileName)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, wani.createdBy)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, wani.fileName)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, wani.createdAt)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, wani.iconDownloadUrl)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, wani.fileDownloadUrl)
            .putString("category_id", wani.categoryId)
            .putString("wani_category", categoryName)
            .build()
    }

    /**
     * Countries for the login spinner: ISO 3166 code, dialing code without "+", and name.
     * LoginMobileFragment sorts by name and preselects index 97, which is India.
     */
    val countryList = listOf(
        Country("AF", "93", "Afghanistan"),
        Country("AL", "355", "Albania"),
        Country("DZ", "213", "Algeria"),
        Country("AS", "1", "American Samoa"),
        Country("AD", "376", "Andorra"),
        Country("AO", "244", "Angola"),
        Country("AI", "1", "Anguilla"),
        Country("AG", "1", "Antigua and Barbuda"),
        Country("AR", "54", "Argentina"),
        Country("AM", "374", "Armenia"),
        Country("AW", "297", "Aruba"),
        Country("AU", "61", "Australia"),
        Country("AT", "43", "Austria"),
        Country("AZ", "994", "Azerbaijan"),
        Country("BS", "1", "Bahamas"),
        Country("BH", "973", "Bahrain"),
        Country("BD", "880", "Bangladesh"),
        Country("BB", "1", "Barbados"),
        Country("BY", "375", "Belarus"),
        Country("BE", "32", "Belgium"),
        Country("BZ", "501", "Belize"),
        Country("BJ", "229", "Benin"),
        Country("BM", "1", "Bermuda"),
        Country("BT", "975", "Bhutan"),
        Country("BO", "591", "Bolivia"),
        Country("BQ", "599", "Bonaire, Sint Eustatius and Saba"),
        Country("BA", "387", "Bosnia and Herzegovina"),
        Country("BW", "267", "Botswana"),
        Country("BR", "55", "Brazil"),
        Country("IO", "246", "British Indian Ocean Territory"),
        Country("BN", "673", "Brunei Darussalam"),
        Country("BG", "359", "Bulgaria"),
        Country("BF", "226", "Burkina Faso"),
        Country("BI", "257", "Burundi"),
        Country("CV", "238", "Cabo Verde"),
        Country("KH", "855", "Cambodia"),
        Country("CM", "237", "Cameroon"),
        Country("CA", "1", "Canada"),
        Country("KY", "1", "Cayman Islands"),
        Country("CF", "236", "Central African Republic"),
        Country("TD", "235", "Chad"),
        Country("CL", "56", "Chile"),
        Country("CN", "86", "China"),
        Country("CX", "61", "Christmas Island"),
        Country("CC", "61", "Cocos (Keeling) Islands"),
        Country("CO", "57", "Colombia"),
        Country("KM", "269", "Comoros"),
        Country("CG", "242", "Congo"),
        Country("CD", "243", "Congo, The Democratic Republic of the"),
        Country("CK", "682", "Cook Islands"),
        Country("CR", "506", "Costa Rica"),
        Country("HR", "385", "Croatia"),
        Country("CU", "53", "Cuba"),
        Country("CW", "599", "Curaçao"),
        Country("CY", "357", "Cyprus"),
        Country("CZ", "420", "Czechia"),
        Country("CI", "225", "Côte d'Ivoire"),
        Country("DK", "45", "Denmark"),
        Country("DJ", "253", "Djibouti"),
        Country("DM", "1", "Dominica"),
        Country("DO", "1", "Dominican Republic"),
        Country("EC", "593", "Ecuador"),
        Country("EG", "20", "Egypt"),
        Country("SV", "503", "El Salvador"),
        Country("GQ", "240", "Equatorial Guinea"),
        Country("ER", "291", "Eritrea"),
        Country("EE", "372", "Estonia"),
        Country("SZ", "268", "Eswatini"),
        Country("ET", "251", "Ethiopia"),
        Country("FK", "500", "Falkland Islands (Malvinas)"),
        Country("FO", "298", "Faroe Islands"),
        Country("FJ", "679", "Fiji"),
        Country("FI", "358", "Finland"),
        Country("FR", "33", "France"),
        Country("GF", "594", "French Guiana"),
        Country("PF", "689", "French Polynesia"),
        Country("GA", "241", "Gabon"),
        Country("GM", "220", "Gambia"),
        Country("GE", "995", "Georgia"),
        Country("DE", "49", "Germany"),
        Country("GH", "233", "Ghana"),
        Country("GI", "350", "Gibraltar"),
        Country("GR", "30", "Greece"),
        Country("GL", "299", "Greenland"),
        Country("GD", "1", "Grenada"),
        Country("GP", "590", "Guadeloupe"),
        Country("GU", "1", "Guam"),
        Country("GT", "502", "Guatemala"),
        Country("GG", "44", "Guernsey"),
        Country("GN", "224", "Guinea"),
        Country("GW", "245", "Guinea-Bissau"),
        Country("GY", "592", "Guyana"),
        Country("HT", "509", "Haiti"),
        Country("HN", "504", "Honduras"),
        Country("HK", "852", "Hong Kong"),
        Country("HU", "36", "Hungary"),
        Country("IS", "354", "Iceland"),
        Country("IN", "91", "India"),
        Country("ID", "62", "Indonesia"),
        Country("IR", "98", "Iran"),
        Country("IQ", "964", "Iraq"),
        Country("IE", "353", "Ireland"),
        Country("IM", "44", "Isle of Man"),
        Country("IL", "972", "Israel"),
        Country("IT", "39", "Italy"),
        Country("JM", "1", "Jamaica"),
        Country("JP", "81", "Japan"),
        Country("JE", "44", "Jersey"),
        Country("JO", "962", "Jordan"),
        Country("KZ", "7", "Kazakhstan"),
        Country("KE", "254", "Kenya"),
        Country("KI", "686", "Kiribati"),
        Country("XK", "383", "Kosovo"),
        Country("KW", "965", "Kuwait"),
        Country("KG", "996", "Kyrgyzstan"),
        Country("LA", "856", "Laos"),
        Country("LV", "371", "Latvia"),
        Country("LB", "961", "Lebanon"),
        Country("LS", "266", "Lesotho"),
        Country("LR", "231", "Liberia"),
        Country("LY", "218", "Libya"),
        Country("LI", "423", "Liechtenstein"),
        Country("LT", "370", "Lithuania"),
        Country("LU", "352", "Luxembourg"),
        Country("MO", "853", "Macao"),
        Country("MG", "261", "Madagascar"),
        Country("MW", "265", "Malawi"),
        Country("MY", "60", "Malaysia"),
        Country("MV", "960", "Maldives"),
        Country("ML", "223", "Mali"),
        Country("MT", "356", "Malta"),
        Country("MH", "692", "Marshall Islands"),
        Country("MQ", "596", "Martinique"),
        Country("MR", "222", "Mauritania"),
        Country("MU", "230", "Mauritius"),
        Country("YT", "262", "Mayotte"),
        Country("MX", "52", "Mexico"),
        Country("FM", "691", "Micronesia, Federated States of"),
        Country("MD", "373", "Moldova"),
        Country("MC", "377", "Monaco"),
        Country("MN", "976", "Mongolia"),
        Country("ME", "382", "Montenegro"),
        Country("MS", "1", "Montserrat"),
        Country("MA", "212", "Morocco"),
        Country("MZ", "258", "Mozambique"),
        Country("MM", "95", "Myanmar"),
        Country("NA", "264", "Namibia"),
        Country("NR", "674", "Nauru"),
        Country("NP", "977", "Nepal"),
        Country("NL", "31", "Netherlands"),
        Country("NC", "687", "New Caledonia"),
        Country("NZ", "64", "New Zealand"),
        Country("NI", "505", "Nicaragua"),
        Country("NE", "227", "Niger"),
        Country("NG", "234", "Nigeria"),
        Country("NU", "683", "Niue"),
        Country("NF", "672", "Norfolk Island"),
        Country("KP", "850", "North Korea"),
        Country("MK", "389", "North Macedonia"),
        Country("MP", "1", "Northern Mariana Islands"),
        Country("NO", "47", "Norway"),
        Country("OM", "968", "Oman"),
        Country("PK", "92", "Pakistan"),
        Country("PW", "680", "Palau"),
        Country("PS", "970", "Palestine, State of"),
        Country("PA", "507", "Panama"),
        Country("PG", "675", "Papua New Guinea"),
        Country("PY", "595", "Paraguay"),
        Country("PE", "51", "Peru"),
        Country("PH", "63", "Philippines"),
        Country("PL", "48", "Poland"),
        Country("PT", "351", "Portugal"),
        Country("PR", "1", "Puerto Rico"),
        Country("QA", "974", "Qatar"),
        Country("RO", "40", "Romania"),
        Country("RU", "7", "Russian Federation"),
        Country("RW", "250", "Rwanda"),
        Country("RE", "262", "Réunion"),
        Country("BL", "590", "Saint Barthélemy"),
        Country("SH", "290", "Saint Helena, Ascension and Tristan da Cunha"),
        Country("KN", "1", "Saint Kitts and Nevis"),
        Country("LC", "1", "Saint Lucia"),
        Country("MF", "590", "Saint Martin (French part)"),
        Country("PM", "508", "Saint Pierre and Miquelon"),
        Country("VC", "1", "Saint Vincent and the Grenadines"),
        Country("WS", "685", "Samoa"),
        Country("SM", "378", "San Marino"),
        Country("ST", "239", "Sao Tome and Principe"),
        Country("SA", "966", "Saudi Arabia"),
        Country("SN", "221", "Senegal"),
        Country("RS", "381", "Serbia"),
        Country("SC", "248", "Seychelles"),
        Country("SL", "232", "Sierra Leone"),
        Country("SG", "65", "Singapore"),
        Country("SX", "1", "Sint Maarten (Dutch part)"),
        Country("SK", "421", "Slovakia"),
        Country("SI", "386", "Slovenia"),
        Country("SB", "677", "Solomon Islands"),
        Country("SO", "252", "Somalia"),
        Country("ZA", "27", "South Africa"),
        Country("KR", "82", "South Korea"),
        Country("SS", "211", "South Sudan"),
        Country("ES", "34", "Spain"),
        Country("LK", "94", "Sri Lanka"),
        Country("SD", "249", "Sudan"),
        Country("SR", "597", "Suriname"),
        Country("SJ", "47", "Svalbard and Jan Mayen"),
        Country("SE", "46", "Sweden"),
        Country("CH", "41", "Switzerland"),
        Country("SY", "963", "Syria"),
        Country("TW", "886", "Taiwan"),
        Country("TJ", "992", "Tajikistan"),
        Country("TZ", "255", "Tanzania"),
        Country("TH", "66", "Thailand"),
        Country("TL", "670", "Timor-Leste"),
        Country("TG", "228", "Togo"),
        Country("TK", "690", "Tokelau"),
        Country("TO", "676", "Tonga"),
        Country("TT", "1", "Trinidad and Tobago"),
        Country("TN", "216", "Tunisia"),
        Country("TM", "993", "Turkmenistan"),
        Country("TC", "1", "Turks and Caicos Islands"),
        Country("TV", "688", "Tuvalu"),
        Country("TR", "90", "Türkiye"),
        Country("UG", "256", "Uganda"),
        Country("UA", "380", "Ukraine"),
        Country("AE", "971", "United Arab Emirates"),
        Country("GB", "44", "United Kingdom"),
        Country("US", "1", "United States"),
        Country("UY", "598", "Uruguay"),
        Country("UZ", "998", "Uzbekistan"),
        Country("VU", "678", "Vanuatu"),
        Country("VA", "39", "Vatican City"),
        Country("VE", "58", "Venezuela"),
        Country("VN", "84", "Vietnam"),
        Country("VG", "1", "Virgin Islands, British"),
        Country("VI", "1", "Virgin Islands, U.S."),
        Country("WF", "681", "Wallis and Futuna"),
        Country("EH", "212", "Western Sahara"),
        Country("YE", "967", "Yemen"),
        Country("ZM", "260", "Zambia"),
        Country("ZW", "263", "Zimbabwe"),
        Country("AX", "358", "Åland Islands")
    )
}
