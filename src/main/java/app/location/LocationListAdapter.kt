/*
 * Shows a list of ShopUiModel items. HiddenState items become a single find-more cell, and
 * ShopContent items become location cards filled with name, address or alias, logo, photo and
 * distance. Content is bound by comparing shop IDs and model equality through the diff callback.
 * itemWidth sets the card width when a card is created and again on every bind. The first card can
 * report its logo position after a short delay.
 */
package app.location

import android.app.Activity
import android.graphics.Point
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.location.ShopUiModel.HiddenState
import app.location.ShopUiModel.ShopContent
import app.location.ShopUiModel.ShopContent.InfoDisplayMode.BrandNameAndAlias
import app.location.ShopUiModel.ShopContent.InfoDisplayMode.ShopAliasAndAddress
import app.location.ShopUiModel.ShopContent.InfoDisplayMode.ShopNameAndAddress
import com.bumptech.glide.Glide
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Shop

/**
 * The view type for shop cards. It differs from VIEW_TYPE_FIND_MORE, so RecyclerView recycles the
 * two kinds separately.
 */
private const val FIXED_GRID_ITEM_TYPE = 0

class LocationListAdapter(
    private val bookNowListener: (Shop) -> Unit,
    val onEmptyClick: (() -> Unit)? = null,
    val onPointSelected: ((Point) -> Unit)? = null,
    private val showDistance: Boolean = true,
    private val fixedWidth: Float? = null,
) : ListAdapter<ShopUiModel, LocationViewHolder>(LocationDiffCallback()) {

    /**
     * A card width in pixels, or MATCH_PARENT. Creation applies it only when it is positive; every
     * bind applies it whenever the card's width differs.
     */
    var itemWidth = MATCH_PARENT

    companion object {
        const val VIEW_TYPE_FIND_MORE = 1
    }

    /**
     * onBindViewHolder expects every item mapped to FIXED_GRID_ITEM_TYPE to be a ShopContent.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ShopUiModel.HiddenState -> VIEW_TYPE_FIND_MORE
            else -> FIXED_GRID_ITEM_TYPE
        }
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // Don't update find more ViewHolder
        if (holder is FindMoreViewHolder) return

        // Safe to cast here only because find-more holders returned above, so the item is a shop
        // card.
        val shopUiModel = getItem(position) as ShopUiModel.ShopContent
        holder.shopUiModel = shopUiModel

        // Each branch sets both the alias and the address visibility, because a recycled card may
        // still show the previous display mode. Brand-and-alias hides the address; the other two
        // modes show the address and hide the alias.
        when (val displayMode = shopUiModel.infoDisplayMode) {
            is BrandNameAndAlias -> {
                with(holder.locationCell) {
                    setLocationName(displayMode.brandName)
                    setLocationAlias(displayMode.alias)
                    setLocationAliasVisible(true)
                    setLocationAddressVisible(false)
                }
            }
            is ShopAliasAndAddress -> {
                with(holder.locationCell) {
                    setLocationName(displayMode.shopAlias)
                    setLocationAddress(displayMode.address)
                    setLocationAddressVisible(true)
                    setLocationAliasVisible(false)
                }
            }
            is ShopNameAndAddress -> {
                with(holder.locationCell) {
                    setLocationName(displayMode.shopName)
                    setLocationAddress(displayMode.address)
                    setLocationAddressVisible(true)
                    setLocationAliasVisible(false)
                }
            }
        }

        with(holder.itemView.context) {
            holder.locationCell.setActionButtonText(shopUiModel.actionButtonText.resolveString(this))
        }

        // Only LocalLogo changes the logo view. It gets grid_1 padding on all four sides, then its
        // image and background resources.
        shopUiModel.logoInfo.let {
            when (it) {
                is ShopContent.LogoInfo.LocalLogo -> {
                    with(holder.itemView.context) {
                        val paddingValue = resources.getDimension(R.dimen.grid_1).toInt()
                        holder.locationCell.logo.setPadding(
                            paddingValue,
                            paddingValue,
                            paddingValue,
                            paddingValue
                        )
                    }
                    holder.locationCell.logo.setImageResource(it.resLogo)
                    holder.locationCell.logo.setBackgroundResource(it.resBackgroundDrawable)
                }
                else -> {}
            }
        }

        // Without a URL, the card shows the placeholder text and background. clear cancels any
        // Glide load still targeting a recycled imageView. With a URL, the placeholder text is
        // blanked and Glide loads the photo, showing the background until it arrives.
        if (shopUiModel.photoUrl == null) {
            holder.locationCell.setLocationPlaceholder(shopUiModel.photoPlaceholderText)
            // The holder's context must be an Activity, or this cast throws.
            Glide.with(holder.itemView.context as Activity).clear(holder.locationCell.imageView)
            holder.locationCell.imageView.setImageResource(shopUiModel.photoPlaceholderBackground)
        } else {
            holder.locationCell.setLocationPlaceholder("")
            Glide.with(holder.itemView.context as Activity)
                .load(shopUiModel.photoUrl)
                .placeholder(shopUiModel.photoPlaceholderBackground)
                .addListener(holder.imageListener)
                .into(holder.locationCell.imageView)
        }

        holder.locationCell.distanceText.isVisible = shopUiModel.showDistanceView
        if (shopUiModel.showDistanceView) {
            holder.locationCell.distanceText.text = shopUiModel.distanceText?.resolve(holder.itemView.context)
        }

        // Only for position 0 and only when a point callback was supplied; the runnable is posted
        // 250 ms later.
        if (position == 0 && onPointSelected != null) {
            holder.locationCell.postDelayed(
                ReportLogoPositionRunnable(holder, this),
                250
            )
        }

        // Keeps each card at the configured item width
        if (holder.itemView.layoutParams.width != itemWidth) {
            // Only the width is compared, but the height is also reset to WRAP_CONTENT whenever
            // the width changes.
            holder.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = itemWidth
                height = WRAP_CONTENT
            }
        }
    }

    /**
     * Find-more cells get ShopSelectedHandler(this) instead of bookNowListener, and they skip the
     * itemWidth sizing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return when (viewType) {
            FIXED_GRID_ITEM_TYPE -> {
                LocationViewHolder(
                    LocationCardView(parent.context).apply {
                        if (itemWidth > 0) {
                            layoutParams = ViewGroup.LayoutParams(itemWidth, WRAP_CONTENT)
                        }
                    },
                    bookNowListener,
                    showDistance,
                    fixedWidth
                )
            }
            VIEW_TYPE_FIND_MORE -> {
                FindMoreViewHolder(
                    LocationCardView(parent.context),
                    ShopSelectedHandler(this)
                )
            }
            else -> {
                // Reached only if getItemViewType returns a type this adapter does not create.
                throw IllegalArgumentException("There are no such view types")
            }
        }
    }

    /**
     * Contents compare by equals. Two shop items are the same item when their shop IDs match. Any
     * two HiddenState items count as the same item, and a mixed pair never does.
     */
    class LocationDiffCallback : DiffUtil.ItemCallback<ShopUiModel>() {
        override fun areContentsTheSame(oldItem: ShopUiModel, newItem: ShopUiModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ShopUiModel, newItem: ShopUiModel): Boolean {
            return if (oldItem is ShopContent && newItem is ShopContent) {
                oldItem.shop.id == newItem.shop.id
            } else if (oldItem is HiddenState && newItem is HiddenState) {
                true
            } else {
                false
            }
        }
    }

}
