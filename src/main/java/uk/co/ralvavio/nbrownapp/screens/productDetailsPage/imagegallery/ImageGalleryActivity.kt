package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import androidx.appcompat.app.AppCompatActivity

/** The product's image gallery; its back arrow closes it. */
class ImageGalleryActivity : AppCompatActivity()
