package app.reschedule

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.RibRescheduleBinding

// The reschedule sheet's names for its binding's views.
internal val RibRescheduleBinding.confirmButton get() = buttonReschedule
internal val RibRescheduleBinding.loadingButton get() = progress
internal val RibRescheduleBinding.container get() = containerTime

// A tap on the sheet's surroundings closes it.
internal val RibRescheduleBinding.closeButton get() = ribRoot

/** The time card's bottom sheet behaviour (the root holds the card). */
internal fun RibRescheduleBinding.getBehavior(root: ViewGroup): BottomSheetBehavior<CardView> =
    BottomSheetBehavior.from(containerTime)
