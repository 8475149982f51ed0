/*
 * Lists product reviews, each with the reviewer's photo, title, text, name and a star rating. The
 * view holder binds one ProductReview at a time and builds the photo address from a prefix string
 * kept in shared preferences under the key PaymentUrl.
 */
package com.pelvaza.gifts.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.gifts.databinding.CellRattingBinding
import com.pelvaza.gifts.model.ProductReview
import com.pelvaza.gifts.utils.SharePreference

class RattingAdapter(
    var context: Activity,
    private val rattingList: ArrayList<ProductReview>,
    private val onItemClick: ((id: String, name: String) -> Unit)

) : RecyclerView.Adapter<RattingAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellRattingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(data: ProductReview) {

            // The prefix is read from preferences on every bind, and the user image path is
            // appended to it as plain text.
            val profile=SharePreference.getStringPref(itemView.context,"PaymentUrl")
            Log.e("imageurl",profile+data.userImage.toString())
            Glide.with(itemView.context)
                .load(profile+data.userImage.toString())
                .into(binding.ivProfile)

            binding.tvReviewTitle.text = data.title.toString()
            binding.tvReviewDescription.text = data.review.toString()
            binding.tvClientName.text = data.userName.toString()
            // The label shows the rating as a decimal, for example a rating of 4 becomes 4.0; the
            // bar below falls back to zero stars when the rating is missing.
            binding.tvUserRatting.text = data.rating?.toFloat().toString()
            binding.ivratting.rating = data.rating?.toFloat() ?: 0F
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellRattingBinding.inflate(LayoutInflater.from(parent.context), parent,  false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data =rattingList[position]
        holder.bindItems(data)
    }

    override fun getItemCount(): Int {
        return rattingList.size
    }

    private fun onFilterClick(id: String, name: String) {
        onItemClick.invoke(id, name)
    }
}
