/*
 * Service contract for Task: IService CRUD and paging, plus querys taking the tableName and
 * request map.
 */
package com.calnelor.flowmq.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.flowmq.entity.Task;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 任务信息 服务类
 * </p>
 *
 */
public interface ITaskService extends IService<Task> {
    List<Map> querys(Map<String, Object> params);
}
