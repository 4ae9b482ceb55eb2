/*
 * Static helpers with no shared state. They cover string concatenation (some into a caller's
 * StringBuilder, some with a preset initial capacity), logging with an int appended, display
 * metrics lookup, reading a binder interface from a Parcel, and a checked map insert. Each method
 * stands alone, and none calls another.
 */
package util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import e.g.b.b.e.a.b_2;
import e.g.b.b.e.a.hx1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    /**
     * Computes (value - inRangeA) * inRangeB + outRangeA. For example, value 5, inRangeA 2,
     * inRangeB 3 and outRangeA 1 give 3 * 3 + 1 = 10.
     */
    public static float mapRange(float value, float inRangeA, float inRangeB, float outRangeA) {
        return ((value - inRangeA) * inRangeB) + outRangeA;
    }

    /**
     * String.valueOf turns a null base into "null", so null with suffixLen 2 gives 6.
     */
    public static int lengthWithOffset(String base, int suffixLen) {
        return String.valueOf(base).length() + suffixLen;
    }

    /**
     * The RemoteException carries neither the tag nor the throwable as its cause, and the caller
     * must throw it.
     */
    public static RemoteException createRemoteException(String tag, Throwable throwableProviderRegistrationFailure) {
        b_2.c(tag, throwableProviderRegistrationFailure);
        return new RemoteException();
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }


    /**
     * The binder is read before recycle, and the Parcel must not be used by the caller afterward.
     */
    public static e.g.b.b.c.a readBinderInterface(Parcel data) {
        e.g.b.b.c.a cmsKeysStatus = e.g.b.b.c.a.a_2.a(data.readStrongBinder());
        data.recycle();
        return cmsKeysStatus;
    }

    /**
     * capacityOffset only sizes the builder's initial buffer and never changes the text. A
     * negative value throws NegativeArraySizeException.
     */
    public static String concatWithCapacity(int capacityOffset, String prefix, int number) {
        return new StringBuilder(capacityOffset)
                .append(prefix)
                .append(number)
                .toString();
    }

    public static String concatTwoWithCapacity(int capacityOffset, String first, String second) {
        return new StringBuilder(capacityOffset)
                .append(first)
                .append(second)
                .toString();
    }

    public static String concatThreeWithCapacity(int capacityOffset, String first, String second, String third) {
        return new StringBuilder(capacityOffset)
                .append(first)
                .append(second)
                .append(third)
                .toString();
    }

    /**
     * Appends parent's description to the caller's builder, which is changed in place.
     */
    public static String appendViewInfo(RecyclerView parent, StringBuilder sb) {
        sb.append(parent);
        return sb.toString();
    }

    public static String concatLong(String prefix, long roundTimeMillis) {
        return prefix + roundTimeMillis;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * sb is modified in place; the returned String is a copy of its contents at this point.
     */
    public static String appendIntAndString(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String tagName) {
        sb.append(parser.getPositionDescription());
        sb.append(tagName);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder createStringBuilderFour(int capacityOffset, String first, String second, String third, String fourth) {
        return new StringBuilder(capacityOffset)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth);
    }

    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder buildMixedStringBuilder(String first, int number, String second, int number2, String third) {
        return new StringBuilder()
                .append(first)
                .append(number)
                .append(second)
                .append(number2)
                .append(third);
    }

    /**
     * message is used as the log tag, and tag plus code as the text. For example, ("id", 7, "X")
     * logs "id7" under tag "X".
     */
    public static void logDebug(String tag, int code, String message) {
        Log.d(message, tag + code);
    }

    /**
     * Both b_2.a calls run first, each given a value and a message. The put happens only if
     * neither throws, and it stores property to value rather than key or type.
     */
    public static void validateAndPut(String key, String nullMessage, hx1 type, String nullBlockMessage,
                                      LinkedHashMap map, String property, hx1 value) {
        b_2.a(key, nullMessage);
        b_2.a(type, nullBlockMessage);
        map.put(property, value);
    }

    public static String concatInt(String prefix, int number) {
        return prefix + number;
    }

    public static StringBuilder newBuilderConcat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Uses the same argument order as logDebug: message becomes the tag and tag plus code becomes
     * the text.
     */
    public static void logWarning(String tag, int code, String message) {
        Log.w(message, tag + code);
    }
}
