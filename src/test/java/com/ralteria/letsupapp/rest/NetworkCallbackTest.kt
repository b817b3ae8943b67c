package com.ralteria.letsupapp.rest

import com.ralteria.letsupapp.backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class NetworkCallbackTest {

    private class Recorder : NetworkCallback<String>() {
        val seen = ArrayList<String>()
        override fun onSuccess(data: String?) { seen.add("success:$data") }
        override fun showErrorMessage(message: String) { seen.add("error:$message") }
        override fun validationError(errorMap: Map<*, *>) { seen.add("validation:${errorMap["message"]}") }
    }

    private fun errorBody(json: String) = json.toResponseBody("application/json".toMediaType())

    @Test
    fun routesEachKindOfAnswer() {
        Backend.startForApp() // ValidationErrorUtil parses error bodies with the main client's converter
        val r = Recorder()
        r.onResponse(Calls.dummy(), Response.success("ok"))
        // Both the 400 and the 404 error bodies reach validationError, which receives the parsed
        // body's message.
        r.onResponse(Calls.dummy(), Response.error(400, errorBody("""{"message":"bad mobile"}""")))
        r.onResponse(Calls.dummy(), Response.error(404, errorBody("""{"message":"no user"}""")))
        // Six answers give five records, so the 403 and 503 cases together add only one error
        // line.
        r.onResponse(Calls.dummy(), Response.error(403, errorBody("""{"message":"ignored"}""")))
        r.onResponse(Calls.dummy(), Response.error(503, errorBody("{}")))
        // A failure reaches showErrorMessage as "Network error " followed by the exception's
        // message.
        r.onFailure(Calls.dummy(), java.io.IOException("timeout"))
        assertEquals(
            listOf(
                "success:ok", "validation:bad mobile", "validation:no user",
                "error:Internal server error. Please try after some time", "error:Network error timeout"
            ), r.seen
        )
    }

    @Test
    fun apiClientReachesTheBackendAndParsesItsUser() {
        Backend.startForApp()
        val api = ApiClient.getRetrofitClient(null)!!.create(ApiInterface::class.java)
        // The asserts read the parsed body: the status flag, the numeric user id and the
        // registration flag, which arrives as the string "1".
        val answer = api.loginUser("9000000001", "+91").execute().body()!!
        assertEquals(true, answer.isStatus)
        assertEquals(1, answer.response!!.id)
        assertEquals("1", answer.response!!.isRegistrationComplete)
    }
}

object Calls {
    /**
     * Retrofit needs a base URL that ends in "/". The Call is created for a ResponseBody and cast
     * unchecked to Call<T>, which works here because the tests never read a body from it.
     */
    fun <T> dummy(): retrofit2.Call<T> = retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        .create(Dummy::class.java).let { @Suppress("UNCHECKED_CAST") (it.call() as retrofit2.Call<T>) }

    interface Dummy {
        @retrofit2.http.GET("x")
        fun call(): retrofit2.Call<okhttp3.ResponseBody>
    }
}
