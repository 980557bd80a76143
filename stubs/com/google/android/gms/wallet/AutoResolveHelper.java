package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Stand-in for Google Pay's AutoResolveHelper, which no package registry serves: the result code
 * of a payment sheet that failed, the extra that carries its error code, and resolveTask, which
 * hands the sheet's result to the activity's onActivityResult as the SDK does (RESULT_OK with the
 * marshalled payment data, or RESULT_CANCELED).
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final String ERROR_CODE = "errorCode";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int resultCode = Activity.RESULT_CANCELED;
            Intent data = null;
            if (task.isSuccessful() && task.getResult() instanceof PaymentData) {
                Parcel parcel = Parcel.obtain();
                ((PaymentData) task.getResult()).writeToParcel(parcel, 0);
                data = new Intent().putExtra("com.google.android.gms.wallet.PaymentData", parcel.marshall());
                parcel.recycle();
                resultCode = Activity.RESULT_OK;
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
