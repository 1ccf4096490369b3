/*
 * Formats dates with one shared SimpleDateFormat. AppTask.dateFormatTask creates it lazily on the
 * first format2 call.
 */
package app.util2;

import app.dao.AppTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateFormats {
    public static String format2(Date date) {
        // The Lazy's value is cast to SimpleDateFormat, which assumes that dateFormatTask produces
        // one.
        String format = ((SimpleDateFormat) formatter.getValue()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    static {
        AppTask dateFormatTask = AppTask.dateFormatTask;
        formatter = LazyKt.lazy(dateFormatTask);
    }

    public static final Lazy formatter;
}
