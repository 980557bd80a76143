/*
 * Opens the image gallery with two image URIs, taps the second image and expects RESULT_OK with
 * EXTRA_INDEX 1 and the activity finishing.
 */
package uk.co.ralvavio.nbrownapp.screens.productDetailsPage

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity

@RunWith(RobolectricTestRunner::class)
class ImageGalleryActivityTest {

    @Test
    fun theTappedImageGoesBackAsTheResultsIndex() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageGalleryActivity::class.java)
            .putStringArrayListExtra("EXTRA_IMAGES", arrayListOf("file:///front.jpg", "file:///back.jpg"))
        val activity = Robolectric.buildActivity(ImageGalleryActivity::class.java, intent).setup().get()
        // Assumes the gallery is the first view under the content root, with one child per image
        // in order, so child 1 is back.jpg.
        val gallery = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        gallery.getChildAt(1).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The default of -1 tells a missing extra apart from index 0.
        assertEquals(1, result.resultIntent.getIntExtra("EXTRA_INDEX", -1))
        assertTrue(activity.isFinishing)
    }
}
