/*
 * Declares the app's HTTP API as a Retrofit interface, where each method maps to one POST endpoint
 * and Retrofit generates the implementation at runtime. Each path is relative, so Retrofit
 * resolves it against the base URL of the instance that created the interface. Most methods send a
 * string map as the request body. A few send a typed model or multipart form parts instead, and
 * listing calls also add a page query parameter. Every method is a suspend function returning
 * NetworkResponse typed with a response model and SingleResponse, so callers must invoke them from
 * a coroutine and unpack that wrapper.
 */
package com.pelvaza.gifts.api

import com.pelvaza.gifts.model.AddAddressModel
import com.pelvaza.gifts.model.AddToCartModel
import com.pelvaza.gifts.model.AddressListModel
import com.pelvaza.gifts.model.BaseUrlResponse
import com.pelvaza.gifts.model.BestSellersModel
import com.pelvaza.gifts.model.CartListModel
import com.pelvaza.gifts.model.CategoryListModel
import com.pelvaza.gifts.model.CategoryModel
import com.pelvaza.gifts.model.CityListModel
import com.pelvaza.gifts.model.CommonModel
import com.pelvaza.gifts.model.ConfirmModel
import com.pelvaza.gifts.model.ConfirmOrderModel
import com.pelvaza.gifts.model.CountryModel
import com.pelvaza.gifts.model.CouponModel
import com.pelvaza.gifts.model.DeliveryModel
import com.pelvaza.gifts.model.EditProfileModel
import com.pelvaza.gifts.model.EditProfileUpdateModel
import com.pelvaza.gifts.model.FargotPasswordSendOtpModel
import com.pelvaza.gifts.model.FeaturedProductsSubModel
import com.pelvaza.gifts.model.GuestRequest
import com.pelvaza.gifts.model.HomeCategoriesModel
import com.pelvaza.gifts.model.LandingPageModel
import com.pelvaza.gifts.model.LoginModel
import com.pelvaza.gifts.model.LoyalityModel
import com.pelvaza.gifts.model.MenulistModel
import com.pelvaza.gifts.model.OrderDetailsModel
import com.pelvaza.gifts.model.OrderHistoryListModel
import com.pelvaza.gifts.model.OrderModel
import com.pelvaza.gifts.model.PaymentSheetModel
import com.pelvaza.gifts.model.ProductBannerModel
import com.pelvaza.gifts.model.ProductDetailResponse
import com.pelvaza.gifts.model.PyamentListModel
import com.pelvaza.gifts.model.RegisterModel
import com.pelvaza.gifts.model.RelatedProductModel
import com.pelvaza.gifts.model.ReturnOrderModel
import com.pelvaza.gifts.model.SingleResponse
import com.pelvaza.gifts.model.StateListModel
import com.pelvaza.gifts.model.TaxGuestResponse
import com.pelvaza.gifts.model.VariantStockResponse
import com.pelvaza.gifts.model.WishListListModel
import com.pelvaza.gifts.remote.NetworkResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Holds no state: an instance comes from Retrofit's create call, and every method call builds a
 * fresh request. Because no path starts with a slash, each is appended to the base URL's path. For
 * example, a base of .../v1/ with "login" resolves to .../v1/login.
 */
interface ApiInterface {
    /**
     * The map is written as the request body by the converter configured on Retrofit. Which keys
     * it must hold is decided by the calling code, not by this interface.
     */
    @POST("register")
    suspend fun setRegistration(@Body map: HashMap<String, String>): NetworkResponse<RegisterModel, SingleResponse>

    @POST("login")
    suspend fun getLogin(
        @Body map: HashMap<String, String>,
    ): NetworkResponse<LoginModel, SingleResponse>

    /**
     * The three password-reset calls share FargotPasswordSendOtpModel as their response type, so a
     * change to that model affects all three. The first two accept nullable keys and values, while
     * the save call takes only non-null strings.
     */
    @POST("fargot-password-send-otp")
    suspend fun setforgotpasswordsendotp(@Body map: HashMap<String?, String?>): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("fargot-password-verify-otp")
    suspend fun setforgotpasswordverifyotp(@Body map: HashMap<String?, String?>): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("fargot-password-save")
    suspend fun setforgotpasswordsave(@Body map: HashMap<String, String>): NetworkResponse<FargotPasswordSendOtpModel, SingleResponse>

    @POST("category-list")
    suspend fun getCategoryList(
        @Body map: HashMap<String, String>
        ): NetworkResponse<CategoryListModel, SingleResponse>

    @POST("category")
    suspend fun setcategory(@Body map: HashMap<String, String>): NetworkResponse<CategoryModel, SingleResponse>

    @POST("landingpage")
    suspend fun setLandingPage(@Body map: HashMap<String, String>): NetworkResponse<LandingPageModel, SingleResponse>

