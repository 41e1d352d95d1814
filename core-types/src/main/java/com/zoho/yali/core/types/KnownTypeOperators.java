package com.zoho.yali.core.types;

// TODO: Do these need to be i18n ?
public enum KnownTypeOperators {
    
    // String operators
    IS_EQUAL, IS_NOT_EQUAL, IS_EMPTY, IS_NOT_EMPTY, CONTAINS, NOT_CONTAINS, STARTS_WITH, ENDS_WITH, LIKE, NOT_LIKE,
    
    // All data types
    LESS_THAN, GREATER_THAN, LESS_EQUAL, GREATER_EQUAL,
    
    // Date operators
    IS_AFTER, IS_BEFORE,
    
    // Drilldown operators
    IS_BLANK,
    
    // Boolean operators
    IS_TRUE, IS_FALSE,
    
    // Array operators
    IN, NOT_IN
}
