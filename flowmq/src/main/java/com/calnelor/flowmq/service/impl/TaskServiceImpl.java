/*
 * Service for tasks, built like the task config one: ServiceImpl over TaskMapper gives the
 * standard operations, and querys hands the params map on to the mapper untouched, with no checks
 * of its own.
 */
package com.calnelor.flowmq.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.flowmq.entity.Task;
import com.calnelor.flowmq.mapper.TaskMapper;
import com.calnelor.flowmq.service.ITaskService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 任务信息 服务实现类
 * </p>
 *
 */
@Service
public class TaskServiceImpl extends ServiceImpl<TaskMapper, Task> implements ITaskService {

    @Override
    public List<Map> querys(Map<String, Object> params) {
        return baseMapper.querys(params);
    }
}
