/*
 * Hosts one RIBs root node inside a fragment. onViewCreated builds the node with createNode and
 * attaches it to rootView. The fragment then forwards start, resume, pause, stop, back-press,
 * save-state, activity-result and permission-result callbacks to that node. onDestroyView
 * dismisses tracked dialogs and detaches and destroys the node. The companion's lastRootNode is
 * shared by all instances, so a new view tears down a root node still alive from an earlier one.
 * requestCodeRegistry is assigned only in onViewCreated, so the lazy result handlers and
 * onSaveInstanceState need that to have run first.
 */
package app.ribs

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import logging.AppLogger
import com.badoo.ribs.core.Node
import requestcodes.RequestCodeRegistry
import results.ActivityResultEvent
import results.PermissionRequestHandler
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import java.util.WeakHashMap

abstract class BaseRootFragment : Fragment() {
    /**
     * Delivers activity results to the ribs.
     */
    val activityResultHandler by lazy { FragmentIntentLauncher(this, requestCodeRegistry) }
    protected abstract val rootView: ViewGroup
    var rootNode: Node<*>? = null
    /**
     * Delivers permission results to the ribs.
     */
    val permissionResultHandler by lazy {
        PermissionRequestHandler(requireActivity() as AppCompatActivity, requestCodeRegistry, this)
    }

    /**
     * Built from the saved-instance bundle in onViewCreated; its codes are copied back into the
     * bundle in onSaveInstanceState.
     */
    lateinit var requestCodeRegistry: RequestCodeRegistry
    private val backPressCallback = BackPressCallback()

    init {
        CompositeDisposable()
    }

    // Dialogs created by the ribs; they are dismissed when the view is destroyed.
    protected val dialogs = WeakHashMap<Any, androidx.appcompat.app.AppCompatDialog>()

    override fun onLowMemory() {
        super.onLowMemory()
    }


    inner class BackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // A missing root node counts as unhandled, so back then finishes the activity.
            val handled = rootNode?.handleBackPress() ?: false
            if (!handled) {
                requireActivity().finish()
            }
        }
    }


    companion object {
        /**
         * Lives in the companion so it outlives any single fragment and lets a replacement find
         * and destroy a leftover root node.
         */
        private var lastRootNode: Node<*>? = null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The raw request code picks the receiver, while the event carries only the bits kept by
        // the registry mask.
        activityResultHandler.dispatch(
            requestCode, ActivityResultEvent.Result(
                activityResultHandler.requestCodes.mask and requestCode,
                resultCode,
                data
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        for (dialog in dialogs.values) {
            dialog.dismiss()
        }

        val currentNode = rootNode
        if (currentNode != null) {
            currentNode.detachFromView()
            currentNode.onDestroy()
        }

        // Clears the shared reference only when this fragment's node is still the latest; if
        // another instance has already replaced it, the newer node stays recorded.
        if (rootNode == lastRootNode) {
            AppLogger.debug("rootNode has been destroyed and was the only root node.")
            lastRootNode = null
        } else {
            AppLogger.warn("rootNode has been destroyed but a new root node was already created.")
        }
        rootNode = null
    }

    override fun onPause() {
        super.onPause()
        rootNode?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val handler = permissionResultHandler
        // An empty result means the request was interrupted.
        if (grantResults.isEmpty()) {
            handler.dispatch(
                requestCode,
                PermissionRequester.PermissionEvent.Cancelled(handler.requestCodes.mask and requestCode)
            )
        } else {
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            // Pairs each permission with the grantResults entry at the same index; for example
            // ["CAMERA","LOCATION"] with [GRANTED, DENIED] gives granted [CAMERA] and denied
            // [LOCATION].
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission)
                } else {
                    denied.add(permission)
                }
            }
            handler.dispatch(
                requestCode,
                PermissionRequester.PermissionEvent.Result(
                    handler.requestCodes.mask and requestCode,
                    granted,
                    denied
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        rootNode?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val currentNode = rootNode
        if (currentNode != null) {
            currentNode.onSaveInstanceState(outState)
        }
        // Stored as a HashMap copy so the bundle holds a Serializable snapshot of the codes.
        outState.putSerializable("requestCodeRegistry", HashMap(requestCodeRegistry.codes))
    }

    override fun onStart() {
        super.onStart()

        val currentNode = rootNode

        currentNode?.onStart()
    }

    override fun onStop() {
        super.onStop()

        rootNode?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        super.onViewCreated(view, savedInstanceState)

        // Assigned before createNode runs, and replaced on every new view.
        requestCodeRegistry = RequestCodeRegistry(savedInstanceState)


        // Destroys a root node left by an earlier instance whose teardown did not clear the shared
        // reference, before the new node is built.
        lastRootNode?.let {
            it.detachFromView()
            it.onDestroy()
        }

        val node = createNode()
        // The node is created, then attached, then recorded both on this fragment and in the
        // shared reference that later views check.
        node.onCreate()
        node.attachToView(rootView)
        rootNode = node
        lastRootNode = node
    }

    protected abstract fun createNode(): Node<*>

}
