package com.raltevo.android.vhbuildertools.runnables

import android.print.PrintManager
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/** Work posted to the main thread; kind picks it. 15: print the web view's page. */
class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val activity = target as UrlWebViewActivity
                val title = activity.binding.webView.title ?: activity.urlTarget
                activity.getSystemService(PrintManager::class.java)
                    .print(title, activity.binding.webView.createPrintDocumentAdapter(title), null)
            }
        }
    }
}
