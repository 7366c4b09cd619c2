/*
 * Checks that averageAssign splits a list into near-even consecutive parts and drops empty parts.
 * Ten items in three parts give sizes 4, 3 and 3; two items in five parts give two single-item
 * parts.
 */
package kd.pmc.pmpd.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The team-side copy of averageAssign. */
class ProjectTeamUtilsAverageAssignTest {

    @Test
    void listsSplitIntoNearEvenPartsAndEmptyPartsAreDropped() {
        List<Integer> ten = List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertEquals(List.of(List.of(0, 1, 2, 3), List.of(4, 5, 6), List.of(7, 8, 9)),
                ProjectTeamUtils.averageAssign(ten, 3));
        assertEquals(List.of(List.of(0), List.of(1)), ProjectTeamUtils.averageAssign(List.of(0, 1), 5));
    }
}
