/*
 * Builds the side menu screen. init shows the login row only to guests, wires the close, login and
 * social icons, attaches MenuListAdapter to menuList and calls callNavigation once. callNavigation
 * posts theme_id to the navigation endpoint and, on status 1, refills menuList in place and
 * notifies the adapter. Other statuses and failures show alerts, and status 9 also routes to
 * ActWelCome or to Utils.setInvalidToken.
 */
package com.pelvaza.gifts.ui.option

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.MenuListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActMenuBinding
import com.pelvaza.gifts.model.DataItems
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * The side menu: the server's menu categories (a tap opens ActMenuCatProduct and closes the menu,
 * see MenuListAdapter), the login row for guests and the shop's social pages.
 */
class ActMenu : BaseActivity() {
    private lateinit var _binding: ActMenuBinding
    /**
     * Holds the same menuList instance, so callNavigation clears and refills that list rather than
     * replacing it.
     */
    private lateinit var menuListAdapter: MenuListAdapter
    private var menuList = ArrayList<DataItems>()

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMenuBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivClose.setOnClickListener { finish() }
        // Only guests see the login row; a signed-in user logs out from the account tab.
        if (Utils.isLogin(this)) {
            _binding.tvLogin.hide()
        } else {
            _binding.tvLogin.show()
        }
        // Finishing after opening the welcome screen removes the menu from the back stack.
        _binding.tvLogin.setOnClickListener {
            openActivity(ActWelCome::class.java)
            finish()
        }
        // The splash stored these links from extra-url.
        _binding.ivInstragram.setOnClickListener { openLink(SharePreference.insta) }
        _binding.ivMessage.setOnClickListener { openLink(SharePreference.messanger) }
        _binding.ivTwitter.setOnClickListener { openLink(SharePreference.twitter) }
        _binding.ivYoutube.setOnClickListener { openLink(SharePreference.youtube) }

        _binding.rvMenulist.layoutManager = LinearLayoutManager(this)
        // The click callback ignores both arguments; row taps are handled inside MenuListAdapter.
        menuListAdapter = MenuListAdapter(this, menuList) { _, _ -> }
        _binding.rvMenulist.adapter = menuListAdapter
        callNavigation()
    }

    private fun openLink(key: String) {
        // The link is read from the prefs at tap time, not when init runs.
        val url = SharePreference.getStringPref(this, key).toString()
        // No app may handle the link, e.g. when the splash could not fetch it.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Utils.errorAlert(this, getString(R.string.something_went_wrong))
        }
    }

    private fun callNavigation() {
        // Every response branch closes this dialog first.
        Utils.showLoadingProgress(this)
        val navigation: HashMap<String, String> = HashMap()
        navigation["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenu).navigation(navigation)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Only status 1 refills the list; 0 and 9 show an alert, and any other status
                    // only closes the dialog.
                    when (response.body.status) {
                        1 -> {
                            menuList.clear()
                            response.body.data?.let { menuList.addAll(it) }
                            menuListAdapter.notifyDataSetChanged()
                        }
                        0 -> Utils.errorAlert(this@ActMenu, response.body.message.toString())
                        9 -> {
                            Utils.errorAlert(this@ActMenu, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error status of 9 goes to Utils.setInvalidToken; every other status shows
                    // the server's message.
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMenu, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMenu)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenu, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenu, getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
