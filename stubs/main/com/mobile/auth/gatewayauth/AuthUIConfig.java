/*
 * Stand-in for the one-tap login SDK's AuthUIConfig (com.mobile.auth.gatewayauth): the look of the
 * authorization page. The settings are kept by name; this stand-in shows no page.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public static class Builder {
        private final Map<String, Object> s = new HashMap<>();

        private Builder put(String name, Object value) { s.put(name, value); return this; }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int base, int color) { return put("appPrivacyColor", new int[]{base, color}); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setNavColor(int color) { return put("navColor", color); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavReturnImgDrawable(Drawable drawable) { return put("navReturnImg", drawable); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setWebNavTextSizeDp(int size) { return put("webNavTextSize", size); }
        public Builder setNumberSizeDp(int size) { return put("numberSize", size); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setAuthPageActIn(String in, String out) { return put("actIn", new String[]{in, out}); }
        public Builder setAuthPageActOut(String in, String out) { return put("actOut", new String[]{in, out}); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }
        public Builder setPageBackgroundPath(String path) { return put("pageBackground", path); }
        public Builder setLogoImgPath(String path) { return put("logoImg", path); }
        public Builder setLogoOffsetY(int offset) { return put("logoOffsetY", offset); }
        public Builder setWebNavColor(int color) { return put("webNavColor", color); }
        public Builder setWebViewStatusBarColor(int color) { return put("webViewStatusBarColor", color); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnBackgroundPath(String path) { return put("logBtnBackground", path); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setSwitchAccText(String text) { return put("switchAccText", text); }
        public Builder setSwitchAccTextSize(int size) { return put("switchAccTextSize", size); }
        public Builder setPrivacyBefore(String text) { return put("privacyBefore", text); }
        public Builder setCheckedImgPath(String path) { return put("checkedImg", path); }
        public Builder setSloganText(String text) { return put("sloganText", text); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }

        public AuthUIConfig create() { return new AuthUIConfig(new HashMap<>(s)); }
    }
}
