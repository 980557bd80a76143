package com.raltevo.android.vhbuildertools.address

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the manual address sheet fully expanded, so the whole form shows at once. */
internal class DialogShowListener(private val dialog: ManualAddressDialog) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        (dialog.dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
