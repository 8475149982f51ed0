/*
 * Loads categories from one endpoint and switches a single RecyclerView between two modes.
 * onResume calls callCategories with no category, which refills categoriesList, redraws the tiles
 * and notifies allCategoryAdapter. A tap on a listed category calls callCategories with that item,
 * which refills subCategoriesList and then calls showSubCategories to swap the adapter and layout
 * manager. Both adapters keep the list instances given at construction, so the lists are only
 * cleared and refilled. mainCategory is the shared state that lets a subcategory tap report its
 * parent.
 */
package com.pelvaza.gifts.ui.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.AllCategoryAdapter
import com.pelvaza.gifts.adapter.CategorysProductAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseFragment
import com.pelvaza.gifts.databinding.FragCategoriesBinding
import com.pelvaza.gifts.model.HomeCategoriesItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActCategoryProduct
import com.pelvaza.gifts.ui.activity.ActMenuCatProduct
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.ui.option.ActSearch
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * The categories tab. Its main layout shows the first five main categories as tiles (a tap opens
 * the category's products) above the list of all of them; a tap on a listed category shows its
 * subcategories in the list's place, each opening its own products. Back, or reselecting the tab,
 * returns to the main layout (showLayout).
 */
class FragCategories : BaseFragment<FragCategoriesBinding>() {
    /**
     * Assigned in getBinding and read from init onward, so getBinding must run before initView.
     */
    private lateinit var _binding: FragCategoriesBinding
    /**
     * These adapters hold the same ArrayList instances as categoriesList and subCategoriesList, so
     * replacing a list object instead of refilling it would leave the adapter showing stale rows.
     */
    private lateinit var allCategoryAdapter: AllCategoryAdapter
    private lateinit var subCategoryAdapter: CategorysProductAdapter
    /**
     * Filled only from a response with no category, so its indices match the tiles and the main
     * list rows.
     */
    private var categoriesList = ArrayList<HomeCategoriesItem>()
    private var subCategoriesList = ArrayList<HomeCategoriesItem>()

    /** The main category whose subcategories are shown; null on the main layout. */
    private var mainCategory: HomeCategoriesItem? = null

    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragCategoriesBinding {
        _binding = FragCategoriesBinding.inflate(layoutInflater)
        return _binding
    }

    private fun init() {
        _binding.ivBack.setOnClickListener { showLayout() }
        _binding.ivFilter.setOnClickListener { openActivity(ActSearch::class.java) }
        _binding.clcart.setOnClickListener { openActivity(ActShoppingCart::class.java) }
        // Each tile reads categoriesList at its own index when tapped, not when wired, so it opens
        // whatever category setTiles last drew there.
        val tiles = listOf(_binding.clCat1, _binding.clCat2, _binding.clCat3, _binding.clCat4, _binding.clCat5)
        tiles.forEachIndexed { i, tile ->
            tile.setOnClickListener {
                val intent = Intent(requireActivity(), ActCategoryProduct::class.java)
                intent.putExtra("maincategory_id", categoriesList[i].id.toString())
                startActivity(intent)
            }
        }
        // The subcategories are fetched first, and the layout switches only when they arrive with
        // status 1, so a failed request leaves the main layout in place.
        allCategoryAdapter = AllCategoryAdapter(requireActivity(), categoriesList) { position, type ->
            if (type == Constants.itemClick) {
                callCategories(categoriesList[position])
            }
        }
        subCategoryAdapter = CategorysProductAdapter(requireActivity(), subCategoriesList) { position, type ->
            if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActMenuCatProduct::class.java)
                // mainCategory was set by showSubCategories for the grid now on screen, so main_id
                // names the parent of the tapped subcategory.
                intent.putExtra("main_id", mainCategory?.id.toString())
                intent.putExtra("sub_id", subCategoriesList[position].id.toString())
                intent.putExtra("name", subCategoriesList[position].name.toString())
                startActivity(intent)
            }
        }
        // The list takes its full height and scrolls with the outer scroll view.
        _binding.rvAllCategories.isNestedScrollingEnabled = false
        // Starts on the main layout with empty lists; onResume fills them.
        showLayout()
    }

    /** The main layout: the tiles above the list of all main categories, scrolled to the top. */
    fun showLayout() {
        mainCategory = null
        _binding.ivBack.hide()
        _binding.clRound.show()
        _binding.tvCardProductdesc.show()
        _binding.tvCategories.text = getString(R.string.categories)
        // Each switch installs a new layout manager: a single column here, a two-column grid in
        // showSubCategories.
        _binding.rvAllCategories.layoutManager = LinearLayoutManager(requireActivity())
        _binding.rvAllCategories.adapter = allCategoryAdapter
        _binding.scrollView.scrollTo(0, 0)
    }

    private fun showSubCategories(category: HomeCategoriesItem) {
        mainCategory = category
        _binding.ivBack.show()
        _binding.clRound.hide()
        _binding.tvCardProductdesc.hide()
        _binding.tvCategories.text = category.name.toString()
        // A vertical two-column grid; for example, five subcategories fill three rows, with one
        // cell empty in the last.
        _binding.rvAllCategories.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        _binding.rvAllCategories.adapter = subCategoryAdapter
        _binding.scrollView.scrollTo(0, 0)
    }

    /** Up to five tiles, one for each of the first main categories; the others are hidden. */
    private fun setTiles() {
        val tiles = listOf(_binding.clCat1, _binding.clCat2, _binding.clCat3, _binding.clCat4, _binding.clCat5)
        val images = listOf(_binding.ivCat1, _binding.ivCat2, _binding.ivCat3, _binding.ivCat4, _binding.ivCat5)
        val names = listOf(_binding.tvCat1, _binding.tvCat2, _binding.tvCat3, _binding.tvCat4, _binding.tvCat5)
        // Loops over the five tiles rather than over the list, so tiles left from a longer earlier
        // list are hidden: seven categories show all five tiles, two categories show the first two
        // and hide the rest.
        for (i in tiles.indices) {
            if (i < categoriesList.size) {
                tiles[i].show()
                names[i].text = categoriesList[i].name.toString()
                // The stored image path is appended to the image base URL before Glide loads it.
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + categoriesList[i].image).into(images[i])
            } else {
                tiles[i].hide()
            }
        }
    }

    /**
     * home-categoty sends every category on page 1: the main categories, or with [category] that
     * category's subcategories, which then replace the main layout.
     */
    private fun callCategories(category: HomeCategoriesItem?) {
        Utils.showLoadingProgress(requireActivity())
        val categorieshashmap: HashMap<String, String> = HashMap()
        if (category != null) {
            categorieshashmap["maincategory_id"] = category.id.toString()
        }
        categorieshashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).setHomeCategorys("1", categorieshashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The same null test as the request decides which list takes the
                            // response, so a main-category reply never overwrites the
                            // subcategories.
                            if (category == null) {
                                categoriesList.clear()
                                categoriesResponse?.data?.let { categoriesList.addAll(it) }
                                setTiles()
                                allCategoryAdapter.notifyDataSetChanged()
                            } else {
                                subCategoriesList.clear()
                                categoriesResponse?.data?.let { subCategoriesList.addAll(it) }
                                subCategoryAdapter.notifyDataSetChanged()
                                // The adapter is refreshed before showSubCategories attaches it,
                                // so the grid shows the new items at once.
                                showSubCategories(category)
                            }
                        }
                        0 -> Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                        9 -> {
                            Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error status of 9 goes to Utils.setInvalidToken; every other status shows
                    // the server's message.
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /** Each resume reloads the main categories and the cart badge. */
    override fun onResume() {
        super.onResume()
        // The badge shows whatever cart count the prefs hold when this tab resumes.
        _binding.tvCount.text = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.cartCount
        ).toString()
        // This also runs while subcategories are on screen; it refreshes categoriesList and the
        // tiles but keeps the subcategory grid, since only a non-null category switches layouts.
        callCategories(null)
    }
}
