/*
 * Runs the whole service on a fixed port over an in-memory H2 database in MySQL mode and drives it
 * two ways: by MockMvc requests on the REST paths, and by the Feign clients, which reach the same
 * server over HTTP. Both test methods share the database, so each test first empties the tables,
 * and the hard-coded ids 1 and 2 depend on that.
 */
package com.calnelor.flowmq;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.flowmq.controller.TaskConfigFeignApi;
import com.calnelor.flowmq.controller.TaskFeignApi;
import com.calnelor.flowmq.dict.EmailSendScene;
import com.calnelor.flowmq.entity.Task;
import com.calnelor.flowmq.entity.TaskConfig;

import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The simple discovery client maps the service name flow-mq to this same port, so server.port and
 * the uri must change together; DEFINED_PORT makes the server really listen there.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = {"server.port=18080",
        "spring.datasource.url=jdbc:h2:mem:flowmq;MODE=MySQL;DATABASE_TO_LOWER=TRUE",
        "spring.cloud.discovery.client.simple.instances.flow-mq[0].uri=http://localhost:18080"})
@AutoConfigureMockMvc
class FlowMqApplicationTests {

    // Enables Feign scanning from this class's package, com.calnelor.flowmq, so the two client
    // interfaces become injectable beans.
    @TestConfiguration
    @EnableFeignClients
    static class FeignClients {
    }

    @Autowired
    private TaskFeignApi taskFeignApi;

    @Autowired
    private TaskConfigFeignApi taskConfigFeignApi;

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        // RESTART IDENTITY sets numbering back, so the two posts without ids in restJobs get 1 and
        // 2 whichever test ran before.
        jdbc.execute("TRUNCATE TABLE task RESTART IDENTITY");
        jdbc.execute("TRUNCATE TABLE task_config RESTART IDENTITY");
    }

    /** Sends the JSON, written with ' for ", filled in by String.format. */
    private ResultActions send(MockHttpServletRequestBuilder request, String json, Object... args) throws Exception {
        // Quotes are swapped after formatting, so an apostrophe inside an argument also becomes a
        // double quote; for example {'%s':'a'} with name sends {"name":"a"}.
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(String.format(json, args).replace('\'', '"')));
    }

    private ResultActions read(String url, String field, Object expected) throws Exception {
        // The returned actions allow further checks on the same response.
        return mvc.perform(get(url)).andExpect(jsonPath("$.data." + field).value(expected));
    }

    /** Jobs 1-7 and 8-14: rows {key: a, value: one} and {key: b, value: two}; the query reads the stored column. */
    @ParameterizedTest
    @CsvSource({"/tasks, name, status, NEW, DONE", "/taskconfigs, params, scene, F47Error, back"})
    void restJobs(String path, String key, String value, String one, String two) throws Exception {
        send(post(path), "{'%s':'a','%s':'%s'}", key, value, one).andExpect(jsonPath("$.data").value(true));
        send(post(path), "{'%s':'b','%s':'%s'}", key, value, two);
        // A page of size 2 filtered to key a holds only row 1, so total is 1 and its stored value
        // is the first one.
        read(path + "?current=1&size=2&" + key + "=a", "total", 1).andExpect(jsonPath("$.data.records[0]." + value).value(one));
        read(path + "/2", key, "b");

        // The body's id 2 is overruled by the path: row 1 gets c and row 2 keeps b.
        send(put(path + "/1"), "{'id':2,'%s':'c'}", key).andExpect(jsonPath("$.data").value(true));
        read(path + "/1", key, "c");
        read(path + "/2", key, "b");

        // Row 2 keeps its key b while taking the first value despite the body's id 1, and a patch
        // of the unknown id 9 gives false.
        send(patch(path + "/2"), "{'id':1,'%s':'%s'}", value, one).andExpect(jsonPath("$.data").value(true));
        read(path + "/2", key, "b").andExpect(jsonPath("$.data." + value).value(one));
        send(patch(path + "/9"), "{'%s':'d'}", key).andExpect(jsonPath("$.data").value(false));

        // Row 2 now holds the first value, and id > 1 drops row 1, so exactly one row, keyed b,
        // comes back.
        send(post(path + "/query"), "{'conditions':[{'column':'%s','operator':'=','value':'%s'},"
                + "{'column':'id','operator':'>','value':1}]}", value, one)
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0]." + key).value("b"));

        mvc.perform(delete(path + "/1")).andExpect(jsonPath("$.data").value(true));
        mvc.perform(get(path + "/1")).andExpect(jsonPath("$.data").isEmpty());
    }

    /** Jobs 15 and 16: each client adds, reads, updates and deletes a row on the running service. */
    @Test
    void feignClients() {
        Task task = new Task();
        task.setId(1L);
        task.setName("a");
        // The tables were emptied, so id 1 is free; the change lambda renames the same task object
        // to b between add and update.
        clientJobs(taskFeignApi::save, taskFeignApi::getById, taskFeignApi::updateById, taskFeignApi::removeById,
                task, () -> task.setName("b"), "name", "a", "b");
        TaskConfig config = new TaskConfig();
        config.setId(1L);
        // The scene is set by constant but checked as the code F47Error, since that is what the
        // service's response carries.
        config.setScene(EmailSendScene.F47_ERROR);
        clientJobs(taskConfigFeignApi::save, taskConfigFeignApi::getById, taskConfigFeignApi::updateById,
                taskConfigFeignApi::removeById, config, () -> config.setScene(EmailSendScene.BACK), "scene", "F47Error", "back");
    }

    private <T> void clientJobs(Function<T, R> add, Function<Long, R> get, Function<T, R> update, Function<Long, R> delete,
            T row, Runnable change, String field, String added, String updated) {
        assertEquals(true, add.apply(row).getData());
        assertEquals(added, ((Map) get.apply(1L).getData()).get(field));
        change.run();
        assertEquals(true, update.apply(row).getData());
        assertEquals(updated, ((Map) get.apply(1L).getData()).get(field));
        assertEquals(true, delete.apply(1L).getData());
        assertNull(get.apply(1L).getData());
    }
}
