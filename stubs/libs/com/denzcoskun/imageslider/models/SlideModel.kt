// Replacement for the denzcoskun ImageSlider library's SlideModel: one slide, shown from its image URL.
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String? = null)
