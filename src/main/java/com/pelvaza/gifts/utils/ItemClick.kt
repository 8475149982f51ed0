/*
 * Click callback that carries an action tag and lists of names and ids.
 */
package com.pelvaza.gifts.utils

import java.util.ArrayList

interface ItemClick {
    fun onClick(click: String, name: ArrayList<String> , id : ArrayList<String>)
}
