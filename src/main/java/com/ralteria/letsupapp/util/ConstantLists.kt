/*
 * Builds the fixed lists that drive several screens and adds helpers that open a URL in a social
 * app or fall back to a plain view. The lists are social "follow" entries, the side bar menu with
 * ready-made Intents, and the twelve zodiac items. Each follow entry has a getLink lambda that
 * maps a language number to a page URL. Everything sits in a stateless object, and each list call
 * builds new model objects, so every caller gets its own lists. The side bar builder calls
 * getFirebaseInstance while it builds, so the how-to-use URL is read from Remote Config at that
 * moment. Each open helper takes a Context and a URL and starts an activity with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.ralteria.letsupapp.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.activity.AboutLetsupActivity
import com.ralteria.letsupapp.activity.AdvertiseWithUsActivity
import com.ralteria.letsupapp.activity.ApplicationSettingActivity
import com.ralteria.letsupapp.activity.ContactUsActivity
import com.ralteria.letsupapp.activity.FaqActivity
import com.ralteria.letsupapp.activity.NewBookmarkActivity
import com.ralteria.letsupapp.activity.ReferAndEarnActivity
import com.ralteria.letsupapp.activity.WebVIewActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.model.SideNavModel
import com.ralteria.letsupapp.model.ZodiacModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.ArrayList

import kotlin.random.Random

/**
 * Holds no fields, so calls share no state except the Remote Config singleton behind
 * getFirebaseInstance, and the order in which callers use these functions does not matter.
 */
object ConstantLists {
    /**
     * Returns the process-wide Remote Config singleton after queuing settings, defaults and a
     * fetch on it. Every call repeats all three steps, and each step is asynchronous, so the
     * instance comes back before any of them has finished. A getString call made right after, as
     * in getSideBarList, sees whichever values are active at that instant: values activated
     * earlier, the XML defaults once they are set, or a library default if neither is in place
     * yet.
     */
    fun getFirebaseInstance(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // With a minimum fetch interval of 3600 seconds, a fetch requested within an hour of the
        // last successful one is served from cached values, not the server, so a changed server
        // value can take up to an hour to appear.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults from this XML resource are what getString yields for a key until a fetched
        // value is activated, and also for any key the server never sends.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)

        // The returned Task is dropped, so no caller is told when new values become active, and a
        // value read earlier in the same run stays as it was read.
        firebaseRemoteConfig.fetchAndActivate()

        return firebaseRemoteConfig
    }

