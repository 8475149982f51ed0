/*
 * Gathers small view helpers: visibility setters, a one-second click check, keyboard hiding and
 * enable toggles, plus wrappers that take the view or activity as an argument and call the
 * extensions.
 */
package com.pelvaza.gifts.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object ExtensionFunctions {
  fun View.show() {
    visibility = View.VISIBLE
  }
  fun View.hide() {
    visibility = View.GONE
  }
  fun View.invisible() {
    visibility = View.INVISIBLE
  }
  /**
   * Returns true only when more than 1000 ms have passed since lastClickTime; with a last click at
   * 5000, a time of 6000 gives false and 6001 gives true.
   */
  fun isValid(lastClickTime: Long,): Boolean {
    val clickTime = System.currentTimeMillis()
    return (clickTime - lastClickTime) > 1000
  }
  fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view it uses a new View, so there is always a view to read a window token
    // from.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
  }

  // The same helpers called with the view or activity as the argument.
  @JvmName("showView")
  fun show(view: View) = view.show()

  @JvmName("hideView")
  fun hide(view: View) = view.hide()

  @JvmName("invisibleView")
  fun invisible(view: View) = view.invisible()

  @JvmName("hideKeyboardOf")
  fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

  fun View.isDisable() {
     isClickable = false
     isEnabled = false
   }

  fun View.isEnable() {
    isClickable = true
    isEnabled = true
  }
}
