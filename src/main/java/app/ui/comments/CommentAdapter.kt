/*
 * Shows comments through the cell_comment data-binding layout, with a star rating bar in each row.
 * setComments is the entry point: page 1 replaces the whole list, later pages append, and the same
 * call stores the language words and text direction that binding reads. Each bind pushes the
 * comment and the words into the binding and sets the rating bar's value, side and visibility.
 */
package app.ui.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentBaseBinding
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Comment

class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val comments = arrayListOf<Comment>()
    var languageWords: LanguageWords? = null
    /**
     * A null value is treated like false when binding, so the stars are aligned to the left.
     */
    var isRtl: Boolean? = true


    fun setComments(
        newList: ArrayList<Comment>,
        currentPage: Int,
        words: LanguageWords?,
        rtl: Boolean?
    ) {
        isRtl = rtl
        languageWords = words
        if (currentPage == 1) {
            comments.clear()
            comments.addAll(newList)
            notifyDataSetChanged()
        } else {
            val previousSize = comments.size
            comments.addAll(newList)
            // Only the new rows are announced, so 20 existing comments plus 20 new ones inserts
            // positions 20 to 39. Rows already on screen are not rebound and keep the words set
            // earlier.
            notifyItemRangeInserted(previousSize, newList.size)
        }
    }

    override fun getItemCount() = comments.size

    override fun getItemId(position: Int) =
        comments[position].id.hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cell_comment,
            parent,
            false,
            null
        ) as CommentBaseBinding
        return CommentViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentHolder = holder as CommentViewHolder
        val comment = comments[position]
        commentHolder.binding.setComment(comment)
        commentHolder.binding.setWords(languageWords)
        commentHolder.binding.ratingBar.run {
            // A missing rating shows as zero stars.
            rating = (comment.rating?:0).toFloat()
            gravity = if (isRtl == true) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left
            visibility = if (comment.showRatingContainer()) View.INVISIBLE else View.VISIBLE
        }
    }

    class CommentViewHolder(val binding: CommentBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
