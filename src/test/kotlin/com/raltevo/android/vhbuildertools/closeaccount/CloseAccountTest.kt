/*
 * Starts MainActivity, navigates to the close-account route and clicks the view showing the
 * close-account link text. It then checks the intent this started: UrlWebViewActivity, with a
 * urlTarget ending in the close-account page path and with loginRequired set to false.
 */
package com.raltevo.android.vhbuildertools.closeaccount

import android.os.Looper
import android.view.View
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    @Test
    fun theLinkOpensTheCloseAccountPageInTheWebViewWithoutSignIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // The app config is marked initialized before start, as in the other main-screen tests.
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.nbNavigator.navigateTo(AppRoute.CLOSE_ACCOUNT)
        shadowOf(Looper.getMainLooper()).idle()
        val links = ArrayList<View>()
        activity.window.decorView.findViewsWithText(links, activity.getString(R.string.close_account_link), View.FIND_VIEWS_WITH_TEXT)
        // single() fails if the link text is found on no view or on more than one.
        links.single().performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(UrlWebViewActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("urlTarget")!!.endsWith("/pages/close-account"))
        // The default of true means this only passes if the extra is present and explicitly false.
        assertEquals(false, opened.getBooleanExtra("loginRequired", true))
    }
}
