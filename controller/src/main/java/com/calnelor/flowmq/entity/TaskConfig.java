package com.calnelor.flowmq.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.calnelor.flowmq.dict.EmailSendScene;

import lombok.Data;

/**
 * <p>
 * 任务配置信息
 * </p>
 *
 */
@Data
public class TaskConfig {

    /** Numbered by the database when absent; a caller may bring its own. */
    @TableId(type = IdType.INPUT)
    private Long id;

    private EmailSendScene scene;

    private String params;
}
