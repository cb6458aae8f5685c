package internal;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import o.HostEnvironment;

/** The host's widget manager, through which the host's widgets are updated. */
public final class WidgetManagerProxy {
    private static final WidgetManagerProxy INSTANCE = new WidgetManagerProxy();

    private WidgetManagerProxy() {
    }

    public static WidgetManagerProxy getInstance() {
        return INSTANCE;
    }

    public void updateAppWidget(int[] appWidgetIds, RemoteViews views) {
        AppWidgetManager.getInstance(HostEnvironment.getContext()).updateAppWidget(appWidgetIds, views);
    }
}
