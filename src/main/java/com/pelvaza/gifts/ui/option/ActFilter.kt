/*
 * Collects a product filter, made of chosen category tags, a star rating from 1 to 5 and a price
 * range, and hands it back to the screen that opened it. initView inflates the binding and init
 * wires the back, delete, filter, seekbar and star-row listeners. setLayout reads the lateinit
 * _binding, so it only works after initView has inflated it. Each onResume clears the shared
 * categoriesList, rebuilds TagListAdapter on that same list and fetches categories into it. Tag
 * taps arrive in onClick and fill name and id, the seekbar and star rows fill the price and rating
 * fields, and the filter button packs them all into the result intent.
 */
package com.pelvaza.gifts.ui.option

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.mohammedalaa.seekbar.OnDoubleValueSeekBarChangeListener
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.TagListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActFilterBinding
import com.pelvaza.gifts.model.CategorylistData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.ItemClick
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * Is passed to TagListAdapter as its ItemClick listener, so tag selections reach onClick below.
 */
class ActFilter : BaseActivity(), ItemClick {

    private var categoriesList = arrayListOf<CategorylistData>()
    private lateinit var _binding: ActFilterBinding
    private lateinit var tagAdapter: TagListAdapter
    private lateinit var manager: GridLayoutManager
    /**
     * Chosen star count as text, "1" to "5". It stays empty until a star row is tapped and is sent
     * as is.
     */
    var ratting = ""
    /**
     * Comma-joined names of the chosen tags, set by onClick and reset to empty on every resume.
     */
    var name = ""
    /**
     * Comma-joined ids of the chosen tags. The filter button refuses to return a result while this
     * is empty.
     */
    var id = ""
    /**
     * Price bounds start here before any drag. callCategories tests for the literal "999", so
     * changing this default means changing that check too.
     */
    var minValue = "0"
    var maxValue = "999"
    /**
     * Read once in init and appended to both price labels.
     */
    var currency = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActFilterBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        currency =
            SharePreference.getStringPref(this, SharePreference.currency_name).toString()

