/*
 * Serves REST endpoints for TaskConfig records. Each handler delegates to the injected
 * ITaskConfigService and wraps the result in XfR.ok, so a missing row or a failed write shows up
 * as null or false in the payload. Several operations answer on both a plural resource path and a
 * verb-style path. PUT and the POST update pass the body straight to updateById, while PATCH
 * merges the body onto the stored row.
 */
package com.calnelor.flowmq.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.flowmq.entity.TaskConfig;
import com.calnelor.flowmq.service.ITaskConfigService;
import com.calnelor.ultraman.bocp.gen.api.XfR;
import com.calnelor.ultraman.bocp.gen.plugins.XfPage;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.util.ObjectCopyUtils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TaskConfigController {

    @Autowired
    private ITaskConfigService taskConfigServiceImpl;

    /**
     * Spring binds query parameters into both the page and a TaskConfig probe. Wrappers.query
     * turns the probe's non-null fields into equality conditions, so a request with no filter
     * fields pages through every row.
     */
    @GetMapping("/taskconfigs")
    public XfR getTaskConfigs(XfPage page, TaskConfig taskConfig) {
        
        return XfR.ok(taskConfigServiceImpl.page(page, Wrappers.query(taskConfig)));
    }

    @GetMapping({"/taskconfigs/{id}", "/taskConfig/get/{id}"})
    public XfR getById(@PathVariable Long id) {
        return XfR.ok(taskConfigServiceImpl.getById(id));
    }
    
    @PostMapping({"/taskconfigs", "/taskConfig/add"})
    public XfR save(@RequestBody TaskConfig taskConfig){
        return XfR.ok(taskConfigServiceImpl.save(taskConfig));
    }

    @PutMapping("/taskconfigs/{id}")
    public XfR putUpdate(@RequestBody TaskConfig taskConfig,@PathVariable  Long id) {
        // The path id overrides any id in the body, so the row updated is the one named in the
        // URL.
        taskConfig.setId(id);
        return XfR.ok(taskConfigServiceImpl.updateById(taskConfig));
    }

    @PatchMapping("/taskconfigs/{id}")
    public XfR patchUpdate(@RequestBody TaskConfig taskConfig,@PathVariable  Long id) {
        taskConfig.setId(id);
        TaskConfig uptaskConfig = taskConfigServiceImpl.getById(id);
        // Request fields, with the path id, are merged onto the stored row before it is written
        // back; an unknown id skips the merge.
        if(uptaskConfig != null){
            uptaskConfig = (TaskConfig) ObjectCopyUtils.copyProperties(taskConfig,uptaskConfig,true);
        }
        // For an unknown id the && short-circuits, so the response is false and updateById is
        // never called.
        return XfR.ok(uptaskConfig != null && taskConfigServiceImpl.updateById(uptaskConfig));
    }

    @PostMapping("/taskConfig/update")
    public XfR postUpdate(@RequestBody TaskConfig taskConfig) {
        // Unlike PUT, the id here comes only from the body.
        return XfR.ok(taskConfigServiceImpl.updateById(taskConfig));
    }

    @DeleteMapping({"/taskconfigs/{id}", "/taskConfig/del/{id}"})
    public XfR removeById(@PathVariable  Long id) {
        return XfR.ok(taskConfigServiceImpl.removeById(id));
    }
    
    @PostMapping("/taskconfigs/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition) {
        Map<String, Object> params = new HashMap<>();
        // The mapper's SQL provider reads both keys: the table is fixed here to task_config, and
        // request carries the client's conditions.
        params.put("tableName","task_config");
        params.put("request",condition);
        return XfR.ok(taskConfigServiceImpl.querys(params));
    }

}
