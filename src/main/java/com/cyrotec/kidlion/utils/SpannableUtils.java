/*
 * Builds styled text for Android views by joining string segments, each with its own color, bold
 * flag, size and optional click listener. Every fixed-arity helper packs its arguments into Style
 * records and delegates to getColorSpannable(List<Style>). That method appends each non-empty
 * segment, records its character range in a Span, and then attaches one ClickableSpan per range to
 * a single SpannableString. A second group measures and truncates text by a weighted count in
 * which characters up to 255 weigh 1, and other characters and surrogate pairs weigh 2. Small
 * null-or-empty helpers guard both groups.
 */
package com.cyrotec.kidlion.utils;

import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.obvarel.commonlib.base.BaseApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SpannableUtils {

    public static CharSequence getColorSpannable(String string1, @ColorInt int color1, String string2, @ColorInt int color2) {
        // Passes a null third string, which the list builder skips as empty, so the result holds
        // only two segments and neither has a click action.
        return getColorSpannable(string1, color1, null, string2, color2, null, null, 0, null);
    }

    public static CharSequence getColorSpannable(String string1, @ColorInt int color1, OnClickListener listener1, String string2, @ColorInt int color2, OnClickListener listener2) {
        List<Style> styleList = new ArrayList<>();
        // Segments keep argument order. A null listener still gets a ClickableSpan, but its
        // onClick does nothing.
        styleList.add(new Style(string1, color1, false, 0, listener1));
        styleList.add(new Style(string2, color2, false, 0, listener2));

        return getColorSpannable(styleList);
    }

    public static CharSequence getColorSpannable(String string1, @ColorInt int color1,int size1, String string2, @ColorInt int color2, int size2) {
        List<Style> styleList = new ArrayList<>();
        // The list builder divides size1 and size2 by 3 before the dp conversion, so a size of 42
        // becomes 14 dp, and sizes 1 and 2 collapse to 0.
        styleList.add(new Style(string1, color1, false, size1, null));
        styleList.add(new Style(string2, color2, false, size2, null));

        return getColorSpannable(styleList);
    }

    public static CharSequence getSizeSpannable(String string1, int size1, boolean bold1,
                                                String string2, int size2, boolean bold2,
                                                String string3, int size3, boolean bold3) {
        List<Style> styleList = new ArrayList<>();
        // Color 0 leaves the paint color untouched, so these segments keep the view's current text
        // color. They do not take a link color, because the span below never runs the default
        // ClickableSpan styling.
        styleList.add(new Style(string1, 0, bold1, size1, null));
        styleList.add(new Style(string2, 0, bold2, size2, null));
        styleList.add(new Style(string3, 0, bold3, size3, null));

        return getColorSpannable(styleList);
    }

    public static CharSequence getSizeSpannable(String text,
                                                int size, int color1, boolean bold1,
                                                String text2,
                                                int size2, int color2, boolean bold2,
                                                String text3,
                                                int size3, int color3, boolean bold3) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(text, color1, bold1, size, null));
        styleList.add(new Style(text2, color2, bold2, size2, null));
        styleList.add(new Style(text3, color3, bold3, size3, null));

        return getColorSpannable(styleList);
    }

    public static CharSequence getSizeSpannable(String text,
                                                int size, int color1, boolean bold1,
                                                String text3,
                                                int size3, int color3, boolean bold3) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(text, color1, bold1, size, null));
        styleList.add(new Style(text3, color3, bold3, size3, null));

        return getColorSpannable(styleList);
    }

    public static CharSequence getColorSpannable(String text1, int color1, OnClickListener listener1,
                                                 String string2, int color2, OnClickListener listener2,
                                                 String string3, int color3, OnClickListener listener3) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(text1, color1, false, 0, listener1));
        styleList.add(new Style(string2, color2, false, 0, listener2));
        styleList.add(new Style(string3, color3, false, 0, listener3));

        return getColorSpannable(styleList);
    }

    /**
     * 第1，4个不能设置点击
     */
    public static CharSequence getColorSpannable6(String text1, int color1, OnClickListener listener1,
                                                 String string2, int color2, OnClickListener listener2,
                                                 String string3, int color3, OnClickListener listener3,
                                                 String string4,int color4,OnClickListener listener4) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(text1, color1, false, 0, null));
        styleList.add(new Style(string2, color2, false, 0, listener2));
        styleList.add(new Style(string3, color3, false, 0, listener3));
        styleList.add(new Style(string4,color4,false,0,null));

        return getColorSpannable(styleList);
    }

    public static CharSequence getColorSpannable(String text1, @ColorInt int color1, boolean bold1, OnClickListener listener1,
                                                 String string2, @ColorInt int color2, boolean bold2, OnClickListener listener2,
                                                 String string3, @ColorInt int color3, boolean bold3, OnClickListener listener3) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(text1, color1, bold1, 0, listener1));
        styleList.add(new Style(string2, color2, bold2, 0, listener2));
        styleList.add(new Style(string3, color3, bold3, 0, listener3));

        return getColorSpannable(styleList);
    }

    public static CharSequence getColorSpannable(String string1, @ColorInt int color1, boolean bold1,
                                                 String string2, @ColorInt int color2, boolean bold2) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(string1, color1, bold1, 0, null));
        styleList.add(new Style(string2, color2, bold2, 0, null));

        return getColorSpannable(styleList);
    }

    public static CharSequence getColorSpannable(String string1, @ColorInt int color1, boolean bold1,
                                                 String string2, @ColorInt int color2, boolean bold2,
                                                 String string3, @ColorInt int color3, boolean bold3,
                                                 String string4, @ColorInt int color4, boolean bold4) {
        List<Style> styleList = new ArrayList<>();
        styleList.add(new Style(string1, color1, bold1, 0, null));
        styleList.add(new Style(string2, color2, bold2, 0, null));
        styleList.add(new Style(string3, color3, bold3, 0, null));
        styleList.add(new Style(string4, color4, bold4, 0, null));

        return getColorSpannable(styleList);
    }

    /**
     * Builds the text in one pass. Each Style with a non-empty string is appended to a
     * StringBuilder and its [start, end) range is recorded; then one SpannableString is created
     * and each range gets its ClickableSpan. Returns an empty String, not a Spanned, when the list
     * is null or empty or when every segment string is null or empty. Example: segments "ab" and
     * "cde" give the text "abcde" with spans [0,2) and [2,5).
     */
    public static CharSequence getColorSpannable(List<Style> styleList) {
        // Resolves to the Collection overload of isEmpty, so a null list is caught here before
        // size() is called.
        if (isEmpty(styleList)) {
            return "";
        }

        StringBuilder allString = new StringBuilder();
        List<Span> clickSpans = new ArrayList<>();

        for (int i = 0, size = styleList.size(); i < size; i++) {
            Style style = styleList.get(i);

            // Resolves to the Object overload, which treats both null and a zero-length string as
            // empty. A skipped segment leaves no gap in the text and gets no span.
            if (isEmpty(style.string)) {
                continue;
            }

            // start is the builder length before the append, so consecutive ranges touch without
            // overlapping.
            int start = allString.length();
            allString.append(style.string);

            boolean bold = style.bold;
            int color = style.color;
            // Integer division happens before the dp conversion: size 45 becomes 15 dp, while
            // sizes 1 and 2 become 0 dp. The conversion uses the application instance as its
            // context.
            int textSize = AppUtil.dip2px(BaseApplication.getInstance(),style.size/3);
            // Copied into a final local because the anonymous span captures it.
            final OnClickListener listener = style.listener;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                // Overrides the default ClickableSpan drawing without calling super, so no
                // underline or link color is applied. Only the segment's own color, bold flag and
                // size change the paint.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Zero is the "not set" marker, so a fully transparent black cannot be
                    // requested through this path.
                    if (color != 0) {
                        ds.setColor(color);
                    }
                    // Applied even when false, which explicitly turns fake bold off for this
                    // range.
                    ds.setFakeBoldText(bold);
                    // Zero is skipped so that the view's own text size stays in force.
                    if (textSize != 0) {
                        ds.setTextSize(textSize);
                    }
                }
            };

            clickSpans.add(new Span(clickableSpan, start, allString.length()));
        }

        if (clickSpans.size() > 0) {
            SpannableString spannableString = new SpannableString(allString.toString());
            for (Span span : clickSpans) {
                // Spans are attached only after the full string exists, because a
                // SpannableString's text is fixed when it is constructed.
                spannableString.setSpan(span.span, span.start, span.end, SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return spannableString;
        } else {
            return "";
        }
    }

    /**
     * Pairs a span object with the half-open range it covers, start inclusive and end exclusive,
     * until the final string is built.
     */
    private static class Span {
        Object span;
        int start;
        int end;

        Span(Object span, int start, int end) {
            this.span = span;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Holds one segment's text and styling. Color 0 and size 0 mean "leave as is", and a null
     * listener means no click action.
     */
    private static class Style {
        String string;
        int color;
        boolean bold;
        int size;
        OnClickListener listener;

        Style(String string, int color) {
            this(string, color, false, 0, null);
        }

        Style(String string, int color, boolean bold, int size, OnClickListener listener) {
            this.string = string;
            this.color = color;
            this.bold = bold;
            this.listener = listener;
            this.size = size;
        }
    }

    /**
     * 计算一个 CharSequence 的实际长度，一个 emoji 算两个字节
     */
    public static int calcCharSequenceCount(CharSequence content) {
        // Weighs each UTF-16 unit. A high surrogate counts 2 and also consumes the following low
        // surrogate; a char up to 255 counts 1; any other char counts 2. Example: "a中😀" gives 1 +
        // 2 + 2 = 5. Null or empty input returns 0.
        if (isNotEmpty(content)) {
            int length = content.length();
            int count = 0;
            for (int i = 0; i < length; ) {
                char temp = content.charAt(i);
                if (Character.isHighSurrogate(temp)) {
                    count += 2;
                    // Steps past the low surrogate. If the high surrogate is the last char, i
                    // passes length and the loop ends, still having counted 2.
                    i += 2;
                } else {
                    if (temp <= 255) {
                        count++;
                    } else {
                        count += 2;
                    }
                    i++;
                }
            }

            return count;
        } else {
            return 0;
        }
    }

    /**
     * 截取指定字节的字符串,emoji要把两个字节的全部截取
     */
    public static String limitCharSequence(CharSequence content, int maxCount) {
        // Returns an empty string for null or empty content, and for a maxCount of 0 or less.
        if (isNotEmpty(content) && maxCount > 0) {
            int length = content.length();
            StringBuilder contentLimit = new StringBuilder(16 + maxCount * 2);
            int currentCount = 0;
            // The limit is checked before each char is taken, so the last char taken can
            // overshoot. With maxCount 3, "ab中d" counts a=1 and b=2, then 中 raises the count to 4
            // and is kept; the loop then stops and returns "ab中".
            for (int i = 0; i < length && currentCount < maxCount; i++) {
                char temp = content.charAt(i);
                // A surrogate pair is kept or dropped as a whole, never split. A lone high
                // surrogate at the end is counted but not appended.
                if (Character.isHighSurrogate(temp)) {
                    currentCount += 2;
                    if (i + 1 < length) {
                        contentLimit.append(temp);
                        contentLimit.append(content.charAt(i + 1));
                    }
                    // skip the low surrogate as well
                    i++;
                    continue;
                }

                // Uses the same weights as calcCharSequenceCount. The count before the last char
                // is at most maxCount - 1 and a char adds at most 2, so the result measures at
                // most maxCount + 1 by that method.
                if (temp <= 255) {
                    currentCount++;
                } else {
                    currentCount += 2;
                }

                contentLimit.append(temp);
            }

            return contentLimit.toString();
        } else {
            return "";
        }
    }

    /**
     * 判断 object 是否为 null 或 空字符串
     */
    public static boolean isEmpty(Object object) {
        // Any non-null object that is not a CharSequence counts as not empty. That includes an
        // empty collection whose static type is Object.
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        } else {
            return object == null;
        }
    }

    /**
     * Exact negation of isEmpty(Object).
     */
    public static boolean isNotEmpty(Object object) {
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() != 0;
        } else {
            return object != null;
        }
    }

    /**
     * Chosen over the Object overload whenever the static type is a Collection. Null and size 0
     * both count as empty.
     */
    public static boolean isEmpty(Collection collection) {
        return !(collection != null && collection.size() != 0);
    }

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && collection.size() != 0;
    }
}
