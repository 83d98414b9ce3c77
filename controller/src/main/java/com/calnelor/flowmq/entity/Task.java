package com.calnelor.flowmq.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

/**
 * <p>
 * 任务信息
 * </p>
 *
 */
@Data
public class Task {

    /** Numbered by the database when absent; a caller may bring its own. */
    @TableId(type = IdType.INPUT)
    private Long id;

    private String name;

    private String status;
}
