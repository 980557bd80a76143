/*
 * Drives AccountFragment inside a bare FragmentActivity under Robolectric while signed out.
 * Tapping the sign-in button must start LoginActivity for a result with EXTRA_REQUEST_CODE 1001
 * and put the view model into loading. An OK result then ends loading and hides the info box.
 * Finally, an AccountResult of null and "OTHER", fed through MultiCaseFunction case 3, must
 * restart loading and fill the info box with the unknown-account message for the app's name.
 */
package com.raltevo.android.vhbuildertools.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    @Test
    fun signedOutTheGateOpensSignInAndAnotherBrandsAccountIsShown() {
        // Clearing the stored auth first means the fragment shows its signed-out sign-in button.
        AppAuthHelper.getInstance(RuntimeEnvironment.getApplication()).clear()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val signIn = activity.getString(R.string.sign_in)
        val touchables = activity.window.decorView.touchables
        touchables.first { it is Button && it.text == signIn }.performClick()
        // Idles the main looper so the work posted by the click, including starting the login
        // screen, runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        assertEquals(1001, started.intent.getIntExtra("EXTRA_REQUEST_CODE", -1))
        assertTrue(fragment.viewModel.loading.value!!)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.viewModel.loading.value!!)
        assertEquals(View.GONE, fragment.binding.infoBox.visibility)

        MultiCaseFunction(fragment, 3)(AccountResult(null, "OTHER"))
        assertTrue(fragment.viewModel.loading.value!!)
        assertEquals(activity.getString(R.string.signed_in_unknown_account, activity.getString(R.string.app_name)), fragment.binding.infoBox.text.toString())
    }
}
