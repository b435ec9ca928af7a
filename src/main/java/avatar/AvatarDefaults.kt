package avatar

import com.privovik.squireui.images.SquireAvatarView

/** Defaults of the avatar view when its layout gives no size. */
object AvatarDefaults {
    val size = SquireAvatarView.AvatarSize.NORMAL
}
