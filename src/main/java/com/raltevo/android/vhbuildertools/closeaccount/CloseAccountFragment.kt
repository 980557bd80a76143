/*
 * Builds the close-account screen on top of the view the base screen fragment creates, adding one
 * link row whose tap hands a page address on the site to a dispatcher.
 */
package com.raltevo.android.vhbuildertools.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.bindings.CloseAccountLinkBinding
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.urls.UrlProvider
import uk.co.ralvavio.nbrownapp.R

/** How to close the account: the link to ask for it, which opens the site's page for it in the in-app web view. */
class CloseAccountFragment : ScreenFragment(Screen.CLOSE_ACCOUNT, R.string.title_close_account) {
    /**
     * The base class's view must be a ViewGroup, because the link row is inflated against it and
     * then added to it; the cast throws otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { content ->
            val binding = CloseAccountLinkBinding.inflate(inflater, content as ViewGroup)
            binding.linkView.setText(R.string.close_account_link)
            binding.linkView.setOnClickListener {
                // Trailing slashes are trimmed first, so the joined address has exactly one slash
                // before the path whether the site address ends in one or not.
                LambdaDispatcher(19)(it.context, UrlProvider.getInstance().getSiteUrl(true).trimEnd('/') + "/pages/close-account")
            }
            // The row joins the content only after its text and click listener are set.
            content.addView(binding.root)
        }
}
