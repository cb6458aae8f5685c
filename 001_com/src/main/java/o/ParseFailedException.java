/*
 * Reports a package-parse failure as a checked exception carrying an integer errorCode along with
 * the usual message and cause. Constructors given no code fall back to DEFAULT_ERROR (-110).
 * fromParseException carries over a platform PackageParserException's error code, message and
 * cause.
 */
package o;

import android.content.pm.PackageParser;

/**
 * 包解析失败错误描述
 */

public class ParseFailedException extends Exception {

    /**
     * 默认错误编码，如果没有特殊指定，则给该错误编码
     */
    public static final int DEFAULT_ERROR = -110;

    private static int sequence = 1;
    private static int lastSequence;

    /**
     * 错误代码
     */
    public final int errorCode;

    static {
        // Class initialisation sets lastSequence to 8, since (1 + 7) % 128 is 8, while sequence
        // starts at 1.
        int next = 1 + 7;
        lastSequence = next % 128;
        int parity = next % 2;
    }

    public ParseFailedException(String message) {
        super(message);
        this.errorCode = DEFAULT_ERROR;
    }

    public ParseFailedException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ParseFailedException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ParseFailedException(Throwable cause) {
        super(cause);
        this.errorCode = DEFAULT_ERROR;
    }


    /**
     * 根据PackageParserException的错误码，创建并抛出自己的ParseFailedException
     *
     * @see PackageParser.PackageParserException
     */
    public static ParseFailedException fromParseException(PackageParser.PackageParserException pe) throws ParseFailedException {
        // Despite its return type, this method always throws the new exception and never returns
        // normally.
        throw new ParseFailedException(pe.error, pe.getMessage(), pe.getCause());
    }
}
