/*
 * Checks the names of the two update types and that each related event's code, read as a 1-based
 * number, picks its name from the array.
 */
package kd.pmc.pmps.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Names of the update types and related events, read by their codes. */
class UpdateTypeEnumTest {

    @Test
    void eachCodeReadsItsOwnName() {
        assertEquals("自动", UpdateTypeEnum.AUTOMATIC.getName());
        assertEquals("人工", UpdateTypeEnum.ARTIFICIAL.getName());

        String[] names = {"线索确认", "线索关闭", "产品配置方案", "商机跟进", "报价确认", "转项目"};
        for (RelatedEventsEnum event : RelatedEventsEnum.values()) {
            // Code "1" maps to names[0]; a code outside 1 to 6 would throw an index error instead
            // of failing the assertion.
            int index = Integer.parseInt(event.getVal()) - 1;
            assertEquals(names[index], event.getName(), event.name());
        }
    }
}
