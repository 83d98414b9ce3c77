/*
 * Checks that fromCode looks a scene up by its code string, so the Java constant name of the same
 * scene finds nothing and gives null.
 */
package com.calnelor.flowmq.dict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EmailSendSceneTest {

    @Test
    void fromCodeFindsTheConstantByCodeNotName() {
        assertEquals(EmailSendScene.M_I_R_O_ERROR, EmailSendScene.fromCode("MIROError"));
        assertNull(EmailSendScene.fromCode("M_I_R_O_ERROR"));
    }
}
