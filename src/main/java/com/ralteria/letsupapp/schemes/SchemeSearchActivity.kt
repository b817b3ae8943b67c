/*
 * Lets the user type a query and shows the matching schemes, rebuilding the list after each
 * search. Text from searchEditText flows through an RxJava chain that debounces it and drops empty
 * or repeated text. Only queries of at least three characters are logged to analytics and passed
 * to checkInternetAndCallSearchApi. That method switches shimmerView, recyclerView and
 * noBookmarkFoundView around a single request. On success it installs a fresh
 * SchemeMiniDetailsAdapter whose callbacks open SchemeDetailsActivity or share text from
 * getShareMessage.
 */
package com.ralteria.letsupapp.schemes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.schemes.adapters.SchemeMiniDetailsAdapter
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.RxSearchObservable

import es.dmoral.toasty.Toasty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_new_search.*

import java.util.concurrent.TimeUnit

class SchemeSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_search)
        toolbar.title = getString(R.string.search)
        setSupportActionBar(toolbar)
        searchEditText.requestFocus()
        findViewById<ImageView>(R.id.backArraow).setOnClickListener {
            finish()
        }
        // The first tap clears a non-empty field and a tap on an empty field closes the screen.
        // Clearing emits empty text, which the filter drops, so the previous results stay visible.
        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            if (searchEditText.text.length == 0) {
                finish()
            } else searchEditText.setText("")
        }
        setRxObservable()
    }

    /**
     * Text must rest unchanged for 400 ms before it is emitted. distinctUntilChanged runs after
     * the empty-text filter, so typing "road", clearing it and typing "road" again sends no second
     * search.
     */
    private fun setRxObservable() {
        RxSearchObservable.fromView(searchEditText)
            .debounce(400, TimeUnit.MILLISECONDS)
            .filter({ text -> text.length > 0 })
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Text that passes the filters but is shorter than three characters, such as "ab",
                // is ignored, while "abc" triggers both calls.
                if (it.length >= 3) {
                    FirebaseAnaltyicsUtil.govtSchemeSearch(this, it)
                    checkInternetAndCallSearchApi(it)
                }
            })
    }

    private fun checkInternetAndCallSearchApi(query: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            // Before the request, only the shimmer is visible; the list and the empty view are
            // hidden until a callback runs.
            shimmerView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            noBookmarkFoundView.visibility = View.GONE
            ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                ?.getSearchedSchemesApi(query)?.enqueue(object :
                    NetworkCallback<SuperResponse<List<SchemeListDI>>>() {
                    override fun onSuccess(response: SuperResponse<List<SchemeListDI>>?) {
                        response?.let {
                            val dataList = response.response
                            dataList?.let {
                                recyclerView.visibility = View.VISIBLE
                                shimmerView.visibility = View.GONE
                                noBookmarkFoundView.visibility =
                                    if (it.isEmpty()) View.VISIBLE else View.GONE
                                // Each success replaces both the layout manager and the adapter,
                                // giving the adapter its own ArrayList copy of the results.
                                recyclerView.layoutManager = LinearLayoutManager(this@SchemeSearchActivity)
                                recyclerView.adapter = SchemeMiniDetailsAdapter(ArrayList(it), {
                                    val bundle = Bundle()
                                    bundle.putParcelable(SchemesActivity.SCHEME_CLICKED, it)
                                    // Tags the origin as search, so the details screen receives
                                    // the same Bundle keys that the list screen uses.
                                    bundle.putString("open_from", "search")
                                    val intent = Intent(this@SchemeSearchActivity, SchemeDetailsActivity::class.java)
                                    intent.putExtra("bundle", bundle)
                                    startActivity(intent)
                                }, {
                                    shareMessage(getShareMessage(it))
                                })
                            }
                        }
                    }

                    // The shimmer is hidden but recyclerView stays gone, so only the retry toast
                    // shows.
                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        shimmerView.visibility = View.GONE
                        Toasty.normal(this@SchemeSearchActivity, R.string.try_again).show()
                    }

                    // Handled the same way as a validation error.
                    override fun showErrorMessage(errorMessage: String) {
                        shimmerView.visibility = View.GONE
                        Toasty.normal(this@SchemeSearchActivity, R.string.try_again).show()
                    }
                })

        } else {
            // Offline, no request is made and the views other than the shimmer keep their current
            // visibility.
            shimmerView.visibility = View.GONE
            Toasty.error(this, getString(R.string.no_internt_connection), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Builds the same text as the list screen: the bold title, then either the processed
     * description and deeplink or, when there is no deeplink, the plain title again. Null gives
     * "".
     */
    fun getShareMessage(it: SchemeListDI?): String {
        var shareMessage = StringBuilder()
        if (it != null) {
            if (it.title != null) {
                shareMessage.append("*${it.title}*\n\n")
            }
            if (it.deeplink != null) {
                shareMessage.append(
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(it.description)
                )
                shareMessage.append("\n\n")
                shareMessage.append(it.deeplink)
            } else {
                shareMessage.append(it.title)
            }
        }
        return shareMessage.toString()
    }
}
