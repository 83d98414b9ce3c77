package com.calnelor.flowmq.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.flowmq.entity.Task;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 任务行定义表
 *
 */
@FeignClient(name = "flow-mq", contextId = "taskFeignApi")
public interface TaskFeignApi {

    /**
     * Shares the "flow-mq" service name with TaskConfigFeignApi; its own contextId and the /task
     * path prefix separate the two.
     */
    @GetMapping("/task/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/task/add")
    R save(@RequestBody Task task);

    @PostMapping("/task/update")
    R updateById(@RequestBody Task task);

    /**
     * Delete takes the id from the path and sends no request body.
     */
    @DeleteMapping("/task/del/{id}")
    R removeById(@PathVariable Long id);

}
