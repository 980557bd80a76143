package com.raltevo.android.vhbuildertools.lambdas2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * A screen's sign-in, for the gate (MultiCaseFunction case 0) that a silent sign-in answers: a
 * session that holds goes on to signIn(); otherwise LoginActivity (request 1001) opens on
 * loginLauncher, whose result goes back to the screen.
 */
class SignInHandler(val context: Context, val loginLauncher: ActivityResultLauncher<Intent>, val signIn: () -> Unit)
