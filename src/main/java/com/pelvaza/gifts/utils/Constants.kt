/*
 * Holds shared string keys and action tags in one object so that every caller compares against the
 * same values.
 */
package com.pelvaza.gifts.utils

object Constants {
  val Guest = "Guest"

  /**
   * These are var, so any code can reassign one at run time, which changes the value for every
   * reader.
   */
  var UserId = "userId"
  var Type = "type"
  var Services = "services"
  var Categories = "categories"
  var Providers = "providers"
  var itemClick = "ItemClick"
  var itemEdit = "ItemEdit"
  var itemDelete = "ItemDelete"
  var productReturn = "ProductReturn"
  var favClick = "FavClick"
  var cartClick = "CartClick"
  var Id = "Id"
  var productId = "ProductId"
  var ivMinus = "ivminus"
  var ivPlus = "ivplus"
  var collection = "collection_horizontal"
  var dropdown = "dropdown"
  var FLAT = "flat"

}
