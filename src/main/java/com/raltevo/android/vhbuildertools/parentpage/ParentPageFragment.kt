/*
 * Shows the fragment's argument by inflating a refinement options card into the content column,
 * setting the argument as its title and giving its list a vertical layout manager.
 */
package com.raltevo.android.vhbuildertools.parentpage

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bindings.RefinementOptionsBinding
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

/** A category's parent page: its argument heads the category's refinement options. */
class ParentPageFragment : ScreenFragment(Screen.PARENT_PAGE, R.string.title_parent_page) {
    override fun showArgument(content: LinearLayout, value: String) {
        // The row is inflated with attachToRoot false so it takes layout params from content; it
        // is then added explicitly below.
        val view = LayoutInflater.from(content.context).inflate(R.layout.item_refinement_options, content, false)
        val binding = RefinementOptionsBinding.bind(view)
        binding.titleText.text = value
        binding.recyclerView.layoutManager = LinearLayoutManager(content.context)
        content.addView(binding.root)
    }
}
