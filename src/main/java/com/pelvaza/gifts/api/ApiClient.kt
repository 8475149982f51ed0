package com.pelvaza.gifts.api

import android.content.Context
import com.pelvaza.gifts.remote.NetworkResponseAdapterFactory
import com.pelvaza.gifts.utils.SharePreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The setting that points the app at its server. Only the `api` route is called here; it
     * answers with the base, image and payment URLs that every other call uses.
     */
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

    object ImageURL {
        // Refreshed from the stored "ImageUrl" and "PaymentUrl" on every getClient call.
        var BASE_URL: String = DEFAULT_BASE_URL
        var paymentUrl: String = DEFAULT_BASE_URL
    }

    private val httpClient = OkHttpClient()

    fun getDefaultClient(): ApiInterface {
        return create(DEFAULT_BASE_URL, null)
    }

    // Reads the stored base URL on every call, because ActSplash stores it after the first request.
    fun getClient(context: Context): ApiInterface {
        refreshImageUrls(context)
        return create(storedUrl(context, "BaseUrl"), context)
    }

    fun getClientPayment(context: Context): ApiInterface {
        refreshImageUrls(context)
        return create(storedUrl(context, "PaymentUrl"), context)
    }

    private fun refreshImageUrls(context: Context) {
        ImageURL.BASE_URL = storedUrl(context, "ImageUrl")
        ImageURL.paymentUrl = storedUrl(context, "PaymentUrl")
    }

    // An empty, "null/" or otherwise unusable stored value falls back to the default.
    private fun storedUrl(context: Context, key: String): String {
        val url = SharePreference.getStringPref(context, key).orEmpty()
        return if (url.startsWith("http://") || url.startsWith("https://")) url else DEFAULT_BASE_URL
    }

    private fun create(baseUrl: String, context: Context?): ApiInterface {
        val token = context?.let { SharePreference.getStringPref(it, SharePreference.token) }.orEmpty()
        val tokenType = context?.let { SharePreference.getStringPref(it, SharePreference.tokenType) }
        val client = httpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Accept", "application/json")
            if (token.isNotEmpty()) {
                request.header("Authorization", "${tokenType.orEmpty().ifEmpty { "Bearer" }} $token")
            }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
