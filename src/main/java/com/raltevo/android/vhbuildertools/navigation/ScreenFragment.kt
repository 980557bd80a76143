package com.raltevo.android.vhbuildertools.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.mainpages.HeaderFragment
import com.raltevo.android.vhbuildertools.mainpages.PageHeader
import com.raltevo.android.vhbuildertools.navtypes.CommonNavType

/**
 * A destination of the app's fragment graphs in its plainest form: its title over what its route
 * argument carries. Screens with their own views add them below. On the main screen, its title heads
 * the toolbar.
 */
open class ScreenFragment(private val screen: Screen, @StringRes private val title: Int) : HeaderFragment() {

    /**
     * The route argument as the caller gave it to toRouteWithArgument: a string as it is, anything
     * else as its JSON. Null when the route was navigated to by its pattern.
     */
    val argument: String?
        get() {
            val raw = arguments?.getString(screen.argumentName()) ?: return null
            if (raw == "{${screen.argumentName()}}") return null
            // A destination that declares the argument has had it parsed by its nav type already.
            val declared = (parentFragment as? NavHostFragment)?.navController?.currentDestination?.arguments?.containsKey(screen.argumentName()) == true
            val json = if (declared) raw else CommonNavType.INSTANCE.parseValue(raw)
            return try {
                JsonParser.parseString(json).let { if (it.isJsonPrimitive) it.asString else it.toString() }
            } catch (e: Exception) {
                json
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(title)
                textSize = 22f
            })
            argument?.let { showArgument(this, it) }
            header.value = PageHeader(getString(title))
        }

    /** Shows the argument below the title; screens with their own view for it put it there. */
    protected open fun showArgument(content: LinearLayout, value: String) {
        content.addView(TextView(content.context).apply { text = value })
    }
}
