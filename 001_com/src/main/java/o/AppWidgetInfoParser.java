/*
 * Builds an AppWidgetProviderInfo for an activity from its XML meta-data resource. The method
 * opens the meta-data, moves to the root element and requires it to be appwidget-provider. It then
 * reads that element's attributes through the StyleableIds indices into the new object, adding
 * label and icon from the ActivityInfo. Fields that newer platforms add are filled only when the
 * SdkChecks tests pass. Missing meta-data, a wrong root tag or any exception yields null, and each
 * case is logged under one shared tag.
 */
package o;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses the AppWidget provider meta-data of an activity into an {@link AppWidgetProviderInfo}.
 */
public class AppWidgetInfoParser {
    /**
     * Log tag for every warning this parser emits.
     */
    private static final String TAG    = "AppWidgetManager";

    public static final String  PREVIEW_NAME = "appWidgetPreview";

    /**
     * Returns a filled object, or null in each failure path; the try-with-resources closes the
     * parser on every exit, including the early returns.
     */
    public static AppWidgetProviderInfo parse (Context context, ActivityInfo info, String name) {
        AppWidgetProviderInfo widgetInfo;
        ComponentName provider = new ComponentName(info.packageName, info.name);
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser parser = info.loadXmlMetaData(pm, name)) {
            if (parser == null) {
                Logger.warn(TAG, "No " + name + " meta-data for AppWidget provider '" + provider + "'");
                return null;
            }
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // Skips leading events such as whitespace and comments; if the document has no
            // element, the loop ends at END_DOCUMENT, getName gives null and the tag check below
            // rejects it.
            while (true) {
                int type = parser.next();
                if (type == XmlPullParser.START_TAG || type == XmlPullParser.END_DOCUMENT) {
                    break;                  // Stop at the first start tag or the end of the document
                }
            }
            String nodeName = parser.getName();
            if (!"appwidget-provider".equals(nodeName)) {
                Logger.warn(TAG, "Meta-data does not start with appwidget-provider tag for AppWidget provider " + provider);
                return null;
            }

            widgetInfo = new AppWidgetProviderInfo();
            widgetInfo.provider = provider;
            // Attaches the source ActivityInfo to the result through the ReflectionFields handle;
            // a failure here is caught as an ordinary parsing exception.
            ReflectionFields.providerInfo.set(widgetInfo, info);

            // Resolves the root element's attributes against the StyleableIds index table; the
            // single-attribute lookups below all read from this array.
            TypedArray sa = context.getResources().obtainAttributes(attrs, StyleableIds.Activity.AppWidgetProviderInfo.get());
            TypedValue value = sa.peekValue(StyleableIds.Activity.AppWidgetProviderInfo_minWidth.get());
            // peekValue returns the raw TypedValue, so the stored value is its data word unchanged
            // rather than a converted dimension; an absent attribute gives 0.
            widgetInfo.minWidth = value != null ? value.data : 0;
            value = sa.peekValue(StyleableIds.Activity.AppWidgetProviderInfo_minHeight.get());
            widgetInfo.minHeight = value != null ? value.data : 0;
            value = sa.peekValue(StyleableIds.Activity.AppWidgetProviderInfo_minResizeWidth.get());
            // Without a resize minimum the regular minimum is reused, so with minWidth data 40 and
            // no minResizeWidth, minResizeWidth is also 40.
            widgetInfo.minResizeWidth = value != null ? value.data : widgetInfo.minWidth;
            value = sa.peekValue(StyleableIds.Activity.AppWidgetProviderInfo_minResizeHeight.get());
            widgetInfo.minResizeHeight = value != null ? value.data : widgetInfo.minHeight;
            // Maximum resize sizes and target cell counts are read only on API 26 and later; on
            // older levels they keep the constructor defaults.
            if (SdkChecks.isApi26OrLater()) {
                value = sa.peekValue(StyleableIds.Activity.AppWidgetProviderInfo_maxResizeWidth.get());
                widgetInfo.maxResizeWidth = value != null ? value.data : 0;
                value = sa.peekValue(StyleableIds.Activity.AppWidgetProviderInfo_maxResizeHeight.get());
                widgetInfo.maxResizeHeight = value != null ? value.data : 0;
                widgetInfo.targetCellWidth = sa.getInt(StyleableIds.Activity.AppWidgetProviderInfo_targetCellWidth.get(), 0);
                widgetInfo.targetCellHeight = sa.getInt(StyleableIds.Activity.AppWidgetProviderInfo_targetCellHeight.get(), 0);
            }
            widgetInfo.updatePeriodMillis = sa.getInt(StyleableIds.Activity.AppWidgetProviderInfo_updatePeriodMillis.get(), 0);
            widgetInfo.initialLayout = sa.getResourceId(StyleableIds.Activity.AppWidgetProviderInfo_initialLayout.get(), 0);
            widgetInfo.initialKeyguardLayout = sa.getResourceId(StyleableIds.Activity.AppWidgetProviderInfo_initialKeyguardLayout.get(), 0);
            String className = sa.getString(StyleableIds.Activity.AppWidgetProviderInfo_configure.get());
            // The configure name is paired with the provider's package as given, so a class in
            // another package cannot be named here.
            if (className != null) {
                widgetInfo.configure = new ComponentName(provider.getPackageName(), className);
            }
            // Label and icon come from the activity itself rather than from the widget XML.
            widgetInfo.label = info.loadLabel(pm).toString();
            widgetInfo.icon = info.getIconResource();
            widgetInfo.previewImage = sa.getResourceId(StyleableIds.Activity.AppWidgetProviderInfo_previewImage.get(), 0);
            if (SdkChecks.isApi26OrLater()) {
                widgetInfo.previewLayout = sa.getResourceId(StyleableIds.Activity.AppWidgetProviderInfo_previewLayout.get(), 0);
            }
            // Falls back to -1 when no auto-advance view is declared.
            widgetInfo.autoAdvanceViewId = sa.getResourceId(StyleableIds.Activity.AppWidgetProviderInfo_autoAdvanceViewId.get(), -1);
            widgetInfo.resizeMode = sa.getInt(StyleableIds.Activity.AppWidgetProviderInfo_resizeMode.get(), AppWidgetProviderInfo.RESIZE_NONE);
            widgetInfo.widgetCategory = sa.getInt(StyleableIds.Activity.AppWidgetProviderInfo_widgetCategory.get(), AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
            // Feature flags and the description resource are read only when SdkChecks reports
            // support for them.
            if (SdkChecks.isWidgetFeaturesSupported()) {
                widgetInfo.widgetFeatures = sa.getInt(StyleableIds.Activity.AppWidgetProviderInfo_widgetFeatures.get(),
                    0);
                widgetInfo.descriptionRes = sa.getResourceId(StyleableIds.Activity.AppWidgetProviderInfo_description.get(), 0);
            }
            // Recycling returns the attribute array for reuse, so sa must not be touched after
            // this point.
            sa.recycle();
        } catch (Exception e) {
            // Catches every Exception, including reflection and resource errors, and turns it into
            // a logged null result.
            Logger.warn(TAG, "XML parsing failed for AppWidget provider " + provider, e);
            return null;
        }

        return widgetInfo;
    }

}
