package uk.co.ralvavio.nbrownapp.screens.splash

import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher: the screen every restart and forwarded intent goes through.
 */
class NbStartupActivity : AppCompatActivity()
