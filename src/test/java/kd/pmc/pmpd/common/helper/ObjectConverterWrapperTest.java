/*
 * Checks that ObjectConverterWrapper turns numbers, strings and a data object into text, decimals,
 * dates, ints, longs and booleans, and that null gives empty text.
 */
package kd.pmc.pmpd.common.helper;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BasedataEntityType;

class ObjectConverterWrapperTest {

    @Test
    void convertsValuesAndGivesEmptyTextOrNullForMissing() throws Exception {
        assertEquals("12", ObjectConverterWrapper.getString(12L));
        assertEquals("", ObjectConverterWrapper.getString(null));
        assertEquals(new BigDecimal("1.50"), ObjectConverterWrapper.getBigDecimal("1.50"));
        // The date string is read as yyyy-MM-dd in the default zone, matching a parser with the
        // same pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05"), ObjectConverterWrapper.getDate("2024-03-05"));
        assertEquals(7, ObjectConverterWrapper.getInt("7"));
        // A data object converts to its primary key, here 88.
        assertEquals(88L, ObjectConverterWrapper.getLong(new DynamicObject(new BasedataEntityType("bos_org", "Org"), 88L)));
        // The text "1" reads as true.
        assertEquals(true, ObjectConverterWrapper.getBoolean("1"));
    }
}
