/*
 * Starts a Spring context that holds the Feign clients and probes ids upward from 1 until neither
 * the task service nor the task config service returns a row. On that one id it then adds, updates
 * and deletes first a task and then a task config. Each step prints the call's own result and then
 * a fresh read of the row, so the output shows the stored state after every change. The try block
 * closes the context when main returns, including after a call throws.
 */
package com.calnelor.flowmq;

import com.calnelor.flowmq.controller.TaskConfigFeignApi;
import com.calnelor.flowmq.controller.TaskFeignApi;
import com.calnelor.flowmq.dict.EmailSendScene;
import com.calnelor.flowmq.entity.Task;
import com.calnelor.flowmq.entity.TaskConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A caller of flow-mq through the Feign clients (application.properties points them at the service),
 * using the first id that both tables leave free.
 */
@SpringBootApplication
@EnableFeignClients
public class FlowMqClientExample {

    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(FlowMqClientExample.class, args)) {
            TaskFeignApi tasks = context.getBean(TaskFeignApi.class);
            TaskConfigFeignApi configs = context.getBean(TaskConfigFeignApi.class);
            long id = 1;
            // Both services must be free at the id because the task and the config below reuse it;
            // with tasks at 1 and 2 and a config only at 3, the loop stops at 4.
            while (tasks.getById(id).getData() != null || configs.getById(id).getData() != null) {
                id++;
            }
            Task task = new Task();
            task.setId(id);
            task.setName("example");
            // Java evaluates the concatenation left to right, so save runs before getById and the
            // read shows the added row.
            System.out.println("task added " + tasks.save(task).getData() + ": " + tasks.getById(id).getData());
            task.setStatus("DONE");
            System.out.println("task updated " + tasks.updateById(task).getData() + ": " + tasks.getById(id).getData());
            System.out.println("task deleted " + tasks.removeById(id).getData() + ": " + tasks.getById(id).getData());

            TaskConfig config = new TaskConfig();
            config.setId(id);
            // fromCode matches the scene's code string, not its constant name, and params is left
            // null.
            config.setScene(EmailSendScene.fromCode("F47Error"));
            System.out.println("config added " + configs.save(config).getData() + ": " + configs.getById(id).getData());
            config.setScene(EmailSendScene.fromCode("back"));
            System.out.println("config updated " + configs.updateById(config).getData() + ": " + configs.getById(id).getData());
            System.out.println("config deleted " + configs.removeById(id).getData() + ": " + configs.getById(id).getData());
        }
    }
}
