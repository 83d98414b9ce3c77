package com.calnelor.ultraman.bocp.gen.sql;

import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the generator library's SQL provider: builds the condition query from the params
 * map (tableName, request), each value bound as a parameter.
 */
public class MybatisSQLTemplate {

    private static final List<String> OPERATORS = Arrays.asList("=", "<>", ">", ">=", "<", "<=", "like");

    public String querys(Map<String, Object> params) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(params.get("tableName"));
        List<ConditionQueryRequest.Condition> conditions = ((ConditionQueryRequest) params.get("request")).getConditions();
        for (int i = 0; conditions != null && i < conditions.size(); i++) {
            ConditionQueryRequest.Condition condition = conditions.get(i);
            if (condition.getColumn() == null || !condition.getColumn().matches("[A-Za-z_]\\w*")
                    || !OPERATORS.contains(condition.getOperator())) {
                throw new IllegalArgumentException("Refused condition: " + condition);
            }
            sql.append(i == 0 ? " WHERE " : " AND ").append(condition.getColumn()).append(' ')
                    .append(condition.getOperator()).append(" #{request.conditions[").append(i).append("].value}");
        }
        return sql.toString();
    }
}
