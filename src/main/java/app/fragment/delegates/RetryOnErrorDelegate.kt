/*
 * Builds an error row with an icon, a message and an optional action button, and places it centred
 * in the fragment's container. createLayout inflates the row, chooses layout params that match the
 * parent type and keeps the binding so setVisible can toggle the row. onLayoutReady drops the
 * binding, after which setVisible has no effect. The row starts invisible.
 */
package app.fragment.delegates

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.binding2.ActionRowBinding
import com.privovik.common.utils.context
import com.privovik.resources.Image
import com.privovik.resources.Text

class RetryOnErrorDelegate(
  fragment: Fragment,
  rootProvider: () -> View,
  private val icon: Image,
  private val message: Text,
  @JvmField val button: ButtonState,
) : FragmentLayoutDelegate<RetryOnErrorDelegate>(fragment, rootProvider) {

  private var binding: ActionRowBinding? = null

  override fun createLayout(group: ViewGroup): LinearLayout {
    // Inflated without a parent, so no params come from XML; they are set just below.
    val actionRow = ActionRowBinding.inflate(
        LayoutInflater.from(group.context), null, false
    )

    val rootLayout = actionRow.rootLayout
    // Centre the layout inside the supported parent types
    val params: ViewGroup.MarginLayoutParams = when (group) {
      is CoordinatorLayout -> CoordinatorLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
        gravity = Gravity.CENTER
      }
      is FragmentContainerView -> {
        // FragmentContainerView extends FrameLayout, so this branch has to stay above the
        // FrameLayout one; the root is tagged with the owning fragment under that id before it
        // joins the container.
        rootLayout.setTag(com.stripe.android.R.id.fragment_container_view_tag, fragment)
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
      }
      is FrameLayout -> FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
      is ConstraintLayout -> ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
        // Constraining all four edges to the parent centres the wrap-content row.
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
      }
      else -> throw IllegalArgumentException("Can't attach $actionRow to $rootLayout")
    }
    rootLayout.layoutParams = params
    // INVISIBLE keeps the row measured and laid out but unseen until setVisible(true).
    rootLayout.visibility = View.INVISIBLE

    actionRow.iconImage.setImageDrawable(icon.resolve(actionRow.context()))
    actionRow.messageText.text = message.resolve(actionRow.context())

    // Hidden uses isGone, so the button takes no space; Visible shows it and binds its title, icon
    // and click action.
    when (button) {
      is ButtonState.Hidden -> { actionRow.actionBtn.isGone = true }
      is ButtonState.Visible -> {
        actionRow.actionBtn.isVisible = true
        actionRow.actionBtn.setOnClickListener { button.action() }
        actionRow.actionBtn.setText(button.title.resolveString(actionRow.context()))
        actionRow.actionBtn.setIconDrawable(button.icon.resolve(actionRow.context()))
      }
    }

    binding = actionRow
    return rootLayout
  }

  /**
   * Does nothing when binding is null, which is the case before createLayout and after
   * onLayoutReady.
   */
  fun setVisible(visible: Boolean) {
    binding?.rootLayout?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  override fun onLayoutReady() {
    binding = null
  }

  sealed class ButtonState {
    object Hidden : ButtonState()
    class Visible(
      val title: Text,
      val icon: Image,
      val action: () -> Unit
    ) : ButtonState()
  }
}
