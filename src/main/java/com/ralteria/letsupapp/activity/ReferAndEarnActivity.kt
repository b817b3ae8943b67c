/*
 * Shows the user's referral link, points and redeemable products. The link is built once from the
 * user id through Firebase Dynamic Links, shown, saved to the server, and reused by every share
 * button, the QR screen and the dialogs. getPoints stores pointsDetails; the gift dialog, the
 * details screen and the redeem check all read it. The gift and redeem dialogs call back into this
 * activity, and it then reloads the points.
 */
package com.ralteria.letsupapp.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.ProductsAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.ActivityRefferAndEarnBinding
import com.ralteria.letsupapp.fragment.dialog.AddressDialogFragment
import com.ralteria.letsupapp.fragment.dialog.GiftPointsDialogFragment
import com.ralteria.letsupapp.fragment.dialog.LowPointsDialogFragment
import com.ralteria.letsupapp.model.PointsDetails
import com.ralteria.letsupapp.model.Product
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import es.dmoral.toasty.Toasty

/**
 * Refer and earn: the user's points and referral link (copy, WhatsApp, Facebook, SMS, more, QR), gifting
 * points, the products the points redeem and the order history.
 */
class ReferAndEarnActivity : BaseActivity(), GiftPointsDialogFragment.IGiftPointsDialogFragment,
    AddressDialogFragment.IAddressDialogFragment, LowPointsDialogFragment.ILowPointsDialogFragment {

    private lateinit var binding: ActivityRefferAndEarnBinding
    /**
     * Null until getPoints succeeds. While it is null, the gift and details taps do nothing and a
     * redeem check counts 0 points.
     */
    private var pointsDetails: PointsDetails? = null
    /**
     * Filled once in onCreate, before any listener or request reads it.
     */
    private var referralLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The link is built first, because the text view, the server save and the message below
        // all use it.
        referralLink = buildReferralLink()
        binding.urlTextView.text = referralLink
        saveReferLink()

        // Built once as the message string, a space, then the link. WhatsApp, SMS and the more
        // button all share it.
        val message = getString(R.string.refer_and_earn_whatsapp_message) + " " + referralLink
        binding.copyUrlButton.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "referral link" is only the clip's label. The link itself is the clip text.
            clipboard.setPrimaryClip(ClipData.newPlainText("referral link", referralLink))
            Toasty.success(this, getString(R.string.link_copied)).show()
        }
        binding.whatsAppView.setOnClickListener { sendWhatsAppTextMessage(message) }
        binding.facebookView.setOnClickListener {
            // Encoding keeps the link's own ? and & inside the single u parameter.
            openWebPage("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(referralLink))
        }
        binding.smsView.setOnClickListener {
            // smsto: without a number leaves the recipient to the user. The text goes in the
            // sms_body extra.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message))
        }
        binding.moreView.setOnClickListener { shareMessage(message) }
        binding.qrCodeLayoutView.setOnClickListener {
            startActivity(Intent(this, ReferAndEarnQrActivity::class.java).putExtra(Constants.REFFERAL_LINK, referralLink))
        }
        // Sets this activity as the callback, so a successful gift comes back through
        // onPointsGifted.
        binding.giftPointsView.setOnClickListener {
            pointsDetails?.let {
                val dialog = GiftPointsDialogFragment()
                dialog.arguments = Bundle().apply {
                    putParcelable(Constants.POINTS_EXTRA, it)
                    putString(Constants.REFFERAL_LINK, referralLink)
                }
                dialog.callBack = this
                dialog.show(supportFragmentManager, "gift_points")
            }
        }
        binding.viewDetailsTextView.setOnClickListener {
            pointsDetails?.let {
                startActivity(Intent(this, RedeemOrderDetailsActivity::class.java).putExtra(Constants.POINTS_EXTRA, it))
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        getPoints()
        getProducts()
    }

    /** The link a friend opens; SplashActivity reads its invitedby parameter. */
    private fun buildReferralLink(): String {
        val user = LoginManager.getUser(this)
        // buildDynamicLink builds the long form of the link on the device. The invitedby parameter
        // carries the user id.
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://promo.example/ReferAndEarn?invitedby=${user.id}"))
            .setDomainUriPrefix("https://" + ApiClient.SHORT_LINK)
            .buildDynamicLink().uri.toString()
    }

    /**
     * Creates a service each time. If the client is null, the ?. chains skip the call without
     * error.
     */
    private fun api() = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)

    private fun saveReferLink() {
        // When offline, the save is skipped. Online, its reply and errors are ignored.
        if (!InternetUtil.isNetworkConnected(this)) return
        api()?.saveReferLink(referralLink, LoginManager.getUser(this).id.toString())
            ?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(data: SuperResponse<String>?) {}
                override fun showErrorMessage(message: String) {}
                override fun validationError(errorMap: Map<*, *>) {}
            })
    }

    private fun getPoints() {
        // Only the points request reports a missing connection. The other requests return
        // silently.
        if (!InternetUtil.isNetworkConnected(this)) {
            showSnackBar(R.string.no_internt_connection)
            return
        }
        showProgressDialog(true)
        api()?.getMyPointsDetails(LoginManager.getUser(this).id.toString())
            ?.enqueue(object : NetworkCallback<SuperResponse<PointsDetails>>() {
                override fun onSuccess(data: SuperResponse<PointsDetails>?) {
                    showProgressDialog(false)
                    pointsDetails = data?.response
                    // Shows "0" when the reply has no points.
                    binding.availablePointsTextView.text = pointsDetails?.userPoints?.points?.toString() ?: "0"
                }

                override fun showErrorMessage(message: String) {
                    showProgressDialog(false)
                    Toasty.error(this@ReferAndEarnActivity, message).show()
                }

                override fun validationError(errorMap: Map<*, *>) {
                    // Validation errors hide the dialog but leave the previous points in place.
                    showProgressDialog(false)
                }
            })
    }

    private fun getProducts() {
        if (!InternetUtil.isNetworkConnected(this)) return
        api()?.getProductsList()?.enqueue(object : NetworkCallback<SuperResponse<List<Product>>>() {
            override fun onSuccess(data: SuperResponse<List<Product>>?) {
                // A null response is treated as an empty list, which shows the no-products text.
                val products = data?.response ?: emptyList()
                binding.noProductFoundTextView.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                // The grid adapter is rebuilt on every successful load. A redeem tap goes to
                // onRedeem.
                binding.recyclerView.adapter = ProductsAdapter(this@ReferAndEarnActivity, products) { onRedeem(it) }
            }

            override fun showErrorMessage(message: String) {
                // On error the no-products text is shown, and any earlier adapter is left as it
                // was.
                binding.noProductFoundTextView.visibility = View.VISIBLE
            }

            override fun validationError(errorMap: Map<*, *>) {}
        })
    }

    /** Enough points open the address form; too few open the low-points dialog with the shortfall. */
    private fun onRedeem(product: Product) {
        // Example: a price of "500" with 320 points available opens the low-points dialog with
        // "180". A price that is not an integer counts as 0 required.
        val available = pointsDetails?.userPoints?.points ?: 0
        val required = product.price.toIntOrNull() ?: 0
        if (required > available) {
            val dialog = LowPointsDialogFragment()
            dialog.arguments = Bundle().apply {
                putString(Constants.STRING_EXTRA, (required - available).toString())
                putString(Constants.REFFERAL_LINK, referralLink)
                putString(Constants.PRODUCT_EXTRA, product.name)
            }
            dialog.callback = this
            dialog.show(supportFragmentManager, "low_points")
        } else {
            // The address form opens with the user's name, or empty text, and a blank address.
            val user = LoginManager.getUser(this)
            val dialog = AddressDialogFragment()
            dialog.arguments = Bundle().apply {
                putParcelable(Constants.PRODUCT_EXTRA, product)
                putString(Constants.NAME_EXTRA, user.userName ?: "")
                putString(Constants.ADDRESS_EXTRA, "")
            }
            dialog.callBack = this
            dialog.show(supportFragmentManager, "address")
        }
    }

    /**
     * Reloads the points so the shown total reflects the gift.
     */
    override fun onPointsGifted() {
        getPoints()
    }

    /**
     * Plays the success animation, then reloads the points after the redemption.
     */
    override fun onProductRedeem() {
        binding.successAnimationView.visibility = View.VISIBLE
        binding.successAnimationView.playAnimation()
        getPoints()
    }

    /**
     * Sends the same message text to the server with the user id. The server's reply message is
     * shown, or empty text if it has none.
     */
    override fun onSendSMSClicked() {
        api()?.sendSMS(LoginManager.getUser(this).id.toString(), getString(R.string.refer_and_earn_whatsapp_message) + " " + referralLink)
            ?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(data: SuperResponse<String>?) {
                    Toasty.success(this@ReferAndEarnActivity, data?.message ?: "").show()
                }

                override fun showErrorMessage(message: String) {
                    Toasty.error(this@ReferAndEarnActivity, message).show()
                }

                override fun validationError(errorMap: Map<*, *>) {}
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        onBackPressed()
        return true
    }
}
