/*
 * Startup screen that fetches server-provided URLs for this app's theme id, saves them in shared
 * preferences, logs the signing-certificate hash and then moves on to ActMain. One coroutine on
 * lifecycleScope calls baseUrl and then getExtraUrl in order, so the second request starts only
 * after the first has been handled. Both methods read the same NetworkResponse shapes. A success
 * with status 1 writes preferences, and statuses 0 and 9 show the server message. Status 9 also
 * finishes this screen in favour of ActWelCome, which the delayed isFinishing check then respects.
 */
package com.pelvaza.gifts.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActSplashBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ActSplash : BaseActivity() {
    private lateinit var _binding: ActSplashBinding
    /**
     * Reads the lateinit binding, so it may be called only after initView has inflated it; an
     * earlier call throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSplashBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // The coroutine is bound to this activity's lifecycle, so the requests are cancelled if
        // the screen is destroyed before they finish.
        lifecycleScope.launch {
            baseUrl()
            getExtraUrl()

            printKeyHash(this@ActSplash)

            val getShaKey = printKeyHash(this@ActSplash)!!
            Utils.getLog("getShaKey", getShaKey)
            // The 2000 ms delay starts only after both requests have finished, because the suspend
            // calls run one after another. ActMain is then opened unless either call finished this
            // screen to open ActWelCome.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing) {
                    openActivity(ActMain::class.java)
                    finish()
                }
            }, 2000)
        }
    }

    /**
     * Asks the default API client for the base, image and payment URLs of the theme named by
     * R.string.theme_id and stores them under the keys BaseUrl, ImageUrl and PaymentUrl. Base and
     * payment URLs get a trailing slash appended, while the image URL is stored as returned. A
     * successful response whose status is not 0, 1 or 9 changes nothing.
     */
    private suspend fun baseUrl() {
        val hashmap = HashMap<String, String>()

        hashmap["theme_id"] = getString(R.string.theme_id)

        // Runs in the lifecycle scope's own context, whose dispatcher is the main thread, so the
        // alerts and activity starts below happen on the UI thread.
        withContext(lifecycleScope.coroutineContext) {
            val response = ApiClient.getDefaultClient().baseUrl(hashmap)

            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val responseData = response.body
                when (responseData.status) {
                    1 -> {
                        // toString on a missing value yields the text "null", so a response
                        // without data stores "null/" here, "null" for ImageUrl and "null/" for
                        // PaymentUrl.
                        SharePreference.setStringPref(
                            this@ActSplash,
                            "BaseUrl",
                            responseData.data?.baseUrl.toString() + "/"
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            "ImageUrl",
                            responseData.data?.imageUrl.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            "PaymentUrl",
                            responseData.data?.paymentUrl.toString() + "/"
                        )
                    }
                    0 -> {
                        Utils.errorAlert(this@ActSplash, responseData.message.toString())
                    }
                    // Status 9 in a successful body sends the user to ActWelCome and finishes this
                    // screen, so the delayed ActMain launch in init is skipped by its isFinishing
                    // check.
                    9 -> {
                        Utils.errorAlert(this@ActSplash, responseData.message.toString())
                        val intent = Intent(this@ActSplash, ActWelCome::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                when (response.body.status) {
                    9 -> {
                        Utils.setInvalidToken(this@ActSplash)
                    }
                    else -> {
                        Utils.errorAlert(
                            this@ActSplash,
                            response.body.message.toString()
                        )
                    }
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.errorAlert(
                    this@ActSplash,
                    resources.getString(R.string.internet_connection_error)
                )
            } else if (response is NetworkResponse.UnknownError) {
                Utils.errorAlert(
                    this@ActSplash,
                    "Something went wrong"
                )
            }
        }
    }

    /**
     * Second request, sent only after baseUrl returns. It uses ApiClient.getClient with this
     * activity rather than the default client. On status 1 it saves the terms, contact,
     * social-media and return-policy links under the SharePreference key constants, and any
     * missing field is saved as the text "null".
     */
    private suspend fun getExtraUrl() {
        val exterURL = HashMap<String, String>()

        exterURL["theme_id"] = getString(R.string.theme_id)

        withContext(lifecycleScope.coroutineContext) {
            val response =
                ApiClient.getClient(this@ActSplash).extraUrl(exterURL)

            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val data = response.body

                when (data.status) {
                    1 -> {
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.terms,
                            data.data?.terms.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.contact_Us,
                            data.data?.contactUs.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.insta,
                            data.data?.insta.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.youtube,
                            data.data?.youtube.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.messanger,
                            data.data?.messanger.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.twitter,
                            data.data?.twitter.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActSplash,
                            SharePreference.returnPolicy,
                            data.data?.returnPolicy.toString()
                        )
                    }
                    0 -> {
                        Utils.errorAlert(this@ActSplash, data.message.toString())
                    }
                    // Same status-9 handling as in baseUrl, but the next screen is started through
                    // openActivity rather than a plain Intent.
                    9 -> {
                        Utils.errorAlert(this@ActSplash, data.message.toString())
                        openActivity(ActWelCome::class.java)
                        finish()
                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                when (response.body.status) {
                    9 -> {
                        Utils.setInvalidToken(this@ActSplash)
                    }
                    else -> {
                        Utils.errorAlert(
                            this@ActSplash,
                            response.body.message.toString()
                        )
                    }
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.errorAlert(
                    this@ActSplash,
                    resources.getString(R.string.internet_connection_error)
                )
            } else if (response is NetworkResponse.UnknownError) {
                Utils.errorAlert(
                    this@ActSplash,
                    "Something went wrong"
                )
            }
        }
    }

    // Base64 SHA hash of the app's signing certificate, or null if it can't be read
    fun printKeyHash(context: Activity): String? {
        var key: String? = null
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.applicationContext.packageName, PackageManager.GET_SIGNATURES)
            Log.e("Package Name=", context.applicationContext.packageName)
            // Each signature overwrites key, so with several signing certificates only the last
            // one's hash is returned.
            for (signature in packageInfo.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // "SHA" is the JCA alias for SHA-1, which gives a 20-byte digest that Base64 turns
                // into 28 characters. Flag 0 is Base64.DEFAULT, which ends the output with a line
                // break, so the returned string carries a trailing newline.
                val something = String(Base64.encode(md.digest(), 0))
                key = something
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Log.e("Name not found", e1.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("No such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
        return key
    }
}
