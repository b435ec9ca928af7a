/*
 * An avatar view that inflates a layout holding an image and an initials placeholder, and clips
 * itself to a rounded rectangle. When a preset size is chosen, it measures itself as a fixed
 * square. Assigning a Load state shows the uppercased initials. If a URL is given, it also starts
 * a Glide request into the image, and the request's listener hides the placeholder once the image
 * is ready; a null URL clears the image. Size, text size, corner radius, text color and
 * placeholder background come from the SquireAvatarView styled attributes, with AvatarDefaults
 * supplying fallbacks.
 */
package com.privovik.squireui.images

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import avatar.AvatarDefaults
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2
import imageloading.LoadListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.util.Locale

/**
 * A wrapper around a glide powered ImageView. There are two distinct types of states for the view.
 *
 * 'Empty' - Deliver an uninitialized view. Nothing will be published until a 'Load' state is
 * provided
 *
 * 'Load' - Will provide the initials and url for an avatar.
 */
class SquireAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    val requestManager: RequestManager = Glide.with(this)

    val image: ImageView
    val placeholder: TextView
    val size: AvatarSize?

    var state: AvatarState = AvatarState.Empty.EMPTY
        set(value) {
            // Skips a repeat only when the image is already showing. While the placeholder is
            // still visible, the same Load is applied again and the request is re-issued. Load
            // compares by initials and url; Empty compares by identity.
            if (value == field && placeholder.visibility != View.VISIBLE) {
                return
            }

            field = value
            // An Empty state changes no child views; only the stored state is replaced.
            when(value) {
                is AvatarState.Empty -> {

                }
                is AvatarState.Load -> {
                    placeholder.visibility = View.VISIBLE
                    placeholder.text = value.initials.uppercase(Locale.getDefault())

                    if (value.url != null) {
                        requestManager.load(value.url).addListener(loadListener).transform(CenterCrop()).into(image)
                    } else {
                        // Clearing cancels any earlier request on the image, so a late result for
                        // a previous URL cannot hide the new initials.
                        requestManager.clear(image)
                    }
                }
            }
        }

    sealed class AvatarState {
        data class Load(
            val initials: String,
            val url: String?
        ): AvatarState()

        class Empty: AvatarState() {
            companion object {
                val EMPTY = Empty()
            }
        }
    }

    /**
     * One listener instance is reused by every request. Both callbacks end by hiding the
     * placeholder.
     */
    val loadListener = object: LoadListener {
        override fun onImageReady(): Boolean {
            placeholder.visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onImageReady()
            return false
        }
    }

    /**
     * Sizes available by default, selected through the view's styled attributes.
     */
    enum class AvatarSize(
        val value: Int,
        @DimenRes val sizeRes: Int,
        @DimenRes val textSizeRes: Int,
        @DimenRes val cornerRadiusRes: Int
    ) {
        NORMAL(
            value = 0,
            sizeRes = R.dimen.avatar_normal_size,
            textSizeRes = R.dimen.avatar_normal_text_size,
            cornerRadiusRes = R.dimen.avatar_normal_corner_radius
        ),
        SMALL(
            value = 1,
            sizeRes = R.dimen.avatar_small_size,
            textSizeRes = R.dimen.avatar_small_text_size,
            cornerRadiusRes = R.dimen.avatar_small_corner_radius
        ),
        TINY(
            value = 2,
            sizeRes = R.dimen.avatar_tiny_size,
            textSizeRes = R.dimen.avatar_tiny_text_size,
            cornerRadiusRes = R.dimen.avatar_tiny_corner_radius
        ),
        BIG(
            value = 3,
            sizeRes = R.dimen.avatar_big_size,
            textSizeRes = R.dimen.avatar_big_text_size,
            cornerRadiusRes = R.dimen.avatar_big_corner_radius
        );

        companion object {
            /**
             * Returns null for any number outside 0 to 3, which leaves the view measuring
             * normally.
             */
            fun fromInt(value: Int): AvatarSize? = values().firstOrNull { it.value == value }
        }
    }

    init {
        View.inflate(context, R.layout.view_avatar_squire, this)
        image = findViewById(com.stripe.android.R.id.image)
        placeholder = findViewById(R.id.placeholder)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquireAvatarView)
        try {
            // Attribute 4 selects the preset; when it is absent, the default size's value is used.
            size = AvatarSize.fromInt(
                typedArray.getInt(
                    4,
                    AvatarDefaults.size.value
                )
            )

            val textSizeDefault = h_2.e(AvatarDefaults.size.textSizeRes, this)
            // The preset's textSizeRes wins. Attribute 3 is read only when size is null, for
            // example when attribute 4 is set to 9.
            placeholder.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (size?.textSizeRes?.let { h_2.e(it, this) } ?: typedArray.getDimensionPixelSize(3, textSizeDefault)).toFloat()
            )

            var cornerRadius = h_2.e(AvatarDefaults.size.cornerRadiusRes, this)
            // Same precedence as the text size: the preset's cornerRadiusRes first, then attribute
            // 1 only when size is null.
            cornerRadius = size?.cornerRadiusRes?.let { h_2.e(it, this) } ?: typedArray.getDimensionPixelSize(1, cornerRadius)
            outlineProvider = RoundOutlineProvider(cornerRadius = cornerRadius)

            typedArray.getColorStateList(2)?.let {
                placeholder.setTextColor(it)
            }

            placeholder.background = typedArray.getDrawable(0)
                ?: ContextCompat.getDrawable(context, h_2.n(R.attr.squireAvatarPlaceholderBackground, context))
        } finally {
            typedArray.recycle()
        }

        // Clips the image and placeholder to the rounded outline.
        clipToOutline = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Copied to a local so the nullable property can be smart-cast.
        val size = size

        if (size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // A preset forces both dimensions to exactly the value derived from its sizeRes,
            // ignoring the parent's specs and the layout params.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    h_2.e(size.sizeRes, this),
                    MeasureSpec.EXACTLY
                ), MeasureSpec.makeMeasureSpec(
                    h_2.e(size.sizeRes, this),
                    MeasureSpec.EXACTLY
                )
            )
        }
    }

    private class RoundOutlineProvider(private val cornerRadius: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's current width and height, so the outline follows the measured size.
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
        }
    }
}
