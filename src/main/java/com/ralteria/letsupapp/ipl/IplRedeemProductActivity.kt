/*
 * Lists redeemable products from the server. When the user picks one that the "run" intent extra
 * can afford, it opens the IplRedeemPoints dialog. The name and email from the dialog then go into
 * a redeem request for that product. On success a confirmation appears, and its OK button finishes
 * with RESULT_OK. Request errors show a retry snackbar, while a false status shows the server's
 * message.
 */
package com.ralteria.letsupapp.ipl

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.snackbar.Snackbar
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.adapter.ProductsAdapter
import com.ralteria.letsupapp.model.Product
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

import kotlinx.android.synthetic.main.activity_ipl_redeem_product.*

class IplRedeemProductActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipl_redeem_product)
        toolbar.title = getString(R.string.redeem_your_ipl_run)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The product list is requested on every creation, recreation included.
        loadProductList()
        // A redeem dialog restored with the recreated screen gets its callback again.
        (supportFragmentManager.findFragmentByTag("IplRedeemPoints") as? IplRedeemPoints)?.let { redeemPoints ->
            redeemPoints.arguments?.getParcelable<Product>("product")?.let { redeemPoints.callback = redeemInfoCallback(it) }
        }
    }

    private fun loadProductList() {
        if(InternetUtil.isNetworkConnected(this)){
            // If the client or the service comes back null, no request is sent and no callback
            // hides the progress bar.
            val list = ApiClient.getRetrofitClient(this)?.create(ApiInterface::class.java)?.getIplRedeemProductsList()
            list?.enqueue(object : NetworkCallback<SuperResponse<List<Product>>>() {

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    progressBar.visibility = View.GONE
                    showSnackBar(getString(R.string.try_again))
                }

                override fun showErrorMessage(errorMessage: String) {
                    progressBar.visibility = View.GONE
                    showSnackBar(getString(R.string.try_again))
                }

                override fun onSuccess(result: SuperResponse<List<Product>>?) {
                    progressBar.visibility = View.GONE
                    // The non-null assertion expects every successful call to carry a body.
                    if (result!!.isStatus) {
                        result.response?.let {
                            // The adapter reports the tapped product back through
                            // onUserProductSelected.
                            recyclerView.adapter = ProductsAdapter(this@IplRedeemProductActivity, it, this@IplRedeemProductActivity::onUserProductSelected)
                        }
                    } else {
                        progressBar.visibility = View.GONE
                        result.message?.let { showSnackBar(it) }
                    }
                }

            })
        }else {
            progressBar.visibility = View.GONE
            showSnackBar(getString(R.string.no_internt_connection))
        }
    }

    private fun onUserProductSelected(product: Product) {
        // The runs balance is supplied by the launching screen; it defaults to 0 when absent,
        // which locks every product with a positive price.
        val runs = intent.getIntExtra("run", 0)
        // With 120 runs, a price of 100 opens the dialog, while a price of 150 reports that 30
        // more are needed.
        if(runs >= product.price.toInt()){
            val redeemPoints = IplRedeemPoints()
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            redeemPoints.arguments = bundle
            redeemPoints.callback = redeemInfoCallback(product)
            // This tag must match the one onCreate looks up when it reattaches the callback.
            redeemPoints.show(supportFragmentManager, "IplRedeemPoints")
        } else {
            val needPoints = product.price.toInt() - runs
            showSnackBar("You need more $needPoints Run to unlock ${product.name}")
        }
    }

    // Captures the product so the submitted name and email are sent with that product's id.
    private fun redeemInfoCallback(product: Product) = object : IplRedeemPoints.IRedeemInfoCompleteCallback {
        override fun onRedeemInfoCompleted(name: String, emailId: String) {
            redeemPointApiCall(name, emailId, product.id)
        }
    }

    private fun redeemPointApiCall(name: String, emailId: String, productId: String) {
        if (InternetUtil.isNetworkConnected(this@IplRedeemProductActivity)) {
            val hashMap: HashMap<String, String> = HashMap()
            // The request carries the user id, product id, email and name as string fields.
            hashMap["user_id"] = LoginManager.getUserId(this).toString()
            hashMap["product_id"] = productId
            hashMap["email_id"] = emailId
            hashMap["name"] = name
            // The progress dialog shown here is hidden in each of the three callbacks.
            showProgressDialog(true)
            val apiService = ApiClient.getRetrofitClient(this@IplRedeemProductActivity)?.create(ApiInterface::class.java)
            val responseCall = apiService?.redeemIplPoints(hashMap)
            responseCall?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun validationError(errors: Map<*, *>){
                    showProgressDialog(false)
                    showSnackBar(getString(R.string.try_again))
                }

                override fun showErrorMessage(errorMessage: String) {
                    showProgressDialog(false)
                    showSnackBar(getString(R.string.try_again))
                }

                override fun onSuccess(result: SuperResponse<String>?) {
                    showProgressDialog(false)
                    if (result!!.isStatus) {
                        onRedeemSuccessMessage()
                    } else if (result.message != null) {
                        showSnackBar(result.message!!)
                    }
                }
            })
        } else {
            showSnackBar(getString(R.string.no_internt_connection))
        }
    }

    private fun onRedeemSuccessMessage(){
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        with(builder) {
            setMessage("You have successfully redeemed your Runs.\n\nYou will get your Amzon gift card on your email soon.")
            setPositiveButton("Ok") { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            }
            show()
        }
    }

    private fun showSnackBar(message: String) {
        // Snackbars are anchored to rootView12 and shown for the long duration.
        val snackbar = Snackbar.make(rootView12, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }
}
