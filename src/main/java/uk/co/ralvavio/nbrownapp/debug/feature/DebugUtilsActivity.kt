/*
 * Puts DebugGraph's navigation host in as the activity's whole Compose content, so each debug
 * screen is one destination of that graph.
 */
package uk.co.ralvavio.nbrownapp.debug.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.debug.navgraphs.DebugGraph

/**
 * The debug tools: the screens of DebugGraph.
 */
class DebugUtilsActivity : Hilt_DebugUtilsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { DestinationsNavHost(DebugGraph) }
    }
}
