/*
 * Maps a raw configuration map to the DataTypeConfig subclass chosen by its "name" entry.
 * Unrecognised names get a plain DataTypeConfig, and a null map gets the shared
 * DataTypeConfig.NULL.
 */
package com.zoho.yali.core.types;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.core.types.config.CurrencyTypeConfig;
import com.zoho.yali.core.types.config.DataTypeConfig;
import com.zoho.yali.core.types.config.DateTypeConfig;
import com.zoho.yali.core.types.config.I18nTypeConfig;
import com.zoho.yali.core.types.config.NumberTypeConfig;
import com.zoho.yali.core.types.config.RichStringTypeConfig;
import com.zoho.yali.core.types.config.experimental.GeoLocationTypeConfig;
import com.zoho.yali.core.types.config.experimental.TextBlockTypeConfig;

import java.util.Map;

public class DataTypeValueConverter implements ValueConverter<Map<String, Object>, DataTypeConfig> {

    @Override
    public DataTypeConfig convert(Map<String, Object> dataTypeConfig) {

        // config may have 'name' key with type name
        String dataTypeName = dataTypeConfig != null && dataTypeConfig.get("name") != null
                ? (String) dataTypeConfig.get("name") : "";
        // A null map or a missing name becomes the empty string, so the switch never receives null
        // and such input falls through to the default branch.
        switch (dataTypeName) {
            case "date" :
                return new DateTypeConfig(dataTypeConfig);
            case "currency" :
                return new CurrencyTypeConfig(dataTypeConfig);
            case "number" :
                return new NumberTypeConfig(dataTypeConfig);
            // "string" and "menu-item" share one branch, so both produce a RichStringTypeConfig.
            case "string" :
            case "menu-item" :
                return new RichStringTypeConfig(dataTypeConfig);
            case "i18n" :
                return new I18nTypeConfig(dataTypeConfig);
            case "geo" :
                return new GeoLocationTypeConfig(dataTypeConfig);
            case "text-block" :
                return new TextBlockTypeConfig(dataTypeConfig);
            default:
                // Only a null map yields DataTypeConfig.NULL; a non-null map with an unknown or
                // absent name still gets wrapped, e.g. {"name":"bool"} gives a plain
                // DataTypeConfig.
                return dataTypeConfig != null ? new DataTypeConfig(dataTypeConfig) : DataTypeConfig.NULL;
        }
    }
}
