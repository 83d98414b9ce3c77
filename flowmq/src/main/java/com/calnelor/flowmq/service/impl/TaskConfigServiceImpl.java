/*
 * Service for task configurations: the inherited ServiceImpl gives save, read, update, delete and
 * paging through TaskConfigMapper, and querys passes the params map unchanged to the mapper's
 * querys, returning its rows as maps.
 */
package com.calnelor.flowmq.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.flowmq.entity.TaskConfig;
import com.calnelor.flowmq.mapper.TaskConfigMapper;
import com.calnelor.flowmq.service.ITaskConfigService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 任务配置信息 服务实现类
 * </p>
 *
 */
@Service
public class TaskConfigServiceImpl extends ServiceImpl<TaskConfigMapper, TaskConfig> implements ITaskConfigService {

    @Override
    public List<Map> querys(Map<String, Object> params) {
        return baseMapper.querys(params);
    }
}
