/*
 * Static helpers: short and long toasts for a context, and start_Activity, which builds an
 * explicit Intent for a class, copies name/value pairs into it as String extras and starts it from
 * the given activity.
 */
package com.pelvavia.engine.demo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.apache.http.message.BasicNameValuePair;

/**
 * Toasts and activity starts shared by the demo's screens.
 */
public class Utils {
    public static final long serialVersionUID = 0L;

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts cls from activity; each pair becomes a String extra.
     */
    public static void start_Activity(Activity activity, Class<?> cls, BasicNameValuePair... params) {
        Intent intent = new Intent(activity, cls);
        // Pairs are applied in order, so a repeated name keeps its last value; an empty array
        // starts the activity with no extras.
        for (BasicNameValuePair param : params) {
            intent.putExtra(param.getName(), param.getValue());
        }
        activity.startActivity(intent);
    }
}
