/*
 * Stand-in for the maker's persistence framework: tells IBaseService.updateWithTx(entity, builder)
 * which fields select the rows to update instead of the id.
 */
package com.calvatro.project.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateParamBuilder {

    private final List<String> eqFields = new ArrayList<>();

    /**
     * The rows updated are those whose listed fields equal the entity's values.
     */
    public UpdateParamBuilder eqFields(String... fields) {
        eqFields.addAll(Arrays.asList(fields));
        return this;
    }

    public List<String> getEqFields() {
        return eqFields;
    }
}
