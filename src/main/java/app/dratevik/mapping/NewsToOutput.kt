package app.dratevik.mapping

import app.dratevik.DrateVikContract
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature

/** Saved settings are reported to the parent as a channel change. */
internal object NewsToOutput : (DrateVikFeature.News) -> DrateVikContract.DrateVikEvent? {
    override fun invoke(news: DrateVikFeature.News): DrateVikContract.DrateVikEvent? = when (news) {
        DrateVikFeature.News.Saved -> DrateVikContract.DrateVikEvent.ChannelToggled
    }
}
