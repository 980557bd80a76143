/*
 * Shows a ScreenFragment's argument as plain text, using an inflated description layout.
 */
package com.raltevo.android.vhbuildertools.freeformat

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.bindings.FreeFormatDescriptionBinding
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

/** A page of free text: its argument is the description. */
class FreeFormatFragment : ScreenFragment(Screen.FREE_FORMAT, R.string.title_free_format) {
    /**
     * value is the page's argument and becomes the description text.
     */
    override fun showArgument(content: LinearLayout, value: String) {
        // Inflated from content's context, so the layout picks up that context's theme.
        val binding = FreeFormatDescriptionBinding.inflate(LayoutInflater.from(content.context), content)
        // Sets the description text to the argument.
        binding.descriptionView.text = value
        // Appends after any views content already holds.
        content.addView(binding.root)
    }
}
