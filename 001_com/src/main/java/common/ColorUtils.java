package common;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/** 颜色相关操作的工具类. */
public final class ColorUtils {

    private ColorUtils() {
        // Static-only utility; reflection that forces construction fails here.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取颜色.
     *
     * @param id identifier
     * @return color
     */
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppProcess.context(), id);
    }

    /**
     * 解析颜色.
     *
     * @param colorString 颜色字符串
     * @return color
     */
    public static int parseColor(@NonNull String colorString) {
        return Color.parseColor(colorString);
    }

    /**
     * RGB颜色转成十六进制颜色字符串.
     *
     * @param colorInt color int
     * @return #后面6位十六进制数的十六进制字符串
     */
    public static String toRgbHex(@ColorInt final int colorInt) {
        // The alpha byte is masked off. Example: 0x0000ff gives "ff", padded to "#0000ff".
        String rgb = Integer.toHexString(colorInt & 0x00ffffff);

        while (rgb.length() < 6) {
            rgb = "0" + rgb;
        }
        return "#" + rgb;
    }

    /**
     * ARGB颜色转成十六进制颜色字符串.
     *
     * @param colorInt color int
     * @return #后面8位十六进制数的十六进制字符串
     */
    public static String toArgbHex(@ColorInt final int colorInt) {
        String argb = Integer.toHexString(colorInt);

        // Short strings are zero-padded to 6 digits, then further zero-padded up to 8. Example:
        // 0x00123456 gives "123456", which becomes "#00123456".
        while (argb.length() < 6) {
            argb = "0" + argb;
        }
        while (argb.length() < 8) {
            argb = "0" + argb;
        }
        return "#" + argb;
    }

    /**
     * 获取随机ARGB颜色.
     *
     * @return random color int
     */
    public static int randomColor() {
        return randomColor(true);
    }

    /**
     * 获取随机ARGB颜色 or 不包含透明度的随机颜色.
     *
     * @param alphaFlag true包含透明度(随机) false为0xff
     * @return color int
     */
    public static int randomColor(boolean alphaFlag) {
        // Alpha is random from 0 to 255 or fixed at 0xff. The low 24 bits are random from 0 to
        // 0xffffff.
        return (alphaFlag ? (int) (Math.random() * 256) << 24 : 0xff000000) |
               (int) (Math.random() * (256 * 256 * 256));
    }

    /**
     * 判断在透明度为0xff时是否为亮色.
     *
     * @param colorInt Color int
     * @return <ul><li>0.299 * R</li> + <li>0.587 * G</li> + <li>0.114 * B</li> >= 127.5为亮色</ul>
     */
    public static boolean isLightColor(@ColorInt int colorInt) {
        // Weighted luma compared with half of 255. Alpha is ignored.
        return Color.red(colorInt) * 0.299 + Color.green(colorInt) * 0.587 + Color.blue(colorInt) * 0.114 >= 127.5;
    }

    /**
     * 浮点值设置新的红色.
     *
     * @param baseColor 初始的颜色
     * @param red       The new red component value between 0 and 1 (with 1 being the most intense)
     * @return 初始的颜色与新的红色成分值
     */
    public static int setRed(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float red) {
        // Adding 0.5 rounds to nearest. Example: red 0.5 gives 128.
        return (baseColor & 0xff00ffff) | ((int) (((255 * red) + 0.5f)) << 16);
    }

    /**
     * 整数值设置新的透明度.
     * Here's how the original color is broken up:
     * Alpha mask = 0xff000000
     * Red mask = 0x00ff0000
     * Green mask = 0x0000ff00
     * Blue mask = 0x000000ff
     *
     * @param baseColor 初始颜色
     * @param alpha     0-#ff
     * @return 初始颜色与新的透明度值
     */
    public static int setAlpha(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int alpha) {
        // The alpha is not masked, so values outside 0..255 spill into other bits; this holds for
        // every int setter here.
        return (baseColor & 0x00ffffff) | (alpha << 24);
    }

    /**
     * 浮点值设置新的透明度.
     *
     * @param baseColor 初始的颜色
     * @param alpha     The new alpha component value between 0 and 1 (with 1 being fully opaque)
     * @return 初始的颜色与新的透明度值
     */
    public static int setAlpha(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        // An alpha of 1.0 gives 255 << 24, which sets the sign bit. That is expected for ARGB
        // ints.
        return (baseColor & 0x00ffffff) | ((int) (((255 * alpha) + 0.5f)) << 24);
    }

    /**
     * 整数值设置新的蓝色.
     *
     * @param baseColor 初始的颜色
     * @param blue      0-0xff
     * @return 初始的颜色与新的蓝色成分值
     */
    public static int setBlue(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int blue) {
        // Blue must be 0..255; higher bits are OR'd into green and red.
        return (baseColor & 0xffffff00) | blue;
    }

    /**
     * 浮点值设置新的蓝色.
     *
     * @param baseColor 初始的颜色
     * @param blue      蓝色成分的值介于0和1(最大为1)
     * @return 初始的颜色与新的蓝色成分值
     */
    public static int setBlue(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float blue) {
        return (baseColor & 0xffffff00) | ((int) (((255 * blue) + 0.5f)));
    }

    /**
     * 浮点值设置新的绿色.
     *
     * @param baseColor   初始的颜色
     * @param greenFactor The new green component value between 0 and 1 (with 1 being the most intense)
     * @return 初始的颜色与新的绿色成分值
     */
    public static int setGreen(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float greenFactor) {
        return (baseColor & 0xffff00ff) | ((int) (((255 * greenFactor) + 0.5f)) << 8);
    }

    /**
     * 整数值设置新的绿色.
     *
     * @param baseColor 初始的颜色
     * @param green     0-#ff
     * @return 初始的颜色与新的绿色成分值
     */
    public static int setGreen(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int green) {
        // Green must be 0..255; values above that spill into red.
        return (baseColor & 0xffff00ff) | green << 8;
    }

    /**
     * 整数值设置新的红色.
     * Here's how the original color is broken up:
     * Alpha mask = 0xff000000
     * Red mask   = 0x00ff0000
     * Green mask = 0x0000ff00
     * Blue mask  = 0x000000ff
     *
     * @param baseColor 初始的颜色
     * @param red       0-#ff
     * @return 初始的颜色与新的红色成分值
     */
    public static int setRed(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int red) {
        // Red must be 0..255; values above that spill into alpha.
        return (baseColor & 0xff00ffff) | (red << 16);
    }

}
