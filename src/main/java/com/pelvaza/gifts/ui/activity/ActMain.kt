/*
 * Hosts the app's five main screens in one fragment container driven by a bottom navigation bar.
 * On start it reads the user name and the "pos" extra, seeds the cart count preference with "0" if
 * it is empty, then picks the first fragment from "pos". The item listener swaps fragments with
 * replace transactions and skips the swap when the chosen fragment is already shown. It sends
 * logged-out users to the welcome screen for the wish list and settings items. Back presses either
 * close the app or ask first through an exit dialog.
 */
package com.pelvaza.gifts.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.pelvaza.gifts.R
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActMainBinding
import com.pelvaza.gifts.ui.fragment.FragCategories
import com.pelvaza.gifts.ui.fragment.FragHome
import com.pelvaza.gifts.ui.fragment.FragProducts
import com.pelvaza.gifts.ui.fragment.FragSettings
import com.pelvaza.gifts.ui.fragment.FragWishList
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class ActMain : BaseActivity() {
    private lateinit var _binding: ActMainBinding
    /**
     * Raw "pos" extra as text, which decides the screen that init opens first.
     */
    var pos: String = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMainBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        val name = SharePreference.getStringPref(this, SharePreference.userName)
        Log.e("name", name.toString())
        // The string template turns a missing extra into "null", which falls through to the else
        // branch and so to the home screen.
        pos = "${intent.getStringExtra("pos")}"
        Log.e("Pos", pos)
        val countCart = SharePreference.getStringPref(this, SharePreference.cartCount)
        // Seeds the cart count as "0" only when it is missing or empty, so an existing count is
        // kept.
        if (countCart.isNullOrEmpty()) {
            SharePreference.setStringPref(this, SharePreference.cartCount, "0")
        }
        // Values "1" to "5" pick both the fragment and the matching bottom item. Any other value
        // adds FragHome and selects no item, unless a recreated screen got its fragment back.
        when (pos) {
            "1" -> {
                setCurrentFragment(FragHome())
                _binding.bottomNavigation.selectedItemId = R.id.ivBestSellers
            }

            "2" -> {
                setCurrentFragment(FragProducts())
                _binding.bottomNavigation.selectedItemId = R.id.ivBirthday
            }

            "3" -> {
                setCurrentFragment(FragCategories())
                _binding.bottomNavigation.selectedItemId = R.id.ivDashBoard
            }

            "4" -> {
                setCurrentFragment(FragWishList())
                _binding.bottomNavigation.selectedItemId = R.id.ivOccasion
            }

            "5" -> {
                setCurrentFragment(FragSettings())
                _binding.bottomNavigation.selectedItemId = R.id.ivAnniversary
            }

            else -> {
                // Adds rather than replaces, and only when the container is empty, so a fragment
                // restored with the activity does not get a second home screen stacked on it.
                if (supportFragmentManager.findFragmentById(R.id.fragContainer) == null) mainFragment(FragHome())
            }
        }
        bottomSheetItemNavigation()

    }

    private fun bottomSheetItemNavigation() {
        // Returning true marks the tapped item selected. Each branch skips a new transaction when
        // the container already holds that fragment type, so tapping the same item again does not
        // reload it.
        _binding.bottomNavigation.setOnItemSelectedListener { item ->
            val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragContainer)
            when (item.itemId) {
                R.id.ivBestSellers -> {
                    if (currentFragment !is FragHome) {
                        supportFragmentManager.fragments.clear()
                        setCurrentFragment(FragHome())
                    }
                    return@setOnItemSelectedListener true
                }

                R.id.ivBirthday -> {
                    if (currentFragment !is FragProducts) {
                        supportFragmentManager.fragments.clear()
                        setCurrentFragment(FragProducts())
                    }
                    return@setOnItemSelectedListener true
                }

                R.id.ivOccasion -> {
                    // Wish list and settings require login. Without it the welcome screen opens and
                    // false is returned, so the item is not shown as selected.
                    if (Utils.isLogin(this)) {
                        if (currentFragment !is FragWishList) {
                            supportFragmentManager.fragments.clear()
                            setCurrentFragment(FragWishList())
                        }
                    } else {
                        Utils.openWelcomeScreen(this)
                    }
                    return@setOnItemSelectedListener Utils.isLogin(this)
                }

                R.id.ivAnniversary -> {
                    if (Utils.isLogin(this)) {
                        if (currentFragment !is FragSettings) {
                            supportFragmentManager.fragments.clear()
                            setCurrentFragment(FragSettings())
                        }

                    } else {
                        Utils.openWelcomeScreen(this)
                    }
                    return@setOnItemSelectedListener Utils.isLogin(this)
                }

                // Switching to categories also stores "click" under the clickMenu preference.
                // Tapping categories while it is shown calls showLayout on the current fragment
                // instead of replacing it.
                R.id.ivDashBoard -> {
                    if (currentFragment !is FragCategories) {
                        supportFragmentManager.fragments.clear()
                        setCurrentFragment(FragCategories())
                        SharePreference.setStringPref(
                            this,
                            SharePreference.clickMenu,
                            "click"
                        )
                    } else {
                       currentFragment.showLayout()
                    }
                    return@setOnItemSelectedListener true
                }

                else -> {
                    return@setOnItemSelectedListener false
                }
            }
        }
    }

    /**
     * Replaces whatever is in the container and commits without a back-stack entry. The returned
     * transaction is already committed, so it must not be committed again.
     */
    fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragContainer, fragment).commit()
        return transaction
    }

    /**
     * Used only for the first home screen when the container is empty. Like the replace helper, it
     * adds no back-stack entry.
     */
    private fun mainFragment(fragment: Fragment): FragmentTransaction {
        val tran = supportFragmentManager.beginTransaction()
        tran.add(
            R.id.fragContainer,
            fragment
        )
        tran.commit()
        return tran
    }

    override fun onBackPressed() {
        // With exactly one back-stack entry the whole task closes at once. Any other count, zero
        // included, shows the exit confirmation.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finishAffinity()
        } else {
            mExitDialog()
        }
    }

    /**
     * The dialog itself is not cancelable, so only Yes or No closes it. Yes finishes this activity
     * and all below it in the task.
     */
    private fun mExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.exit)
        builder.setPositiveButton(this.getString(R.string.yes)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            builder.setCancelable(true)
            ActivityCompat.finishAfterTransition(this)
            ActivityCompat.finishAffinity(this)
            finish()

        }
        builder.setNegativeButton(this.getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            builder.setCancelable(true)

        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

    }

}
