/*
 * Serves the same REST surface as the task-config controller, but for Task records backed by
 * ITaskService, with every result wrapped in XfR.ok. Listing pages through tasks using the
 * request's non-null Task fields as equality filters. The query endpoint runs a condition request
 * against the task table.
 */
package com.calnelor.flowmq.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.flowmq.entity.Task;
import com.calnelor.flowmq.service.ITaskService;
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
public class TaskController {

    @Autowired
    private ITaskService taskServiceImpl;

    @GetMapping("/tasks")
    public XfR getTasks(XfPage page, Task task) {
        
        return XfR.ok(taskServiceImpl.page(page, Wrappers.query(task)));
    }

    @GetMapping({"/tasks/{id}", "/task/get/{id}"})
    public XfR getById(@PathVariable Long id) {
        return XfR.ok(taskServiceImpl.getById(id));
    }
    
    @PostMapping({"/tasks", "/task/add"})
    public XfR save(@RequestBody Task task){
        return XfR.ok(taskServiceImpl.save(task));
    }

    @PutMapping("/tasks/{id}")
    public XfR putUpdate(@RequestBody Task task,@PathVariable  Long id) {
        // The path id wins over any id in the body.
        task.setId(id);
        return XfR.ok(taskServiceImpl.updateById(task));
    }

    @PatchMapping("/tasks/{id}")
    public XfR patchUpdate(@RequestBody Task task,@PathVariable  Long id) {
        // PATCH loads the stored task and merges the request, with the path id, onto it; a missing
        // id leaves uptask null.
        task.setId(id);
        Task uptask = taskServiceImpl.getById(id);
        if(uptask != null){
            uptask = (Task) ObjectCopyUtils.copyProperties(task,uptask,true);
        }
        // An unknown id yields false with no update call, through the && short-circuit.
        return XfR.ok(uptask != null && taskServiceImpl.updateById(uptask));
    }

    @PostMapping("/task/update")
    public XfR postUpdate(@RequestBody Task task) {
        // The id is taken from the body alone, with no path variable.
        return XfR.ok(taskServiceImpl.updateById(task));
    }

    @DeleteMapping({"/tasks/{id}", "/task/del/{id}"})
    public XfR removeById(@PathVariable  Long id) {
        return XfR.ok(taskServiceImpl.removeById(id));
    }
    
    @PostMapping("/tasks/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition) {
        Map<String, Object> params = new HashMap<>();
        // The table name is fixed to task here, and the mapper's SQL provider reads both keys.
        params.put("tableName","task");
        params.put("request",condition);
        return XfR.ok(taskServiceImpl.querys(params));
    }

}
