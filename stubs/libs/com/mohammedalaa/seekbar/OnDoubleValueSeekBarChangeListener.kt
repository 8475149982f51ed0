// Replacement for the mohammedalaa DoubleValueSeekBar library's listener: hears the two thumbs
// of a DoubleValueSeekBarView being moved.
package com.mohammedalaa.seekbar

interface OnDoubleValueSeekBarChangeListener {
    fun onValueChanged(seekBar: DoubleValueSeekBarView, min: Int, max: Int, fromUser: Boolean)

    fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int)

    fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int)
}
