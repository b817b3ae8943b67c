/*
 * Builds the contact screen from a view binding and turns each contact item into an intent: the
 * e-mail text into a mailto chooser, the shown number into a dialer entry and a WhatsApp web page,
 * the address into a maps search, and the social icons into follow-us pages chosen through the
 * user's language. A map view is inflated into the map container during onCreate. After that it is
 * handed the activity's resume, pause and destroy calls, so mapBinding has to be set before any of
 * them run.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.ralteria.letsupapp.databinding.ActivityContactUsBinding
import com.ralteria.letsupapp.databinding.FragmentContactUsMapViewBinding
import com.ralteria.letsupapp.util.ConstantLists
import com.ralteria.letsupapp.util.LoginManager

/**
 * Contact details: address with a map, e-mail, WhatsApp, phone, website and the follow-us pages.
 */
class ContactUsActivity : BaseActivity() {

    private lateinit var binding: ActivityContactUsBinding
    private var mapBinding: FragmentContactUsMapViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar title is copied from the heading text view, so it stays the same as whatever
        // text the layout shows.
        supportActionBar?.title = binding.contactUsTextview.text

        binding.emailIcon.setOnClickListener { sendEmail() }
        binding.emailName.setOnClickListener { sendEmail() }
        binding.whatsappNumberOne.setOnClickListener { openWhatsApp() }
        binding.telephoneIcon.setOnClickListener {
            val dialPhone = Intent(Intent.ACTION_DIAL)
            // Spaces are stripped from the shown number so the tel URI holds only the digits, for
            // example "12 34" becomes "tel:1234". The dial intent opens the dialer with the number
            // filled in and does not place the call.
            dialPhone.data = Uri.parse("tel:${binding.whatsappNumberOne.text.toString().replace(" ", "")}")
            startActivity(dialPhone)
        }
        binding.ashokWebsiteTextView.setOnClickListener { openWebPage(binding.ashokWebsiteTextView.text.toString()) }
        binding.facbookIcon.setOnClickListener { openFollowPage("facebook") }
        binding.instaIcon.setOnClickListener { openFollowPage("instagram") }
        binding.twitterIcon.setOnClickListener { openFollowPage("twitter") }
        binding.mapIcon.setOnClickListener {
            // With coordinates 0,0 and a q query, a maps app searches for the address text.
            // Uri.encode keeps spaces and commas in the address valid inside the URI.
            openWebPage("geo:0,0?q=" + Uri.encode(binding.address.text.toString()))
        }

        // the map of the address, shown in the map container
        mapBinding = FragmentContactUsMapViewBinding.inflate(LayoutInflater.from(this), binding.mapView, true)
        // The map view needs onCreate with the saved state before the onResume call that onResume
        // forwards to it.
        mapBinding?.mapView?.onCreate(savedInstanceState)
    }

    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + binding.emailName.text))
        startActivity(Intent.createChooser(intent, binding.contactUsTextview.text))
    }

    private fun openWhatsApp() {
        // Both spaces and the plus sign are removed, so "+12 345" becomes "12345", which is the
        // form the wa.me path takes.
        val number = binding.whatsappNumberOne.text.toString().replace(" ", "").replace("+", "")
        openWebPage("https://wa.me/$number")
    }

    private fun openFollowPage(screenId: String) {
        // When the user has no language id, empty text is passed on to getLink.
        val language = LoginManager.getUser(this).userLanguageId ?: ""
        // Only the first entry whose screenId matches is used. If no entry matches, the tap does
        // nothing.
        ConstantLists.getFollowMeOnList().firstOrNull { it.screenId == screenId }?.let {
            openWebPage(it.getLink(language))
        }
    }

    override fun onResume() {
        super.onResume()
        mapBinding?.mapView?.onResume()
    }

    override fun onPause() {
        // The map is paused and destroyed before super, the reverse of onResume, where it resumes
        // after super.
        mapBinding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapBinding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        onBackPressed()
        return true
    }
}
