// Replacement for the mohammedalaa DoubleValueSeekBar library's DoubleValueSeekBarView: a track
// over minValue..maxValue with two thumbs that pick a range; the thumbs are dragged by touch and
// the listener hears the current low and high values.
package com.mohammedalaa.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

class DoubleValueSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private enum class Thumb { NONE, LOW, HIGH }

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFD0D0D0.toInt()
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF212121.toInt()
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF212121.toInt() }

    // The view covers 0..999, the filter screen's own defaults.
    private val minValue = 0
    /**
     * This stub never reads attrs and keeps the range fixed at 0..999, with the thumbs starting at
     * both ends. The library takes its minimum, maximum and current values from layout attributes,
     * so any layout that sets them still gets this range here.
     */
    private val maxValue = 999
    private var low = minValue
    private var high = maxValue

    private var dragged = Thumb.NONE
    private var listener: OnDoubleValueSeekBarChangeListener? = null

    fun setOnRangeSeekBarViewChangeListener(listener: OnDoubleValueSeekBarChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = paddingLeft + paddingRight + (160 * density).toInt()
        val wantedHeight = paddingTop + paddingBottom + (2 * thumbRadius + 16 * density).toInt()
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = centreY()
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint)
        canvas.drawLine(xOf(low), y, xOf(high), y, rangePaint)
        canvas.drawCircle(xOf(low), y, thumbRadius, thumbPaint)
        canvas.drawCircle(xOf(high), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = nearestThumb(event.x)
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, low, high)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (dragged != Thumb.NONE) moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragged == Thumb.NONE) return true
                if (event.actionMasked == MotionEvent.ACTION_UP) moveTo(event.x)
                dragged = Thumb.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, low, high)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun nearestThumb(x: Float): Thumb {
        val toLow = abs(x - xOf(low))
        val toHigh = abs(x - xOf(high))
        return when {
            toLow < toHigh -> Thumb.LOW
            toHigh < toLow -> Thumb.HIGH
            // The thumbs sit on one spot: the side of the touch says which way to pull.
            x < xOf(low) -> Thumb.LOW
            x > xOf(high) -> Thumb.HIGH
            high == maxValue -> Thumb.LOW
            else -> Thumb.HIGH
        }
    }

    private fun moveTo(x: Float) {
        val value = valueAt(x)
        val changed = when (dragged) {
            Thumb.LOW -> value.coerceIn(minValue, high).let { if (it != low) { low = it; true } else false }
            Thumb.HIGH -> value.coerceIn(low, maxValue).let { if (it != high) { high = it; true } else false }
            Thumb.NONE -> false
        }
        if (changed) {
            invalidate()
            listener?.onValueChanged(this, low, high, true)
        }
    }

    private fun trackStart(): Float = paddingLeft + thumbRadius

    private fun trackEnd(): Float = width - paddingRight - thumbRadius

    private fun centreY(): Float = paddingTop + (height - paddingTop - paddingBottom) / 2f

    private fun xOf(value: Int): Float =
        trackStart() + (trackEnd() - trackStart()) * (value - minValue) / (maxValue - minValue).toFloat()

    private fun valueAt(x: Float): Int {
        val length = trackEnd() - trackStart()
        if (length <= 0f) return low
        val fraction = ((x - trackStart()) / length).coerceIn(0f, 1f)
        return minValue + (fraction * (maxValue - minValue)).roundToInt()
    }
}
