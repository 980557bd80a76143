package com.facebook.login;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the Facebook SDK's device-login dialog under the member its merged cancel-button
 * lambda calls (address.ViewClickDispatcher 18); the app starts no Facebook login. F0 cancels the
 * login by closing the dialog.
 */
public class DeviceAuthDialog extends DialogFragment {
    public void F0() {
        dismiss();
    }
}
