/*
 * Glide listener for the shop's static map that shows or hides the binding's icon and logo
 * depending on the load result. On failure it hides both and logs a
 * ShopStaticMapFailedLoadingException with the shop id and name. On success it makes both visible.
 */
package app.appointment.details;

import android.view.View;

import app.binding3.ScreenDetailBinding;

import com.privovik.squire.ribs.appointment_details_flow.appointment_details.ShopStaticMapFailedLoadingException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ShopMapLoadCallback implements RequestListener {
   public final ScreenDetailBinding binding;
   /**
    * This view state is read only on failure, to supply the shop id and name for the logged
    * exception.
    */
   public final AppointmentViewModel.ViewState error;

   public ShopMapLoadCallback(ScreenDetailBinding binding, AppointmentViewModel.ViewState error) {
      this.binding = binding;
      this.error = error;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      View view = this.binding.icon;
      view.setVisibility(8);
      view = this.binding.logo;
      boolean visible;
      // Only a VISIBLE logo is hidden; an INVISIBLE logo stays INVISIBLE rather than becoming
      // GONE.
      if (view.getVisibility() == 0) {
         visible = true;
      } else {
         visible = false;
      }

      if (visible) {
         view = this.binding.logo;
         view.setVisibility(8);
      }

      timber.log.Timber.Forest.d(new ShopStaticMapFailedLoadingException(this.error.getShopId(), this.error.getShopName()));
      // Returning true marks the failure as handled, so Glide does not pass it on to the target's
      // own failure handling.
      return true;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean firstResource) {
      View view = this.binding.icon;
      view.setVisibility(0);
      view = this.binding.logo;
      view.setVisibility(0);
      // Returning false lets Glide still deliver the loaded image to the target.
      return false;
   }
}
