/*
 * Builds two Retrofit instances, one for the main backend and one for the lambda backend, each
 * created lazily on first access and then reused. Both use Gson with pretty printing and null
 * serialization, 60-second connect and write timeouts, a one-minute read timeout and an
 * interceptor that adds os and version headers, and debug builds also log full bodies. The main
 * instance also gets a disk cache and cache-control rewriting, but only if a Context is present
 * when it is first built, so whichever of client or getRetrofitClient runs first decides that.
 */
package com.ralteria.letsupapp.rest

import android.content.Context
import android.net.ConnectivityManager
import com.ralteria.letsupapp.BuildConfig
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private var retrofit: Retrofit? = null
    private var lamdaRetrofit: Retrofit? = null
    private val TAG = ApiClient::class.java.simpleName


    private val DEVO = "http://203.0.113.10/api/"
    private val PROD = "https://api.app-backend.example/"
    // The system property app.backend.url points the app at another backend (the local stand-in)
    val URL = System.getProperty("app.backend.url") ?: PROD


    private val LAMBDA_DEVO = "https://lambda-dev.app-backend.example/default/"
    private val  LAMBDA_PROD= "https://lambda.app-backend.example/default/"
    private val   LAMBDA_URL= System.getProperty("app.lambda.url") ?: LAMBDA_PROD
    private val DEVO_SHORT_LINK = "test.app-links.example"
    private val PROD_SHORT_LINK = "app-links.example"
    val SHORT_LINK = PROD_SHORT_LINK
    private val RAZOR_PAY_DEVO = "RAZORPAY_TEST_KEY_PLACEHOLDER"
    private val RAZOR_PAY_PROD = "RAZORPAY_LIVE_KEY_PLACEHOLDER"
    val RAZOR_PAY_KEY = RAZOR_PAY_PROD


    private fun buildLamdaRetrofit() {

        val gson = GsonBuilder().apply {
            setPrettyPrinting()
            serializeNulls()
        }.create()
        // Interceptors added to this builder run in the order added, so in debug builds the logged
        // request does not yet carry the os and version headers.
        val httpClient = OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(60, TimeUnit.SECONDS)
        if (BuildConfig.BUILD_TYPE == "debug") {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(loggingInterceptor)
        }

        val interceptor = Interceptor {

            val original = it.request()
            val requestBuilder = original.newBuilder()
                .headers(
                    original.headers
                        .newBuilder()
                        .add("os","Android")
                        .add("version","2.1.9")
                        .build()
                )

            val request = requestBuilder.build()
            it.proceed(request)

        }
        httpClient.addInterceptor(interceptor)
        lamdaRetrofit = Retrofit.Builder()
            .baseUrl(LAMBDA_URL)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


     /**
      * Never returns null: it returns false when there is no active network, so the !! in the
      * cache interceptor cannot fail here.
      */
     fun hasNetwork(context: Context): Boolean? {
         val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
             as ConnectivityManager
         return ((connectivityManager.activeNetworkInfo?.isConnected) ?: false)
     }


    fun buildRetrofit(context: Context?) {

        val gson = GsonBuilder().apply {
            setPrettyPrinting()
            serializeNulls()
        }.create()
        val httpClient = OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(60, TimeUnit.SECONDS)

        // 10 * 1024 * 1024 = 10485760 bytes in the app cache directory; with a null context the
        // argument is null and no cache is set.
        httpClient.cache(context?.cacheDir?.let { Cache(it, (10 * 1024 * 1024).toLong()) })
        context?.apply {
        // online: cache responses briefly; offline: serve stale cache for up to a week
        val interceptor = Interceptor {

            val originalRequest = it.request()

            val request: Request
            // Checked on every request: online, responses may be served from cache for 30 seconds;
            // offline, only-if-cached accepts entries up to 60 * 60 * 24 * 7 = 604800 seconds
            // stale, and OkHttp answers 504 when nothing is cached, which NetworkCallback reports
            // as a server error.
            request = if (hasNetwork(this)!!) {
                originalRequest.newBuilder().header("Cache-Control", "public, max-age=" + 30).build()
            } else {
                originalRequest.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7).build()
            }
            it.proceed(request)

        }
        httpClient.addInterceptor(interceptor)
        }
        if (BuildConfig.BUILD_TYPE == "debug") {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(loggingInterceptor)
        }

        val interceptor = Interceptor {

            val original = it.request()
            val requestBuilder = original.newBuilder()
                .headers(
                    original.headers
                        .newBuilder()
                        .add("os","Android")
                        .add("version","2.1.9")
                        .build()
                )

            val request = requestBuilder.build()
            it.proceed(request)

        }
        httpClient.addInterceptor(interceptor)
        // Assigned only here, so the accessors build it once; calling buildRetrofit directly
        // replaces the shared instance.
        retrofit = Retrofit.Builder()
            .baseUrl(URL)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Builds without a context when nothing exists yet, which leaves out the cache and its
     * interceptor; ValidationErrorUtil reads this property for its converter.
     */
    val client: Retrofit?
        get() {
            if (retrofit == null) {
                buildRetrofit(null)
            }
            return retrofit
        }


    val lamdaClient: Retrofit?
        get() {
            if (lamdaRetrofit == null) {
                buildLamdaRetrofit()
            }
            return lamdaRetrofit
        }


    /**
     * The context is used only when no instance exists yet; later calls ignore it and return the
     * existing one.
     */
    fun getRetrofitClient(context: Context?): Retrofit? {
        if (retrofit == null) {
            buildRetrofit(context)
        }
        return retrofit
    }
}
