/*
 * Checks that EnterpriseHumanResourcePoolConst instance fields load the four operation captions
 * and the two error fragments.
 */
package kd.pmc.pmpd.common.consts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class EnterpriseHumanResourcePoolConstTest {

    @Test
    void operationCaptionsAndMessageFragmentsLoad() {
        EnterpriseHumanResourcePoolConst captions = new EnterpriseHumanResourcePoolConst();
        assertEquals(List.of("引入系统人员", "更新系统人员", "引入制造人员", "更新制造人员"),
                List.of(captions.OPERATION_BOSUSERIMPORT_NAME, captions.OPERATION_BOSUSERUPDATE_NAME,
                        captions.OPERATION_MMCUSERIMPORT_NAME, captions.OPERATION_MMCUSERUPDATE_NAME));
        // The fragments begin with a comma and end with a colon, so they fit between other message
        // text and a count.
        assertEquals(",已存在工号不在引入条数:", captions.ERROR_IMPORT);
        assertEquals(",不符合更新条件的条数:", captions.ERROR_UPDATE);
    }
}
