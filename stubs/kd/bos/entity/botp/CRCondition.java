// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.entity.botp;

import kd.bos.entity.filter.FilterCondition;

/** A condition as JSON gives it: {"filterCondition":{...}}. */
public class CRCondition {
    private FilterCondition filterCondition;

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }
}
