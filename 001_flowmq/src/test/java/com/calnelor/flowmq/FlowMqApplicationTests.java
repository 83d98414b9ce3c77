package com.calnelor.flowmq;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:flowmq;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
@AutoConfigureMockMvc
class FlowMqApplicationTests {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        jdbc.execute("TRUNCATE TABLE task RESTART IDENTITY");
        jdbc.execute("TRUNCATE TABLE task_config RESTART IDENTITY");
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /** Jobs 1-7 and 8-14: rows {key: a, value: one} and {key: b, value: two}; the query reads the stored column. */
    @ParameterizedTest
    @CsvSource({"/tasks, name, status, NEW, DONE", "/taskconfigs, params, scene, F47Error, back"})
    void restJobs(String path, String key, String value, String one, String two) throws Exception {
        send(post(path), "{\"" + key + "\":\"a\",\"" + value + "\":\"" + one + "\"}").andExpect(jsonPath("$.data").value(true));
        send(post(path), "{\"" + key + "\":\"b\",\"" + value + "\":\"" + two + "\"}");
        mvc.perform(get(path + "?current=1&size=2&" + key + "=a"))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0]." + value).value(one));
        mvc.perform(get(path + "/2")).andExpect(jsonPath("$.data." + key).value("b"));

        send(put(path + "/1"), "{\"id\":2,\"" + key + "\":\"c\"}").andExpect(jsonPath("$.data").value(true));
        mvc.perform(get(path + "/1")).andExpect(jsonPath("$.data." + key).value("c"));
        mvc.perform(get(path + "/2")).andExpect(jsonPath("$.data." + key).value("b"));

        send(patch(path + "/2"), "{\"" + value + "\":\"" + one + "\"}").andExpect(jsonPath("$.data").value(true));
        mvc.perform(get(path + "/2"))
                .andExpect(jsonPath("$.data." + key).value("b"))
                .andExpect(jsonPath("$.data." + value).value(one));
        send(patch(path + "/9"), "{\"" + key + "\":\"d\"}").andExpect(jsonPath("$.data").value(false));

        send(post(path + "/query"), "{\"conditions\":[{\"column\":\"" + value + "\",\"operator\":\"=\",\"value\":\"" + one
                + "\"},{\"column\":\"id\",\"operator\":\">\",\"value\":1}]}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0]." + key).value("b"));

        mvc.perform(delete(path + "/1")).andExpect(jsonPath("$.data").value(true));
        mvc.perform(get(path + "/1")).andExpect(jsonPath("$.data").isEmpty());
        mvc.perform(delete(path + "/1")).andExpect(jsonPath("$.data").value(false));
    }
}
