/*
 * Shows a user's points summary and the list of products they have ordered. onCreate first creates
 * an adapter with an empty list, then reads the PointsDetails extra and fills in the summary, then
 * requests the order list. The RecyclerView gets the same adapter afterwards, and the asynchronous
 * reply updates that adapter in place. A successful non-empty reply replaces the adapter's list. A
 * failed status or an empty list shows the empty-state views instead, and network or validation
 * errors only close the progress dialog.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.OrderedProductAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.PointsDetails
import com.ralteria.letsupapp.model.Product
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

class RedeemOrderDetailsActivity : BaseActivity() {

    /**
     * Assigned in getExtra, which must run before setUi reads it.
     */
    lateinit var pointsDetail: PointsDetails
    lateinit var orderedProductAdapter: OrderedProductAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_order_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Points History"
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Created before getOrderedProductList because the response callback writes into this same
        // instance.
        orderedProductAdapter = OrderedProductAdapter(this, emptyList())
        getExtra()
        getOrderedProductList()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = orderedProductAdapter
    }

    private fun getExtra() {
        // The points extra is required; a missing extra throws here.
        pointsDetail = intent?.getParcelableExtra(Constants.POINTS_EXTRA)!!
        setUi()
    }

    private fun getOrderedProductList() {
        // When offline, nothing is requested and neither the list nor the empty state is changed.
        if (InternetUtil.isNetworkConnected(this)) {
            showProgressDialog(true)
            val retrofit = ApiClient.getRetrofitClient(applicationContext)
            val call =
                retrofit!!.create(ApiInterface::class.java)
                    .getOrderedProductList(LoginManager.getUser(this).id.toString())


            call.enqueue(object : NetworkCallback<SuperResponse<List<Product>>>(this) {
                override fun onSuccess(response: SuperResponse<List<Product>>?) {
                    showProgressDialog(false)
                    // A status other than true, a null list or an empty list all lead to the
                    // empty-state views.
                    if (response!!.isStatus == true && response.response != null && response.response!!.isNotEmpty()) {
                        orderedProductAdapter.list = response.response!!
                        orderedProductAdapter.notifyDataSetChanged()
                        showNoProductFound(false)
                    } else {
                        showNoProductFound(true)
                    }

                }

                override fun showErrorMessage(errorMessage: String) {
                    showProgressDialog(false)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    showProgressDialog(false)

                }
            })
        }
    }

    private fun setUi() {
        pointsDetail.userPoints.points

        findViewById<TextView>(R.id.availablePointsTextView).text = pointsDetail.userPoints.points.toString()
        findViewById<TextView>(R.id.successfulInvitesTextView).text = pointsDetail.invitedUser.toString()

        pointsDetail.userPoints.points
        pointsDetail.userPoints.totalPoints

        // Spent points are the total earned minus the points still available; for example, a total
        // of 500 with 120 available shows 380.
        val spentPoints = pointsDetail.userPoints.totalPoints - pointsDetail.userPoints.points

        findViewById<TextView>(R.id.spentPointsTextView).text = spentPoints.toString()
    }

    /**
     * Switches between the list and the empty-state text and image, so only one of the two is ever
     * visible.
     */
    private fun showNoProductFound(show: Boolean) {
        if (show) {
            findViewById<TextView>(R.id.noOrderedProductTextView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.noOrderedProductImageView).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.noOrderedProductTextView).visibility = View.GONE
            findViewById<ImageView>(R.id.noOrderedProductImageView).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }

    }
}
