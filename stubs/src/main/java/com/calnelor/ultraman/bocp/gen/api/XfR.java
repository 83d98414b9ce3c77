package com.calnelor.ultraman.bocp.gen.api;

import com.baomidou.mybatisplus.extension.api.R;
import com.baomidou.mybatisplus.extension.enums.ApiErrorCode;

/**
 * Stand-in for the generator library's response body: MyBatis-Plus's R, {"code":0,"msg":...,"data":...}.
 */
public class XfR extends R<Object> {

    public static XfR ok(Object data) {
        XfR r = new XfR();
        r.setCode(ApiErrorCode.SUCCESS.getCode()).setMsg(ApiErrorCode.SUCCESS.getMsg()).setData(data);
        return r;
    }
}
