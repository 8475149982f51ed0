// Replacement for the willy ScaleRatingBar library's ScaleRatingBar: a row of numStars stars,
// filled up to rating (fractions fill part of a star).
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val defaultStarSize = 20 * density
    private val spacing = 4 * density
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB300.toInt() }
    private val star = Path()
    private var starSize = defaultStarSize

    /**
     * Only android:numStars and android:rating are read from the layout. The library's own srb_
     * attributes (star sizes, drawables, step size and the like) have no effect in this stub.
     * Unlike the library, which lets the user change the rating by touch unless it is set as an
     * indicator, this stub has no touch handling and cannot be rated by the user.
     */
    var numStars: Int = attrs?.getAttributeIntValue(ANDROID_NS, "numStars", 5) ?: 5
        set(value) {
            field = value.coerceAtLeast(1)
            rating = rating
            requestLayout()
            invalidate()
        }

    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, numStars.toFloat())
            invalidate()
        }

    init {
        rating = attrs?.getAttributeFloatValue(ANDROID_NS, "rating", 0f) ?: 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = paddingLeft + paddingRight + numStars * defaultStarSize + (numStars - 1) * spacing
        val wantedHeight = paddingTop + paddingBottom + defaultStarSize
        setMeasuredDimension(
            resolveSize(ceil(wantedWidth).toInt(), widthMeasureSpec),
            resolveSize(ceil(wantedHeight).toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val byWidth = (w - paddingLeft - paddingRight - (numStars - 1) * spacing) / numStars
        val byHeight = (h - paddingTop - paddingBottom).toFloat()
        starSize = min(byWidth, byHeight).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (starSize <= 0f) return
        buildStar(starSize)
        val top = paddingTop + (height - paddingTop - paddingBottom - starSize) / 2
        for (i in 0 until numStars) {
            val left = paddingLeft + i * (starSize + spacing)
            canvas.save()
            canvas.translate(left, top)
            canvas.drawPath(star, emptyPaint)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.clipRect(0f, 0f, starSize * fill, starSize)
                canvas.drawPath(star, filledPaint)
            }
            canvas.restore()
        }
    }

    /** A five-pointed star filling a square of [size], top point up. */
    private fun buildStar(size: Float) {
        star.reset()
        val centre = size / 2
        val outer = size / 2
        val inner = outer * 0.4f
        for (point in 0 until 10) {
            val radius = if (point % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = centre + (radius * cos(angle)).toFloat()
            val y = centre + (radius * sin(angle)).toFloat() + size * 0.05f
            if (point == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