    /**
     * Each entry's getLink maps a language number string ("1" to "8") to that language's page
     * URL. Any other value, including null-like or empty input, falls to the else branch.
     */
    fun getFollowMeOnList(): ArrayList<SideNavModel> {
        // apply returns the list itself after the five add calls, so the result always holds these
        // five entries in this add order.
        return arrayListOf<SideNavModel>().apply {
            // id comes from the Followup ordinal, so it depends on the declaration order of
            // that enum, not on the order of these add calls. Here Facebook is added first but has
            // id 1.
            add(
                SideNavModel(
                    id = Followup.Facebook.ordinal,
                    screenId = "facebook",
                    resId = R.drawable.ic_follow_fb,
                    getLink = { langNumber ->
                        var url = when (langNumber) {
                            "1" -> {
                                "https://www.facebook.com/SampleAppMarathi/"
                            }
                            "2" -> {
                                "https://www.facebook.com/SampleAppEnglish/"
                            }
                            "3" -> {
                                "https://www.facebook.com/SampleAppHindi/"
                            }
                            "4" -> {
                                "https://www.facebook.com/SampleAppBangla/"
                            }
                            "5" -> {
                                "https://www.facebook.com/SampleAppTamil/"
                            }
                            "6" -> {
                                "https://www.facebook.com/SampleAppBhojpuri/"
                            }
                            "7" -> {
                                "https://www.facebook.com/SampleAppGujarati/"
                            }
                            "8" -> {
                                "https://m.facebook.com/SampleAppLadakhi/"
                            }
                            else -> {
                                "https://www.facebook.com/SampleAppEnglish/"
                            }
                        }
                        url

                    }
                )
            )
            // Instagram is declared first in Followup, so this entry gets id 0 although it is
            // added second. Unlike the other entries, its else branch returns the "1" page, so
            // getLink("9") gives the same URL as getLink("1").
            add(
                SideNavModel(
                    id = Followup.Instagram.ordinal,
                    screenId = "instagram",
                    resId = R.drawable.ic_follow_insta,
                    getLink = { langNumber ->
                        var url = when (langNumber) {
                            "1" -> {
                                "https://www.instagram.com/sampleapp.marathi/"
                            }
                            "2" -> {
                                "https://www.instagram.com/sampleapp.english/"
                            }
                            "3" -> {
                                "https://www.instagram.com/sampleapp.Hindi/"

                            }
                            "4" -> {
                                "https://www.instagram.com/sampleapp.bangla/"
                            }
                            "5" -> {
                                "https://www.instagram.com/sampleapp.Tamil/"
                            }
                            "6" -> {
                                "https://www.instagram.com/sampleappbhojpuri/"
                            }
                            "7" -> {
                                "https://www.instagram.com/sampleappgujarati/"
                            }
                            "8" -> {
                                "https://www.instagram.com/sampleappladakhi/"
                            }
                            else -> {
                                "https://www.instagram.com/sampleapp.marathi/"
                            }
                        }
                        url
                    }
                )
            )
            // Gets id 2 from Followup.Twitter. Example: getLink("5") matches the fifth branch and
            // returns the Tamil handle with the underscore. getLink("05") matches no branch,
            // because the match is on the exact string, and returns the same URL as "2".
            add(
                SideNavModel(
                    id = Followup.Twitter.ordinal,
                    screenId = "twitter",
                    resId = R.drawable.ic_follow_twitter,
                    getLink = { langNumber ->
                        var url = when (langNumber) {
                            "1" -> {
                                "https://twitter.com/SampleAppMarathi"
                            }
                            "2" -> {
                                "https://twitter.com/SampleAppEnglish"
                            }
                            "3" -> {
                                "https://twitter.com/SampleAppHindi"
                            }
                            "4" -> {
                                "https://twitter.com/SampleAppBangla"
                            }
                            "5" -> {
                                "https://twitter.com/SampleApp_Tamil"
                            }
                            "6" -> {
                                "https://twitter.com/SampleAppBhojpuri"
                            }
                            "7" -> {
                                "https://twitter.com/SampleAppGujarati"
                            }
                            "8" -> {
                                "https://twitter.com/SampleAppLadakhi"
                            }
                            else -> {
                                "https://twitter.com/SampleAppEnglish"
                            }
                        }
                        url
                    }
                )
            )
            // Gets id 3 from Followup.YouTube. As in most entries, the else branch repeats the "2"
            // URL, so an unknown language number behaves like "2".
            add(
                SideNavModel(
                    id = Followup.YouTube.ordinal,
                    screenId = "youtube",
                    resId = R.drawable.ic_follow_youtube,
                    getLink = { langNumber ->
                        var url = when (langNumber) {
                            "1" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_MARATHI"
                            }
                            "2" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_ENGLISH"
                            }
                            "3" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_HINDI"
                            }
                            "4" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_BANGLA"
                            }
                            "5" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_TAMIL"
                            }
                            "6" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_BHOJPURI"
                            }
                            "7" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_GUJARATI/"
                            }
                            "8" -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_LADAKHI"
                            }
                            else -> {
                                "https://www.youtube.com/channel/CHANNEL_ID_ENGLISH"
                            }
                        }
                        url
                    }
                )
            )
            // Gets id 4 from Followup.Telegram, the last constant, so the five ids in this list
            // run 0 to 4 with no gaps or repeats.
            add(
                SideNavModel(
                    id = Followup.Telegram.ordinal,
                    screenId = "telegram",
                    resId = R.drawable.ic_follow_telegram,
                    getLink = { langNumber ->
                        var url = when (langNumber) {
                            "1" -> {
                                "https://www.facebook.com/SampleAppMarathi/"
                            }
                            "2" -> {
                                "https://www.facebook.com/SampleAppEnglish/"
                            }
                            "3" -> {
                                "https://www.facebook.com/SampleAppHindi/"
                            }
                            "4" -> {
                                "https://www.facebook.com/SampleAppBangla/"
                            }
                            "5" -> {
                                "https://www.facebook.com/SampleAppTamil/"
                            }
                            "6" -> {
                                "https://www.facebook.com/SampleAppBhojpuri/"
                            }
                            "7" -> {
                                "https://www.facebook.com/SampleAppGujarati/"
                            }
                            "8" -> {
                                "https://m.facebook.com/SampleAppLadakhi/"
                            }
                            else -> {
                                "https://www.facebook.com/SampleAppEnglish/"
                            }
                        }
                        url
                    }
                )
            )
        }
    }

    /**
     * Picks one of five fixed color strings with equal chance. nextInt excludes its upper bound,
     * so the index runs from 0 to list.size - 1 and never runs past the array. Each call draws
     * anew, so two calls in a row can return the same color.
     */
    fun getRandomColor(): String {
        val list = arrayOf("#4181EF", "#0EBA46", "#a5162e", "#000", "#fff")
        return list[Random.nextInt(0, list.size)]
    }


    /**
     * The ordinals of these constants become the ids of the follow entries, from Instagram 0 to
     * Telegram 4. Reordering, inserting or removing a constant changes those ids for any code that
     * stores or compares them.
     */
    enum class Followup {
        Instagram,
        Facebook,
        Twitter,
        YouTube,
        Telegram
    }

    /**
     * The order of add calls is the order shown in the side bar. Titles are resolved from
     * localContext when the list is built, so a language change needs a rebuild. The Intents are
     * created eagerly here too, and getLink returns "" for every entry.
     */
    fun getSideBarList(localContext: Context): ArrayList<SideNavModel> {
        // Each Intent names its target activity class directly. Entries whose screen needs a URL
        // carry it as a "url" extra that is set here, so the receiving activities read that key.
        return arrayListOf<SideNavModel>().apply {
            add(
                SideNavModel(
                    screenId = "my_bookmark",
                    resId = R.drawable.ic_bookmark,
                    identifyString = localContext.getString(R.string.my_bookmark),
                    navIntent = Intent(localContext, NewBookmarkActivity::class.java),
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "about_letsup",
                    resId = R.drawable.ic_about_letsup,
                    identifyString = localContext.getString(R.string.aboutletsup),
                    navIntent = Intent(localContext, AboutLetsupActivity::class.java),
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "contact_us",
                    resId = R.drawable.ic_contact_us,
                    identifyString = localContext.getString(R.string.contactus),
                    navIntent = Intent(localContext, ContactUsActivity::class.java),
                   getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "advertsie_with_us",
                    resId = R.drawable.ic_ad_with_us,
                    identifyString = localContext.getString(R.string.adverties),
                    navIntent = Intent(localContext, AdvertiseWithUsActivity::class.java),
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "refer_and_earn",
                    resId = R.drawable.ic_refer_earn,
                    identifyString = localContext.getString(R.string.referfirend),
                    navIntent = Intent(localContext, ReferAndEarnActivity::class.java),
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "how_to_use",
                    resId = R.drawable.ic_how_to_use,
                    identifyString = localContext.getString(R.string.how_to_use),
                    navIntent = Intent(localContext, YouTubeActivity::class.java).apply {
                        // The extra is read from Remote Config once, when the list is built.
                        // Because getFirebaseInstance only starts a fetch, an early build can
                        // carry the default "how_to_use" value instead of the server value. A
                        // later fetch does not update this Intent; only a rebuild of the list
                        // does.
                        putExtra("url", getFirebaseInstance().getString("how_to_use"))
                    },
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            // wantDivider is set on this entry, on the FAQ entry and on logout. All other entries
            // take the model's default.
            add(
                SideNavModel(
                    screenId = "application_setting",
                    resId = R.drawable.ic_app_settings,
                    identifyString = localContext.getString(R.string.application_settings),
                    wantDivider = true,
                    navIntent = Intent(localContext, ApplicationSettingActivity::class.java),

                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "privacy_policy",
                    resId = R.drawable.ic_terms_privacy,
                    identifyString = localContext.getString(R.string.privacy),
                    navIntent = Intent(localContext, WebVIewActivity::class.java).apply {
                        // The privacy URL comes from a string resource, so it is resolved in
                        // localContext's configuration at build time, like the titles.
                        putExtra("url", localContext.getString(R.string.terms_and_policy_link))
                    },
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    screenId = "faq",
                    resId = R.drawable.ic_faqs,
                    identifyString = localContext.getString(R.string.faq),
                    wantDivider = true,
                    navIntent = Intent(localContext, FaqActivity::class.java),
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            // Apart from logout, this is the only side bar entry that sets id, here to 1. That
            // equals the id of the Facebook follow entry, so a handler that matches on id must
            // also know which list the item came from.
            add(
                SideNavModel(
                    id = 1,
                    screenId = "help_and_support",
                    resId = R.drawable.ic_help_support,
                    identifyString = localContext.getString(R.string.help),
                    navIntent = Intent(localContext, WebVIewActivity::class.java).apply {
                        // The help URL is written out here, not taken from resources or Remote
                        // Config, so changing it needs a new build.
                        putExtra("url", "http://www.sampleapp.example/contact")
                    },
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

            // This entry has no intent. It is marked only by Constants.logoutId, so the handler
            // has to check id rather than launch an Intent.
            add(
                SideNavModel(
                    id = Constants.logoutId,
                    screenId = "logout",
                    wantDivider = true,
                    resId = R.drawable.ic_logout,
                    identifyString = localContext.getString(R.string.logout),
                    getLink = { langNumber ->
                        ""
                    }
                )
            )

        }
    }

    /**
     * Twelve signs in calendar order from Aries to Pisces. Index order matters to anyone
     * addressing items by position. zodiacEnglishName is a fixed English key; zodiacOtherName is the localized label
     * from resources.
     */
    fun getZodiacList(context: Context): ArrayList<ZodiacModel> {
        // Image URLs are fixed strings that do not vary by language. Only zodiacOtherName depends
        // on context, so the list must be rebuilt after a locale change to show new labels.
        return arrayListOf<ZodiacModel>().apply {
            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/aries.png",
                    zodiacEnglishName = "Aries",
                    zodiacOtherName = context.resources.getString(R.string.aries)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/taurus.png",
                    zodiacEnglishName = "Taurus",
                    zodiacOtherName = context.resources.getString(R.string.taurus)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/gemini.png",
                    zodiacEnglishName = "Gemini",
                    zodiacOtherName = context.resources.getString(R.string.gemini)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/cancer.png",
                    zodiacEnglishName = "Cancer",
                    zodiacOtherName = context.resources.getString(R.string.cancer)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/leo.png",
                    zodiacEnglishName = "Leo",
                    zodiacOtherName = context.resources.getString(R.string.leo)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/virgo.png",
                    zodiacEnglishName = "Virgo",
                    zodiacOtherName = context.resources.getString(R.string.virgo)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/libra.png",
                    zodiacEnglishName = "Libra",
                    zodiacOtherName = context.resources.getString(R.string.libra)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/scorpio.png",
                    zodiacEnglishName = "Scorpio",
                    zodiacOtherName = context.resources.getString(R.string.scorpio)
                )
            )


            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/sagitarius.png",
                    zodiacEnglishName = "Sagittarius",
                    zodiacOtherName = context.resources.getString(R.string.sagittarius)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/capricorn.png",
                    zodiacEnglishName = "Capricorn",
                    zodiacOtherName = context.resources.getString(R.string.capricorn)
                )
            )

            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/aquarius.png",
                    zodiacEnglishName = "Aquarius",
                    zodiacOtherName = context.resources.getString(R.string.aquarius)
                )
            )

            // Pisces closes the list at index 11, so every index from 0 to 11 maps to exactly one
            // sign and the list always has twelve entries.
            add(
                ZodiacModel(
                    zodiacImage = "https://images.sampleapp.example/zodiac-sign/pisces.png",
                    zodiacEnglishName = "Pisces",
                    zodiacOtherName = context.resources.getString(R.string.pisces)
                )
            )
        }
    }

    /**
     * Tries the YouTube app first. setPackage limits resolution to that package, so when the app
     * is missing or disabled, startActivity throws ActivityNotFoundException. The catch then sends
     * the same URI with no package, so any app that can view it, such as a browser, can take over.
     * An exception from that second start reaches the caller.
     */
    fun openYoutube(localContext: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.google.android.youtube")
            intent.data = Uri.parse(url)
            // FLAG_ACTIVITY_NEW_TASK lets the start work when localContext is not an Activity,
            // such as the application context. Every helper below adds it for the same reason.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)
        }

    }

    /**
     * No package is set, so the system picks the handler for the URL. Any exception, including
     * having no handler at all, is only logged under the "openTwitter" tag, so the call returns
     * normally and nothing opens.
     */
    fun openTwitter(localContext: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)
        } catch (e: Exception) {
            Log.d("openTwitter", "openTwitter: ${e.localizedMessage}")
        }
    }

    /**
     * Follows the same pattern as openYoutube, but the intent is built before the try. The first
     * attempt targets the Instagram package. On ActivityNotFoundException, a fresh intent with no
     * package is started instead.
     */
    fun openInsta(localContext: Context, url: String) {
        val uri: Uri = Uri.parse(url)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        likeIng.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        likeIng.setPackage("com.instagram.android")

        try {
            localContext.startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {


            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)
        }

    }

    fun openFB(
        localContext: Context,
        url: String
    ) {
        // open facebook page
        var scheme: String? = ""
        // PackageName is used only to query the installed version. The intent gets no package, so
        // the system picks the handler for the fb scheme.
        val PackageName = "com.facebook.katana"
        val packageManager: PackageManager = localContext.getPackageManager()
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only path to the plain-URL fallback. versionCode is the int form of the app's
            // version.
            val versionCode: Int =
                packageManager.getPackageInfo(PackageName, 0).versionCode
            if (versionCode >= 3002850) { //newer versions of fb app
                scheme = "fb://facewebmodal/f?href=$url"
            } else { //older versions of fb app
                scheme = "fb://page/$url"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Facebook app not installed: open the plain link
            scheme = url
        } finally {
            // This runs after the try or the catch completes, so one intent is started per call
            // with the scheme chosen above. startActivity is not guarded here, so an
            // ActivityNotFoundException reaches the caller.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)

        }
    }

    /**
     * Starts a plain view intent with no package, so the system chooses which app opens the link.
     */
    fun openTelegram(localContext: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)
        } catch (e: java.lang.Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)
        }

    }


}
