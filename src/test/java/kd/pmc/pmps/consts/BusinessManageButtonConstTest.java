/*
 * Checks the three maps of BusinessManageButtonConst, matched in full by Map equality: operation
 * to business status code, operation or tab key to button flag, and tab key to caption.
 */
package kd.pmc.pmps.consts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class BusinessManageButtonConstTest {

    @Test
    void operationsMapToStatusesFlagsAndCaptions() {
        // contractsign is compared with the constant EIGHT, not with a literal.
        assertEquals(Map.of("sensitize", "0", "unshut", "0", "unvoid", "0", "project", "4", "dormancy", "5",
                "shut", "6", "invalid", "7", "contractsign", BusinessManageButtonConst.EIGHT),
                BusinessManageButtonConst.getBusinessstatus());
        // The TBL_LINKUP tab has a flag here but no caption in the map below.
        assertEquals(Map.of("shut", "1", "invalid", "1", "unshut", "1", "unvoid", "1", "tblboteam", "0",
                "tblcompetitorinfo", "0", "tblcontract", "0", BusinessManageButtonConst.TBL_LINKUP, "0"),
                BusinessManageButtonConst.getButtonflaggroup());
        assertEquals(Map.of("tblboteam", "商机团队", "tblcompetitorinfo", "竞争对手", "tblcontract", "合同签订"),
                BusinessManageButtonConst.getButtongroup());
    }
}
