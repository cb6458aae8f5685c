/*
 * Stands in as a hosted app's widget provider by receiving its widget broadcasts. For update or
 * enable broadcasts that carry widget IDs, it renders a layout from the package
 * com.calvitia.unittest into a bitmap. It then pushes that bitmap into the host's own widget
 * layout through WidgetManagerProxy. Every received intent, whatever its action, is afterwards
 * forwarded as a copy through ActivityManagerProxy.
 */
package com.calvitia.sdk.client.receiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.calvitia.sdk.R;

import core.ObjectDumper;
import core.PackageManagerClient;
import o.ActivityManagerProxy;
import o.HostEnvironment;
import internal.ResourcesLoader;
import internal.WidgetManagerProxy;
import internal.WidgetPreviewRenderer;

public class AppWidgetProxyProvider extends BroadcastReceiver {
    public static final String TAG = "AppWidgetProxyProvider";
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG,"onReceive intent: "+ ObjectDumper.describe((Object) intent));
        // Stays null unless an update or enable broadcast carries EXTRA_APPWIDGET_IDS; a missing
        // or empty array skips rendering entirely.
        int[] appWidgetIds = null;
        String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)
                || AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)
        ) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                if( appWidgetIds !=null && appWidgetIds.length > 0 ) {
                    updateAppWidgets(context,WidgetManagerProxy.getInstance(),appWidgetIds);
                }
            }

        }
        // Runs for every action, including the ones that triggered rendering above, so the hosted
        // app still receives the broadcast.
        forwardIntent(context,intent);
    }

    public void updateAppWidgets(Context context,WidgetManagerProxy appWidgetManager,int[] appWidgetIds){
        try {
            // If the package is not found, pkgInfo is null and no widget is touched; any exception
            // is printed and swallowed so onReceive still goes on to forward the intent.
            ApplicationInfo pkgInfo = PackageManagerClient.getInstance().getApplicationInfo("com.calvitia.unittest",0);
            if( pkgInfo != null) {
                Resources resources = context.getPackageManager().getResourcesForApplication(pkgInfo);
                // getIdentifier returns 0 when no layout with that name exists in the app's
                // resources.
                int layoutId = resources.getIdentifier("desktop_appwidget", "layout", pkgInfo.packageName);
                // Render the app's widget layout into a bitmap shown through the host's own layout
                Bitmap bitmap = WidgetPreviewRenderer.renderPreview(context,(ResourcesLoader.ctor.newInstance(pkgInfo,layoutId)), 1000,200);
                // The RemoteViews names the host package because the widget manager inflates
                // R.layout.app_widget_proxy from it; the rendered bitmap fills its single image
                // view.
                RemoteViews views = new RemoteViews(HostEnvironment.getHostPackageName(),  R.layout.app_widget_proxy);
                views.setImageViewBitmap(R.id.app_widget_image,bitmap);
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetIds, views);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void forwardIntent(Context context, Intent intent) {
        // A copy is sent on, so the intent object passed to onReceive is not itself handed to
        // sendBroadcastToApp.
        Intent tempIntent = new Intent(intent);
        Log.d(TAG,"onReceive temp intent:"+ ObjectDumper.describe((Object) tempIntent));

        ActivityManagerProxy.getInst().sendBroadcastToApp(tempIntent);

    }
}
