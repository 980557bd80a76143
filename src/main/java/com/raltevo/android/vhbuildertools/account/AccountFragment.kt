package com.raltevo.android.vhbuildertools.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.raltevo.android.vhbuildertools.bindings.ProductInfoBinding2Impl
import com.raltevo.android.vhbuildertools.credit.CreditViewModel
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

/** The account: its credit account row, bound to the credit view model. */
class AccountFragment : ScreenFragment(Screen.ACCOUNT, R.string.account) {

    private val creditViewModel: CreditViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { content ->
            val row = ProductInfoBinding2Impl.inflate(inflater, content as ViewGroup)
            row.setViewModel(creditViewModel)
            row.titleText.setText(R.string.credit_account)
            content.addView(row.root)
        }
}
