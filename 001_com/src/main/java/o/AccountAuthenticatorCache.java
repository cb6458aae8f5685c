package o;

import android.accounts.AuthenticatorDescription;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

class AccountAuthenticatorCache extends TextureLayer implements AuthenticatorCache {
    private static final AccountAuthenticatorCache.ActionBar SERIALIZER = new AccountAuthenticatorCache.ActionBar();
    private static final String ACCOUNT = "Account";
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;

    static {
        counterD = 1;
        counterB = 1;
        counterC = (counterB + 25) % 128;
        int next = counterA + 43;
        counterD = next % 128;
    }

    @Override
    public TextureLayer.Activity getDefaultImpl(AuthenticatorDescription authenticatorDescription, int i) {
        int step = counterA + 43;
        counterD = step % 128;
        boolean invalid;
        if (step % 2 == 0) {
            int next = counterC + 89;
            counterB = next << 24500;
            invalid = next * 5 == 0;
        } else {
            int next = counterC + 65;
            counterB = next % 128;
            invalid = next % 2 == 0;
        }
        if (!invalid) {
            int check = counterA + 115;
            counterD = check % 128;
            TextureLayer.Activity<AuthenticatorDescription> activity = super.getDefaultImpl(authenticatorDescription, i);
            counterB = (counterC + 103) % 128;
            int last = counterD + 21;
            counterA = last % 128;
            return activity;
        }
        super.getDefaultImpl(authenticatorDescription, i);
        throw null;
    }

    @Override
    public Object onTransact(android.content.res.Resources resources, String str, android.util.AttributeSet attributeSet) {
        int step = counterD + 17;
        counterA = step % 128;
        boolean z;
        AuthenticatorDescription authenticatorDescription;
        if (step % 2 != 0) {
            counterC = counterB >> 0 << 11314;
            authenticatorDescription = parseAuthenticator(resources, str, attributeSet);
            int product = counterB * 45;
            counterC = product << 13381;
            z = product + 4 == 0;
        } else {
            counterC = (counterB + 111) % 128;
            authenticatorDescription = parseAuthenticator(resources, str, attributeSet);
            int next = counterB + 71;
            counterC = next % 128;
            z = next % 2 == 0;
        }
        if (z) {
            int next = counterD + 11;
            counterA = next % 128;
            return authenticatorDescription;
        }
        int next = counterD + 91;
        counterA = next % 128;
        int i = 26 / 0;
        return authenticatorDescription;
    }

    public AccountAuthenticatorCache(android.content.Context context) {
        super(context, "android.accounts.AccountAuthenticator", "android.accounts.AccountAuthenticator", "account-authenticator", SERIALIZER);
    }

    public AuthenticatorDescription parseAuthenticator(android.content.res.Resources resources, String str, android.util.AttributeSet attributeSet) {
        int step = counterA + 5;
        counterD = step % 128;
        android.content.res.TypedArray obtainAttributes = resources.obtainAttributes(attributeSet, InternalStyleable.Styleable.AccountAuthenticator.get());
        AuthenticatorDescription authenticatorDescription = null;
        try {
            String string = obtainAttributes.getString(InternalStyleable.Styleable.AccountAuthenticator_accountType.get());
            int labelId = obtainAttributes.getResourceId(InternalStyleable.Styleable.AccountAuthenticator_label.get(), 0);
            int iconId = obtainAttributes.getResourceId(InternalStyleable.Styleable.AccountAuthenticator_icon.get(), 0);
            int smallIconId = obtainAttributes.getResourceId(InternalStyleable.Styleable.AccountAuthenticator_smallIcon.get(), 0);
            int preferencesId = obtainAttributes.getResourceId(InternalStyleable.Styleable.AccountAuthenticator_accountPreferences.get(), 0);
            boolean customTokens = obtainAttributes.getBoolean(InternalStyleable.Styleable.AccountAuthenticator_customTokens.get(), false);
            if (!android.text.TextUtils.isEmpty(string)) {
                authenticatorDescription = new AuthenticatorDescription(string, str, labelId, iconId, smallIconId, preferencesId, customTokens);
            }
        } catch (Throwable th) {
            obtainAttributes.recycle();
            throw th;
        }
        if (authenticatorDescription != null) {
            obtainAttributes.recycle();
            counterB = (counterC + 55) % 128;
            return authenticatorDescription;
        }
        // No account type declared: nothing to describe.
        counterB = (counterC + 63) % 128;
        obtainAttributes.recycle();
        counterB = (counterC + 119) % 128;
        int next = counterD + 43;
        counterA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    static class ActionBar implements android.content.pm.XmlSerializerAndParser {
        private static int counterE;
        private static int counterF = 1;
        private static int counterG = 1;
        private static int counterH;

        static {
            int next = 1 + 119;
            counterH = next % 128;
        }

        private ActionBar() {
        }

        @Override
        public Object createFromXml(XmlPullParser xmlParser) throws java.io.IOException, XmlPullParserException {
            int step = counterH + 91;
            counterF = step % 128;
            boolean z;
            if (step % 2 == 0) {
                int shifted = counterG << 101;
                counterE = shifted / 1312;
                z = shifted - 5 == 0;
            } else {
                int next = counterG + 113;
                counterE = next % 128;
                z = next % 2 == 0;
            }
            if (z) {
                return readDescription(xmlParser);
            }
            int next = counterF + 61;
            counterH = next % 128;
            readDescription(xmlParser);
            throw null;
        }

        @Override
        public void writeAsXml(Object obj, XmlSerializer xmlSerializer) throws java.io.IOException {
            int step = counterG + 65;
            counterE = step % 128;
            writeAttributes((AuthenticatorDescription) obj, xmlSerializer);
            if (step % 2 == 0) {
                int next = counterH + 85;
                counterF = next % 128;
            } else {
                int i = 0 / 0;
            }
            counterG = (counterE + 75) % 128;
            int next = counterF + 125;
            counterH = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        public void writeAttributes(AuthenticatorDescription authenticatorDescription, XmlSerializer xmlSerializer) throws java.io.IOException {
            int step = counterH + 69;
            counterF = step % 128;
            int next;
            if (step % 2 != 0) {
                counterE = (counterG + 117) % 128;
                xmlSerializer.attribute(null, "type", authenticatorDescription.type);
                next = (counterE + 67) % 128;
            } else {
                counterE = counterG + 69 - 12758;
                xmlSerializer.attribute(null, "type", authenticatorDescription.type);
                next = (counterE >>> 6) % 880;
            }
            counterG = next;
            int last = counterH + 87;
            counterF = last % 128;
        }

        public AuthenticatorDescription readDescription(XmlPullParser xmlParser) throws java.io.IOException, XmlPullParserException {
            int step = counterF + 77;
            counterH = step % 128;
            counterE = (counterG + 45) % 128;
            AuthenticatorDescription newKey = AuthenticatorDescription.newKey(xmlParser.getAttributeValue(null, "type"));
            counterG = (counterE + 71) % 128;
            int next = counterH + 63;
            counterF = next % 128;
            return newKey;
        }
    }
}
