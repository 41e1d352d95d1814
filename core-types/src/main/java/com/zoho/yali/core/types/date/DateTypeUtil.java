package com.zoho.yali.core.types.date;

import com.zoho.yali.core.i18n.I18NUtil;
import com.zoho.yali.core.types.config.DateTypeConfig;

import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

import lombok.NonNull;

/**
 * Resolves the display pattern for a date type; typeConfig must not be null, since renderPattern()
 * is read before any fallback.
 */
public class DateTypeUtil
{
    /**
     * Either returns the format pattern specified in {@code renderPattern} if
     * it is not null. Otherwise, the pattern derives from the locale specified
     * in {@code I18NUtil.getLocale()} in the method.
     *
     * @return Nonnull format pattern from {@code renderPattern} or locale
     */
    @NonNull
    public static String getRenderOrLocalePattern(DateTypeConfig typeConfig)
    {
        String formatPattern = typeConfig.renderPattern();

        if(formatPattern == null)
        {
            Locale locale = I18NUtil.getLocale();

            // The date uses FULL style and no time style, so the fallback pattern has no time
            // part, in the calendar system the current locale selects.
            formatPattern = DateTimeFormatterBuilder
                                    .getLocalizedDateTimePattern(FormatStyle.FULL,
                                                                 null,
                                                                 Chronology.ofLocale(locale),
                                                                 locale);
        }

        return formatPattern;
    }
}
