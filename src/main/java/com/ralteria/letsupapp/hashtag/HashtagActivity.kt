/*
 * Hosts the hashtag home screen. It titles the toolbar with the incoming tag, hands the tag to a
 * HashTagHomeFragment, and logs which page, type and item the screen was opened from.
 */
package com.ralteria.letsupapp.hashtag

import android.os.Bundle

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.hashtag.fragment.HashTagHomeFragment

import kotlinx.android.synthetic.main.activity_hashtag.*

class HashtagActivity : BaseActivity() {

    // Kept so that onBackPressed can remove the fragment this activity added.
    var hashtagFragment: HashTagHomeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hashtag)


        val hashTag = intent.getStringExtra("hash_tag")

        // The toolbar shows the tag exactly as passed, unlike the fragment argument.
        toolbar.title = hashTag
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        hashtagFragment = HashTagHomeFragment().apply {
            val bundle = Bundle()
            // Strips every '#', so "#news" becomes "news"; a null extra stays null.
            bundle.putString("hash_tag", hashTag?.replace("#", ""))
            arguments = bundle
        }
        addFragmentToContainer(hashtagFragment!!, "hash_tag")

        // Source page, type, title and id come from optional extras, and each may be null.
        FirebaseAnaltyicsUtil.hashTagPageOpen(this,hashTag,intent.getStringExtra("from_page"),intent.getStringExtra("from_type"),intent.getStringExtra("item_title"),intent.getStringExtra("item_id"))
    }

    // Finishes the activity, then removes the hosted fragment in its own transaction when one
    // exists.
    override fun onBackPressed() {
        finish()
        if (hashtagFragment != null) {
            val supportFragmentManager = supportFragmentManager.beginTransaction()
            supportFragmentManager.remove(hashtagFragment!!)
            supportFragmentManager.commit()
        }
    }

}
