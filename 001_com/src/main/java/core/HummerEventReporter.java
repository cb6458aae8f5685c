/*
 * Offers two reporting entry points for a HummerContext, one of them also taking a view, an event
 * name and a string map, and both do nothing.
 */
package core;

import android.view.View;

import com.didi.hummer.context.HummerContext;

import java.util.Map;

public class HummerEventReporter {
    public static void report(HummerContext hummerContext) {
    }

    public static void report(HummerContext hummerContext, View view, String str, Map<String, String> map) {
    }
}
