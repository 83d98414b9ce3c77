package com.calnelor.ultraman.bocp.gen.sql.pojo;

import java.util.List;

import lombok.Data;

/**
 * Stand-in for the generator library's condition query: conditions all AND-ed, none for every row.
 */
@Data
public class ConditionQueryRequest {

    private List<Condition> conditions;

    @Data
    public static class Condition {
        private String column;
        /** One of =, <>, >, >=, <, <=, like. */
        private String operator;
        private Object value;
    }
}
