package com.pelvaza.gifts.utils

object Constants {
  val Guest = "Guest"

  /**
   * Plain string keys and tags; any code comparing against the old text stops matching if a value
   * changes.
   */
  var UserId = "userId"
  var Type = "type"
  var Services = "services"
  var Categories = "categories"
  var Providers = "providers"
  var ItemClick = "ItemClick"
  var ItemEdit = "ItemEdit"
  var ItemDelete = "ItemDelete"
  var ProductReturn = "ProductReturn"
  var FavClick = "FavClick"
  var CartClick = "CartClick"
  var Id = "Id"
  var ProductId = "ProductId"
  var IvMinus = "ivminus"
  var IvPlus = "ivplus"
  var collection = "collection_horizontal"
  var dropdown = "dropdown"
  var FLAT = "flat"

  // The names the screens and adapters use for the tags and keys above, with the same values.
  const val itemClick = "ItemClick"
  const val itemEdit = "ItemEdit"
  const val itemDelete = "ItemDelete"
  const val productReturn = "ProductReturn"
  const val favClick = "FavClick"
  const val cartClick = "CartClick"
  const val productId = "ProductId"
  const val ivMinus = "ivminus"
  const val ivPlus = "ivplus"

}
