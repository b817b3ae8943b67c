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
 * Builders for fixed menu, zodiac and colour lists, plus helpers that open social links. Every
 * helper adds FLAG_ACTIVITY_NEW_TASK because the Context passed in need not be an Activity, and
 * starting an activity from a non-Activity context without that flag throws.
 */
object ConstantLists {
    /**
     * Builds and returns a new remote-config object on every call, with defaults loaded from
     * R.xml.firebase_defualt_config. getSideBarList calls this each time the list is built, for
     * the "how_to_use" entry.
     */
    fun getFirebaseInstance(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults are registered before the call below, so keys like "how_to_use" resolve to a
        // value even before anything is fetched.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)

        firebaseRemoteConfig.fetchAndActivate()

        return firebaseRemoteConfig
    }

    /**
     * Each entry's onItemClick maps a language number string ("1" to "8") to that language's page
     * URL. Any other value, including null-like or empty input, falls to the else branch.
     */
    fun getFollowMeOnList(): ArrayList<SideNavModel> {
        return arrayListOf<SideNavModel>().apply {
            // menuId comes from the Followup ordinal, so it depends on the declaration order of
            // that enum, not on the order of these add calls. Here Facebook is added first but has
            // id 1.
            add(
                SideNavModel(
                    menuId = Followup.Facebook.ordinal,
                    menuTitle = "facebook",
                    menuIcon = R.drawable.ic_follow_fb,
                    onItemClick = { langNumber ->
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
            add(
                SideNavModel(
                    menuId = Followup.Instagram.ordinal,
                    menuTitle = "instagram",
                    menuIcon = R.drawable.ic_follow_insta,
                    onItemClick = { langNumber ->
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
            add(
                SideNavModel(
                    menuId = Followup.Twitter.ordinal,
                    menuTitle = "twitter",
                    menuIcon = R.drawable.ic_follow_twitter,
                    onItemClick = { langNumber ->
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
            add(
                SideNavModel(
                    menuId = Followup.YouTube.ordinal,
                    menuTitle = "youtube",
                    menuIcon = R.drawable.ic_follow_youtube,
                    onItemClick = { langNumber ->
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
            // This entry reuses the same URL table as the Facebook entry.
            add(
                SideNavModel(
                    menuId = Followup.Telegram.ordinal,
                    menuTitle = "telegram",
                    menuIcon = R.drawable.ic_follow_telegram,
                    onItemClick = { langNumber ->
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
     * Random.nextInt(0, size) excludes the upper bound, so the index is 0 to 4 and each of the
     * five strings is equally likely. The strings mix 6-digit and 3-digit hex forms.
     */
    fun getRandomColor(): String {
        val list = arrayOf("#4181EF", "#0EBA46", "#a5162e", "#000", "#fff")
        return list[Random.nextInt(0, list.size)]
    }


    /**
     * Ordinals are used as menu ids in getFollowMeOnList: Instagram=0, Facebook=1, Twitter=2,
     * YouTube=3, Telegram=4. Reordering or inserting values changes those ids.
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
     * created eagerly here too, and onItemClick returns "" for every entry.
     */
    fun getSideBarList(localContext: Context): ArrayList<SideNavModel> {
        return arrayListOf<SideNavModel>().apply {
            add(
                SideNavModel(
                    menuTitle = "my_bookmark",
                    menuIcon = R.drawable.ic_bookmark,
                    menuTitleString = localContext.getString(R.string.my_bookmark),
                    intent = Intent(localContext, NewBookmarkActivity::class.java),
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "about_letsup",
                    menuIcon = R.drawable.ic_about_letsup,
                    menuTitleString = localContext.getString(R.string.aboutletsup),
                    intent = Intent(localContext, AboutLetsupActivity::class.java),
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "contact_us",
                    menuIcon = R.drawable.ic_contact_us,
                    menuTitleString = localContext.getString(R.string.contactus),
                    intent = Intent(localContext, ContactUsActivity::class.java),
                   onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "advertsie_with_us",
                    menuIcon = R.drawable.ic_ad_with_us,
                    menuTitleString = localContext.getString(R.string.adverties),
                    intent = Intent(localContext, AdvertiseWithUsActivity::class.java),
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "refer_and_earn",
                    menuIcon = R.drawable.ic_refer_earn,
                    menuTitleString = localContext.getString(R.string.referfirend),
                    intent = Intent(localContext, ReferAndEarnActivity::class.java),
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            // The video URL is read from remote config when the list is built, not when the item
            // is tapped.
            add(
                SideNavModel(
                    menuTitle = "how_to_use",
                    menuIcon = R.drawable.ic_how_to_use,
                    menuTitleString = localContext.getString(R.string.how_to_use),
                    intent = Intent(localContext, YouTubeActivity::class.java).apply {
                        putExtra("url", getFirebaseInstance().getString("how_to_use"))
                    },
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "application_setting",
                    menuIcon = R.drawable.ic_app_settings,
                    menuTitleString = localContext.getString(R.string.application_settings),
                    fullWidth = true,
                    intent = Intent(localContext, ApplicationSettingActivity::class.java),

                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "privacy_policy",
                    menuIcon = R.drawable.ic_terms_privacy,
                    menuTitleString = localContext.getString(R.string.privacy),
                    intent = Intent(localContext, WebVIewActivity::class.java).apply {
                        // The link comes from a string resource, so it can differ per locale.
                        putExtra("url", localContext.getString(R.string.terms_and_policy_link))
                    },
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuTitle = "faq",
                    menuIcon = R.drawable.ic_faqs,
                    menuTitleString = localContext.getString(R.string.faq),
                    fullWidth = true,
                    intent = Intent(localContext, FaqActivity::class.java),
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            add(
                SideNavModel(
                    menuId = 1,
                    menuTitle = "help_and_support",
                    menuIcon = R.drawable.ic_help_support,
                    menuTitleString = localContext.getString(R.string.help),
                    intent = Intent(localContext, WebVIewActivity::class.java).apply {
                        putExtra("url", "http://www.sampleapp.example/contact")
                    },
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

            // This entry has no intent. It is marked only by Constants.logoutId, so the handler
            // has to check menuId rather than launch an Intent.
            add(
                SideNavModel(
                    menuId = Constants.logoutId,
                    menuTitle = "logout",
                    fullWidth = true,
                    menuIcon = R.drawable.ic_logout,
                    menuTitleString = localContext.getString(R.string.logout),
                    onItemClick = { langNumber ->
                        ""
                    }
                )
            )

        }
    }

    /**
     * Twelve signs in calendar order from Aries to Pisces. Index order matters to anyone
     * addressing items by position. engName is a fixed English key; hvName is the localized label
     * from resources.
     */
    fun getZodiacList(context: Context): ArrayList<ZodiacModel> {
        return arrayListOf<ZodiacModel>().apply {
            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/aries.png",
                    engName = "Aries",
                    hvName = context.resources.getString(R.string.aries)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/taurus.png",
                    engName = "Taurus",
                    hvName = context.resources.getString(R.string.taurus)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/gemini.png",
                    engName = "Gemini",
                    hvName = context.resources.getString(R.string.gemini)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/cancer.png",
                    engName = "Cancer",
                    hvName = context.resources.getString(R.string.cancer)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/leo.png",
                    engName = "Leo",
                    hvName = context.resources.getString(R.string.leo)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/virgo.png",
                    engName = "Virgo",
                    hvName = context.resources.getString(R.string.virgo)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/libra.png",
                    engName = "Libra",
                    hvName = context.resources.getString(R.string.libra)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/scorpio.png",
                    engName = "Scorpio",
                    hvName = context.resources.getString(R.string.scorpio)
                )
            )


            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/sagitarius.png",
                    engName = "Sagittarius",
                    hvName = context.resources.getString(R.string.sagittarius)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/capricorn.png",
                    engName = "Capricorn",
                    hvName = context.resources.getString(R.string.capricorn)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/aquarius.png",
                    engName = "Aquarius",
                    hvName = context.resources.getString(R.string.aquarius)
                )
            )

            add(
                ZodiacModel(
                    img = "https://images.sampleapp.example/zodiac-sign/pisces.png",
                    engName = "Pisces",
                    hvName = context.resources.getString(R.string.pisces)
                )
            )
        }
    }

    /**
     * First tries the YouTube app by restricting the Intent to its package. If no activity
     * matches, it retries without the package so any handler, such as a browser, can open the URL.
     * The fallback is not guarded, so it throws if nothing handles the URL.
     */
    fun openYoutube(localContext: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.google.android.youtube")
            intent.data = Uri.parse(url)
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
     * No package is set, so the system picks the handler. Any failure is only logged and the tap
     * silently does nothing.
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
     * Same two-step pattern as openYoutube: the Instagram app first, then any handler for the
     * plain URL. Only ActivityNotFoundException triggers the fallback.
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
        val PackageName = "com.facebook.katana"
        val packageManager: PackageManager = localContext.getPackageManager()
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which routes
            // to the plain-URL branch.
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
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localContext.startActivity(intent)

        }
    }

    /**
     * The catch branch builds the same Intent as the try branch, so a second failure propagates to
     * the caller.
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
