/*
 * Builds a TypeDefinition from a DataTypeConfig by converting its operator configs into
 * TypeOperators. It also resolves the configured default operator by name.
 */
package com.zoho.yali.core.types;

import com.zoho.yali.core.types.TypeDefinition.ConditionalOperators;
import com.zoho.yali.core.types.config.DataTypeConfig;
import com.zoho.yali.core.types.config.TypeOperatorConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class TypeUtil {

    private static final Logger OUT = Logger.getLogger(TypeUtil.class.getName());

    /**
     *
     * Get the TypeDefinition for the data type.
     */
    public static TypeDefinition getType(DataTypeConfig typeConfig) {
        // The returned definition has no transformer yet; initializeTransformation must be called
        // on it before use.
        String typeName = typeConfig.name();
        List<TypeOperatorConfig> typeOperations = typeConfig.conditionalOperators();
        ConditionalOperators currTypeOps = getTypeOperations(typeOperations, typeConfig.defaultOperator(), typeName);

        return TypeDefinition.builder().name(typeName)
                .config(typeConfig)
                .typeOperators(currTypeOps)
                .build();
    }

    private static ConditionalOperators getTypeOperations(List<TypeOperatorConfig> operatorConfigs,
                                                            String defaultOperatorName, String typeName){
        // A type without operator configs gets null operators, not an empty set, so callers of
        // getTypeOperators must handle null.
        if(operatorConfigs == null) {
           return null;
        }
        ConditionalOperators.ConditionalOperatorsBuilder opsBuilder = ConditionalOperators.builder();

        List<TypeOperator> ops = new ArrayList<>();
        List<String> knownOperatorNames = new ArrayList<>();

        for (int i = 0; i < operatorConfigs.size(); i++) {
            TypeOperatorConfig operatorConfig = operatorConfigs.get(i);
            String operatorName = operatorConfig.name();
            // Duplicate names keep only the first declaration; e.g. [IS_EQUAL, CONTAINS, IS_EQUAL]
            // yields two operators and logs the third.
            if(! knownOperatorNames.contains(operatorName)) {
                TypeOperator currOp = new TypeOperator(operatorName, operatorConfig.displayName(),
                        operatorConfig.inputValueCount(), operatorConfig.uiVisibility());

                ops.add(currOp);
                knownOperatorNames.add(operatorName);

                // The default is matched only among kept operators. If the configured name matches
                // none of them, it stays unset and defaultOperator() falls back to the first
                // operator.
                if (defaultOperatorName != null && defaultOperatorName.equals(currOp.name())) {
                    opsBuilder.defaultOperator(currOp);
                }
            } else {
                OUT.info(String.format("Skipping the redundantly declared operator '%s' for type '%s'",
                        operatorName, typeName));
            }
        }
        return opsBuilder.operators(ops).build();
    }
}
