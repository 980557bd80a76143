package com.raltevo.android.vhbuildertools.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher

/** A card row; a tap on it goes to cardListener. */
class CardItemHolder(view: View, val cardListener: CardListener?) : RecyclerView.ViewHolder(view) {
    interface CardListener {
        fun onCardClicked()
    }

    init {
        view.setOnClickListener(ViewClickDispatcher(this, 16))
    }
}
