/*
 * Supplies a DataTypeConfig by returning the parent it receives unchanged.
 */
package com.zoho.yali.core.types;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.core.types.config.DataTypeConfig;

import java.util.Map;

public class DataTypeValueSupplier implements ValueSupplier<DataTypeConfig, DataTypeConfig> {
    
    @Override
    public DataTypeConfig getValue(DataTypeConfig parent, Map<String, Object> ctx) {
        // The context map is ignored.
        return parent;
    }
}
