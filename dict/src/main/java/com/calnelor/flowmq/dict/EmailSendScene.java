/*
 * Maps each email notification scene to a short code, used for storage, JSON and printing, plus a
 * readable description.
 */
package com.calnelor.flowmq.dict;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * @description: 统一邮件发送接口枚举
 */
public enum EmailSendScene {
    REJECT("reject", "应付单预付单驳回通知"),
    F47_ERROR("F47Error", "F-47执行报错通知"),
    M_I_R_O_ERROR("MIROError", "MIRO执行报错通知"),
    BACK("back", "发票登记表总部财务退回通知"),
    ISSUE_AN_INVOICE_INFORM("issueAnInvoiceInform", "发票开具通知"),
    INVOICE_NOTICE_BILL("invoiceNoticeBill", "开票通知单通知"),
    ;

    /**
     * The code, not the constant name, is what MyBatis-Plus writes to the database and what
     * Jackson emits as JSON.
     */
    @EnumValue
    @JsonValue
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    EmailSendScene(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returning the code keeps logging and string concatenation matching the stored form.
     */
    @Override
    public String toString() {
        return this.code;
    }

    /**
     * Matching is exact and case-sensitive, so "Reject" finds nothing; a null code throws
     * NullPointerException from the string switch.
     */
    public static EmailSendScene fromCode(String code) {
        switch (code) {
            case "reject":
                return REJECT;
            case "F47Error":
                return F47_ERROR;
            case "MIROError":
                return M_I_R_O_ERROR;
            case "back":
                return BACK;
            case "issueAnInvoiceInform":
                return ISSUE_AN_INVOICE_INFORM;
            case "invoiceNoticeBill":
                return INVOICE_NOTICE_BILL;
        }
        // Unknown codes yield null, so callers must check the result.
        return null;
    }


}