        // Back and delete both close the screen without calling setResult, so the caller gets no
        // filter extras.
        _binding.ivBack.setOnClickListener { finish() }
        _binding.btnDelete.setOnClickListener { finish() }
        _binding.btnFilter.setOnClickListener {
            // A category is required. Rating and price are optional and fall back to their current
            // field values.
            if (id != "") {
                val intent = Intent(this, ActSearch::class.java)
                intent.putExtra("name", name)
                intent.putExtra("id", id)
                intent.putExtra("ratting", ratting)
                intent.putExtra("minValue", minValue)
                intent.putExtra("maxValue", maxValue)
                intent.putExtra("filter", "filter")
                Log.e("IntentCall", id + ratting + minValue + maxValue)
                // The caller tells this result apart by code 500 and reads the extras by the keys
                // above. The "filter" extra marks that the result came from this screen.
                setResult(500, intent)
                finish()
            } else {
                Utils.errorAlert(this@ActFilter, resources.getString(R.string.validation_alert))
            }
        }
        manager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        _binding.doubleRangeSeekbar.setOnRangeSeekBarViewChangeListener(object :
            OnDoubleValueSeekBarChangeListener {
            // Only refreshes the labels while dragging. minValue and maxValue change only in the
            // start and stop callbacks below.
            override fun onValueChanged(
                seekBar: DoubleValueSeekBarView,
                min: Int,
                max: Int,
                fromUser: Boolean
            ) {
                Log.e("onChanged->", "Min $min : Max $max")
                _binding.tvminpricevalue.text = "$min $currency"
                _binding.tvmxnpricevalue.text = "$max $currency"

            }

            override fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int) {
                Log.e("onStart->", "Min $min : Max $max")
                _binding.tvminpricevalue.text = "$min $currency"
                _binding.tvmxnpricevalue.text = "$max $currency"
                // The stored bounds follow the thumbs at touch start and end. For example,
                // dragging to 50 and 400 leaves minValue "50" and maxValue "400" when the touch
                // stops.
                minValue = min.toString()
                maxValue = max.toString()

            }

            override fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int) {
                Log.e("onStop->", "Min $min : Max $max")
                _binding.tvminpricevalue.text = "$min $currency"
                _binding.tvmxnpricevalue.text = "$max $currency"
                minValue = min.toString()
                maxValue = max.toString()
            }
        })
        // Each star row shows the checked icon on its own image, sets the unchecked icon on the
        // other four, and stores its count in ratting, so exactly one row looks selected after a
        // tap.
        _binding.cl1star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_checked, null
                )
            )
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            // Tapping another row later overwrites this value. No listener here clears it again.
            ratting = "1"
        }
        _binding.cl2star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_unchecked, null
                )
            )
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_checked, null
                )
            )
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            ratting = "2"

        }
        _binding.cl3star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_unchecked, null
                )
            )
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_checked, null
                )
            )
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            ratting = "3"

        }
        _binding.cl4star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_unchecked, null
                )
            )
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_checked, null
                )
            )
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            ratting = "4"

        }
        _binding.cl5star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_unchecked, null
                )
            )
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_unchecked, null
                )
            )
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_checked, null
                )
            )
            ratting = "5"

        }

    }

    /**
     * Shows the progress dialog, then requests categories for this app's theme and handles each
     * NetworkResponse kind. Every branch dismisses the progress dialog, and every failure branch
     * shows an alert.
     */
    private fun callCategories() {
        Utils.showLoadingProgress(this)
        val filtermap = HashMap<String, String>()
        filtermap["theme_id"] = "" + getString(R.string.theme_id)

        lifecycleScope.launch {
            // The call runs inside lifecycleScope, so the branches below resume on the main thread
            // and can update views. The request is cancelled if the activity is destroyed.
            val response = ApiClient.getClient(this@ActFilter).getCategoryList(filtermap)

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoryData = response.body.data
                    // Status 1 fills the list, status 0 shows the first data item's message, and
                    // status 9 shows it and also opens ActWelCome. Any other status does nothing
                    // after the progress dialog is dismissed.
                    when (response.body.status) {
                        1 -> {
                            // Only the upper label and maxValue follow the server's maxPrice, and
                            // only while maxValue is the untouched "999", so a price the user
                            // dragged to survives the reload on resume. minValue keeps its value.
                            if (maxValue == "999") {
                                _binding.tvmxnpricevalue.text =
                                    response.body.maxPrice.toString() + " " + currency
                                maxValue = response.body.maxPrice.toString()
                            }

                            // Appends into the same list object the adapter was built on in
                            // onResume, so notifyDataSetChanged is enough to show the new tags.
                            // Clearing it on resume keeps a refetch from duplicating them.
                            response.body.data?.let { categoriesList.addAll(it) }
                            // The tag view is hidden when the server sends no categories, or when
                            // data is null.
                            if (categoriesList.size == 0) {
                                _binding.tagview.hide()
                            } else {
                                _binding.tagview.show()
                            }
                            tagAdapter.notifyDataSetChanged()
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActFilter, categoryData?.get(0)?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActFilter, categoryData?.get(0)?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An API error with status 9 goes through setInvalidToken. Any other status
                    // shows the server's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActFilter)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActFilter,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    // A network failure shows the string resource message rather than anything
                    // from the server.
                    Utils.errorAlert(
                        this@ActFilter,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActFilter, "Something went wrong")
                }

            }
        }
    }

    /**
     * Rebuilds both the layout manager and the adapter each time it is called. The old adapter,
     * and any tags selected in it, are dropped.
     */
    private fun tagListAdapter(categoriesList: ArrayList<CategorylistData>) {
        // A row-direction FlexboxLayoutManager lays the tags out left to right from the start
        // edge, so tags of different widths sit next to each other instead of in fixed columns.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        _binding.tagview.layoutManager = layoutManager


        // The adapter keeps the list reference and this activity as its listener. Later changes to
        // categoriesList and later tag clicks therefore both go through this instance.
        tagAdapter = TagListAdapter(this, categoriesList, this)
        _binding.tagview.adapter = tagAdapter
    }


    /**
     * This runs on every resume, so the categories are refetched each time the screen returns. The
     * order matters: clear the list, rebuild the adapter on it, then fetch. The new adapter shows
     * no tag chosen, so the chosen names and ids start empty again too.
     */
    override fun onResume() {
        super.onResume()
        categoriesList.clear()
        tagListAdapter(categoriesList)
        name = ""
        id = ""
        callCategories()
    }

    /**
     * The adapter passes the full selected name and id lists on each click. Each loop pass writes
     * the same value, so the result is the list joined with ", " without brackets, e.g. ids ["12",
     * "7"] become "12, 7". On an empty list the loops do not run, and both stay empty.
     */
    override fun onClick(click: String, name: ArrayList<String>, id: ArrayList<String>) {
        // Only the "Click" event updates the selection. Any other click string leaves name and id
        // as they were.
        if (click == "Click") {
            this@ActFilter.name = ""
            this@ActFilter.id = ""
            // The count-down index is not used inside the loop. The loop only makes the assignment
            // happen when the list is non-empty.
            for (i in name.size downTo 1) {
                this@ActFilter.name =
                    name.toString().replace("[", "").replace("]", "")
                Log.e("THISNAME", this@ActFilter.name)
            }
            for (i in id.size downTo 1) {
                this@ActFilter.id = id.toString().replace("[", "").replace("]", "")
                Log.e("THISNAME", this@ActFilter.id)
            }
        }
    }
}
