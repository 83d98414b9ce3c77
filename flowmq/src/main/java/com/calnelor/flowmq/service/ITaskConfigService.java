/*
 * Service contract for TaskConfig: IService CRUD and paging, plus querys, which the controller
 * calls with tableName and request keys.
 */
package com.calnelor.flowmq.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.flowmq.entity.TaskConfig;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 任务配置信息 服务类
 * </p>
 *
 */
public interface ITaskConfigService extends IService<TaskConfig> {
    List<Map> querys(Map<String, Object> params);
}
