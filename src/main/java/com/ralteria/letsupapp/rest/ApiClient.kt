package com.ralteria.letsupapp.rest

import android.content.Context
import android.net.ConnectivityManager
import com.ralteria.letsupapp.BuildConfig
import f.g.e.l_2
import java.util.concurrent.TimeUnit
import r.d
import r.e0
import r.g0
import r.q0.a
import u.b0

object ApiClient {

    private var retrofit: b0? = null
    private var lamdaRetrofit: b0? = null
    private val TAG = ApiClient::class.java.simpleName


    private val DEVO = "http://203.0.113.10/api/"
    private val PROD = "https://api.app-backend.example/"
    val URL = PROD


    private val LAMBDA_DEVO = "https://lambda-dev.app-backend.example/default/"
    private val  LAMBDA_PROD= "https://lambda.app-backend.example/default/"
    private val   LAMBDA_URL= LAMBDA_PROD
    private val DEVO_SHORT_LINK = "test.app-links.example"
    private val PROD_SHORT_LINK = "app-links.example"
    val SHORT_LINK = PROD_SHORT_LINK
    private val RAZOR_PAY_DEVO = "RAZORPAY_TEST_KEY_PLACEHOLDER"
    private val RAZOR_PAY_PROD = "RAZORPAY_LIVE_KEY_PLACEHOLDER"
    val RAZOR_PAY_KEY = RAZOR_PAY_PROD


    /**
     * Lambda client adds version headers and debug logging, but has no cache and no offline
     * handling.
     */
    private fun buildLamdaRetrofit() {

        val gson = l_2().apply {
            setPrettyPrinting()
            serializeNulls()
        }.a()
        // One minute read timeout, sixty seconds for connect and write.
        val httpClient = e0().b().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(60, TimeUnit.SECONDS)
        if (BuildConfig.BUILD_TYPE == "debug") {
            val loggingInterceptor = a()
            loggingInterceptor.c = a.a_2.BODY
            httpClient.a(loggingInterceptor)
        }

        val interceptor = r.b0 {

            val original = it.e()
            val requestBuilder = original.newBuilder()
                .headers(
                    original.d
                        .e()
                        .a("os","Android")
                        .a("version","2.1.9")
                        .d()
                )

            val request = requestBuilder.build()
            it.a(request)

        }
        httpClient.a(interceptor)
        lamdaRetrofit = b0.b()
            .a(LAMBDA_URL)
            .c(e0(httpClient))
            .apply { d.add(u.g0.a.a(gson)) }
            .b()
    }


     /**
      * Returns false rather than null when there is no active network.
      */
     fun hasNetwork(context: Context): Boolean? {
         val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
             as ConnectivityManager
         return ((connectivityManager.activeNetworkInfo?.isConnected) ?: false)
     }


    fun buildRetrofit(context: Context?) {

        val gson = l_2().apply {
            setPrettyPrinting()
            serializeNulls()
        }.a()
        val httpClient = e0().b().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(60, TimeUnit.SECONDS)

        // Ten megabyte response cache (10 * 1024 * 1024 bytes) in the app cache dir; skipped when
        // built without a context.
        httpClient.k = context?.cacheDir?.let { d(it, (10 * 1024 * 1024).toLong()) }
        context?.apply {
        // online: cache responses briefly; offline: serve stale cache for up to a week
        val interceptor = r.b0 {

            val originalRequest = it.e()

            val request: g0
            // Network state is checked per request, not once at build time.
            request = if (hasNetwork(this)!!) {
                originalRequest.newBuilder().header("Cache-Control", "public, max-age=" + 30).build()
            } else {
                // Stale limit is 60 * 60 * 24 * 7 = 604800 seconds, one week.
                originalRequest.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7).build()
            }
            it.a(request)

        }
        httpClient.a(interceptor)
        }
        if (BuildConfig.BUILD_TYPE == "debug") {
            val loggingInterceptor = a()
            loggingInterceptor.c = a.a_2.BODY
            httpClient.a(loggingInterceptor)
        }

        // Added after the cache interceptor, so every request also carries the os and version
        // headers.
        val interceptor = r.b0 {

            val original = it.e()
            val requestBuilder = original.newBuilder()
                .headers(
                    original.d
                        .e()
                        .a("os","Android")
                        .a("version","2.1.9")
                        .d()
                )

            val request = requestBuilder.build()
            it.a(request)

        }
        httpClient.a(interceptor)
        retrofit = b0.b()
            .a(URL)
            .c(e0(httpClient))
            .apply { d.add(u.g0.a.a(gson)) }
            .b()
    }

    /**
     * Building here passes no context, so a client created first through this getter has no cache
     * or offline rule and keeps that for the life of the process.
     */
    val client: b0?
        get() {
            if (retrofit == null) {
                buildRetrofit(null)
            }
            return retrofit
        }


    val lamdaClient: b0?
        get() {
            if (lamdaRetrofit == null) {
                buildLamdaRetrofit()
            }
            return lamdaRetrofit
        }


    /**
     * The context is only used on first build; later calls return the existing client regardless.
     */
    fun getRetrofitClient(context: Context?): b0? {
        if (retrofit == null) {
            buildRetrofit(context)
        }
        return retrofit
    }
}
