/*
 * Renders the picture-choosing screen, acting both as a source of feature wishes and as a consumer
 * of view states. Wishes go through a publish relay, and every observer that subscribes is
 * attached to it. The init block wires clicks on the grid, the accept button and the close button.
 * Each accepted state resubmits the picture list to the grid adapter and toggles the empty and
 * loading indicators. It then loads the selected image preview and finally tries to bring the
 * selected grid item into view.
 */
package profile.choosepicture

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.flow.ClickRouterListener
import app.pelvonia.ClickDispatcher as EnvClickDispatcher
import databinding.RibChoosePictureBinding as ChoosePictureBinding
import app.pickers.SpacingItemDecoration
import app.ui.effects.SmoothScroller
import com.bumptech.glide.Glide
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.setAlphaClickable
import com.privovik.common.utils.setVisibilityGone
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature
import com.privovik.squireui.buttons.SquareButton

class ChoosePictureView(
    private val binding: ChoosePictureBinding,
) : ChoosePictureViewModel, io.reactivex.ObservableSource<ChoosePictureFeature.Wish>, io.reactivex.functions.Consumer<ChoosePictureViewModel.State> {

    /**
     * This is a publish relay, so wishes emitted before an observer subscribes are not replayed to
     * that observer.
     */
    @JvmField val events = com.jakewharton.rxrelay2.PublishRelay.create<ChoosePictureFeature.Wish>()

    private val rootView: ViewGroup = binding.root

    /**
     * The adapter's click callback is an ImageClickAction built with this view, so grid taps route
     * back here.
     */
    private val adapter = GalleryAdapter(ImageClickAction(this))

    override val androidView: ViewGroup get() {
        return rootView
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return rootView
    }

    override fun subscribe(p0: io.reactivex.Observer<in ChoosePictureFeature.Wish>) {
        events.subscribe(p0)
    }

    init {
        binding.imagesList.apply {
            // The grid has four columns.
            layoutManager = GridLayoutManager(binding.getRootContext(), 4)
            adapter = this@ChoosePictureView.adapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SpacingItemDecoration(com.google.gson.internal.h_2.h(4, resources)))
        }

        binding.imageAccept.setOnClickListener(EnvClickDispatcher(this, 6))
        binding.closeButton.setOnClickListener(ClickRouterListener(this, 5))
    }

    override fun accept(vm: ChoosePictureViewModel.State) = with(binding) {
        adapter.submitList(vm.pictures)

        imageEmpty.setVisibilityGone(vm.pictures.isEmpty())
        loadingView.loading = vm.isLoading
        // The accept button receives the negated loading flag, so its alpha and clickability
        // follow loading.
        imageAccept.setAlphaClickable(!vm.isLoading)

        initFluentUi(vm.selectedImage)

        // This runs after submitList. It only acts on positions that already have a bound view
        // holder.
        selectedImagePosition(vm.pictures, imagesList, imageAccept)
    }

    private fun ChoosePictureBinding.initFluentUi(selectedImage: GalleryRepository.Image?) {
        // With no selection, the model passed to Glide is null.
        Glide.with(selectedImageView)
            .load(selectedImage?.contentUri)
            .centerCrop()
            .into(selectedImageView)
    }

    private fun selectedImagePosition(
        pictures: List<ChoosePictureItem>,
        imageList: RecyclerView,
        submitButton: SquareButton,
    ) {
        // Finds the index of the first item flagged selected; if none is flagged, the method
        // returns without scrolling. For example, items [a, b*, c] give index 1.
        val item = pictures
            .withIndex()
            .find { (_, image) -> image.selected }
            ?.index
            ?: return

        for (position in listOf(item).reversed()) {
            // findViewHolderForAdapterPosition returns null for a position without a bound holder,
            // and such a position is skipped.
            val itemView = imageList.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // The helper check on the accept button and the item view must return true, otherwise
            // this position is not scrolled to.
            if (!com.google.gson.internal.h_2.l(submitButton, itemView, 0)) continue

            // GridLayoutManager extends LinearLayoutManager, so the grid set in init takes the
            // smooth-scroll path; other managers jump straight to the position.
            if (imageList.layoutManager !is LinearLayoutManager) {
                imageList.scrollToPosition(position)
                return
            }

            val smoothScroller = SmoothScroller(null, 0.25f, imageList.context)

            // The scroller is aimed at the selected index and handed to the layout manager, which
            // drives the animated scroll.
            smoothScroller.targetPosition = position
            imageList.layoutManager?.startSmoothScroll(smoothScroller)
            return
        }
    }

    class NoOpViewFactory : ChoosePictureViewModel.ViewModelMarker {
        /**
         * Every invocation ignores the Void argument and returns the same shared factory instance.
         */
        override fun invoke(void: Void?): (ViewGroup) -> ChoosePictureViewModel = ChoosePictureViewFactory.INSTANCE
    }
}
