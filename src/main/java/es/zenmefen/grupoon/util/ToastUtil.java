/*
 * Shows a toast of a string resource, long when longDuration is true and short otherwise.
 */
package es.zenmefen.grupoon.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void toast(Context context, int resId, boolean longDuration) {
        Toast.makeText(context, resId, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
