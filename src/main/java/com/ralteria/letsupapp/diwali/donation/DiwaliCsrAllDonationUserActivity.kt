/*
 * Shows a list of the latest donors fetched from the server. onCreate inflates the layout, sets
 * the toolbar up as the action bar, then calls loadLatestDonors. That method checks connectivity,
 * shows the progress bar and enqueues one request passing "1". Each callback hides the progress
 * bar again. Only a successful response with a non-null list fills the RecyclerView, and any error
 * shows the same retry toast.
 */
package com.ralteria.letsupapp.diwali.donation

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.diwali.donation.adapter.DiwaliCsrDonationAllUserAdapter
import com.ralteria.letsupapp.diwali.donation.model.DiwaliCsrDonationInfo
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

class DiwaliCsrAllDonationUserActivity : BaseActivity() {

    /**
     * Runs once per call and does not retry. When there is no connection, only a toast is shown
     * and the progress bar is never made visible.
     */
    private fun loadLatestDonors() {

        if (InternetUtil.isNetworkConnected(this)) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // If the client or the service is null, the ?. chain skips enqueue, so no callback
            // runs and nothing hides the progress bar that was just shown.
            val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            apiService?.getLatestDonationInfo("1")?.enqueue(object : NetworkCallback<SuperResponse<List<DiwaliCsrDonationInfo>>>() {
                override fun onSuccess(data: SuperResponse<List<DiwaliCsrDonationInfo>>?) {
                    // Every callback path starts by hiding the progress bar, since it was shown
                    // before the request was sent.
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // A null body or a null response list leaves the RecyclerView without an
                    // adapter, so the screen stays empty with no message.
                    data?.response?.let { list ->
                        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                            LinearLayoutManager(this@DiwaliCsrAllDonationUserActivity)
                        // A new adapter is built from the whole returned list each time; nothing
                        // is appended to earlier results.
                        findViewById<RecyclerView>(R.id.recyclerView).adapter = DiwaliCsrDonationAllUserAdapter(list)
                    }
                }

                override fun validationError(validationErrorMessage: Map<*, *>) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    Toasty.warning(this@DiwaliCsrAllDonationUserActivity, getString(R.string.try_again)).show()
                }

                override fun showErrorMessage(errorMessage: String) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    Toasty.warning(this@DiwaliCsrAllDonationUserActivity, getString(R.string.try_again)).show()
                }

            })
        } else {
            Toasty.warning(this@DiwaliCsrAllDonationUserActivity, getString(R.string.no_internt_connection)).show()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diwali_csr_all_donation_user)

        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.latest_donors)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! calls rely on setSupportActionBar having run first. Without it, supportActionBar
        // is null and these lines throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Called after setContentView because the request and its callbacks look up views from
        // this layout.
        loadLatestDonors()
    }
}
