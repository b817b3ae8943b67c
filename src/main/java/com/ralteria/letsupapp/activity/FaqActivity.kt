/*
 * Shows a fixed list of frequently asked questions. onCreate sets up the toolbar with an up
 * button. It then builds two hard-coded string lists, one of questions and one of answers, and
 * hands both to FaqAdapter inside a vertical RecyclerView.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.FaqAdapter

import kotlinx.android.synthetic.main.activity_faq.*

class FaqActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        toolbar.title = "FAQ"
        // setSupportActionBar must run before the supportActionBar accesses below. Without it
        // supportActionBar is whatever the theme provides, and the !! calls throw if that is null.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Question i belongs with answer i in faqModelArrayAnswer. Both lists hold seven entries,
        // so adding or removing a question means editing the same position in both lists.
        val faqModelArrayQuestion = arrayListOf("What is LetsUp?", "Why letsUp?", "How to update LetsUp?", "How to join LetsUp:","LetsUp for different cities?","What is Status in LetsUp?",
                                        "Podcasts? Audio/Video?")
        // An answer may be built from several literals joined with +, which still yields one list
        // element. The second entry, for example, runs from "As we get news" through the download
        // text as a single string. Line breaks inside answers come from the embedded newline
        // escapes.
        val faqModelArrayAnswer = arrayListOf("It is a digital magazine which provides you a 360 degree view of the whole world happening around us on your fingertips.",
                            "As we get news, information and other updates from various different authenticate sources, we don't know which one to read and which one not to. So its a one-stop solution for everybody and you can also select your preferences." +
                            "\n\nDownload & update" +
                              "\n\nYou can easily download LetsUp from your phone's application store.",
                                "•  Android: Go to Play Store, then tap Menu  > My apps & games. Tap UPDATE next to LetsUp" +
                                        "\n\n◦  Alternatively, go to Play Store and search for LetsUp. Tap UPDATE under LetsUp." +
                             "\n\n•  iPhone: Go to App Store, then tap Updates. Tap UPDATE next to LetsUp." +
                                "\n\n◦  Alternatively, go to App Store and search for LetsUp. Tap UPDATE next to LetsUp.",
                     "First. You have to fill in your mobile number and then you'll receive an OTP for verification." +
                         " \nThen enter your city. \nYour LetsUp notifications will start.",
                            "As LetsUp provides a Infotainment scenario so it also provides city-specific news and information also. \nSo after the joining process, you can add more cities according to your preferences." +
                                "\n",
                        "In this section, we will put up a morning motivating thought. And also provide images for different categories such as:" +
                                "\n\nLetsUp sports \nLetsUp health \nLetsUp motivation \nLetsUp tech" +
                               "\nHistorical\nInfographics \nBreaking/ special\n",
                            "We have a special segment know as LetsUp Wani which is also a audiobook which provide news in audio format so that readers can easily understand news as well.\n")

        //setting up the recyclerview
        recycleViewquestion.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // FaqAdapter receives the two lists as separate arguments, questions first and answers
        // second.
        recycleViewquestion.adapter = FaqAdapter(faqModelArrayQuestion,faqModelArrayAnswer)
    }


}
