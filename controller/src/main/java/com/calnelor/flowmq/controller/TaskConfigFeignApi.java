/*
 * Declares a Spring Cloud OpenFeign client that gets, adds, updates and deletes TaskConfig records
 * on the "flow-mq" service over HTTP, returning each response as an R wrapper. Its contextId keeps
 * it apart from other clients of that service.
 */
package com.calnelor.flowmq.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.flowmq.entity.TaskConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 消息执行参数配置表
 *
 */
@FeignClient(name = "flow-mq", contextId = "taskConfigFeignApi")
public interface TaskConfigFeignApi {

    /**
     * The id argument fills the {id} path segment.
     */
    @GetMapping("/taskConfig/get/{id}")
    R getById(@PathVariable Long id);

    /**
     * The entity travels as the request body.
     */
    @PostMapping("/taskConfig/add")
    R save(@RequestBody TaskConfig taskConfig);

    /**
     * Update uses POST with no id in the path, so the target record comes only from the body.
     */
    @PostMapping("/taskConfig/update")
    R updateById(@RequestBody TaskConfig taskConfig);

    /**
     * The id is passed in the path of an HTTP DELETE.
     */
    @DeleteMapping("/taskConfig/del/{id}")
    R removeById(@PathVariable Long id);

}