    /**
     * Guest and signed-in variants such as this pair differ here only in path and return the same
     * BestSellersModel, so the caller decides which one to use. The page string goes into the URL
     * while the map stays in the body; for example, page "3" requests bestseller-guest?page=3.
     */
    @POST("bestseller-guest")
    suspend fun setBestSellerGuest(@Query("page") page: String, @Body map: HashMap<String, String>): NetworkResponse<BestSellersModel, SingleResponse>

    @POST("bestseller")
    suspend fun setBestSeller(@Query("page") page: String, @Body map: HashMap<String, String>): NetworkResponse<BestSellersModel, SingleResponse>

    @POST("change-password")
    suspend fun setChangePassword(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    /**
     * Uses SingleResponse for both type arguments of NetworkResponse, so a successful logout is
     * read with the same model as the error side.
     */
    @POST("logout")
    suspend fun setLogout(@Body map: HashMap<String, String>): NetworkResponse<SingleResponse, SingleResponse>

    /**
     * Keys and values are nullable here, as in the city and country lists, so callers can pass
     * entries they have not filled. How null entries appear in the body depends on the converter,
     * not on this interface.
     */
    @POST("state-list")
    suspend fun setStateList(
        @Body map: HashMap<String?, String?>
    ): NetworkResponse<StateListModel, SingleResponse>

    @POST("product_banner")
    suspend fun productBanner(
        @Body map: HashMap<String, String>
    ): NetworkResponse<ProductBannerModel, SingleResponse>

    @POST("city-list")
    suspend fun setCityList(
        @Body map: HashMap<String?, String?>
    ): NetworkResponse<CityListModel, SingleResponse>

    @POST("country-list")
    suspend fun setCountryList(
        @Body map: HashMap<String?, String?>
    ): NetworkResponse<CountryModel, SingleResponse>

    /**
     * Path strings must match the server routes character for character. Changing the spelling of
     * this or any other path sends the request to a different route.
     */
    @POST("home-categoty")
    suspend fun setHomeCategorys(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<HomeCategoriesModel, SingleResponse>

    /**
     * The guest and signed-in category-product and search calls all return
     * FeaturedProductsSubModel, so code that reads product lists can handle all four results the
     * same way. Each also takes the page as a query string.
     */
    @POST("categorys-product-guest")
    suspend fun setCategorysProductGuest(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("categorys-product")
    suspend fun setCategorysProduct(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("search-guest")
    suspend fun searchListGuest(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("search")
    suspend fun searchList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<FeaturedProductsSubModel, SingleResponse>

    @POST("profile-update")
    suspend fun setProfileUpdate(@Body map: HashMap<String, String>): NetworkResponse<EditProfileModel, SingleResponse>

    /**
     * Sends a multipart form in which theme_id and user_id are named by their annotations. The
     * image part has no name in its annotation because Retrofit requires a MultipartBody.Part to
     * carry its own name. When profileimage is null, Retrofit leaves that part out of the form.
     */
    @Multipart
    @POST("update-user-image")
    suspend fun setUpdateUserImage(
        @Part("theme_id") themeId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part profileimage: MultipartBody.Part?
    ): NetworkResponse<EditProfileUpdateModel, SingleResponse>

    /**
     * The guest and signed-in product-detail calls share ProductDetailResponse, and the
     * related-product pair shares RelatedProductModel in the same way.
     */
    @POST("product-detail-guest")
    suspend fun productDetailGuest(@Body map: HashMap<String, String>): NetworkResponse<ProductDetailResponse, SingleResponse>

    @POST("product-detail")
    suspend fun productDetail(@Body map: HashMap<String, String>): NetworkResponse<ProductDetailResponse, SingleResponse>

    @POST("releted-product-guest")
    suspend fun relatedProductGuest(@Body map: HashMap<String, String>): NetworkResponse<RelatedProductModel, SingleResponse>

    @POST("releted-product")
    suspend fun relatedProduct(@Body map: HashMap<String, String>): NetworkResponse<RelatedProductModel, SingleResponse>

    @POST("wishlist")
    suspend fun setWishlist(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("notify_user")
    suspend fun notifyUser(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("wishlist-list")
    suspend fun getwishliast(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<WishListListModel, SingleResponse>

    /**
     * The cart calls return three different models: AddToCartModel for adding, CartListModel for
     * listing, and CouponModel for cart-check. CouponModel is the same type that apply-coupon
     * returns.
     */
    @POST("addtocart")
    suspend fun addtocart(@Body map: HashMap<String, String>): NetworkResponse<AddToCartModel, SingleResponse>

    @POST("cart-list")
    suspend fun cartList(@Body map: HashMap<String, String>): NetworkResponse<CartListModel, SingleResponse>

    @POST("cart-check")
    suspend fun cartcheck(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CouponModel, SingleResponse>

    @POST("cart-qty")
    suspend fun cartQty(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("apply-coupon")
    suspend fun applyCoupon(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CouponModel, SingleResponse>

    /**
     * confirmOrder and placeOrder take the same ConfirmModel body but return different models,
     * ConfirmOrderModel and OrderModel. Any field added to ConfirmModel is therefore sent to both
     * endpoints.
     */
    @POST("confirm-order")
    suspend fun confirmOrder(
        @Body confirmModel: ConfirmModel,
    ): NetworkResponse<ConfirmOrderModel, SingleResponse>

    @POST("place-order")
    suspend fun placeOrder(
        @Body confirmModel: ConfirmModel,
    ): NetworkResponse<OrderModel, SingleResponse>

    /**
     * The guest order path takes a GuestRequest body instead of ConfirmModel, yet it returns the
     * same OrderModel as placeOrder.
     */
    @POST("place-order-guest")
    suspend fun guestPlaceOrder(
        @Body requestData: GuestRequest,
    ): NetworkResponse<OrderModel, SingleResponse>

    /**
     * The order history and return-order lists are paged through the page query parameter. They
     * return OrderHistoryListModel and ReturnOrderModel respectively.
     */
    @POST("order-list")
    suspend fun getOrderList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<OrderHistoryListModel, SingleResponse>

    @POST("order-detail")
    suspend fun getOrderDetail(
        @Body map: HashMap<String, String>
    ): NetworkResponse<OrderDetailsModel, SingleResponse>

    @POST("return-order-list")
    suspend fun getReturnOrderList(
        @Query("page") page: String,
        @Body map: HashMap<String, String>
    ): NetworkResponse<ReturnOrderModel, SingleResponse>

    @POST("product-return")
    suspend fun orderProductReturn(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("order-status-change")
    suspend fun orderStatusChanges(
        @Body map: HashMap<String, String>
    ): NetworkResponse<CommonModel, SingleResponse>

    @POST("product-rating")
    suspend fun productRating(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    /**
     * Adding and updating an address accept nullable map entries, while deleting requires non-null
     * ones. All three return AddAddressModel, so their results can be read the same way.
     */
    @POST("add-address")
    suspend fun addAddress(@Body map: HashMap<String?, String?>): NetworkResponse<AddAddressModel, SingleResponse>

    /**
     * Address listing is the only address call with a page query parameter; it returns
     * AddressListModel.
     */
    @POST("address-list")
    suspend fun addressList(@Query("page") page: String,@Body map: HashMap<String, String>): NetworkResponse<AddressListModel, SingleResponse>

    @POST("update-address")
    suspend fun updateAddress(@Body map: HashMap<String?, String?>): NetworkResponse<AddAddressModel, SingleResponse>

    @POST("delete-address")
    suspend fun deleteAddress(@Body map: HashMap<String, String>): NetworkResponse<AddAddressModel, SingleResponse>

    @POST("delivery-list")
    suspend fun deliveryList(@Body map: HashMap<String, String>): NetworkResponse<DeliveryModel, SingleResponse>

    @POST("loyality-program-json")
    suspend fun loyalityProgramJson(@Body map: HashMap<String, String>): NetworkResponse<LoyalityModel, SingleResponse>

    @POST("loyality-reward")
    suspend fun loyalityReward(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("navigation")
    suspend fun navigation(@Body map: HashMap<String, String>): NetworkResponse<MenulistModel, SingleResponse>

    @POST("extra-url")
    suspend fun extraUrl(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("currency")
    suspend fun setcurrency(@Body map: HashMap<String, String>): NetworkResponse<CommonModel, SingleResponse>

    @POST("tax-guest")
    suspend fun taxGuest(@Body map: HashMap<String, String>): NetworkResponse<TaxGuestResponse, SingleResponse>

    /**
     * Posts to the route named "api" under the current base URL and returns a BaseUrlResponse.
     * Like every other method here, it depends on the base URL already set on the Retrofit
     * instance.
     */
    @POST("api")
    suspend fun baseUrl(@Body map: HashMap<String, String>): NetworkResponse<BaseUrlResponse, SingleResponse>

    @POST("payment-list")
    suspend fun paymentList(@Body map: HashMap<String, String>): NetworkResponse<PyamentListModel, SingleResponse>

    /**
     * payment-list returns PyamentListModel, and payment-sheet returns PaymentSheetModel. Both
     * take a plain string map body.
     */
    @POST("payment-sheet")
    suspend fun paymentSheet(@Body map: HashMap<String, String>): NetworkResponse<PaymentSheetModel, SingleResponse>

    /**
     * Posts the map to check-variant-stock and returns a VariantStockResponse. The keys that
     * identify the variant are supplied by the caller.
     */
    @POST("check-variant-stock")
    suspend fun variantStock(@Body map: HashMap<String, String>): NetworkResponse<VariantStockResponse, SingleResponse>
}
