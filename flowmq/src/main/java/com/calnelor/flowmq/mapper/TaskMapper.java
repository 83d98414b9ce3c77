/*
 * This is the Task counterpart of TaskConfigMapper: BaseMapper CRUD plus querys, whose SQL
 * MybatisSQLTemplate.querys builds from the params map, one Map per row.
 */
package com.calnelor.flowmq.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.flowmq.entity.Task;
import com.calnelor.ultraman.bocp.gen.sql.MybatisSQLTemplate;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.SelectProvider;

/**
 * <p>
 * 任务信息 Mapper 接口
 * </p>
 *
 */
public interface TaskMapper extends BaseMapper<Task> {
    @SelectProvider(type = MybatisSQLTemplate.class ,method = "querys")
    List<Map> querys(Map<String, Object> params);
}
