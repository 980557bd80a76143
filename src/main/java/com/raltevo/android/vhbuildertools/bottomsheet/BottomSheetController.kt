/*
 * Builds a sheet's view, either a titled list of tappable summary rows or a ComposeView, and
 * passes it to show. show first closes any sheet this controller opened, then opens a dialog
 * pinned to the bottom at full width. The current dialog is kept so dismiss can close it without
 * firing the caller's onDismiss; a close by any other route does fire it.
 */
package com.raltevo.android.vhbuildertools.bottomsheet

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.raltevo.android.vhbuildertools.bindings.PaymentBsContentBinding
import com.raltevo.android.vhbuildertools.changedetails.ChangeDetailsModel
import com.raltevo.android.vhbuildertools.ordersummary.OrderSummaryModel
import com.raltevo.android.vhbuildertools.summary.SummaryRow

/** Shows one sheet at a time at the bottom of a screen: rows of a summary, or Compose content. */
class BottomSheetController {
    /**
     * Set by show and cleared by dismiss; callers can read it but not replace it.
     */
    var dialog: AppCompatDialog? = null
        private set

    /**
     * Both model types supply rows and a row callback, so either sheet goes through the same list
     * path.
     */
    fun showSheet(activity: Activity, model: ChangeDetailsModel, title: String, onDismiss: (() -> Unit)?) =
        showRows(activity, model.rows, model.onRowClick, title, onDismiss)

    fun showSheet(activity: Activity, model: OrderSummaryModel, title: String, onDismiss: (() -> Unit)?) =
        showRows(activity, model.rows, model.onRowClick, title, onDismiss)

    fun showComposeSheet(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        onDismiss: (() -> Unit)?,
        content: ComposableLambda,
    ) {
        // Composition looks up a lifecycle owner and a saved-state registry owner on the view
        // tree, so both are set on the ComposeView before its content is.
        val view = ComposeView(activity).apply {
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
            setContent { content.invoke(currentComposer, 0) }
        }
        show(activity, view, onDismiss)
    }

    /** Closes the open sheet without its dismiss callback, which is for the shopper's own dismissal. */
    fun dismiss() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    // Each row is the payment sheet's text row, its title over its value; a tap hands it to onRowClick.
    private fun showRows(activity: Activity, rows: List<SummaryRow>, onRowClick: (SummaryRow) -> Unit, title: String, onDismiss: (() -> Unit)?) {
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(activity).apply {
            text = title
            // textSize is in scale-independent pixels, while setPadding takes raw pixels, so the
            // title's padding does not scale with screen density.
            textSize = 18f
            setPadding(32, 32, 32, 16)
        })
        val inflater = LayoutInflater.from(activity)
        rows.forEach { row ->
            val binding = PaymentBsContentBinding.inflate(inflater, list)
            // Title and value share one text view on two lines: title "Delivery" and value
            // "Standard" show as Delivery above Standard.
            binding.contentText.text = row.title + "\n" + row.value
            binding.getRoot().setOnClickListener { onRowClick(row) }
            // addView needs the row to have no parent yet.
            list.addView(binding.getRoot())
        }
        show(activity, list, onDismiss)
    }

    private fun show(activity: Activity, view: View, onDismiss: (() -> Unit)?) {
        // Closing the previous sheet first keeps one sheet open at a time, and that sheet's
        // onDismiss is not fired.
        dismiss()
        dialog = AppCompatDialog(activity).apply {
            setContentView(view)
            window?.setGravity(Gravity.BOTTOM)
            // The window may be null. When it exists, it is pinned to the bottom at full screen
            // width and sized to its content's height.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnDismissListener { onDismiss?.invoke() }
            show()
        }
    }
}
