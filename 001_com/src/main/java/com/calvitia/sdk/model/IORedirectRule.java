package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a rule for redirecting I/O operations from one path to another.
 * <p>
 * This class models a single I/O redirection rule, mapping an original (system) path
 * to a redirected (virtual or new) path.
 */
public class IORedirectRule implements Parcelable, JSONModel {

    /**
     * Both paths must be non-empty for isNotNull to accept the rule. The no-arg constructor leaves
     * them null and both flags false.
     */
    public String from;
    public String to;
    public boolean isDirectory;
    public boolean isWhitelist;

    public IORedirectRule() {}

    /**
     * Creates a new {@link IORedirectRule} for redirecting a file.
     * <p>
     * Maps the original file path {@code from} to the redirected file path {@code to}.
     * Sets {@code isDirectory} to {@code false}.
     *
     * @param from The original file path to redirect from.
     * @param to   The destination file path to redirect to.
     * @return The newly created {@link IORedirectRule} for the file.
     */
    public static IORedirectRule createFile(String from, String to, boolean isWhitelist) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = false;
        rule.isWhitelist = isWhitelist;
        return rule;
    }

    /**
     * Creates a new {@link IORedirectRule} for redirecting a directory.
     * <p>
     * Maps the original directory path {@code from} to the redirected directory path {@code to}.
     * Sets {@code isDirectory} to {@code true}.
     *
     * @param from The original directory path to redirect from.
     * @param to   The destination directory path to redirect to.
     * @return The newly created {@link IORedirectRule} for the directory.
     */
    public static IORedirectRule createDirectory(String from, String to, boolean isWhitelist) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = true;
        rule.isWhitelist = isWhitelist;
        return rule;
    }

    /**
     * Utility method to check if a rule is valid.
     *
     * @param rule The {@link IORedirectRule} to validate.
     * @return {@code true} if the rule is not {@code null} and both {@code from} and {@code to}
     * are non-empty, {@code false} otherwise.
     */
    public static boolean isNotNull(IORedirectRule rule) {
        // Checks only that the rule exists and both paths are non-empty. It does not look at the
        // path contents or the two flags.
        return rule != null && !TextUtils.isEmpty(rule.from) && !TextUtils.isEmpty(rule.to);
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        // optString gives an empty string for a missing key, so a rule without "from" or "to"
        // reads back and then fails isNotNull.
        from = jsonObject.optString("from");
        to = jsonObject.optString("to");
        isDirectory = jsonObject.optBoolean("isDirectory");
        isWhitelist = jsonObject.optBoolean("isWhitelist");

    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // putOpt leaves out null values, so a null path writes no key and reads back as an empty
        // string.
        jsonObject.putOpt("from", from);
        jsonObject.putOpt("to", to);
        jsonObject.putOpt("isDirectory", isDirectory);
        jsonObject.putOpt("isWhitelist", isWhitelist);
        return jsonObject;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IORedirectRule) {
            IORedirectRule rule = (IORedirectRule) o;
            // Only the two paths are compared. A file rule and a directory rule with the same
            // paths, or rules that differ only in isWhitelist, are equal.
            return Objects.equals(from, rule.from) && Objects.equals(to, rule.to);
        }
        // Any other type, or null, is compared by identity and so is unequal.
        return super.equals(o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (from, to, isDirectory, isWhitelist) must match readFromParcel and the
        // Parcel constructor. Each boolean takes one byte, and any nonzero byte reads back as
        // true.
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeByte(this.isDirectory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWhitelist ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.from = source.readString();
        this.to = source.readString();
        this.isDirectory = source.readByte() != 0;
        this.isWhitelist = source.readByte() != 0;
    }

    protected IORedirectRule(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.isDirectory = in.readByte() != 0;
        this.isWhitelist = in.readByte() != 0;
    }

    public static final Creator<IORedirectRule> CREATOR = new Creator<IORedirectRule>() {
        @Override
        public IORedirectRule createFromParcel(Parcel source) {
            return new IORedirectRule(source);
        }

        @Override
        public IORedirectRule[] newArray(int size) {
            return new IORedirectRule[size];
        }
    };
}
