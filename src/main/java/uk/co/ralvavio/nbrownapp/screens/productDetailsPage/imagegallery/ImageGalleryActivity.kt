package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler

/**
 * The product's image gallery; its back arrow closes it. The image tapped is handed back to the
 * opener as the result.
 */
class ImageGalleryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageGalleryView(this).apply {
            setImages(intent.getStringArrayListExtra("EXTRA_IMAGES").orEmpty())
            onImageSelected = { ActionHandler(this@ImageGalleryActivity, 13).invoke(it); finish() }
        })
    }
}
