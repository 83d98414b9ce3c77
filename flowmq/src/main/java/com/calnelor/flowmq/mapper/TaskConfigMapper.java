/*
 * BaseMapper supplies TaskConfig CRUD, while querys gets its SELECT built by
 * MybatisSQLTemplate.querys from the params map, with each row returned as a Map.
 */
package com.calnelor.flowmq.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.flowmq.entity.TaskConfig;
import com.calnelor.ultraman.bocp.gen.sql.MybatisSQLTemplate;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.SelectProvider;

/**
 * <p>
 * 任务配置信息 Mapper 接口
 * </p>
 *
 */
public interface TaskConfigMapper extends BaseMapper<TaskConfig> {
    @SelectProvider(type = MybatisSQLTemplate.class ,method = "querys")
    List<Map> querys(Map<String, Object> params);
}
