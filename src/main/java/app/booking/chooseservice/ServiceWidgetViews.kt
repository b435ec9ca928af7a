package app.booking.chooseservice

import android.animation.Animator
import android.graphics.Rect
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import geometry.Point2

/** The service card's animators and geometry as the choose-service screen reads them. */
internal val ServiceWidget.hidingInfoAnimator: Animator get() = getHidingInfoAnimator()

internal val ServiceWidget.showingInfoAnimator: ServiceWidget.ShowInfoAnimatorData get() = getShowingInfoAnimator()

internal val ServiceWidget.infoIconRect: Rect get() = getInfoIconRect()

internal val ServiceWidget.topLeftPoint: Point2 get() = getTopLeftPoint()
